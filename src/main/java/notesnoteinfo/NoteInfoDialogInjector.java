package notesnoteinfo;

/**
 * Marks the fragment component as the one the note info dialog is injected from. No notes class
 * has injected fields yet, so it declares no members.
 */
public interface NoteInfoDialogInjector {
}
