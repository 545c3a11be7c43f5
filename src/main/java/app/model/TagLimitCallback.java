package app.model;

import android.widget.Toast;

/**
 * Tells the user that no more tags can be picked.
 */
public final class TagLimitCallback implements Runnable {

    public static final TagLimitCallback instance = new TagLimitCallback();

    @Override
    public final void run() {
        Toast.makeText(PutongApp.app, "\u6700\u591a\u9009\u62e9 10 \u4e2a", Toast.LENGTH_SHORT).show();
    }
}
