package app.model;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Text as the app shows it: toast messages, coloured comment lines and comment times.
 */
public final class TextFormatter {

    /** Marks off the groups of a screen's debug info. */
    public static final String SEPARATOR = "|";
    /** A birth date, given as a Date or as milliseconds since the epoch. */
    public static final SimpleDateFormat birthdateFormat = DateUtils2.birthdayFormat;
    public static final SimpleDateFormat birthdayFormat = birthdateFormat;

    private TextFormatter() {
    }

    /** The clock in milliseconds. */
    public static long now() {
        return DateUtils2.now();
    }

    public static boolean isToday(long time) {
        return DateUtils2.isToday(time);
    }

    /** Whether time lies within days days before now. */
    public static boolean withinDays(long now, long time, int days) {
        return DateUtils2.isWithinDays(now, time, days);
    }

    /** A card's distance, rounded to the nearest 100 m: "<100m", "300m" or "1.2km". */
    public static String distanceText(int meters) {
        return DateUtils2.formatDistance(meters, true);
    }

    /** A count as it stands. */
    public static String plainCount(int count) {
        return String.valueOf(count);
    }

    /** A count of up to two digits; more shows as "99+". */
    public static String shortCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /** A count from ten on rounded down to its tens, with a "+": 37 shows as "30+". */
    public static String roundedCount(int count) {
        return count < 10 ? String.valueOf(count) : (count / 10 * 10) + "+";
    }

    /** The template with its "%s" replaced by value; a template without one stays as it is. */
    public static String fill(String template, String value) {
        return template == null ? null : template.replace("%s", value == null ? "" : value);
    }

    /** The legal sentence text with each of the labels it holds marked as a link. */
    public static CharSequence linkify(String text, String... labels) {
        return DateUtils2.linkify(PutongApp.context, text, labels);
    }

    /** An error message for a field. */
    public static CharSequence styled(String message) {
        return new SpannableString(format(message));
    }

    /** Draws each run of digits in text, such as a count, in color and typeface. */
    public static SpannableStringBuilder highlight(String text, int color, Typeface typeface) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int i = 0;
        while (i < text.length()) {
            if (!Character.isDigit(text.charAt(i))) {
                i++;
                continue;
            }
            int start = i;
            while (i < text.length() && Character.isDigit(text.charAt(i))) {
                i++;
            }
            builder.setSpan(new ForegroundColorSpan(color), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static CharSequence highlight(String text, List<String> segments, List<Integer> colors, Typeface typeface) {
        return colorize(text, segments, colors, typeface);
    }

    /** Draws each segment, found in order from the start of text, in color and typeface. */
    public static SpannableStringBuilder highlight(String text, List<String> segments, int color, Typeface typeface) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int from = 0;
        for (String segment : segments) {
            int start = segment == null ? -1 : text.indexOf(segment, from);
            if (start < 0) {
                continue;
            }
            from = start + segment.length();
            builder.setSpan(new ForegroundColorSpan(color), start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Draws each segment, found in order from the start of text, in the colour at its index, in
     * typeface and at size px.
     */
    public static SpannableStringBuilder highlight(String text, List<String> segments, List<Integer> colors,
                                                   Typeface typeface, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int from = 0;
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            int start = segment == null ? -1 : text.indexOf(segment, from);
            if (start < 0) {
                continue;
            }
            from = start + segment.length();
            builder.setSpan(new ForegroundColorSpan(colors.get(i)), start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new android.text.style.AbsoluteSizeSpan(size), start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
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
    /**
     * The tag line of a profile: the tags' texts with a gap of spacing dp between them, the ones
     * also in unique in bold. Folded, it shows at most maxTags tags, and with a line budget
     * (maxLines) the text is sized to two thirds of a tag's height (tagHeight px).
     */
    public static SpannableStringBuilder buildTagText(List tags, List unique, int maxLines, boolean expanded,
            int maxTags, int tagHeight, float spacing) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags == null) {
            return builder;
        }
        int count = expanded ? tags.size() : Math.min(tags.size(), maxTags);
        int gap = (int) (spacing * DisplayUtils.displayMetrics().density);
        for (int i = 0; i < count; i++) {
            Object tag = tags.get(i);
            String text = tag instanceof Label ? ((Label) tag).value
                    : tag instanceof UserTag ? ((UserTag) tag).title : String.valueOf(tag);
            int start = builder.length();
            builder.append(text == null ? "" : text);
            if (unique != null && unique.contains(tag)) {
                builder.setSpan(new TypefaceSpan(Typeface.DEFAULT_BOLD), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (i < count - 1) {
                int at = builder.length();
                builder.append(' ');
                builder.setSpan(new GapSpan(gap), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!expanded && maxLines > 0 && tagHeight > 0) {
            builder.setSpan(new android.text.style.AbsoluteSizeSpan(tagHeight * 2 / 3), 0, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static final class GapSpan extends android.text.style.ReplacementSpan {
        private final int width;

        GapSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x, int top,
                int y, int bottom, Paint paint) {
        }
    }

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
