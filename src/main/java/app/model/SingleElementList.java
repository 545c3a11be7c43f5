/*
 * A list of exactly one non-null element. It answers size, lookups, equality and range views
 * straight from the single stored field.
 */
package app.model;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

final class SingleElementList<E> extends dh<E> {

  final transient E element;

  SingleElementList(E element) {
    // Null is rejected because the methods call equals, hashCode and toString on the element
    // without any null check.
    if (element == null) {
      throw new NullPointerException();
    }
    this.element = element;
  }

  @Override
  public final E get(int index) {
    cW.ॱˈ(index, 1);
    return this.element;
  }

  @Override
  public final int indexOf(@Nullable Object object) {
    // Only position 0 exists, so the result is 0 or -1, which is why lastIndexOf can reuse it.
    return this.element.equals(object) ? 0 : -1;
  }

  // Iterator over the single element
  @Override
  public final ds<E> ʻı() {
    return de.ˈˊ(this.element);
  }

  @Override
  public final int lastIndexOf(@Nullable Object object) {
    return indexOf(object);
  }

  // Range view: empty for an empty range, otherwise this list
  @Override
  public final dh<E> ʳ(int fromIndex, int toIndex) {
    cW.ˊˋ(fromIndex, toIndex, 1);
    return fromIndex == toIndex ? dh.ʸˋ() : this;
  }

  @Override
  public final boolean contains(@Nullable Object object) {
    return this.element.equals(object);
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof List) {
      List list = (List) object;
      // This list equals any List of size 1 whose element is equal, whatever that list's class.
      if (list.size() != 1 || !this.element.equals(list.get(0))) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // This matches the List hash formula 31 * 1 + h for one element, so equal lists of other
    // classes get the same hash.
    return this.element.hashCode() + 31;
  }

  @Override
  public final String toString() {
    String text = this.element.toString();
    // The capacity is the text plus two brackets, so element text abc gives [abc], which is five
    // characters.
    return new StringBuilder(text.length() + 2).append('[').append(text).append(']').toString();
  }

  // Writes the element at the offset and returns the next offset
  @Override
  final int ˏ(Object[] array, int offset) {
    array[offset] = this.element;
    return offset + 1;
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    cW.ˊˋ(fromIndex, toIndex, 1);
    // Equal bounds give the result of dh.ʸˋ(). Any other valid range covers the one element, so
    // this list itself is returned.
    return fromIndex == toIndex ? dh.ʸˋ() : this;
  }

  @Override
  public final Iterator iterator() {
    return de.ˈˊ(this.element);
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }

  @Override
  public final int size() {
    return 1;
  }

  // Returns this list unchanged
  @Override
  public final dh<E> ʺॱ() {
    return this;
  }
}
