/*
 * Static helpers for lists, sets, maps, arrays, strings and bytes, each working only on its
 * arguments; the sole static field is the final UTF_8 constant. Many methods are short aliases
 * that forward to a core helper such as arrayListOf, map, find, joinToString, isNullOrEmpty or
 * pairOf, so changing a core helper changes its aliases too. Null input is handled differently
 * from method to method: some treat it as empty, some return null, and some throw. Predicates
 * checked with Boolean.TRUE.equals treat a null answer as false, while those used directly in an
 * if unbox it and throw NullPointerException on null. toSetOf builds PairSet and TripleSet for
 * small lists, and distinctBy fills its map through MapCollector.
 */
package app.model;

import android.graphics.Point;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import rx.functions.Func0;

public class CollectionUtils {
   
   /**
    * Looked up once by name; every Java platform must support UTF-8, so forName does not throw
    * here.
    */
   public final static Charset UTF_8 = Charset.forName("UTF-8");

   /**
    * The map's keys in its own order; a null map gives an empty list.
    */
   public static <K> List<K> keys(Map<K, ?> map) {
      // The result is a copy of the key set, so changing the list does not change the map.
      return map == null ? new ArrayList<K>() : new ArrayList<K>(map.keySet());
   }
   
   /**
    * Indices below 0 or at or past the length give null instead of throwing; with three constants,
    * index 2 gives the last one and index 3 gives null.
    */
   public static <T extends Enum> T enumConstantAt(int index, T[] enumValues) {
      T enumValue = index >= 0 && index < enumValues.length ? enumValues[index] : null;
      return enumValue;
   }
   /**
    * mapper is called only for a non-null item, so it may assume its argument is non-null.
    */
   public static <T, V> V mapOrDefault(T item, Func1<T, V> mapper, V defaultValue) {
      return item == null ? defaultValue : mapper.call(item);
   }

   public static <T> T firstOrNull(List<T> list) {
      return isNullOrEmpty(list) ? null : list.get(0);
   }
   
   /**
    * subList returns a view, not a copy: writes through it reach list. With size 5, maxItems 3
    * gives the first three and 10 gives all five; a negative maxItems makes subList throw
    * IndexOutOfBoundsException.
    */
   public static <T> List<T> take(List<T> list, int maxItems) {
      return list == null ? null : list.subList(0, Math.min(maxItems, list.size()));
   }
   
   /**
    * put overwrites, so when two items give the same key the later item's value is kept; a null
    * list throws when iterated.
    */
   public static <K, V, E> HashMap<K, V> associate(Collection<E> list, Func1<E, K> keyGetter, Func1<E, V> valueGetter) {
      HashMap<K, V> map = new HashMap<>();
      for (E item : list) {
         map.put(keyGetter.call(item), valueGetter.call(item));
      }
      return map;
   }
   
   public static <T, E> Pair3<T, E> pairOf(T first, E second) {
      return new Pair3<T, E>(first, second);
   }
   
   public static <A, B, C, D> Quadruple<A, B, C, D> quadrupleOf(A first, B second, C third, D fourth) {
      return new Quadruple<>(first, second, third, fourth);
   }
   
   public static <T> int indexOfFirst(List<T> list, Func1<T, Boolean> test) {
      if (list == null) {
         return -1;
      }
      for (int i = 0; i < list.size(); i++) {
         if (test.call(list.get(i))) {
            return i;
         }
      }
      return -1;
   }
   
   /**
    * Scans from the back, so with several matches the highest index is returned; -1 means no match
    * or a null list.
    */
   public static <T> int indexOfLast(List<T> list, Func1<T, Boolean> test) {
      if (list == null) {
         return -1;
      }
      for (int i = list.size()-1; i >= 0; i--) {
         if (test.call(list.get(i))) {
            return i;
         }
      }
      return -1;
   }
   
   /**
    * A null result means either no match or a matching item that is itself null.
    */
   public static <T> T findFirst(Collection<T> list, rx.functions.Func1<T, Boolean> test) {
      if (list == null) {
         return null;
      }
      for (T item : list) {
         if (test.call(item)) {
            return item;
         }
      }
      return null;
   }
   
