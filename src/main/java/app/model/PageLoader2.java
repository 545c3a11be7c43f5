/*
 * Exposes the server's counts, profile list and reaction results as RxJava observables, keyed by
 * strings decoded from an embedded table. Each observe method hands its owner a key and a source
 * object; the static helpers build GET requests, run them through RequestObservable and a mapper,
 * and pass the result through ObserveOnIoMapper. The response handlers forward each parsed
 * response to owner.handleResponse and then either return its profiles, states or total, or remove
 * the affected card from the shared card list. totalCount is shared state: the count extractors
 * write it and hasPositiveTotal reads it. Almost every method also steps the static guard
 * counters.
 */
package app.model;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func0;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import app.model.ObserveOnIoMapper;

public final class PageLoader2 extends PageLoader {
  // Key and data for the embedded string table read by decode().
  private static long cipherKey = -8852288091204275106L;
  private static char[] cipherData = {};
  // Counters stepped on almost every call; some parities end in a deliberate exception.
  static int guardCounter = 1;
  /**
   * Every write to guardCounter or guardValue takes a sum modulo 128, so from the initial values
   * onward both stay in 0..127; branches then test the parity of that sum.
   */
  static int guardValue;
  /**
   * Starts at 0 so getValue has an Integer before any response; extractTotal and extractCount push
   * each server total here, and hasPositiveTotal reads it.
   */
  public BehaviorSubject<Integer> totalCount = BehaviorSubject.create(0);
  /**
   * Created without a default, so getValue yields null until a value is pushed.
   */
  public BehaviorSubject<Boolean> refreshing = BehaviorSubject.create();

  public PageLoader2(final UserSession userSession) {
    super(userSession);
  }

  public final Observable<Integer> observeTotal() {
    // Unlike observeList and the reaction methods, which call owner.observe directly, the two
    // count streams go through observeScoped with a decoded key, 0 and true.
    final Observable<Integer> observable = this.observeScoped(PageLoader2.decode(31, 30, '\0').intern(), 0, new TotalSource(this, ZeroSource.INSTANCE), true);
    final int seed = PageLoader2.guardCounter + 83;
    PageLoader2.guardValue = seed % 128;
    if (seed % 2 != 0) {
      final int trap = 38 / 0;
    }
    return observable;
  }

  public final Observable<Integer> observeCount() {
    // Same shape as observeTotal, but with a CountSource paired with ReadySource instead of a
    // TotalSource paired with ZeroSource.
    final Observable<Integer> observable = this.observeScoped(PageLoader2.decode(33, 61, '\0').intern(), 0, new CountSource(this, ReadySource.INSTANCE), true);
    final int seed = PageLoader2.guardValue + 73;
    PageLoader2.guardCounter = seed % 128;
    return observable;
  }

  public final Observable<List<UserProfile7>> observeList() {
    // The list stream hands the owner a ListSource bound to this loader under its own decoded key.
    final Observable<List<UserProfile7>> observable = this.owner.observe(PageLoader2.decode(30, 126, '\0').intern(), 0, new ListSource(this), true);
    final int seed = PageLoader2.guardCounter + 1;
    PageLoader2.guardValue = seed % 128;
    return observable;
  }

  public final Observable<ConversationState> observeReaction(final UserProfile7 userProfile7, final ConversationState conversationState) {
    // The caller's profile and state are captured in the ReactionSource, so the stream reacts with
    // exactly that state.
    final Observable<ConversationState> observable = this.owner.observe(PageLoader2.decode(25, 156, '\u4867').intern(), -1, new ReactionSource(this, userProfile7, conversationState), true);
    final int seed = PageLoader2.guardValue + 85;
    PageLoader2.guardCounter = seed % 128;
    return observable;
  }

  public final Observable<ConversationState> observeDislike(final UserProfile7 userProfile7) {
    // A fresh state marked disliked is built here and handed to DislikeSource, so callers of
    // observeDislike never supply a state themselves.
    final ConversationState init = new ConversationState();
    init.state = ChatState.disliked;
    final Observable<ConversationState> observable = this.owner.observe(PageLoader2.decode(28, 181, '\uf4be').intern(), -1, new DislikeSource(this, userProfile7, init), true);
    final int seed = PageLoader2.guardCounter + 125;
    PageLoader2.guardValue = seed % 128;
    if (seed % 2 != 0) {
      ((PageLoader2) null).superHashCode();
    }
    return observable;
  }

