package notessearch;

/**
 * Marks the fragment component as the one the search screen is injected from. No notes class has
 * injected fields yet, so it declares no members.
 */
public interface SearchFragmentInjector {
}
