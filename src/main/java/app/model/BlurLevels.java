package app.model;

/**
 * How strongly a locked avatar is blurred while its unlock progress grows: the scale factor and
 * the radius that ImageLoader.loadBlurred takes. At 0 the avatar is blurred like the likers'
 * tiles (scale 1, radius 40); the radius falls in step with the progress, down to 1.
 */
public final class BlurLevels {

    private BlurLevels() {
    }

    /** Progress in percent, 0 to 100; the pair is (scale factor, radius). */
    public static Pair3<Integer, Integer> forProgress(int progress) {
        int clamped = Math.max(0, Math.min(progress, 100));
        int radius = Math.max(1, 40 - 40 * clamped / 100);
        return new Pair3<>(1, radius);
    }
}
