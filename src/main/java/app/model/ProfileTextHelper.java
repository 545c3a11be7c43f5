package app.model;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.util.List;

/**
 * Builds the tag line of a profile.
 */
public final class ProfileTextHelper {

    private static final String GAP = "  ";

    private ProfileTextHelper() {
    }

    /**
     * The titles of the tags, one gap apart; the tags also in unique (the ones the viewer shares)
     * are bold. Level 0 keeps the text size, each higher level makes it a tenth smaller, down to
     * half. With paddingLast the line ends with a gap too.
     */
    public static SpannableStringBuilder buildTags(List tags, List unique, int level, boolean paddingLast) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags == null) {
            return builder;
        }
        for (int i = 0; i < tags.size(); i++) {
            UserTag tag = (UserTag) tags.get(i);
            int start = builder.length();
            builder.append(tag.title == null ? "" : tag.title);
            if (unique != null && unique.contains(tag)) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (i < tags.size() - 1 || paddingLast) {
                builder.append(GAP);
            }
        }
        if (level > 0 && builder.length() > 0) {
            float size = Math.max(0.5f, 1f - level * 0.1f);
            builder.setSpan(new RelativeSizeSpan(size), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The label of a value such as a zodiac sign.
     */
    public static String labelText(Object value) {
        return ProfileText.labelOf(value);
    }

    public static int labelColor(Object value) {
        return ProfileText.colorOf(value);
    }
}
