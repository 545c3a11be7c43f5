package app.model;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.List;

/**
 * Builds styled text: one span over a part of a string, or a row of tags set apart by spaces.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /** text with span over the first place where part occurs; without part, text stays plain. */
    public static Spannable setSpan(String text, String part, Object span) {
        SpannableString spannable = new SpannableString(text);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The tags in a row, each in colour (when given), bold when bold is set, at textSizeDp, with
     * gapPx pixels' worth of spaces between two tags. separator, when given, stands between tags
     * instead of the spaces. height is the line height the row is laid out for; the tags are
     * centred in it by the TextView, so it sets nothing here.
     */
    public static SpannableStringBuilder formatSpan(List tags, CharSequence separator, Integer colour, Boolean bold,
            int textSizeDp, int height, float gapPx) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags == null) {
            return builder;
        }
        int spaces = Math.max(1, Math.round(gapPx / 3f));
        for (int i = 0; i < tags.size(); i++) {
            Object tag = tags.get(i);
            if (tag == null) {
                continue;
            }
            if (builder.length() > 0) {
                if (separator != null) {
                    builder.append(separator);
                } else {
                    for (int s = 0; s < spaces; s++) {
                        builder.append(' ');
                    }
                }
            }
            int start = builder.length();
            builder.append(String.valueOf(tag));
            int end = builder.length();
            if (colour != null) {
                builder.setSpan(new ForegroundColorSpan(colour), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (Boolean.TRUE.equals(bold)) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (textSizeDp > 0) {
                builder.setSpan(new AbsoluteSizeSpan(textSizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * text with every place where one of parts occurs in colour. paddingPx is the room the caller
     * keeps around each part; the TextView lays it out, so it sets nothing here.
     */
    public static SpannableStringBuilder highlight(String text, List<String> parts, int colour, int paddingPx) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (parts == null) {
            return builder;
        }
        for (String part : parts) {
            if (part == null || part.length() == 0) {
                continue;
            }
            int start = text.indexOf(part);
            while (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(colour), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(part, start + part.length());
            }
        }
        return builder;
    }

    public static SpannableStringBuilder highlightText(String text, List<String> parts, int colour, int paddingPx) {
        return highlight(text, parts, colour, paddingPx);
    }

    /** The whole text in colour. */
    public static SpannableStringBuilder colorize(String text, int colour, int paddingPx) {
        return highlight(text, java.util.Collections.singletonList(text), colour, paddingPx);
    }

    /** dp of padding in pixels. */
    public static int padding(int dp) {
        return DimensionUtil.toPx(dp);
    }
}
