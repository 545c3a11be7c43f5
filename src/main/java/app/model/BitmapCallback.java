/*
 * Receives a fetched bitmap for an image span inside a chat message, keeps a copy on the span, and
 * then posts a text refresh task for the message view to the UI handler with no delay.
 */
package app.model;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

final class BitmapCallback implements Action1 {
    private final ChatMessageView view;
    private final UrlImageSpan imageSpan;
    private final SpannableStringBuilder builder;

    public BitmapCallback(ChatMessageView view, UrlImageSpan urlImageSpan, SpannableStringBuilder builder) {
        this.view = view;
        this.imageSpan = urlImageSpan;
        this.builder = builder;
    }

    @Override
    public final void call(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null or recycled bitmap leaves the span as it was, but the refresh is still posted.
        if (bitmap != null && !bitmap.isRecycled()) {
            this.imageSpan.bitmap = bitmap.copy(bitmap.getConfig(), false);
        }
        UiHandler.postDelayedOn(
                view.getContext(),
                new TextRefreshTask(view, builder),
                0L
        );
    }

}
