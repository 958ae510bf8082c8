package app.di;

/**
 * Declares no members; it only gathers activity-level injector and entry-point interfaces.
 */
public abstract class ComponentBase implements MexicoMainActivityInjector, hf.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2, jf.a_2, notesui.NotesActivityInjector,
    notesui.NotesActivityEntryPoint, notesviews.NotesViewInjector {
}