   /**
    * searches through the elements up to index {@code maxFirstElems} (inclusive) to find the first satisfying 'test'
    */
   public static <T> T findFirstWithin(List<T> list, Func1<T, Boolean> test, int maxFirstElems) {
      if (list == null) {
         return null;
      }
      for (int i = 0; i < list.size(); i++) {
         // The bound is checked before the test, so with maxFirstElems 2 indices 0, 1 and 2 are
         // tested; a negative bound tests nothing.
         if (i > maxFirstElems) {
            return null;
         }
         T item = list.get(i);
         if (test.call(item)) {
            return item;
         }
      }
      return null;
   }
   
   public static <T> T findFirstInArray(T[] array, Func1<T, Boolean> test) {
      if (array == null) {
         return null;
      }
      for (int i = 0; i < array.length; i++) {
         if (test.call(array[i])) {
            return array[i];
         }
      }
      return null;
   }

   /**
    * Removal goes through the iterator, which avoids the ConcurrentModificationException that
    * list.remove inside a for-each would raise; list must support removal. Returns how many items
    * were removed.
    */
   public static <T> int removeAllMatching(List<T> list, Func1<T, Boolean> test) {
      Iterator<T> iter = list.iterator();
      int count = 0;
      while (iter.hasNext()) {
         if (test.call(iter.next())) {
            iter.remove();
            count++;
         }
      }
      return count;
   }
   
   /**
    * Stops after the first removal and reports whether any item was removed.
    */
   public static <T> boolean removeFirstMatching(List<T> list, Func1<T, Boolean> test) {
      Iterator<T> iter = list.iterator();
      while (iter.hasNext()) {
         if (test.call(iter.next())) {
            iter.remove();
            return true;
         }
      }
      return false;
   }
   
   /**
    * Unlike keys, a null map throws here.
    */
   public static <T, F> List<T> keyList(Map<T, F> map) {
      ArrayList<T> list = new ArrayList<>();
      for (T x : map.keySet()) {
         list.add(x);
      }
      return list;
   }
   
   /**
    * The set type is chosen by size: 0 and 1 give Collections sets, 2 and 3 give PairSet and
    * TripleSet, and larger lists a HashSet copy. The first four kinds cannot be changed; add on
    * them throws UnsupportedOperationException.
    */
   public static <T> Set<T> toSetOf(List<T> list) {
      if (list.size() == 0) {
         return Collections.emptySet();
      } else if (list.size() == 1) {
         return Collections.singleton(list.get(0));
      } else if (list.size() == 2) {
         return new PairSet<T>(list.get(0), list.get(1));
      } else if (list.size() == 3) {
         return new TripleSet<T>(list.get(0), list.get(1), list.get(2));
      } else {
         return new HashSet<>(list);
      }
   }
   /**
    * Presized to the number of items; the result can grow, unlike the fixed-size list from
    * Arrays.asList.
    */
   public static <T> ArrayList<T> arrayListOf(T... items) {
      ArrayList<T> list = new ArrayList<>(items.length);
      Collections.addAll(list, items);
      return list;
   }
   
   public static <T> ArrayList<T> singleArrayList(T item) {
      ArrayList<T> list = new ArrayList<>(1);
      list.add(item);
      return list;
   }

   public static <T> T headOrNull(List<T> list) {
      return list == null || list.isEmpty() ? null : list.get(0);
   }

   /**
    * The empty result is the immutable Collections.emptyList, while a non-empty result is a new
    * ArrayList that can be changed.
    */
   public static <T> List<T> takeFirstAsList(List<T> list) {
      if (list == null || list.size() < 1) {
         return Collections.emptyList();
      } else {
         T t = list.get(0);
         ArrayList<T> result = new ArrayList<>(1);
         result.add(t);
         return result;
      }
   }

