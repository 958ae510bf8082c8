package notesui;

import org.qosp.notes.ui.MainActivity;
import org.qosp.notes.ui.media.MediaActivity;

/**
 * Injects the notes activities' fields from the activity component.
 */
public interface NotesActivityInjector {
    void injectMainActivity(MainActivity mainActivity);

    void injectMediaActivity(MediaActivity mediaActivity);
}
