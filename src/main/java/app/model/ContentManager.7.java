package app.model;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ContentManager extends ScopedSubscriber {
  public PublishSubject<Unit> completionSubject = PublishSubject.create();

  // Stores moments by string key
  public LinkedHashMap<String, Moment> itemsById2 = new LinkedHashMap<>();

  private static long decodeKey;
  private static char[]               charTable;
  static       int                    dispatchSeed  = 0x01;
  static       int                    dispatchIndex = 0x00;

  // Current moment list, emitted to subscribers
  public Subject<List<Moment>> itemList = Subject.createDefault(new ArrayList<>());

  static ResultPair toMomentPage(ContentManager manager, FeedResponse response) {
    try {
      manager.handleResponse(response, true);
      AppComponents.store.save(response.entities);
      List list = new ArrayList<>();
      if (Features.isMergeEnabled() && response.content.nextCursor != null) {
        int i = dispatchIndex + 0x29;
        dispatchSeed = i % 0x80;
        if (i % 0x02 == 0x00) {
          list.addAll(manager.collectMoments(response, true));
        } else {
          List<Moment> moments = manager.collectMoments(response, false);
          list.addAll(moments);
        }
      } else {
        list.addAll(response.content.moments);
        int i = dispatchSeed + 0x0f;
        dispatchIndex = i % 0x80;
      }
      return new ResultPair<>(response.page.cursor, list);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static HttpRequest buildGetRequest(String url) {
    int i = dispatchIndex + 0x51;
    dispatchSeed = i % 0x80;
    HttpRequest.Builder builder = RequestFactory.getInstance().newBuilder(url).method("GET", null);
    if (builder.url == null) {
      throw new IllegalStateException("url == null");
    }
    HttpRequest request = new HttpRequest(builder);
    int i2 = dispatchSeed + 0x59;
    dispatchIndex = i2 % 0x80;
    return request;
  }

  static ResultTriple toMomentTriple(ContentManager manager, FeedResponse response) {
    manager.handleResponse(response, true);
    AppComponents.store.save(response.entities);
    ResultTriple triple =
        new ResultTriple<>(response.page.cursor, response.content.moments, response.content.extra);
    int i = dispatchSeed + 0x15;
    dispatchIndex = i % 0x80;
    if (i % 0x02 == 0x00) {
      return triple;
    }
    int zero = 0x31 / 0x00;
    return triple;
  }

  static HttpRequest createGetRequest(String url) {
    try {
      int i = dispatchSeed + 0x01;
      dispatchIndex = i % 0x80;
      HttpRequest.Builder builder = RequestFactory.getInstance().newBuilder(url).method("GET", null);
      if (i % 0x02 != 0x00) {
        int length = ((Object[]) null).length;
      }
      if (builder.url == null) {
        throw new IllegalStateException("url == null");
      }
      HttpRequest request = new HttpRequest(builder);
      int i2 = dispatchSeed + 0x43;
      dispatchIndex = i2 % 0x80;
      if (i2 % 0x02 == 0x00) {
        return request;
      }
      ((ContentManager) null).superHashCode();
      return request;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static ResultPair toFilteredMomentPage(ContentManager manager, boolean includeStored,
      String ownerId, String url, FeedResponse response) {
    try {
      manager.handleResponse(response, true);
      List list = new ArrayList<>();
      if (includeStored) {
        Iterator<Moment> iterator = manager.itemsById2.values().iterator();
        while (iterator.hasNext()) {
          int i = dispatchSeed + 0x23;
          dispatchIndex = i % 0x80;
          Moment moment = iterator.next();
          if (moment.ownerId.equals(ownerId)) {
            list.add(moment);
            int i2 = dispatchSeed + 0x69;
            dispatchIndex = i2 % 0x80;
          }
        }
      }
      if (Features.isMergeEnabled() && response.content.nextCursor != null) {
        list.addAll(manager.collectMoments(response, true));
      } else {
        list.addAll(response.content.moments);
      }
      EntityStore store = AppComponents.store;
      store.save(response.entities);
      if ((Features.isFeedSyncEnabled() || Features.isLiveUpdateEnabled())
          && url.startsWith(AppComponents.settings.apiBaseUrl()
              + decodeString(23, 329, '\u76b3').intern())) {
        manager.itemList.onNext(list);
      }
      if (!Features.isLiveUpdateEnabled()) {
        int i = dispatchSeed + 0x01;
        dispatchIndex = i % 0x80;
        if (Features.isCompletionSignalEnabled()) {
          manager.completionSubject.onNext(Unit.INSTANCE);
        }
      } else {
        manager.completionSubject.onNext(Unit.INSTANCE);
      }
      return new ResultPair<>(response.page.cursor, list);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static Boolean isNotSelected(List list, FilterOption option) {
    int i = dispatchSeed + 0x73;
    dispatchIndex = i % 0x80;
    boolean notSelected = true;
    boolean contains = list.contains(option);
    if (i % 0x02 != 0x00) {
      int zero = 0x33 / 0x00;
    }
    if (contains) {
      notSelected = false;
    } else {
      int i2 = dispatchSeed + 0x25;
      dispatchIndex = i2 % 0x80;
    }
    return notSelected;
  }

  /**
   * Creates the decoding table
   */
  static void initDecodeTable() {
    char[] table = new char[922];
    byte[] key = "".getBytes(
        Charset.forName("ISO-8859-1"));
    ByteBuffer.wrap(key).asCharBuffer().get(table, 0, 922);
    charTable = table;
    decodeKey = 8080049786254022664L;
  }

  /**
   * Decodes a string from the decoding table
   *
   * @param size                length of the string to create
   * @param offset              offset into the table
   * @param decryptionAttribute value mixed into every decoded character
   * @return the decoded string
   */
  public static String decodeString(int size, int offset, char decryptionAttribute) {
    int i2 = dispatchIndex + 0x23;
    dispatchSeed = i2 % 0x80;
    char[] dst = null;
    int start;
    if (i2 % 0x02 == 0x00) {
      dst = new char[size];
      start = 0x01;
    } else {
      dst = new char[size];
      start = 0x00;
    }
    for (int i = start; i < size ? true : false; ++i) {
      dst[i] =
          (char) (charTable[i + offset] ^ (decodeKey * (long) i) ^ (long) decryptionAttribute);
    }
    String decodedString = new String(dst);
    int i3 = dispatchIndex + 0x07;
    dispatchSeed = i3 % 0x80;
    if (i3 % 0x02 == 0x00) {
      int length = ((Object[]) null).length;
      return decodedString;
    } else {
      return decodedString;
    }
  }

  static Moment applyMerge(ContentManager manager, Moment moment) {
    int i = dispatchSeed + 0x65;
    dispatchIndex = i % 0x80;
    Moment merged = manager.mergeMoment(moment);
    if (i % 0x02 != 0x00) {
      int length = ((Object[]) null).length;
    }
    return merged;
  }

  static Boolean hasSameId(Moment moment, Moment other) {
    boolean same = false;
    if (other != null) {
      int i = dispatchSeed + 0x6d;
      dispatchIndex = i % 0x80;
      if (other.id.equals(moment.id)) {
        int i2 = dispatchSeed + 0x6f;
        dispatchIndex = i2 % 0x80;
        same = true;
      }
    }
    return same;
  }

  static void ignoreError(Throwable error) {
    int i = dispatchSeed + 0x41;
    dispatchIndex = i % 0x80;
  }

  static void ignoreSignal(Unit signal) {
    int i = dispatchIndex + 0x77;
    dispatchSeed = i % 0x80;
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
