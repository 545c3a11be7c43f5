/*
 * Shows toasts from any thread. Public show methods resolve resource ids to text, can return early
 * when Act.currentActivity() is null, and post one of four task types to the UI thread. The
 * package-private builders create the view and show it at once, so they belong on the UI thread.
 * The background and layout for text toasts are shared static state that setToastStyle replaces.
 * Most of the remaining public methods are further names that forward to these.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

public final class ToastUtil {

    /**
     * Preference under the key DEBUG_TOAST_SWITCH, defaulting to true, with PrefValue's default
     * caching and file.
     */
    public static BooleanPreference debugToastSwitch =
            new BooleanPreference("DEBUG_TOAST_SWITCH", true);
    /**
     * Background and layout for text toasts. setToastStyle changes them for every later toast, and
     * the layout must contain a TextView with the id android.R.id.message.
     */
    static int toastBackground = R.drawable.toast_background;
    private static int toastLayout = R.layout.toast_text;

    public static ArrayList<String> pendingMessages = new ArrayList<>();

    public static void setToastStyle(int newToastBackground, int newToastLayout) {
        toastBackground = newToastBackground;
        toastLayout = newToastLayout;
    }

    private static Toast buildToast(String message, int background, boolean center) {
        //noinspection InflateParams
        View view = LayoutInflater.from(PutongApp.context).inflate(toastLayout, null);
        Context context = PutongApp.context;
        view.setBackgroundDrawable(context.getResources().getDrawable(background));
        message = TextFormatter.format(message);
        TextView text = (TextView) view.findViewById(android.R.id.message);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setView(view);
        // Without center, the toast keeps the system's default position.
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // The duration is fixed at short; no parameter of this builder changes it.
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    public static void showToast(int id) {
        String message = PutongApp.context.getString(id);
        // getString runs on the calling thread; only the display is posted to the UI thread.
        UiHandler.runOnUiThread(new ApplyFlagTask(message, false));
    }

    public static void showToast(int messageId, boolean mustBeUnlocked) {
        String message = PutongApp.context.getString(messageId);
        // When mustBeUnlocked is set and no activity is current, the toast is dropped, not queued.
        if (mustBeUnlocked && Act.currentActivity() == null) {
            return;
        }
        UiHandler.runOnUiThread(new ApplyFlagTask(message, false));
    }

    public static void showToast(String message, boolean mustBeUnlocked, boolean isLongDuration) {
        if (mustBeUnlocked && Act.currentActivity() == null) {
            return;
        }
        UiHandler.runOnUiThread(new ApplyFlagTask(message, isLongDuration));
    }

    public static void showErrorToast(int messageId) {
        String message = PutongApp.context.getString(messageId);
        // Error toasts post StoreFlagTask where plain toasts post ApplyFlagTask; the text is
        // resolved the same way.
        UiHandler.runOnUiThread(new StoreFlagTask(message, false));
    }

    public static void showErrorToast(int messageId, boolean mustBeUnlocked) {
        String message = PutongApp.context.getString(messageId);
        if (mustBeUnlocked && Act.currentActivity() == null) {
            return;
        }
        UiHandler.runOnUiThread(new StoreFlagTask(message, false));
    }

    public static void showErrorToast(String message, boolean mustBeUnlocked, boolean isLongDuration) {
        if (mustBeUnlocked && Act.currentActivity() == null) {
            return;
        }
        UiHandler.runOnUiThread(new StoreFlagTask(message, isLongDuration));
    }

    /**
     * Icon toasts are dropped whenever no activity is current, and no flag bypasses this check.
     */
    public static void showToastWithIcon(String message, Drawable icon) {
        if (Act.currentActivity() == null) {
            return;
        }
        UiHandler.runOnUiThread(new CacheDrawableTask(message, icon));
    }

    public static void showToastWithIcons(String message, Drawable leftIcon, Drawable background) {
        if (Act.currentActivity() == null) {
            return;
        }
        UiHandler.runOnUiThread(new CacheDrawablePairTask(message, leftIcon, background));
    }

    /**
     * Builds a short, non-centered toast without showing it. The toast is built on the caller's
     * thread, so that thread needs a Looper.
     */
    public static Toast makeToast(String message) {
        return buildToast(message, toastBackground, false);
    }

    public static void showToast(String message) {
        UiHandler.runOnUiThread(new ApplyFlagTask(message, false));
    }

    public static void showToast(String message, boolean mustBeUnlocked) {
        if (mustBeUnlocked && Act.currentActivity() == null) {
            return;
        }
        UiHandler.runOnUiThread(new ApplyFlagTask(message, false));
    }

    /**
     * Alerts take the error path.
     */
    public static void showAlertToast(String message) {
        showErrorToast(message);
    }

    public static void showErrorToast(String message) {
        UiHandler.runOnUiThread(new StoreFlagTask(message, false));
    }

    public static void showErrorToast(String message, boolean mustBeUnlocked) {
        if (mustBeUnlocked && Act.currentActivity() == null) {
            return;
        }
        UiHandler.runOnUiThread(new StoreFlagTask(message, false));
    }

    /**
     * Uses the fixed frame drawable rather than the style set through setToastStyle.
     */
    static void showFramedToast(String message, boolean center) {
        buildToast(message, R.drawable.toast_frame, center).show();
    }

    static void showStyledToast(String message, boolean center) {
        buildToast(message, toastBackground, center).show();
    }

    /**
     * Builds and shows the toast at once on the calling thread. Unlike the three-argument
     * overload, it neither checks for a current activity nor posts to the UI thread.
     * R.layout.toast_icon must contain R.id.icon and android.R.id.message.
     */
    public static void showIconToast(String message, Drawable icon) {
        //noinspection InflateParams
        View view = LayoutInflater.from(PutongApp.context).inflate(R.layout.toast_icon, null);
        String formatted = TextFormatter.format(message);
        ImageView iconView = (ImageView) view.findViewById(R.id.icon);
        TextView textView = (TextView) view.findViewById(android.R.id.message);
        textView.setText(formatted);
        // The text line is hidden when there is nothing to show
        ViewUtils.setVisible(textView, !TextUtils.isEmpty(formatted));
        // The icon is set as the ImageView's background, so it is drawn to fill the view's bounds.
        iconView.setBackgroundDrawable(icon);
        Toast toast = new Toast(PutongApp.context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The view is built in code, not inflated. It has white text (-1 is opaque white) at 14sp, the
     * left icon 18dp from the text, and background as the view's background. These toasts are
     * always long.
     */
    static void showIconsToast(String message, Drawable leftIcon, Drawable background) {
        Toast toast = new Toast(PutongApp.context);
        TextView view = new TextView(PutongApp.context);
        view.setText(message);
        view.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        view.setCompoundDrawablePadding(DisplayUtils.dpToPx(18.0f));
        view.setBackgroundDrawable(background);
        view.setTextColor(-1);
        view.setTextSize(14.0f);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Accepts a message and shows nothing.
     */
    public static void ignoreToast(String message) {
    }

    public static void ignoreErrorToast(String message) {
    }

    // The tasks that the show methods post run these on the UI thread.

    static void access$9000(String message, boolean center) {
        showFramedToast(message, center);
    }

    /**
     * Forwards with the current shared background, unlike access$9000, which uses the frame
     * drawable.
     */
    static void access$10500(String message, boolean center) {
        showStyledToast(message, center);
    }

    static void access$10800(String message, Drawable icon) {
        showIconToast(message, icon);
    }

    static void access$11500(String message, Drawable leftIcon, Drawable background) {
        showIconsToast(message, leftIcon, background);
    }

    // Other names the callers give the methods above.

    public static void show(String message) {
        showToast(message);
    }

    public static void show(int messageId) {
        showToast(messageId);
    }

    public static void show(int messageId, boolean mustBeUnlocked) {
        showToast(messageId, mustBeUnlocked);
    }

    public static void show(String message, boolean mustBeUnlocked, boolean isLongDuration) {
        showToast(message, mustBeUnlocked, isLongDuration);
    }

    public static void showText(String message) {
        showToast(message);
    }

    public static void showText(int messageId) {
        showToast(messageId);
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void showMessage(int messageId) {
        showToast(messageId);
    }

    public static void showMessage(String message, boolean mustBeUnlocked, boolean isLongDuration) {
        showToast(message, mustBeUnlocked, isLongDuration);
    }

    public static void showShort(String message) {
        showToast(message);
    }

    public static void showShort(int messageId) {
        showToast(messageId);
    }

    public static void showToastMessage(String message) {
        showToast(message);
    }

    public static void showTopToast(String message) {
        showToast(message);
    }

    public static void swipeToast(String message) {
        showToast(message);
    }

    public static void showRes(int messageId) {
        showToast(messageId);
    }

    public static void showRes(int messageId, boolean mustBeUnlocked) {
        showToast(messageId, mustBeUnlocked);
    }

    public static void showResource(int messageId) {
        showToast(messageId);
    }

    public static void showToastRes(int messageId) {
        showToast(messageId);
    }

    public static void showToastRes(int messageId, boolean mustBeUnlocked) {
        showToast(messageId, mustBeUnlocked);
    }

    public static void showShortToast(int messageId) {
        showToast(messageId);
    }

    public static void showSuccess(int messageId) {
        showToast(messageId);
    }

    public static void showLong(String message) {
        // Long duration with no activity check.
        showToast(message, false, true);
    }

    public static void showLong(int messageId) {
        // Resolves the id first, then takes the same long, unchecked path as showLong(String).
        showToast(PutongApp.context.getString(messageId), false, true);
    }

    public static void showError(int messageId) {
        showErrorToast(messageId);
    }

    public static void showError(String message) {
        showErrorToast(message);
    }

    public static void showFailure(int messageId) {
        showErrorToast(messageId);
    }

    public static void showFailureRes(int messageId) {
        showErrorToast(messageId);
    }

    public static void showErrorRes(int messageId) {
        showErrorToast(messageId);
    }

    public static void showErrorToastRes(int messageId) {
        showErrorToast(messageId);
    }

    public static void showErrorMessage(String message) {
        showErrorToast(message);
    }

    public static void showWithIcon(String message, Drawable icon) {
        showToastWithIcon(message, icon);
    }

    public static void showWithIcon(String message, Drawable leftIcon, Drawable background) {
        showToastWithIcons(message, leftIcon, background);
    }

    /**
     * Same name as the two-argument showIconToast but a different path: this one posts through
     * showToastWithIcons and needs a current activity.
     */
    public static void showIconToast(String message, Drawable leftIcon, Drawable background) {
        showToastWithIcons(message, leftIcon, background);
    }

    public static void showWithIcons(String message, Drawable leftIcon, Drawable background) {
        showToastWithIcons(message, leftIcon, background);
    }

    /**
     * With two Drawables, this three-argument overload goes to the icon path, not to
     * showToast(String, boolean, boolean).
     */
    public static void showToast(String message, Drawable leftIcon, Drawable background) {
        showToastWithIcons(message, leftIcon, background);
    }
}
