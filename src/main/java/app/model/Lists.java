package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Small helpers on lists and pairs. A null list counts as empty everywhere: nothing is visited,
 * nothing found, and a new list comes back where one is built.
 */
public final class Lists {

    private Lists() {
    }

    public static <A, B> Pair3<A, B> pair(A first, B second) {
        return Pair3.create(first, second);
    }

    public static <A, B> Pair3<A, B> pairOf(A first, B second) {
        return Pair3.create(first, second);
    }

    /** A fixed-size list over items, as Arrays.asList gives. */
    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** The first item that test accepts, or null. */
    public static <T> T find(Collection<T> list, Func1<? super T, Boolean> test) {
        if (list != null) {
            for (T item : list) {
                if (Boolean.TRUE.equals(test.call(item))) {
                    return item;
                }
            }
        }
        return null;
    }

    public static <T> boolean any(Collection<T> list, Func1<? super T, Boolean> test) {
        return find(list, test) != null;
    }

    /** The index of the first item that test accepts, or -1. */
    public static <T> int indexOf(List<T> list, Func1<? super T, Boolean> test) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (Boolean.TRUE.equals(test.call(list.get(i)))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static <T> int count(Collection<T> list, Func1<? super T, Boolean> test) {
        int count = 0;
        if (list != null) {
            for (T item : list) {
                if (Boolean.TRUE.equals(test.call(item))) {
                    count++;
                }
            }
        }
        return count;
    }

    /** A new list of the items that test accepts, in their order. */
    public static <T> ArrayList<T> filter(Collection<T> list, Func1<? super T, Boolean> test) {
        ArrayList<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (Boolean.TRUE.equals(test.call(item))) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** A new list of what mapper gives for each item, in their order. */
    public static <T, R> ArrayList<R> map(Collection<T> list, Func1<? super T, ? extends R> mapper) {
        ArrayList<R> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                result.add(mapper.call(item));
            }
        }
        return result;
    }

    public static <T, R> ArrayList<R> mapAll(Collection<T> list, Func1<? super T, ? extends R> mapper) {
        return map(list, mapper);
    }

    public static <T> void forEach(Collection<T> list, Action1<? super T> action) {
        if (list != null) {
            for (T item : list) {
                action.call(item);
            }
        }
    }

    /** Sorts list in place. */
    public static <T> void sort(List<T> list, Comparator<? super T> order) {
        if (list != null) {
            Collections.sort(list, order);
        }
    }

    /** Turns list around in place. */
    public static <T> void reverse(List<T> list) {
        if (list != null) {
            Collections.reverse(list);
        }
    }

    /** A new list of list's items in the opposite order. */
    public static <T> ArrayList<T> reversed(List<T> list) {
        ArrayList<T> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
        Collections.reverse(result);
        return result;
    }

    /** A new list of list's items with item added at the end. */
    public static <T> ArrayList<T> with(List<T> list, T item) {
        ArrayList<T> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
        result.add(item);
        return result;
    }
}
