/*
 * Pool adapter for int arrays. It allocates by size, measures by length, uses the tag
 * IntegerArrayPool and reports a max size of 4.
 */
package app.model;

/**
 * Array pool adapter for int arrays.
 */
public final class IntArrayPool implements ArrayPool<int[]> {
    @Override
    public int getLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public int getMaxSize() {
        return 4;
    }
}
