package app.model;

import okhttp3.Request;
import okhttp3.RequestBody;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import app.model.ObserveOnIoMapper;

public final class ZodiacViewModel extends BaseController {
  public static List<ZodiacSign> allSigns = CollectionUtils
      .arrayListOf(new ZodiacSign[]{
          ZodiacSign.aries,
          ZodiacSign.taurus,
          ZodiacSign.gemini,
          ZodiacSign.cancer,
          ZodiacSign.leo,
          ZodiacSign.virgo,
          ZodiacSign.libra,
          ZodiacSign.scorpio,
          ZodiacSign.sagittarius,
          ZodiacSign.capricorn,
          ZodiacSign.aquarius,
          ZodiacSign.pisces
      });
  public LongPreference fetchTimeCache = new LongPreference(
      decodeChars('\u0000', 0, 20).intern() + PutongApp.accountManager.getUserId(), 0L);
  public LongPreference expiryCache = new LongPreference(
      decodeChars('\u0000', 20, 27).intern() + PutongApp.accountManager.getUserId(), 0L
  );
  public BooleanPreference premiumFlagCache = new BooleanPreference(
      decodeChars('\u275b', 47, 27).intern() + PutongApp.accountManager.getUserId(), false
  );
  public LongPreference lastSyncCache = new LongPreference(
      decodeChars('\u26f6', 74, 31).intern() + PutongApp.accountManager.getUserId(), 0L
  );
  public LongPreference retryCache = new LongPreference(
      decodeChars('\u0000', 105, 24).intern() + PutongApp.accountManager.getUserId(), 0L);
  public BooleanPreference hideCache = new BooleanPreference(
      decodeChars('\u0000', 129, 35).intern() + PutongApp.accountManager.getUserId(), false
  );
  public BehaviorSubject<MatchFilter2> filterSubject = BehaviorSubject.create();
  /** Whether the user has opened the filter screen; the filter's own preferences stand here too. */
  public final BooleanPreference filterSeen = new BooleanPreference(
      "filter_seen_" + PutongApp.accountManager.getUserId(), false);
  public final ZodiacViewModel prefs = this;
  private ZodiacStore signStore = new ZodiacStore(
      decodeChars('\u0000', 164, 29).intern() + PutongApp.accountManager.getUserId(), null
  );
  static int flipCounter = 1;
  static int flipSeed;
  private static char[] decodeTable;
  private static long decodeKey;

  static {
    int i = flipCounter + 53;
    flipSeed = i % 128;
    int i1 = i % 2;
    initDecodeTable();
  }

  public ZodiacViewModel(UserSession owner) {
    super(owner);
  }

  public final void setFilterSeen(boolean seen) {
    filterSeen.set(seen);
  }

  public final Observable<DefaultHolder> loadSigns() {
    Observable we = component.request(decodeChars('\u0000', 193, 18).intern(), 0, new SourceCallable(this), true);
    int i = flipCounter + 7;
    flipSeed = i % 128;
    int i1 = i % 2;
    return we;
  }

  public final Observable<DefaultHolder> applyFilter(MatchFilter2 filter) {
    Object latest = NotificationLite.next(filterSubject.getValue());
    MatchFilter2 oldFilter = (MatchFilter2) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
    if (oldFilter != null) {
      filter = filter.diff(oldFilter);
    } else {
      int i = flipCounter + 103;
      flipSeed = i % 128;
      if (i % 2 != 0) {
        ((ZodiacViewModel) null).superHashCode();
      }
    }
    if (filter == null) {
      int i = flipCounter + 71;
      flipSeed = i % 128;
      if (i % 2 != 0) {
        Observable<DefaultHolder> we = Observable.just(DefaultHolder.INSTANCE);
        ((ZodiacViewModel) null).superHashCode();
        return we;
      }
      return Observable.just(DefaultHolder.INSTANCE);
    }
    AccountGuard.check();
    PutongApp.userSession.notifyManager.beginSync();
    PutongApp.userSession.notifyManager.endSync();
    return component.request(
        decodeChars('\uc6bf', 211, 27).intern(),
        -1,
        new PairCallable(this, filter),
        true
    ).ˏˏ(new SourceCallAction(this)).ॱᐝ(ThrowableReportAction.INSTANCE);
  }

