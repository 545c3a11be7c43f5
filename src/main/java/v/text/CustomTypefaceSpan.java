package v.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A span that draws its text in a given typeface (not only a family name), and optionally in a
 * color and a text size in pixels (0 keeps the text's own).
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;
    private final int color;
    private final float size;

    public CustomTypefaceSpan(String family, Typeface typeface, int color) {
        this(family, typeface, color, 0.0F);
    }

    public CustomTypefaceSpan(String family, Typeface typeface, int color, float size) {
        super(family);
        this.typeface = typeface;
        this.color = color;
        this.size = size;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
        paint.setColor(color);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (typeface != null) {
            Typeface old = paint.getTypeface();
            int oldStyle = old == null ? 0 : old.getStyle();
            int fake = oldStyle & ~typeface.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25F);
            }
            paint.setTypeface(typeface);
        }
        if (size > 0.0F) {
            paint.setTextSize(size);
        }
    }
}
