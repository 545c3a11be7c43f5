package app.model;

/**
 * Texts shown in turn: one of several string resources, picked at random.
 */
public final class Texts {

    private Texts() {
    }

    public static String pick(int first, int second) {
        return PutongApp.context.getString(RandomUtil.randomInt(0, 2) == 0 ? first : second);
    }
}
