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
}