   /**
    * A null array gives null, not an empty list.
    */
   public static <T, E> ArrayList<E> mapArrayToList(T[] items, Func1<T, E> mapper) {
      if (items == null) {
         return null;
      }
      ArrayList<E> result = new ArrayList<>();
      for (T x : items) {
         result.add(mapper.call(x));
      }
      return result;
   }

   /**
    * A read-only view: each get calls mapper again and sees later changes to source; add and set
    * throw from AbstractList.
    */
   public static <T, E> List<E> lazyMap(List<T> source, Func1<T, E> mapper) {
      return new AbstractList<E>() {
         @Override public final E get(int i) {return mapper.call(source.get(i));}
         @Override public final int size() {return source.size();}
      };
   }

   /**
    * A null collection gives null here, while map gives an empty list.
    */
   public static <T, E> ArrayList<E> mapToList(Collection<T> items, rx.functions.Func1<T, E> mapper) {
      if (items == null) {
         return null;
      }
      ArrayList<E> result = new ArrayList<>();
      for (T x : items) {
         result.add(mapper.call(x));
      }
      return result;
   }
   
   public static <T> boolean anyMatch(Collection<T> list, Func1<T, Boolean> test) {
      if (list == null) {
         return false;
      }
      for (T t : list) {
         if (test.call(t)) {
            return true;
         }
      }
      return false;
   }
   
   /**
    * A null collection gives a new empty list.
    */
   public static <T> ArrayList<T> filterToList(Collection<T> list, Func1<T, Boolean> test) {
      ArrayList<T> result = new ArrayList<>();
      if (list == null) {
         return result;
      }
      for (T t : list) {
         if (test.call(t)) {
            result.add(t);
         }
      }
      return result;
   }
   
   /**
    * Builds the filtered list only to take its size.
    */
   public static <T> int countMatching(List<T> list, Func1<T, Boolean> test) {
      return filterToList(list, test).size();
   }
   
   /**
    * Long addition wraps without error on overflow, and a null value from valueGetter throws when
    * unboxed.
    */
   public static <T> long sumOfLong(Iterable<T> list, Func1<T, Long> valueGetter) {
      long sum = 0;
      for (T item : list) {
         sum += valueGetter.call(item);
      }
      return sum;
   }
   
   /**
    * A null collection throws here, unlike forEach, which skips it.
    */
   public static <T> void forEachItem(Collection<T> list, Action1<T> visitor) {
      for (T item : list) {
         visitor.call(item);
      }
   }
   
   /**
    * An empty collection gives true; a null one throws, unlike all.
    */
   public static <T> boolean allMatch(Collection<T> list, Func1<T, Boolean> test) {
      for (T item : list) {
         if (!test.call(item)) {
            return false;
         }
      }
      return true;
   }
   
   /**
    * Indices follow iteration order from 0, so [x, y] gives (x, 0) and (y, 1).
    */
   public static <T> List<Pair3<T, Integer>> withIndex(Collection<T> list) {
      ArrayList<Pair3<T, Integer>> result = new ArrayList<>(list.size());
      int i = 0;
      for (T item : list) {
         result.add(new Pair3<>(item, i));
         i++;
      }
      return result;
   }
   
   /**
    * Stable in-place insertion sort.
    */
   public static <T> void insertionSort(List<T> l, Comparator<? super T> comparator) {
      for (int j = 1; j < l.size(); j++) {
         T key = l.get(j);
         int i = j - 1;
         // The strict < leaves equal elements in their order, which keeps the sort stable. For [3,
         // 1, 2]: j = 1 shifts 3 to give [1, 3, 2], then j = 2 shifts 3 again to give [1, 2, 3].
         // Each step uses get and set, so a LinkedList costs linear time per access.
         while ((i >= 0) && (comparator.compare(key, l.get(i)) < 0)) {
            l.set(i + 1, l.get(i));
            i--;
         }
         l.set(i + 1, key);
      }
   }
   
