package app.model;

/**
 * When the profile media start to play, read from the user's experiment groups.
 */
public final class PlaySwitches {

    private PlaySwitches() {
    }

    public static boolean playOnLoad() {
        return "1".equals(ABManager.getUserGroupValue("profile_play_play_on_load"));
    }

    public static boolean delayedPlay() {
        return "1".equals(ABManager.getUserGroupValue("profile_play_delayed_play"));
    }

    public static boolean delayedPlayAlt() {
        return "1".equals(ABManager.getUserGroupValue("profile_play_delayed_play_alt"));
    }

    public static boolean playAnimation() {
        return "1".equals(ABManager.getUserGroupValue("profile_play_play_animation"));
    }

    public static boolean lazyDetail() {
        return "1".equals(ABManager.getUserGroupValue("profile_play_lazy_detail"));
    }
}
