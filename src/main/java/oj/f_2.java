package oj;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Launches a picker of the notes screens whose contract needs no input (the export folder, the
 * attached files): the launch passes null.
 */
public final class f_2 {
    private f_2() {
    }

    public static void d(ActivityResultLauncher<?> launcher) {
        launcher.launch(null);
    }
}
