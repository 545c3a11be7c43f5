/*
 * Action1 adapter that casts its argument to android.util.Pair and passes it, with the captured
 * view, to MessageThumbnailView.onPairSelected.
 */
package app.model;

import android.util.Pair;

final class PairActionCallback implements Action1 {
    private final MessageThumbnailView field$host;

    public PairActionCallback(MessageThumbnailView messageThumbnailView) {
        this.field$host = messageThumbnailView;
    }

    @Override
    public final void call(Object obj) {
        MessageThumbnailView.onPairSelected(this.field$host, (Pair) obj);
    }
}
