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
}
