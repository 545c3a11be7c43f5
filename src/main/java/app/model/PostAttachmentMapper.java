/*
 * Shared, stateless mapper that casts each value to Media and returns the result of
 * NewPostAct.mapMedia for it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostAttachmentMapper
        implements Func1 {
    public static final PostAttachmentMapper INSTANCE = new PostAttachmentMapper();

    public final Object call(Object object) {
        Media media = (Media) object;
        return NewPostAct.mapMedia(media);
    }
}
