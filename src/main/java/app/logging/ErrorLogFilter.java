/*
 * Accepts a file name only when the whole name is error_log_ followed by one or more digits and a
 * json ending; the directory argument is ignored.
 */
package app.logging;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class ErrorLogFilter implements FilenameFilter {
    public static final ErrorLogFilter INSTANCE = new ErrorLogFilter();

    @Override
    public final boolean accept(File file, String str) {
        String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
        Pattern compile = Pattern.compile(format);
        // matches() needs the entire name to fit, so error_log_42.json passes while
        // error_log_.json and old_error_log_42.json fail.
        return compile.matcher(str).matches();
    }
}
