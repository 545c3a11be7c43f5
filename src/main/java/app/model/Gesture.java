package app.model;

/**
 * The gestures a rank page answers with: each direction carries the result code its page sends
 * back.
 */
public final class Gesture {

    private Gesture() {
    }

    public enum Direction {
        UP(1), RIGHT(2), REMOVE(3);

        public final int resultCode;

        Direction(int resultCode) {
            this.resultCode = resultCode;
        }
    }
}
