/*
 * Draws recorded clips as coloured segments laid end to end on a rounded bar whose full width
 * stands for maxDuration. Each Segment holds start and end uptime in milliseconds and a speed, and
 * its length is (end - start) * speed. startRecording appends a segment and runs progressAnimator;
 * on each frame SegmentUpdateListener stretches that segment to the current time, redraws and
 * reports the total. stopRecord closes the segment. deleteLastSegment removes the last segment and
 * animates a shrinking stub in its place. Segments are drawn and recording can start only after
 * setMaxDuration has been given a positive value.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 录制进度条
 */
public class RecordProgressBar extends View {

    /**
     * Receives the total scaled duration in milliseconds on every recording frame, and maxDuration
     * once the bar fills.
     */
    public ProgressListener listener;

    public interface ProgressListener{
        void onProgress(long duration);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Times are SystemClock uptime in milliseconds. pending selects the pending colour, recording
     * marks the open segment, endX caches the right edge in pixels from the last draw, and speed
     * multiplies the length.
     */
    public final class Segment{
        public boolean pending = false;
        boolean recording = false;
        public long start = 0;
        public long endTime = 0;
        float endX = 0;
        float speed = 1;

        private Segment() {}

        public boolean isPending() {
            return pending;
        }
        public boolean isRecording() {
            return recording;
        }
    }

    private int baseColor = 0x4CFFFFFF;
    private int activeColor = 0xFFFCD73D;
    private int pendingColor = 0xFFFF0000;
    private int dividerColor = 0xFF000000;

    /**
     * Sets the scaled duration the full width represents. At 0, onDraw skips the segments and
     * startRecording returns at once, because any total is then at least maxDuration.
     */
    private long maxDuration = 0;

    private int dividerWidth = 1;
    private Paint paint = null;
    private RectF bounds;
    public ArrayList<Segment> segments = null;

    public RecordProgressBar(Context context) {
        this(context, null);
    }

