package app.model;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

/**
 * Drives the picture comment screen (PicLikeAct): shows the picture the viewer opened from a
 * profile and sends the viewer's comment to the picture's owner as a message with the picture
 * attached.
 */
public final class PicLikePresenter {
    private final Act act;
    private PicLikeView view;
    public String userId;
    public Media currentImage;
    public String from;

    public PicLikePresenter(Act act) {
        this.act = act;
    }

    public final void attach(PicLikeView view) {
        this.view = view;
        view.presenter = this;
    }

    /** Shows the picture the screen was opened with. */
    public final void load() {
        view.showPicture(currentImage);
    }

    /** Sends the comment on the shown picture to its owner and closes the screen. */
    public final void send(String text) {
        ChatMessage msg = new ChatMessage();
        msg.text = text;
        msg.media = CollectionUtils.appendTo(new ArrayList<Media>(), currentImage);
        PutongApp.services.messageService.send(userId, msg, null);
        act.finish();
    }
}
