package notesarchive;

/**
 * Marks the fragment component as the one the archive screen is injected from. No notes class has
 * injected fields yet, so it declares no members.
 */
public interface ArchiveFragmentInjector {
}
