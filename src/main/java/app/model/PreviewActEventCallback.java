package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

/**
 * Stateless Action1 that passes each EventType2 to trackPreviewShow, shared through INSTANCE.
 */
public final class PreviewActEventCallback implements Action1 {
    public static final PreviewActEventCallback INSTANCE;

    static {
        INSTANCE = new PreviewActEventCallback();
    }

    @Override
    public void call(final Object o) {
        NewAlbumPreviewAct.trackPreviewShow((EventType2)o);
    }
}
