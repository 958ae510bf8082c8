package notestagdialog;

/**
 * Marks the fragment component as the one the tag dialog is injected from. No notes class has
 * injected fields yet, so it declares no members.
 */
public interface TagDialogInjector {
}
