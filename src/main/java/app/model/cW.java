package app.model;

/**
 * Index checks for the dh lists, through {@link IndexChecks}.
 */
final class cW {
    private cW() {
    }

    /** An element index: 0 to size - 1. */
    static int ॱˈ(int index, int size) {
        return IndexChecks.checkElementIndex(index, size);
    }

    /** A range: 0 to size, start not past end. */
    static void ˊˋ(int start, int end, int size) {
        IndexChecks.checkPositionIndexes(start, end, size);
    }
}
