/*
 * Forwards an asynchronously loaded avatar to ChooserTargetService together with the subscriber
 * captured at construction.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.ui.messages.ChooserTargetService;
import app.model.ResultSubscriber;
public final class AvatarLoadCallback
    implements ObjectCallback {

    private final ResultSubscriber target;

    public AvatarLoadCallback(ResultSubscriber target) {
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        // The loaded object must be a Bitmap, or the cast throws.
        ChooserTargetService.onAvatarLoaded(target, (Bitmap)obj);
    }
}
