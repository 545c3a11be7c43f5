/*
 * Builds and attaches the controller's floating like alert. Any earlier float view is removed
 * first, so only one stays attached through this path. A fresh view is inflated with the alert
 * text and a click handler, the show is logged, and ViewUtils.showFloatView anchors it to the
 * avatar with the fade-in and fade-out callbacks.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

final class FloatShowRunnable implements Runnable {
    private final LikeFlashController owner ;

    @Override
    public final void run() {
        LikeFlashController owner = this.owner;
        if (owner.floatView != null) {
            owner.parentLayout.removeView(owner.floatView);
        }

        owner.floatView = LayoutInflater.from(owner.activity).inflate(R.layout.layout_float_text, null);
        ((TextView) owner.floatView.findViewById(R.id.tv)).setText(owner.alertText);
        owner.floatView.setOnClickListener(new FloatAlertClickListener(owner));
        PutongApp.EventTracker.track(true, "see_float_alert.show", false, new Object[0]);
        // The right margin is 33.5 dp in pixels minus half the avatar width; at density 2 with an
        // 80 px avatar that gives 67 - 40 = 27 px, truncated to int.
        int marginRight = (int)(33.5F * DisplayUtils.getDisplayMetrics2().density - owner.avatarImage.getWidth() / 2.0F);
        ViewUtils.showFloatView(owner.parentLayout, owner.avatarImage, owner.floatView,
                FLOAT_DISPLAY_DURATION, Gravity.BOTTOM | Gravity.RIGHT, marginRight, DisplayUtils.dp1, false,
                new FloatShowCallback(owner), new FloatHideCallback(owner), NoOpCallback.INSTANCE);
    }

    public FloatShowRunnable(LikeFlashController owner) {
        this.owner = owner;
    }

    public static final int FLOAT_DISPLAY_DURATION = 5000;
}
