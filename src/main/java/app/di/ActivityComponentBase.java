package app.di;

/**
 * Declares no members; it only groups the application and receiver injector interfaces.
 */
public abstract class ActivityComponentBase implements MexicoDarkRedAppInjector, ff.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, jf.a_2,
    notesreminders.ReminderReceiverInjector {
}