   /**
    * The item goes before the first element that compares less than it, or at the end. With [5, 3,
    * 1] and 4, pos becomes 1, giving [5, 4, 3, 1]; an equal item such as 3 lands after the
    * existing 3.
    */
   public static <T> void insertSorted(List<T> list, T item, Comparator<? super T> comparator) {
      int pos = list.size();
      for (int i = 0; i < list.size(); i++) {
         if (comparator.compare(list.get(i), item) < 0) {
            pos = i;
            break;
         }
      }
      list.add(pos, item);
   }
   
   public static <T> String joinToString(Collection<T> items, String separator) {
      if (items == null) {
         return null;
      }
      StringBuilder builder = new StringBuilder();
      for (T item : items) {
         // Null items are skipped along with their separator, so [a, null, b] with ", " gives "a,
         // b".
         if (item != null) {
            builder.append(item.toString());
            builder.append(separator);
         }
      }
      if (builder.length() > 0) {
         // Cuts the separator appended after the last item.
         builder.setLength(builder.length() - separator.length());
      }
      return builder.toString();
   }

   /**
    * Unlike joinToString, a null array or a null element throws.
    */
   public static String joinArrayToString(Object[] items, String separator) {
      StringBuilder builder = new StringBuilder();
      for (Object item : items) {
         builder.append(item.toString());
         builder.append(separator);
      }
      if (builder.length() > 0) {
         builder.setLength(builder.length() - separator.length());
      }
      return builder.toString();
   }

   public static String nullIfEmpty(String str) {
      // TextUtils.isEmpty is true only for null or length 0, so a whitespace-only string is
      // returned as is.
      return TextUtils.isEmpty(str) ? null : str;
   }

   /**
    * Each Point holds a match's start in x and its exclusive end in y. find continues from the
    * matcher's current position, so matches already consumed are not found again.
    */
   public static ArrayList<Point> findAllMatches(Matcher regexMatch) {
      ArrayList<Point> result = new ArrayList<>();
      while (regexMatch.find()) {
         result.add(new Point(regexMatch.start(), regexMatch.end()));
      }
      return result;
   }

   public static String blankToEmpty(String s) {
      // A blank string gives "", but any other string is returned untrimmed.
      return isNullOrBlank(s) ? "" : s;
   }

   public static boolean isNullOrEmpty(Collection l) {
      return l == null || l.isEmpty();
   }

   public static boolean isNullOrBlank(String s) {
      // trim removes every character up to and including the space, so control characters also
      // count as blank.
      return s == null || s.trim().isEmpty();
   }

   public static String stripNonDigits(String s) {
      // Keeps only ASCII 0 to 9, so "+86 10-1234" gives "86101234"; the pattern is compiled on
      // every call.
      return Pattern.compile("[^0-9]").matcher(s).replaceAll("").toString();
   }

   /**
    * Note: this is O(n^2).
    */
   public static <T> int countCommonElements(List<T> list1, List<T> list2) {
      int count = 0;
      for (T i : list1) {
         for (T j : list2) {
            // Counts equal pairs, not distinct elements: [a, a] against [a] gives 2. A null
            // element in list1 throws.
            if (i.equals(j)) {
               count++;
            }
         }
      }

      return count;
   }

   /**
    * Returns the leading sublist up to, but excluding, the first item that satisfies predicate.
    */
   public static <T> List<T> takeWhileMatches(List<T> list, Func1<T,Boolean> predicate) {
      int i = 0;
      while (i < list.size() && !predicate.call(list.get(i))) {
         i++;
      }
      // Returns a subList view; [1, 2, 3, 4] with x == 3 gives [1, 2], and with no match the whole
      // list.
      return list.subList(0, i);
   }


   public static <T> HashMap<String, ArrayList<T>> groupBy(List<T> list, Func1<T, String> keyBy) {
      HashMap<String, ArrayList<T>> map = new HashMap<String, ArrayList<T>>();
      for (T t : list) {
         // A null key works, since HashMap accepts null keys; each bucket keeps the list's order.
         String key = keyBy.call(t);
         ArrayList<T> bucket = map.get(key);
         if (bucket == null) {
            bucket = new ArrayList<T>();
            map.put(key, bucket);
         }
         bucket.add(t);
      }
      return map;
   }

