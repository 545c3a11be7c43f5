/*
 * Music trimming timeline that draws a row of bars for the track and colours those the video
 * length covers from startTime. A start-time label and a draggable thumb mark the left edge of
 * that selection. Dragging moves startTime in proportion to the view width, kept inside the track,
 * and every finger release reports the selected start and end to the listener. Lengths and start
 * are in milliseconds, and only setStartTime requests a redraw.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class TimelineView extends View implements GestureDetector.OnGestureListener {
    private static final int labelHeight = DisplayUtils.dpToPx(25);
    private static final int thumbHeight = DisplayUtils.dpToPx(22);
    /**
     * Pixel width of the coloured selection, updated only when both lengths are non-zero.
     */
    public int selectedWidth;
    /**
     * Bar heights in dp, reused cyclically when there are more bars than entries.
     */
    private Integer[] barHeights = {32, 44, 36, 56, 44, 18, 26, 56, 44, 70, 58, 38, 25, 46, 34, 42, 56, 44, 36, 48, 64, 40, 30, 38, 58, 30, 56, 36, 42, 58, 70, 44, 34, 50};
    private int barGap = DisplayUtils.dpToPx(2);
    private int barWidth = DisplayUtils.dpToPx(4);
    private int barStep = barGap + barWidth;
    private Paint textPaint;
    /**
     * Last non-zero measured width, used to turn drag pixels into milliseconds.
     */
    private int width;
    private int musicLength;
    private int videoLength;
    private int startTime;
    private RectF gripRect;
    private RectF thumbRect;
    private RectF labelRect;
    private Path path;
    private ArrayList<RectF> bars;
    private Paint paint;
    private Action2<Integer, Integer> listener;
    private GestureDetector gestureDetector = new GestureDetector(this);
    private int barCount;

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        textPaint.setTextSize(DisplayUtils.dpToPx(10));
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#ffffff"));
        // The wider of the two time labels sets the margin kept free on both sides of the bars.
        float maxTimeLength = 0;
        String leftText = formatTime(0);
        float leftLength = textPaint.measureText(leftText);
        maxTimeLength = maxTimeLength > leftLength ? maxTimeLength : leftLength;
        String rightText = formatTime(musicLength);
        float rightLength = textPaint.measureText(rightText);
        maxTimeLength = maxTimeLength > rightLength ? maxTimeLength : rightLength;

        // Half the space between the label strip and the thumb, so labelHeight plus this value is
        // the vertical centre of the bars.
        int TIMELINE_HEIGHT = (getHeight() - thumbHeight - labelHeight) / 2;
        canvas.drawText(leftText, barGap, labelHeight + TIMELINE_HEIGHT, textPaint);
        canvas.drawText(rightText, getWidth() - barGap - maxTimeLength, labelHeight + TIMELINE_HEIGHT, textPaint);


        int paddingTimeLength = (int) maxTimeLength + barGap * 2;
        // Bars are laid out once and cached; later size changes do not rebuild them.
        if (bars == null) {
            bars = new ArrayList<>();
            // Example: a 1080 px wide view with 100 px of padding and an 18 px step gives (1080 -
            // 200) / 18 = 48 bars.
            barCount = (getWidth() - paddingTimeLength * 2) / barStep;
            for (int i = 0, j = 0; i < barCount; i++) {
                int startX = barStep * j + barGap;
                int endX = startX + barWidth;
                // bar heights repeat once the pattern is exhausted
                int index = i;
                if (i >= barHeights.length) {
                    index = i % barHeights.length;
                }
                // Each bar is centred on the timeline's middle. The height entry is halved with
                // integer division before conversion, so an entry of 25 gives halves of 12 dp.
                int startY = labelHeight + (getHeight() - thumbHeight - labelHeight) / 2 - DisplayUtils.dpToPx(barHeights[index] / 2);
                int endY = labelHeight + (getHeight() - thumbHeight - labelHeight) / 2 + DisplayUtils.dpToPx(barHeights[index] / 2);
                bars.add(new RectF(startX + paddingTimeLength, startY, endX + paddingTimeLength, endY));
                j++;
            }
        }

        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#ffffff"));
        }

        int temp = 0, selectedCount = 0;
        // Example: music 60000 ms, video 15000 ms and 40 bars give 10 selected bars. A start of
        // 30000 ms selects bars 20 to 29, while 50000 ms would pass the end and is pinned to bars
        // 30 to 39.
        if (musicLength != 0 && videoLength != 0) {
            selectedCount = (int) (((float) videoLength / musicLength) * barCount);
            // A video much shorter than the track still colours at least one bar.
            if (selectedCount == 0) {
                selectedCount = 1;
            }
            temp = (int) (((float) startTime / musicLength) * barCount);
            if (temp >= barCount - selectedCount || (startTime + videoLength) >= musicLength) {
                temp = barCount - selectedCount;
            }
            // From here on, selectedCount is the exclusive end index of the selection, not a
            // count.
            selectedCount = temp + selectedCount;
            selectedWidth = (selectedCount - temp) * barStep;
        } else {
            // With either length unknown, every bar is coloured and selectedWidth keeps its old
            // value.
            temp = 0;
            selectedCount = barCount;
        }

        if (temp < 0) {
            temp = 0;
        }
        if (selectedCount > barCount) {
            selectedCount = barCount;
        }

        for (int i = 0; i < bars.size(); i++) {
            if (i >= temp && i < selectedCount) {
                paint.setColor(Color.parseColor("#f55a43"));
            } else {
                paint.setColor(Color.parseColor("#ffffff"));
            }
            canvas.drawRoundRect(bars.get(i), bars.get(i).width() / 2, bars.get(i).width() / 2, paint);
        }

        int labelPadding = DisplayUtils.dpToPx(5);
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        textPaint.setTextSize(DisplayUtils.dpToPx(12));
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#ffffff"));
        String labelText = String.format("当前从%s开始", formatTime(startTime));
        float labelLength = textPaint.measureText(labelText);


        if (labelRect == null) {
            labelRect = new RectF();
        }
        // If the label would run past the right edge, it is pinned there instead of starting at
        // the selection.
        if (barStep * (temp) + paddingTimeLength + labelLength + labelPadding * 2 > getWidth()) {
            labelRect.left = getWidth() - labelLength - labelPadding * 2;
            labelRect.right = getWidth();
        } else {
            labelRect.left = barStep * (temp) + paddingTimeLength;
            labelRect.right = barStep * (temp) + labelLength + labelPadding * 2 + paddingTimeLength;
        }
        labelRect.top = 0;
        labelRect.bottom = labelHeight;

        paint.setColor(Color.parseColor("#b3000000"));
        canvas.drawRoundRect(labelRect, DisplayUtils.dpToPx(2), DisplayUtils.dpToPx(2), paint);
        canvas.drawText(labelText, labelRect.left + labelPadding, labelHeight * 2 / 3, textPaint);
        if (path == null) {
            path = new Path();
        }
        // The shared path is reset before each shape. This one is a small downward triangle under
        // the label, pointing at the selection start.
        path.reset();
        path.moveTo(barStep * (temp) + labelPadding + paddingTimeLength, labelHeight);
        path.lineTo(barStep * (temp) + labelPadding + DisplayUtils.dpToPx(8) + paddingTimeLength, labelHeight);
        path.lineTo(barStep * (temp) + labelPadding + DisplayUtils.dpToPx(4) + paddingTimeLength, labelHeight + DisplayUtils.dpToPx(4));
        path.close();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#f55a43"));
        if (thumbRect == null) {
            thumbRect = new RectF();
        }
        // x is the left edge of the first coloured bar. The thumb is 48 dp wide, centred on x, and
        // sits 2 px above the bottom.
        int x = barStep * (temp) + paddingTimeLength;
        thumbRect.left = x - DisplayUtils.dpToPx(24);
        thumbRect.top = getHeight() - thumbHeight - 2;
        thumbRect.right = x + DisplayUtils.dpToPx(24);
        thumbRect.bottom = getHeight() - 2;
        canvas.drawRoundRect(thumbRect, (thumbRect.bottom - thumbRect.top) / 2, (thumbRect.bottom - thumbRect.top) / 2, paint);


        if (path == null) {
            path = new Path();
        }
        path.reset();
        // An upward triangle on top of the thumb marks x.
        path.moveTo(x, thumbRect.top - DisplayUtils.dpToPx(3));
        path.lineTo(x - DisplayUtils.dpToPx(2), thumbRect.top);
        path.lineTo(x + DisplayUtils.dpToPx(2), thumbRect.top);
        path.close();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#33000000"));
        if (gripRect == null) {
            gripRect = new RectF();
        }
        // Three 2 dp grip marks sit at about -6, 0 and +6 dp from x, spanning roughly the middle
        // half of the thumb's height.
        gripRect.left = x - DisplayUtils.dpToPx(7);
        gripRect.top = getHeight() - thumbRect.height() * 3 / 4;
        gripRect.right = x - DisplayUtils.dpToPx(5);
        gripRect.bottom = (getHeight() - thumbRect.height() / 4);
        canvas.drawRoundRect(gripRect, DisplayUtils.dpToPx(1), DisplayUtils.dpToPx(1), paint);
        gripRect.left = x - DisplayUtils.dpToPx(1);
        gripRect.right = x + DisplayUtils.dpToPx(1);
        canvas.drawRoundRect(gripRect, DisplayUtils.dpToPx(1), DisplayUtils.dpToPx(1), paint);

        gripRect.left = x + DisplayUtils.dpToPx(5);
        gripRect.right = (x + DisplayUtils.dpToPx(7));
        canvas.drawRoundRect(gripRect, DisplayUtils.dpToPx(1), DisplayUtils.dpToPx(1), paint);
    }

    /**
     * Formats a duration in milliseconds as mm:ss.
     */
    private static String formatTime(int milliSeconds) {
        // Minutes are not capped at 59: 3725000 ms is 3725 s, which prints as 62:05.
        int totalSeconds = milliSeconds / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%s:%s", minutes >= 10 ? minutes + "" : "0" + minutes, seconds >= 10 ? seconds + "" : "0" + seconds);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every release or cancel reports the range, even without a drag. The end is capped at the
        // track length, so start 50000, video 15000 and music 60000 report 50000 to 60000.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (listener != null) {
                listener.call(startTime, (startTime + videoLength > musicLength) ? musicLength : (startTime + videoLength));
            }
        }
        // The detector's result, set by onDown for the press, decides whether this view keeps
        // receiving the gesture.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Does not redraw; the new value is used on the next draw or scroll.
     */
    public void setMusicLength(int musicLength) {
        this.musicLength = musicLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
        invalidate();
    }

    public void setListener(Action2<Integer, Integer> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // No thumb exists before the first draw, so touches are ignored until then.
        if (thumbRect == null) {
            return false;
        }
        // A press more than 10 px outside the thumb returns false, as does one with no video
        // length. onTouchEvent then declines the down event, so the rest of that gesture is not
        // delivered here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && (event.getX() < thumbRect.left - 10 || event.getX() > thumbRect.right + 10 || event.getY() < thumbRect.top - 10 || event.getY() > thumbRect.bottom + 10)) {
            return false;
        }
        if (videoLength == 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        if (getMeasuredWidth() != 0) {
            width = getMeasuredWidth();
        }
        if (width == 0) {
            return false;
        }
        // With no track length, the range falls back to the video length, which pins startTime to
        // 0 below.
        if (musicLength == 0) {
            musicLength = videoLength;
        }
        // distanceX is the previous position minus the current one, so dragging right raises
        // startTime. The drag is scaled by the whole view width: 18 px right on a 1080 px view
        // with a 60000 ms track adds 1000 ms.
        float temp = startTime - distanceX * musicLength / width;
        // Rounds half up for positive values; negative values truncate toward zero and are then
        // clamped to 0.
        if (temp % 1 > 0.500) {
            startTime = ((int) temp) + 1;
        } else {
            startTime = (int) temp;
        }
        // The end clamp runs before the zero clamp, so a video longer than the track leaves
        // startTime at 0.
        if ((startTime + videoLength) > musicLength) {
            startTime = musicLength - videoLength;
        }
        if (startTime < 0) {
            startTime = 0;
        }
        // Triggers the redraw; the listener hears of the change only on release.
        setStartTime(startTime);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        return false;
    }

}
