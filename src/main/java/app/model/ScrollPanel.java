package app.model;

/**
 * The profile's scroll panel: the directions it scrolls to, each with the value scrollTo takes.
 */
public final class ScrollPanel {

    private ScrollPanel() {
    }

    public enum Direction {
        UP(-1),
        DOWN(1);

        public final int value;

        Direction(int value) {
            this.value = value;
        }
    }
}
