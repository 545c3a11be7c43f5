package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a voice signature: its play and loading icons, its duration and its wave line.
 */
public class VoiceSignatureView extends LinearLayout {
    /**
     * The thin wave line drawn under a voice signature.
     */
    public static class WaveLine extends View {
        private final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

        public WaveLine(Context context) {
            super(context);
        }

        public WaveLine(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setLineColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            super.onDraw(canvas);
            float y = getHeight() / 2f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    public TextView durationText;
    public ImageView playIcon;
    public ImageView loadingIcon;
    public WaveLine waveView;
    public boolean playVisible;

    public VoiceSignatureView(Context context) {
        super(context);
    }

    public VoiceSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
