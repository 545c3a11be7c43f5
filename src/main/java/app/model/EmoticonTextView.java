/*
 * Extends BaseTextView so that text given to setText can be run through EmojiSpans when the
 * emoticons style attribute is on, with the large variant used when the whole text is one
 * bracketed token and emoticonsEntireText is also on. Construction applies the dimension and
 * background attributes, then reads the two booleans into the flags bit field, which setText tests
 * on each call. Every path ends in setTextSafely, which on SDK 21 catches and reports exceptions
 * from the platform setText.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Text view with optional emoticon replacement.
 */
public class EmoticonTextView extends BaseTextView {

    private static int FLAG_RESERVED           = 1 << 8;
    private static int FLAG_EMOTICONS          = 1 << 0;
    private static int FLAG_ENTIRE_TEXT        = 1 << 4;
    /**
     * Bit field of the FLAG_ constants; it is filled only in initAttributes, after the superclass
     * constructor has returned, so any setText call made before then sees no flags and passes text
     * through unchanged.
     */
    private int       flags                    = 0;

    public EmoticonTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public EmoticonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public EmoticonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        DimensionUtil.applyAttributes(this, context, attrs, defStyle);

        TextViewDrawableHelper.applyBackground(this, context, attrs, defStyle);

        // Disable editor preview
        if (isInEditMode()) return;

        // Font padding is switched off for every default locale language except Thai.
        if (!"th".equals(Locale.getDefault().getLanguage())) {
            // Disable Include font padding
            setIncludeFontPadding(false);
        }

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R2.Styleable.EmoticonTextView, defStyle, 0);

            if (a.getBoolean(R2.Styleable.EmoticonTextView_emoticons, false)) {
                flags |= FLAG_EMOTICONS;
            }

            if (a.getBoolean(R2.Styleable.EmoticonTextView_emoticonsEntireText, false)) {
                flags |= FLAG_ENTIRE_TEXT;
            }

            a.recycle();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if ((flags & FLAG_EMOTICONS) != 0 && text != null) {
            // Apply emoticonify
            String tmp = text.toString();

            // True only when the text holds exactly one '[' and it is the first character; an
            // empty string gives -1 for both lookups and fails the index-zero test.
            boolean containsStartBracket = tmp.indexOf('[') == tmp.lastIndexOf('[') && tmp.lastIndexOf('[') == 0;
            // Same rule for a single ']' as the last character, so "[smile]" qualifies while
            // "a[b]" or "[a][b]" does not.
            boolean containsEndBracket = tmp.indexOf(']') == tmp.lastIndexOf(']')
                    && tmp.lastIndexOf(']') == text.length() - 1;

            if (containsStartBracket && containsEndBracket && (flags & FLAG_ENTIRE_TEXT) != 0) {
                setTextSafely(EmojiSpans.emojifyLarge(getContext(), text), type);
            } else {
                setTextSafely(EmojiSpans.emojify(getContext(), text), type);
            }

        } else {
            // Set the text as is
            setTextSafely(text, type);
        }
    }

    /**
     * Final so overrides cannot bypass it; on SDK 21 an exception from the platform setText is
     * wrapped with its message and reported instead of propagating to the caller.
     */
    public final void setTextSafely(CharSequence text, BufferType type) {
        if (Build.VERSION.SDK_INT == 21) {
            try {
                super.setText(text, type);
            } catch (Exception e) {
                ErrorLogger2.report(new Exception("VText superSetText " + e.getMessage(), e));
            }
        } else {
            super.setText(text, type);
        }
    }

    /**
     * Set text without emoticonify.
     */
    public void setTextWithoutEmoticonify(CharSequence text) {
        // Goes straight to setTextSafely, so the flags are not consulted.
        setTextSafely(text, BufferType.NORMAL);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        DimensionUtil.applyTextAppearance(this, context, resid);
    }
}
