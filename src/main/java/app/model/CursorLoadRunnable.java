/*
 * Runnable that, when run, hands its stored MediaPickerLoader and Cursor to
 * MediaPickerLoader.loadCursor and does no other work.
 */
package app.model;

import android.database.Cursor;

final class CursorLoadRunnable
        implements Runnable {

    private final MediaPickerLoader loader;
    private final Cursor cursor;

    public CursorLoadRunnable(MediaPickerLoader loader, Cursor cursor) {
        this.loader = loader;
        this.cursor = cursor;
    }

    @Override
    public final void run() {
        MediaPickerLoader.loadCursor(loader, cursor);
    }
}