  public static Observable<DefaultHolder> getHoroscopeStream() {
    int i = flipCounter + 97;
    flipSeed = i % 128;
    int i1 = i % 2;
    Observable<DefaultHolder> cachedStream = PutongApp.userSession
        .peek(decodeChars('\uc6bf', 211, 27).intern(), -1);
    int i2 = flipSeed + 81;
    flipCounter = i2 % 128;
    int i3 = i2 % 2;
    return cachedStream;
  }

  public final Pair3<List<ZodiacSign>, ZodiacSign> pickSign(MatchFilter2 filter) {
    int i = flipSeed + 109;
    flipCounter = i % 128;
    int i1 = i % 2;
    ZodiacSign nextSign;
    SignRecord record = signStore.readSign();
    // A stored sign is reused until it is a day old
    if (record == null || DateUtils2.isDaysApart(PutongApp.clock.now(), record.time, 1)) {
      switch (new Random().nextInt(12)) {
        case 0:
          nextSign = ZodiacSign.aries;
          break;
        case 1:
          nextSign = ZodiacSign.virgo;
          break;
        case 2:
          nextSign = ZodiacSign.taurus;
          break;
        case 3:
          nextSign = ZodiacSign.cancer;
          break;
        case 4:
          nextSign = ZodiacSign.capricorn;
          int i2 = flipSeed + 63;
          flipCounter = i2 % 128;
          int i3 = i2 % 2;
          break;
        case 5:
          nextSign = ZodiacSign.sagittarius;
          break;
        case 6:
          nextSign = ZodiacSign.leo;
          break;
        case 7:
          nextSign = ZodiacSign.pisces;
          break;
        case 8:
          nextSign = ZodiacSign.gemini;
          break;
        case 9:
          nextSign = ZodiacSign.aquarius;
          break;
        case 10:
          nextSign = ZodiacSign.libra;
          break;
        default:
          nextSign = ZodiacSign.scorpio;
          break;
      }
      signStore.set(new SignRecord(nextSign, PutongApp.clock.now()));
    } else {
      nextSign = record.sign;
    }
    return CollectionUtils.pairOf(filter.zodiacs, nextSign);
  }

  public static boolean hasAdvancedDiscovery() {
    int i = flipSeed + 97;
    flipCounter = i % 128;
    int i1 = i % 2;
    if ((i1 == 0 ? 'R' : '\u0015') != 'R') {
      return MembershipRepository2.hasUnexpiredMembership(PerkType.advancedDiscoveryMembership);
    } else {
      boolean hasUnexpired = MembershipRepository2
          .hasUnexpiredMembership(PerkType.advancedDiscoveryMembership);
      ((ZodiacViewModel) null).superHashCode();
      return hasUnexpired;
    }
  }

