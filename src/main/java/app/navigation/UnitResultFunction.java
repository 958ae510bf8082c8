/*
 * Stateless no-argument function whose g() only returns Unit, so the shared instance serves every
 * caller.
 */
package app.navigation;

import kotlin.Unit;

public final class UnitResultFunction extends mg.l_2 implements lg.a_2 {
   public static final UnitResultFunction instance = new UnitResultFunction();

   public UnitResultFunction() {
      super(0);
   }

   @Override
   public final Object g() {
      return Unit.INSTANCE;
   }
}
