/*
 * Accepts names of the form error_log_, then one or more digits, then any single character (the
 * regex dot), then json.
 */
package error.log;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorLogFileFilter implements FilenameFilter {
    public final boolean accept(File file, String str) {
        return str.matches(String.format("^%s[0-9]+.json$", "error_log_"));
    }
}
