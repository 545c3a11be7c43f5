package app.model;

/**
 * The copy test of the likes card: which group of titles and subtitles the user sees. A user in no
 * group sees the default copy.
 */
public final class LikesCopyTest {

    private LikesCopyTest() {
    }

    private static boolean inGroup(String group) {
        return group.equals(ABManager.getUserGroupValue("likes_card_copy_test"));
    }

    public static boolean inGroupOne() {
        return inGroup("1");
    }

    public static boolean inGroupTwo() {
        return inGroup("2");
    }

    public static boolean inGroupThree() {
        return inGroup("3");
    }
}
