/*
 * Text helpers: fill a resource string's placeholders with styled text, put a style on a
 * substring, and format milliseconds as hours, minutes and seconds.
 */
package app.model;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

public final class TextUtils2 {
    /**
     * With one argument, the first "%s" is replaced. With more, each "%n$s" is replaced at its
     * first occurrence, and a missing placeholder is skipped. The builder keeps the spans of the
     * arguments. Example: "%1$s of %2$s" with "3" and "5" gives "3 of 5".
     */
    public static <T> Spannable formatString(int format, CharSequence... args) {
        SpannableStringBuilder res = new SpannableStringBuilder(PutongApp.context.getResources().getString(format));

        if (args.length == 1) {
            int index = res.toString().indexOf("%s");
            if (index >= 0)
                res.replace(index, index + "%s".length(), args[0]);
        } else {
            for (int i = 0; i < args.length; i++) {
                String find = "%" + (i + 1) + "$s";
                int index = res.toString().indexOf(find);
                if (index >= 0)
                    res.replace(index, index + find.length(), args[i]);
            }
        }
        return res;
    }

    /**
     * The style covers the first occurrence of highlighted; a null style returns the text
     * unstyled.
     */
    public static Spannable highlight(String string, String highlighted, CharacterStyle style) {
        Spannable spannableString = new SpannableString(string);
        if (style != null)
            spannableString.setSpan(style, string.indexOf(highlighted), string.indexOf(highlighted) + highlighted.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // hours:minutes:seconds, without zero padding
    public static String formatDuration(long milliseconds) {
        // The variable names are shifted: ms holds the hours, second the minutes and minute the
        // seconds. Example: 3,725,000 ms is 3725 s, which is 62 min and 1 h, so the result is
        // "1:2:5". The hours are not wrapped.
        long ms = (milliseconds / 1000) / 60 / 60;
        long second = (milliseconds / 1000) / 60;
        long minute = milliseconds / 1000;
        String hour = String.valueOf(ms);
        second %= 60;
        String minutes = String.valueOf(second);
        String seconds = String.valueOf(minute % 60);
        return hour + ":" + minutes + ":" + seconds;
    }
}
