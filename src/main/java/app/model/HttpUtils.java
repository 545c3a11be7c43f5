/*
 * Helpers for the Content-Range, Content-Length, Content-Type and Range headers. A number that
 * cannot be parsed falls back to a default instead of throwing.
 */
package app.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HttpUtils {

    static final Pattern RANGE_PATTERN = Pattern.compile("bytes=([0-9]+)-([0-9]+)?");

    public static long getContentLength(okhttp3.Headers headers) {
        // Content-Range takes priority, and the total after the slash is used, so "bytes
        // 0-99/1000" gives 1000. A Content-Range without a slash returns -1 without checking
        // Content-Length.
        String string = headers.get("Content-Range");
        if (string != null) {
            int contentRange = string.indexOf('/');
            if (contentRange >= 0) {
                return parseLongOrDefault(string.substring(contentRange + 1), -1);
            }
        } else {
            string = headers.get("Content-Length");
            if (string != null) {
                return parseLongOrDefault(string, -1);
            }
        }
        return -1;
    }

    public static String rangeHeader(long start, long end) {
        // A negative start becomes 0 and a negative end leaves the range open: (-5, -1) gives
        // "bytes=0-" and (10, 20) gives "bytes=10-20".
        String range = "bytes=" + (start < 0 ? 0 : start) + "-";
        if (end >= 0) {
            range += end;
        }
        return range;
    }

    /**
     * values needs at least two slots, and each slot is overwritten only on a match, so callers
     * preset defaults. A missing end group is null, which Long.parseLong rejects, so the end
     * becomes -1.
     */
    public static void parseRange(String range, long[] values) {
        if (range == null) {
            return;
        }
        Matcher matcher = RANGE_PATTERN.matcher(range);
        if (matcher.find()) {
            values[0] = parseLongOrDefault(matcher.group(1), 0);
            if (matcher.groupCount() > 1) {
                values[1] = parseLongOrDefault(matcher.group(2), -1);
            }
        }
    }

    private static long parseLongOrDefault(String string, long defaultValue) {
        try {
            return Long.parseLong(string);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getContentType(okhttp3.Headers headers) {
        return headers.get("Content-Type");
    }
}
