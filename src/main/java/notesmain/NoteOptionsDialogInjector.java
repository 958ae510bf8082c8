package notesmain;

/**
 * Marks the fragment component as the one the note options dialog is injected from. No notes
 * class has injected fields yet, so it declares no members.
 */
public interface NoteOptionsDialogInjector {
}
