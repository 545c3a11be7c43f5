/*
 * Helpers for primitive int values, chief among them a fixed-size List<Integer> view over an int
 * array. asList wraps the caller's array without copying, so writes through set change the array
 * and array changes show in the list; an empty argument yields Collections.emptyList instead.
 * IntArrayList keeps a start/end window into the array, and its search methods reuse the
 * package-level indexOf and lastIndexOf scans over that window, converting absolute array
 * positions back to list indexes. saturatedCast narrows a long to int by clamping.
 */
package app.model;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntUtils {

    private static final byte[] DIGIT_VALUES;

    /**
     * Returns the value itself, the same hash Integer gives, which keeps IntArrayList.hashCode
     * equal to that of any List<Integer> holding the same numbers.
     */
    public static int hashCode(int value) {
        return value;
    }

    public static List<Integer> asList(int... backingArray) {
        return (List) (backingArray.length == 0 ? Collections.emptyList() : new IntUtils.IntArrayList(backingArray));
    }

    /**
     * Scans array[start, end) forward and returns the absolute index of the first match, or -1;
     * end must not exceed array.length, and start >= end finds nothing.
     */
    static int indexOf(int[] array, int target, int start, int end) {
        for (int i = start; i < end; ++i) {
            if (array[i] == target) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Same window as indexOf but scanned from end - 1 down to start, so it finds the last match;
     * -1 when absent or the window is empty.
     */
    static int lastIndexOf(int[] array, int target, int start, int end) {
        for (int i = end - 1; i >= start; --i) {
            if (array[i] == target) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Clamps instead of truncating: 3000000000L gives Integer.MAX_VALUE where a plain (int) cast
     * would give -1294967296, and values below Integer.MIN_VALUE give Integer.MIN_VALUE.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        } else {
            return value < -2147483648L ? Integer.MIN_VALUE : (int) value;
        }
    }

    static {
        DIGIT_VALUES = new byte[128];
        Arrays.fill(DIGIT_VALUES, (byte) -1);

        int i;
        for (i = 0; i <= 9; ++i) {
            DIGIT_VALUES[i + 48] = (byte) i;
        }

        for (i = 0; i <= 26; ++i) {
            DIGIT_VALUES[i + 65] = DIGIT_VALUES[i + 97] = (byte) (10 + i);
        }

    }

    /**
     * Fixed-size list view of array[start, end); add and remove are not overridden, so
     * AbstractList makes them throw UnsupportedOperationException, while set writes through to the
     * shared array.
     */
    static final class IntArrayList extends AbstractList<Integer> implements RandomAccess, Serializable {
        private static final long serialVersionUID = 0L;
        final int[] array;
        final int start;
        final int end;

        IntArrayList(int[] array) {
            this(array, 0, array.length);
        }

        IntArrayList(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public int size() {
            return this.end - this.start;
        }

        @Override
        public boolean isEmpty() {
            // Always false because asList and subList hand back Collections.emptyList whenever
            // there would be no elements, so they never build an empty IntArrayList.
            return false;
        }

        @Override
        public Integer get(int index) {
            // Bounds are checked against the list size, not the array length, so index 0 maps to
            // array[start]; an out-of-range index throws IndexOutOfBoundsException.
            java.util.Objects.checkIndex(index, this.size());
            return this.array[this.start + index];
        }

        @Override
        public boolean contains(Object target) {
            // Non-Integer targets, null included, count as absent; an Integer is unboxed and
            // searched only inside the window.
            return target instanceof Integer && IntUtils.indexOf(this.array, (Integer) target, this.start, this.end) != -1;
        }

        @Override
        public int indexOf(Object target) {
            if (target instanceof Integer) {
                int i = IntUtils.indexOf(this.array, (Integer) target, this.start, this.end);
                if (i >= 0) {
                    // Converts the absolute array position back to a list index; for example with
                    // start 2, a match at array[5] is list index 3.
                    return i - this.start;
                }
            }

            return -1;
        }

        @Override
        public int lastIndexOf(Object target) {
            if (target instanceof Integer) {
                int i = IntUtils.lastIndexOf(this.array, (Integer) target, this.start, this.end);
                if (i >= 0) {
                    return i - this.start;
                }
            }

            return -1;
        }

        @Override
        public Integer set(int index, Integer element) {
            // The index is checked and the old value read before the null test, so set with a bad
            // index and null reports the index error.
            java.util.Objects.checkIndex(index, this.size());
            int oldValue = this.array[this.start + index];
            if (element == null) {
                throw new NullPointerException();
            }
            // Writes into the shared backing array, so the change shows in the caller's array and
            // in every view over it.
            this.array[this.start + index] = element;
            return oldValue;
        }

        @Override
        public List<Integer> subList(int fromIndex, int toIndex) {
            // Rejects fromIndex > toIndex or bounds outside the size; an equal pair returns
            // emptyList so no empty view is created.
            java.util.Objects.checkFromToIndex(fromIndex, toIndex, this.size());
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            } else {
                // The sublist shares the same array with a shifted window; for example with start
                // 1, subList(1, 3) covers array[2] and array[3].
                return new IntUtils.IntArrayList(this.array, this.start + fromIndex, this.start + toIndex);
            }
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof IntUtils.IntArrayList) {
                IntUtils.IntArrayList that = (IntUtils.IntArrayList) object;
                int size = this.size();
                if (that.size() != size) {
                    return false;
                } else {
                    for (int i = 0; i < size; ++i) {
                        if (this.array[this.start + i] != that.array[that.start + i]) {
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return super.equals(object);
            }
        }

        @Override
        public int hashCode() {
            // Same formula as List.hashCode with each element hashing to itself; for example [1,
            // 2] gives 31 * (31 * 1 + 1) + 2 = 994.
            int result = 1;

            for (int i = this.start; i < this.end; ++i) {
                result = 31 * result + IntUtils.hashCode(this.array[i]);
            }

            return result;
        }

        @Override
        public String toString() {
            // About five characters per element as a capacity guess; reading array[start]
            // unguarded relies on the list never being empty.
            StringBuilder builder = new StringBuilder(this.size() * 5);
            builder.append('[').append(this.array[this.start]);

            for (int i = this.start + 1; i < this.end; ++i) {
                builder.append(", ").append(this.array[i]);
            }

            return builder.append(']').toString();
        }
    }
}
