package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The panel the gift screen shows while a gift goes out. show() makes it visible, fading it in
 * when asked to, and once it stands it publishes the gift through GiftSendManager when asked to
 * report it.
 */
public class GiftSendPanel extends FrameLayout {
    private static final long FADE_IN_MILLIS = 300L;

    public GiftSendPanel(Context context) {
        super(context);
    }

    public GiftSendPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftSendPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show(final GiftRecord3 gift, boolean animate, final boolean report) {
        setVisibility(VISIBLE);
        if (!animate) {
            onShown(gift, report);
            return;
        }
        setAlpha(0f);
        animate().alpha(1f).setDuration(FADE_IN_MILLIS).withEndAction(new Runnable() {
            @Override
            public void run() {
                onShown(gift, report);
            }
        });
    }

    private void onShown(GiftRecord3 gift, boolean report) {
        if (report) {
            GiftSendManager.getInstance().sentGiftSubject.onNext(gift);
        }
    }
}
