/*
 * Draws a card shape behind four child views picked by position: a rounded top block, and below it
 * a rounded rectangle whose top edge is scooped out by the lower half of a wide oval and traced
 * with a shadowed stroke. onFinishInflate binds the children and builds all geometry and paints
 * from resource dimensions, so onDraw only composites. It uses the same 121 dp and 40 dp offsets
 * as ArcBackgroundLayout, without the glow.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ArcCardLayout extends LinearLayout {
    public ZoomLayout avatarView;
    public EmoticonTextView titleView;
    public EmoticonTextView subtitleView;
    public ContainerView actionButton;
    private Paint clearPaint;
    private float cornerRadius = DisplayUtils.dpToPx(8.0f);
    private Paint paint;
    private Paint borderPaint;
    private Paint strokePaint;
    private RectF topRect;
    private RectF arcRect;
    private RectF bottomRect;
    private PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public ArcCardLayout(Context context) {
        super(context);
    }

    public ArcCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are cast by index, so the inflated layout must keep avatar, subtitle, title and
        // button at positions 0 to 3, or these casts throw ClassCastException.
        this.avatarView = (ZoomLayout) ((ViewGroup) this).getChildAt(0);
        this.subtitleView = (EmoticonTextView) ((ViewGroup) this).getChildAt(1);
        this.titleView = (EmoticonTextView) ((ViewGroup) this).getChildAt(2);
        this.actionButton = (ContainerView) ((ViewGroup) this).getChildAt(3);
        setLayerType(1, null);
        float width = getResources().getDimension(2131165461);
        float height = getResources().getDimension(2131165460);
        float rectHeightOffset = DisplayUtils.dpToPx(40.0f);
        float bottomRectHeight = DisplayUtils.dpToPx(121.0f);
        this.topRect = new RectF(0.0f, 0.0f, width, height - bottomRectHeight);
        // Overhangs the view by 40 + 16 = 56 dp per side; its bottom edge matches the top block's
        // bottom edge.
        this.arcRect = new RectF((-rectHeightOffset) - this.cornerRadius * 2.0f, 0.0f, width + rectHeightOffset + this.cornerRadius * 2.0f, height - bottomRectHeight);
        // Starts 48 dp above the oval's bottom, so the cleared half-oval bites into its top.
        this.bottomRect = new RectF(0.0f, ((height - bottomRectHeight) - rectHeightOffset) - this.cornerRadius, width, height);
        this.paint = new Paint();
        this.paint.setColor(getResources().getColor(2131099886));
        this.strokePaint = new Paint();
        this.strokePaint.setColor(getResources().getColor(2131100561));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setShadowLayer((float) DisplayUtils.dpToPx(2.0f), 0.0f, (float) (-DisplayUtils.dpToPx(2.0f)), Color.parseColor("#192b0303"));
        this.borderPaint = new Paint();
        this.borderPaint.setColor(getResources().getColor(2131099884));
        this.clearPaint = new Paint();
        this.clearPaint.setXfermode(this.clearXfermode);
        this.clearPaint.setColor(getResources().getColor(com.p1.mobile.putong.R.color.white));
        // Needed because a ViewGroup otherwise skips onDraw.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(this.topRect, this.cornerRadius, this.cornerRadius, this.paint);
        // Own layer so CLEAR erases only the bottom rectangle, not the top block drawn just
        // before.
        int layerId = canvas.saveLayer(this.bottomRect, this.borderPaint, 31);
        canvas.drawRoundRect(this.bottomRect, this.cornerRadius, this.cornerRadius, this.borderPaint);
        canvas.drawArc(this.arcRect, 0.0f, 180.0f, true, this.clearPaint);
        canvas.drawArc(this.arcRect, 0.0f, 180.0f, false, this.strokePaint);
        canvas.restoreToCount(layerId);
    }
}
