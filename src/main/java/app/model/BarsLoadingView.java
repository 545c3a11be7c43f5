/*
 * Draws three rounded bars that rise and fall in a loop, like an equalizer, filled with a vertical
 * two-color gradient. Geometry starts from fixed dp defaults and is recomputed once from the
 * view's real size, on the first draw with a nonzero width. Each draw works out the bar heights
 * from the clock time modulo loopTime and then requests another draw, so the animation runs as
 * long as the view keeps being drawn.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class BarsLoadingView extends View{

    //记录位置的rect
    private RectF recF;

    //画笔
    private Paint paint;

    //音柱跳动耗时
    private int loopTime = 700;

    private int bar1Left = DisplayUtils.dpToPx(2);
    private int bar1Right = DisplayUtils.dpToPx(4);
    private int bar2Left = DisplayUtils.dpToPx(7);
    private int bar2Right = DisplayUtils.dpToPx(9);
    private int bar3Left = DisplayUtils.dpToPx(12);
    private int bar3Right = DisplayUtils.dpToPx(14);
    //音柱顶部上线
    private float bar1Top;
    private float bar2Top;
    private float bar3Top;
    /**
     * A bar's top moves between minTop and maxTop. Because y grows downward, a top at minTop draws
     * the tallest bar. Every bar ends at bottom.
     */
    private int minTop = DisplayUtils.dpToPx(2);
    private int maxTop = DisplayUtils.dpToPx(9);
    private int bottom = DisplayUtils.dpToPx(14);

    /**
     * Set on the first draw with a nonzero width. After that, size changes don't recompute the
     * geometry.
     */
    private boolean inited;

    //音柱圆角半径
    private int radius = DisplayUtils.dpToPx(1);

    //音柱渐变起始颜色
    private int startColor = Color.parseColor("#ff852a");
    //音柱渐变结束颜色
    private int endColor = Color.parseColor("#ff3a00");

    public BarsLoadingView(Context context) {
        this(context, null);
    }

    public BarsLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarsLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        // getHeight() is still 0 while the view is being constructed, so onDraw rebuilds this
        // gradient once the height is known.
        paint.setShader(new LinearGradient(0,0,0,getHeight(),startColor,endColor, Shader.TileMode.CLAMP));
        recF = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (getWidth() != 0 && !inited){
            inited = true;

            // Bars are recWidth/6 wide with recWidth/4 gaps, and these add up to the full
            // recWidth. For recWidth 96, the bars span 0–16, 40–56 and 80–96 past the 2dp inset.
            int recWidth =  getWidth() - DisplayUtils.dpToPx(4);
            bar1Left = DisplayUtils.dpToPx(2);
            bar1Right = bar1Left + recWidth/6;
            bar2Left = bar1Right + recWidth/4;
            bar2Right = bar2Left + recWidth/6;
            bar3Left = bar2Right + recWidth/4;
            bar3Right = bar3Left + recWidth/6;
            minTop = DisplayUtils.dpToPx(2);
            // maxTop sits 7/12 of the way down the inner height (height minus 4dp). The shortest
            // bar therefore still covers the lower 5/12. For example, an inner height of 120 gives
            // maxTop 70 plus the inset.
            maxTop = (int) ((getHeight() - DisplayUtils.dpToPx(4)) * 7f / 12 + DisplayUtils.dpToPx(2));
            bottom = getHeight() - DisplayUtils.dpToPx(2);

            // The corner radius is half a bar's width (recWidth/12 against recWidth/6), so the bar
            // ends are fully rounded.
            radius = recWidth/12;
            paint.setShader(new LinearGradient(0,0,0,getHeight(),startColor,endColor, Shader.TileMode.CLAMP));
        }

        //根据当前loopTime计算偏移量
        float offsetPercent = ((float)(System.currentTimeMillis() % loopTime) / loopTime - 0.5f) * 2;

        // Bars 1 and 2 move in opposite phase. At |offset| 1, bar1 reaches minTop (tallest) while
        // bar2 sits at maxTop. At offset 0 they swap.
        bar1Top = maxTop - (maxTop - minTop)  * Math.abs(offsetPercent);
        bar2Top = minTop + (maxTop - minTop)  * Math.abs(offsetPercent);
        // Adding 0.5 and wrapping values above 1 back by 2 keeps tmpOffset in [-1, 1] and puts
        // bar3 a quarter cycle off bar1. For example, 0.75 becomes 1.25, which wraps to -0.75.
        float tmpOffset = offsetPercent + 0.5f;
        if (tmpOffset > 1f) {
            tmpOffset -= 2f;
        }
        bar3Top = maxTop - (maxTop - minTop)  * Math.abs(tmpOffset);

        // One RectF is reused for all three bars, so all four edges are reset before each draw
        // call.
        recF.left = bar1Left;
        recF.top = bar1Top;
        recF.right = bar1Right;
        recF.bottom = bottom;
        canvas.drawRoundRect(recF,radius,radius,paint);

        recF.left = bar2Left;
        recF.top = bar2Top;
        recF.right = bar2Right;
        recF.bottom = bottom;
        canvas.drawRoundRect(recF,radius,radius,paint);

        recF.left = bar3Left;
        recF.top = bar3Top;
        recF.right = bar3Right;
        recF.bottom = bottom;
        canvas.drawRoundRect(recF,radius,radius,paint);

        // Schedules the next frame. This self-scheduling is what keeps the bars moving.
        postInvalidate();
    }


    /**
     * loopTime is one full cycle in milliseconds and must be positive. A value of 0 makes the
     * modulo in onDraw throw ArithmeticException.
     */
    public void setLoopTime(int loopTime) {
        this.loopTime = loopTime;
    }

    /**
     * 设置渐变色
     *
     * @param startColor 渐变起始色
     * @param endColor 渐变结束色
     */
    public void setBackground(int startColor, int endColor) {
        // The colors are stored in fields, so the gradient rebuilt on the first sized draw uses
        // them too.
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setShader(new LinearGradient(0,0,0,getHeight(),startColor,endColor, Shader.TileMode.CLAMP));
    }


}
