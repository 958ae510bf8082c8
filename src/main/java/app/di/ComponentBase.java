/*
 * Memberless abstract type joining the main-activity, notes-activity and notes-view injectors with
 * the fragment-builder entry point.
 */
package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ComponentBase implements MexicoMainActivityInjector, hf.a_2.a_3,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, jf.a_2, notesui.NotesActivityInjector,
    notesui.NotesActivityEntryPoint, notesviews.NotesViewInjector {
}
