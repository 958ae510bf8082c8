package notesviews;

/**
 * Marks the activity component as the one the notes views are injected from. No notes class has
 * injected fields yet, so it declares no members.
 */
public interface NotesViewInjector {
}
