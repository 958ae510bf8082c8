package notesnotebookdialog;

/**
 * Marks the fragment component as the one the notebook dialog is injected from. No notes class
 * has injected fields yet, so it declares no members.
 */
public interface NotebookDialogInjector {
}
