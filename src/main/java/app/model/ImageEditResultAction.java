/*
 * Rx action that casts each emitted value to Bundle and passes it to ImageEditAct.restoreState for
 * the captured activity.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.ImageEditAct;
import rx.functions.Action1;

public final class ImageEditResultAction implements Action1 {
    private final ImageEditAct act;

    public ImageEditResultAction(ImageEditAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        ImageEditAct.restoreState(act, (Bundle) value);
    }
}
