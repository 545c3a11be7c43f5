package app.model;

import java.util.NoSuchElementException;

/**
 * An {@link ImmutableList} whose iterator (ʻı), range (ʳ), reverse (ʺॱ) and copy into an array
 * (ˏ) the subclass gives under these names; ʸˋ is the empty one.
 */
abstract class dh<E> extends ImmutableList<E> {
    private static final dh<Object> EMPTY = new Empty<>();

    @SuppressWarnings("unchecked")
    static <E> dh<E> ʸˋ() {
        return (dh<E>) EMPTY;
    }

    public abstract ds<E> ʻı();

    public abstract dh<E> ʳ(int fromIndex, int toIndex);

    public abstract dh<E> ʺॱ();

    abstract int ˏ(Object[] array, int offset);

    @Override
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return ʻı();
    }

    @Override
    ImmutableList<E> createSubList(int fromIndex, int toIndex) {
        return ʳ(fromIndex, toIndex);
    }

    @Override
    public ImmutableList<E> reverse() {
        return ʺॱ();
    }

    @Override
    int copyInto(Object[] dst, int offset) {
        return ˏ(dst, offset);
    }

    private static final class Empty<E> extends dh<E> {
        @Override
        public E get(int index) {
            cW.ॱˈ(index, 0);
            throw new NoSuchElementException();
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public ds<E> ʻı() {
            return new ds<E>() {
                @Override
                public boolean hasNext() {
                    return false;
                }

                @Override
                public E next() {
                    throw new NoSuchElementException();
                }
            };
        }

        @Override
        public dh<E> ʳ(int fromIndex, int toIndex) {
            cW.ˊˋ(fromIndex, toIndex, 0);
            return this;
        }

        @Override
        public dh<E> ʺॱ() {
            return this;
        }

        @Override
        int ˏ(Object[] array, int offset) {
            return offset;
        }
    }
}
