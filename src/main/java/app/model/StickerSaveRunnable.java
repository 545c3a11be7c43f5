/*
 * Saves the sticker of a bubble's message to the user's sticker store from the long-press menu,
 * with a loading indicator shown meanwhile.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class StickerSaveRunnable implements Runnable {
    private final MessageBubbleView bubble;

    public StickerSaveRunnable(MessageBubbleView messageBubbleView) {
        this.bubble = messageBubbleView;
    }

    @Override
    public final void run() {
        ((MessagesAct) this.bubble.getContext()).showLoading(2131690204, true);
        StickerStore stickerStore = PutongApp.userSession.stickerStore;
        String str = this.bubble.moment.sticker;
        Sticker2 sticker = stickerStore.getSticker(str);
        // Results go to PresenterSelectAction and PresenterErrorAction; the click event below is
        // tracked at once, whatever the save's outcome.
        stickerStore.saveStickers(CollectionUtils.arrayListOf(new Sticker2[]{sticker})).subscribe(new PresenterSelectAction(this.bubble), new PresenterErrorAction(this.bubble));
        PutongApp.eventTracker.trackEvent(true, "sticker_save.click", false, new Object[0]);
    }
}
