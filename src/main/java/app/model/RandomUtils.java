package app.model;

/**
 * The callers' other name for RandomUtil's random whole numbers: a value in [min, max).
 */
public final class RandomUtils {

    private RandomUtils() {
    }

    public static int nextInt(int min, int max) {
        return RandomUtil.randomInt(min, max);
    }

    public static int randomInt(int min, int max) {
        return RandomUtil.randomInt(min, max);
    }
}
