package notesui;

import screens.TargetActivity;

/**
 * Injects TargetActivity's fields from the activity component.
 */
public interface NotesActivityEntryPoint {
    void injectTarget(TargetActivity targetActivity);
}
