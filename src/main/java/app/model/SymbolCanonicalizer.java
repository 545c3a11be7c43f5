package app.model;

import java.util.Arrays;
import java.util.BitSet;

/**
 * Hash table that canonicalizes symbols read from char buffers. A root
 * instance creates seeded tables; child tables share their parent's
 * arrays, copy them on first write and can merge them back on release.
 */
public final class SymbolCanonicalizer {
    // // // Default configuration

    /**
     * Initial table size of the root instance; a power of 2.
     */
    protected final static int DEFAULT_T_SIZE = 64;

    /**
     * Size above which a child's symbols are not carried over to the parent.
     */
    protected final static int MAX_ENTRIES = 12000;

    /**
     * Seed of the root instance.
     */
    protected final static int DEFAULT_INITIAL_SEED = 0;

    /**
     * Largest hash area size; expanding beyond it clears the table instead.
     */
    protected final static int MAX_T_SIZE = 65536;

    /**
     * Longest collision list allowed before the list is spilled.
     */
    protected final static int MAX_COLL_CHAIN_LENGTH = 100;

    /**
     * Root instance from which seeded tables are created.
     */
    final static SymbolCanonicalizer ROOT = new SymbolCanonicalizer();

    /**
     * Seed mixed into the hash codes.
     */
    private final int seed;

    /**
     * Whether the arrays belong to this instance; if not, they are copied
     * before the first symbol is added.
     */
    protected boolean dirty;

    /**
     * Primary hash area.
     */
    protected String[] symbols;

    /**
     * Collision lists, one for every two slots of the primary area.
     */
    protected Bucket[] buckets;

    /**
     * Number of symbols in the primary area and the collision lists.
     */
    protected int count;

    /**
     * Count at which the table is expanded; 75% of the primary size.
     */
    protected int threshold;

    /**
     * Index mask for the primary area.
     */
    protected int mask;

    /**
     * Length of the longest collision list since last rehash,
     * or -1 after a list was spilled.
     */
    protected int longestCollision;

    /**
     * Indexes of the collision lists that have already been spilled once.
     */
    protected BitSet collisions;

    /**
     * Table to merge back into on release; null for tables made from the root.
     */
    protected SymbolCanonicalizer parent;

    /**
     * Flags of {@link StreamSymbol.Feature2}s enabled for symbol
     * canonicalization
     */
    protected final int flags;

    /**
     * Whether symbols are canonicalized at all.
     */
    protected boolean canonicalize;

    // // // Life-cycle: constructors

    /**
     * Creates a table seeded from the current time.
     */
    public static SymbolCanonicalizer createRoot() {
        long now = System.currentTimeMillis();
        int seed = (int) now + (int) (now >>> 32);
        // keep the seed odd
        seed |= 1;
        return forSeed(seed);
    }

    protected static SymbolCanonicalizer forSeed(int seed) {
        return ROOT.createWithSeed(seed);
    }

    /**
     * Constructor of the root instance only.
     */
    private SymbolCanonicalizer() {
        canonicalize = true;
        flags = -1;
        dirty = true;
        seed = DEFAULT_INITIAL_SEED;
        longestCollision = 0;
        initTables(DEFAULT_T_SIZE);
    }

    private void initTables(int initialSize) {
        symbols = new String[initialSize];
        buckets = new Bucket[initialSize >> 1];
        // Mask is easy to calc for pow2
        mask = initialSize - 1;
        count = 0;
        longestCollision = 0;
        threshold = thresholdFor(initialSize);
    }

    /**
     * Internal constructor used when creating child instances.
     */
    private SymbolCanonicalizer(SymbolCanonicalizer parent, int flags,
                                String[] symbols, Bucket[] buckets,
                                int size, int seed, int longestCollisionList) {
        this.parent = parent;
        this.flags = flags;
        canonicalize = StreamSymbol.Feature2.CANONICALIZE_FIELD_NAMES.enabledIn(flags);
        this.symbols = symbols;
        this.buckets = buckets;
        count = size;
        this.seed = seed;
        int arrayLen = (symbols.length);
        threshold = thresholdFor(arrayLen);
        mask = (arrayLen - 1);
        longestCollision = longestCollisionList;
        // Arrays are shared with the parent until the first write
        dirty = false;
    }

    /**
     * Method called to create a canonicalizer instance.
     */
    public final SymbolCanonicalizer makeChild(int flags) {
        synchronized (this) {
            return new SymbolCanonicalizer(this, flags,
                    symbols, buckets, count, seed, longestCollision);
        }
    }

    private SymbolCanonicalizer createWithSeed(int seed) {
        return new SymbolCanonicalizer(null, -1, symbols, buckets, count, seed, longestCollision);
    }

