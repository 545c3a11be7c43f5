package app.model;

/**
 * Whether there is a new story the user has not looked at (newStory). Tapping post marks it seen.
 */
public final class StoryManager {
    private static final StoryManager INSTANCE = new StoryManager();

    public final fRh<Boolean> newStory = fRh.ˊ(false);

    private StoryManager() {
    }

    public static StoryManager getInstance() {
        return INSTANCE;
    }

    public final void markPostClicked() {
        newStory.ˋ(false);
    }
}
