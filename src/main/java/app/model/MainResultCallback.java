/*
 * Action that casts each emitted object to MainBaseAct.MainTab and passes it, with the captured
 * callback and image, to HomeMenuCallback.onMenuEvent; any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class MainResultCallback
implements Action1 {
    private final HomeMenuCallback callback;
    private final ImageInfo image;

    public MainResultCallback(HomeMenuCallback homeMenuCallback, ImageInfo imageInfo) {
        this.callback = homeMenuCallback;
        this.image = imageInfo;
    }

    @Override
    public final void call(Object object) {
        HomeMenuCallback.onMenuEvent(this.callback, this.image,
            (MainBaseAct.MainTab)object);
    }
}