    public RecordProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attrs, the default colours and a 1 px divider width are kept.
        if(context != null && attrs != null){
            Resources.Theme theme = context.getTheme();
            // Attributes are read by index, so the order in ResourceIds8.Attrs.recordProgressBar must match: 0
            // pending, 1 divider, 2 base, 3 active and 4 divider width.
            TypedArray array = theme.obtainStyledAttributes(attrs, ResourceIds8.Attrs.recordProgressBar, defStyle, 0);
            if(array != null){
                baseColor = array.getColor(2, baseColor);
                activeColor = array.getColor(3, activeColor);
                pendingColor = array.getColor(0, pendingColor);
                dividerColor = array.getColor(1, dividerColor);
                dividerWidth = array.getDimensionPixelOffset(4, dividerWidth);
                array.recycle();
            }
        }
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Layout preview only: a 60 s bar with three 10 s segments, the last one pending, so half
        // the bar is filled.
        if(isInEditMode()){
            maxDuration = 60 * 1000;
            segments = new ArrayList<Segment>();
            Segment segment = new Segment();
            segment.start = 0;
            segment.endTime = 10000;
            segments.add(segment);
            segment = new Segment();
            segment.start = 0;
            segment.endTime = 10000;
            segments.add(segment);
            segment = new Segment();
            segment.start = 0;
            segment.endTime = 10000;
            segment.pending = true;
            segments.add(segment);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(paint == null){
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        if(bounds == null){
            bounds = new RectF();
        }
        paint.setStyle(Paint.Style.FILL);

        // The background fills the whole view as a pill whose corner radius is half the height.
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = getWidth();
        bounds.bottom = getHeight();
        paint.setColor(baseColor);
        canvas.drawRoundRect(bounds, getHeight() / 2, getHeight() / 2, paint);
        // Running left edge in pixels. Each drawn segment starts where the previous one ended.
        int segmentStart = 0;
        if(maxDuration > 0 && segments != null && !segments.isEmpty()){
            int segmentSize = segments.size();
            Segment segment = null;
            int h = getHeight();
            int w;
            for (int i = 0; i < segmentSize; i++) {
                segment = segments.get(i);
                // Segments of zero or negative length are skipped and leave segmentStart
                // unchanged. This includes a segment just started, whose endTime is still 0.
                if(segment != null && segment.endTime - segment.start > 0) {
                    if (segment.isPending()) {
                        paint.setColor(pendingColor);
                    } else {
                        paint.setColor(activeColor);
                    }
                    // Example: 5000 ms at speed 2 on a 600 px bar with maxDuration 60000 gives 600
                    // * 10000 / 60000 = 100 px. The end is clamped to the view width.
                    float progress = (segment.endTime - segment.start) * segment.speed;
                    w = (int) (this.getWidth() * progress / maxDuration);
                    int end = w + segmentStart;
                    if (end > getWidth()) {
                        end = getWidth();
                    }
                    segment.endX = end;
                    // The shape is chosen by list index. A lone segment is a full pill. The first
                    // segment gets a rounded left cap plus a rectangle. The last segment, or one
                    // ending within half a height of the right edge, gets a rounded right cap.
                    // Middle segments are plain rectangles.
                    if (i == 0 && i == segmentSize - 1) {
                        bounds.left = segmentStart;
                        bounds.right = end;
                        canvas.drawRoundRect(bounds, h / 2, h / 2, paint);
                    } else if (i == 0) {
                        bounds.left = segmentStart;
                        bounds.right = segmentStart + h;
                        // Draws a filled left half-disc of diameter h. The rectangle starts at the
                        // disc's centre so the two meet, and is skipped while the segment is no
                        // wider than half the height.
                        canvas.drawArc(bounds, 90, 180, false, paint);
                        if (w > h / 2) {
                            canvas.drawRect(h / 2 + segmentStart, 0, end, h, paint);
                        }
                    } else if (i == segmentSize - 1 || end > getWidth() - h / 2) {
                        // Draws a filled right half-disc whose right edge is at end, with the
                        // rectangle stopping at its centre. This mirrors the first-segment case.
                        bounds.left = end - h;
                        bounds.right = end;
                        canvas.drawArc(bounds, -90, 180, false, paint);
                        if (w > h / 2) {
                            canvas.drawRect(segmentStart, 0, end - h / 2, h, paint);
                        }

                    } else {
                        canvas.drawRect(segmentStart, 0, end, h, paint);
                    }
                    segmentStart = end;
                }
            }

            // While a delete animation runs, a stub remainWidth pixels wide is drawn with its
            // right cap after the new last segment's cached endX. It uses whatever colour the last
            // drawn segment left in paint.
            if(showRemaining){
                //剩余时间
                int endX = (int)segments.get(segments.size() - 1).endX;
                canvas.drawRect(segmentStart, 0, endX, h, paint);
                bounds.left = endX + remainWidth - h;
                bounds.right = endX + remainWidth;
                canvas.drawArc(bounds, -90, 180, false, paint);
                if (remainWidth > h / 2) {
                    canvas.drawRect(endX, 0, endX + remainWidth - h / 2, h, paint);
                }
            }
            // Dividers are drawn after all fills so they sit on top.
            drawDividers(canvas);
        }else{
            // With no drawable segments, the stub is a pill from the left edge in the active
            // colour.
            if(showRemaining){
                bounds.left = 0;
                bounds.right = remainWidth;
                paint.setColor(activeColor);
                canvas.drawRoundRect(bounds, getHeight() / 2, getHeight() / 2, paint);
            }
        }
    }

    /**
     * Draws a vertical line at the right edge of each finished, non-empty segment except the last
     * in the list, using the endX values set earlier in the same onDraw. The paint is left in
     * STROKE style, which onDraw resets to FILL before drawing again.
     */
    private void drawDividers(Canvas canvas){
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dividerWidth);
        int size = segments.size();
        int h = getHeight();
        Segment segment;
        for(int i = 0; i < size; i++){
            segment = segments.get(i);
            if(segment != null && segment.endTime - segment.start > 0 && !segment.isRecording() && i != size - 1){
                canvas.drawLine(segment.endX, 0, segment.endX, h, paint);
            }
        }
    }

    Segment currentSegment;

    /**
     * Does nothing when the bar is already full or the recording animator is running. The new
     * segment starts now with endTime 0, so it adds nothing to drawing or totals until the first
     * animator frame stamps its end.
     */
    public final void startRecording(float speed){
        long duration = getTotalDuration();
        if(duration  >= maxDuration){
            return ;
        }
        if(progressAnimator != null && progressAnimator.isRunning()){
            return ;
        }

        // A pending mark on the previous last segment is cleared before the new segment is added.
        clearPendingSegment();

        Segment segment = new Segment();
        segment.start = SystemClock.uptimeMillis();
        segment.recording = true;
        segment.speed = speed;
        currentSegment = segment;
        if(segments == null){
            segments = new ArrayList<Segment>();
        }
        segments.add(segment);
        // Counts from the current total up to maxDuration over (max - total) / speed real
        // milliseconds. For example, 20000 ms left at speed 2 runs for 10000 ms, which is when the
        // scaled segment fills the bar. Only the timing matters, because the update listener reads
        // the clock rather than the animated value.
        progressAnimator = ValueAnimator.ofInt((int)duration, (int)maxDuration);
        progressAnimator.setDuration((long)((float)(maxDuration - duration) / speed));
        progressAnimator.addUpdateListener(new SegmentUpdateListener(this));
        progressAnimator.addListener(animatorListener);
        progressAnimator.start();
    }

