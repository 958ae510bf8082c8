/*
 * Shared zero-argument action that does nothing and returns Unit; the report confirmation dialog
 * uses it as its first action.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitAction INSTANCE = new UnitAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public UnitAction() {
        super(0);
    }
}
