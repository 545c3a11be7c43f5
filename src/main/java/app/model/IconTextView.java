/*
 * Text view that, when constructed, places a tinted icon image over a marker character in its
 * text. Every constructor runs init, which builds a centered image span with density-scaled bounds
 * and then calls updateImageSpans to tint it to the current text color. setEnabled repeats the
 * tint so the icon keeps following the text color.
 */
package app.model;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

public class IconTextView extends BaseTextView {

	/**
	 * Icon height in density-independent units. init multiplies it by screen density, so at
	 * density 2.0 the height is 40 px.
	 */
	private final int iconSize = 20;

	public IconTextView(Context context) {
		super(context);
		init();
	}

	public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public IconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	// Replaces the first U+25EF character of the text with the icon drawable
	private void init() {
		String mText = getText().toString();
		int position = mText.indexOf(9711);
		// Text without the marker is left as it was set and gets no span.
		if (position == -1) {
			return;
		}
		final SpannableString spannableString = new SpannableString(getText());
		final Drawable drawable = DrawableUtils.wrap(ContextCompat.getDrawable(getContext(), AppResourceIds.DrawableIds.drawableResB));
		final int pixels = (int) (iconSize * getResources().getDisplayMetrics().density);
        // Width is four times the height: 20 units at density 2.0 gives bounds of 160 by 40 px.
        final int[] arr = new int[] {
            pixels * 4,
            pixels,
        };
		drawable.setBounds(0, 0, arr[0], arr[1]);
		final CenteredImageSpan span = new CenteredImageSpan(drawable);
		spannableString.setSpan(span, position, position + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		setText(spannableString);
		updateImageSpans();
	}

	public final void updateImageSpans() {
		CharSequence text = getText();
		// Only SpannedString text is scanned; with any other CharSequence type the drawables are
		// left untinted.
		if (text instanceof SpannedString) {
			SpannedString spanned = (SpannedString) text;
			ImageSpan[] spans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
			for (ImageSpan span : spans) {
                if (span.getDrawable() != null) {
                	DrawableUtils.tint(span.getDrawable(), getCurrentTextColor());
                }
            }
		}
	}

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateImageSpans();
    }

}