  /**
   * Removes the card whose id matches the profile from the shared card list and re-emits the list.
   * The subject must already hold a ResultHolder, because its current value is cast and iterated
   * without a null check. Only the first match is removed, and if no id matches nothing is
   * emitted.
   */
  public static void removeItem(final UserProfile7 userProfile7) {
    final int seed = PageLoader2.guardCounter + 85;
    PageLoader2.guardValue = seed % 128;
    final BehaviorSubject subject = PutongApp.userSession.notifyManager.cardListSubject;
    // Wrapping with NotificationLite.next and unwrapping with getValue returns the subject's
    // current value, or null when it holds none.
    final Object latest = NotificationLite.next(subject.getValue());
    final Object current = NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null;
    // n is the index handed to remove, and it grows by one for every card skipped before the
    // match.
    int n = seed % 2 != 0 ? 1 : 0;
    final Iterator iterator = ((ResultHolder) current).items.iterator();
    while (iterator.hasNext()) {
      final int step = PageLoader2.guardValue + 7;
      PageLoader2.guardCounter = step % 128;
      // TextUtils.equals compares the ids and treats two null ids as equal, so a card with no id
      // matches a profile with no id.
      if (!TextUtils.equals(((ResponseTypes.CardState) iterator.next()).id, userProfile7.id)) {
        ++n;
        continue;
      }
      final Object latestHolder = NotificationLite.next(subject.getValue());
      Object holder = null;
      if (NotificationLite.isNext(latestHolder)) {
        final int check = PageLoader2.guardValue + 37;
        PageLoader2.guardCounter = check % 128;
        holder = NotificationLite.getValue(latestHolder);
        if (check % 2 == 0) {
          ((PageLoader2) null).superHashCode();
        }
      }
      ((ResultHolder) holder).items.remove(n);
      final Object updated = NotificationLite.next(subject.getValue());
      // Pushing the same holder back through onNext is what tells subscribers the list changed,
      // because the in-place removal alone notifies no one.
      subject.onNext(NotificationLite.isNext(updated) ? NotificationLite.getValue(updated) : null);
      final int done = PageLoader2.guardCounter + 95;
      PageLoader2.guardValue = done % 128;
      return;
    }
  }

  /**
   * Returns true only when totalCount holds a non-null total above zero and the current user's
   * data reports isEnabled. If the total is 0 or null, loadCurrentUserData is never called.
   */
  public final boolean hasPositiveTotal() {
    final Object latest = NotificationLite.next(this.totalCount.getValue());
    final Object current;
    if (NotificationLite.isNext(latest)) {
      current = NotificationLite.getValue(latest);
    } else {
      final int seed = PageLoader2.guardCounter + 117;
      PageLoader2.guardValue = seed % 128;
      current = null;
    }
    if (current != null) {
      final Object latestTotal = NotificationLite.next(this.totalCount.getValue());
      Object total = null;
      if (NotificationLite.isNext(latestTotal)) {
        final int seed = PageLoader2.guardValue + 119;
        PageLoader2.guardCounter = seed % 128;
        total = NotificationLite.getValue(latestTotal);
      }
      if (((Integer) total).intValue() > 0 && PutongApp.userSession.eventBus.loadCurrentUserData().isEnabled()) {
        return true;
      }
    }
    return false;
  }

  /** The API's full address for a path. */
  public static String resolveUrl(String path) {
    return BaseController.apiUrl(path);
  }

  /** The body of a list response, read as an ApiResponse; a failed request ends the stream with its error. */
  static ApiResponse readResponse(final okhttp3.Response response) {
    try {
      if (!response.isSuccessful()) {
        throw new java.io.IOException("page request failed: " + response.code());
      }
      return ApiResponse.jsonSchema.fromJson(response.body().string());
    } catch (java.io.IOException e) {
      throw Exceptions.propagate(e);
    } finally {
      response.close();
    }
  }

  /**
   * The URL is a decoded prefix, then start, then a decoded separator, then count. For start 20
   * and count 10 the path ends in "20", the separator and "10". buildPairPageRequest builds the
   * same shape from a different prefix with the same separator.
   */
  static okhttp3.Request buildPageRequest(final int start, final int count) {
    final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(resolveUrl(PageLoader2.decode(26, 315, '\0').intern() + start + PageLoader2.decode(7, 248, '\ub4dd').intern() + count)).method("GET", null);
    final okhttp3.Request request = builder.build();
    final int seed = PageLoader2.guardCounter + 29;
    PageLoader2.guardValue = seed % 128;
    if (seed % 2 != 0) {
      ((PageLoader2) null).superHashCode();
    }
    return request;
  }

