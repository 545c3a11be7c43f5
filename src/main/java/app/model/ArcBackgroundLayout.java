/*
 * Paints a card background in code: init builds three rectangles, a ray table and the paints from
 * resource dimensions, then onDraw composites them in two offscreen layers. A filled oval gets
 * twelve radial-gradient wedges drawn only over its own pixels, and a rounded inner panel goes on
 * top. Last, a bottom rounded rectangle has the oval cut out of its top edge, and the oval's lower
 * rim is stroked with a shadow. init must run before the first onDraw because every rect and paint
 * stays null until then; GridCardLayout calls it from onFinishInflate.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.lang.reflect.Array;

public class ArcBackgroundLayout extends LinearLayout {
    private Paint borderPaint;
    private Paint clearPaint;
    private Paint strokePaint;
    /**
     * Corner radius of the bottom rectangle; init also uses it to widen the oval and to set how
     * far the bottom rectangle overlaps it.
     */
    private float cornerRadius = DisplayUtils.dpToPx(8.0f);
    private RectF arcRect;
    private RectF bottomRect;
    private RectF innerRect;
    private Paint paint;
    private Paint innerPaint;
    private Paint gradientPaint;
    private RectF glowRect;
    private float innerRadius = DisplayUtils.dpToPx(4.0f);
    /**
     * Filled by init as [start, end] pairs in degrees; onDraw reads only the start and sweeps a
     * fixed 15 degrees from it.
     */
    private float[][] sectorAngles;
    private int glowStartColor = Color.parseColor("#00ffffff");
    private int glowEndColor = Color.parseColor("#20ffffff");
    private PorterDuffXfermode srcAtopXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    private PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public ArcBackgroundLayout(Context context) {
        super(context);
    }

    public ArcBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcBackgroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * isSmallWindow picks the other height dimension, a 58 dp instead of 80 dp inner inset and a
     * white inner panel. It also enlarges the oval's overhang to 40 + 8 × 4 = 72 dp per side
     * instead of 40 + 8 × 2 = 56 dp.
     */
    protected final void init(boolean isSmallWindow) {
        float radiusMultiplier = 2.0f;
        setLayerType(1, null);
        float width = getResources().getDimension(2131165461);
        float height = getResources().getDimension(isSmallWindow ? 2131165462 : 2131165460);
        float arcOffset = DisplayUtils.dpToPx(40.0f);
        float bottomOffset = DisplayUtils.dpToPx(121.0f);
        float innerMargin = DisplayUtils.dpToPx(30.0f);
        float innerTop = DisplayUtils.dpToPx(isSmallWindow ? 58.0f : 80.0f);
        if (isSmallWindow) {
            radiusMultiplier = 4.0f;
        }
        // The oval overhangs the view on both sides, so only its flatter middle shows, and its
        // bottom sits bottomOffset (121 dp) above the view's bottom.
        this.arcRect = new RectF((-arcOffset) - (this.cornerRadius * radiusMultiplier), 0.0f, (width + arcOffset) + (this.cornerRadius * radiusMultiplier), height - bottomOffset);
        this.innerRect = new RectF(innerMargin, innerTop, width - innerMargin, height - innerTop);
        // Starts 40 + 8 = 48 dp above the oval's bottom, so the two overlap and clearing the oval
        // later carves a curved top edge into this rectangle.
        this.bottomRect = new RectF(0.0f, ((height - bottomOffset) - arcOffset) - this.cornerRadius, width, height);
        this.glowRect = new RectF();
        // Twelve 15-degree rays, one every 30 degrees.
        this.sectorAngles = (float[][]) Array.newInstance(Float.TYPE, new int[]{12, 2});
        for (int i = 0; i < this.sectorAngles.length; i++) {
            // For i = 1 the pair is [22.5, 37.5]; i = 0 gives [-7.5, 7.5], a ray centred on the
            // 0-degree direction.
            this.sectorAngles[i][0] = ((float) (i * 30)) - 7.5f;
            this.sectorAngles[i][1] = ((float) (i * 30)) + 7.5f;
        }
        // Half-side of the square glow rect, larger than the centre-to-corner distance because 0.6
        // × height exceeds 0.5 × height, so each wedge reaches past the view's corners. Example:
        // width 300 and height 400 give sqrt(240² + 150²) ≈ 283.
        float hypotenuse = (float) Math.sqrt((0.6f * height) * (0.6f * height) + (0.5f * width) * (0.5f * width));
        this.glowRect.left = (width / 2.0f) - hypotenuse;
        this.glowRect.right = (width / 2.0f) + hypotenuse;
        this.glowRect.top = (height / 2.0f) - hypotenuse;
        this.glowRect.bottom = (height / 2.0f) + hypotenuse;
        this.gradientPaint = new Paint();
        this.gradientPaint.setShader(new RadialGradient(width / 2.0f, height / 2.0f, hypotenuse, this.glowStartColor, this.glowEndColor, Shader.TileMode.CLAMP));
        // SRC_ATOP limits the wedges to pixels the oval already painted in the layer, so the glow
        // stays inside the oval.
        this.gradientPaint.setXfermode(this.srcAtopXfermode);
        this.paint = new Paint();
        this.paint.setColor(getResources().getColor(2131099886));
        this.innerPaint = new Paint();
        this.innerPaint.setColor(getResources().getColor(isSmallWindow ? com.p1.mobile.putong.R.color.white : 2131099887));
        this.borderPaint = new Paint();
        this.borderPaint.setColor(getResources().getColor(2131099884));
        this.clearPaint = new Paint();
        this.clearPaint.setXfermode(this.clearXfermode);
        this.clearPaint.setColor(getResources().getColor(com.p1.mobile.putong.R.color.white));
        this.strokePaint = new Paint();
        this.strokePaint.setColor(getResources().getColor(2131100561));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setShadowLayer((float) DisplayUtils.dpToPx(2.0f), 0.0f, (float) (-DisplayUtils.dpToPx(2.0f)), Color.parseColor("#262b0303"));
        // A ViewGroup skips onDraw by default; without this nothing of the background is painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layer bounded by the oval so the SRC_ATOP wedges composite only against the oval, not
        // against what is already on the canvas.
        int layerId = canvas.saveLayer(this.arcRect, this.paint, 31);
        canvas.drawArc(this.arcRect, 0.0f, 360.0f, true, this.paint);
        for (float[] sectorAngle : this.sectorAngles) {
            canvas.drawArc(this.glowRect, sectorAngle[0], 15.0f, true, this.gradientPaint);
        }
        canvas.restoreToCount(layerId);
        canvas.drawRoundRect(this.innerRect, this.innerRadius, this.innerRadius, this.innerPaint);
        // A separate layer keeps the CLEAR below from erasing the oval and panel drawn earlier.
        layerId = canvas.saveLayer(this.bottomRect, this.borderPaint, 31);
        canvas.drawRoundRect(this.bottomRect, this.cornerRadius, this.cornerRadius, this.borderPaint);
        canvas.drawArc(this.arcRect, 0.0f, 360.0f, true, this.clearPaint);
        // A sweep from 0 to 180 degrees runs clockwise through the bottom, stroking only the
        // oval's lower rim where the cut meets it.
        canvas.drawArc(this.arcRect, 0.0f, 180.0f, false, this.strokePaint);
        canvas.restoreToCount(layerId);
    }
}
