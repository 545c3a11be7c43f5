package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Saves the media after the storage permission; see PopupDialogs.requestMediaDownload.
 */
final class MediaItemAction implements Runnable {
    private final Act act;
    private final Media media;

    public MediaItemAction(final Act act, final Media media) {
        this.act = act;
        this.media = media;
    }

    @Override
    public final void run() {
        PopupDialogs.requestMediaDownload(this.act, this.media);
    }
}
