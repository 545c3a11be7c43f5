package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import rx.subjects.PublishSubject;

/**
 * The voice signature over a profile card: a tap plays the user's recorded voice. The card stops
 * it through player whenever its own media starts or the screen pauses.
 */
public class ProgressOverlay extends FrameLayout {

    /** True from the first play until the card stops the voice. */
    public boolean active;
    /** Plays the voice; made on the first play. */
    public ProgressController player;
    /** Emits each time the voice starts, so the card can pause its own media. */
    public final PublishSubject<DefaultHolder> startSubject = PublishSubject.create();
    private MediaInfo voice;
    private String userId;
    private String source;

    public ProgressOverlay(Context context) {
        super(context);
    }

    public ProgressOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the overlay for the voice of userId; with autoStart the voice plays at once, otherwise
     * on the first tap.
     */
    public final void play(MediaInfo voice, String userId, boolean autoStart, String source) {
        this.voice = voice;
        this.userId = userId;
        this.source = source;
        setVisibility(View.VISIBLE);
        setOnClickListener(view -> start());
        if (autoStart) {
            start();
        }
    }

    private void start() {
        if (voice == null) {
            return;
        }
        if (player == null) {
            player = new ProgressController(getContext());
        }
        active = true;
        startSubject.onNext(DefaultHolder.INSTANCE);
        player.play(voice.url, -1);
        PutongApp.tracker.track(true, source + ".voice_signature.play", false, new Object[]{"other_uid", userId});
    }
}
