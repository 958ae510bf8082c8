package notesattachments;

/**
 * Marks the fragment component as the one the attachment dialog is injected from. No notes class
 * has injected fields yet, so it declares no members.
 */
public interface AttachmentDialogInjector {
}
