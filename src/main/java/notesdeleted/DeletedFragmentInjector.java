package notesdeleted;

/**
 * Marks the fragment component as the one the deleted-notes screen is injected from. No notes
 * class has injected fields yet, so it declares no members.
 */
public interface DeletedFragmentInjector {
}
