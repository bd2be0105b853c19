/*
 * Orders error-log entries by timestamp, with the larger timestamp first, by comparing the second
 * entry's timestamp against the first's.
 */
package error.log;

import java.util.Comparator;

public final class ErrorLogEntryComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        ErrorLogEntry errorLogEntry = (ErrorLogEntry) obj;
        ErrorLogEntry errorLogEntry2 = (ErrorLogEntry) obj2;
        // Stays -1 when the first entry has no timestamp. For example, timestamps 5 and 9 give
        // 9.compareTo(5) = 1, which puts 9 first.
        int result = -1;
        if (errorLogEntry.timestamp != null) {
            Long otherTimestamp = errorLogEntry2.timestamp;
            if (otherTimestamp == null) {
                result = 1;
            } else {
                result = otherTimestamp.compareTo(errorLogEntry.timestamp);
            }
        }
        return result;
    }
}
