package app.di;

/**
 * Declares no members; it only groups entry-point and component-manager interfaces.
 */
public abstract class EntryPointBase implements ef.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, jf.a_2 {
}
