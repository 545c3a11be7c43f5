package app.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

import java.util.Calendar;
import java.util.Date;

/**
 * Error logging, plus the small helpers of the settings and sign-in screens that go with it:
 * switch states, phone and code fields, birth date limits, text clean-up and the video autoplay
 * gate.
 */
public final class ErrorLogger2 {

    private static final String TAG = "ErrorLogger";

    /** The shared instance, under the names the callers use. */
    public static final ErrorLogger2 errorReporter = new ErrorLogger2();
    public static final ErrorLogger2 INSTANCE = errorReporter;
    public static final ErrorLogger2 instance = errorReporter;
    public static final ErrorLogger2 reporter = errorReporter;

    /** Keeps line breaks and other control characters out of one-line profile fields. */
    public static final InputFilter defaultFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                if (Character.isISOControl(source.charAt(i))) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source.charAt(i));
                }
            }
            // null keeps the input as typed
            return kept;
        }
    };

    /** Maps typed text to the warning shown under it: null while it fits the 200 characters a caption takes. */
    public interface TextMapper {
        String map(CharSequence text);
    }

    public static final TextMapper textMapper = new TextMapper() {
        @Override
        public String map(CharSequence text) {
            String trimmed = text == null ? "" : text.toString().trim();
            return trimmed.length() > 200 ? trimmed.length() + "/200" : null;
        }
    };

    private ErrorLogger2() {
    }

    // ---- logging

    public static void logError(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void log(Throwable t) {
        logError(t);
    }

    public static void logThrowable(Throwable t) {
        logError(t);
    }

    public static void handle(Throwable t) {
        logError(t);
    }

    public static void handleError(Throwable t) {
        logError(t);
    }

    public static void report(Throwable t) {
        logError(t);
    }

    public static void reportError(Throwable t) {
        logError(t);
    }

    /** An error a push channel reports with its code. */
    public static void report(android.content.Context context, String tag, int code, String message) {
        Log.e(TAG, tag + " " + code + ": " + message);
    }

    public static void logSuccess(Activity act) {
        Log.i(TAG, act.getClass().getSimpleName() + " success");
    }

    /** A push intent was handled: noted for the crash logs. */
    public static void report() {
        Log.i(TAG, "push intent handled");
    }

    /** For errors that are expected and only worth a debug line. */
    public static void logErrorSilently(Throwable t) {
        Log.d(TAG, String.valueOf(t));
    }

    public static void onIgnoredError(Throwable t) {
        logErrorSilently(t);
    }

    public static void onHelperError(Throwable cause, Throwable error) {
        logError(error != null ? error : cause);
    }

    public static void onErrorResult(Throwable error, DefaultHolder result) {
        if (error != null) {
            logError(error);
        }
    }

    /** Logs the error and shows its message to the user. */
    public static void showError(Throwable t) {
        logError(t);
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            ToastUtil.showToast(t.getMessage());
        }
    }

    public static void logBack(Activity act) {
        Log.i(TAG, act.getClass().getSimpleName() + " back");
    }

    /** A sign-in flow ended, whether it went through or not. */
    public static void logSignInEnd(Object signInSession) {
        Log.i(TAG, "sign-in end " + signInSession);
    }

    public static void logFinish(Activity act) {
        Log.i(TAG, act.getClass().getSimpleName() + " finish");
    }

    public static void logLifecycle(Activity act) {
        Log.i(TAG, act.getClass().getSimpleName() + " lifecycle");
    }

    /** Ends a screen whose flow failed. */
    public static void finishErrorFlow(Activity act) {
        if (!act.isFinishing()) {
            act.finish();
        }
    }

    public static void applyExitTransition(Activity act) {
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** After signing out: the leaving screen fades out as the welcome screen comes in. */
    public static void afterLogout(Activity act) {
        applyExitTransition(act);
    }

    // ---- switches and rows

    public static boolean isChecked(View view) {
        return view instanceof Checkable ? ((Checkable) view).isChecked() : view.isSelected();
    }

    public static void setChecked(View view, boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setSelected(checked);
        }
    }

    public static void setChecked(View view, Boolean checked) {
        setChecked(view, Boolean.TRUE.equals(checked));
    }

    public static boolean isSwitchChecked(View view) {
        return isChecked(view);
    }

    public static void setSwitchChecked(View view, Object checked) {
        setChecked(view, Boolean.TRUE.equals(checked));
    }

    public static boolean isToggled(View view) {
        return isChecked(view);
    }

    public static void setToggle(View view, boolean checked) {
        setChecked(view, checked);
    }

    public static void applyToggle(View view, boolean checked) {
        setChecked(view, checked);
    }

    public static void toggle(View view) {
        setChecked(view, !isChecked(view));
    }

    public static boolean canToggle(View view) {
        return view.isEnabled();
    }

    public static boolean readState(View view) {
        return isChecked(view);
    }

    public static void applyState(View view, boolean checked) {
        setChecked(view, checked);
    }

    public static void setSelected(View row, boolean selected) {
        row.setSelected(selected);
    }

    /** A disabled row is dimmed and takes no clicks. */
    public static void setRowEnabled(View row, boolean enabled) {
        row.setEnabled(enabled);
        row.setAlpha(enabled ? 1f : 0.4f);
    }

    // ---- phone and code fields

    public static String readText(TextView field) {
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    public static String getFieldText(TextView field) {
        return readText(field).replace(" ", "");
    }

    public static String getPhoneText(TextView field) {
        return getFieldText(field);
    }

    public static String readPhoneText(TextView field) {
        return getFieldText(field);
    }

    /** The country code without its plus sign, "86" for "+86". */
    public static String getCountryCode(TextView field) {
        return readText(field).replace("+", "").trim();
    }

    public static String readCountryCode(TextView field) {
        return getCountryCode(field);
    }

    public static void clearFields(TextView countryCode, TextView phone) {
        countryCode.setError(null);
        phone.setText("");
        phone.setError(null);
    }

    public static void resetInputs(View[] inputs) {
        for (View input : inputs) {
            if (input instanceof TextView) {
                ((TextView) input).setError(null);
            }
        }
    }

    public static void showCountryCodeError(TextView countryCode, TextView phone) {
        countryCode.setError(" ");
        phone.requestFocus();
    }

    public static void showKeyboard(TextView countryCode, TextView phone) {
        TextView target = TextUtils.isEmpty(countryCode.getText()) ? countryCode : phone;
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** A "+86 13800000000" user name as "+86 138 0000 0000". */
    public static String formatPhoneNumber(String username) {
        if (username == null) {
            return "";
        }
        int space = username.lastIndexOf(' ');
        String code = space >= 0 ? username.substring(0, space + 1) : "";
        String number = username.substring(space + 1);
        StringBuilder out = new StringBuilder(code);
        for (int i = 0; i < number.length(); i++) {
            if (i == 3 || (i > 3 && (i - 3) % 4 == 0)) {
                out.append(' ');
            }
            out.append(number.charAt(i));
        }
        return out.toString();
    }

    public static String formatForDisplay(String username) {
        return formatPhoneNumber(username);
    }

    /** The text with the link label made clickable; a click runs the action. */
    public static void setLinkText(TextView view, String text, final VoidCallback2 action) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.call();
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // ---- text

    public static String trimText(String text) {
        return text == null ? "" : text.trim();
    }

    /** Runs of white space become one space, and the ends are trimmed. */
    public static String normalize(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    public static String mapSpannable(Spannable text) {
        return trimText(text.toString());
    }

    public static String mapSpannableAlt(Spannable text) {
        return normalize(text.toString());
    }

    static String access$14700(Spannable text) {
        return mapSpannable(text);
    }

    /** A page index, never below the first page. */
    static Integer access$17100(Integer index) {
        return index == null ? 0 : Math.max(0, index);
    }

    static Integer access$17400(Integer index) {
        return access$17100(index);
    }

    /** A name needs one to 20 characters; returns the error, or null when it is fine. */
    public static String getNameError(String name) {
        String trimmed = trimText(name);
        if (trimmed.isEmpty()) {
            return "请输入名字";
        } else if (trimmed.length() > 20) {
            return "名字不能超过20个字";
        }
        return null;
    }

    // ---- dates

    public static Date now() {
        return new Date();
    }

    private static Date yearsAgo(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTime();
    }

    /** The latest birth date allowed: 18 years ago. */
    public static Date getMaxBirthDate() {
        return yearsAgo(18);
    }

    /** The earliest birth date allowed: 100 years ago. */
    public static Date getMinBirthDate() {
        return yearsAgo(100);
    }

    public static Date maxDate() {
        return getMaxBirthDate();
    }

    public static Date minDate() {
        return getMinBirthDate();
    }

    // ---- images

    /** A blurred copy with the colour laid over it. */
    public static Bitmap blur(Bitmap bitmap, int color, int radius) {
        Bitmap blurred = BlurHelper.blur(bitmap, radius, true);
        Bitmap out = blurred.isMutable() ? blurred : blurred.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawColor(color);
        return out;
    }

    /** Scales down by the factor, blurs, and scales back to the given size. */
    public static Bitmap blur(Bitmap bitmap, int width, int height, int radius, int scaleFactor) {
        int factor = Math.max(1, scaleFactor);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / factor), Math.max(1, bitmap.getHeight() / factor), true);
        Bitmap blurred = BlurHelper.blur(small, radius, true);
        return Bitmap.createScaledBitmap(blurred, Math.max(1, width), Math.max(1, height), true);
    }

    public static Bitmap blurBitmap(Bitmap bitmap, int width, int height, int color, int radius) {
        return blur(Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true), color, radius);
    }

    /** A click on the image runs the callback. */
    public static void onImageClick(RadarView radar, ImageView image, dWz callback, View clicked) {
        if (callback != null) {
            callback.call();
        }
    }

    // ---- identity numbers

    /**
     * Whether the text is a well-formed 18-character resident identity number: 17 digits and a
     * check character (digit or X) that matches the weighted sum of the digits.
     */
    public static boolean isValidId(String id) {
        if (id == null || id.length() != 18) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = id.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * weights[i];
        }
        char expected = "10X98765432".charAt(sum % 11);
        return Character.toUpperCase(id.charAt(17)) == expected;
    }

    // ---- video autoplay

    /** Videos play by themselves when the autoplay setting is on, or on Wi-Fi. */
    public static boolean canAutoPlay() {
        return Boolean.TRUE.equals(DataAndStorageAct.autoplaySetting.get()) || NetworkState.isWifi();
    }

    public static boolean isAutoPlayEnabled() {
        return canAutoPlay();
    }

    public static boolean isEnabled() {
        return canAutoPlay();
    }

    public static boolean isPlayAllowed() {
        return canAutoPlay();
    }

    public static boolean isLoopPlayback() {
        return canAutoPlay();
    }

    public static boolean isLoggable() {
        return canAutoPlay();
    }

    public static boolean isLoggingEnabled() {
        return canAutoPlay();
    }

    public static boolean isReportingEnabled() {
        return canAutoPlay();
    }

    /** The app's context, for callers that read resources here; the application sets it with its own. */
    public static android.content.Context context = PutongApp.context;

    public android.content.res.Resources getResources() {
        return PutongApp.context.getResources();
    }

    public static void logSession(String sessionId) {
        Log.i(TAG, "session " + sessionId);
    }
}
