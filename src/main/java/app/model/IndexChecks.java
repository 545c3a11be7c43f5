package app.model;

/**
 * Index checks of the list views: each throws IndexOutOfBoundsException, naming the index and the
 * size, when the index lies outside the list.
 */
public final class IndexChecks {

    private IndexChecks() {
    }

    /** An element index: 0 up to, but not including, size. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** A position between elements: 0 up to and including size. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** A range of positions: start and end within [0, size], and start not past end. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must lie in [0, " + size + "]");
        }
    }
}