    private void mergeBack(final SymbolCanonicalizer symbols) {
        int childSize = symbols.size();
        if (childSize > MAX_ENTRIES) {
            // Too many symbols to carry over; start again with clean tables
            synchronized (this) {
                initTables(256);
                dirty = false;
            }
        } else {
            if (childSize <= size()) { // nah, no point
                return;
            }
            synchronized (this) {
                this.symbols = symbols.symbols;
                this.buckets = symbols.buckets;
                this.count = symbols.count;
                this.threshold = symbols.threshold;
                this.mask = symbols.mask;
                this.longestCollision = symbols.longestCollision;
                this.dirty = false;
            }
        }
    }

    // // // Public API

    /**
     * Method called to potentially share back (if it had "grown") this table to
     * parent canonicalizer.
     */
    public final void release() {
        if (isDirty()) {
            if (parent != null && canonicalize) { // canonicalization turned off, not worth sharing
                parent.mergeBack(this);
                // Mark this instance as not dirty, so it won't get shared more than once
                dirty = false;
            }
        }
    }

    /**
     * Finds the canonical {@code String} with the given contents, adding it
     * if not yet present.
     *
     * @param buffer Buffer that contains String to add
     * @param start  Offset of the first character of String
     * @param len    Length of String to add
     * @param h      Hash code of the characters
     * @return Matching String
     */
    public final String findSymbol(char[] buffer, int start, int len, int h) {
        if (len < 1) {
            return "";
        }
        if (!canonicalize) {
            return new String(buffer, start, len);
        }
        int index = hashIndex(h);
        String sym;

        // One of the buckets?
        Bucket bucket;
        sym = symbols[index];
        // Optimal case; checking existence of primary symbols

        if (sym != null) {
            if (sym.length() == len) {
                int i = 0;
                for (; i < len; ++i) {
                    if (sym.charAt(i) != buffer[start + i]) {
                        break;
                    }
                }
                if (i == len) {
                    return sym;
                }
            }
            // Search from collision list, if it exists
            if ((bucket = buckets[index >> 1]) != null) {
                sym = bucket.matches(buffer, start, len);
                if (sym != null) {
                    return sym;
                }
                sym = findInBuckets(buffer, start, len, bucket.next);
                if (sym != null) {
                    return sym;
                }
            }
        }
        return addSymbol(buffer, start, len, h, index);
    }

    private String findInBuckets(char[] buffer, int start, int len, Bucket bucket) {
        while (bucket != null) {
            String sym = bucket.matches(buffer, start, len);
            if (sym != null) {
                return sym;
            }
            bucket = bucket.next;
        }
        return null;
    }

    private String addSymbol(char[] buffer, int start, int len, int h, int index) {
        if (!dirty) { // need to do copy-on-write?
            copyOnWrite();
            dirty = true;
        } else if (count >= threshold) { // Need to expand?
            rehash();
            // The index depends on the new table size
            index = hashIndex(hashChars(buffer, start, len));
        }

        String newSymbol = new String(buffer, start, len);
        if (StreamSymbol.Feature2.INTERN_FIELD_NAMES.enabledIn(flags)) {
            newSymbol = StringInterner.instance.intern(newSymbol);
        }

        // Ok; do we already have a spot?
        ++count;
        if (symbols[index] == null) {
            symbols[index] = newSymbol;
        } else {
            int bix = (index >> 1);
            Bucket newB = new Bucket(newSymbol, buckets[bix]);
            int collLen = newB.length;
            if (collLen > MAX_COLL_CHAIN_LENGTH) {
                // Too long a collision list: spill it
                spillToBucket(bix, newB);
            } else {
                buckets[bix] = newB;
                longestCollision = Math.max(collLen, longestCollision);
            }
        }
        return newSymbol;
    }

    // // // Secondary methods

    /**
     * Moves the head of an overlong collision list into the primary area and
     * drops the list. When the same list overflows again, canonicalization is
     * turned off, or an exception is thrown if the matching feature is enabled.
     */
    private void spillToBucket(int index, Bucket bucket) {
        if (collisions == null) {
            collisions = new BitSet();
            collisions.set(index);
        } else if (collisions.get(index)) {
            if (StreamSymbol.Feature2.FAIL_ON_SYMBOL_HASH_OVERFLOW.enabledIn(flags)) {
                throwCollisionOverflow(MAX_COLL_CHAIN_LENGTH);
            }
            // otherwise we can just disable canonicalization
            canonicalize = false;
        } else {
            collisions.set(index);
        }
        symbols[index + index] = bucket.symbol;
        buckets[index] = null;
        // Count includes entries residing in Collision List so:
        count -= (bucket.length);
        // And mark length as negative, to indicate it's obsolete
        longestCollision = -1;
    }

