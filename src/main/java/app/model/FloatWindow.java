package app.model;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

/**
 * The small window a call shrinks to while the call screen is closed: it shows the call's state
 * and goes when the call ends or the screen shows the call again.
 */
public final class FloatWindow {
    public boolean initialized;
    public Context mContext;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public int mScreenWidth;
    public View mView;
    public StyledTextView statusText;
    public rx.Subscription stateSubscription;

    /** Takes the window off the screen; it can be shown again. */
    public void close() {
        if (stateSubscription != null) {
            stateSubscription.unsubscribe();
            stateSubscription = null;
        }
        if (initialized && windowManager != null && mView != null) {
            try {
                windowManager.removeView(mView);
            } catch (IllegalArgumentException notAttached) {
                // already off the screen
            }
        }
        initialized = false;
    }

    /** The window's text follows the call; an ended call takes the window away. */
    public static void onStateChanged(FloatWindow window, VoiceCallManager.CallState state) {
        if (state == VoiceCallManager.CallState.ENDED || state == VoiceCallManager.CallState.HOLD) {
            window.close();
            return;
        }
        if (window.statusText == null) {
            return;
        }
        if (state == VoiceCallManager.CallState.CONNECTED) {
            window.statusText.setText("通话中");
        } else if (state == VoiceCallManager.CallState.CONNECTING) {
            window.statusText.setText("连接中…");
        } else {
            window.statusText.setText("等待接听");
        }
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
