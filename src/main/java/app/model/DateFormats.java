package app.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The date formats the screens show and read dates in, and the login labels whose phrases are
 * highlighted. SimpleDateFormat is not thread-safe: these are for the main thread.
 */
public final class DateFormats {

    /** Day of a moment or a location, "2019-05-01". */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /** Time of day, "14:05". */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /** Evaluation days of the credit score, with "_" between the parts ("2019_05_01"). */
    public static final SimpleDateFormat evalDate = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
    public static final SimpleDateFormat nextEval = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final SimpleDateFormat standard = nextEval;
    /** The birthdate pickers' bounds, written "1993/1/1". */
    public static final SimpleDateFormat slashFormat = new SimpleDateFormat("yyyy/M/d", Locale.getDefault());
    public static final SimpleDateFormat slashDateFormat = slashFormat;
    public static final SimpleDateFormat isoParser = slashFormat;
    /** A birthdate as the sign-up form shows it. */
    public static final SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat displayFormatter = displayFormat;
    public static final SimpleDateFormat displayDateFormat = displayFormat;
    /** A birthdate as the sign-up tracking sends it. */
    public static final SimpleDateFormat valueFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private DateFormats() {
    }

    public static DateFormat dateFormat() {
        return dateFormat;
    }

    public static DateFormat dayFormat() {
        return dateFormat;
    }

    public static DateFormat profileFormat() {
        return dateFormat;
    }

    /**
     * The text with each phrase that occurs in it shown in color; span (a character style) goes on
     * the last phrase found, so it can take the phrase's clicks.
     */
    public static CharSequence highlight(String text, List<String> phrases, int color, Object span) {
        SpannableString spannable = new SpannableString(text);
        int lastStart = -1;
        int lastEnd = -1;
        if (phrases != null) {
            for (String phrase : phrases) {
                int start = phrase == null || phrase.isEmpty() ? -1 : text.indexOf(phrase);
                if (start < 0) {
                    continue;
                }
                spannable.setSpan(new ForegroundColorSpan(color), start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                lastStart = start;
                lastEnd = start + phrase.length();
            }
        }
        if (span != null && lastStart >= 0) {
            spannable.setSpan(span, lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static CharSequence buildSpannedText(String text, List<String> phrases, int color, Object span) {
        return highlight(text, phrases, color, span);
    }
}