   public static <T, V> ArrayList<V> flatMapLists(List<T> list, Func1<T, List<V>> mapper) {
      ArrayList<V> result = new ArrayList<V>();
      for (T t : list) {
         // A null list from mapper throws in addAll.
         result.addAll(mapper.call(t));
      }
      return result;
   }

   public static <T> List<T> concatLists(List<T>...lists) {
      ArrayList<T> combined = new ArrayList<T>();
      for (List<T> list : lists) {
         // A null list among the arguments throws here, while concat skips it.
         combined.addAll(list);
      }
      return combined;
   }


   /**
    * Gives 0 to max - 1; zero or a negative max gives an empty list.
    */
   public static List<Integer> rangeList(int max) {
      List<Integer> range = new ArrayList<>();
      for (int i = 0; i < max; i++) {
         range.add(i);
      }
      return range;
   }

   public static String dropFirstChars(String prefix, int count) {
      // A count past the length gives ""; a negative count throws from substring.
      return prefix.substring(Math.min(count, prefix.length()), prefix.length());
   }

   public static String removePrefix(String str, String prefix) {
      // Only one leading copy is removed, and an empty prefix returns str unchanged.
      if (str.startsWith(prefix)) {
         return str.substring(prefix.length(), str.length());
      }
      return str;
   }

   public static <T> T lastOrNull(List<T> list) {
      // Unlike headOrNull, a null list throws.
      return list.isEmpty() ? null : list.get(list.size() - 1);
   }

   public static <T> List<T> addIfAbsent(List<T> list, T result) {
      // contains uses equals and scans the whole list; the list passed in is changed and returned.
      if (!list.contains(result)) {
         list.add(result);
      }
      return list;
   }

   public static <T> List<T> minus(List<T> list, T item) {
      ArrayList<T> result = new ArrayList<>(list);
      // item has type T, so this calls remove(Object), even for Integer lists, and removes only
      // the first equal element from the copy.
      result.remove(item);
      return result;
   }

   public static <T> List<T> plus(List<T> list, T item) {
      // Adds to a copy; list itself is unchanged.
      ArrayList<T> result = new ArrayList<>(list);
      result.add(item);
      return result;
   }

   @SafeVarargs
   public static <T> List<T> plusAll(List<T> list, List<T>... more) {
      ArrayList<T> result = new ArrayList<>(list);
      for (List<T> toAdd : more) {
         result.addAll(toAdd);
      }
      return result;
   }

   public static int indexOfElement(Object[] array, Object itemToFind) {
      for (int i = 0; i < array.length; i++) {
         // A null element in the array throws when it is reached.
         if (array[i].equals(itemToFind)) {
            return i;
         }
      }
      return -1;
   }

   public static <A, T> T getOrPut(HashMap<A, T> map, A key, Func0<T> defaultValue) {
      T existing = map.get(key);
      // A key mapped to null counts as absent, so defaultValue runs and its result replaces the
      // null.
      if (existing != null) {
         return existing;
      }
      T defaultInstance = defaultValue.call();
      map.put(key, defaultInstance);
      return defaultInstance;
   }

   public static byte[] concatBytes(byte[]... arrays) {
      int len = 0;
      // The first pass sizes the output and the second copies, so [1, 2] and [3] give [1, 2, 3].
      for (int i = 0; i < arrays.length; i++) {
         len += arrays[i].length;
      }
      byte concatenated[] = new byte[len];
      int out = 0;
      for (int i = 0; i < arrays.length; i++) {
         for (int j = 0; j < arrays[i].length; j++, out++) {
            concatenated[out] = arrays[i][j];
         }
      }
      return concatenated;
   }

