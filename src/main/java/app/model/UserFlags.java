package app.model;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The client-side switches the session carries: the comment keyword filter, the event upload
 * batching and whether the activity config is on. PutongApp.userFlags is the session, read under
 * this type.
 */
public interface UserFlags {

    /** Comments with any of the filter's keywords are confirmed before they are posted. */
    ContentFilter filter = new ContentFilter();

    static void setConfigEnabled(Boolean enabled) {
        Config.enabled = enabled != null && enabled;
    }

    /** The matcher applied to the fixed text and each value the lookup maps. */
    static Object access$9000(Func2 matcher, String text, String value) {
        return matcher.call(text, value);
    }

    /** Keywords that make a text need the user's confirmation; none until some are set. */
    final class ContentFilter {
        private final Set<String> keywords = new LinkedHashSet<>();

        public final synchronized void setKeywords(Collection<String> words) {
            keywords.clear();
            if (words != null) {
                keywords.addAll(words);
            }
        }

        public final synchronized boolean needsConfirmation(String text) {
            if (text == null) {
                return false;
            }
            for (String word : keywords) {
                if (!word.isEmpty() && text.contains(word)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Event upload batching: stored events are uploaded every flush interval, and at every
     * flush-count-th event between two intervals.
     */
    final class Config {
        static volatile boolean enabled;
        private static volatile long flushIntervalMillis = 60_000L;
        private static volatile int flushCount = 10;

        public static long getFlushIntervalMillis() {
            return flushIntervalMillis;
        }

        public static int getFlushCount() {
            return flushCount;
        }

        /** A count below 1 would divide by zero in the flush check, so it is kept at 1 or more. */
        public static void setFlush(long intervalMillis, int count) {
            flushIntervalMillis = intervalMillis;
            flushCount = Math.max(1, count);
        }
    }

    /** What the activity config turns on. */
    final class Flags {
        /** The campus expressway link shows while the activity config is on. */
        public static boolean showExpressway() {
            return Config.enabled;
        }
    }
}