    /**
     * A positive duration is passed through unchanged. Zero or less, as the update listener passes
     * with -1, sums every non-null segment's scaled length instead. Nothing is reported without a
     * listener or segments.
     */
    final void notifyProgress(long duration){
        if(listener != null && segments != null){
            if(duration > 0){
                listener.onProgress(duration);
            }else{
                long total = 0;
                for(Segment segment: segments){
                    if(segment != null){
                        total += (segment.endTime - segment.start) * segment.speed;
                    }
                }
                listener.onProgress(total);
            }
        }
    }

    /**
     * The new value takes effect at the next draw or startRecording call; existing segments are
     * not adjusted.
     */
    public void setMaxDuration(long duration){
        maxDuration = duration;
    }

    public ValueAnimator progressAnimator = null;

    /**
     * Removes the last segment whatever its state. The removed segment's width then animates down
     * to 0 over 200 ms, and onDraw draws the stub only while showRemaining is set between the
     * animation's start and end.
     */
    public final void deleteLastSegment(){
        if(segments == null || segments.isEmpty()){
            return ;
        }

        Segment segment = segments.get(segments.size() - 1);
        segments.remove(segments.size() - 1);

        // The starting width is the removed segment's pixel length. For example, 5000 ms at speed
        // 1 on a 600 px bar with maxDuration 60000 starts at 50 px.
        deleteAnimator = ValueAnimator.ofInt((int)(this.getWidth() * ((segment.endTime - segment.start) * segment.speed) / maxDuration),
                0);
        deleteAnimator.setDuration(200);
        deleteAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                remainWidth = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        deleteAnimator.addListener(new Animator.AnimatorListener() {
            public final void onAnimationStart(Animator animation) {
                //动画开始
                showRemaining = true;
            }

            public final void onAnimationEnd(Animator animation) {
                showRemaining = false;
            }

            public final void onAnimationCancel(Animator animation) {

            }

            public final void onAnimationRepeat(Animator animation) {

            }

        });
        deleteAnimator.start();
    }

    private boolean showRemaining;
    private ValueAnimator deleteAnimator = null;
    int remainWidth = 0;

    /**
     * Returns true if any segment's speed differs from 1, and false when there are no segments.
     */
    public final boolean hasSpeedChanged(){
        if(segments == null || segments.isEmpty()){
            return false;
        }
        for(Segment segment: segments){
            if(segment.speed != 1.0f){
                return true;
            }
        }
        return false;
    }



    /**
     * Clears only a pending mark on the last segment and redraws so it takes the active colour.
     */
    private void clearPendingSegment(){
        if(segments == null || segments.isEmpty()){
            return ;
        }
        Segment segment = segments.get(segments.size() - 1);
        if(segment.isPending()){
            segment.pending = false;
            invalidate();
        }
    }

    /**
     * Closes the last segment only if it is still recording, stamping endTime with the current
     * time. It then cancels the animator, which marks animatorListener as cancelled so no
     * max-duration report follows.
     */
    public final void stopRecord(){
        if(segments == null || segments.isEmpty()){
            return ;
        }

        Segment segment = segments.get(segments.size() - 1);
        if(segment.isRecording()) {
            segment.endTime = SystemClock.uptimeMillis();
            segment.recording = false;
            invalidate();
        }

        if(progressAnimator != null && progressAnimator.isRunning()){
            progressAnimator.cancel();
        }
        currentSegment = null;
    }

    /**
     * Adds each segment's scaled length. The float product is added and cast back to long at each
     * step, and spans that are not positive are skipped. For example, 4000 ms at 1.5 plus 2000 ms
     * at 1 gives 8000.
     */
    public final long getTotalDuration(){
        if(segments == null || segments.isEmpty()){
            return 0;
        }

        long total = 0;
        for(Segment segment: segments){
            if(segment != null && segment.endTime - segment.start > 0){
                total += (segment.endTime - segment.start) * segment.speed;
            }
        }
        return total;
    }

    /**
     * Reports maxDuration only when the recording animator runs to its natural end, meaning the
     * bar filled. The flag is reset at each start, so an earlier cancel does not suppress a later
     * run.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        boolean cancelled = false;
        @Override
        public final void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            if(!cancelled) {
                notifyProgress(maxDuration);
            }
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {

        }
    };

    /** A frame of the delete animation: the removed segment's remaining width, then a redraw. */
    final void animationUpdate(ValueAnimator animation) {
        // Same frame handling as the inline listener in deleteLastSegment: store the width, then
        // redraw.
        remainWidth = (Integer) animation.getAnimatedValue();
        invalidate();
    }
}
