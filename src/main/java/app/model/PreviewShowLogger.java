package app.model;

import com.p1.mobile.putong.newui.mediapicker.newcaption.NewCaptionAct;

import rx.functions.Action1;

/**
 * Hands each lifecycle event of the caption screen to logPreviewShow.
 */
public final class PreviewShowLogger implements Action1<Object> {
    public static final PreviewShowLogger INSTANCE = new PreviewShowLogger();

    private PreviewShowLogger() {
    }

    @Override
    public final void call(Object event) {
        NewCaptionAct.logPreviewShow((EventType2) event);
    }
}
