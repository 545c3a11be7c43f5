/*
 * An ImageSpan that draws a bitmap assigned later through the public bitmap field, scaled to a
 * fixed height and centered vertically in its line. Until a bitmap is set, it measures like a
 * plain ImageSpan and draws nothing.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class UrlImageSpan extends ImageSpan {
    public String url;
    private float ratio;
    private final int size;
    public Drawable drawable;
    public Bitmap bitmap;

    public UrlImageSpan(Context context, String url, int size) {
        super(context, (Bitmap) null, 34);
        this.url = url;
        this.size = size;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable d = createDrawable();

        if (d == null) {
            return super.getSize(paint, text, start, end, fontMetricsInt);
        } else {
            Rect rect = d.getBounds();
            return rect.right;
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = createDrawable();
        if (d == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }

        // Centers the image in the line box: top 0, bottom 60 and a 40-pixel-high image give an
        // offset of 10.
        int transY = (bottom - top - d.getBounds().bottom) / 2 + top;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    /**
     * Builds the drawable once and caches it, with height equal to size and width keeping the
     * aspect ratio. Size 40 with a 100 by 50 bitmap gives 80 by 40. A bitmap assigned after
     * caching is not used unless drawable is set back to null.
     */
    private Drawable createDrawable() {
        if (bitmap == null) {
            return null;
        }
        if (drawable != null) {
            return drawable;
        }
        drawable = new BitmapDrawable(bitmap);
        ratio = (float) size / bitmap.getHeight();
        drawable.setBounds(0, 0, (int) (ratio * bitmap.getWidth()), size);
        return drawable;
    }

    public final boolean hasBitmap() {
        return bitmap != null;
    }
}
