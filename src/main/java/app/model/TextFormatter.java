package app.model;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;

import java.util.List;

/**
 * Text as the app shows it: toast messages, coloured comment lines and comment times.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * A message ready for a toast: a null message shows as empty text, and the blank lines or
     * spaces a server message may carry around it are cut.
     */
    public static String format(String message) {
        return message == null ? "" : message.trim();
    }

    /**
     * Colours each segment with the colour at its index, the segments found in order from the start
     * of text, and draws the whole text in typeface. A segment that isn't found is skipped.
     */
    public static CharSequence colorize(String text, List<String> segments, List<Integer> colors,
                                        Typeface typeface) {
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            int start = segment == null ? -1 : text.indexOf(segment, from);
            if (start < 0) {
                continue;
            }
            int end = start + segment.length();
            spannable.setSpan(new ForegroundColorSpan(colors.get(i)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end;
        }
        if (typeface != null) {
            spannable.setSpan(new TypefaceSpan(typeface), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** A comment's time as the feed shows it: how long ago, or the date. */
    public static String formatTime(double time) {
        return DateUtils2.formatTime(time);
    }

    private static final class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
