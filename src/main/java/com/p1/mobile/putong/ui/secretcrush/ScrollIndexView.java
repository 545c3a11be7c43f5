/*
 * Vertical index bar drawn top to bottom with a heart entry, then A to Z, then '#'. A touch maps
 * the finger's y to an entry, tells the listener when the entry changes, and shows the chosen
 * entry in an optional overlay TextView that follows the finger. lastIndex carries the current
 * entry between touch events. letterHeight is set while drawing and reused to place the overlay.
 */
package com.p1.mobile.putong.ui.secretcrush;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import v.IconFont;
import app.model.DimensionUtil;
import app.model.LetterSideBarView;
import app.model.DisplayUtils;
public class ScrollIndexView extends View {

    private LetterSideBarView.LetterChangeListener touchListener;
    /**
     * Index 0 is a placeholder matched by heartKey; it is drawn from a string resource in the icon
     * typeface instead of as its own text.
     */
    public static String[] indexLetters = new String[] {"HEART", "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    public static String heartKey = "HEART";

    private int lastIndex = -1;
    private Paint paint = new Paint();
    private TextView overlayText;
    private Context context;
    private float letterHeight;
    private Typeface letterTypeface;
    private Typeface heartTypeface;

    public ScrollIndexView(Context context, AttributeSet attrs,
    int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ScrollIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollIndexView(Context context) {
        super(context);
        init(context);
    }

    public void setTextView(TextView overlayText) {
        this.overlayText = overlayText;
    }

    public void init(Context context) {
        this.context = context;
        letterTypeface = DimensionUtil.getTypeface(2);
        heartTypeface = IconFont.typeface;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // if the height is less than half of screen height, we don't display it.
        if (this.getHeight() < DisplayUtils.displayMetrics().heightPixels / 2) {
            return;
        }

        int height = getHeight();
        int width = getWidth();
        // Slots start at height/28 and are then shrunk by half a slot. With height 1400, 1400/28 =
        // 50, then (1400 - 25)/28 ≈ 49.1, so the last baseline sits near 1375 and leaves room
        // below the '#'. If onDraw returns early, letterHeight keeps its earlier value, which is
        // zero before any full draw.
        letterHeight = height * 1.0f / indexLetters.length;
        letterHeight = (height * 1.0f - letterHeight / 2) / indexLetters.length;

        paint.setColor(context.getResources().getColor(2131624049));
        paint.setAntiAlias(true);
        paint.setTextSize(DisplayUtils.dpToPx(10.0f));

        for (int i = 0; i < indexLetters.length; i++) {
            float xPos = width / 2 - paint.measureText(indexLetters[i]) / 2;
            // Each baseline sits at the bottom of its slot, i+1 slots down.
            float yPos = letterHeight * i + letterHeight;
            String letter = indexLetters[i];

            if (letter.equals(heartKey)) {
                paint.setTypeface(heartTypeface);
                // The heart uses the first baseline and is centred as 'A' would be, then shifted
                // 2dp left.
                canvas.drawText(context.getString(2131231370),
                        width / 2 - paint.measureText(indexLetters[1]) / 2 - DisplayUtils.dpToPx(2.0f), letterHeight, paint);
            } else {
                paint.setTypeface(letterTypeface);
                canvas.drawText(indexLetters[i], xPos, yPos, paint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldIndex = lastIndex;
        final LetterSideBarView.LetterChangeListener listener = touchListener;
        // Touch mapping uses equal slots of height/28. With height 1400, y = 700 gives 14, which
        // is 'N'. Results outside 0..27 are ignored below.
        final int newIndex = (int) (y / getHeight() * indexLetters.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
                // fall
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the next touch report its entry even if it matches the
                // previous one.
                lastIndex = -1;
                if (overlayText != null) {
                    overlayText.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                if (newIndex >= 0 && newIndex < indexLetters.length) {
                    // The listener fires only when the entry changes, not on every move inside one
                    // slot.
                    if (listener != null && oldIndex != newIndex) {
                        listener.onTouchingLetterChanged(indexLetters[newIndex]);
                    }

                    if (overlayText != null) {
                        if (indexLetters[newIndex].equals(heartKey)) {
                            overlayText.setTypeface(heartTypeface);
                            overlayText.setText(context.getString(2131231370));
                        } else {
                            overlayText.setTypeface(letterTypeface);
                            overlayText.setText(indexLetters[newIndex]);
                        }
                        overlayText.setVisibility(View.VISIBLE);
                        // Keeps the overlay two slots above the finger, clamped to 0 near the top.
                        overlayText.setTranslationY(y < letterHeight * 2 ? 0 : y - letterHeight * 2);
                    }

                    lastIndex = newIndex;
                }
                break;
        }
        // Always true, so the view consumes every touch event it receives.
        return true;
    }

    public void setOnTouchingLetterChangedListener(
            LetterSideBarView.LetterChangeListener listener) {
        touchListener = listener;
    }

}