    /**
     * Helper method that calculates index within the primary hash area for
     * given hash code.
     */
    public final int hashIndex(int hash) {
        // Fold the higher bits into the lower ones before masking
        hash += (hash >>> 15);
        return (hash & mask);
    }

    /**
     * Method called to calculate hash code to use for symbol consisting of
     * characters in given buffer.
     */
    public final int hashChars(char[] buffer, int start, int len) {
        int hash = seed;
        for (int i = start, end = start + len; i < end; ++i) {
            hash = (hash * 33) + buffer[i];
        }
        return (hash == 0) ? 1 : hash;
    }

    public final int hashString(String string) {
        int len = (string.length());
        int hash = seed;
        for (int i = 0; i < len; ++i) {
            hash = (hash * 33) + string.charAt(i);
        }
        return (hash == 0) ? 1 : hash;
    }

    /**
     * Accessor for checking number of symbols this table contains.
     */
    public final int size() {
        return count;
    }

    /**
     * Accessor for figuring out if this instance might be usable, or should it
     * be re-initialized.
     */
    public final boolean isDirty() {
        return dirty;
    }

    /**
     * Accessor for current seed value.
     */
    public final int getSeed() {
        return seed;
    }

    /**
     * Copies the shared arrays before this instance changes them.
     */
    private void copyOnWrite() {
        String[] old = symbols;
        symbols = Arrays.copyOf(old, old.length);
        Bucket[] oldB = buckets;
        buckets = Arrays.copyOf(oldB, oldB.length);
    }

    /**
     * Doubles the size of the hash area, or clears the table if the new size
     * would exceed {@link #MAX_T_SIZE}.
     */
    private void rehash() {
        int size = symbols.length;
        int newSize = size + size;

        if (newSize > MAX_T_SIZE) {
            // no point to worry about perfection, let's clean up
            count = 0;

            canonicalize = false;
            symbols = new String[DEFAULT_T_SIZE];
            buckets = new Bucket[DEFAULT_T_SIZE >> 1];
            mask = DEFAULT_T_SIZE - 1;
            dirty = true;
            return;
        }
        String[] oldSyms = symbols;
        Bucket[] oldBuckets = buckets;

        symbols = new String[newSize];
        buckets = new Bucket[newSize >> 1];
        // Mask is easy to calc for pow2
        mask = newSize - 1;
        threshold = thresholdFor(newSize);

        int count = 0; // let's do sanity check

        // Need to do two loops, unfortunately, since spill-over area is
        // only half the size:
        int maxColl = 0;
        for (int i = 0; i < size; ++i) {
            String symbol = oldSyms[i];
            if (symbol != null) {
                ++count;
                int index = hashIndex(hashString(symbol));
                if (symbols[index] == null) {
                    symbols[index] = symbol;
                } else {
                    int bix = index >> 1;
                    Bucket newB = new Bucket(symbol, buckets[bix]);
                    buckets[bix] = newB;
                    maxColl = Math.max(maxColl, newB.length);
                }
            }
        }
        size >>= 1;
        for (int i = 0; i < size; ++i) {
            Bucket b = oldBuckets[i];
            while (b != null) {
                ++count;
                String symbol = b.symbol;
                int index = hashIndex(hashString(symbol));
                if (symbols[index] == null) {
                    symbols[index] = symbol;
                } else {
                    int bix = index >> 1;
                    Bucket newB = new Bucket(symbol, buckets[bix]);
                    buckets[bix] = newB;
                    maxColl = Math.max(maxColl, newB.length);
                }
                b = b.next;
            }
        }
        longestCollision = maxColl;
        collisions = null;
        if (count != this.count) {
            throw new Error("Internal error on SymbolTable.rehash(): had " + this.count + " entries; now have " + count + ".");
        }
    }

    protected final void throwCollisionOverflow(int maxLen) {
        throw new IllegalStateException("Longest collision chain in symbol table (of size " + count
                + ") now exceeds maximum, " + maxLen + " -- suspect a DoS attack based on hash collisions");
    }

    private static int thresholdFor(int size) {
        return size - (size >> 2); // == 75%
    }

    // // // Helper classes

    static final class Bucket {
        public final String symbol;
        public final Bucket next;
        public final int length;

        public Bucket(String s, Bucket n) {
            symbol = s;
            next = n;
            length = (n == null) ? 1 : n.length + 1;
        }

        public final String matches(char[] buf, int start, int len) {
            if (symbol.length() != len) {
                return null;
            }
            int i = 0;
            do {
                if (symbol.charAt(i) != buf[start + i]) {
                    return null;
                }
            } while (++i < len);
            return symbol;
        }
    }
}
