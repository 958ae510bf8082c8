package notesmain;

/**
 * Marks the fragment component as the one the notes lists are injected from. No notes class has
 * injected fields yet, so it declares no members.
 */
public interface NoteListFragmentInjector {
}
