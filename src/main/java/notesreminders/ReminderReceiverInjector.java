package notesreminders;

/**
 * Marks the singleton component as the one the notes reminder receiver is injected from. No notes
 * class has injected fields yet, so it declares no members.
 */
public interface ReminderReceiverInjector {
}
