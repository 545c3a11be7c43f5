package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The container of the own voice signature on the profile.
 */
public class VoiceSignatureContainer extends LinearLayout {
    public VoiceSignatureContainer(Context context) {
        super(context);
    }

    public VoiceSignatureContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
