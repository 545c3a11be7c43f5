/*
 * Writes each non-null message to Android's Log at a priority chosen by level, then passes the
 * same arguments on to the next sink, if any.
 */
package app.model;

import android.util.Log;

public final class AndroidLogger extends LogChain {

    AndroidLogger() {
    }

    @Override
    public final void log(final String content, final int level, final String tag, final String log) {
        // A null message is dropped here and never reaches the next sink.
        if (content == null) {
            return;
        }
        // 3 = debug, 5 = warn, 6 = error, anything else is logged as info
        switch (level) {
            case 3:
                Log.d(tag, content);
                break;
            case 6:
                Log.e(tag, content);
                break;
            case 5:
                Log.w(tag, content);
                break;
            default:
                Log.i(tag, content);
                break;
        }
        if (next != null) {
            next.log(content, level, tag, log);
        }
    }
}
