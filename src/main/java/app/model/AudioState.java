package app.model;

/**
 * The quick audio match's state, one for the app: idle, searching for a partner, or matched with
 * one (partner holds the partner's profile).
 */
public final class AudioState {
    public static final int IDLE = 0;
    public static final int MATCHING = 1;
    public static final int MATCHED = 2;

    private static final AudioState INSTANCE = new AudioState();

    public int matchState = IDLE;
    public UserProfile7 partner;

    private AudioState() {
    }

    public static AudioState get() {
        return INSTANCE;
    }

    /** The audio chat's call flags (QuickAudioAct): all go back to false when its page closes. */
    public boolean muted;
    public boolean speakerOn;
    public boolean recording;
    public boolean matched;
    public boolean inCall;
    public boolean connecting;
    public boolean ready;
    public boolean polling;
    public boolean waiting;
    public boolean locked;
    public boolean paused;
    public boolean sentReport;
    public Runnable pendingTask;
    public boolean reconnecting;
    public boolean closed;
    /** The open audio chat page, told when the flags change; null while none is open. */
    public ChatListener listener;
}
