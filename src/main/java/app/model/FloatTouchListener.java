package app.model;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.voicecall.VoiceCallAct;

/**
 * The call's floating window follows the finger; a tap without a move opens the call screen again.
 */
public final class FloatTouchListener implements View.OnTouchListener {
    private final FloatWindow window;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    public FloatTouchListener(FloatWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = window.layoutParams.x;
                startY = window.layoutParams.y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                    moved = true;
                }
                window.layoutParams.x = startX + (int) dx;
                window.layoutParams.y = startY + (int) dy;
                window.windowManager.updateViewLayout(window.mView, window.layoutParams);
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    window.mContext.startActivity(new Intent(window.mContext, VoiceCallAct.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return true;
            default:
                return false;
        }
    }
}
