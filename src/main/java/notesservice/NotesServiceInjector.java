package notesservice;

import org.qosp.notes.components.backup.BackupService;

/**
 * Injects the notes services' fields from the service component.
 */
public interface NotesServiceInjector {
    void injectBackupService(BackupService backupService);
}
