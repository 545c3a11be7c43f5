package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A TextView which auto-resizes its text according to its measured width.
 * 
 */
public class AutoSizeTextView extends EmoticonTextView {

	/** Working copy of the paint, used for measuring. */
	private Paint paint;

	/**
	 * Current text size while resizing.
	 */
	private float textSize;

	public AutoSizeTextView(Context context) {
		super(context);

		// Create the Paint for working calculations
		this.paint = new Paint(getPaint());
	}

	public AutoSizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Create the Paint for working calculations
		this.paint = new Paint(getPaint());
	}

	public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Create the Paint for working calculations
		this.paint = new Paint(getPaint());
	}

	/**
	 * Measure the maximum line width.
	 */
	private float measureMaxLineWidth(float textSize, String text) {
		paint.setTextSize(textSize);

		// Split by newline and measure each line separately
		float maxWidth = 0;
		// Trailing empty lines are dropped by split; empty text measures as one empty line of
		// width 0.
		for (String line : text.split("\n")) {
			float width = paint.measureText(line);
			if (maxWidth < width) {
				maxWidth = width;
			}
		}

		return maxWidth;
	}

	/**
	 * Resize text as needed.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// This frame draws at the old size; the size set below only shows on later draws.
		super.onDraw(canvas);	
		String text = getText().toString();

		int width = getWidth();
		if (width > 0) {
			// Starts from the current size and only shrinks, so the text never grows back after
			// the width increases.
			textSize = getTextSize();
			Drawable[] drawables = getCompoundDrawables();
			int textWidth = width;
			textWidth -= getPaddingLeft() + getPaddingRight() + getCompoundDrawablePadding();
			int drawableWidth = 0;
			for (int i = 0; i < drawables.length; i++) {
				if (drawables[i] != null) drawableWidth += drawables[i].getBounds().width();
			}
			// Example: width 200, padding 10+10, drawable padding 8, one 24px drawable leaves
			// 148px.
			width = textWidth - drawableWidth;

			// Decrement in 1px steps until it's a reasonable size
			float maxWidth = measureMaxLineWidth(textSize, text);
			while (maxWidth > width && textSize > 1) {
				textSize -= 1;
				maxWidth = measureMaxLineWidth(textSize, text);
			}

			setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
	}
}
