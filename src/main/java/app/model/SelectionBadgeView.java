/*
 * Round badge drawn in a width-by-width square. When selected, it fills a circle and draws
 * position as centered text, or a resource bitmap when position is 0. When not selected, it draws
 * a ring with a filled inside. Callers set selected and position directly and must invalidate the
 * view before the change shows.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

public class SelectionBadgeView extends View {

    /**
     * Recomputed from width on every draw, so it follows setSize.
     */
    float radius;
    private int width = ViewUtils.dpToPx(17);
    private int textSize = ViewUtils.dpToPx(12);
    public boolean selected = false;
    /**
     * 0 means draw the bitmap; any other value is drawn as its decimal text.
     */
    public int position;


    public SelectionBadgeView(Context context) {
        super(context);
    }

    public SelectionBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionBadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Requests neither a layout nor a redraw, so the new sizes apply only on the next measure and
     * draw.
     */
    public void setSize(int width,int textSize) {
        this.width = width;
        this.textSize = textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        radius = width / 2f;

        if (selected) {
            Paint p = new Paint();

            p.setAntiAlias(true);                        //設置畫筆的鋸齒效果。
            p.setStyle(Paint.Style.FILL);           //設置畫筆樣式

            setLayerType(LAYER_TYPE_SOFTWARE, p);
            p.setColor(ColorUtils2.parseColor("#f55a43"));
            canvas.drawCircle(radius, radius, radius, p);

            p.setColor(Color.WHITE);

            if (position == 0) {
                BitmapDrawable bDrawable = (BitmapDrawable) getContext().getResources().getDrawable(2131231124);
                Bitmap bitmap = bDrawable.getBitmap();

                float scaledWidth = ViewUtils.dpToPx(10);
                float scaledHeight = ViewUtils.dpToPx(8);

                float x = radius - scaledWidth / 2;
                float y = radius - scaledHeight / 2;
                // The bitmap is drawn only when its box starts inside the circle's square: width
                // 34 with sizes 20 by 16 gives x=7 and y=9, so it draws.
                if (x > 0 && y > 0) {
                    Bitmap scalledBitmap = BitmapUtil2.scale(bitmap, scaledWidth, scaledHeight);
                    canvas.drawBitmap(scalledBitmap, x, y, p);
                }
            } else {
                p.setTextSize(textSize);
                p.setTextAlign(Paint.Align.CENTER);
                p.setTypeface(DimensionUtil.getTypeface(3));
                int x = canvas.getWidth() / 2;
                // The baseline sits below the center by half of -(ascent+descent), which centers
                // the glyphs vertically because ascent is negative.
                int y = (int) ((canvas.getHeight() / 2) - ((p.descent() + p.ascent()) / 2));
                canvas.drawText(String.valueOf(position), x, y, p);
            }
        } else {
            Paint p = new Paint();
            // A 4-pixel stroke is centered on its path, so insetting the radius by 4 keeps the
            // ring inside the square.
            float sub = radius - 4;

            p.setAntiAlias(true);                        //設置畫筆的鋸齒效果。
            p.setStyle(Paint.Style.STROKE);           //設置畫筆樣式

            p.setColor(Color.WHITE);
            p.setStrokeWidth(4);
            canvas.drawCircle(radius, radius, sub, p);

            p.setStyle(Paint.Style.FILL);           //設置畫筆樣式
            p.setColor(ColorUtils2.parseColor("#4cffffff"));
            canvas.drawCircle(radius, radius, sub, p);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's specs: the view is always width by width.
        setMeasuredDimension(width, width);
    }

}
