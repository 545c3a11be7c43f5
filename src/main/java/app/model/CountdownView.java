/*
 * Draws a countdown as a gradient ring that shrinks clockwise from the top around a
 * gradient-filled disc, with the remaining count or a fixed label in the centre. A ValueAnimator
 * running from 0 to 100 over countdownTime milliseconds drives progress, and each frame redraws
 * the view. When the animator ends, the view hides itself and tells the CountDownListener.
 * setCountdownTime and setmValueAnimator swap in a new animator, so start has to follow them,
 * since it attaches its listeners to whichever animator is current. The AnimatorSet of scale and
 * alpha pulses is built here but never started inside this class.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CountdownView extends View {
    /**
     * Each setter replaces this instance rather than reusing it.
     */
    public ValueAnimator animator;
    /** 宽  */
    private int mWidth;
    /** 高  */
    private int mHeight;
    /** 颜色渐变起始值  */
    private int ringColorStart ;
    /** 颜色渐变终止值  */
    private int ringColorEnd ;
    /** 颜色渐变起始值  */
    private int innerColorStart ;
    /** 颜色渐变终止值  */
    private int innerColorEnd ;
    /** 画笔宽  */
    private float strokeWidth ;
    /** 文字尺寸 */
    private int textSize ;
    /** 文字颜色 */
    private int textColor ;
    /** 周期时长  */
    private int countdownTime ;
    /** 显示的文字  */
    private String countdownText ;

    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator alphaAnimator;
    public AnimatorSet animatorSet;
    /** 文字画笔  */
    private final Paint textPaint ;
    private Paint ringPaint ;
    private Paint innerPaint ;
    /** 圆环进度  */
    float progress;
    /** 扇形扫描类 */
    private SweepGradient sweepGradient;
    /** 线性渐变*/
    private LinearGradient innerGradient;
    /** 外圆范围 */
    private RectF outerRect;
    /** 内圆范围 */
    private RectF innerRect;
    /** 倒计时接口 */
    private CountDownListener listener;



    public CountdownView(Context context) {
        this(context,null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the styleable array: 0 is the text, 1 the text colour,
        // 2 the text size, 3 the time, 4 to 7 the inner and ring colours, and 8 the stroke width.
        // Every colour defaults to white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
        ringColorStart= typedArray.getColor(7,context.getResources().getColor(R.color.white));
        ringColorEnd= typedArray.getColor(6,context.getResources().getColor(R.color.white));

        innerColorStart = typedArray.getColor(5,context.getResources().getColor(R.color.white));
        innerColorEnd= typedArray.getColor(4,context.getResources().getColor(R.color.white));

        // The stroke width is read as a plain float in dp (default 4) and converted to pixels.
        // textSize is already in pixels and defaults to 20.
        strokeWidth = DisplayUtils.dpToPx(typedArray.getFloat(8,4f));
        textSize = typedArray.getDimensionPixelSize(2,20);
        textColor = typedArray.getColor(1, context.getResources().getColor(R.color.white));
        countdownTime = typedArray.getInteger(3,60);
        countdownText = typedArray.getString(0);
        typedArray.recycle();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAntiAlias(true) ;
        textPaint = new Paint() ;
        setWillNotDraw(false) ;
        // Creates animator, which start() requires.
        setCountdownTime(countdownTime);


        // Each pulse goes from 1.0 to 0.9 and back in 300 ms, and a repeat count of 30 means 31
        // plays, about 9300 ms in all.
        scaleXAnimator=ObjectAnimator.ofFloat(this,"scaleX",1.0f,0.9f,1.0f);
        scaleXAnimator.setInterpolator(new LinearInterpolator());
        scaleXAnimator.setDuration(300L);
        scaleXAnimator.setRepeatCount(30);

        scaleYAnimator=ObjectAnimator.ofFloat(this,"scaleY",1.0f,0.9f,1.0f);
        scaleYAnimator.setInterpolator(new LinearInterpolator());
        scaleYAnimator.setDuration(300L);
        scaleYAnimator.setRepeatCount(30);

        alphaAnimator=ObjectAnimator.ofFloat(this,"alpha",1.0f,0.9f,1.0f);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(300L);
        alphaAnimator.setRepeatCount(30);

        animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);

    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 获取宽高
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // The rects are built on the first layout only. The ring rect is inset by half the stroke
        // so the stroke's outer edge meets the view edge; the disc rect is inset by a full stroke.
        if(null == outerRect) {
            outerRect = new RectF(
                    ((float)0)+strokeWidth/2,
                    ((float)0)+strokeWidth/2,
                    mWidth-strokeWidth/2,
                    mHeight-strokeWidth/2);//外圆范围
        }
        if(null == innerRect) {
            innerRect = new RectF(
                    ((float)0) + strokeWidth ,
                    ((float)0) + strokeWidth,
                    mWidth - strokeWidth,
                    mHeight - strokeWidth);//内园范围
        }
    }


    /**
     * The duration is the given time in milliseconds. The previous animator is replaced without
     * being cancelled.
     */
    public void setCountdownTime(int time){
        this.countdownTime = time;
        ValueAnimator value = ValueAnimator.ofFloat(0.f, 100.f);
        value.setDuration(countdownTime);
        value.setInterpolator(new LinearInterpolator());
        value.setRepeatCount(0);
        animator =  value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int cr = (int) outerRect.centerX();//外界中点
        // The gradient is built once and cached. Rotating it by -90 degrees about the centre makes
        // the colour sweep begin at the top, where the arc begins.
        if (sweepGradient == null) {//如果扫描渐变为null
            sweepGradient = new SweepGradient(cr, cr, new int[]{ringColorStart, ringColorEnd},
                    null);//实例化扫描渐变色
        }
        final Matrix matrix = new Matrix() ;
        matrix.setRotate(-90,cr,cr);
        sweepGradient.setLocalMatrix(matrix);
        ringPaint.setShader(sweepGradient);
        ringPaint.setStyle(Paint.Style.STROKE);  //空心
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        // The sweep is 360 minus the elapsed share: at progress 0.25 the arc spans 270 degrees
        // from the top, and it shrinks to nothing at 1.
        canvas.drawArc(outerRect,-90f,360-360f*progress,false,ringPaint);


        if (innerGradient == null) {//如果线性渐变为null
            innerGradient = new LinearGradient(cr, innerRect.top, cr, innerRect.bottom,  innerColorStart,  innerColorEnd, Shader.TileMode.MIRROR);
        }
        innerPaint.setShader(innerGradient);
        innerPaint.setStyle(Paint.Style.FILL);
        // A full 360 degree sector with useCenter true paints the inner rect as a complete disc.
        canvas.drawArc(innerRect, -90f, 360f, true, innerPaint);

        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // With no fixed text, the count left is shown: with countdownTime 60 and progress 0.5 it
        // reads 60 - 30 = 30.
        String text = TextUtils.isEmpty(countdownText)
                ? (countdownTime-(int)(progress*countdownTime))+""
                : countdownText;
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // The font's top is negative and its bottom positive relative to the baseline, so
        // subtracting their sum centres the glyphs vertically in the ring.
        int baseline = (int) ((outerRect.bottom + outerRect.top - fontMetrics.bottom - fontMetrics.top) / 2);//文字基线
        canvas.drawText(text, outerRect.centerX(), baseline, textPaint);
    }

    public final void start() {
        setVisibility(VISIBLE);

        // Clearing listeners first keeps repeated starts from stacking update and end callbacks on
        // the same animator.
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = Float.valueOf(String.valueOf(animation.getAnimatedValue())) / 100.0F;
                invalidate();
            }
        });
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // The view hides before the listener is told.
                setVisibility(INVISIBLE);

                if(null != listener){
                    listener.onCountDownFinished();
                }
            }
        });
    }

    /**
     * Starts the countdown again from the beginning. The running one is dropped without
     * notifying the listener.
     */
    public final void restartCountdown() {
        // Removing listeners before cancel stops the end callback that cancel triggers, so the
        // view is neither hidden nor reported as finished.
        animator.removeAllListeners();
        animator.cancel();
        start();
    }

    /**
     * One animation frame: the animated value runs from 0 to 100 and is scaled to 0..1.
     */
    static void updateFromAnimator(CountdownView view, ValueAnimator animation) {
        // The boxed animated value is turned into a float through its string form.
        view.progress = Float.valueOf(String.valueOf(animation.getAnimatedValue())) / 100.0F;
        view.invalidate();
    }

    public void setOnCountDownListener(CountDownListener listener){
        this.listener = listener;
    }
    /**
     * Works like setCountdownTime but leaves countdownTime unchanged, so the centre count still
     * uses the old time while the ring follows the new duration.
     */
    public void setmValueAnimator(int duration) {
        ValueAnimator value = ValueAnimator.ofFloat(0.f, 100.f);
        value.setDuration(duration);
        value.setInterpolator(new LinearInterpolator());
        value.setRepeatCount(0);
        animator = value;
    }

    public interface CountDownListener{
        void onCountDownFinished();
    }

    /** How long the TBH play page stays locked after its rounds ran out. */
    public static final long LOCK_MILLIS = 60 * 60 * 1000L;

    /**
     * Counts down the lock that began at the time (milliseconds; 0 stops the countdown and hides
     * the view); onEnd, if any, is told when the lock has passed.
     */
    public final void setTime(long lockedAt, CountDownListener onEnd) {
        // Stops any countdown in progress without its end callback firing.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        if (lockedAt == 0L) {
            setVisibility(INVISIBLE);
            return;
        }
        // Time left is lockedAt plus the lock length minus now: a lock set 20 minutes ago leaves
        // 2,400,000 ms.
        long left = lockedAt + LOCK_MILLIS - System.currentTimeMillis();
        setOnCountDownListener(onEnd);
        // Clamped to 1 ms..LOCK_MILLIS. A lock already over still runs a 1 ms countdown so onEnd
        // fires, and the upper bound keeps the int cast in range.
        setCountdownTime((int) Math.max(1L, Math.min(left, LOCK_MILLIS)));
        start();
    }
}
