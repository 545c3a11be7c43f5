/*
 * Defines an abstract read-only List with several concrete forms: a shared empty list,
 * single-element lists, array-backed lists, and two views that read through another list's get.
 * ReversedList mirrors indices and SubList shifts them by an offset. Factories and
 * subImmutableList choose the form by size, and iteration and index searches all run through
 * listIteratorAt and get. Serialization swaps each list for a SerializedForm array that copyOf
 * rebuilds.
 */
package app.model;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.Nullable;

/**
 * An immutable, random-access list; every mutator throws
 * {@link UnsupportedOperationException}.
 */
public abstract class ImmutableList<E> extends AbstractImmutableCollection<E> implements
    List<E>, RandomAccess {
  /**
   * One shared empty instance, reused for every element type through emptyList.
   */
  private static final ImmutableList<Object> EMPTY =
      new ArraySliceList<>(ArrayUtils.EMPTY);

  /**
   * Creates no object; the unchecked cast only relabels the shared EMPTY list.
   */
  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> emptyList() {
    return (ImmutableList<E>) EMPTY;
  }

  /**
   * Chooses the form by the checked array's length: zero gives EMPTY, one a
   * SingletonImmutableList, and more an ArraySliceList over that array.
   */
  public static <E> ImmutableList<E> of(E e1, E e2) {
    Object[] elements = ArrayUtils.checkElements(e1, e2);
    Object[] contents;
    int length = elements.length;
    switch (length) {
      case 0:
        return ImmutableList.emptyList();
      case 1:
        return new SingletonImmutableList<>((E) elements[0]);
      default:
        contents = (length < elements.length) ? ArrayUtils
            .copyOf(elements, length) : elements;
        return new ArraySliceList<>(contents);
    }
  }

  /**
   * A null array throws NullPointerException at array.length; a one-element array becomes a
   * singleton directly.
   */
  public static <E> ImmutableList<E> copyOf(E[] array) {
    switch (array.length) {
      case 0:
        return emptyList();
      case 1:
        return new SingletonImmutableList<>(array[0]);
      default:
        // Cloning first means later writes to the caller's array cannot reach the list.
        return new ArraySliceList<>(ArrayUtils
            .checkElements(array.clone()));
    }
  }

  /**
   * The iterator takes size() once when created and fetches each element through this list's get.
   */
  public ReadOnlyListIterator<E> listIteratorAt(int index) {
    return new IndexedListIterator<E>(size(), index) {
      @Override
      protected final E get(int index) {
        return ImmutableList.this.get(index);
      }
    };
  }

  /**
   * Because indexOf returns -1 for null, contains(null) is always false.
   */
  @Override
  public boolean contains(@Nullable Object object) {
    return indexOf(object) >= 0;
  }

  /**
   * Zero or one element gets a dedicated list; anything longer becomes a view. For example, size 5
   * with (1,4) gives SubList offset 1 and length 3.
   */
  public ImmutableList<E> subImmutableList(int fromIndex, int toIndex) {
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
    switch (toIndex - fromIndex) {
      case 0:
        return emptyList();
      case 1:
        return new SingletonImmutableList<E>(get(fromIndex));
      default:
        return createSubList(fromIndex, toIndex);
    }
  }

  /**
   * A subclass can override this to build a cheaper slice.
   */
  ImmutableList<E> createSubList(int fromIndex, int toIndex) {
    return new SubList(fromIndex, toIndex - fromIndex);
  }

  /**
   * Each mutator is final and throws, so no subclass can make a list writable.
   */
  @Deprecated
  @Override
  public final boolean addAll(int index, Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  /**
   * Package-private, so only classes in app.model can subclass it.
   */
  ImmutableList() {
  }

  /**
   * Writes size() elements from dst[offset] and returns the next free slot: size 3 at offset 2
   * fills dst[2..4] and returns 5.
   */
  @Override
  int copyInto(Object[] dst, int offset) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  /**
   * Returns a view rather than a copy of the elements.
   */
  public ImmutableList<E> reverse() {
    return new ReversedList<E>(this);
  }

  /**
   * A view that maps index i to size-1-i in forwardList.
   */
  static final class ReversedList<E> extends ImmutableList<E> {
    private final transient ImmutableList<E> forwardList;

    ReversedList(ImmutableList<E> backingList) {
      this.forwardList = backingList;
    }

    /**
     * Reversing twice returns the original object instead of nesting wrappers.
     */
    @Override
    public ImmutableList<E> reverse() {
      return forwardList;
    }

    @Override
    public boolean contains(@Nullable Object object) {
      return forwardList.contains(object);
    }

    /**
     * The first match in reverse order is the last forward match: size 5 with forward last index 1
     * gives 3.
     */
    @Override
    public int indexOf(@Nullable Object object) {
      int index = forwardList.lastIndexOf(object);
      return (index >= 0) ? size() - 1 - index : -1;
    }

    @Override
    public int lastIndexOf(@Nullable Object object) {
      int index = forwardList.indexOf(object);
      return (index >= 0) ? size() - 1 - index : -1;
    }

    /**
     * Maps [from,to) onto forward [size-to, size-from) and reverses the result: size 5 with (1,3)
     * takes forward (2,4).
     */
    @Override
    public ImmutableList<E> subImmutableList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
      return forwardList.subImmutableList(size() - toIndex, size() - fromIndex)
          .reverse();
    }

    /**
     * The index is checked against this size before mirroring, so get(0) on size 5 reads forward
     * index 4.
     */
    @Override
    public E get(int index) {
      IndexChecks.checkElementIndex(index, size());
      return forwardList.get(size() - 1 - index);
    }

    @Override
    public int size() {
      return forwardList.size();
    }
  }


  /**
   * An inner class, so it reads elements through the enclosing list rather than holding its own
   * copy.
   */
  final class SubList extends ImmutableList<E> {
    final transient int offset;
    final transient int length;

    SubList(int offset, int length) {
      this.offset = offset;
      this.length = length;
    }

    @Override
    public int size() {
      return length;
    }

    @Override
    public E get(int index) {
      IndexChecks.checkElementIndex(index, length);
      return ImmutableList.this.get(index + offset);
    }

    /**
     * Shifts the range by offset and asks the enclosing list, so slices never chain: offset 2 with
     * (1,3) becomes outer (3,5).
     */
    @Override
    public ImmutableList<E> subImmutableList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, length);
      return ImmutableList.this.subImmutableList(fromIndex + offset, toIndex
          + offset);
    }
  }

  /**
   * Serialization
   */
  private void readObject(ObjectInputStream stream)
      throws InvalidObjectException {
    // Reading a list's own fields from a stream always fails; lists travel as SerializedForm.
    throw new InvalidObjectException("Use SerializedForm");
  }

  /**
   * Views and singletons alike are written as a flat element array.
   */
  @Override
  Object writeReplace() {
    return new SerializedForm(toArray());
  }

  static final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 0;
    final Object[] elements;

    SerializedForm(Object[] elements) {
      this.elements = elements;
    }

    /**
     * Rebuilding goes through copyOf, so a deserialized view comes back as a plain list.
     */
    Object readResolve() {
      return copyOf(elements);
    }
  }


  /**
   * Every iteration path ends in listIteratorAt(0).
   */
  @Override
  public Iterator<E> iterator() {
    return unmodifiableIterator();
  }

  @Override
  public UnmodifiableIterator<E> unmodifiableIterator() {
    return listIteratorAt(0);
  }

  /**
   * A null argument is never searched for. After next() returns element i, previousIndex() equals
   * i.
   */
  @Override
  public int indexOf(@Nullable Object o) {
    if (o == null) {
      return -1;
    }
    ListIterator<E> listIt = listIterator();
    while (listIt.hasNext()) {
      if (ObjectEquality.equal(o, listIt.next())) {
        return listIt.previousIndex();
      }
    }
    return -1;
  }

  /**
   * Starts the cursor past the end and walks backward; after previous() returns element i,
   * nextIndex() equals i.
   */
  @Override
  public int lastIndexOf(@Nullable Object o) {
    if (o == null) {
      return -1;
    }
    ListIterator<E> listIt = listIterator(size());
    while (listIt.hasPrevious()) {
      if (ObjectEquality.equal(o, listIt.previous())) {
        return listIt.nextIndex();
      }
    }
    return -1;
  }

  @Override
  public ListIterator<E> listIterator() {
    return listIteratorAt(0);
  }

  @Override
  public ListIterator<E> listIterator(int index) {
    return listIteratorAt(index);
  }

  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    return subImmutableList(fromIndex, toIndex);
  }

  @Override
  public boolean equals(@Nullable Object object) {
    return ReverseListUtils.equalsImpl(this, object);
  }

  /**
   * Uses the java.util.List formula 31*h+e from h=1, so one element with hash 7 gives 38; a null
   * element throws NullPointerException.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int size = size();
    for (int i = 0; i < size; i++) {
      hashCode = 31 * hashCode + get(i).hashCode();
      hashCode = ~~hashCode;
    }
    return hashCode;
  }}
