/*
 * Paints a white layer over the whole view with a circular hole, so content behind shows through
 * only inside the circle. The hole's center Y and radius are read from dimension resources in the
 * constructor. Its center X and the outer rectangle come from the view size in onSizeChanged,
 * which builds maskPath, so onSizeChanged has to run before onDraw can draw it.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dorviria.xscan.app.MAppContext;
import com.dorviria.xscan.utils.MUIUtils;

public class MaskView extends View {
    private int centerY;// 镂空圆心Y坐标
    private int radius;// 镂空圆半径
    private int viewWidth;
    private int viewHeight;
    /**
     * Recomputed from the width on every size change, while centerY stays fixed from construction.
     */
    private int centerX;

    private Path maskPath;
    private Paint maskPaint;
    private Context context;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);// 关闭硬件加速
        try {
            centerY = MUIUtils.getDimensionPixelSize(getContext(), AppResources.DimenIds.dimenMaskCenterY);
            radius = MUIUtils.getDimensionPixelSize(getContext(), AppResources.DimenIds.dimenRadius);
        } catch (Exception e) {
            Log.e("lc_mn_certification " + "MNFC_SDK", "ScanMaskView: context为空了？？？？？？？");
            MAppContext.init(context.getApplicationContext());
            centerY = 0;
            radius = 0;
        }

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.FILL);
        String bgColor = "#ffffff";
        maskPaint.setColor(Color.parseColor(bgColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(maskPath, maskPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        centerX = viewWidth / 2;
        maskPath = new Path();
        // EVEN_ODD counts points covered by both the rectangle and the circle as outside, which is
        // what cuts the hole; for a 1080-pixel-wide view the circle is centered at x = 540.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, viewWidth, viewHeight, Path.Direction.CW);
        maskPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
    }
}
