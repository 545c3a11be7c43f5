package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The voice entry of the profile: an add icon when there is no voice, else the voice view with its line and text.
 */
public class VoiceButton extends VoiceSignatureView {
    public VoiceSignatureView.WaveLine lineView;
    public ImageView iconView;
    public TextView textView;
    public ImageView addView;
    public VoiceSignatureView voiceView;
    public boolean hasVoice;
    private boolean duringRound;

    /**
     * Marks whether the voice is being played, so the button shows its playing state.
     */
    public void setDuringRound(boolean duringRound) {
        this.duringRound = duringRound;
        setSelected(duringRound);
    }

    /** Shows the voice's length, rounded to whole seconds. */
    public void setDuringRound(float duration) {
        if (durationText != null) {
            durationText.setText(Math.round(duration) + "\"");
        }
    }

    public VoiceButton(Context context) {
        super(context);
        buildViews(context);
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews(context);
    }

    /** The add icon, then the voice view: its icon and text over the line. */
    private void buildViews(Context context) {
        addView = new ImageView(context);
        addView(addView);
        voiceView = new VoiceSignatureView(context);
        voiceView.setOrientation(VERTICAL);
        iconView = new ImageView(context);
        voiceView.addView(iconView);
        textView = new TextView(context);
        voiceView.addView(textView);
        lineView = new VoiceSignatureView.WaveLine(context);
        voiceView.addView(lineView);
        addView(voiceView);
    }
}