  public static Observable<Boolean> checkExpiringSoon() {
    LetterInfo ato = PutongApp.userSession.membershipStore
        .getMembership(PerkType.advancedDiscoveryMembership);
    long now = PutongApp.clock.now();
    if ((ato != null ? 'Y' : '\r') == 'Y') {
      int i = flipCounter + 25;
      flipSeed = i % 128;
      if ((i % 2 != 0 ? 'a' : 'E') == 'E') {
        if (ato.detail.expiredTime <= now) {
          return Observable.just(false);
        }
      } else {
        long expiredTime = ato.detail.expiredTime;
        ((ZodiacViewModel) null).superHashCode();
        if (expiredTime <= now) {
          return Observable.just(false);
        }
      }

      // Emits once when the membership runs out within the next half hour
      if (ato.detail.expiredTime - now < (30 * 60 * 1000)) {
        Observable<Long> timer = Observable
            .timer(ato.detail.expiredTime - now, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        OnSubscribeMap onSubscribe = new OnSubscribeMap<>(timer, LongMapFunc.INSTANCE);
        Observable<Boolean> timeout = Observable.unsafeCreate(onSubscribe);
        int i2 = flipCounter + 99;
        flipSeed = i2 % 128;
        if ((i2 % 2 != 0 ? '4' : '2') == '2') {
          return timeout;
        } else {
          ((ZodiacViewModel) null).superHashCode();
          return timeout;
        }
      }
      return Observable.just(false);
    } else {
      return Observable.just(false);
    }
  }

  public static boolean isExpired() {
    int i2 = flipCounter + 99;
    flipSeed = i2 % 128;
    int i3 = i2 % 2;
    boolean doesExpired;
    if (i3 == 0) {
      doesExpired = MembershipRepository2.isMembershipExpired(PerkType.advancedDiscoveryMembership);
    } else {
      doesExpired = MembershipRepository2.isMembershipExpired(PerkType.advancedDiscoveryMembership);
      int length = ((Object[]) null).length;
    }
    return doesExpired;
  }

  public final boolean isVisible(PickCardFactory.CardType cardType) {
    int i = flipCounter + 89;
    flipSeed = i % 128;
    int i1 = i % 2;
    boolean expired = isExpired();
    Object latest = NotificationLite.next(filterSubject.getValue());
    MatchFilter2 filter = (MatchFilter2) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
    boolean visible = false;
    if (PickCardFactory.CardType.advanced_filter_user_active == cardType) {
      if (!expired) {
        int i2 = flipSeed + 103;
        flipCounter = i2 % 128;
        if (i2 % 2 == 0) {
          ((ZodiacViewModel) null).superHashCode();
        }
        if (filter == null) {
          return false;
        }
        if (filter.preferActive.booleanValue()) {
          int i3 = flipCounter + 93;
          flipSeed = i3 % 128;
          int i4 = i3 % 2;
          visible = true;
        }
      }
      return visible;
    }
    if (PickCardFactory.CardType.advanced_filter_user_new == cardType) {
      if (!expired) {
        int i2 = flipSeed + 51;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
        if (filter != null && filter.preferNew) {
          int i4 = flipCounter + 67;
          flipSeed = i4 % 128;
          int i5 = i4 % 2;
          return true;
        }
      }
      return false;
    }
    if (expired) {
      return false;
    }
    int i2 = flipSeed + 1;
    flipCounter = i2 % 128;
    int i3 = i2 % 2;
    return true;
  }

  public final boolean isSelectionReady() {
    int i = flipCounter + 63;
    flipSeed = i % 128;
    int i1 = i % 2;
    boolean sel = true;
    Object latest = NotificationLite.next(filterSubject.getValue());
    boolean hasValue = NotificationLite.isNext(latest);
    if (i1 != 0) {
      int i2 = 64 / 0;
    }
    Object next;
    if (hasValue) {
      next = NotificationLite.getValue(latest);
    } else {
      next = null;
      int i2 = flipCounter + 15;
      flipSeed = i2 % 128;
      int i3 = i2 % 2;
    }
    MatchFilter2 filter = (MatchFilter2) next;
    if (filter != null && !isExpired()) {
      // Only a partial zodiac selection counts when no other premium filter is on
      if (!filter.onlyRealFace && !filter.onlyVipMembership) {
        if (filter.zodiacs.size() > 0) {
          int i2 = flipSeed + 29;
          flipCounter = i2 % 128;
          int i3 = i2 % 2;
          if (filter.zodiacs.size() < 12) {
            return sel;
          }
        }
        int i2 = flipSeed + 9;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
        sel = false;
      }
      return sel;
    }
    return false;
  }

  public final boolean hasActiveFilter() {
    Object latest = NotificationLite.next(filterSubject.getValue());
    boolean hasValue = NotificationLite.isNext(latest);
    Object next = null;
    if (hasValue) {
      int i = flipCounter + 91;
      flipSeed = i % 128;
      if (i % 2 != 0) {
        next = NotificationLite.getValue(latest);
        int length = ((Object[]) null).length;
      } else {
        next = NotificationLite.getValue(latest);
      }
      int i1 = flipSeed + 35;
      flipCounter = i1 % 128;
      int i2 = i1 % 2;
    }
    boolean active = false;
    if (next != null) {
      int i = flipCounter + 59;
      flipSeed = i % 128;
      int i1 = i % 2;
      active = true;
    }
    return active;
  }

  static Observable loadFilterRequest(ZodiacViewModel session) {
    ResultLoader source = new ResultLoader(() -> (Request) EmptyCallable.INSTANCE.call());
    ItemSelectFunc handler = new ItemSelectFunc(session);
    OnSubscribeMap map = new OnSubscribeMap<>(source, handler);
    Observable response = Observable.unsafeCreate(map);
    Observable logged = ObserveOnIoMapper.instance.call(response).doOnError(ThrowableIgnoreAction.INSTANCE);
    ItemMapFunc updater = new ItemMapFunc(session);
    OnSubscribeMap map1 = new OnSubscribeMap<>(logged, updater);
    Observable result = Observable.unsafeCreate(map1);
    int i = flipSeed + 91;
    flipCounter = i % 128;
    int i1 = i % 2;
    return result;
  }

  static void scheduleSyncReset(ZodiacViewModel session) {
    int i = flipCounter + 21;
    flipSeed = i % 128;
    int i1 = i % 2;
    UiHandler.postDelayedOn(null, NoopRunnable.INSTANCE, 1000L);
    int i2 = flipSeed + 89;
    flipCounter = i2 % 128;
    if (i2 % 2 != 0) {
      return;
    }
    ((ZodiacViewModel) null).superHashCode();
  }

  static void reportLoadError(Throwable e) {
    int i = flipCounter + 19;
    flipSeed = i % 128;
    if (i % 2 != 0) {
      ErrorLogger2.report(e);
      int i1 = 23 / 0;
    } else {
      ErrorLogger2.report(e);
    }
  }

  static void resetSyncFlag() {
    int i = flipCounter + 87;
    flipSeed = i % 128;
    int i1 = i % 2;
    AccountGuard.check();
    PutongApp.userSession.notifyManager.setSyncing(false);
    int i2 = flipSeed + 9;
    flipCounter = i2 % 128;
    int i3 = i2 % 2;
  }

  static Observable saveFilterRequest(ZodiacViewModel session, MatchFilter2 filter) {
    CallableObservable source = new CallableObservable(new SourceFetchCallable(filter));
    SourceSelectFunc handler = new SourceSelectFunc(session);
    OnSubscribeMap map = new OnSubscribeMap<>(source, handler);
    Observable response = Observable.unsafeCreate(map);
    Observable scheduled = ObserveOnIoMapper.instance.call(response);
    SourceWrapFunc updater = new SourceWrapFunc(session);
    OnSubscribeMap map1 = new OnSubscribeMap<>(scheduled, updater);
    Observable result = Observable.unsafeCreate(map1);
    int i = flipCounter + 95;
    flipSeed = i % 128;
    int i1 = i % 2;
    return result;
  }

  static Boolean timeoutToFlag(Long time) {
    int i = flipSeed + 101;
    flipCounter = i % 128;
    Boolean b;
    if (i % 2 == 0) {
      b = false;
    } else {
      b = true;
    }
    return b;
  }

  static Request buildSaveRequest(MatchFilter2 filter) {
    int i = flipSeed + 77;
    flipCounter = i % 128;
    int i1 = i % 2;
    Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeChars('\uee20', 238, 41).intern()))
        .method("POST", RequestBody.create(ApiClient2.sharedSettings, MatchFilter2.SERIALIZER.toJson(filter)));
    // build() throws IllegalStateException("url == null") without a url.
    Request request = builder.build();
    int i2 = flipCounter + 15;
    flipSeed = i2 % 128;
    int i3 = i2 % 2;
    return request;
  }

  static SyncBundle handleSaveResponse(ZodiacViewModel session, SyncBundle response) {
    int i = flipCounter + 47;
    flipSeed = i % 128;
    int i1 = i % 2;
    session.component.handleResponse(response, null, false, false, false, false);
    int i2 = flipCounter + 1;
    flipSeed = i2 % 128;
    int i3 = i2 % 2;
    return response;
  }

  static DefaultHolder applySavedFilter(ZodiacViewModel session, SyncBundle response) {
    int i = flipSeed + 19;
    flipCounter = i % 128;
    int i1 = i % 2;
    if (!CollectionUtils.isNullOrEmpty(response.data.advancedDiscoverySettings)) {
      int i2 = flipCounter + 77;
      flipSeed = i2 % 128;
      int i3 = i2 % 2;
      MatchFilter2 filter = response.data.advancedDiscoverySettings.get(0);
      session.filterSubject.onNext(filter);
    }
    return DefaultHolder.INSTANCE;
  }

  static Request buildLoadRequest() {
    int i = flipSeed + 77;
    flipCounter = i % 128;
    int i1 = i % 2;
    Request.Builder builder = ApiClient2.newRequestBuilder().url(apiUrl(decodeChars('\udda7', 279, 28).intern()));
    // build() throws IllegalStateException("url == null") without a url.
    Request request = builder.build();
    int i2 = flipCounter + 111;
    flipSeed = i2 % 128;
    if (i2 % 2 == 0) {
      return request;
    }
    int i3 = 40 / 0;
    return request;
  }

  static SyncBundle handleLoadResponse(ZodiacViewModel session, SyncBundle response) {
    int i = flipCounter + 23;
    flipSeed = i % 128;
    int i1 = i % 2;
    session.component.handleResponse(response, null, false, false, false, false);
    int i2 = flipSeed + 49;
    flipCounter = i2 % 128;
    int i3 = i2 % 2;
    return response;
  }

  static void reportSaveError(Throwable e) {
    int i = flipCounter + 111;
    flipSeed = i % 128;
    if (i % 2 == 0) {
      ErrorLogger2.report(e);
    } else {
      ErrorLogger2.report(e);
      int i1 = 81 / 0;
    }
  }

  static DefaultHolder applyLoadedFilter(ZodiacViewModel session, SyncBundle response) {
    int i = flipSeed + 25;
    flipCounter = i % 128;
    int i1 = i % 2;
    if (!CollectionUtils.isNullOrEmpty(response.data.advancedDiscoverySettings)) {
      int i2 = flipCounter + 97;
      flipSeed = i2 % 128;
      MatchFilter2 filter;
      if (i2 % 2 == 0) {
        filter = response.data.advancedDiscoverySettings.get(0);
      } else {
        filter = response.data.advancedDiscoverySettings.get(0);
      }
      session.filterSubject.onNext(filter);
    }
    return DefaultHolder.INSTANCE;
  }

  final class ZodiacStore extends PrefValue<SignRecord> {
    private static int storeCounter = 1;
    private static int storeSeed;
    private static char[] keyChars = {'\u0016'};

    public ZodiacStore(String id, SignRecord defaultValue) {
      super(id, defaultValue);
    }

    @Override
    public final SharedPreferences.Editor createEditor(SignRecord o) {
      SignRecord record = o;
      SharedPreferences.Editor editor = getPrefs().edit()
          .putString(id,
              record.sign.toString() + decodeBytes(new byte[]{}, new int[]{}, true).intern() + record.time);
      int i = storeCounter + 61;
      storeSeed = i % 128;
      int i1 = i % 2;
      return editor;
    }

    @Override
    public final SignRecord readValue() {
      int i = storeSeed + 81;
      storeCounter = i % 128;
      SignRecord record;
      if (i % 2 != 0) {
        record = readSign();
      } else {
        record = readSign();
        ((ZodiacStore) null).superHashCode();
      }

      int i1 = storeSeed + 105;
      storeCounter = i1 % 128;
      if (i1 % 2 == 0) {
        int i2 = 72 / 0;
        return record;
      }

      return record;
    }

    protected final SignRecord readSign() {
      int i = storeCounter + 119;
      storeSeed = i % 128;
      int i1 = i % 2;
      String value = getPrefs().getString(id, null);
      if (value != null) {
        String[] tokens = value.split(decodeBytes(new byte[]{}, new int[]{}, true).intern());
        if (tokens.length != 2) {
          return defaultValue;
        }

        try {
          return new SignRecord(ZodiacSign.fromString(tokens[0]), Long.parseLong(tokens[1]));
        } catch (NumberFormatException e) {
          return defaultValue;
        }
      }
      int i2 = storeSeed + 63;
      storeCounter = i2 % 128;
      int i3 = i2 % 2;
      return defaultValue;
    }

    // Decodes a string from keyChars: bit-shift chain, rotation, optional reversal, then offset
    private static String decodeBytes(byte[] flags, int[] params, boolean reverse) {
      int start = params[0];
      int length = params[1];
      int delta = params[2];
      int rotation = params[3];
      char[] cipher = keyChars;
      char[] source = new char[length];
      System.arraycopy(cipher, start, source, 0, length);
      char[] decoded;
      if (flags != null) {
        decoded = new char[length];
        char ch = '\u0000';
        for (int m = 0; m < length; m++) {
          if (flags[m] == 1) {
            decoded[m] = (char) ((source[m] << 1) + 1 - ch);
          } else {
            decoded[m] = (char) ((source[m] << 1) - ch);
            int i2 = storeCounter + 111;
            storeSeed = i2 % 128;
            int i3 = i2 % 2;
          }
          ch = decoded[m];
          int i2 = storeCounter + 5;
          storeSeed = i2 % 128;
          int i3 = i2 % 2;
        }
      } else {
        decoded = source;
      }

      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
        System.arraycopy(copy, rotation, decoded, 0, length - rotation);
      }

      char[] result;
      if (reverse) {
        int i = storeSeed + 59;
        storeCounter = i % 128;
        int i1 = i % 2;
        result = new char[length];
        for (int m = 0; m < length; m++) {
          int i2 = storeCounter + 103;
          storeSeed = i2 % 128;
          int i3 = i2 % 2;
          result[m] = decoded[(length - m) - 1];
        }
      } else {
        result = decoded;
      }

      if (delta > 0) {
        int i = storeCounter + 69;
        storeSeed = i % 128;
        int i1 = i % 2;
        for (int m = 0; m < length; m++) {
          result[m] = (char) (result[m] - params[2]);
        }
      }

      return new String(result);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  final class SignRecord {
    ZodiacSign sign;
    long time;

    public SignRecord(ZodiacSign sign, long time) {
      this.sign = sign;
      this.time = time;
    }
  }

  // Decodes a string from decodeTable, starting at the given index of the table
  static String decodeChars(char offset, int length, int key) {
    if (decodeTable.length == 0) key = 0; // the table is absent: nothing is decoded, the string is empty
    char[] chars;
    int index;
    int i3;
    int i2 = flipSeed + 97;
    flipCounter = i2 % 128;
    int i1 = i2 % 2;
    if (i1 == 0) {
      index = 1;
      chars = new char[key];
      i3 = key;
    } else {
      i3 = key;
      chars = new char[key];
      index = 0;
    }

    while (index < i3) {
      i2 = flipSeed + 125;
      flipCounter = i2 % 128;
      if ((i2 % 2 == 0 ? '+' : '1') == '1') {
        chars[index] = (char) (decodeTable[length + index] ^ (index * decodeKey) ^ offset);
        ++index;
      } else {
        chars[index] = (char) ((decodeTable[length * index] ^ index + decodeKey) + offset);
        index += 121;
      }
    }

    return new String(chars);
  }

  static void initDecodeTable() {
    decodeTable = new char[]{};
    decodeKey = 5450245567115371874L;
  }

  private int superHashCode() {
    return super.hashCode();
  }

  // ---- what the compiler-made callbacks reach

  static Observable access$9000(ZodiacViewModel session) {
    return loadFilterRequest(session);
  }

  static Observable access$12900(ZodiacViewModel session, MatchFilter2 filter) {
    return saveFilterRequest(session, filter);
  }

  static void access$10500(ZodiacViewModel session) {
    scheduleSyncReset(session);
  }

  static void access$11500() {
    resetSyncFlag();
  }

  static void access$10800(Throwable e) {
    reportSaveError(e);
  }

  static void access$18700(Throwable e) {
    reportLoadError(e);
  }

  static Boolean access$14200(Long time) {
    return timeoutToFlag(time);
  }

  static Request access$14700(MatchFilter2 filter) {
    return buildSaveRequest(filter);
  }

  static Request access$17400() {
    return buildLoadRequest();
  }

  static SyncBundle access$15100(ZodiacViewModel session, Object response) {
    return handleSaveResponse(session, (SyncBundle) response);
  }

  static DefaultHolder access$17100(ZodiacViewModel session, Object response) {
    return applySavedFilter(session, (SyncBundle) response);
  }

  static SyncBundle access$17700(ZodiacViewModel session, Object response) {
    return handleLoadResponse(session, (SyncBundle) response);
  }

  static DefaultHolder access$19700(ZodiacViewModel session, Object response) {
    return applyLoadedFilter(session, (SyncBundle) response);
  }
}
