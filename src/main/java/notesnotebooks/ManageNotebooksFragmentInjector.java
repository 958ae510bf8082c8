package notesnotebooks;

/**
 * Marks the fragment component as the one the notebooks screen is injected from. No notes class
 * has injected fields yet, so it declares no members.
 */
public interface ManageNotebooksFragmentInjector {
}
