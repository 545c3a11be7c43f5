/*
 * Custom View that paints a pill-shaped tray sized from fixed dp values, 180 by 42, rather than
 * from its measured bounds, styled by one of four TrayType modes. setTrayType picks the colors and
 * builds the fill shader, then invalidates so onDraw repaints. The fourth mode also draws a
 * separate border whose gradient comes from updateStrokeShader. TrayAnimatorListener feeds
 * animated angles into updateStrokeShader and invalidates after each one, so the border highlight
 * can sweep around while an animator runs.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ProgressTrayView extends View
{
    /**
     * Null until the first setTrayType call; onDraw then takes its non-fourth branch, drawing with
     * no shader and the paint's initial color.
     */
    private TrayType trayType;
    /**
     * Body gradient; set to null in the first mode so the flat paint color shows instead.
     */
    private Shader fillShader;
    /**
     * Rebuilt by every updateStrokeShader call; onDraw uses it only in the fourth mode.
     */
    private Shader strokeShader;
    private int[] gradientColors;
    private Paint paint;
    private RectF fillRect;
    private RectF strokeRect;
    ValueAnimator animator;
    /**
     * Border highlight colors, placed at 40, 50 and 60 percent along the gradient line by
     * sweepStops; outside that band CLAMP extends the end colors.
     */
    private int[] sweepColors;
    private float[] sweepStops;
    
    public ProgressTrayView(final Context context) {
        this(context, null);
    }
    
    public ProgressTrayView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ProgressTrayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.sweepColors = new int[] { Color.parseColor("#1eadff"), Color.parseColor("#ffffff"), Color.parseColor("#1eadff") };
        this.sweepStops = new float[] { 0.4f, 0.5f, 0.6f };
        // Both rectangles are inset 2dp on every side of a 180 by 42 dp box, each dp value
        // truncated to whole pixels separately; at density 3 this gives (6, 6, 534, 120).
        this.fillRect = new RectF((float)(int)(this.getContext().getResources().getDisplayMetrics().density * 2.0f), (float)(int)(this.getContext().getResources().getDisplayMetrics().density * 2.0f), (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f) - (int)(this.getContext().getResources().getDisplayMetrics().density * 2.0f)), (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) - (int)(this.getContext().getResources().getDisplayMetrics().density * 2.0f)));
        this.strokeRect = new RectF((float)(int)(this.getContext().getResources().getDisplayMetrics().density * 2.0f), (float)(int)(this.getContext().getResources().getDisplayMetrics().density * 2.0f), (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f) - (int)(this.getContext().getResources().getDisplayMetrics().density * 2.0f)), (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) - (int)(this.getContext().getResources().getDisplayMetrics().density * 2.0f)));
    }
    
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Corner radius is half the 42dp height in whole pixels with integer division: at density
        // 3, 126 / 2 = 63.
        final float radius = (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) / 2);
        // Stroke width is 2.2dp truncated to whole pixels: at density 3 the product 6.6 becomes 6.
        this.paint.setStrokeWidth((float)(int)(this.getContext().getResources().getDisplayMetrics().density * 2.2f));
        // The fourth mode paints in two passes so the body and border use different shaders; the
        // fill must come first, or it would cover the inner half of the stroke.
        if (this.trayType == TrayType.fourth) {
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setShader(this.fillShader);
            canvas.drawRoundRect(this.fillRect, radius, radius, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setShader(this.strokeShader);
            canvas.drawRoundRect(this.strokeRect, radius, radius, this.paint);
        }
        else {
            // Other modes draw body and outline in one pass with the fill shader; in the first
            // mode that shader is null, so the flat paint color is used.
            this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
            this.paint.setShader(this.fillShader);
            canvas.drawRoundRect(this.strokeRect, radius, radius, this.paint);
        }
    }
    
    public void setTrayType(final TrayType type) {
        // Repeating the current type returns without rebuilding or invalidating; a null type
        // matches no branch, leaves all state as it was, and still invalidates.
        if (this.trayType == type) {
            return;
        }
        if (type == TrayType.first) {
            this.trayType = TrayType.first;
            this.fillShader = null;
            this.paint.setColor(Color.parseColor("#33000000"));
        }
        else if (type == TrayType.second) {
            this.trayType = TrayType.second;
            this.gradientColors = new int[] { Color.parseColor("#ecae41"), Color.parseColor("#f9d77e") };
            // Horizontal gradient across the full 180dp width at mid-height, from (0, 63) to (540,
            // 63) at density 3; null positions spread the two colors evenly.
            this.fillShader = new LinearGradient(0.0f, (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) / 2), (float)(int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f), (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) / 2), this.gradientColors, (float[])null, Shader.TileMode.CLAMP);
            this.paint.setColor(Color.parseColor("#99000000"));
        }
        else if (type == TrayType.third) {
            this.trayType = TrayType.third;
            this.gradientColors = new int[] { Color.parseColor("#6bea8a"), Color.parseColor("#1acb79") };
            this.fillShader = new LinearGradient(0.0f, (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) / 2), (float)(int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f), (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) / 2), this.gradientColors, (float[])null, Shader.TileMode.CLAMP);
            this.paint.setColor(Color.parseColor("#cc000000"));
        }
        else if (type == TrayType.fourth) {
            this.trayType = TrayType.fourth;
            this.gradientColors = new int[] { Color.parseColor("#ffffff"), Color.parseColor("#abebff"), Color.parseColor("#36beff"), Color.parseColor("#00adff") };
            // Vertical gradient down the centre line, from (270, 0) to (270, 126) at density 3,
            // with its four colors evenly spaced.
            this.fillShader = new LinearGradient((float)((int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f) / 2), 0.0f, (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f) / 2), (float)(int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f), this.gradientColors, (float[])null, Shader.TileMode.CLAMP);
            // Builds the border gradient at angle 0 so onDraw has a stroke shader before any
            // animation update arrives.
            this.updateStrokeShader(0.0);
            this.paint.setColor(Color.parseColor("#d9000000"));
        }
        this.invalidate();
    }
    
    // rotates the highlight gradient of the border around the view centre
    final void updateStrokeShader(final double degrees) {
        // dx and dy are the cosine and sine parts of half the 180dp width, so the gradient line
        // spans that full width at any angle.
        final double toRadians = Math.toRadians(degrees);
        final float dx = (float)(Math.cos(toRadians) * (int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f)) / 2.0f;
        final float dy = (float)(Math.sin(toRadians) * (int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f)) / 2.0f;
        // Start and end mirror each other through the view centre; y is subtracted for the start
        // because screen y grows downward. At density 3 and 0 degrees: start (540, 63), end (0,
        // 63).
        final float startX = (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f) / 2) + dx;
        final float startY = (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) / 2) - dy;
        final float endX = (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 180.0f) / 2) - dx;
        final float endY = (float)((int)(this.getContext().getResources().getDisplayMetrics().density * 42.0f) / 2) + dy;
        final float inset = (float)(int)(this.getContext().getResources().getDisplayMetrics().density * 1.0f);
        // The end point is raised by 1dp in whole pixels, so at 0 degrees and density 3 the line
        // ends at (0, 60) instead of (0, 63).
        this.strokeShader = new LinearGradient(startX, startY, endX, endY - inset, this.sweepColors, this.sweepStops, Shader.TileMode.CLAMP);
    }
    
    /**
     * Chooses the tray look in setTrayType; only fourth gets a separate animated border.
     */
    public enum TrayType
    {
        first,
        second,
        third,
        fourth;
    }
}