   public static byte[] packBits(boolean... bits) {
      // Rounds up to whole bytes, so 9 bits need 2 bytes.
      byte[] data = new byte[(bits.length + 7) / 8];
      for (int i = 0; i < bits.length; i++) {
         // The first bit of each group of eight goes in the high bit: (true, false, true) sets 128
         // and 32, giving one byte of 160, which prints as -96 when signed.
         data[i / 8] |= (bits[i] ? 1 : 0) << (7 - (i % 8));
      }
      return data;
   }
   
   public static <T, K, R> ArrayList<R> groupAndTransform(List<? extends T> list, Func1<? super T, K> keyFn, Func2<K, List<T>, R> fn) {
      // Grouping uses a HashMap, so the order of the results is not fixed.
      HashMap<K, List<T>> groups = new HashMap<>(list.size());
      for (T item : list) {
         K key = keyFn.call(item);
         List<T> group = groups.get(key);
         if (group == null) {
            group = new ArrayList<>(list.size());
            groups.put(key, group);
         }
         group.add(item);
      }
      ArrayList<R> result = new ArrayList<>(groups.size());
      for (Map.Entry<K, List<T>> x : groups.entrySet()) {
         R item = fn.call(x.getKey(), x.getValue());
         // Groups for which fn gives null are dropped.
         if (item != null) {
            result.add(item);
         }
      }
      return result;
   }

   public static <E> Set<E> toLinkedSet(List<E> list) {
      Set<E> result = new LinkedHashSet<>();
      // Duplicates are dropped and the first occurrence keeps its place.
      result.addAll(list);
      return result;
   }

   public static <E, T> List<E> distinctBy(List<E> list, Func1<E, T> selector) {
      LinkedHashMap<T, E> result = new LinkedHashMap<>();
      // A repeated key keeps its first position but takes the later item, so [a1, b2, a3] keyed by
      // letter gives [a3, b2].
      forEachItem(list, new MapCollector<>(result, selector));
      return new ArrayList<>(result.values());
   }

   /**
    * Names the callers use for the helpers above and for plain list building. Null collections
    * count as empty.
    */
   public static boolean isEmpty(Collection c) {
      return isNullOrEmpty(c);
   }

   public static boolean isBlank(String s) {
      return isNullOrBlank(s);
   }

   /**
    * Trimmed text; null gives "".
    */
   public static String clean(String s) {
      return s == null ? "" : s.trim();
   }

   public static String trim(String s) {
      return clean(s);
   }

   /**
    * Drops every whitespace character, so " +86 " gives "+86"; null gives "".
    */
   public static String normalize(String s) {
      return s == null ? "" : s.replaceAll("\\s+", "");
   }

   /** A map of the pairs, in their order; a later pair with the same key wins. */
   public static <A, B> LinkedHashMap<A, B> mapOf(Pair3<A, B>[] pairs) {
      LinkedHashMap<A, B> map = new LinkedHashMap<>();
      for (Pair3<A, B> pair : pairs) {
         map.put(pair.first, pair.second);
      }
      return map;
   }

   public static int parseNumber(String value) {
      // Trims before parsing, so " 42 " gives 42; other text or a value outside int range throws
      // NumberFormatException.
      return Integer.parseInt(value.trim());
   }

   public static <T, R> ArrayList<R> mapArray(T[] items, rx.functions.Func1<? super T, ? extends R> mapper) {
      // Goes through Arrays.asList, so a null array throws instead of giving an empty list.
      return map(items, mapper);
   }

   public static <A, B> Pair3<A, B> pair(A first, B second) {
      return pairOf(first, second);
   }

   @SafeVarargs
   public static <T> ArrayList<T> listOf(T... items) {
      return arrayListOf(items);
   }

   /**
    * Forwards to arrayListOf like listOf, toList, newArrayList and toArrayList, so unlike
    * Arrays.asList the result can grow.
    */
   @SafeVarargs
   public static <T> ArrayList<T> asList(T... items) {
      return arrayListOf(items);
   }

   @SafeVarargs
   public static <T> ArrayList<T> toList(T... items) {
      return arrayListOf(items);
   }

