/*
 * A plain data holder whose nested Level2 class pairs an int level with a float progress; it has
 * no logic.
 */
package app.model;

public final class ProgressState {
    public static final class Level2 {

        public int level;

        public float progress;
    }
}
