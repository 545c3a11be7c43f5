package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.ImageEditAct;

public final class ImageEditResultAction implements ValueAction {
    private final ImageEditAct act;

    public ImageEditResultAction(ImageEditAct act) {
        this.act = act;
    }

    /**
     * The value must be a Bundle; any other type throws ClassCastException at the cast.
     */
    @Override
    public final void call(Object value) {
        ImageEditAct.restoreState(act, (Bundle) value);
    }
}
