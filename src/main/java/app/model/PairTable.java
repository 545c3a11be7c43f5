/*
 * Holds a byte array iv and an optional array of number pairs, with a size computed from both and
 * content-based equals, hashCode and toString. Each pair type is an inner class that stores its
 * first and second values as some mix of byte, short, int or long. Constructors narrow their
 * arguments to those widths, and every pair is read back through Pair2. PairBase supplies the
 * equality, hashing and text shared by all pair types.
 */
package app.model;

import java.util.Arrays;

public final class PairTable {
    public byte[] iv;
    public Pair2[] pairs;

    public PairTable() {
        this.iv = new byte[0];
        this.pairs = null;
    }

    /**
     * With no pairs the size is just the iv length; otherwise each pair counts 6 and 2 more are
     * added, so an 8-byte iv with 3 pairs gives 8 + 2 + 18 = 28.
     */
    public final int getSize() {
        int size = this.iv.length;
        if (this.pairs == null || this.pairs.length <= 0) {
            return size;
        }
        return (this.pairs.length * 6) + (size + 2);
    }

    /**
     * iv is compared by content and pairs element by element; a null pairs array equals only
     * another null, never an empty array.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PairTable entry = (PairTable) o;
        if (!Arrays.equals(this.iv, entry.iv)) {
            return false;
        }
        if (this.pairs != null) {
            if (!Arrays.equals(this.pairs, entry.pairs)) {
                return false;
            }
        } else if (entry.pairs != null) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same two arrays that equals compares, so equal tables hash alike; a null array
     * contributes 0.
     */
    public final int hashCode() {
        return ((this.iv != null ? Arrays.hashCode(this.iv) : 0) * 31) + (this.pairs != null ? Arrays.hashCode(this.pairs) : 0);
    }

    public final String toString() {
        return "Entry{iv=" + BytesFormatter.format(this.iv) + ", pairs=" + Arrays.toString(this.pairs) + '}';
    }

    /**
     * Inner rather than static, so every pair needs an enclosing PairTable and is created as
     * table.new ShortPair(...).
     */
    abstract class PairBase implements Pair2 {
        private PairBase() {
        }

        /**
         * Requires the exact same class, so ShortPair(1, 2) never equals IntPair(1, 2) even though
         * both report 1 and 2.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Pair2 pairBase = (Pair2) o;
            if (getFirst() != pairBase.getFirst()) {
                return false;
            }
            if (getSecond() != pairBase.getSecond()) {
                return false;
            }
            return true;
        }

        /**
         * The first value times 31, plus the long second folded to an int by XORing its high and
         * low halves: first 2 and second 5 give 62 + 5 = 67, and toString shows P(2|5).
         */
        public int hashCode() {
            long second = getSecond();
            return (getFirst() * 31) + (int) (second ^ (second >>> 32));
        }

        public String toString() {
            return "P(" + getFirst() + '|' + getSecond() + ")";
        }
    }

    public final class ShortPair extends PairBase {
        private short first;
        private short second;

        /**
         * Both values narrow to short and widen back with their sign, so a first of 70000 is kept
         * as 4464 and a second of 40000 reads back as -25536.
         */
        public ShortPair(int first, long value) {
            super();
            this.first = (short) first;
            this.second = (short) ((int) value);
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class IntShortPair extends PairBase {
        private int first;
        private short second;

        public IntShortPair(int first, long value) {
            super();
            this.first = first;
            this.second = (short) ((int) value);
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class ShortIntPair extends PairBase {
        private short first;
        private int second;

        public ShortIntPair(int first, long value) {
            super();
            this.first = (short) first;
            this.second = (int) value;
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class IntPair extends PairBase {
        private int first;
        private int second;

        /**
         * The long keeps only its low 32 bits, so 4294967301, which is 2^32 + 5, is stored and
         * read back as 5.
         */
        public IntPair(int first, long value) {
            super();
            this.first = first;
            this.second = (int) value;
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class ByteShortPair extends PairBase {
        private byte first;
        private short second;

        public ByteShortPair(int first, long value) {
            super();
            this.first = (byte) first;
            this.second = (short) ((int) value);
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class IntBytePair extends PairBase {
        private int first;
        private byte second;

        public IntBytePair(int first, long value) {
            super();
            this.first = first;
            this.second = (byte) ((int) value);
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class BytePair extends PairBase {
        private byte first;
        private byte second;

        /**
         * Only the low byte of each value is kept and read back signed, so 200 becomes -56 and 255
         * becomes -1.
         */
        public BytePair(int first, long value) {
            super();
            this.first = (byte) first;
            this.second = (byte) ((int) value);
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class ShortBytePair extends PairBase {
        private short first;
        private byte second;

        public ShortBytePair(int first, long value) {
            super();
            this.first = (short) first;
            this.second = (byte) ((int) value);
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class ByteIntPair extends PairBase {
        private byte first;
        private int second;

        public ByteIntPair(int first, long value) {
            super();
            this.first = (byte) first;
            this.second = (int) value;
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return (long) this.second;
        }
    }

    public final class ByteLongPair extends PairBase {
        private byte first;
        private long second;

        /**
         * Only the first value narrows here; second keeps the full long, so getSecond returns
         * exactly what was passed.
         */
        public ByteLongPair(int first, long value) {
            super();
            this.first = (byte) first;
            this.second = value;
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return this.second;
        }
    }

    public final class IntLongPair extends PairBase {
        private int first;
        private long second;

        public IntLongPair(int first, long value) {
            super();
            this.first = first;
            this.second = value;
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return this.second;
        }
    }

    public final class ShortLongPair extends PairBase {
        private short first;
        private long second;

        public ShortLongPair(int first, long value) {
            super();
            this.first = (short) first;
            this.second = value;
        }

        public final int getFirst() {
            return this.first;
        }

        public final long getSecond() {
            return this.second;
        }
    }

    /**
     * Common read view of all pairs, with int and long wide enough for every stored width.
     */
    public interface Pair2 {
        int getFirst();

        long getSecond();
    }
}
