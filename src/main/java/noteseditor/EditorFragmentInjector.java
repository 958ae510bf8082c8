package noteseditor;

/**
 * Marks the fragment component as the one the editor is injected from. No notes class has
 * injected fields yet, so it declares no members.
 */
public interface EditorFragmentInjector {
}
