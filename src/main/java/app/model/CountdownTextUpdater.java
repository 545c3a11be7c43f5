/*
 * Action1 that ignores its argument and refreshes a TextView with the time left until the next
 * 6:00 reset. The reset moment is computed once and cached in the shared SuperLikeAnimator's
 * resetTime, so later calls only subtract the current app clock. While time remains and the swipe
 * limit is set, it shows a bold-italic HH:MM:SS and a fixed message, all tinted. Otherwise it
 * clears both the limit and the text.
 */
package app.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CountdownTextUpdater implements Action1 {
    private final SuperLikeAnimator countdownState;
    private final TextView countdownView;

    @Override
    public final void call(Object arg) {
        SuperLikeAnimator countdownState = this.countdownState;
        TextView countdownView = this.countdownView;
        long now = PutongApp.clock.currentTimeMillis();
        // The limit resets at the next 6:00, today or tomorrow
        if (countdownState.resetTime == 0L) {
            // Zero marks the reset as not yet computed. Once stored, the value is reused by later
            // calls and is not recomputed here after it passes.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            calendar.set(Calendar.HOUR_OF_DAY, 6);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long resetTime;
            // At exactly 06:00:00.000 the target is not in the future, so tomorrow's 6:00 is used.
            // At 05:59 it resolves to today and at 06:00 to tomorrow, so remaining is never more
            // than 24 hours.
            if (calendar.getTimeInMillis() > now) {
                resetTime = calendar.getTimeInMillis();
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                resetTime = calendar.getTimeInMillis();
            }
            countdownState.resetTime = resetTime;
        }
        long remaining = countdownState.resetTime - now;
        // When the reset has passed (remaining zero or less) or the limit is off, the else branch
        // runs instead.
        if (remaining > 0L && SwipeLimitPrefs.isSwipeLimited()) {
            // Splits the remaining milliseconds into whole hours, minutes and seconds, truncating
            // each. For example, 3,723,500 ms gives 1 h, 2 min, 3 s, shown as 01:02:03.
            long hours = TimeUnit.MILLISECONDS.toHours(remaining);
            long afterHours = remaining - TimeUnit.HOURS.toMillis(hours);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours);
            long afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(afterMinutes);
            TimeUnit.SECONDS.toMillis(seconds);
            String time = String.format(Locale.getDefault(), "%02d:%02d:%02d ", Long.valueOf(hours),
                    Long.valueOf(minutes), Long.valueOf(seconds));
            StringBuilder builder = new StringBuilder().append(time).append("\u540e\n\u624d\u53ef\u518d\u6b21\u53f3\u6ed1");
            SpannableString text = new SpannableString(builder);
            // Bold italic covers only the time digits, while the colour span covers the whole text
            // including the message.
            text.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5435")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownView.setText(text);
        } else {
            // Clearing the flag makes later calls take this branch, showing no countdown, until
            // the flag is set again.
            SwipeLimitPrefs.setSwipeLimited(false);
            countdownView.setText("");
        }
    }

    public CountdownTextUpdater(SuperLikeAnimator countdownState, TextView countdownView) {
        this.countdownState = countdownState;
        this.countdownView = countdownView;
    }
}
