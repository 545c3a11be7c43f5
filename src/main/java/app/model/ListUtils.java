package app.model;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ListUtils {

  public static boolean containsNull(Iterable<?> iterable) {
    for (final Object o : iterable) {
      if(o == null) {
        return true;
      }
    }
    return false;
  }

  public static String normalize(String s) {
    return CollectionUtils.normalize(s);
  }

  public static <A, B> Pair3<A, B> pair(A first, B second) {
    return CollectionUtils.pair(first, second);
  }

  @SafeVarargs
  public static <T> ArrayList<T> listOf(T... items) {
    return CollectionUtils.listOf(items);
  }

  @SafeVarargs
  public static <T> ArrayList<T> asList(T... items) {
    return CollectionUtils.asList(items);
  }

  @SafeVarargs
  public static <T> ArrayList<T> arrayListOf(T... items) {
    return CollectionUtils.arrayListOf(items);
  }

  public static boolean isEmpty(Collection<?> c) {
    return CollectionUtils.isEmpty(c);
  }

  public static <T, E> ArrayList<E> map(Collection<T> items, Func1<T, E> mapper) {
    return CollectionUtils.mapToList(items, mapper);
  }

  public static <T> T find(Collection<T> items, Func1<T, Boolean> test) {
    return CollectionUtils.findFirst(items, test);
  }

  /** The element at index in iteration order, or null when there is none. */
  public static <T> T getOrNull(Collection<T> items, int index) {
    if (items == null || index < 0 || index >= items.size()) {
      return null;
    }
    Iterator<T> it = items.iterator();
    for (int i = 0; i < index; i++) {
      it.next();
    }
    return it.next();
  }

  public static void clipRect(int minX, int minY, int maxX, int maxY, RectF padding) {
    padding.set(Math.max(padding.left, minX), Math.max(padding.top, minY), Math.min(padding.right, maxX), Math.min(padding.bottom, maxY));
  }

  /** Sorts the list in place. */
  public static <T> void sort(java.util.List<T> items, java.util.Comparator<? super T> comparator) {
    java.util.Collections.sort(items, comparator);
  }

  /** The index of the first element the test accepts, or -1. */
  public static <T> int indexOf(java.util.List<T> items, Func1<T, Boolean> test) {
    for (int i = 0; i < items.size(); i++) {
      if (Boolean.TRUE.equals(test.call(items.get(i)))) {
        return i;
      }
    }
    return -1;
  }

  /** The elements the test accepts, in order. */
  public static <T> ArrayList<T> filter(Collection<T> items, Func1<T, Boolean> test) {
    ArrayList<T> result = new ArrayList<>();
    for (T item : items) {
      if (Boolean.TRUE.equals(test.call(item))) {
        result.add(item);
      }
    }
    return result;
  }

  /** The first count elements, or all of them when there are fewer. */
  public static <T> ArrayList<T> take(java.util.List<T> items, int count) {
    return new ArrayList<>(items.subList(0, Math.min(count, items.size())));
  }

  public static boolean isNullOrEmpty(Collection<?> c) {
    return c == null || c.isEmpty();
  }

  public static <T> Iterable<T> iterate(Collection<T> items) {
    return items;
  }

  public static <A, B> Pair3<A, B> pairOf(A first, B second) {
    return pair(first, second);
  }

  /** The smallest value; the array must not be empty. */
  public static int min(int[] values) {
    int result = values[0];
    for (int v : values) {
      result = Math.min(result, v);
    }
    return result;
  }

  /** The largest value; the array must not be empty. */
  public static int max(int[] values) {
    int result = values[0];
    for (int v : values) {
      result = Math.max(result, v);
    }
    return result;
  }

  /** Runs the action on each item, in order. */
  public static <T> void forEach(Collection<T> items, rx.functions.Action1<? super T> action) {
    for (T item : new ArrayList<>(items)) {
      action.call(item);
    }
  }
}
