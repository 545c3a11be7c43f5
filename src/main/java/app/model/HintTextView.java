/*
 * Custom view that draws one line of text centred in its bounds with a Paint, sizing itself from
 * the text's pixel bounds. Constructors read text, colour and size from XML attributes, and
 * initAttributes copies colour and size into textPaint; the setters update the fields, keep
 * textPaint in step and call invalidate only when the value changes. onMeasure and onDraw both
 * recompute the text bounds from textPaint, and with empty text the view uses View's default
 * measurement and draws nothing.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class HintTextView extends View {
    /**
     * Fallback colour used before any attributes are read and whenever the colour attribute is
     * absent.
     */
    private final int defaultTextColor = Color.parseColor("#8a000000");
    private CharSequence text = "";
    private int textColor = defaultTextColor;
    /**
     * Pixel size handed to Paint.setTextSize; 14 is used when there are no attributes or the size
     * attribute is missing.
     */
    private int textSize = 14;
    private Paint textPaint = new Paint();
    /**
     * Scratch rectangle reused by getTextBounds in both onMeasure and onDraw, so neither pass
     * allocates.
     */
    private Rect textBounds = new Rect();

    public HintTextView(Context context) {
        super(context);

        initAttributes(context, null);
    }

    public HintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public HintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Styleable indices 0, 1 and 2 are read as text, colour and pixel size; the TypedArray
            // is recycled once all three are read.
            TypedArray attrArray = context.obtainStyledAttributes(attrs, Res.Attrs.hintTextStyleable);

            text = attrArray.getText(0);
            if (text == null) {
                text = "";
            }
            textColor = attrArray.getColor(1, defaultTextColor);
            textSize = attrArray.getDimensionPixelSize(2, 14);

            attrArray.recycle();
        }

        // Runs even without attributes, so a view created in code still paints with the default
        // colour and size.
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    public void setText(int textResId) {
        // Ids of zero or below clear the text instead of being passed to getResources().getText.
        if (textResId <= 0) {
            setText("");
        } else {
            setText(getResources().getText(textResId));
        }
    }

    public void setText(CharSequence text) {
        // Keeps the field non-null, which the equals call below and TextUtils checks in measure
        // and draw rely on.
        if (text == null) {
            text = "";
        }
        // An equal value returns early, so repeated calls cause no redraw.
        if (this.text.equals(text)) {
            return;
        }
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        // Same-value calls return early; otherwise textPaint is updated before invalidate so the
        // next onDraw uses the new colour.
        if (color == this.textColor) {
            return;
        }
        this.textColor = color;
        this.textPaint.setColor(this.textColor);
        invalidate();
    }

    public void setTextSize(int size) {
        if (size == this.textSize) {
            return;
        }
        this.textSize = size;
        textPaint.setTextSize(this.textSize);
        invalidate();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!TextUtils.isEmpty(text)) {
            textBounds.setEmpty();
            textPaint.getTextBounds(this.text.toString(), 0, this.text.length(), this.textBounds);
            int textWidth = this.textBounds.right - this.textBounds.left;
            int textHeight = this.textBounds.bottom - this.textBounds.top;

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int measuredWidth = textWidth;
            // EXACTLY uses the spec size; otherwise text width, capped by an AT_MOST spec: AT_MOST 300
            // with text 120 gives 120, AT_MOST 100 gives 100.
            if (widthMode != MeasureSpec.UNSPECIFIED
                    && (widthMode != MeasureSpec.AT_MOST || widthSize <= textWidth)) {
                measuredWidth = widthSize;
            }

            // Height: UNSPECIFIED takes the text height, AT_MOST takes the smaller of spec and
            // text height (AT_MOST 50 with text 20 gives 20, AT_MOST 12 gives 12), and EXACTLY
            // keeps the spec size.
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
                if (heightSize > textHeight || heightMode == MeasureSpec.UNSPECIFIED) {
                    heightSize = textHeight;
                }
            }

            setMeasuredDimension(MeasureSpec.makeMeasureSpec(measuredWidth, widthMode),
                    MeasureSpec.makeMeasureSpec(heightSize, heightMode));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(text)) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            // Bounds are read again here because text or size may have changed since the last
            // measure.
            textPaint.getTextBounds(this.text.toString(), 0, this.text.length(), this.textBounds);
            // Integer division runs before the float conversion: width 101 with text width 50
            // starts at 25.
            float textStartX = (width - (textBounds.right - textBounds.left)) / 2;
            // Paint.ascent is negative, so this centres the ascent-to-descent box vertically:
            // height 40, ascent -11, descent 3 gives a baseline at (40 - 3 + 11) / 2 = 24.
            float textStartY = (height - textPaint.descent() - textPaint.ascent()) / 2;
            canvas.drawText(this.text.toString(), textStartX, textStartY, this.textPaint);
        }
    }
}
