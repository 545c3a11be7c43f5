/*
 * Keeps in-memory caches for the signed-in account: moments in itemsById (draft ids are mirrored
 * in itemsById2), comment messages in entriesById and user profiles in pagesById. Changes to these
 * caches are announced on BehaviorSubject streams. Most fetch methods pass a call object to a
 * session's request method and return the resulting Observable. The static helpers below build the
 * okhttp3 requests and map the server's bundles back into the caches. A mapping step usually takes
 * the answer in with applyResponse or mergeResponse first and fires the matching subject
 * afterwards, so a subscriber reading the map sees the change. A new moment gets a local id in
 * prepareItem and is cached as a draft, and onMomentPublished later removes the draft and caches
 * the server's copy under its real id.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Map;
import android.os.SystemClock;
import android.text.TextUtils;
import java.util.Collections;
import lombok.SneakyThrows;
import java.util.Collection;
import rx.schedulers.Schedulers;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import app.model.ObserveOnIoMapper;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;

// Keeps cached moments, user relations and paging streams, and issues the requests that refresh them.
public final class ContentManager extends BaseController {
  /**
   * Set by the comment and like steps below to the id of the moment they just changed, paired with
   * a step-specific code (0 to 3 in this class). It is written before itemsSubject fires, so a
   * subscriber can read which moment changed. Because it is static, every instance shares the last
   * value.
   */
  public static Pair3<String, Integer> lastChange;
  /**
   * Set together with charTable by initDecodeTable. decodeString multiplies it by each character's
   * index when it unmixes the table.
   */
  private static long decodeKey;
  /**
   * The packed character table that decodeString reads from. initDecodeTable fills it and
   * decodeString checks it before reading.
   */
  private static char[] charTable;
  /**
   * Static counters that most methods below advance by a fixed amount modulo 128. A few methods
   * pick between two inputs by the parity of the new value, so those inputs depend on the history
   * of calls.
   */
  static int dispatchSeed = 1;
  static int dispatchIndex;
  /**
   * A per-account boolean preference, false by default. Its key is a decoded prefix followed by
   * the user id read at construction, so a later account switch does not move this instance to the
   * new key.
   */
  public BooleanPreference followPref = new BooleanPreference(decodeString(22, 0, '\u02d3').intern() + PutongApp.accountManager.getUserId(), false);
  public BooleanPreference unfollowPref = new BooleanPreference(decodeString(21, 22, '\0').intern() + PutongApp.accountManager.getUserId(), false);
  /**
   * Moments by id, both server copies and local drafts. mergeResponse, cacheItem and the comment
   * and like steps write it, and the moments field below is the same map object.
   */
  public Map<String, Moment> itemsById = new HashMap<>();
  public final Map<String, Moment> moments = itemsById;
  /**
   * Fires with the itemsById map itself, not a snapshot, after a step changed a moment. A
   * subscriber that keeps the value also sees later writes.
   */
  public BehaviorSubject<Map<String, Moment>> itemsSubject = BehaviorSubject.create();
  /**
   * In this class it fires with a newly shown moment: a new draft from publishMoment or the
   * server's copy from onMomentPublished.
   */
  public BehaviorSubject<Moment> itemAdded = BehaviorSubject.create();
  /**
   * In this class it fires with a moment that left the feed: the original moment in
   * onMomentPublished and the deleted moment in onMomentDeleteResult.
   */
  public BehaviorSubject<Moment> itemUpdated = BehaviorSubject.create();
  /**
   * The signed-in user's feed list, which starts as an empty ArrayList. onMomentPublished inserts
   * at index 0, onMomentDeleteResult removes an entry and toFilteredMomentPage replaces the whole
   * list, each by calling onNext with the list.
   */
  public BehaviorSubject<List<Moment>> itemList = BehaviorSubject.create(new ArrayList<>());
  /**
   * Fired by toFilteredMomentPage after a page was taken in, depending on the live-update and
   * completion feature switches.
   */
  public BehaviorSubject<DefaultHolder> completionSubject = BehaviorSubject.create();
  /**
   * User profiles by id. storePage, setFollowState, setMatchState, mergeResponse and findPage
   * write it, pagesSubject announces it, and the users field at the end of the class is the same
   * map.
   */
  private final Map<String, UserProfile7> pagesById = new HashMap<>();
  public BehaviorSubject<Map<String, UserProfile7>> pagesSubject = BehaviorSubject.create();
  /**
   * Comment messages by id. Local comments keep their fake ids until onCommentResent replaces them
   * with the saved copy.
   */
  public final Map<String, ChatMessage> entriesById = new HashMap<>();
  /**
   * Fires for a comment added locally (addLocalComment) or saved by the server (onCommentResent).
   */
  public BehaviorSubject<ChatMessage> entryAdded = BehaviorSubject.create();
  /**
   * Fires for a comment that was deleted, whose send had already failed in notifyGroupChanged, or
   * whose local copy was replaced by the saved one.
   */
  public BehaviorSubject<ChatMessage> entryRemoved = BehaviorSubject.create();
  public BehaviorSubject<Pair3<String, Boolean>> flagChanged = BehaviorSubject.create();
  /** (user id, true) hides that user's moments from the feeds, like a block: the same stream. */
  public final BehaviorSubject<Pair3<String, Boolean>> pageUpdates = flagChanged;
  /**
   * Fires (profile, follow flag) from setFollowState after the profile's relation state and
   * follower count were updated.
   */
  public BehaviorSubject<Pair3<UserProfile7, Boolean>> followChanged = BehaviorSubject.create();
  /**
   * Fires (profile, extra flag) from setMatchState after the profile's conversation state was
   * stored.
   */
  public BehaviorSubject<Pair3<UserProfile7, Boolean>> matchChanged = BehaviorSubject.create();
  public BooleanPreference autoFollowPref = new BooleanPreference(decodeString(23, 43, '\uc48b').intern() + PutongApp.accountManager.getUserId(), false);
  /**
   * Draft moments in the order they were first cached. LinkedHashMap keeps insertion order, and
   * putting an id again keeps its place. toFilteredMomentPage lists a user's drafts in this order.
   */
  public LinkedHashMap<String, Moment> itemsById2 = new LinkedHashMap<>();
  /** The local drafts still uploading (the ids with the draft prefix): the same map. */
  public final Map<String, Moment> pendingUploads = itemsById2;
  /** A moment deleted or discarded is announced where the delete announces it: the same stream. */
  public final BehaviorSubject<Moment> momentRemoved = itemUpdated;
  public BehaviorSubject<Boolean> loadingState = BehaviorSubject.create();
  /**
   * Unlike the preferences above, its key gets no user id appended, so all accounts share it. It
   * starts at 0.
   */
  public LongPreference lastSeenPref = new LongPreference(decodeString(29, 66, '\u2d39').intern(), 0L);
  /**
   * One of three topic page caches that onTopicPage picks by list type. appendTopics grows this
   * one or archiveSubject page by page, and hasPendingPages reads archiveSubject.
   */
  public CachedStream<Pair3<PagingInfo, List<Topic>>> bindingsSubject = new CachedStream<>();
  public BehaviorSubject<Pair3<PagingInfo, List<Topic>>> nextPageState = BehaviorSubject.create();
  public CachedStream<Pair3<PagingInfo, List<Topic>>> archiveSubject = new CachedStream<>();
  /** The official topics: the pages fetched with no list type land in bindingsSubject. */
  public final CachedStream<Pair3<PagingInfo, List<Topic>>> officialTopics = bindingsSubject;
  /** The suggested topics: the pages of the suggest list land in archiveSubject. */
  public final CachedStream<Pair3<PagingInfo, List<Topic>>> suggestedTopics = archiveSubject;
  /**
   * Starts at 0.0. A BehaviorSubject created with a value replays it to each new subscriber until
   * a newer value arrives.
   */
  public BehaviorSubject<Double> latestTimeSubject = BehaviorSubject.create(0.0);
  /**
   * A per-account double preference, 0.0 by default. Its key gets the user id read at
   * construction, like followPref.
   */
  public BeautyPref latestTime = new BeautyPref(decodeString(32, 95, '\uea0d').intern() + PutongApp.accountManager.getUserId(), 0.0);
  /** Request flags: the call carries the account's credentials. */
  static final int AUTH_FLAG = 1;
  /** Request flags: the answer may be served from and kept in the cache. */
  static final int CACHE_FLAG = 2;
  /** The session's local store: its database and its request queue. */
  final UserSession store = userSession;
  /** The signed-in user's counters and saved items. */
  final UserState state = new UserState();
  /** The featured topics: the pages of that list type land in nextPageState. */
  public final BehaviorSubject<Pair3<PagingInfo, List<Topic>>> topicsSubject = nextPageState;

  /** The cached moment (album) of that id, or null. */
  public final Moment getAlbum(String id) {
    return moments.get(id);
  }

  /** All of the user's activities. */
  public final Observable<Pair3<PagingInfo, List<Activity2>>> activities() {
    return fetchAllPages();
  }

  /** The simple layout's activities: the user's own list, kept under its search key. */
  public final Observable<Pair3<PagingInfo, List<Activity2>>> activitiesV2() {
    return fetchPagesOfSelf();
  }

  /** The likes among the user's activities: the same list, kept under its path key. */
  public final Observable<Pair3<PagingInfo, List<Activity2>>> likeActivities() {
    return fetchPagesOfUser();
  }

  /** Tells the server the activities were seen; once it answers, the unseen count is cleared. */
  public final void markLikesRead() {
    // Builds the stream from an ActivityReadCall wrapped in a ResultLoader and passed through
    // ObserveOnIoMapper.
    Observable scheduled = ObserveOnIoMapper.instance.call(new ResultLoader(new ActivityReadCall()));
    // ActivityReadAction gets the manager so it can clear the count. ErrorIgnoreAction takes any
    // failure, so a failed call leaves the count as it was and the caller is not told. The
    // subscription handle is not kept, so nothing here can cancel it.
    scheduled.subscribe(new ActivityReadAction(this), ErrorIgnoreAction.INSTANCE);
  }

  /** A page of users (fans or follows) under the list's key, fetched from path. */
  @SuppressWarnings("unchecked")
  public final Observable<Pair3<PagingInfo, List<UserProfile>>> fetchFeedItems(String key, String path) {
    // recommendAround is typed with UserProfile7 lists. The raw cast only changes the declared
    // element type, so the list still holds exactly what that request produced.
    return (Observable) recommendAround(key, path);
  }

  static {
    // Runs during class initialization, after dispatchSeed got its value of 1 and before any
    // constructor runs. The table is therefore ready before the instance field initializers call
    // decodeString.
    initDecodeTable();
    // With dispatchSeed at 1 the step is 104, so dispatchIndex starts at 104 and the even step
    // takes the 84 branch, which skips the block below.
    int step = dispatchSeed + 103;
    dispatchIndex = step % 128;
    if ((step % 2 != 0 ? 68 : 84) == 68) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * The instance field initializers run after this super call returns. These include the
   * preferences that call decodeString and getUserId, and store = userSession, so
   * PutongApp.accountManager must already be able to give a user id.
   */
  public ContentManager(UserSession component) {
    super(component);
  }

  /** Hands a response to the session, which takes its data in. */
  public final void applyResponse(SyncBundle response, boolean cache) {
    // The null and the three trailing false flags are the same for every caller in this class;
    // only cache varies. It is true in most page mappers and false in the delete, publish and
    // nested-page steps.
    userSession.handleResponse(response, null, cache, false, false, false);
  }

  public final void bindListeners() {
    // Subscribes a BeautyChatListInitializer to the session manager's stream for the current user
    // id. The subscription handle is dropped, so nothing in this class can end it.
    userSession.sessionManager.observe(PutongApp.accountManager.getUserId()).subscribe(new BeautyChatListInitializer(this));
    int step = dispatchSeed + 89;
    dispatchIndex = step % 128;
    if ((step % 2 != 0 ? 40 : 68) != 40) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Answers from archiveSubject's latest value without a request. It returns true only when a page
   * is held and its topic list is non-null and has at least one entry. For example, a page of 3
   * topics gives true, and a page with an empty or null list gives false.
   */
  public final boolean hasPendingPages() {
    try {
      // NotificationLite.next wraps the current value, and isNext holds for it unless it is an
      // error or completion marker. getValue unwraps it again and turns the null marker back into
      // null.
      Object latest = NotificationLite.next(archiveSubject.getValue());
      Object value;
      Exception e;
      if (NotificationLite.isNext(latest)) {
        int step = dispatchIndex + 7;
        ContentManager.dispatchSeed = step % 128;
        int parity = step % 2;
        int seed;
        try {
          value = NotificationLite.getValue(latest);
          seed = ContentManager.dispatchSeed;
        } catch (Exception e1) {
          e = e1;
          throw e;
        }
        int step2 = seed + 19;
        int index = step2 % 128;
        try {
          dispatchIndex = index;
          int parity2 = step2 % 2;
        } catch (Exception e1) {
          e = e1;
          throw e;
        }
      } else {
        value = null;
      }
      // A null value here, meaning no page has arrived yet, skips the checks below and ends in
      // false.
      Pair3 cached = (Pair3) value;
      if ((cached != null ? 81 : 13) == 81) {
        int step = dispatchIndex + 101;
        ContentManager.dispatchSeed = step % 128;
        int parity = step % 2;
        if (cached.second != null) {
          Object second;
          try {
            second = cached.second;
          } catch (Exception e1) {
            e = e1;
            throw e;
          }
          boolean empty;
          try {
            empty = ((List) second).isEmpty();
          } catch (Exception e1) {
            throw e1;
          }
          if (!empty) {
            return true;
          }
        }
      }
      return false;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public final Observable<DefaultHolder> fetchUserPage(String userId) {
    // The answer is fetched through PutongApp.userSession with mode 0 and caching on, running a
    // UserPageCall built from userId and the tag decoded above.
    String path = decodeString(18, 153, '\0').intern();
    String tag = decodeString(8, 127, '\0').intern();
    Observable response = PutongApp.userSession.request(path, 0, new UserPageCall(this, userId, tag), true);
    UserPageMapper mapper = new UserPageMapper(this, userId);
    // An OnSubscribeMap wrapped by Observable.unsafeCreate is the chain RxJava 1's map builds, so
    // the result is response.map(mapper). UserPageMapper also receives userId.
    OnSubscribeMap mapOperator = new OnSubscribeMap<>(response, mapper);
    Observable result = Observable.unsafeCreate(mapOperator);
    int step = dispatchSeed + 7;
    dispatchIndex = step % 128;
    int parity = step % 2;
    return result;
  }

  public final Observable<DefaultHolder> fetchUserList(String userId, String tag) {
    // Same request shape as fetchUserPage, but with the caller's tag and a different path. The
    // answer is mapped with ProfilesMapper, which gets only the manager.
    String path = decodeString(18, 171, '\0').intern();
    Observable response = PutongApp.userSession.request(path, 0, new UserPageCall(this, userId, tag), true);
    ProfilesMapper mapper = new ProfilesMapper(this);
    OnSubscribeMap mapOperator = new OnSubscribeMap<>(response, mapper);
    Observable result = Observable.unsafeCreate(mapOperator);
    int step = dispatchIndex + 57;
    dispatchSeed = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 1) {
      try {
        int length = ((Object[]) null).length;
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  public final Observable<Pair3<PagingInfo, List<Moment>>> fetchFirstPages() {
    int step = dispatchIndex + 37;
    dispatchSeed = step % 128;
    Observable<Pair3<PagingInfo, List<Moment>>> feed;
    // Both branches call requestPages with fresh false and a null key. Which cursor key and path
    // pair is used depends on the parity of the shared counter after the step above.
    if ((step % 2 == 0 ? 8 : 31) != 8) {
      feed = requestPages(toCursorKey(decodeString(8, 127, '\0').intern()), decodeString(15, 271, '\0').intern(), false, null);
    } else {
      try {
        feed = requestPages(toCursorKey(decodeString(93, 114, '\0').intern()), decodeString(50, 15807, '\0').intern(), false, null);
      } catch (Exception e) {
        throw e;
      }
    }
    int step2 = dispatchIndex + 107;
    dispatchSeed = step2 % 128;
    if ((step2 % 2 == 0 ? 60 : 72) != 60) {
      return feed;
    }
    try {
      int length = ((Object[]) null).length;
      return feed;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final Observable<Pair3<PagingInfo, List<Moment>>> fetchAPage(PagingInfo info) {
    // info must be non-null. Its cursor becomes the page key, for example cursor "p2" gives
    // "cursor/p2", and PagesCall receives that key.
    String key = toCursorKey(info.cursor);
    String path = decodeString(11, 286, '\0').intern();
    // Unlike fetchPagesTagged, the path here is fixed and only the key follows the cursor.
    Observable response = PutongApp.userSession.request(path, 0, new PagesCall(this, key), true);
    int step = dispatchIndex + 87;
    dispatchSeed = step % 128;
    int parity = step % 2;
    return response;
  }

  public final Observable<Pair3<PagingInfo, List<Moment>>> fetchPagesFor(PagingInfo info) {
    return fetchAPage(info);
  }

  public final Observable<Pair3<PagingInfo, List<Moment>>> fetchPagesByKey(String key, boolean freshFlag) {
    // The cache key scopes key to the account and marks fresh loads. For example, key "u1" with
    // scope "me" gives "me/u1/fresh" when freshFlag is true and "me/u1" when it is false. The path
    // is key plus a decoded suffix, and from here requestPages always gets fresh true and the raw
    // key.
    Observable<Pair3<PagingInfo, List<Moment>>> pages = requestPages(toCacheKey(key, cacheScope, freshFlag), key + decodeString(23, 329, '\u76b3').intern(), true, key);
    int step = dispatchSeed + 43;
    dispatchIndex = step % 128;
    if ((step % 2 != 0 ? 39 : 9) != 39) {
      return pages;
    }
    try {
      int length = ((Object[]) null).length;
      return pages;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final Observable<Pair3<PagingInfo, List<Moment>>> requestPages(String cacheKey, String path, boolean fresh, String key) {
    try {
      // OpenStoreCall receives both keys, the fresh flag and the path. The request goes through
      // PutongApp.userSession with mode 0 and caching on, so callers differ only in the arguments
      // they pass.
      Observable response = PutongApp.userSession.request(path, 0, new OpenStoreCall(this, cacheKey, fresh, key, path), true);
      int seed;
      Exception e;
      try {
        seed = ContentManager.dispatchSeed;
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      int step = seed + 19;
      int index = step % 128;
      try {
        dispatchIndex = index;
        int parity = step % 2;
        return response;
      } catch (Exception e1) {
        e = e1;
      }
      throw e;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Turns one bundle into moments in four passes. First profiles are indexed, then collections are
   * indexed by id when present, then each moment goes to the legacy or normal consumer, and
   * finally MomentBuilder fills items from both indexes. The indexes must be complete before
   * MomentBuilder reads them, which is why that pass runs last.
   */
  final List<Moment> buildUsers(SyncBundle bundle, boolean useLegacy) {
    HashMap userById = new HashMap<>();
    List profiles;
    try {
      profiles = bundle.data.profiles;
    } catch (Exception e) {
      throw e;
    }
    // PutEntryConsumer fills userById from the profiles, and MomentBuilder reads that map below.
    PutEntryConsumer putEntry = new PutEntryConsumer(userById);
    HashMap collectionById;
    List<Collection2> collections;
    try {
      Lists.forEach(profiles, putEntry);
      collectionById = new HashMap<>();
      collections = bundle.data.collections;
    } catch (Exception e) {
      throw e;
    }
    // A bundle without collections leaves collectionById empty rather than null, so MomentBuilder
    // gets a map either way.
    if (collections != null) {
      Lists.forEach(bundle.data.collections, new CollectionIndexer(collectionById));
    }
    ArrayList<Moment> items = new ArrayList<>();
    // With no moments the method returns an empty list, not null. The consumers, the tag pass and
    // MomentBuilder are skipped, and the profile index built above is dropped.
    if ((bundle.data.moments == null ? 1 : 0) != 0) {
      int step = dispatchIndex + 41;
      dispatchSeed = step % 128;
      int parity = step % 2;
      return items;
    }
    // useLegacy picks which consumer sees each moment; both consumers are built on this manager.
    if (useLegacy) {
      Lists.forEach(bundle.data.moments, new LegacyMomentConsumer(this));
    } else {
      Lists.forEach(bundle.data.moments, new MomentConsumer(this));
    }
    UserSession source = userSession.recentManager;
    List tags = bundle.data.tags;
    // Tags reach the recent manager only while UiExperiment is active and the bundle has a tag
    // list.
    if (UiExperiment.isActive() && tags != null) {
      Lists.forEach(tags, new RecentTagConsumer(source));
      int step = dispatchSeed + 95;
      dispatchIndex = step % 128;
      if (step % 2 != 0) {}
    }
    // MomentBuilder gets the manager, both indexes and the output list; this pass is the one that
    // fills items.
    Lists.forEach(bundle.data.moments, new MomentBuilder(this, userById, items, collectionById));
    return items;
  }

  /** The key of a feed page: the page name joined with the part (a fixed suffix or a cursor) after it. */
  static String buildPageKey(String name, String part) {
    // For example, name "cursor" and part "abc" give "cursor/abc". An empty part leaves the
    // trailing slash, as in "fans/".
    return name + '/' + part;
  }

  /** The cache key of the feed page at cursor (a page name for a first page). */
  static String toCursorKey(String cursor) {
    return buildPageKey("cursor", cursor);
  }

  /** The cache key of an album's pages; the user's own album is kept apart from the others'. */
  static String buildCacheKey(String base, boolean mine) {
    // For example, base "a1" gives "a1/mine" for the user's own album and "a1" otherwise.
    return mine ? base + "/mine" : base;
  }

  /** The key of a user's feed page after token; with hidden items it is kept apart. */
  static String pageKey(String userId, String token, boolean includeHidden) {
    // For example, ("u1", "t9", true) gives "u1/t9/hidden", and ("u1", "t9", false) gives "u1/t9".
    return userId + '/' + token + (includeHidden ? "/hidden" : "");
  }

  /** The cache key of a list fetched by query. */
  static String toQueryKey(String query) {
    // The three prefixes keep the lists apart: the same q gives "query/q" here, "search/q" from
    // toSearchKey and "path/q" from toPathKey.
    return buildPageKey("query", query);
  }

  /** The cache key of a list found by search. */
  static String toSearchKey(String query) {
    return buildPageKey("search", query);
  }

  /** The cache key of a list fetched by path. */
  static String toPathKey(String path) {
    return buildPageKey("path", path);
  }

  /** The key of the page of the user's fans at cursor ("" for the first page). */
  public static String buildFansQuery(String cursor) {
    return buildPageKey("fans", cursor);
  }

  /** The key of the page of the users the user follows at cursor ("" for the first page). */
  public static String buildFollowQuery(String cursor) {
    return buildPageKey("follow", cursor);
  }

  /** Which cache the keyed pages of this manager go to: one per account. */
  final String cacheScope = PutongApp.accountManager.getUserId();

  /** The cache key of key's pages in scope; a fresh load is kept apart from a cached one. */
  static String toCacheKey(String key, String scope, boolean fresh) {
    // For example, key "k" in scope "u7" gives "u7/k", or "u7/k/fresh" when fresh. The scope is
    // cacheScope, read once when the manager is built, so keyed pages stay under the account that
    // was signed in then.
    return buildPageKey(scope, key) + (fresh ? "/fresh" : "");
  }

  /** The flags a moment's post is sent with: the account's credentials. */
  static final int requestFlags = AUTH_FLAG;

  /** The query every thread request ends with: the page size. */
  static final String defaultQuery = "limit=20";

  /** An upload's key is the account it started under; it is current while that account is signed in. */
  static Boolean isCurrent(String key) {
    // The check runs on each call, so an upload started under one account stops counting as
    // current after a logout or an account switch.
    return isCurrentUser(key);
  }

  // ---- the URLs of the requests below

  static String updateUrl(String channelId, String userId, String momentId) {
    // For example, ("c1", "u2", "m3") gives the API URL for "channels/c1/users/u2/moments/m3".
    // buildUpdateRequest sends a PUT to it.
    return apiUrl("channels/" + channelId + "/users/" + userId + "/moments/" + momentId);
  }

  /** A channel's moments of the user: the first page, or the page at next when it is given. */
  static String feedUrl(String channelId, String userId, String next) {
    // A non-null next is used as the whole relative path, so a server-given next-page link
    // replaces the channel path. buildNextPageRequest passes channel.nextPage and buildFeedRequest
    // passes null.
    return next != null ? apiUrl(next) : apiUrl("channels/" + channelId + "/users/" + userId + "/moments");
  }

  static String momentsUrl() {
    return apiUrl("moments");
  }

  static String momentUrl(String momentId) {
    return apiUrl("moments/" + momentId);
  }

  /** A moment's comments, or one of them when commentId is given. */
  static String commentUrl(String userId, String momentId, String commentId) {
    String url = apiUrl("users/" + userId + "/moments/" + momentId + "/comments");
    // With commentId "x" this is the comments collection plus "/x", the form
    // buildDeleteCommentRequest uses. buildPostCommentRequest passes null to get the collection
    // itself.
    return commentId != null ? url + "/" + commentId : url;
  }

  static String messageUrl(String ownerId, String messageId) {
    // buildReplyRequest appends a decoded suffix to this URL.
    return apiUrl("users/" + ownerId + "/comments/" + messageId);
  }

  /** The like of a user's moment. */
  static String toggleUrl(String ownerId, String momentId) {
    return apiUrl("users/" + ownerId + "/moments/" + momentId + "/like");
  }

  static String primaryStateUrl(String userId, String itemId) {
    // buildItemStateRequest picks this URL when enabled is true and secondaryStateUrl otherwise.
    return apiUrl("users/" + userId + "/items/" + itemId + "/state");
  }

  static String secondaryStateUrl(String userId, String itemId) {
    return apiUrl("users/" + userId + "/items/" + itemId + "/secondary-state");
  }

  /** The next page's address as the server gave it. */
  static String pageUrl(String next) {
    return apiUrl(next);
  }

  static String feedPageUrl(String next) {
    return apiUrl(next);
  }

  static String resourceUrl(String name) {
    return apiUrl("resources/" + name);
  }

  static String activityUrl() {
    // The user id is read on each call, not when the manager was built; inboxUrl does the same.
    return apiUrl("users/" + PutongApp.accountManager.getUserId() + "/activities");
  }

  static String inboxUrl() {
    return apiUrl("users/" + PutongApp.accountManager.getUserId() + "/inbox");
  }

  static String threadUrl(String userId, String threadId) {
    return apiUrl("users/" + userId + "/threads/" + threadId);
  }

  /** A list nested under its owner: the first page, or the page at next when it is given. */
  static String nestedPageUrl(String ownerId, String listName, String next) {
    // buildNestedPageRequest passes the cursor's next, so a cursor with a null next gets
    // "users/ownerId/listName".
    return next != null ? apiUrl(next) : apiUrl("users/" + ownerId + "/" + listName);
  }

  static String listUrl(String ownerId, String listName) {
    return apiUrl("users/" + ownerId + "/" + listName);
  }

  public final Observable<Pair3<PagingInfo, List<Moment>>> fetchPagesTagged(String key, String path) {
    // Like fetchAPage, except the caller supplies both the page key and the path, and the key is
    // used as given without toCursorKey.
    Observable response = PutongApp.userSession.request(path, 0, new PagesCall(this, key), true);
    int step = dispatchSeed + 87;
    dispatchIndex = step % 128;
    int parity = step % 2;
    return response;
  }

  /** The stored profile of the user (findPage), or null when none is stored. */
  public final UserProfile7 getUser(String userId) {
    return findPage(userId);
  }

  public final UserProfile7 getProfile(String userId) {
    return getUser(userId);
  }

  /** The name of the gift with this id from the gift pool, or "" when the pool lacks it. */
  public final String getGiftName(int giftId) {
    // GiftConfig2 resolves the id against the gift pool. A missing gift and a gift without a name
    // both give the empty string.
    GiftItem2 gift = GiftConfig2.getGiftItemByIdInPool(giftId);
    return gift == null || gift.name == null ? "" : gift.name;
  }

  /** Stores the changed profile (storePage); the flag is the callers' and changes nothing here. */
  public final void update(UserProfile7 profile, boolean notify) {
    // storePage publishes pagesSubject only when a different profile with the same id was already
    // held. Updating a profile not seen before stores it without an event.
    storePage(profile);
  }

  public final UserProfile7 findUser(String userId) {
    return getUser(userId);
  }

  public final UserProfile7 getUserById(String userId) {
    return getUser(userId);
  }

  public final Observable<UserProfile7> loadUser(String userId) {
    return fetchProfile(userId);
  }

  public final Observable<UserProfile7> fetchProfile(String userId) {
    try {
      Observable profile;
      try {
        // Uses this manager's own session for cacheRequest, while most other fetches here go
        // through PutongApp.userSession.
        UserSession requests = this.userSession;
        // The UserRequest's first argument is false here. ProfileResultMapper gets the manager and
        // userId.
        ResultLoader loader = new ResultLoader(new UserRequest(false, userId));
        Observable loaded = ObserveOnIoMapper.instance.call(loader);
        ProfileResultMapper mapper = new ProfileResultMapper(this, userId);
        OnSubscribeMap mapOperator = new OnSubscribeMap<>(loaded, mapper);
        // cacheRequest gets a null key and caching on, and wraps the mapped stream rather than a
        // call object.
        profile = requests.cacheRequest(null, Observable.unsafeCreate(mapOperator), true);
      } catch (Exception e) {
        throw e;
      }
      int index;
      Exception e;
      try {
        index = ContentManager.dispatchIndex;
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      int step = index + 91;
      int seed = step % 128;
      try {
        dispatchSeed = seed;
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      int parity = step % 2;
      return profile;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public final Observable<DefaultHolder> fetchSuggestions() {
    Observable response;
    try {
      // FirstPagesCall runs with mode -1 through this manager's session, the same mode
      // fetchRecommendations, followUser and the message requests use.
      response = userSession.request(decodeString(18, 408, '\0').intern(), -1, new FirstPagesCall(this), true);
    } catch (Exception e) {
      throw e;
    }
    int step = dispatchSeed + 29;
    dispatchIndex = step % 128;
    int parity = step % 2;
    return response;
  }

  public final Observable<DefaultHolder> fetchRecommendations() {
    int one;
    Observable response;
    try {
      UserSession requests = this.userSession;
      String path = decodeString(19, 426, '\0').intern();
      // RecentCall gets only the manager; the mode and caching match fetchSuggestions.
      RecentCall call = new RecentCall(this);
      one = 1;
      response = requests.request(path, -1, call, true);
    } catch (Exception e) {
      throw e;
    }
    int step = dispatchIndex + 47;
    dispatchSeed = step % 128;
    if ((step % 2 != 0 ? 0 : one) != 0) {
      try {
        int zero = 85 / 0;
        return response;
      } catch (Throwable e) {
        throw e;
      }
    }
    return response;
  }

  /**
   * fetchFeedItems passes its list key as userId here, so UserFeedCall gets that key. The request
   * uses PutongApp.userSession with mode 0.
   */
  public final Observable<Pair3<PagingInfo, List<UserProfile7>>> recommendAround(String userId, String path) {
    UserSession requests = PutongApp.userSession;
    UserFeedCall call = new UserFeedCall(this, userId);
    int one = 1;
    Observable response = requests.request(path, 0, call, true);
    int index;
    try {
      index = ContentManager.dispatchIndex;
    } catch (Exception e) {
      throw e;
    }
    int step = index + 29;
    int seed = step % 128;
    int gate;
    try {
      dispatchSeed = seed;
      gate = step % 2 != 0 ? 0 : one;
    } catch (Exception e) {
      throw e;
    }
    if (gate != 0) {
      try {
        int zero = 27 / 0;
        return response;
      } catch (Throwable e) {
        throw e;
      }
    }
    return response;
  }

  /**
   * Static, so OnePageCall gets only the anchor and no manager. The request uses mode -1.
   */
  public static Observable<DefaultHolder> fetchOnePage(String anchor) {
    Observable response;
    int seed;
    try {
      response = PutongApp.userSession.request(decodeString(26, 519, '\0').intern(), -1, new OnePageCall(anchor), true);
      seed = ContentManager.dispatchSeed;
    } catch (Exception e) {
      throw e;
    }
    int step = seed + 23;
    int index = step % 128;
    int gate;
    try {
      dispatchIndex = index;
      gate = step % 2 != 0 ? 65 : 54;
    } catch (Exception e) {
      throw e;
    }
    if (gate != 54) {
      try {
        int zero = 98 / 0;
        return response;
      } catch (Throwable e) {
        throw e;
      }
    }
    return response;
  }

  public final Observable<Pair3<PagingInfo, List<Activity2>>> fetchPagesFromSource(String key, String path) {
    // PagesFromSourceCall gets the key the caller built with toQueryKey, toSearchKey or toPathKey,
    // and that key is what keeps the activity lists apart.
    Observable response = PutongApp.userSession.request(path, 0, new PagesFromSourceCall(this, key), true);
    int step = dispatchIndex + 111;
    dispatchSeed = step % 128;
    int parity = step % 2;
    return response;
  }

  public final Observable<Pair3<PagingInfo, List<Activity2>>> fetchAllPages() {
    int step = dispatchSeed + 5;
    dispatchIndex = step % 128;
    String sourceKey;
    int pathLength;
    int pathOffset;
    // The parity of the step picks one of two sets of key and path arguments. Both go to
    // fetchPagesFromSource with a key built by toQueryKey.
    if ((step % 2 != 0 ? 0 : 1) != 1) {
      sourceKey = toQueryKey(decodeString(6, 44, '\0').intern());
      pathLength = 122;
      pathOffset = 20163;
    } else {
      sourceKey = toQueryKey(decodeString(8, 127, '\0').intern());
      pathLength = 22;
      pathOffset = 545;
    }
    return fetchPagesFromSource(sourceKey, decodeString(pathLength, pathOffset, '\0').intern());
  }

  public static Observable<String> fetchTitles() {
    int index;
    try {
      index = ContentManager.dispatchIndex;
    } catch (Exception e) {
      throw e;
    }
    int step = index + 83;
    int seed = step % 128;
    int gate;
    try {
      dispatchSeed = seed;
      gate = step % 2 == 0 ? 59 : 27;
    } catch (Exception e) {
      throw e;
    }
    // The parity of the step picks both the path arguments and the last flag, which is false in
    // one branch and true in the other. Both use TitleCallbacks.instance.
    return gate != 27 ? PutongApp.userSession.request(decodeString(38, 4269, '\u6404').intern(), 0, TitleCallbacks.instance, false)
        : PutongApp.userSession.request(decodeString(14, 567, '\u6404').intern(), 0, TitleCallbacks.instance, true);
  }

  public final Observable<Pair3<PagingInfo, List<Activity2>>> fetchPagesOfSelf() {
    int step = dispatchIndex + 89;
    dispatchSeed = step % 128;
    int parity = step % 2;
    // Keys the pages with toSearchKey. fetchPagesOfUser passes the same path arguments with a
    // toPathKey key, so the two results are kept under different keys.
    Observable<Pair3<PagingInfo, List<Activity2>>> pages = fetchPagesFromSource(toSearchKey(decodeString(8, 127, '\0').intern()), decodeString(25, 581, '\uc8ee').intern());
    int gate;
    try {
      int step2 = dispatchIndex + 81;
      dispatchSeed = step2 % 128;
      gate = step2 % 2 == 0 ? 66 : 52;
    } catch (Exception e) {
      throw e;
    }
    if (gate != 52) {
      try {
        int zero = 2 / 0;
        return pages;
      } catch (Throwable e) {
        throw e;
      }
    }
    return pages;
  }

  public final Observable<Pair3<PagingInfo, List<Activity2>>> fetchPagesOfUser() {
    int step = dispatchIndex + 109;
    dispatchSeed = step % 128;
    int parity = step % 2;
    Observable<Pair3<PagingInfo, List<Activity2>>> pages;
    try {
      // Same path arguments as fetchPagesOfSelf, keyed with toPathKey instead.
      pages = fetchPagesFromSource(toPathKey(decodeString(8, 127, '\0').intern()), decodeString(25, 581, '\uc8ee').intern());
    } catch (Exception e) {
      throw e;
    }
    int step2 = dispatchIndex + 103;
    dispatchSeed = step2 % 128;
    int parity2 = step2 % 2;
    return pages;
  }

  /**
   * Builds the relation the request reports: following when checkExisting is true and unfollow
   * otherwise, stamped with the clock's current time. FollowCall receives this session together
   * with every argument.
   */
  public final Observable<ChatSession> followUser(String binding, UserProfile7 currentUser, boolean checkExisting, boolean skipProfile) {
    ChatSession session = new ChatSession();
    FollowStatus2 status;
    if ((checkExisting ? 1 : 0) != 1) {
      status = FollowStatus2.unfollow;
      int step = dispatchSeed + 13;
      dispatchIndex = step % 128;
      if (step % 2 != 0) {}
    } else {
      status = FollowStatus2.following;
    }
    Observable response;
    try {
      session.state = status;
      session.userTime = PutongApp.clock.now();
      // Mode -1 and caching on, through PutongApp.userSession.
      response = PutongApp.userSession.request(decodeString(9, 631, '\udf64').intern(), -1, new FollowCall(this, skipProfile, binding, currentUser, session, checkExisting), true);
    } catch (Exception e) {
      throw e;
    }
    int step = dispatchIndex + 89;
    dispatchSeed = step % 128;
    int parity = step % 2;
    return response;
  }

  /**
   * True only when there is a current activity record, its referenced activity is a LiveAct, and
   * its last recorded event is RESUMED. A cleared reference gives null, which fails instanceof, so
   * that case is false as well.
   */
  private static boolean isLiveOpen() {
    Act.ActivityRecord liveRecord = Act.currentActivity();
    boolean open = false;
    if ((liveRecord != null ? 0 : 1) != 1 && liveRecord.activityRef.get() instanceof LiveAct) {
      int notResumed;
      try {
        notResumed = liveRecord.lastEvent == EventType2.RESUMED ? 0 : 1;
      } catch (Exception e) {
        throw e;
      }
      if (notResumed == 0) {
        int step = dispatchIndex + 69;
        dispatchSeed = step % 128;
        int parity = step % 2;
        int step2 = dispatchSeed + 51;
        dispatchIndex = step2 % 128;
        int parity2 = step2 % 2;
        open = true;
      }
    }
    return open;
  }

  /**
   * The form the feed screens call, with the signed-in user's id first; the id and the last flag
   * change nothing here.
   */
  public final void setFollowState(String userId, UserProfile7 user, boolean follow, boolean silent) {
    setFollowState(user, follow);
  }

  /**
   * Updates a profile's relation after a follow (checkExisting true) or an unfollow, then its
   * follower count, then publishes. From followed or matched, a follow gives matched and an
   * unfollow gives followed. From any other state, a follow gives following and an unfollow gives
   * default_. For example, a followed profile with 4 followers that the user follows becomes
   * matched with 5.
   */
  public final void setFollowState(UserProfile7 currentUser, boolean checkExisting) {
    try {
      // A profile with no session gets an empty one, so the state checks below can read it.
      if (currentUser.chatSession == null) {
        currentUser.chatSession = new ChatSession();
      }
      Exception e;
      updateCounts: {
        mutual: {
          // Any state other than followed enters this block. A matched state breaks out to the
          // mutual branch; every other state is set directly and skips to the counts.
          if ((currentUser.chatSession.state != FollowStatus2.followed ? 71 : 33) != 33) {
            int step = dispatchIndex + 1;
            dispatchSeed = step % 128;
            if (step % 2 == 0) {
              FollowStatus2 state = currentUser.chatSession.state;
              FollowStatus2 matchedStatus = FollowStatus2.matched;
              try {
                int length = ((Object[]) null).length;
              } catch (Throwable e1) {
                throw e1;
              }
              if (state == matchedStatus) {
                break mutual;
              }
            } else {
              ChatSession session;
              try {
                session = currentUser.chatSession;
              } catch (Exception e1) {
                e = e1;
                throw e;
              }
              int isMatched;
              try {
                isMatched = session.state == FollowStatus2.matched ? 1 : 0;
              } catch (Exception e1) {
                throw e1;
              }
              if (isMatched == 1) {
                break mutual;
              }
            }
            ChatSession session;
            try {
              session = currentUser.chatSession;
            } catch (Exception e1) {
              e = e1;
              throw e;
            }
            // The relation is not mutual, so the state becomes following on a follow or default_
            // on an unfollow, with no cache invalidation, toast or notification.
            session.state = checkExisting ? FollowStatus2.following : FollowStatus2.default_;
            break updateCounts;
          }
        }
        // Reached only when the state was followed or matched.
        ChatSession session = currentUser.chatSession;
        FollowStatus2 status;
        if (checkExisting) {
          int step = dispatchIndex + 73;
          dispatchSeed = step % 128;
          int parity = step % 2;
          status = FollowStatus2.matched;
        } else {
          status = FollowStatus2.followed;
        }
        session.state = status;
        // The relation cache is dropped only on this mutual path, where the state moves between
        // followed and matched.
        PutongApp.userSession.relationCache.invalidate();
        if (currentUser.chatSession.state == FollowStatus2.matched) {
          // The match toast shows once, because matchToastShown is set after it. While a live
          // screen is resumed the toast is held back without setting the flag, so a later match
          // can still show it.
          if ((!PhotoAlbumFeedAct.matchToastShown.get() ? 1 : 0) != 0) {
            int step = dispatchSeed + 37;
            dispatchIndex = step % 128;
            if (step % 2 != 0) {
              boolean liveOpen = isLiveOpen();
              try {
                int zero = 21 / 0;
              } catch (Throwable e1) {
                throw e1;
              }
              if (liveOpen) {
                break updateCounts;
              }
            } else if ((!isLiveOpen() ? 83 : 51) == 51) {
              break updateCounts;
            }
            ToastUtil.show(2131690170);
            PhotoAlbumFeedAct.matchToastShown.set(true);
            int step2 = dispatchSeed + 119;
            dispatchIndex = step2 % 128;
            int parity = step2 % 2;
          }
        } else if (currentUser.conversationState == null || !currentUser.conversationState.conversationStatus.equals(RelationStatus.matched)) {
          MainThread.post(new FollowNotifyTask(this, currentUser));
        }
      }
      // The count changes on every path, including the non-mutual one. An unfollow takes one
      // follower away but stops at 0, so a count of 0 stays 0. A follow adds one.
      if ((checkExisting ? 1 : 0) != 1) {
        int followerCount;
        try {
          followerCount = currentUser.stats.counts.follow.followerCount;
        } catch (Exception e1) {
          e = e1;
          throw e;
        }
        if (followerCount > 0) {
          currentUser.stats.counts.follow.followerCount--;
          int step = dispatchIndex + 9;
          dispatchSeed = step % 128;
          int parity = step % 2;
        }
      } else {
        currentUser.stats.counts.follow.followerCount++;
      }
      // The profile object passed in becomes the cached copy, replacing any other object with its
      // id, before the three notifications fire.
      pagesById.put(currentUser.id, currentUser);
      pagesSubject.onNext(pagesById);
      followChanged.onNext(new Pair3<>(currentUser, checkExisting));
      // Last, the session manager refreshes the signed-in user's entry with a false flag.
      PutongApp.userSession.sessionManager.update(PutongApp.accountManager.getUserId(), false);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public final void setMatchState(ConversationState state, UserProfile7 currentUser, boolean matchExtra, boolean includeChats) {
    // The state is stored on the profile object passed in, and that profile replaces the cached
    // one. Then pagesSubject fires with the whole map and matchChanged fires with (profile,
    // matchExtra).
    currentUser.conversationState = state;
    pagesById.put(currentUser.id, currentUser);
    pagesSubject.onNext(pagesById);
    matchChanged.onNext(new Pair3<>(currentUser, matchExtra));
    int step = dispatchIndex + 71;
    dispatchSeed = step % 128;
    int parity = step % 2;
  }
    static int flowCounter = 1;
    static int flowState;
    /**
     * Gets the newest official topic time from onTopicPage when it is later than
     * latestTopicTimePref. onTopicPage does not write the preference itself.
     */
    public dZB<Double> latestTopicTime = dZB.ॱⁱ(0.0);
    /**
     * A per-account double preference, 0.0 by default, that onTopicPage compares against.
     */
    public DoublePreference latestTopicTimePref = new DoublePreference(decodeString(32, 95, '\uea0d').intern() + PutongApp.accountManager.getUserId(), 0.0);

    /**
     * Takes one bundle into the caches. Moments and comments are merged over their cached copies
     * and replace them; profiles are added or merged depending on page. itemsSubject and
     * pagesSubject each fire at most once, and only when a cached entry changed. For example, m1
     * (cached, now with new text) plus m2 (new) caches both and fires itemsSubject once, while m2
     * alone is cached without an event.
     */
    public final void mergeResponse(SyncBundle bundle, boolean page) {
        boolean itemsChanged = false;
        boolean pagesChanged = false;

        if (bundle.data.moments != null && bundle.data.moments.size() > 0) {
            for (int i = 0; i < bundle.data.moments.size(); i++) {
                Moment moment = bundle.data.moments.get(i);
                if (itemsById.containsKey(moment.id)) {
                    // mergeFrom is called on the incoming moment with the cached one as its
                    // argument. The comparison after it decides whether the cached entry counts as
                    // changed.
                    moment.mergeFrom(itemsById.get(moment.id));
                    if (!moment.equals(itemsById.get(moment.id))) itemsChanged = true;
                }
                // The incoming object replaces the cached one in every case, so any reference held
                // to the old object no longer points at the cached copy.
                itemsById.put(moment.id, moment);
            }
        }

        // Comments are merged and replaced in the same way, but no subject fires for them here.
        if (bundle.data.messages != null && bundle.data.messages.size() > 0) {
            for (int i = 0; i < bundle.data.messages.size(); i++) {
                ChatMessage chatMessage = bundle.data.messages.get(i);
                if (entriesById.containsKey(chatMessage.id)) {
                    chatMessage.mergeFrom(entriesById.get(chatMessage.id));
                    chatMessage.equals(entriesById.get(chatMessage));
                }
                entriesById.put(chatMessage.id, chatMessage);
            }
        }

        if (bundle.data.profiles != null && bundle.data.profiles.size() > 0) {
            for (int i = 0; i < bundle.data.profiles.size(); i++) {
                UserProfile7 profile = bundle.data.profiles.get(i);
                if (!page) {
                    // Outside of paging, only profiles not seen yet are stored.
                    if (!pagesById.containsKey(profile.id)) pagesById.put(profile.id, profile);
                    continue;
                }
                // In paging mode, a null matchInfo or conversation state is filled from the cached profile
                // before the merge, so a page that omits them does not clear them.
                if (pagesById.containsKey(profile.id)) {
                    if (profile.matchInfo == null && pagesById.get(profile.id) != null)
                        profile.matchInfo = pagesById.get(profile.id).matchInfo;
                    if (profile.conversationState == null && pagesById.get(profile.id) != null)
                        profile.conversationState = pagesById.get(profile.id).conversationState;

                    if (pagesById.get(profile.id) != null) profile.mergeFrom(pagesById.get(profile.id));
                    // Only a cached profile that still differs after the merge marks the map as
                    // changed. A profile seen for the first time in a page is stored without
                    // firing.
                    if (!profile.equals(pagesById.get(profile.id))) pagesChanged = true;
                }
                pagesById.put(profile.id, profile);
            }
        }

        // Both subjects receive the map objects themselves, after all three lists were applied.
        if (itemsChanged) itemsSubject.onNext(itemsById);
        if (pagesChanged) pagesSubject.onNext(pagesById);
    }

    /** Takes a feed page's related records into the caches, as mergeResponse does for a bundle. */
    final void handleResponse(FeedResponse response, boolean page) {
        mergeResponse(response.entities, page);
    }

    /** The page's moments built from its records (buildUsers); useLegacy picks the per-moment consumer. */
    final List<Moment> collectMoments(FeedResponse response, boolean useLegacy) {
        return buildUsers(response.entities, useLegacy);
    }

    /**
     * The moment with the cached copy of the same id merged in (mergeFrom), cached in its place;
     * itemsById is published only when the merge changed the cached one.
     */
    final Moment mergeMoment(Moment moment) {
        Moment cached = itemsById.get(moment.id);
        if (cached != null) {
            moment.mergeFrom(cached);
        }
        // cacheItem also files the moment in itemsById2 when its id has the draft prefix. The
        // merged moment replaces the cached object.
        cacheItem(moment);
        if (cached != null && !moment.equals(cached)) itemsSubject.onNext(itemsById);
        return moment;
    }

    /** Runs the call as a request of the session this manager belongs to. */
    public final <T> dWe<T> request(String key, int mode, Callable<? extends T> call, boolean cache) {
        return owner.request(key, mode, call, cache);
    }

    public final dWe<ChatMessage> refreshGroup(String groupId, ChatMessage group) {
        // The same MessageErrorMapper instance is passed to the first operator and to the
        // MessageRetryOp, so both use one mapper. The chain goes to cacheRequest with a null key
        // and caching on.
        MessageErrorMapper errorMapper = new MessageErrorMapper(this, group);
        return PutongApp.userSession.cacheRequest(null, new FetchMessageTask(this, group, groupId).call().ॱᐝ(errorMapper).ˏ(new MessageResultWrapper(new MessageRetryOp(this, groupId, group, errorMapper))), true);
    }

    public final dWe<DefaultHolder> notifyGroupChanged(ChatMessage group) {
        // A message whose send already failed is dropped locally: entryRemoved fires and
        // DefaultHolder.INSTANCE is given back without any request.
        if (group.getSendStatus() == MessageStatus.failed) {
            entryRemoved.onNext(group);
            return dWe.ॱߴ(DefaultHolder.INSTANCE);
        }
        // Otherwise MessageCallable runs through PutongApp.userSession with mode -1.
        return PutongApp.userSession.request(decodeString(13, 678, '\0').intern(), -1, new MessageCallable(this, group), true);
    }

    public static dWe<DefaultHolder> notifySequenceChanged(ChatMessage message, String str, String path, String identifier) {
        // The same failed-message shortcut as notifyGroupChanged, but static and without firing
        // entryRemoved. MediaCallable gets str, path and the message.
        if (message.getSendStatus() == MessageStatus.failed) {
            return dWe.ॱߴ(DefaultHolder.INSTANCE);
        }
        return PutongApp.userSession.request(decodeString(18, 691, '\0').intern(), -1, new MediaCallable(str, path, message), true);
    }

    public final dWe<Triple<PagingInfo, List<Topic>, List<ChatMessage>>> fetchTopicPage(String title, String folder) {
        // TwoStringCallable gets the manager, title and folder. The result carries paging, topics
        // and messages together.
        return PutongApp.userSession.request(decodeString(22, 723, '\0').intern(), 0, new TwoStringCallable(this, title, folder), true);
    }

    /** The topic page (paging, the topic, its posts): the topic's moment with its comments, as loadList asks for them. */
    final Observable<Triple<PagingInfo, List<Topic>, List<ChatMessage>>> fetchPairs(String topicOwner, String topicId) {
        // The answer's moments list must be non-null, and an empty list gives no topic.
        return UserSession.send("GET", MomentRepository.USERS + "/" + topicOwner + "/moments/" + topicId + "/comments", null, SyncBundle.jsonCodec)
                .map(answer -> {
                    Moment moment = answer.data.moments.isEmpty() ? null : answer.data.moments.get(0);
                    List<Topic> topics = moment == null || moment.topic == null ? new ArrayList<Topic>() : Collections.singletonList(moment.topic);
                    // A fresh PagingInfo is used because the whole list comes in this one answer.
                    // A null comment list becomes an empty one.
                    return new Triple<>(new PagingInfo(), topics, answer.data.comments == null ? new ArrayList<ChatMessage>() : answer.data.comments);
                });
    }

    /**
     * The page of a topic's votes after pageInfo (new page info, votes): the topic's vote comments
     * as loadList asks for them; the page keeps those it doesn't show yet (isNewComment).
     */
    final Observable<Pair3<PagingInfo, List<Object>>> fetchVotePage(String topicOwner, String topicId, PagingInfo pageInfo) {
        // Keeps paging (first) and the comments (third) from loadList and drops the topic list.
        // The double cast only retypes the pair.
        return loadList(topicOwner, topicId).map(page -> (Pair3<PagingInfo, List<Object>>) (Pair3) new Pair3<Object, Object>(page.first, page.third));
    }

    /**
     * The first page of a topic's votes (page info, the topic, its vote comments): a topic's
     * comments are its moment's (see UserSession.topicApi), all in one page.
     */
    public final Observable<Triple<PageInfo, List<Topic>, List<Comment>>> loadList(String topicOwner, String topicId) {
        // The map below runs after observeOn, so putUsers and the list building happen on the
        // Android main thread.
        return UserSession.send("GET", MomentRepository.USERS + "/" + topicOwner + "/moments/" + topicId + "/comments", null, SyncBundle.jsonCodec)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(answer -> {
                    // The answer's users are stored in the session before the topic and comment
                    // lists are built.
                    PutongApp.userSession.putUsers(answer);
                    List<Topic> topics = new ArrayList<>();
                    Moment moment = answer.data.moments.isEmpty() ? null : answer.data.moments.get(0);
                    if (moment != null && moment.topic != null) {
                        topics.add(moment.topic);
                    }
                    List<Comment> comments = new ArrayList<>();
                    // Each ChatMessage becomes a Comment with the same id, text, owner, reply
                    // target and time.
                    for (ChatMessage message : answer.data.comments == null ? new ArrayList<ChatMessage>() : answer.data.comments) {
                        Comment comment = new Comment();
                        comment.id = message.id;
                        comment.value = message.value;
                        comment.userId = message.owner;
                        comment.replyToUserId = message.replyTo;
                        // momentId is taken from topicId, not from the message.
                        comment.momentId = topicId;
                        comment.createdTime = message.createdTime;
                        comments.add(comment);
                    }
                    // The raw Triple cast lets the Comment list stand where the declared type
                    // expects it.
                    return (Triple) new Triple<>(new PagingInfo(), topics, comments);
                });
    }

    /** Removes the vote comment from the topic's moment. */
    public static Observable<DefaultHolder> removeTopicItem(ChatMessage item, String topicOwner, String topicId, String momentId) {
        // The DELETE URL is built from topicOwner, topicId and the message id. Any answer maps to
        // DefaultHolder.INSTANCE.
        return UserSession.send("DELETE", MomentRepository.USERS + "/" + topicOwner + "/moments/" + topicId + "/comments/" + item.id, null, SyncBundle.jsonCodec)
                .map(answer -> DefaultHolder.INSTANCE);
    }

    /** The feed page under the page key (the page its part after '/' names, as PagesCall asks for it): paging, moments and their topics. */
    final Observable<Triple<PagingInfo, List<Moment>, List<Topic>>> fetchPage(String pageKey) {
        // Each topic is listed once, in the order its first moment appears, using List.contains
        // and so the topics' equals. Moments without a topic add nothing.
        return ((Observable<Pair3<PagingInfo, List<Moment>>>) new PagesCall(this, pageKey).call()).map(page -> {
            List<Topic> topics = new ArrayList<>();
            for (Moment moment : page.second)
                if (moment.topic != null && !topics.contains(moment.topic))
                    topics.add(moment.topic);
            return new Triple<>(page.first, page.second, topics);
        });
    }

    public final dWe<DefaultHolder> fetchUrl(String url, String type, String callback, ContentItem messageBuilder) {
        // The URL is buildUrl over decoded pieces joined with url, type and callback, in that
        // order. friendManager.fetch gets it together with messageBuilder.
        return owner.friendManager.fetch(buildUrl(decodeString(1, 768, '\0').intern() + url + decodeString(9, 640, '\0').intern() + type
                + decodeString(10, 769, '\u4082').intern() + callback + decodeString(8, 779, '\0').intern()), messageBuilder);
    }

    @SneakyThrows
    final Moment prepareItem(Moment moment) {
        if (!TextUtils.isEmpty(moment.id)) {
            Moment item = moment.copy();
            // The copy records the session it was created in, and both of the edit's tasks get the
            // copy, not the caller's moment.
            item.localCreatedSession = PutongApp.currentSessionId.get();
            owner.chatManager.enqueue(new RefreshTask(this, item));
            UiHandler.runOnUiThread(new SyncTask(this, item));
            return item;
        }

        // A new draft takes the clock's time, the signed-in user's id, an empty text when none was
        // given, a default id batch and a locally generated id, all before its media are checked.
        moment.createdTime = PutongApp.timeSource.now();
        moment.userId = PutongApp.accountManager.getUserId();
        if (moment.value == null) moment.value = "";
        moment.idBatch = IdBatch.createDefault();
        moment.id = BaseRecord.generateFakeId();

        if (moment.media != null) {
            for (Media media : moment.media) {
                // checkMedia runs on each media item before the raw-only processing below.
                FileUtils.checkMedia(media);

                // Only raw media are measured; media at other processing levels keep their values.
                if (media.kind == ProcessingLevel.raw) {
                    if (media instanceof ImageInfo) {
                        ImageInfo imageMedia = (ImageInfo) media;
                        // An image is measured only when its size or description is missing, and
                        // ImageScaler supplies both from the file.
                        if (imageMedia.size == null || media.description == null) {
                            ImageScaler imageScaler = new ImageScaler(FileUtils3.normalizeUrl(media.url));
                            imageMedia.size = new Size2(imageScaler.targetSize);
                            media.description = imageScaler.mimeType;
                        }
                    } else if (media instanceof VideoInfo2) {
                        VideoInfo2 videoMedia = (VideoInfo2) media;

                        VideoInfo4 videoInfo = new VideoInfo4(FileUtils3.normalizeUrl(videoMedia.url));

                        // A video whose probe finds no audio codec and that autoplays is set not
                        // to loop.
                        if (videoInfo.audioCodec == null && videoMedia.autoplay)
                            videoMedia.looping = false;

                        // Video details are filled only when any of the size, the cover, the cover
                        // size or either description is missing. The processor then supplies the
                        // output size and the duration.
                        if (videoMedia.size == null || videoMedia.cover == null || videoMedia.cover.size == null || videoMedia.description == null || videoMedia.cover.description == null) {
                            VideoProcessor2 videoProcessor = new VideoProcessor2(videoInfo, false, AbTestUtils.isVideoResolutionTreatment());

                            videoMedia.description = decodeString(9, 818, '\0').intern();

                            videoMedia.size = new Size2(videoProcessor.getOutputSize());
                            videoMedia.duration = videoProcessor.duration;

                            // A cover is extracted only when there is none or it has no URL. The
                            // frame comes from time 0, or from the start of the trimmed range when
                            // one is set.
                            if (videoMedia.cover == null || videoMedia.cover.url == null) {
                                // startTime is stamped with the uptime clock just before the
                                // extraction.
                                videoMedia.startTime = SystemClock.uptimeMillis();
                                videoMedia.cover = new ImageInfo();

                                try {
                                    if (videoMedia.range == null) {
                                        videoMedia.cover.url = FileUtils3.toFileUrl(videoProcessor.extractFrameAt(0));
                                    } else {
                                        videoMedia.cover.url = FileUtils3.toFileUrl(videoProcessor.extractThumbnail((int) videoMedia.range.start));
                                    }
                                } catch (Exception e) {
                                    // Extraction failures are rethrown as
                                    // FileUtils.ProcessingException with the original message and
                                    // cause.
                                    throw new FileUtils.ProcessingException(e.getMessage(), e.getCause());
                                }

                                // The crop size is limited in place by limitToMaxSide before it
                                // becomes the cover size.
                                int[] cropSize = videoProcessor.getCropSize();
                                VideoProcessor2.limitToMaxSide(cropSize);
                                videoMedia.cover.size = new Size2(cropSize);

                                videoMedia.cover.description = decodeString(10, 827, '\0').intern();
                                // The image loader refreshes its entry for the video's URL once
                                // the cover exists.
                                PutongApp.imageLoader.refreshImage(videoMedia.url);
                            }
                        }
                    }
                }
            }
        } else {
            // A draft without media gets an empty list, so later steps can iterate it.
            moment.media = new ArrayList<>();
        }

        // The picker gets status 1 and the draft before the store work is queued.
        MediaPickerHelper.postResult(new Pair3<>(1, moment));

        // The FlushTask is queued on chatManager and the CloseTask runs on the UI thread. The
        // draft returned is the caller's own object, now filled in.
        owner.chatManager.enqueue(new FlushTask(this, moment));
        UiHandler.runOnUiThread(new CloseTask(this, moment));
        return moment;
    }


    static boolean isCurrentUser(String userId) {
        // A logged-out app has no current user, so any id gives false. Otherwise TextUtils.equals
        // compares the id with the signed-in id.
        if (!PutongApp.accountManager.isLoggedIn()) return false;
        return TextUtils.equals(userId, PutongApp.accountManager.getUserId());
    }

    public final void cacheItem(Moment item) {
        // Every moment lands in itemsById. Only ids with the draft prefix are mirrored into
        // itemsById2, and in this class only onMomentPublished removes them from it.
        itemsById.put(item.id, item);
        if (!item.id.startsWith(decodeString(8, 658, '\ub98c').intern())) return;
        itemsById2.put(item.id, item);
    }

    public final void storePage(UserProfile7 profile) {
        // An id already held is replaced and announced only when the new profile is not equal to
        // the held one. An id not held is stored without an announcement. An unequal copy fires
        // pagesSubject; an equal copy changes nothing.
        if (pagesById.containsKey(profile.id)) {
            if (!pagesById.get(profile.id).equals(profile)) {
                pagesById.put(profile.id, profile);
                pagesSubject.onNext(pagesById);
            }
            return;
        }
        pagesById.put(profile.id, profile);
    }

    /**
     * Falls back to the content store on a cache miss and caches what it finds.
     */
    public final UserProfile7 findPage(String id) {
        UserProfile7 profile = pagesById.get(id);
        if (profile == null) profile = this.owner.eventBus.component.chatManager.contentStore.getProfile(id);
        // Both a cache hit and a store hit are put into pagesById without firing pagesSubject.
        if (profile != null) pagesById.put(id, profile);
        return profile;
    }

    /** Keeps the item among the user's saved items when saved, else drops it (see removeSavedItem). */
    final void updateItem(Item item, boolean saved) {
        if (saved) {
            state.savedItems.put(item.id, item);
        } else {
            state.savedItems.remove(item.id);
        }
    }

    static void publishProfile(ContentManager manager, UserProfile7 profile) {
        // Stores through the owner's contentManager rather than through manager directly, and
        // storePage decides whether pagesSubject fires.
        manager.owner.contentManager.storePage(profile);
    }

    static int compareMessagesByTime(ChatMessage first, ChatMessage second) {
        // Oldest first: Double.compare gives a negative result when first was created earlier.
        return Double.compare(first.createdTime, second.createdTime);
    }

    // Orders topics newest first.
    static int compareTopicsByTime(Topic first, Topic second) {
        // Newest first. For example, times 5.0 and 3.0 give -1, so 5.0 sorts ahead. Equal times
        // give 0, so Collections.sort, being stable, keeps their order.
        double difference = first.createdTime - second.createdTime;
        if (difference > 0.0) return -1;
        if (difference < 0.0) return 1;
        return 0;
    }

    /**
     * Routes a topic page by list type: one decoded type goes to nextPageState, another to
     * archiveSubject and any other to bindingsSubject. A page whose list is null is dropped. In
     * the bindings case the newest topic time is compared with latestTopicTimePref; for example,
     * topics at 100, 300 and 200 against a stored 250 push 300 to latestTopicTime.
     */
    static DefaultHolder onTopicPage(ContentManager manager, String listType, Pair3<PagingInfo, List<Topic>> page) {
        if (page.second != null) {
            if (listType.equals(decodeString(6, 916, '\u5917').intern())) {
                manager.nextPageState.onNext(page);
            } else if (listType.equals(decodeString(7, 909, '\uc23d').intern())) {
                manager.archiveSubject.onNext(page);
            } else {
                manager.bindingsSubject.onNext(page);
                List<Topic> topics = page.second;
                if (topics != null && !topics.isEmpty()) {
                    // Sorting a copy leaves the published page in the server's order.
                    List<Topic> sorted = new ArrayList<>(topics);
                    Collections.sort(sorted, ContentManager::compareTopicsByTime);
                    double createdTime = sorted.get(0).createdTime;
                    // Only a time strictly later than the stored preference is pushed, and the
                    // preference itself is not written here.
                    if (createdTime > manager.latestTopicTimePref.get().doubleValue()) {
                        manager.latestTopicTime.onNext(createdTime);
                    }
                }
            }
        }
        return DefaultHolder.INSTANCE;
    }

    // Appends the topics of the update that are not yet present to the latest value of the subject chosen by the key.
    static Unit appendTopics(ContentManager manager, String key, Pair3 update) {
        int i = dispatchIndex + 29;
        dispatchSeed = i % 128;
        Object latest = null;
        Pair3 current;
        // The parity of the step picks which decoded name the key is compared with. A key that
        // does not match reads bindingsSubject; a match reads archiveSubject.
        if (i % 2 == 0 ? !key.equals(decodeString(85, 30851, '\uc23d').intern())
                : !key.equals(decodeString(7, 909, '\uc23d').intern())) {
            Object state = NotificationLite.next(manager.bindingsSubject.getValue());
            if (dWV.ॱᵎ(state)) {
                latest = dWV.ॱᵔ(state);
            }
            current = (Pair3) latest;
        } else {
            int i3 = dispatchIndex + 43;
            dispatchSeed = i3 % 128;
            Object state = NotificationLite.next(manager.archiveSubject.getValue());
            boolean hasValue = dWV.ॱᵎ(state);
            if (i3 % 2 == 0) {
                ((ContentManager) null).superHashCode();
            }
            if (hasValue) {
                latest = dWV.ॱᵔ(state);
            } else {
                int i4 = dispatchIndex + 31;
                dispatchSeed = i4 % 128;
            }
            current = (Pair3) latest;
        }
        List list;
        // With no page yet, or a page without a list, the update starts a new list.
        if (current == null) {
            list = new ArrayList<>();
        } else {
            list = (List) current.second;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // The update's topics, filtered with AbsentFilter over the current list, are appended in
        // place. The list may be the very object the subject already holds.
        list.addAll(tn.ˋ((Collection) update.second, new AbsentFilter(list)));
        // Writing picks the subject with this single decoded-name check, without the parity used
        // when reading. The new pair takes its paging info from the update.
        if (key.equals(decodeString(7, 909, '\uc23d').intern())) {
            manager.archiveSubject.onNext(new Pair3<>((PagingInfo) update.first, list));
        } else {
            manager.bindingsSubject.onNext(new Pair3<>((PagingInfo) update.first, list));
        }
        return Unit.INSTANCE;
    }

    static dWe loadMoments(ContentManager manager, String id, boolean flag, String first, String second) {
        // The request carries AUTH_FLAG | CACHE_FLAG, which is 3. The response stream is wrapped
        // with MomentsMapper and returned without being subscribed.
        ResultLoader call = new ResultLoader(new MomentsRequest(first), AUTH_FLAG | CACHE_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        // The request is for the user first names; id is the cache key, flag and second go to the mapper.
        MomentsMapper mapper = new MomentsMapper(manager, flag, first, second);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 25;
        dispatchIndex = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        int unreachable = 68 / 0;
        return result;
    }

    /** Caches the moment by id (cacheItem); the callers publish itemsById afterwards. */
    final void putMoment(Moment moment) {
        cacheItem(moment);
    }

    /**
     * Unlike cacheItem, putMoment(map, moment) writes only to the given map by the moment's id,
     * with no draft mirroring.
     */
    static void access$14700(Map map, Moment moment) {
        putMoment(map, moment);
    }

    static void putMoment(Map map, Moment moment) {
        int i = dispatchSeed + 111;
        dispatchIndex = i % 128;
        map.put(moment.id, moment);
        int i2 = dispatchSeed + 63;
        dispatchIndex = i2 % 128;
    }

    static void putSection(Map map, Section section) {
        int i = dispatchIndex + 7;
        dispatchSeed = i % 128;
        // Sections are keyed by their id, replacing any section already held under it.
        map.put(section.id, section);
        int i3 = dispatchSeed + 25;
        dispatchIndex = i3 % 128;
    }

    /**
     * Drops the stored reference for an event whose type equals the decoded reference type; other
     * event types change nothing.
     */
    static void removeReference(ContentManager manager, ItemRecord event) {
        if (event.type.equals(decodeString(4, 905, '\0').intern())) {
            int i1 = dispatchIndex + 15;
            dispatchSeed = i1 % 128;
            manager.userSession.store.references.remove(event.id);
            if (i1 % 2 == 0) {
                int unreachable = 66 / 0;
            }
            int i2 = dispatchIndex + 93;
            dispatchSeed = i2 % 128;
        }
    }

    /**
     * True only when the event's type matches the decoded name and the session store holds a
     * reference for the event id. The decode arguments depend on the parity of the step.
     */
    static Boolean hasReference(ContentManager manager, ItemRecord event) {
        int i = dispatchSeed + 17;
        dispatchIndex = i % 128;
        boolean found = false;
        boolean typeMatches;
        if (i % 2 == 0) {
            typeMatches = event.type.equals(decodeString(4, 905, '\0').intern());
        } else {
            typeMatches = event.type.equals(decodeString(3, 32463, '\0').intern());
        }
        if (typeMatches && manager.userSession.store.references.get(event.id) != null) {
            found = true;
        } else {
            int i3 = dispatchIndex + 103;
            dispatchSeed = i3 % 128;
        }
        Boolean result = found;
        int i3 = dispatchIndex + 37;
        dispatchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    // Adds the known item for the event, or builds one from the stored reference.
    static void collectMoment(ContentManager manager, Map existing, List list, Map sections, ItemRecord event) {
        // An event of the first decoded type whose id is already known adds the known moment.
        // Otherwise only an event of the reference type adds a moment, built from the stored
        // reference, which must exist. Any other type adds nothing.
        boolean typeMatches = decodeString(6, 709, '\u64c2').intern().equals(event.type);
        if (!typeMatches || existing.get(event.id) == null) {
            if (decodeString(4, 905, '\0').intern().equals(event.type)) {
                Reference reference = manager.userSession.store.references.get(event.id);
                // The built moment is marked as a reference and takes the reference's id and
                // parent id. It gets the section title as its text when that section is among the
                // ones passed in.
                Moment moment = Moment.create();
                moment.id = reference.id;
                moment.isReference = true;
                moment.reference = reference;
                moment.parentId = reference.parent.id;
                if (sections.get(reference.section.id) != null) {
                    int i1 = dispatchSeed + 43;
                    dispatchIndex = i1 % 128;
                    moment.value = ((Section) sections.get(reference.section.id)).title;
                    if (i1 % 2 != 0) {
                        ((ContentManager) null).superHashCode();
                    }
                }
                list.add(moment);
            }
        } else {
            list.add(existing.get(event.id));
        }
        int i1 = dispatchSeed + 7;
        dispatchIndex = i1 % 128;
    }

    static dWe loadMoment(ContentManager manager, String id) {
        // Same shape as loadMoments with flags 3; MomentMapper gets only the manager.
        ResultLoader call = new ResultLoader(new MomentRequest(id), AUTH_FLAG | CACHE_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        MomentMapper mapper = new MomentMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 111;
        dispatchSeed = i % 128;
        return result;
    }

    static dWe loadTopic(ContentManager manager, String id) {
        ResultLoader call = new ResultLoader(new TopicRequest(id), AUTH_FLAG | CACHE_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        TopicMapper mapper = new TopicMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 47;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe loadReplies(ContentManager manager, String first, String second) {
        // Unlike the load helpers next to it, no flags are passed to this ResultLoader.
        ResultLoader call = new ResultLoader(new RepliesRequest(first, second));
        dWe response = Network.callFactory.ˋᶥ(call);
        RepliesMapper mapper = new RepliesMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 109;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int unreachable = 4 / 0;
        }
        return result;
    }

    static okhttp3.Request buildGetRequest(String path) {
        int i = dispatchIndex + 79;
        dispatchSeed = i % 128;
        // buildUrl turns the path into the full address, and the GET has no body.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(buildUrl(path)).method("GET", null);
        if (i % 2 == 0) {
            int unreachable = 88 / 0;
        }
        okhttp3.Request request = builder.build();
        int i1 = dispatchSeed + 43;
        dispatchIndex = i1 % 128;
        return request;
    }

    static dWe loadPage(ContentManager manager, String first, String second, PagingInfo paging) {
        // The page, thread and next and previous page requests carry AUTH_FLAG without CACHE_FLAG.
        ResultLoader call = new ResultLoader(new PageRequest(first, second, paging), AUTH_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        PageMapper mapper = new PageMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 15;
        dispatchSeed = i % 128;
        return result;
    }

    static dWe loadThread(ContentManager manager, String first, String second) {
        ResultLoader call = new ResultLoader(new ThreadRequest(first, second), AUTH_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        ThreadMapper mapper = new ThreadMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 51;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static dWe loadFeed(ContentManager manager) {
        // ContentFeedRequest and SectionsRequest are shared instances, so these loads take no
        // arguments besides the manager.
        ResultLoader call = new ResultLoader(ContentFeedRequest.INSTANCE);
        dWe response = Network.callFactory.ˋᶥ(call);
        MomentPageMapper mapper = new MomentPageMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 27;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe loadSections(ContentManager manager) {
        ResultLoader call = new ResultLoader(SectionsRequest.INSTANCE);
        dWe response = Network.callFactory.ˋᶥ(call);
        SectionsMapper mapper = new SectionsMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 101;
        dispatchIndex = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        int unreachable = 25 / 0;
        return result;
    }

    static dWe loadMember(ContentManager manager, String id) {
        Object defaults = ResultLoader.DEFAULT;
        ResultLoader call = new ResultLoader(new MemberRequest(id), AUTH_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        MemberMapper mapper = new MemberMapper(manager);
        dWe result = new dWe<>(dZw.ˊ(new dXg(response, mapper)));
        int i = dispatchSeed + 59;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe search(String query) {
        // The query is URL-encoded first, for example "a b&c" becomes "a+b%26c".
        String encoded = encodeParam(query);
        ResultLoader call = new ResultLoader(new SearchRequest(encoded));
        dWe response = Network.callFactory.ˋᶥ(call);
        dXg mapped = new dXg<>(response, SearchMapper.INSTANCE);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 1;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    static dWe loadChannel(ContentManager manager, String id) {
        Object defaults = ResultLoader.DEFAULT;
        ResultLoader call = new ResultLoader(new ChannelRequest(id), AUTH_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        ChannelResultMapper mapper = new ChannelResultMapper(manager);
        dWe result = new dWe<>(dZw.ˊ(new dXg(response, mapper)));
        int i = dispatchSeed + 105;
        dispatchIndex = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        ((ContentManager) null).superHashCode();
        return result;
    }

    static dWe loadSettings() {
        Object defaults = ResultLoader.DEFAULT;
        ResultLoader call = new ResultLoader(SettingsRequest.INSTANCE);
        dWe response = Network.callFactory.ˋᶥ(call);
        dWe result = new dWe<>(dZw.ˊ(new dXg(response, SettingsMapper.INSTANCE)));
        int i = dispatchSeed + 93;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe loadNextPage(ContentManager manager, PagingInfo paging) {
        ResultLoader call = new ResultLoader(new NextPageRequest(paging), AUTH_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        NextPageMapper mapper = new NextPageMapper(manager);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchIndex + 15;
        dispatchSeed = i % 128;
        return result;
    }

    static dWe loadPreviousPage(ContentManager manager, PagingInfo paging) {
        Object defaults = ResultLoader.DEFAULT;
        ResultLoader call = new ResultLoader(new PreviousPageRequest(paging), AUTH_FLAG);
        dWe response = Network.callFactory.ˋᶥ(call);
        PreviousPageMapper mapper = new PreviousPageMapper(manager);
        dWe result = new dWe<>(dZw.ˊ(new dXg(response, mapper)));
        int i = dispatchSeed + 69;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe postToChannel(ContentManager manager, boolean flag, String text, Channel channel, PostContent content, boolean refresh) {
        ResultLoader call = new ResultLoader(new ChannelPostRequest(flag, text, channel, content));
        dWe response = Network.callFactory.ˋᶥ(call);
        PostMapper mapper = new PostMapper(manager, channel, refresh);
        dXg mapped = new dXg<>(response, mapper);
        // Only posting attaches an error reporter (ThrowableConsumer) to its result; the other calls return the mapped
        // response as is.
        dWe result = new dWe<>(dZw.ˊ(mapped)).ॱᐝ(ThrowableConsumer.INSTANCE);
        int i = dispatchSeed + 89;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static void postChannelUpdate(ContentManager manager, Channel channel) {
        // ChannelUpdateTask is handed to the session's uiExecutor rather than run here.
        manager.userSession.uiExecutor.execute(new ChannelUpdateTask(manager, channel));
        int i = dispatchSeed + 113;
        dispatchIndex = i % 128;
    }

    static dWe updateSubscription(ContentManager manager, String first, String second, boolean enabled) {
        ResultLoader call = new ResultLoader(new SubscriptionRequest(first, second, enabled));
        dWe response = Network.callFactory.ˋᶥ(call);
        // LikeResultMapper gets the arguments in a different order: second, enabled, then first.
        LikeResultMapper mapper = new LikeResultMapper(manager, second, enabled, first);
        dXg mapped = new dXg<>(response, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int i = dispatchSeed + 21;
        dispatchIndex = i % 128;
        return result;
    }

    static dWe sendMessage(ContentManager manager, ChatMessage message, String text) {
        dWe result = dWe.ˎ(new SendMessageTask(manager, message, text));
        int i = dispatchIndex + 115;
        dispatchSeed = i % 128;
        return result;
    }

    // Marks the message as failed and takes it out of its item's message count.
    static void onSendFailed(ContentManager manager, ChatMessage message, Throwable error) {
        // Both the stored message and its moment must be cached, because each lookup's result is
        // dereferenced below.
        ChatMessage stored = manager.entriesById.get(message.id);
        // Each failure takes the next counter value and negates it. For example, counter values 7
        // and 8 give sort orders -7 and -8, so each later failed message gets a lower negative
        // order.
        stored.sortOrder = -((Integer) LocalIds.counter.incrementAndGet()).intValue();
        manager.entriesById.put(message.id, stored);
        Moment moment = manager.itemsById.get(stored.moment);
        moment.comments.ids.remove(stored.id);
        // The comment count stops at 0 rather than going negative.
        if (moment.comments.count > 0) {
            int i1 = dispatchSeed + 25;
            dispatchIndex = i1 % 128;
            moment.comments.count--;
            int i3 = dispatchIndex + 13;
            dispatchSeed = i3 % 128;
        }
        manager.itemsById.put(stored.moment, moment);
        lastChange = tn.ˊˊ(stored.moment, 2);
        manager.itemsSubject.onNext(manager.itemsById);
        int i1 = dispatchSeed + 123;
        dispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
    }

    /**
     * Wraps a ContentFeedLoader in PutongApp.requests.load. The caller's query and the base query are passed to
     * the loader in swapped order.
     */
    static Observable loadFeed(ContentManager manager, String key, FeedQuery query, Binding binding, FeedQuery baseQuery) {
        // Mode -1 and caching on. The loader is built with baseQuery before query.
        Observable stream = PutongApp.requests.load(decrypt(14, 869, '\0').intern(), -1, new ContentFeedLoader(manager, key, baseQuery, query, binding), true);
        int i = dispatchIndex + 21;
        dispatchSeed = i % 128;
        return stream;
    }

    static Observable applyToQuery(Func1 func, FeedQuery query) {
        int i = dispatchSeed + 121;
        dispatchIndex = i % 128;
        // The function is called once with the query, and its result is returned as the stream.
        Observable stream = (Observable) func.call(query);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return stream;
    }

    static Observable createFeedStream(FeedQuery query) {
        // Observable.create defers FeedSource until a subscriber arrives, and each subscriber runs
        // it again.
        Observable stream = Observable.create(new FeedSource(query));
        int i = dispatchIndex + 17;
        dispatchSeed = i % 128;
        return stream;
    }

    static Observable loadChannelFeed(ContentManager manager, String channelId, String userId, FeedQuery query) {
        // Mode -1 and caching on. ChannelFeedLoader gets the manager, the query, the channel id
        // and the user id.
        Observable stream = PutongApp.requests.load(decrypt(19, 850, '\0').intern(), -1, new ChannelFeedLoader(manager, query, channelId, userId), true);
        int i = dispatchSeed + 41;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            ((ContentManager) null).super$hashCode();
        }
        return stream;
    }

    static Observable transformQuery(Func1 func, FeedQuery query) {
        int i = dispatchSeed + 97;
        dispatchIndex = i % 128;
        Observable stream = (Observable) func.call(query);
        if (i % 2 != 0) {
            int trap = 61 / 0;
        }
        int i1 = dispatchSeed + 41;
        dispatchIndex = i1 % 128;
        return stream;
    }

    static Observable fetchMoment(ContentManager manager, Moment moment) {
        // ResultLoader is itself an Observable here. It is buffered against backpressure, passed
        // through ObserveOnIoMapper, mapped with MomentMapper and reduced to the latest item under
        // backpressure. take(1) then ends the stream after the first mapped moment.
        Observable call = new ResultLoader(new MomentRequest(moment.id));
        rx.internal.operators.OperatorOnBackpressureBuffer startOperator = rx.internal.operators.OperatorOnBackpressureBuffer.instance();
        Observable started = call.lift(startOperator);
        Observable startedStream = started;
        Observable scheduled = ObserveOnIoMapper.instance.call(startedStream);
        MomentMapper mapper = new MomentMapper(manager);
        OnSubscribeMap mapped = new OnSubscribeMap<>(scheduled, mapper);
        Observable mappedStream = Observable.unsafeCreate(mapped);
        rx.internal.operators.OperatorOnBackpressureLatest endOperator = rx.internal.operators.OperatorOnBackpressureLatest.instance();
        Observable ended = mappedStream.lift(endOperator);
        Observable result = ended.take(1);
        int i = dispatchIndex + 57;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 81 / 0;
        }
        return result;
    }

    static Observable fetchFeed(ContentManager manager, FeedQuery query) {
        // A second query with refresh set to true is passed alongside the caller's query, and the
        // request has flags 0.
        FeedQuery refreshQuery = new FeedQuery();
        refreshQuery.refresh = true;
        ResultLoader call = new ResultLoader(new FeedQueryCall(query, refreshQuery), 0);
        Observable scheduled = ObserveOnIoMapper.instance.call(call);
        FeedQueryMapper mapper = new FeedQueryMapper(manager, query);
        OnSubscribeMap mapped = new OnSubscribeMap<>(scheduled, mapper);
        Observable result = Observable.unsafeCreate(mapped);
        int i = dispatchIndex + 19;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static Observable fetchChannelFeed(String channelId, String userId, FeedQuery query) {
        new FeedQuery().refresh = true;
        // ChannelFeedCall gets the channel, user and query. The flags are 0, and ChannelFeedMapper
        // is a shared instance.
        ResultLoader call = new ResultLoader(new ChannelFeedCall(channelId, userId, query), 0);
        Observable scheduled = ObserveOnIoMapper.instance.call(call);
        ChannelFeedMapper mapper = ChannelFeedMapper.INSTANCE;
        OnSubscribeMap mapped = new OnSubscribeMap<>(scheduled, mapper);
        Observable result = Observable.unsafeCreate(mapped);
        int i = dispatchIndex + 7;
        dispatchSeed = i % 128;
        return result;
    }

    static Observable createMomentStream(ContentManager manager, Moment moment) {
        // Observable.create defers MomentSource, so it runs once for each subscriber.
        Observable stream = Observable.create(new MomentSource(manager, moment));
        int i = dispatchSeed + 79;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            ((ContentManager) null).super$hashCode();
        }
        return stream;
    }

    /**
     * Uploads saved's attachments and merges the result into the moment. With null or empty
     * attachments, it tells the picker status 3 and emits saved unchanged.
     */
    static Observable uploadAttachments(ContentManager manager, String key, Moment moment, Moment saved) {
        int i = dispatchSeed + 85;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            List<Attachment> attachments = saved.attachments;
            int length = ((Object[]) null).length;
        }
        if (saved.attachments != null) {
            int i1 = dispatchIndex + 123;
            dispatchSeed = i1 % 128;
            if (saved.attachments.size() > 0) {
                // The attachment list is copied, so later changes to saved.attachments do not
                // alter this batch.
                ArrayList list = new ArrayList<>(saved.attachments);
                Observable<List<Attachment>> batch = new UploadBatch(list, false, key);
                // Items are delivered on the main thread, and concatMap uploads them in list
                // order, one at a time. retry(1) resubscribes the whole batch once after an error,
                // so the batch runs at most twice.
                Observable uploaded = batch.observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE).concatMap(new AttachmentUploader(manager, saved)).retry(1);
                // toList collects every uploaded attachment into one list, and
                // subscribeOn(Schedulers.io()) subscribes to the upload on the io scheduler.
                rx.internal.operators.OperatorToObservableList collectOperator = rx.internal.operators.OperatorToObservableList.instance();
                Observable collected = uploaded.lift(collectOperator).subscribeOn(Schedulers.io());
                UploadErrorHandler errorHandler = new UploadErrorHandler(manager, key);
                // UploadErrorHandler sees the stream through TapSource, and UploadFallback takes
                // over when an error reaches onErrorResumeNext.
                Observable tapped = Observable.unsafeCreate(new TapSource(collected, errorHandler)).onErrorResumeNext(UploadFallback.INSTANCE);
                Observable scheduled = ObserveOnIoMapper.instance.call(tapped);
                // MergeListFunction receives the manager, saved and moment, and maps the collected
                // list.
                MergeListFunction mapper = new MergeListFunction(manager, saved, moment);
                Observable stream = Observable.unsafeCreate(new OnSubscribeMap(scheduled, mapper));
                int i3 = dispatchSeed + 51;
                dispatchIndex = i3 % 128;
                return stream;
            }
        }
        Integer status = 3;
        MediaPickerHelper.postResult(new Pair3<>(status, moment));
        return Observable.just(saved);
    }

    static void handleUploadError(ContentManager manager, String key, Moment moment, Throwable error) {
        // An upload error for an account that is no longer signed in changes nothing.
        if (!isCurrent(key)) {
            int i = dispatchIndex + 125;
            dispatchSeed = i % 128;
        } else {
            MediaPickerHelper.postResult(new Pair3<>(5, null));
            // The cached moment must still be held. A copy with one fewer pending upload replaces
            // it, so the caller's moment is left as it was.
            Moment copy = manager.itemsById.get(moment.id).copy();
            copy.pendingUploads--;
            if (copy != null) {
                UserSession store = manager.store;
                // The copy is saved through the session's request as a MomentSaveSource stream,
                // passed through ObserveOnIoMapper, with caching on.
                Observable stream = Observable.create(new MomentSaveSource(manager, copy));
                store.request(null, ObserveOnIoMapper.instance.call(stream), true);
                int i = dispatchSeed + 121;
                dispatchIndex = i % 128;
            }
            // The copy is cached and itemsSubject fires before the error toast is posted to the UI
            // thread.
            manager.putMoment(copy);
            manager.itemsSubject.onNext(manager.itemsById);
            ThreadUtils.runOnUiThread(new ErrorToast(error));
        }
    }

    static Observable loadMomentUpload(ContentManager manager, Moment moment, Binding binding, Moment saved) {
        // Mode -1 and caching on. MomentUploadLoader gets saved before moment.
        Observable stream = PutongApp.requests.load(decrypt(13, 787, '\0').intern(), -1, new MomentUploadLoader(manager, saved, moment, binding), true);
        int i = dispatchIndex + 89;
        dispatchSeed = i % 128;
        return stream;
    }

    static Boolean isCurrentFor(ContentManager manager, String key, Moment moment) {
        int i = dispatchSeed + 9;
        dispatchIndex = i % 128;
        // isCurrentFor, checkCurrent and verifyCurrent each answer isCurrent(key).
        Boolean result = isCurrent(key);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static Observable applyToMoment(Func1 func, Moment moment) {
        int i = dispatchSeed + 105;
        dispatchIndex = i % 128;
        Observable stream = (Observable) func.call(moment);
        if (i % 2 != 0) {
            int trap = 32 / 0;
        }
        int i1 = dispatchIndex + 77;
        dispatchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return stream;
    }

    static Boolean checkCurrent(ContentManager manager, String key, Moment moment) {
        int i = dispatchIndex + 73;
        dispatchSeed = i % 128;
        Boolean result = isCurrent(key);
        if (i % 2 == 0) {
            ((ContentManager) null).super$hashCode();
        }
        return result;
    }

    static Boolean verifyCurrent(ContentManager manager, String key, Moment moment) {
        int i = dispatchSeed + 17;
        dispatchIndex = i % 128;
        Boolean result = isCurrent(key);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static Observable transformMoment(Func1 func, Moment moment) {
        int i = dispatchSeed + 19;
        dispatchIndex = i % 128;
        Observable stream = (Observable) func.call(moment);
        int i1 = dispatchIndex + 95;
        dispatchSeed = i1 % 128;
        return stream;
    }

    static okhttp3.Request buildUpdateRequest(String channelId, String userId, String momentId) {
        int i = dispatchIndex + 91;
        dispatchSeed = i % 128;
        UserSession api = PutongApp.api;
        // The PUT carries an empty string body, with ApiClient2.sharedSettings as its media type.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(updateUrl(channelId, userId, momentId)).method("PUT", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ""));
        // The builder must have a URL before an okhttp3.Request is built from it, otherwise this
        // throws.
        okhttp3.Request request = builder.build();
        int i1 = dispatchIndex + 93;
        dispatchSeed = i1 % 128;
        return request;
    }

    static Observable fetchResponse(RequestSpec spec) {
        ResultLoader call = new ResultLoader(spec);
        Observable scheduled = ObserveOnIoMapper.instance.call(call);
        ResponseMapper mapper = ResponseMapper.INSTANCE;
        OnSubscribeMap mapped = new OnSubscribeMap<>(scheduled, mapper);
        Observable result = Observable.unsafeCreate(mapped);
        int i = dispatchIndex + 111;
        dispatchSeed = i % 128;
        return result;
    }

    static Done storeMoment(ContentManager manager, Moment moment) {
        // MomentStoreTask runs inside one database transaction.
        manager.store.database.runInTransaction(new MomentStoreTask(manager, moment));
        Done done = Done.INSTANCE;
        int i = dispatchSeed + 53;
        dispatchIndex = i % 128;
        return done;
    }

    static Observable fetchChannel(ContentManager manager, String channelId, String userId) {
        ResultLoader call = new ResultLoader(new ChannelCall(channelId, userId));
        Observable scheduled = ObserveOnIoMapper.instance.call(call);
        ChannelResultMapper mapper = new ChannelResultMapper(manager);
        OnSubscribeMap mapped = new OnSubscribeMap<>(scheduled, mapper);
        Observable result = Observable.unsafeCreate(mapped);
        int i = dispatchSeed + 21;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int trap = 62 / 0;
        }
        return result;
    }

    static Observable fetchNextPage(ContentManager manager, String channelId, String userId, Channel channel) {
        ResultLoader call = new ResultLoader(new NextPageCall(channelId, userId, channel));
        Observable scheduled = ObserveOnIoMapper.instance.call(call);
        NextPageMapper mapper = new NextPageMapper(manager);
        OnSubscribeMap mapped = new OnSubscribeMap<>(scheduled, mapper);
        Observable result = Observable.unsafeCreate(mapped);
        int i = dispatchSeed + 121;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    static okhttp3.Request buildNextPageRequest(String channelId, String userId, Channel channel) {
        int i = dispatchIndex + 103;
        dispatchSeed = i % 128;
        // A null channel.nextPage gives the channel's first page of moments, through feedUrl.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(feedUrl(channelId, userId, channel.nextPage)).method("GET", null);
        okhttp3.Request request = builder.build();
        int i1 = dispatchIndex + 81;
        dispatchSeed = i1 % 128;
        return request;
    }

    static Pair3 toChannelMoments(ContentManager manager, FeedPage page) {
        // saveFeed keeps the page's channel and writes its moments in one transaction before the
        // list is copied. page.meta must be non-null here, because the pair reads its channel.
        manager.saveFeed(page, true);
        List list = new ArrayList<>();
        list.addAll(page.content.moments);
        Pair3 result = new Pair3<>(page.meta.channel, list);
        int i = dispatchSeed + 119;
        dispatchIndex = i % 128;
        return result;
    }

    static okhttp3.Request buildFeedRequest(String channelId, String userId) {
        int i = dispatchSeed + 49;
        dispatchIndex = i % 128;
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(feedUrl(channelId, userId, null)).method("GET", null);
        okhttp3.HttpUrl url = builder.build().url();
        if (i % 2 != 0) {
            ((ContentManager) null).super$hashCode();
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        okhttp3.Request request = builder.build();
        int i1 = dispatchSeed + 33;
        dispatchIndex = i1 % 128;
        return request;
    }

    static Triple toChannelContent(ContentManager manager, FeedPage page) {
        // Same as toChannelMoments, plus a copy of the page's items. Both lists are new
        // ArrayLists.
        manager.saveFeed(page, true);
        List items = new ArrayList<>();
        items.addAll(page.content.items);
        List moments = new ArrayList<>();
        moments.addAll(page.content.moments);
        Triple result = new Triple<>(page.meta.channel, items, moments);
        int i = dispatchSeed + 55;
        dispatchIndex = i % 128;
        return result;
    }

    static void upsertMoment(ContentManager manager, Moment moment) {
        int i = dispatchIndex + 101;
        dispatchSeed = i % 128;
        // Writes one moment without a transaction; saveFeed wraps its own writes when asked to.
        manager.store.database.moments.upsert(moment);
        if (i % 2 == 0) {
            int trap = 70 / 0;
        }
        int i1 = dispatchIndex + 125;
        dispatchSeed = i1 % 128;
    }

    static Done ignorePage(FeedPage page) {
        int i = dispatchSeed + 19;
        dispatchIndex = i % 128;
        Done done = Done.INSTANCE;
        if (i % 2 != 0) {
            ((ContentManager) null).super$hashCode();
        }
        return done;
    }

    static Observable postMoment(ContentManager manager, Moment moment, Moment saved, Binding binding) {
        // requestFlags is AUTH_FLAG without CACHE_FLAG.
        ResultLoader call = new ResultLoader(new PostMomentCall(moment), requestFlags);
        // The answer is mapped twice: by PostResultMapper with saved before the ObserveOnIoMapper
        // step, and by PostedMomentMapper with saved and moment after it. compose(binding) applies
        // the caller's transformer last.
        PostResultMapper resultMapper = new PostResultMapper(manager, saved);
        OnSubscribeMap mapped = new OnSubscribeMap<>(call, resultMapper);
        Observable mappedStream = Observable.unsafeCreate(mapped);
        Observable scheduled = ObserveOnIoMapper.instance.call(mappedStream);
        PostedMomentMapper postedMapper = new PostedMomentMapper(manager, saved, moment);
        OnSubscribeMap posted = new OnSubscribeMap<>(scheduled, postedMapper);
        Observable result = Observable.unsafeCreate(posted).compose(binding);
        int i = dispatchIndex + 119;
        dispatchSeed = i % 128;
        if (i % 2 == 0) {
            ((ContentManager) null).super$hashCode();
        }
        return result;
    }

    /**
     * The body is the moment serialized by Moment.jsonSchema.
     */
    static okhttp3.Request buildPostRequest(Moment moment) {
        int i = dispatchIndex + 93;
        dispatchSeed = i % 128;
        // Moment.jsonSchema serializes the moment, and ApiClient2.sharedSettings is the body's
        // media type.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(momentsUrl()).method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, Moment.jsonSchema.toJson(moment)));
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        okhttp3.Request request = builder.build();
        int i1 = dispatchSeed + 99;
        dispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return request;
    }

    /**
     * Links the moment in a transaction and returns the answer unchanged, so the call can sit inside
     * a mapping chain.
     */
    static SyncBundle linkMoment(ContentManager manager, Moment moment, SyncBundle page) {
        manager.store.database.runInTransaction(new MomentLinkTask(manager, moment));
        int i = dispatchSeed + 107;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return page;
    }

    /**
     * Swaps a posted draft for the server's copy. The draft leaves both maps and the original is
     * announced on itemUpdated before the server moment is cached and announced on itemAdded.
     * After that the session takes in the whole answer. The answer's moments list must hold at
     * least one moment.
     */
    static Unit onMomentPublished(ContentManager manager, Moment draft, Moment original, SyncBundle response) {
        try {
            // The picker gets status 4 before anything else happens.
            MediaPickerHelper.postResult(new Pair3<>(4, null));
            Moment published = response.data.moments.get(0);
            manager.itemsById.remove(draft.id);
            // Only an id with the prefix cacheItem checks was mirrored, so only then is the draft
            // removed from itemsById2.
            if (draft.id.startsWith(decode(8, 658, '\ub98c').intern())) {
                int step = dispatchSeed + 111;
                dispatchIndex = step % 128;
                manager.itemsById2.remove(draft.id);
            }
            manager.itemUpdated.onNext(original);
            manager.itemsById.put(published.id, published);
            manager.itemAdded.onNext(published);
            // The signed-in user's feed status flag is cleared before the answer is applied
            // without caching.
            PutongApp.core.feedStatus.setFlag(PutongApp.session.currentUserId(), false);
            manager.applyResponse(response, false);
            // Only the user's own moment, and only with a feed switch on, goes to the head of
            // itemList. For example, a list of 3 becomes 4 with the new moment at index 0.
            if ((FeatureSwitches.isFeedEnabled() || FeatureSwitches.isFeedPreview())
                    && published.userId.equals(PutongApp.session.currentUserId())) {
                Object current = NotificationLite.next(manager.itemList.getValue());
                List<Moment> list = null;
                if (dWV.ॱᵎ(current)) {
                    int step = dispatchIndex + 75;
                    dispatchSeed = step % 128;
                    list = (List<Moment>) dWV.ॱᵔ(current);
                } else {
                    int step = dispatchSeed + 89;
                    dispatchIndex = step % 128;
                }
                list.add(0, published);
                manager.itemList.onNext(list);
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void deleteLocalCopy(ContentManager manager, Moment moment) {
        int step = dispatchSeed + 117;
        dispatchIndex = step % 128;
        // A localId of 0 marks a moment with no stored row, so no delete runs for it.
        if (moment.localId != 0L) {
            manager.userSession.database.momentDao.delete(moment.localId);
            step = dispatchIndex + 65;
            dispatchSeed = step % 128;
        }
    }

    static void logError(Throwable error) {
        int step = dispatchSeed + 103;
        dispatchIndex = step % 128;
        ErrorLogger2.report(error);
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
    }

    static void applyMedia(ContentManager manager, Moment moment, List list) {
        // The moment passed in keeps its media. The copy with the new list replaces it in the
        // cache and is announced.
        Moment copy = moment.copy();
        copy.media = new ArrayList<>(list);
        manager.putMoment(copy);
        manager.itemsSubject.onNext(manager.itemsById);
        int step = dispatchSeed + 61;
        dispatchIndex = step % 128;
    }

    /** Whether the id is a local draft's, made by BaseRecord.generateFakeId. */
    static Boolean isDraftId(String id) {
        // For example, "fake_id_12" gives true, while a null id or an id without that prefix gives
        // false.
        return id != null && id.startsWith("fake_id_");
    }

    /** The query as a URL query parameter value. */
    static String encodeParam(String query) {
        try {
            // URLEncoder uses form encoding, so a space becomes "+". The Java platform must
            // support UTF-8, so the catch only wraps the declared exception.
            return java.net.URLEncoder.encode(query, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cached moment with the id, or null. */
    /** The moment whose comment thread has that id (a thread is its moment's comments), or null. */
    final Moment getThread(String threadId) {
        return itemsById.get(threadId);
    }

    final Moment findItem(String id) {
        return itemsById.get(id);
    }

    /** The channels of the feed pages, by id. */
    private final Map<String, Channel> channelsById = new HashMap<>();

    /** Keeps the channel in place of the one with its id. */
    final void putChannel(Channel channel) {
        // Every access in this class locks on channelsById itself: here, in getChannel and in
        // saveFeed.
        synchronized (channelsById) {
            channelsById.put(channel.id, channel);
        }
    }

    /** The kept channel with the id, or null. */
    final Channel getChannel(String id) {
        synchronized (channelsById) {
            return channelsById.get(id);
        }
    }

    /** Keeps the page's channel and writes its moments to the store, in one transaction when asked. */
    final void saveFeed(final FeedPage page, boolean inTransaction) {
        // The channel is kept before any moment is written. A page with no meta or no channel
        // keeps none.
        if (page.meta != null && page.meta.channel != null) {
            synchronized (channelsById) {
                channelsById.put(page.meta.channel.id, page.meta.channel);
            }
        }
        // page.content must be non-null. The moments list is read once here, and the Runnable
        // writes that list.
        final List<Moment> moments = page.content.moments;
        Runnable write = new Runnable() {
            @Override
            public void run() {
                for (Moment moment : moments) {
                    store.database.moments.upsert(moment);
                }
            }
        };
        // With inTransaction the upserts commit together; without it each upsert stands alone on
        // the caller's thread.
        if (inTransaction) {
            store.database.runInTransaction(write);
        } else {
            write.run();
        }
    }

    static Boolean checkDraft(ContentManager manager, String id, List list) {
        int step = dispatchSeed + 15;
        dispatchIndex = step % 128;
        Boolean result = isDraftId(id);
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        step = dispatchIndex + 79;
        dispatchSeed = step % 128;
        return result;
    }

    static dWe uploadMedia(List list) {
        int step = dispatchIndex + 37;
        dispatchSeed = step % 128;
        int count;
        int offset;
        // The parity of the step picks the decode arguments for the upload's kind string.
        if (step % 2 == 0) {
            count = 38;
            offset = 4878;
        } else {
            count = 6;
            offset = 709;
        }
        dWe<List<MediaItem>> upload = UploadHelper.upload(list, decode(count, offset, '\u64c2').intern());
        step = dispatchIndex + 97;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return upload;
    }

    /**
     * Merges uploaded media into a copy of the moment. When the first media is uploaded RichMedia,
     * its preview ratio goes onto the moment. If the first uploaded item is RichMedia too, that
     * item gets a new source pointing at its own URL and a new preview. The ratio step changes the
     * moment passed in, and the returned copy carries the uploaded list.
     */
    static Moment onMediaUploaded(ContentManager manager, Moment moment, Moment original, List list) {
        try {
            int step = dispatchSeed + 111;
            dispatchIndex = step % 128;
            if (moment.media.size() > 0 && moment.media.get(0) instanceof RichMedia) {
                RichMedia first = (RichMedia) moment.media.get(0);
                if (first.uploaded) {
                    if (first.preview != null) {
                        moment.previewRatio = first.preview.ratio;
                    }
                    if (list.size() > 0) {
                        step = dispatchSeed + 3;
                        dispatchIndex = step % 128;
                        if (list.get(0) instanceof RichMedia) {
                            step = dispatchIndex + 1;
                            dispatchSeed = step % 128;
                            RichMedia uploaded = (RichMedia) list.get(0);
                            uploaded.source = MediaSource.create();
                            uploaded.source.url = uploaded.url;
                            uploaded.source.type = decode(9, 800, '\0').intern();
                            uploaded.preview = MediaPreview.create();
                            // The preview gets a URL when first.hasPreview is set, and otherwise
                            // only when first.keepPreview is.
                            boolean withPreview = true;
                            if (!first.hasPreview) {
                                step = dispatchIndex + 41;
                                dispatchSeed = step % 128;
                                withPreview = first.keepPreview;
                                if (step % 2 == 0) {
                                    int length = ((Object[]) null).length;
                                }
                            }
                            if (withPreview) {
                                uploaded.preview.url = uploaded.url;
                                uploaded.preview.type = decode(9, 809, '\ua343').intern();
                            }
                        }
                    }
                }
            }
            // The picker gets status 3 with original before the copy is cached and announced.
            MediaPickerHelper.postResult(new Pair3<>(3, original));
            Moment copy = moment.copy();
            copy.media = new ArrayList<>(list);
            manager.putMoment(copy);
            manager.itemsSubject.onNext(manager.itemsById);
            return copy;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void insertMoment(ContentManager manager, Moment moment) {
        int step = dispatchSeed + 67;
        dispatchIndex = step % 128;
        // Each insert takes the next global revision number before the row is written.
        moment.syncRevision = (Integer) SyncState.revision.incrementAndGet();
        manager.userSession.database.momentDao.insert(moment);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // prepareItem queues the store write and posts the in-memory update: an edited moment is
    // updated in place, a new draft is inserted and announced.
    static void access$38600(ContentManager manager, Moment moment) {
        updateStoredMoment(manager, moment);
    }

    static void access$38800(ContentManager manager, Moment moment) {
        refreshMoment(manager, moment);
    }

    static void access$38200(ContentManager manager, Moment moment) {
        insertMoment(manager, moment);
    }

    static void access$38500(ContentManager manager, Moment moment) {
        publishMoment(manager, moment);
    }

    /**
     * Caches the draft and then fires itemAdded, so a subscriber can already find the draft in
     * itemsById.
     */
    static void publishMoment(ContentManager manager, Moment moment) {
        try {
            int step = dispatchIndex + 91;
            dispatchSeed = step % 128;
            manager.putMoment(moment);
            manager.itemAdded.onNext(moment);
            step = dispatchSeed + 41;
            dispatchIndex = step % 128;
            if (step % 2 != 0) {
                int trap = 73 / 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void updateStoredMoment(ContentManager manager, Moment moment) {
        int step = dispatchSeed + 79;
        dispatchIndex = step % 128;
        // Updates the stored row; insertMoment handles new drafts.
        manager.userSession.database.momentDao.update(moment);
        step = dispatchIndex + 121;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
    }

    static void refreshMoment(ContentManager manager, Moment moment) {
        int step = dispatchSeed + 89;
        dispatchIndex = step % 128;
        // Caches the moment and fires itemsSubject with the whole map.
        manager.putMoment(moment);
        manager.itemsSubject.onNext(manager.itemsById);
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        step = dispatchSeed + 25;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static okhttp3.Request buildDeleteCommentRequest(String userId, String momentId, ChatMessage message) {
        int step = dispatchIndex + 37;
        dispatchSeed = step % 128;
        // commentUrl with the message id gives the single comment's URL, and okhttp's
        // EMPTY_REQUEST is the DELETE body.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(commentUrl(userId, momentId, message.id)).method("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
        okhttp3.Request request = builder.build();
        step = dispatchSeed + 35;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return request;
    }

    static Unit ignoreResponse(SyncBundle response) {
        // Returns Unit.INSTANCE whatever the answer holds, so a chain can drop a response it does
        // not need.
        int step = dispatchIndex + 17;
        dispatchSeed = step % 128;
        Unit result = Unit.INSTANCE;
        step = dispatchIndex + 65;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    static okhttp3.Request buildReplyRequest(ChatMessage target, ChatMessage reply) {
        okhttp3.Request.Builder base = ApiClient2.newRequestBuilder();
        // The reply is posted to the target message's URL plus a decoded suffix, and target.owner
        // and target.id fill in that URL.
        String url = messageUrl(target.owner, target.id);
        okhttp3.Request.Builder builder = base.url(url + decode(13, 837, '\0').intern())
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ChatMessage.jsonSchema.ˍˎ(reply)));
        okhttp3.Request request = builder.build();
        int step = dispatchSeed + 47;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        return request;
    }

    /**
     * Removes a deleted comment from its moment's ids and count, announces the moment change and
     * then the removal, and only after both takes in the answer without caching. The moment must
     * be cached.
     */
    static Unit onCommentDeleted(ContentManager manager, ChatMessage message, SyncBundle response) {
        int step = dispatchSeed + 61;
        dispatchIndex = step % 128;
        Moment moment = manager.itemsById.get(message.moment);
        moment.comments.count--;
        moment.comments.ids.remove(message.id);
        manager.itemsById.put(message.moment, moment);
        lastChange = CollectionUtils.pairOf(message.moment, 2);
        manager.itemsSubject.onNext(manager.itemsById);
        manager.entryRemoved.onNext(message);
        manager.applyResponse(response, false);
        Unit result = Unit.INSTANCE;
        step = dispatchIndex + 99;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 10 / 0;
        }
        return result;
    }

    static okhttp3.Request buildDeleteMomentRequest(Moment moment) {
        int step = dispatchSeed + 93;
        dispatchIndex = step % 128;
        // Sends a DELETE to momentUrl(moment.id) with okhttp's empty body.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(momentUrl(moment.id)).method("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
        okhttp3.Request request = builder.build();
        step = dispatchIndex + 123;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            ((ContentManager) null).superHashCode();
        }
        return request;
    }

    /**
     * Results that fail both checks at the top are returned unchanged. In every other case the
     * moment is handled as deleted: the feed status flag is cleared, itemUpdated fires with the
     * moment, and, with a feed switch on, the moment is taken out of itemList.
     */
    static dWf onMomentDeleteResult(ContentManager manager, Moment moment, dWf result) {
        if (!result.FN()) {
            int step = dispatchSeed + 27;
            dispatchIndex = step % 128;
            // Only this kind of error is handled like a successful delete.
            if (!result.FM() || !(result.jWJ instanceof ErrorCodes.ApiErrors.MomentNotFoundException)) {
                return result;
            }
        }
        PutongApp.core.feedStatus.setFlag(PutongApp.session.currentUserId(), false);
        manager.itemUpdated.onNext(moment);
        if (FeatureSwitches.isFeedEnabled() || FeatureSwitches.isFeedPreview()) {
            Object current = NotificationLite.next(manager.itemList.getValue());
            List<Moment> list = dWV.ॱᵎ(current) ? (List<Moment>) dWV.ॱᵔ(current) : null;
            // SameMomentMatcher locates the moment in the list. An index of -1 leaves the list as
            // it is and fires nothing.
            int index = CollectionUtils.indexOf(list, new SameMomentMatcher(moment));
            if (index != -1) {
                int step = dispatchIndex + 101;
                dispatchSeed = step % 128;
                list.remove(index);
                manager.itemList.onNext(list);
                if (step % 2 == 0) {
                    ((ContentManager) null).superHashCode();
                }
            }
        }
        return dWf.ॱʹ(Unit.INSTANCE);
    }

    static dWe postComment(ContentManager manager, ChatMessage message, String userId, String momentId) {
        // The request body is built from a copy taken now, so the caller can keep changing its
        // message.
        ChatMessage copy = message.copy();
        RequestSource source = new RequestSource(new PostCommentCall(userId, momentId, copy));
        dWe request = Network.client.wrap(source);
        CommentPostedMapper mapper = new CommentPostedMapper(manager);
        dXg mapped = new dXg<>(request, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped));
        int step = dispatchSeed + 89;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    static okhttp3.Request buildPostCommentRequest(String userId, String momentId, ChatMessage message) {
        int step = dispatchIndex + 99;
        dispatchSeed = step % 128;
        // A null commentId gives the moment's comments collection, which the POST adds to.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(commentUrl(userId, momentId, null))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ChatMessage.jsonSchema.ˍˎ(message)));
        okhttp3.Request request = builder.build();
        step = dispatchSeed + 85;
        dispatchIndex = step % 128;
        return request;
    }

    /**
     * Applies the answer, with caching depending on the step's parity, and returns the first
     * comment, which must exist.
     */
    static ChatMessage onCommentPosted(ContentManager manager, SyncBundle response) {
        int step = dispatchIndex + 73;
        dispatchSeed = step % 128;
        if (step % 2 == 0) {
            manager.applyResponse(response, false);
        } else {
            manager.applyResponse(response, true);
        }
        return response.data.comments.get(0);
    }

    /**
     * Fills in a local comment: the signed-in user as author, the clock's now plus 10000.0 as its
     * time, a generated fake id, an empty text when there is none, and the next global revision.
     */
    static ChatMessage prepareComment(ChatMessage message) {
        message.authorId = PutongApp.session.currentUserId();
        message.createdTime = PutongApp.clock.now() + 10000.0;
        message.id = BaseRecord.generateFakeId();
        if (message.value == null) {
            int step = dispatchIndex + 75;
            dispatchSeed = step % 128;
            message.value = "";
        }
        message.revision = (Integer) SyncState.revision.incrementAndGet();
        int step = dispatchSeed + 57;
        dispatchIndex = step % 128;
        return message;
    }

    static dWe resendComment(ContentManager manager, String threadId, ChatMessage message, ChatMessage original, dWB scheduler) {
        dWe<SyncBundle> call = CommentApi.send(threadId, message);
        dWe wrapped = Network.client.wrap(call);
        CommentResentMapper mapper = new CommentResentMapper(manager, message, original, threadId);
        dXg mapped = new dXg<>(wrapped, mapper);
        dWe result = new dWe<>(dZw.ˊ(mapped)).ॱᐝ(scheduler);
        int step = dispatchSeed + 11;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        return result;
    }

    /**
     * Swaps a locally added comment for the saved one. The answer is applied with caching, then
     * the local entry is removed and announced, and the saved one is stored and announced. The
     * moment's comment ids swap the local id for the saved id, leaving the count as
     * addLocalComment set it. Finally the answer is applied a second time without caching, and
     * then to the thread.
     */
    static ChatMessage onCommentResent(ContentManager manager, ChatMessage message, ChatMessage original, String threadId, SyncBundle response) {
        int step = dispatchSeed + 91;
        dispatchIndex = step % 128;
        manager.applyResponse(response, true);
        ChatMessage saved = response.data.comments.get(0);
        manager.entriesById.remove(message.id);
        manager.entryRemoved.onNext(message);
        manager.entriesById.put(saved.id, saved);
        manager.entryAdded.onNext(saved);
        Moment moment = manager.itemsById.get(original.moment);
        moment.comments.ids.remove(message.id);
        // The saved id is appended at the end of the ids rather than put at the local id's
        // position.
        moment.comments.ids.add(saved.id);
        manager.itemsById.put(original.moment, moment);
        lastChange = CollectionUtils.pairOf(saved.moment, 3);
        manager.itemsSubject.onNext(manager.itemsById);
        manager.applyResponse(response, false);
        // The response is also applied to the thread, after the session took it in.
        ResponseSync.apply(response, manager.getThread(threadId));
        step = dispatchSeed + 103;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((ContentManager) null).superHashCode();
        }
        return saved;
    }

    /**
     * Adds a comment locally before the server sees it. On the user's own moment the message is
     * owned by the user it replies to; otherwise it is owned by ownerId. It gets the same stamps
     * as prepareComment, is stored and counted on its moment, which must be cached. Then
     * itemsSubject fires, followed by entryAdded.
     */
    static ChatMessage addLocalComment(ContentManager manager, ChatMessage message, String ownerId) {
        int step = dispatchSeed + 97;
        dispatchIndex = step % 128;
        message.authorId = PutongApp.session.currentUserId();
        message.createdTime = PutongApp.clock.now() + 10000.0;
        if (ownerId.equals(PutongApp.session.currentUserId())) {
            message.owner = message.replyTo;
        } else {
            message.owner = ownerId;
        }
        message.id = BaseRecord.generateFakeId();
        if (message.value == null) {
            message.value = "";
            step = dispatchIndex + 31;
            dispatchSeed = step % 128;
        }
        message.revision = (Integer) SyncState.revision.incrementAndGet();
        manager.entriesById.put(message.id, message);
        Moment moment = manager.itemsById.get(message.moment);
        moment.comments.count++;
        moment.comments.ids.add(message.id);
        manager.itemsById.put(message.moment, moment);
        // Code 1 marks this moment as the last change before itemsSubject fires.
        lastChange = CollectionUtils.pairOf(message.moment, 1);
        manager.itemsSubject.onNext(manager.itemsById);
        manager.entryAdded.onNext(message);
        return message;
    }

    // Counters stepped on every call to steer the control flow.
    static int dispatchSeq = 1;

    static int currentDispatchIndex = 0;

    /**
     * enabled true builds a PUT with an empty string body; false builds a DELETE with okhttp's
     * empty request. Both go to toggleUrl(s, s1).
     */
    static okhttp3.Request buildToggleRequest(String s, String s1, boolean enabled) {
        try {
            int i = currentDispatchIndex + 19;
            dispatchSeq = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            okhttp3.Request.Builder builder;
            Exception e;
            l1: {
                okhttp3.Request.Builder urlBuilder;
                if ((i1 == 0 ? 1 : 0) != 1) {
                    urlBuilder = ApiClient2.newRequestBuilder().url(toggleUrl(s, s1));
                    if ((enabled ? 0 : 1) != 1) {
                        builder = urlBuilder.method("PUT", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ""));
                        break l1;
                    }
                } else {
                    urlBuilder = ApiClient2.newRequestBuilder().url(toggleUrl(s, s1));
                    int i3;
                    try {
                        int i4 = 20 / 0;
                        i3 = enabled ? 0 : 1;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (i3 == 0) {
                        builder = urlBuilder.method("PUT", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ""));
                        break l1;
                    }
                }
                okhttp3.RequestBody emptyBody;
                try {
                    emptyBody = okhttp3.internal.Util.EMPTY_REQUEST;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    builder = urlBuilder.method("DELETE", emptyBody);
                } catch (Exception e1) {
                    throw e1;
                }
            }
            // Checked before constructing okhttp3.Request, so a missing URL fails here with a clear
            // message.
            okhttp3.Request request = builder.build();
            try {
                int i3 = currentDispatchIndex + 121;
                dispatchSeq = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : i2) == 1) {
                    return request;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                ((ContentManager) null).superHashCode();
                return request;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Requires itemsById to already hold s. Otherwise reading moment.liked throws
     * NullPointerException. Returns Done.INSTANCE.
     */
    static Done applyToggleResult(ContentManager manager, String s, boolean liked, String s1, SyncBundle response) {
        // s is the moment id and s1 the id given to findItem for linking. The count does not
        // change when the stored flag already equals liked.
        Moment moment = manager.itemsById.get(s);
        l1: {
            if (moment.liked) {
                int i = currentDispatchIndex + 1;
                dispatchSeq = i % 128;
                int i1 = i % 2;
                if (!liked) {
                    try {
                        // Liked to unliked: drop one from the count and remove the current user's
                        // id from the loaded ids.
                        moment.likes.count--;
                        moment.likes.ids = CollectionUtils.minus(moment.likes.ids, PutongApp.current.currentUser().id);
                        break l1;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            int i;
            try {
                i = !moment.liked ? 1 : 0;
            } catch (Exception e) {
                throw e;
            }
            // Unliked to liked: add one and append the current user's id.
            if (i != 0 && liked) {
                moment.likes.count++;
                moment.likes.ids = CollectionUtils.plus(moment.likes.ids, PutongApp.current.currentUser().id);
            }
        }
        moment.liked = liked;
        manager.itemsById.put(s, moment);
        lastChange = CollectionUtils.pairOf(moment.id, 0);
        manager.itemsSubject.onNext(manager.itemsById);
        // Only a like stores the answer's meta and links the answer to the item found under s1; an
        // unlike only updates the moment.
        if (liked) {
            PutongApp.cache.store(response.meta);
            ItemLinker.link(response, manager.findItem(s1));
            int i = dispatchSeq + 115;
            currentDispatchIndex = i % 128;
            if (i % 2 != 0) {}
        }
        return Done.INSTANCE;
    }

    static void removeSavedItem(ContentManager manager, Item item) {
        int i = dispatchSeq + 97;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        try {
            // Removing an id that is not saved leaves the map as it was.
            manager.state.savedItems.remove(item.id);
        } catch (Exception e) {
            throw e;
        }
        int i2 = dispatchSeq + 85;
        currentDispatchIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 49 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends a PUT with the serialized conversation state, to primaryStateUrl when enabled and to
     * secondaryStateUrl otherwise.
     */
    static okhttp3.Request buildItemStateRequest(boolean enabled, String s, Item item, ConversationState itemState) {
        try {
            okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder();
            String s1;
            if ((enabled ? 0 : 1) != 1) {
                int index;
                Exception e;
                try {
                    index = currentDispatchIndex;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = index + 123;
                int i1 = i % 128;
                try {
                    dispatchSeq = i1;
                    int i2 = i % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                s1 = primaryStateUrl(s, item.id);
                int i2 = dispatchSeq + 11;
                currentDispatchIndex = i2 % 128;
                int i3 = i2 % 2;
            } else {
                s1 = secondaryStateUrl(s, item.id);
                int i = currentDispatchIndex + 63;
                dispatchSeq = i % 128;
                int i1 = i % 2;
            }
            okhttp3.Request.Builder urlBuilder = builder.url(s1);
            urlBuilder.method("PUT", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ConversationState.JSON_CODEC.serialize(itemState)));
            return urlBuilder.build();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Order: store the meta, update the item with enabled, then link the response to the item.
     * Returns the first returned state, or ConversationState.create() when the list is empty.
     */
    static ConversationState applyItemStateResult(ContentManager manager, Item item, boolean enabled, SyncBundle response) {
        int i = dispatchSeq + 23;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        PutongApp.cache.store(response.meta);
        manager.updateItem(item, enabled);
        ItemLinker.link(response, item);
        ConversationState itemState;
        if ((CollectionUtils.isEmpty(response.data.states) ? 0 : 1) != 1) {
            int i2 = dispatchSeq + 7;
            currentDispatchIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 54 : 4) != 54) {
                itemState = ConversationState.create();
            } else {
                itemState = ConversationState.create();
                try {
                    int i3 = 92 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            itemState = response.data.states.get(0);
            int i2 = dispatchSeq + 3;
            currentDispatchIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        return itemState;
    }

    static okhttp3.Request buildPageRequest(PageCursor cursor) {
        int i = dispatchSeq + 15;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        // cursor.next is resolved through apiUrl, and the GET has no body.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(pageUrl(cursor.next)).method("GET", null);
        if (builder.build().url() != null) {
            okhttp3.Request request = builder.build();
            int i2 = currentDispatchIndex + 75;
            dispatchSeq = i2 % 128;
            if ((i2 % 2 == 0 ? 4 : 54) != 54) {
                try {
                    int i3 = 47 / 0;
                    return request;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return request;
        }
        try {
            throw new IllegalStateException("url == null");
        } catch (Exception e) {
            throw e;
        }
    }

    static Pair3 toPageResult(ContentManager manager, SyncBundle response) {
        // Applies the answer with caching, stores its meta, and pairs the next links with the
        // items.
        manager.applyResponse(response, true);
        PutongApp.cache.store(response.meta);
        Pair3 result = new Pair3<>(response.pagination.links, response.data.items);
        int i = dispatchSeq + 121;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        return result;
    }

    static okhttp3.Request buildFeedPageRequest(PageCursor cursor) {
        int i;
        try {
            int i1 = currentDispatchIndex + 69;
            dispatchSeq = i1 % 128;
            i = i1 % 2 == 0 ? 99 : 62;
        } catch (Exception e) {
            throw e;
        }
        l1: {
            okhttp3.Request.Builder builder;
            if (i != 99) {
                builder = ApiClient2.newRequestBuilder().url(feedPageUrl(cursor.next)).method("GET", null);
                if (builder.build().url() == null) {
                    break l1;
                }
            } else {
                builder = ApiClient2.newRequestBuilder().url(feedPageUrl(cursor.next)).method("GET", null);
                okhttp3.HttpUrl url = builder.build().url();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (url == null) {
                    break l1;
                }
            }
            okhttp3.Request request = builder.build();
            int i1 = currentDispatchIndex + 109;
            dispatchSeq = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                return request;
            }
            try {
                int i2 = 99 / 0;
                return request;
            } catch (Throwable e) {
                throw e;
            }
        }
        throw new IllegalStateException("url == null");
    }

    static Pair3 toFeedPageResult(ContentManager manager, SyncBundle response) {
        manager.applyResponse(response, true);
        PutongApp.cache.store(response.meta);
        Pair3 result = new Pair3<>(response.pagination.links, response.data.items);
        int i = currentDispatchIndex + 37;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        return result;
    }

    static okhttp3.Request buildResourceRequest() {
        int i = currentDispatchIndex + 95;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        // The resource name is a decoded string, and the GET has no body.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(resourceUrl(decodeString(7, 883, '\uf996').intern())).method("GET", null);
        okhttp3.Request request = builder.build();
        int i2 = currentDispatchIndex + 43;
        dispatchSeq = i2 % 128;
        if ((i2 % 2 == 0 ? 58 : 10) != 58) {
            return request;
        }
        try {
            int length = ((Object[]) null).length;
            return request;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives the first item's name, or null when the answer's item list is empty. The list itself
     * must be non-null.
     */
    static String firstItemLabel(SyncBundle response) {
        int i = dispatchSeq + 111;
        currentDispatchIndex = i % 128;
        int i1 = i % 2 != 0 ? 15 : 17;
        String s = null;
        int size;
        l1: {
            int i2;
            try {
                if (i1 != 17) {
                    size = response.data.items.size();
                    break l1;
                }
                i2 = response.data.items.size() > 0 ? 83 : 49;
            } catch (Exception e) {
                throw e;
            }
            if (i2 != 49) {
                s = response.data.items.get(0).name;
            }
            int i3 = dispatchSeq + 69;
            currentDispatchIndex = i3 % 128;
            int i4 = i3 % 2;
            return s;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
        if (size > 0) {
            s = response.data.items.get(0).name;
        }
        int i2 = dispatchSeq + 69;
        currentDispatchIndex = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    static Pair3 toGetResult(ContentManager manager, SyncBundle response) {
        manager.applyResponse(response, true);
        PutongApp.cache.store(response.meta);
        Pair3 result = new Pair3<>(response.pagination.links, response.data.items);
        int i = dispatchSeq + 31;
        currentDispatchIndex = i % 128;
        if ((i % 2 != 0 ? 47 : 50) != 50) {
            try {
                ((ContentManager) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Uses the same decode arguments for the body and the suffix as the activity and inbox read
     * requests, and posts to s with the suffix appended.
     */
    static okhttp3.Request buildPostRequest(String s) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, decodeString(14, 890, '\ua30a').intern()))
                .url(s + decodeString(13, 837, '\0').intern());
        okhttp3.Request request = builder.build();
        int i = dispatchSeq + 31;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        return request;
    }

    /**
     * Clears the whole app cache, whatever the answer holds.
     */
    static Done clearCachedState(SyncBundle response) {
        int i = currentDispatchIndex + 31;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        PutongApp.cache.clear();
        Done result = Done.INSTANCE;
        int i2 = dispatchSeq + 65;
        currentDispatchIndex = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    static okhttp3.Request buildFetchRequest(String s) {
        try {
            int i = currentDispatchIndex + 77;
            dispatchSeq = i % 128;
            int i1 = i % 2;
            okhttp3.Request.Builder builder;
            try {
                // s is used as the full URL, with no base added.
                builder = ApiClient2.newRequestBuilder().url(s);
            } catch (Exception e) {
                throw e;
            }
            l1: {
                okhttp3.Request.Builder methodBuilder;
                Exception e;
                try {
                    methodBuilder = builder.method("GET", null);
                    if (methodBuilder.build().url() == null) {
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                okhttp3.Request request = methodBuilder.build();
                try {
                    int i2 = dispatchSeq + 47;
                    currentDispatchIndex = i2 % 128;
                    int i3 = i2 % 2;
                    return request;
                } catch (Exception e1) {
                    e = e1;
                }
                throw e;
            }
            throw new IllegalStateException("url == null");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static Pair3 toFetchResult(ContentManager manager, SyncBundle response) {
        manager.applyResponse(response, true);
        PutongApp.cache.store(response.meta);
        // Same as toPageResult, but takes data.results instead of data.items.
        Pair3 result = new Pair3<>(response.pagination.links, response.data.results);
        int i = dispatchSeq + 69;
        currentDispatchIndex = i % 128;
        if ((i % 2 != 0 ? 80 : 32) != 32) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static okhttp3.Request buildActivityReadRequest() {
        try {
            okhttp3.Request.Builder builder;
            Exception e;
            try {
                builder = ApiClient2.newRequestBuilder();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            StringBuilder path = new StringBuilder();
            okhttp3.Request.Builder postBuilder;
            okhttp3.HttpUrl url;
            try {
                // The activities URL gets the decoded suffix, and the POST carries the decoded
                // body, as buildPostRequest(String) does.
                postBuilder = builder.url(path.append(activityUrl()).append(decodeString(13, 837, '\0').intern()).toString())
                        .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, decodeString(14, 890, '\ua30a').intern()));
                url = postBuilder.build().url();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            okhttp3.Request request = postBuilder.build();
            int i = currentDispatchIndex + 77;
            dispatchSeq = i % 128;
            int i1 = i % 2;
            return request;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Zeroes the unseen activity count and announces the counters, but only when the counters are
     * loaded. The answer itself is not read.
     */
    static Done clearActivityCount(ContentManager manager, SyncBundle response) {
        int i;
        try {
            int i1 = dispatchSeq + 11;
            currentDispatchIndex = i1 % 128;
            i = i1 % 2;
        } catch (Exception e) {
            throw e;
        }
        UserState state;
        if (i != 0) {
            state = manager.state;
            Counters counters = state.counters;
            int i1;
            try {
                ((ContentManager) null).superHashCode();
                i1 = counters != null ? 73 : 37;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 != 37) {
                state.counters.activity.unseen = 0;
                state.countersSubject.onNext(state.counters);
            }
        } else {
            state = manager.state;
            if ((state.counters != null ? 0 : 1) != 1) {
                state.counters.activity.unseen = 0;
                state.countersSubject.onNext(state.counters);
            }
        }
        Done result = Done.INSTANCE;
        int i1 = dispatchSeq + 25;
        currentDispatchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                ((ContentManager) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static okhttp3.Request buildInboxReadRequest() {
        okhttp3.Request.Builder builder;
        try {
            builder = ApiClient2.newRequestBuilder();
        } catch (Exception e) {
            throw e;
        }
        StringBuilder path = new StringBuilder();
        okhttp3.Request.Builder postBuilder;
        okhttp3.HttpUrl url;
        try {
            // Same suffix and body as the activity read request, for the inbox URL.
            postBuilder = builder.url(path.append(inboxUrl()).append(decodeString(13, 837, '\0').intern()).toString())
                    .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, decodeString(14, 890, '\ua30a').intern()));
            url = postBuilder.build().url();
        } catch (Exception e) {
            throw e;
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        okhttp3.Request request = postBuilder.build();
        int i = currentDispatchIndex + 21;
        dispatchSeq = i % 128;
        if ((i % 2 == 0 ? 42 : 60) != 60) {
            try {
                int length = ((Object[]) null).length;
                return request;
            } catch (Throwable e) {
                throw e;
            }
        }
        return request;
    }

    /**
     * Zeroes the unread inbox count and republishes the counters when they are loaded. Null
     * counters leave everything as it is.
     */
    static Done clearInboxCount(ContentManager manager, SyncBundle response) {
        UserState state;
        int i;
        try {
            state = manager.state;
            i = state.counters != null ? 51 : 65;
        } catch (Exception e) {
            throw e;
        }
        if (i != 65) {
            int i1 = dispatchSeq + 75;
            currentDispatchIndex = i1 % 128;
            int i2 = i1 % 2;
            state.counters.inbox.unread = 0;
            state.countersSubject.onNext(state.counters);
        }
        Done result;
        try {
            result = Done.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        int i1 = currentDispatchIndex + 7;
        dispatchSeq = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    static okhttp3.Request buildThreadRequest(String s, String s1) {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder();
        String s2 = threadUrl(s, s1);
        int i = 1;
        // The thread URL, then a decoded separator, then defaultQuery "limit=20", so each thread
        // request asks for pages of 20.
        okhttp3.Request.Builder urlBuilder = builder.url(s2 + decodeString(1, 904, '\u7bd5').intern() + defaultQuery);
        okhttp3.Request request = urlBuilder.build();
        int i1 = dispatchSeq + 3;
        currentDispatchIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) != 0) {
            return request;
        }
        try {
            ((ContentManager) null).superHashCode();
            return request;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Needs at least one moment in the answer. The attachment is the first one, or null when there
     * are none. The triple (moment, entries, attachment) is built after the answer was applied
     * with caching and its meta stored.
     */
    static Triple toThreadResult(ContentManager manager, SyncBundle response) {
        int i = currentDispatchIndex + 57;
        dispatchSeq = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        Attachment attachment = null;
        Moment moment;
        if (i1 != 0) {
            Model data;
            try {
                data = response.data;
            } catch (Exception e) {
                throw e;
            }
            int i2;
            try {
                moment = data.moments.get(0);
                i2 = !CollectionUtils.isEmpty(response.data.attachments) ? 73 : 58;
            } catch (Exception e) {
                throw e;
            }
            if (i2 != 58) {
                attachment = response.data.attachments.get(0);
            }
        } else {
            moment = response.data.moments.get(0);
            if ((!CollectionUtils.isEmpty(response.data.attachments) ? 29 : 10) != 10) {
                attachment = response.data.attachments.get(0);
            }
        }
        manager.applyResponse(response, true);
        PutongApp.cache.store(response.meta);
        Triple result = new Triple<>(moment, response.data.entries, attachment);
        int i2 = dispatchSeq + 25;
        currentDispatchIndex = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    static okhttp3.Request buildNestedPageRequest(String s, String s1, PagingInfo cursor) {
        int i = dispatchSeq + 77;
        currentDispatchIndex = i % 128;
        int i1 = i % 2;
        // A null cursor.next gives the list's first page; the cursor itself must be non-null.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(nestedPageUrl(s, s1, cursor.next)).method("GET", null);
        if (builder.build().url() != null) {
            okhttp3.Request request = builder.build();
            int i2 = dispatchSeq + 117;
            currentDispatchIndex = i2 % 128;
            int i3 = i2 % 2;
            return request;
        }
        try {
            throw new IllegalStateException("url == null");
        } catch (Exception e) {
            throw e;
        }
    }

    static Pair3 toNestedPageResult(ContentManager manager, SyncBundle response) {
        try {
            // Unlike the other page mappers, this one applies the answer without caching.
            manager.applyResponse(response, false);
        } catch (Exception e) {
            throw e;
        }
        PageInfo2 pagination;
        try {
            PutongApp.cache.store(response.meta);
            pagination = response.pagination;
        } catch (Exception e) {
            throw e;
        }
        PagingInfo cursor = pagination.links;
        List entries = response.data.entries;
        Pair3 result = new Pair3<>(cursor, entries);
        int i = currentDispatchIndex + 15;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        return result;
    }

    static okhttp3.Request buildListRequest(String s, String s1) {
        int i = dispatchSeq + 109;
        currentDispatchIndex = i % 128;
        l1: {
            okhttp3.Request.Builder builder;
            if ((i % 2 != 0 ? 68 : 97) != 97) {
                builder = ApiClient2.newRequestBuilder().url(listUrl(s, s1)).method("GET", null);
                okhttp3.HttpUrl url = builder.build().url();
                try {
                    ((ContentManager) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (url == null) {
                    break l1;
                }
            } else {
                builder = ApiClient2.newRequestBuilder().url(listUrl(s, s1)).method("GET", null);
                if (builder.build().url() == null) {
                    break l1;
                }
            }
            okhttp3.Request request = builder.build();
            int i1 = currentDispatchIndex + 105;
            dispatchSeq = i1 % 128;
            int i2 = i1 % 2;
            return request;
        }
        throw new IllegalStateException("url == null");
    }

    static Pair3 toListResult(ContentManager manager, SyncBundle response) {
        manager.applyResponse(response, true);
        List list = new ArrayList<>();
        // The records are copied into a new list, so the returned list is separate from the answer
        // object.
        list.addAll(response.data.records);
        Pair3 result = new Pair3<>(response.pagination.links, list);
        int i = currentDispatchIndex + 63;
        dispatchSeq = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    static okhttp3.Request buildLinkRequest(String s) {
        int i = currentDispatchIndex + 43;
        dispatchSeq = i % 128;
        int i1 = i % 2;
        // s is the full URL as given.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(s).method("GET", null);
        if (builder.build().url() != null) {
            okhttp3.Request request = builder.build();
            try {
                int i2 = dispatchSeq + 123;
                currentDispatchIndex = i2 % 128;
                int i3 = i2 % 2;
                return request;
            } catch (Exception e) {
                throw e;
            }
        }
        try {
            throw new IllegalStateException("url == null");
        } catch (Exception e) {
            throw e;
        }
    }

  /**
   * Takes a feed page in as page-mode entities, saves them to the store and returns (cursor,
   * moments). With the merge switch on and a next cursor present, the moments are rebuilt with
   * collectMoments, with the legacy flag following the step's parity. Otherwise the page's own
   * moments are used.
   */
  static Pair3 toMomentPage(ContentManager manager, FeedResponse response) {
    try {
      manager.handleResponse(response, true);
      PutongApp.store.save(response.entities);
      List list = new ArrayList<>();
      if (FeatureSwitches.isMergeEnabled() && response.content.nextCursor != null) {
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
      return new Pair3<>(response.page.cursor, list);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  static Triple toMomentTriple(ContentManager manager, FeedResponse response) {
    // The same intake as toMomentPage. It returns the cursor, the page's moments and its extra
    // content as they arrived.
    manager.handleResponse(response, true);
    PutongApp.store.save(response.entities);
    Triple triple =
        new Triple<>(response.page.cursor, response.content.moments, response.content.extra);
    int i = dispatchSeed + 0x15;
    dispatchIndex = i % 0x80;
    if (i % 0x02 == 0x00) {
      return triple;
    }
    int zero = 0x31 / 0x00;
    return triple;
  }

  static okhttp3.Request createGetRequest(String url) {
    try {
      int i = dispatchSeed + 0x01;
      dispatchIndex = i % 0x80;
      // RequestFactory supplies a builder already pointed at url.
      okhttp3.Request.Builder builder = RequestFactory.getInstance().newBuilder(url).method("GET", null);
      if (i % 0x02 != 0x00) {
        int length = ((Object[]) null).length;
      }
      okhttp3.Request request = builder.build();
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

  /**
   * Builds a user's feed page. With includeStored, the owner's drafts come first in itemsById2's
   * insertion order, followed by the page's moments. For example, two drafts and a page of 10 give
   * 12 entries with the drafts at 0 and 1. When the url starts with the base URL plus the decoded
   * suffix and the feed sync or live update switch is on, the list replaces itemList.
   */
  static Pair3 toFilteredMomentPage(ContentManager manager, boolean includeStored,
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
          if (moment.userId.equals(ownerId)) {
            list.add(moment);
            int i2 = dispatchSeed + 0x69;
            dispatchIndex = i2 % 0x80;
          }
        }
      }
      if (FeatureSwitches.isMergeEnabled() && response.content.nextCursor != null) {
        list.addAll(manager.collectMoments(response, true));
      } else {
        list.addAll(response.content.moments);
      }
      UserSession store = PutongApp.store;
      store.save(response.entities);
      if ((FeatureSwitches.isFeedSyncEnabled() || FeatureSwitches.isLiveUpdateEnabled())
          && url.startsWith(PutongApp.settings.apiBaseUrl()
              + decodeString(23, 329, '\u76b3').intern())) {
        manager.itemList.onNext(list);
      }
      // completionSubject fires when live updates are on, or when they are off and the completion
      // switch is on.
      if (!FeatureSwitches.isLiveUpdateEnabled()) {
        int i = dispatchSeed + 0x01;
        dispatchIndex = i % 0x80;
        if (FeatureSwitches.isCompletionSignalEnabled()) {
          manager.completionSubject.onNext(DefaultHolder.INSTANCE);
        }
      } else {
        manager.completionSubject.onNext(DefaultHolder.INSTANCE);
      }
      return new Pair3<>(response.page.cursor, list);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * True when option is absent from list, judged by List.contains and so by option's equals.
   */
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
    if (key.length == 0) return; // the packed table is absent: the table stays unset
    // asCharBuffer reads the bytes as big-endian pairs, so 922 characters need at least 1844
    // bytes; with fewer, get throws BufferUnderflowException.
    ByteBuffer.wrap(key).asCharBuffer().get(table, 0, 922);
    // The table is set before the key, and decodeString reads both.
    charTable = table;
    decodeKey = 8080049786254022664L;
  }

  // The other names the methods above call the table lookup by.

  static String decode(int size, int offset, char decryptionAttribute) {
    // decode and decrypt pass their arguments through unchanged.
    return decodeString(size, offset, decryptionAttribute);
  }

  static String decrypt(int size, int offset, char decryptionAttribute) {
    return decodeString(size, offset, decryptionAttribute);
  }

  /**
   * Rethrows any throwable unchanged, checked ones included, for the @SneakyThrows bodies above;
   * the return type only lets callers write "throw rethrow$(t)".
   */
  static RuntimeException rethrow$(Throwable thrown) {
    throw ContentManager.<RuntimeException>sneakyThrow(thrown);
  }

  /**
   * The unchecked cast to T is erased at run time, so the throwable leaves as it is and the
   * compiler accepts it without a throws clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  final int super$hashCode() {
    return super.hashCode();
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
    if (charTable == null) size = 0; // no table: nothing is decoded, the string is empty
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
      // Character i takes table entry offset + i, mixed with decodeKey times i and with the
      // attribute, and the char cast keeps the low 16 bits. For size 3 at offset 10 it reads
      // entries 10, 11 and 12, so offset + size must stay within 922.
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
    // mergeMoment merges over the cached copy, caches the result and fires itemsSubject only when
    // the cached one changed.
    Moment merged = manager.mergeMoment(moment);
    if (i % 0x02 != 0x00) {
      int length = ((Object[]) null).length;
    }
    return merged;
  }

  static Boolean hasSameId(Moment moment, Moment other) {
    // A null other gives false. Otherwise the ids are compared with equals, so other.id must be
    // non-null.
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

  /**
   * Takes the error without passing it on; only the counter moves.
   */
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

  static dWe access$14200(ContentManager manager, String id, boolean flag, String first, String second) {
    return loadMoments(manager, id, flag, first, second);
  }

  static void access$36800(Throwable error) {
    logError(error);
  }

  static int access$39600(ChatMessage first, ChatMessage second) {
    return compareMessagesByTime(first, second);
  }

  static void access$36900(ContentManager manager, Moment moment, List list) {
    applyMedia(manager, moment, list);
  }

  static Moment access$37500(ContentManager manager, Moment moment, Moment original, List list) {
    return onMediaUploaded(manager, moment, original, list);
  }

  static Unit access$35300(ContentManager manager, Moment draft, Moment original, SyncBundle response) {
    return onMomentPublished(manager, draft, original, response);
  }

  static Unit access$39700(ContentManager manager, ChatMessage message, SyncBundle response) {
    return onCommentDeleted(manager, message, response);
  }

  static okhttp3.Request access$39100(String userId, String momentId, ChatMessage message) {
    return buildPostCommentRequest(userId, momentId, message);
  }

  static okhttp3.Request access$40800(String userId, String momentId, ChatMessage message) {
    return buildDeleteCommentRequest(userId, momentId, message);
  }

  static okhttp3.Request access$39800(Moment moment) {
    return buildDeleteMomentRequest(moment);
  }

  static Observable mapMoments(Func1 func, Moment moment) {
    return applyToMoment(func, moment);
  }

  /** The stream the function makes of the message. */
  static Observable mapChat(Func1 func, ChatMessage message) {
    return (Observable) func.call(message);
  }

  /** The stream the deferred function makes. */
  static Observable wrapCallable(rx.functions.Func0 callable) {
    return (Observable) callable.call();
  }

  /** Keeps the profile among the pages (storePage). */
  final void saveUser(UserProfile7 profile) {
    storePage(profile);
  }

  /** The moment as the server now has it (fetchMoment). */
  final Observable fetchMomentsCall(Moment moment) {
    return fetchMoment(this, moment);
  }

  // The callbacks' names for the members above.

  /** Keeps the upserted moment (upsertMoment), outside any transaction. */
  static void access$34300(ContentManager manager, Moment moment) {
    upsertMoment(manager, moment);
  }

  /** The request that posts the moment (buildPostRequest). */
  static okhttp3.Request access$35000(Moment moment) {
    return buildPostRequest(moment);
  }

  /** Keeps the moment in a transaction and hands the answer on (linkMoment). */
  static SyncBundle access$35100(ContentManager manager, Moment moment, SyncBundle response) {
    return linkMoment(manager, moment, response);
  }

  /** Drops the moment's stored row (deleteLocalCopy). */
  static void access$36500(ContentManager manager, Moment moment) {
    deleteLocalCopy(manager, moment);
  }

  static Boolean access$37100(ContentManager manager, String id, List list) {
    return checkDraft(manager, id, list);
  }

  static dWe access$37400(List list) {
    return uploadMedia(list);
  }

  /** The moment as the server now has it (fetchMoment). */
  static Observable access$49000(ContentManager manager, Moment moment) {
    return fetchMoment(manager, moment);
  }

  /** A failed upload of the moment under key (handleUploadError). */
  final void handleError(String key, Moment moment, Throwable error) {
    handleUploadError(this, key, moment, error);
  }

  /** Uploads the saved moment's attachments (uploadAttachments). */
  final Observable mapMoment(String key, Moment moment, Moment saved) {
    return uploadAttachments(this, key, moment, saved);
  }

  /** Whether key is still the current upload (isCurrentFor). */
  final Boolean momentsUpdate(String key, Moment moment) {
    return isCurrentFor(this, key, moment);
  }

  static Observable mapMoments2(Func1 func, Moment moment) {
    return transformMoment(func, moment);
  }

  /** Whether the other moment is this one (hasSameId). */
  static Boolean mapMoment2(Moment moment, Moment other) {
    return hasSameId(moment, other);
  }

  final Moment prepareMoment(Moment moment) {
    return prepareItem(moment);
  }

  /** The moment's stream (createMomentStream). */
  final Observable buildMoment(Moment moment) {
    return createMomentStream(this, moment);
  }

  /** The comment with its author, time and local id filled in (prepareComment). */
  static ChatMessage buildChat(ChatMessage message) {
    return prepareComment(message);
  }

  final dWe<DefaultHolder> updateChat(ChatMessage message) {
    return notifyGroupChanged(message);
  }

  /** The request that posts the comment to the user's moment (buildPostCommentRequest). */
  static okhttp3.Request sendChat(String userId, String momentId, ChatMessage message) {
    return buildPostCommentRequest(userId, momentId, message);
  }

  static okhttp3.Request requestPaged(String channelId, String key, PagingInfo cursor) {
    return buildNestedPageRequest(channelId, key, cursor);
  }

  /**
   * Drops the record's stored reference through removeReference.
   */
  final void saveItem(ItemRecord record) {
    removeReference(this, record);
  }

  /**
   * Whether a stored reference exists for the record, through hasReference.
   */
  static Boolean toRecord(ContentManager manager, ItemRecord record) {
    return hasReference(manager, record);
  }

  final void storeRecord(Map existing, List list, Map sections, ItemRecord record) {
    // Adds the record's moment to list, as collectMoment decides.
    collectMoment(this, existing, list, sections, record);
  }

  // ---- the profiles it keeps, under the names the auto-like page reads them

  /** The manager's cache: the profiles it keeps by id. */
  public final ContentManager cache = this;
  /**
   * The same map object as pagesById, so whatever is stored there is visible here at once, with no
   * copy.
   */
  public final Map<String, UserProfile7> users = pagesById;
}
