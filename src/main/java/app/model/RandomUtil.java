/*
 * Range helpers that all draw from one shared Random.
 */
package app.model;

import java.util.Random;

public final class RandomUtil {

    public static Random rand = new Random();

    public static float randomFloat(float min, float max) {
        return rand.nextFloat() * (max - min) + min;
    }

    public static int randomInt(int min, int max) {
        // The result lies in [min, max): randomInt(3, 7) gives 3 to 6. If max is not above min,
        // nextInt throws.
        return rand.nextInt(max - min) + min;
    }

    public static void randomBytes(byte[] bytes) {
        rand.nextBytes(bytes);
    }

    public static int nextInt(int min, int max) {
        return randomInt(min, max);
    }
}
