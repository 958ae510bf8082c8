/*
 * Lifecycle helpers: a zero check for int arguments, factories for state arrays, and names for
 * numeric lifecycle states.
 */
package app.core;

import app.util.Util;

public final class LifecycleUtil {

    /**
     * Treats 0 as the missing value, so requireNonNull(0, "id") throws NullPointerException with
     * the message Argument 'id' cannot be null.
     */
    public static void requireNonNull(int obj, String name) {
        if (obj == 0) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    public static int[] newStateArray() {
        return Util.newArray(10);
    }

    public static int[] newSmallStateArray() {
        return Util.newArray(8);
    }

    /**
     * States 1 through 10 run from CREATED to TRIM_MEMORY, for example 4 gives PAUSED.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "CREATED";
            case 2:
                return "STARTED";
            case 3:
                return "RESUMED";
            case 4:
                return "PAUSED";
            case 5:
                return "STOPPED";
            case 6:
                return "DESTROYED";
            case 7:
                return "SAVE_STATE";
            case 8:
                return "APP_ORIENTATION_CHANGE";
            case 9:
                return "APP_BACKGROUND";
            case 10:
                return "TRIM_MEMORY";
            default:
                // Any state outside 1 to 10 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
