package notestags;

/**
 * Marks the fragment component as the one the tags screen is injected from. No notes class has
 * injected fields yet, so it declares no members.
 */
public interface TagsFragmentInjector {
}
