/*
 * Releases the bitmap held by a UrlImageSpan passed in as an Object: recycles it if it is not
 * already recycled, then clears the span's bitmap and drawable references.
 */
package app.model;

final class BitmapRecycleAction implements Action1 {
    public static final BitmapRecycleAction INSTANCE = new BitmapRecycleAction();

    @Override
    public final void call(Object o) {
        UrlImageSpan span = (UrlImageSpan)o;
        if (span.bitmap != null) {
            if (span.bitmap != null && !span.bitmap.isRecycled()) {
                span.bitmap.recycle();
                // The reference is cleared only after a recycle, so a bitmap that was already
                // recycled stays referenced; its drawable is still cleared.
                span.bitmap = null;
            }

            span.drawable = null;
        }

    }

    public BitmapRecycleAction() {
    }
}