   @SafeVarargs
   public static <T> ArrayList<T> newArrayList(T... items) {
      return arrayListOf(items);
   }

   @SafeVarargs
   public static <T> ArrayList<T> toArrayList(T... items) {
      return arrayListOf(items);
   }

   public static <T> HashSet<T> toSet(Collection<T> items) {
      // Always copies into a HashSet, unlike toSetOf; a null collection throws.
      return new HashSet<>(items);
   }

   @SafeVarargs
   public static <T> ArrayList<T> concat(List<T>... lists) {
      ArrayList<T> result = new ArrayList<>();
      for (List<T> list : lists) {
         // Null lists are skipped.
         if (list != null) {
            result.addAll(list);
         }
      }
      return result;
   }

   public static <T, R> ArrayList<R> map(Collection<T> items, rx.functions.Func1<? super T, ? extends R> mapper) {
      ArrayList<R> result = new ArrayList<>();
      // A null collection gives an empty list, while mapToList gives null.
      if (items != null) {
         for (T x : items) {
            result.add(mapper.call(x));
         }
      }
      return result;
   }

   public static <T, R> ArrayList<R> map(T[] items, rx.functions.Func1<? super T, ? extends R> mapper) {
      return map(Arrays.asList(items), mapper);
   }

   public static <T, R> ArrayList<R> mapToList2(Collection<T> items, rx.functions.Func1<? super T, ? extends R> mapper) {
      // Forwards to map, so a null collection gives an empty list.
      return map(items, mapper);
   }

   /**
    * func applied to value, or fallback when value is null.
    */
   public static <T, R> R applyOrDefault(T value, rx.functions.Func1<? super T, ? extends R> func, R fallback) {
      return value == null ? fallback : func.call(value);
   }

   /**
    * The non-null items, in order; a null collection gives an empty list.
    */
   public static <T> ArrayList<T> filterNotNull(Collection<T> items) {
      return filter(items, item -> item != null);
   }

   /**
    * The items for which test gives true, in order.
    */
   public static <T> ArrayList<T> filter(Collection<T> items, rx.functions.Func1<? super T, Boolean> test) {
      ArrayList<T> result = new ArrayList<>();
      if (items != null) {
         for (T x : items) {
            // A null answer from test counts as false instead of throwing on unboxing.
            if (Boolean.TRUE.equals(test.call(x))) {
               result.add(x);
            }
         }
      }
      return result;
   }

   /**
    * The first item for which test gives true, or null.
    */
   public static <T> T find(Collection<T> items, rx.functions.Func1<? super T, Boolean> test) {
      if (items != null) {
         for (T x : items) {
            if (Boolean.TRUE.equals(test.call(x))) {
               return x;
            }
         }
      }
      return null;
   }

   public static <T> T first(Collection<T> items, rx.functions.Func1<? super T, Boolean> test) {
      return find(items, test);
   }

   public static <T> boolean any(Collection<T> items, rx.functions.Func1<? super T, Boolean> test) {
      if (items != null) {
         for (T x : items) {
            if (Boolean.TRUE.equals(test.call(x))) {
               return true;
            }
         }
      }
      return false;
   }

   public static <T> void forEach(Collection<T> items, rx.functions.Action1<? super T> visitor) {
      if (items != null) {
         for (T x : items) {
            visitor.call(x);
         }
      }
   }

   /** How many items test gives true for; a null collection has none. */
   public static <T> long count(Collection<T> items, rx.functions.Func1<? super T, ?> test) {
      long n = 0;
      if (items != null) {
         for (T x : items) {
            // test may return any type, and only Boolean.TRUE counts, so a non-Boolean result is
            // never counted.
            if (Boolean.TRUE.equals(test.call(x))) {
               n++;
            }
         }
      }
      return n;
   }

   /** Calls fn on each item for its effect; the results are dropped. */
   public static <T> void each(Collection<T> items, rx.functions.Func1<? super T, ?> fn) {
      if (items != null) {
         for (T x : items) {
            fn.call(x);
         }
      }
   }

