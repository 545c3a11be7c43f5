package app.model;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows tip bubbles next to their anchors, one id a tip.
 */
public final class TipManager {

    private static final TipManager INSTANCE = new TipManager();

    /** The id of the tip shown last, null before the first. */
    public String lastTipId;
    private int count;

    private TipManager() {
    }

    public static TipManager getInstance() {
        return INSTANCE;
    }

    public synchronized String newTipId() {
        count++;
        lastTipId = "tip_" + count;
        return lastTipId;
    }

    /**
     * Adds the tip to the container, above or below the anchor as the config's gravity says, and
     * removes it after the config's duration when it dismisses itself.
     */
    public void show(final TipConfig config, final ViewGroup container, View anchor, final String id) {
        final TextView tip = new TextView(config.context);
        tip.setText(config.text);
        tip.setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom);
        if (config.backgroundColors != null && config.backgroundColors.length > 0) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(config.backgroundColors[0]);
            background.setCornerRadius(config.paddingTop);
            tip.setBackground(background);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (anchor.getId() != View.NO_ID) {
            params.addRule((config.gravity & TipConfig.GRAVITY_TOP) != 0 ? RelativeLayout.ABOVE : RelativeLayout.BELOW, anchor.getId());
        }
        if ((config.gravity & TipConfig.GRAVITY_CENTER) != 0) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        if ((config.gravity & TipConfig.GRAVITY_TOP) != 0) {
            params.bottomMargin = config.offset;
        } else {
            params.topMargin = config.offset;
        }
        container.addView(tip, params);
        lastTipId = id;
        if (config.autoDismiss && config.duration > 0) {
            tip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    container.removeView(tip);
                    if (config.dismissListener != null) {
                        config.dismissListener.call(id);
                    }
                }
            }, config.duration);
        }
    }
}
