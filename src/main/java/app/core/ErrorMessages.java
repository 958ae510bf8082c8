/*
 * Maps numeric drop or limit causes to readable message strings.
 */
package app.core;

public final class ErrorMessages {

    /**
     * Causes 1 through 13 each have a fixed text, for example 4 yields "Events count exceeded" and
     * 9 yields "Origins count exceeded".
     */
    public static String messageFor(final int cause) {
        switch (cause) {
            case 1:
                return "DoNotDrop";

            case 2:
                return "Unique Event Name exceeded";

            case 3:
                return "Invalid Event Name";

            case 4:
                return "Events count exceeded";

            case 5:
                return "Standard events count exceeded";

            case 6:
                return "End Timed Event but Start not found";

            case 7:
                return "reason unknown";

            case 8:
                return "Error count exceeded";

            case 9:
                return "Origins count exceeded";

            case 10:
                return  "Session properties count exceeded";

            case 11:
                return  "Invalid User Properties Key";

            case 12:
                return  "User Properties count exceeded";

            case 13:
                return "Unique User Properties Key exceeded";

            default:
                // Any other cause, including 0 or a negative, ends here; throw null raises a
                // NullPointerException, so callers must pass only the listed codes.
                throw null;
        }
    }

}