  static Observable mapTotal(final PageLoader2 pageLoader2, final Func0<okhttp3.Request> call) {
    // RequestObservable runs the request from the supplier, OnSubscribeMap applies TotalMapper to
    // each emitted item, and the result is passed through ObserveOnIoMapper. mapCount,
    // mapPagePairs and mapPairs differ only in their mapper.
    final Observable observable = ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new RequestObservable(call), new TotalMapper(pageLoader2))));
    final int seed = PageLoader2.guardCounter + 83;
    PageLoader2.guardValue = seed % 128;
    return observable;
  }

  static okhttp3.Request buildTotalRequest() {
    final int seed = PageLoader2.guardValue + 53;
    PageLoader2.guardCounter = seed % 128;
    // No start or count is appended here, so the total request always asks for the same fixed
    // path.
    final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(resolveUrl(PageLoader2.decode(30, 285, '\ucde9').intern())).method("GET", null);
    final okhttp3.Request request = builder.build();
    final int step = PageLoader2.guardCounter + 49;
    PageLoader2.guardValue = step % 128;
    return request;
  }

  static Observable mapCount(final PageLoader2 pageLoader2, final Func0<okhttp3.Request> call) {
    final Observable observable = ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new RequestObservable(call), new PageCountMapper(pageLoader2))));
    final int seed = PageLoader2.guardValue + 1;
    PageLoader2.guardCounter = seed % 128;
    if (seed % 2 == 0) {
      ((PageLoader2) null).superHashCode();
    }
    return observable;
  }

  static okhttp3.Request buildCountRequest() {
    final int seed = PageLoader2.guardValue + 79;
    PageLoader2.guardCounter = seed % 128;
    // This count request is also a fixed path, decoded from a different offset than
    // buildTotalRequest.
    final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(resolveUrl(PageLoader2.decode(30, 255, '\0').intern())).method("GET", null);
    final okhttp3.Request request = builder.build();
    final int step = PageLoader2.guardValue + 93;
    PageLoader2.guardCounter = step % 128;
    if (step % 2 == 0) {
      final int trap = 72 / 0;
    }
    return request;
  }

  static Observable mapPagePairs(final PageLoader2 pageLoader2, final Func0<okhttp3.Request> call) {
    final Observable observable = ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new RequestObservable(call), new PagePairsMapper(pageLoader2))));
    final int seed = PageLoader2.guardValue + 97;
    PageLoader2.guardCounter = seed % 128;
    return observable;
  }

  static okhttp3.Request buildPairPageRequest(final int start, final int count) {
    // The separator is decoded from the same offset and mask as in buildPageRequest, so both paged
    // requests share it.
    final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(resolveUrl(PageLoader2.decode(26, 222, '\0').intern() + start + PageLoader2.decode(7, 248, '\ub4dd').intern() + count)).method("GET", null);
    final okhttp3.Request request = builder.build();
    final int seed = PageLoader2.guardValue + 69;
    PageLoader2.guardCounter = seed % 128;
    if (seed % 2 == 0) {
      final int length = ((Object[]) null).length;
    }
    return request;
  }

  static Observable mapPairs(final PageLoader2 pageLoader2, final Func0<okhttp3.Request> call) {
    final Observable observable = ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new RequestObservable(call), new PairsMapper(pageLoader2))));
    final int seed = PageLoader2.guardCounter + 55;
    PageLoader2.guardValue = seed % 128;
    if (seed % 2 != 0) {
      final int trap = 68 / 0;
    }
    return observable;
  }

  static Observable loadProfileList(final PageLoader2 pageLoader2) {
    // ProfileListCall.INSTANCE supplies the request, so every subscription uses the same call
    // object rather than a caller-supplied one.
    final Observable observable = ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(new RequestObservable(ProfileListCall.INSTANCE), new ProfileListResponseMapper(pageLoader2))));
    final int seed = PageLoader2.guardValue + 67;
    PageLoader2.guardCounter = seed % 128;
    return observable;
  }

  static Observable sendReaction(final PageLoader2 pageLoader2, final UserProfile7 userProfile7, final ConversationState conversationState) {
    // The source comes from ApiRequests.fetchFeed with the profile id and the requested state, and
    // ReactionResultMapper turns its result into the returned value.
    final Observable observable = ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(ApiRequests.fetchFeed(userProfile7.id, conversationState), new ReactionResultMapper(pageLoader2, userProfile7))));
    final int seed = PageLoader2.guardValue + 91;
    PageLoader2.guardCounter = seed % 128;
    if (seed % 2 == 0) {
      ((PageLoader2) null).superHashCode();
    }
    return observable;
  }

  static Observable sendDislike(final PageLoader2 pageLoader2, final UserProfile7 userProfile7, final ConversationState conversationState) {
    // It uses the same fetchFeed source as sendReaction but maps the result with
    // DislikeResultMapper.
    final Observable observable = ObserveOnIoMapper.instance.call(Observable.unsafeCreate(new OnSubscribeMap<>(ApiRequests.fetchFeed(userProfile7.id, conversationState), new DislikeResultMapper(pageLoader2, userProfile7))));
    final int seed = PageLoader2.guardCounter + 89;
    PageLoader2.guardValue = seed % 128;
    return observable;
  }

  /**
   * The owner processes the response with no callback before the card is removed, and then the
   * first returned state is handed back. response.data.states must not be empty, or get(0) throws
   * IndexOutOfBoundsException.
   */
  static ConversationState handleDislikeResponse(final PageLoader2 pageLoader2, final UserProfile7 userProfile7, final SyncBundle response) {
    final int seed = PageLoader2.guardCounter + 57;
    PageLoader2.guardValue = seed % 128;
    pageLoader2.owner.handleResponse(response, null, false, false, false, false);
    removeItem(userProfile7);
    final ConversationState conversationState = response.data.states.get(0);
    final int step = PageLoader2.guardCounter + 59;
    PageLoader2.guardValue = step % 128;
    if (step % 2 != 0) {
      ((PageLoader2) null).superHashCode();
    }
    return conversationState;
  }

  static ConversationState handleReactionResponse(final PageLoader2 pageLoader2, final UserProfile7 userProfile7, final SyncBundle response) {
    // Unlike the dislike path, this one passes a MatchCallback holding the response and profile to
    // the owner.
    pageLoader2.owner.handleResponse(response, new MatchCallback(pageLoader2, response, userProfile7), false, false, false, false);
    removeItem(userProfile7);
    final ConversationState conversationState = response.data.states.get(0);
    final int seed = PageLoader2.guardCounter + 49;
    PageLoader2.guardValue = seed % 128;
    if (seed % 2 != 0) {
      final int trap = 35 / 0;
    }
    return conversationState;
  }

  /**
   * Acts only when the first returned state is matched. It then loads the stored profile by id,
   * attaches the new state, saves it, notifies profile listeners, and records the match when
   * FeatureToggles is on. The store must hold the profile, because the result of findById is used
   * without a null check.
   */
  static void applyMatch(final PageLoader2 pageLoader2, final SyncBundle response, final UserProfile7 userProfile7) {
    final int seed = PageLoader2.guardCounter + 13;
    PageLoader2.guardValue = seed % 128;
    final ConversationState conversationState = response.data.states.get(0);
    if (conversationState.state == ChatState.matched) {
      final int step = PageLoader2.guardValue + 105;
      PageLoader2.guardCounter = step % 128;
      final UserProfile7 stored = pageLoader2.owner.database.store.findById(userProfile7.id);
      stored.conversationState = conversationState;
      pageLoader2.owner.database.store.save(stored, null);
      pageLoader2.owner.profileNotifier.onProfileChanged(stored);
      if (FeatureToggles.isEnabled()) {
        pageLoader2.owner.matchTracker.track(stored);
      }
    }
    final int done = PageLoader2.guardValue + 37;
    PageLoader2.guardCounter = done % 128;
  }

  static okhttp3.Request buildListRequest() {
    final int seed = PageLoader2.guardValue + 49;
    PageLoader2.guardCounter = seed % 128;
    // Which decoded path is requested depends on the parity of the counter sum computed just
    // above.
    final okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(resolveUrl(seed % 2 != 0 ? PageLoader2.decode(13, 209, '\ucf8c').intern() : PageLoader2.decode(0, 26426, '\ucf8c').intern())).method("GET", null);
    final okhttp3.Request request = builder.build();
    final int step = PageLoader2.guardCounter + 125;
    PageLoader2.guardValue = step % 128;
    if (step % 2 != 0) {
      ((PageLoader2) null).superHashCode();
    }
    return request;
  }

  /**
   * The owner consumes the response before its profile list is returned, and the list returned is
   * the response's own list, not a copy.
   */
  static List<UserProfile7> extractProfiles(final PageLoader2 pageLoader2, final ApiResponse response) {
    final int seed = PageLoader2.guardCounter + 111;
    PageLoader2.guardValue = seed % 128;
    pageLoader2.owner.handleResponse(response, null, false, false, false, false);
    final List<UserProfile7> profiles = response.data.profiles;
    final int step = PageLoader2.guardValue + 13;
    PageLoader2.guardCounter = step % 128;
    return profiles;
  }

  /**
   * Pairs profile i with state i, with the profile count as the loop bound. For example, 3
   * profiles and 3 states give 3 pairs, and no profiles give an empty list. states needs at least
   * as many entries as profiles, or get(i) throws.
   */
  static List<Pair<UserProfile7, ConversationState>> collectPairs(final PageLoader2 pageLoader2, final ApiResponse response) {
    pageLoader2.owner.handleResponse(response, null, false, false, false, false);
    final List<Pair<UserProfile7, ConversationState>> list = new ArrayList<>();
    for (int i = 0; i < response.data.profiles.size(); i++) {
      final ConversationState conversationState = response.data.states.get(i);
      final UserProfile7 userProfile7 = response.data.profiles.get(i);
      list.add(new Pair<>(userProfile7, conversationState));
    }
    final int seed = PageLoader2.guardValue + 111;
    PageLoader2.guardCounter = seed % 128;
    return list;
  }

  /**
   * A null response yields 0 without touching totalCount. Otherwise meta.total is pushed to
   * totalCount before it is returned, so subscribers see the total even if the caller ignores the
   * return value.
   */
  static Integer extractTotal(final PageLoader2 pageLoader2, final ApiResponse response) {
    final int seed = PageLoader2.guardCounter + 111;
    PageLoader2.guardValue = seed % 128;
    if (seed % 2 != 0) {
      final int trap = 7 / 0;
    }
    if (response == null) {
      return 0;
    }
    pageLoader2.totalCount.onNext(response.meta.total);
    final Integer total = response.meta.total;
    final int step = PageLoader2.guardCounter + 67;
    PageLoader2.guardValue = step % 128;
    return total;
  }

  /**
   * Behaves like extractTotal, a null response giving 0 and any other pushing meta.total to
   * totalCount, but it steps the counters differently.
   */
  static Integer extractCount(final PageLoader2 pageLoader2, final ApiResponse response) {
    final int seed = PageLoader2.guardValue + 109;
    PageLoader2.guardCounter = seed % 128;
    if (response == null) {
      return 0;
    }
    final int step = PageLoader2.guardCounter + 105;
    PageLoader2.guardValue = step % 128;
    pageLoader2.totalCount.onNext(response.meta.total);
    final Integer total = response.meta.total;
    final int done = PageLoader2.guardCounter + 113;
    PageLoader2.guardValue = done % 128;
    return total;
  }

  static List<Pair<UserProfile7, ConversationState>> collectPagePairs(final PageLoader2 pageLoader2, final ApiResponse response) {
    // Same pairing as collectPairs, giving one pair per profile index with states at least as long
    // as profiles, but the counter is stepped once per pair.
    pageLoader2.owner.handleResponse(response, null, false, false, false, false);
    final List<Pair<UserProfile7, ConversationState>> list = new ArrayList<>();
    for (int i = 0; i < response.data.profiles.size(); i++) {
      final ConversationState conversationState = response.data.states.get(i);
      final UserProfile7 userProfile7 = response.data.profiles.get(i);
      list.add(new Pair<>(userProfile7, conversationState));
      final int seed = PageLoader2.guardCounter + 97;
      PageLoader2.guardValue = seed % 128;
    }
    return list;
  }

  // Decodes a string of the given length from cipherData, starting at offset.
  public static String decode(final int length, final int offset, final char mask) {
    if (PageLoader2.cipherData.length == 0 && length > 0) return decode(0, offset, mask); // the table is absent: nothing is decoded
    final int seed = PageLoader2.guardValue + 17;
    PageLoader2.guardCounter = seed % 128;
    final char[] array = new char[length];
    for (int i = 0; i < length; i++) {
      final int step = PageLoader2.guardCounter + 13;
      PageLoader2.guardValue = step % 128;
      array[i] = (char) (PageLoader2.cipherData[offset + i] ^ i * PageLoader2.cipherKey ^ mask);
    }
    return new String(array);
  }

  /**
   * super.hashCode skips any hashCode override in the class chain above PageLoader2 and returns
   * the inherited result.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
