/*
 * Limits an edit field to a display length in which wide characters count twice, as an Android
 * InputFilter. Each edit is rejected, accepted unchanged, or cut to the room left, and an optional
 * callback fires when an insertion meets a full field.
 */
package app.model;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public final class CharLengthFilter implements InputFilter {
    private int maxLength;
    private VoidCallback2 onLimitReached;

    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end,
                                     final Spanned dest, final int dstart, final int dend) {
        // A pure insertion (empty replaced range) into a field already at or past the limit is
        // dropped. Deletions and replacements fall through so the user can still shorten the text.
        if (DateUtils2.getDisplayLength(dest) >= this.maxLength && dstart >= dend) {
            if (this.onLimitReached != null) {
                this.onLimitReached.call();
            }
            return "";
        } else {
            final char[] chars = source.toString().toCharArray();
            final StringBuilder builder = new StringBuilder();
            for (final char c : chars) {
                if (!DateUtils2.isExcludedChar(c)) {
                    builder.append(c);
                }
            }
            int i = 0;
            int j = 0;
            // remaining room, counting wide characters twice
            int k = this.maxLength - DateUtils2.getDisplayLength(dest) + dend - dstart;

            // The room k adds back the replaced range: limit 10, current length 9 and one replaced
            // character give k = 2. Returning null tells Android to keep the source as typed.
            if (k <= 0) {
                return "";
            } else if (TextUtils.isEmpty(builder)) {
                return null;
            } else if (k >= DateUtils2.getDisplayLength(builder)) {
                return null;
            } else {
                builder.delete(0, builder.length());
                // The scan keeps each character whose cost still fits and never stops early. With
                // k = 2, a narrow, wide, narrow source keeps both narrow characters and drops the
                // wide one.
                while (i < chars.length) {
                    final int next = j + (DateUtils2.isWideChar(chars[i]) ? 2 : 1);
                    if (next <= k) {
                        builder.append(chars[i]);
                        j = next;
                    }
                    i = i+1;
                }
                return builder;
            }
        }

    }

    public CharLengthFilter(final int maxLength) {
        this.maxLength = maxLength;
    }

    public CharLengthFilter(final int maxLength, final VoidCallback2 onLimitReached) {
        this.maxLength = maxLength;
        this.onLimitReached = onLimitReached;
    }
}
