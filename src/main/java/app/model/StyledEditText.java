/*
 * EditText that applies font attributes, turns off the extra font padding and reads one flag that
 * can rebuild image spans after every text change. It also caps input length on request and keeps
 * touch handling from throwing IllegalArgumentException. All three constructors go through
 * applyAttributes; the two shorter ones pass R2.Id.styledEditTextStyle as the default style.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class StyledEditText extends EditText {
    private boolean stripImageSpans;

    public StyledEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs, defStyle);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyle) {
        DimensionUtil.applyFontAttributes(this, context, attrs, defStyle);
        // In the layout editor the font is still applied, but the method returns before the
        // padding change and the attribute read.
        if (!isInEditMode()) {
            setIncludeFontPadding(false);
        } else {
            return;
        }
        // With no attributes, stripImageSpans stays false and text changes leave spans alone.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R2.Styleable.styledEditText, defStyle, 0);
            this.stripImageSpans = a.getBoolean(R2.Styleable.styledEditText_stripImageSpans, false);
            a.recycle();
        }
    }

    // Drops all image spans and lets EmojiSpans lay them out again for the new text.
    protected void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.stripImageSpans) {
            Editable editable = getText();
            // The search covers the whole text, from 0 to its length, so spans from earlier edits
            // are removed as well as any in the changed range.
            for (ImageSpan span : editable.getSpans(0, getText().length(), ImageSpan.class)) {
                getText().removeSpan(span);
            }
            EmojiSpans.addSpans(getContext(), getText());
        }
    }

    @Override
    public void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        DimensionUtil.applyFontAppearance(this, context, i);
    }

    public void setMaxLength(int length) {
        // A positive length replaces all filters with a single LengthFilter, so 20 caps input at
        // 20 characters; zero or a negative value removes every filter, leaving no cap.
        if (length > 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        } else {
            setFilters(new InputFilter[0]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the superclass is absorbed, and the event is
            // reported as not handled.
            return false;
        }
    }

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, R2.Id.styledEditTextStyle);
    }

    public StyledEditText(Context context) {
        super(context);
        applyAttributes(context, null, R2.Id.styledEditTextStyle);
    }
}