   /**
    * Index of the first item for which test gives true, or -1.
    */
   public static <T> int indexOf(List<T> items, rx.functions.Func1<? super T, Boolean> test) {
      // The null check is part of the loop condition, so a null list goes straight to -1.
      for (int i = 0; items != null && i < items.size(); i++) {
         if (Boolean.TRUE.equals(test.call(items.get(i)))) {
            return i;
         }
      }
      return -1;
   }

   public static int indexOf(Object[] array, Object item) {
      return indexOfElement(array, item);
   }

   /**
    * The constant at index, or null when the index is outside the array.
    */
   public static <T> T byIndex(int index, T[] values) {
      return index >= 0 && index < values.length ? values[index] : null;
   }

   public static String join(Collection<?> items, String separator) {
      return joinToString(items, separator);
   }

   /** Each item as mapper gives its text, joined with separator. */
   public static <T> String join(Collection<T> items, rx.functions.Func1<? super T, ?> mapper, String separator) {
      // Each mapped value is joined through its toString, and values that map to null are skipped
      // by joinToString.
      return joinToString(map(items, mapper), separator);
   }

   /**
    * A tracking key/value pair. The tracker reads it as a pair; as an Action2 it puts itself into
    * the given map.
    */
   public static final class Param<K, V> extends Pair3<K, V> implements Action2<Map<K, V>, Object> {
      public Param(K key, V value) {
         super(key, value);
      }

      @Override
      public final void call(Map<K, V> target, Object unused) {
         // The second argument is ignored, and an existing value for the key is overwritten.
         target.put(first, second);
      }
   }

   /**
    * With exactly two arguments, Java picks this fixed-arity overload before create(T...), so
    * create(x, y) gives a Param, not a two-item list.
    */
   public static <K, V> Param<K, V> create(K key, V value) {
      return new Param<>(key, value);
   }

   public static <K, V> Param<K, V> param(K key, V value) {
      return new Param<>(key, value);
   }

   @SafeVarargs
   public static <T> ArrayList<T> create(T... items) {
      return arrayListOf(items);
   }

   @SafeVarargs
   public static <T> ArrayList<T> newList(T... items) {
      return arrayListOf(items);
   }

   @SafeVarargs
   public static <T> ArrayList<T> of(T... items) {
      return arrayListOf(items);
   }

   /** A new list with the same items; null gives an empty list. */
   public static <T> ArrayList<T> copy(Collection<T> items) {
      return items == null ? new ArrayList<T>() : new ArrayList<>(items);
   }

   public static boolean isEmptyList(Collection c) {
      return isNullOrEmpty(c);
   }

   public static boolean isEmpty(String s) {
      // Only null or "" counts as empty, unlike isBlank.
      return TextUtils.isEmpty(s);
   }

   /** Null gives "". */
   public static String nonNull(String s) {
      return s == null ? "" : s;
   }

   public static <K, V> ArrayList<K> keysOf(Map<K, V> map) {
      // Copies the keys twice; a null map throws in keyList.
      return new ArrayList<>(keyList(map));
   }

   /** Adds item to list and returns the same list. */
   public static <L extends List<T>, T> L appendTo(L list, T item) {
      list.add(item);
      return list;
   }

   public static <T> int indexWhere(List<T> list, rx.functions.Func1<? super T, Boolean> test) {
      return indexOf(list, test);
   }

   public static <A, B> Pair3<A, B> tupleOf(A first, B second) {
      return pairOf(first, second);
   }

   public static List<Integer> range(int max) {
      return rangeList(max);
   }

   /** True when test gives true for every item; an empty or null collection gives true. */
   public static <T> boolean all(Collection<T> items, rx.functions.Func1<? super T, Boolean> test) {
      if (items != null) {
         for (T x : items) {
            if (!Boolean.TRUE.equals(test.call(x))) {
               return false;
            }
         }
      }
      return true;
   }

   public static <T> T firstMatch(Collection<T> items, rx.functions.Func1<? super T, Boolean> test) {
      return find(items, test);
   }
}
