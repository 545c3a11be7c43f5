package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Keeps cached moments, user relations and paging streams, and issues the requests that refresh them.
public final class ContentManager extends BaseController {
  public static Pair3<String, Integer> lastChange;
  private static long decodeKey;
  private static char[] charTable;
  static int dispatchSeed = 1;
  static int dispatchIndex;
  /**
   * This key ends with the account id, so each account gets its own flag. The id is read once,
   * when the manager is constructed.
   */
  public BooleanPreference followPref = new BooleanPreference(decodeString(22, 0, '\u02d3').intern() + AppServices.accountManager.getUserId(), false);
  public BooleanPreference unfollowPref = new BooleanPreference(decodeString(21, 22, '\0').intern() + AppServices.accountManager.getUserId(), false);
  public Map<String, Moment> itemsById = new HashMap<>();
  public EventSubject<Map<String, Moment>> itemsSubject = EventSubject.create();
  public EventSubject<Moment> itemAdded = EventSubject.create();
  public EventSubject<Moment> itemUpdated = EventSubject.create();
  public StateSubject<List<Moment>> itemList = StateSubject.createWith(new ArrayList<>());
  public EventSubject<DefaultHolder> completionSubject = EventSubject.create();
  private final Map<String, UserProfile7> pagesById = new HashMap<>();
  public EventSubject<Map<String, UserProfile7>> pagesSubject = EventSubject.create();
  public final Map<String, ChatMessage> entriesById = new HashMap<>();
  public EventSubject<ChatMessage> entryAdded = EventSubject.create();
  public EventSubject<ChatMessage> entryRemoved = EventSubject.create();
  public EventSubject<Pair3<String, Boolean>> flagChanged = EventSubject.create();
  public EventSubject<Pair3<UserProfile7, Boolean>> followChanged = EventSubject.create();
  public EventSubject<Pair3<UserProfile7, Boolean>> matchChanged = EventSubject.create();
  public BooleanPreference autoFollowPref = new BooleanPreference(decodeString(23, 43, '\uc48b').intern() + AppServices.accountManager.getUserId(), false);
  /**
   * Unlike itemsById, this map keeps insertion order.
   */
  public LinkedHashMap<String, Moment> itemsById2 = new LinkedHashMap<>();
  public StateSubject<Boolean> loadingState = StateSubject.create();
  /**
   * Unlike the other preferences, this key has no account id appended, so it is shared across
   * accounts.
   */
  public LongPreference lastSeenPref = new LongPreference(decodeString(29, 66, '\u2d39').intern(), 0L);
  public StateSubject<Pair3<PagingInfo, List<Topic>>> bindingsSubject = StateSubject.create();
  public StateSubject<Pair3<PagingInfo, List<Topic>>> nextPageState = StateSubject.create();
  public StateSubject<Pair3<PagingInfo, List<Topic>>> archiveSubject = StateSubject.create();
  public StateSubject<Double> latestTimeSubject = StateSubject.createWith(0.0);
  public BeautyPref latestTime = new BeautyPref(decodeString(32, 95, '\uea0d').intern() + AppServices.accountManager.getUserId(), 0.0);

  static {
    // The table is filled during class initialization, before any instance exists, so the
    // decodeString calls in the field initializers can rely on it.
    initDecodeTable();
    // On first load dispatchSeed is 1, so step is 104, dispatchIndex becomes 104 and the parity is
    // even. Every write to either counter is taken mod 128, keeping both in 0..127.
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
   * The field initializers read the account id, so an account must be available when the manager
   * is built.
   */
  public ContentManager(AppComponent component) {
    super(component);
  }

  public final void bindListeners() {
    // This observes the session of the account id current at call time.
    userSession.sessionManager.observe(AppServices.accountManager.getUserId()).subscribe(new BeautyChatListInitializer(this));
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
   * True only when the archive stream holds a value whose second element is a non-null, non-empty
   * list. An unset state or a null pair gives false.
   */
  public final boolean hasPendingPages() {
    try {
      Object latest = archiveSubject.state.latest;
      Object value;
      Exception e;
      if (NotificationValues.isValue(latest)) {
        int step = dispatchIndex + 7;
        ContentManager.dispatchSeed = step % 128;
        int parity = step % 2;
        int seed;
        try {
          value = NotificationValues.getValue(latest);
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

  /**
   * The response is mapped by PageMapper for this userId before it is wrapped into a new stream.
   */
  public final DataStream<DefaultHolder> fetchUserPage(String userId) {
    String path = decodeString(18, 153, '\0').intern();
    String tag = decodeString(8, 127, '\0').intern();
    DataStream response = AppServices.userSession.request(path, 0, new PageCall(this, userId, tag), true);
    PageMapper mapper = new PageMapper(this, userId);
    MapOperator mapOperator = new MapOperator<>(response, mapper);
    DataStream result = new DataStream<>(StreamHooks.wrap(mapOperator));
    int step = dispatchSeed + 7;
    dispatchIndex = step % 128;
    int parity = step % 2;
    return result;
  }

  /**
   * This is the same request shape as fetchUserPage, but it uses a different path, a
   * caller-supplied tag and UserListMapper.
   */
  public final DataStream<DefaultHolder> fetchUserList(String userId, String tag) {
    String path = decodeString(18, 171, '\0').intern();
    DataStream response = AppServices.userSession.request(path, 0, new PageCall(this, userId, tag), true);
    UserListMapper mapper = new UserListMapper(this, userId);
    MapOperator mapOperator = new MapOperator<>(response, mapper);
    DataStream result = new DataStream<>(StreamHooks.wrap(mapOperator));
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

  public final DataStream<Pair3<PagingInfo, List<Moment>>> fetchFirstPages() {
    int step = dispatchIndex + 37;
    dispatchSeed = step % 128;
    DataStream<Pair3<PagingInfo, List<Moment>>> feed;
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

  public final DataStream<Pair3<PagingInfo, List<Moment>>> fetchAPage(PagingInfo info) {
    String key = toCursorKey(info.cursor);
    String path = decodeString(11, 286, '\0').intern();
    DataStream response = AppServices.userSession.request(path, 0, new PagesCall(this, key), true);
    int step = dispatchIndex + 87;
    dispatchSeed = step % 128;
    int parity = step % 2;
    return response;
  }

  /**
   * The cache key combines key, cacheScope and freshFlag. The request itself is always sent with
   * fresh set to true and with key kept for the store call.
   */
  public final DataStream<Pair3<PagingInfo, List<Moment>>> fetchPagesByKey(String key, boolean freshFlag) {
    DataStream<Pair3<PagingInfo, List<Moment>>> pages = requestPages(toCacheKey(key, cacheScope, freshFlag), key + decodeString(23, 329, '\u76b3').intern(), true, key);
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

  /**
   * OpenStoreCall receives both the cache key and the path, so it can tie the stored result to
   * this request.
   */
  public final DataStream<Pair3<PagingInfo, List<Moment>>> requestPages(String cacheKey, String path, boolean fresh, String key) {
    try {
      DataStream response = AppServices.userSession.request(path, 0, new OpenStoreCall(this, cacheKey, fresh, key, path), true);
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

  final List<Moment> buildUsers(SyncBundle bundle, boolean useLegacy) {
    // Profiles and collections are indexed before the moments are walked, because MomentBuilder
    // looks items up in these maps.
    HashMap userById = new HashMap<>();
    List profiles;
    try {
      profiles = bundle.data.profiles;
    } catch (Exception e) {
      throw e;
    }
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
    // Collections are optional, and a null list leaves collectionById empty.
    if (collections != null) {
      Lists.forEach(bundle.data.collections, new CollectionIndexer(collectionById));
    }
    ArrayList<Moment> items = new ArrayList<>();
    // A null moment list returns an empty list before any consumer runs. In that case no moment is
    // registered and no tags are forwarded.
    if ((bundle.data.moments == null ? 1 : 0) != 0) {
      int step = dispatchIndex + 41;
      dispatchSeed = step % 128;
      int parity = step % 2;
      return items;
    }
    // The per-moment consumer runs over all moments before MomentBuilder does. useLegacy only
    // selects which consumer that is.
    if (useLegacy) {
      Lists.forEach(bundle.data.moments, new LegacyMomentConsumer(this));
    } else {
      Lists.forEach(bundle.data.moments, new MomentConsumer(this));
    }
    RecentManager source = userSession.recentManager;
    List tags = bundle.data.tags;
    // Tags reach the recent manager only while the UI experiment is active and the tag list is
    // non-null.
    if (UiExperiment.isActive() && tags != null) {
      Lists.forEach(tags, new RecentTagConsumer(source));
      int step = dispatchSeed + 95;
      dispatchIndex = step % 128;
      if (step % 2 != 0) {}
    }
    Lists.forEach(bundle.data.moments, new MomentBuilder(this, userById, items, collectionById));
    return items;
  }

  public final DataStream<Pair3<PagingInfo, List<Moment>>> fetchPagesTagged(String key, String path) {
    DataStream response = AppServices.userSession.request(path, 0, new PagesCall(this, key), true);
    int step = dispatchSeed + 87;
    dispatchIndex = step % 128;
    int parity = step % 2;
    return response;
  }

  /**
   * The loader is observed through ObserveOnIoMapper and mapped per userId, and only then passed
   * to cacheRequest.
   */
  public final DataStream<UserProfile7> fetchProfile(String userId) {
    try {
      DataStream profile;
      try {
        RequestManager requests = this.userSession;
        ResultLoader loader = new ResultLoader(new ProfileCall(userId));
        DataStream loaded = (DataStream) ObserveOnIoMapper.instance.call(loader);
        ProfileMapper mapper = new ProfileMapper(this, userId);
        MapOperator mapOperator = new MapOperator<>(loaded, mapper);
        profile = requests.cacheRequest(null, new DataStream<>(StreamHooks.wrap(mapOperator)), true);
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

  public final DataStream<DefaultHolder> fetchSuggestions() {
    DataStream response;
    try {
      response = userSession.request(decodeString(18, 408, '\0').intern(), -1, new FirstPagesCall(this), true);
    } catch (Exception e) {
      throw e;
    }
    int step = dispatchSeed + 29;
    dispatchIndex = step % 128;
    int parity = step % 2;
    return response;
  }

  public final DataStream<DefaultHolder> fetchRecommendations() {
    int one;
    DataStream response;
    try {
      RequestManager requests = this.userSession;
      String path = decodeString(19, 426, '\0').intern();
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

  public final DataStream<Pair3<PagingInfo, List<UserProfile7>>> recommendAround(String userId, String path) {
    RequestManager requests = AppServices.userSession;
    FeedCall call = new FeedCall(this, userId);
    int one = 1;
    DataStream response = requests.request(path, 0, call, true);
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

  public static DataStream<DefaultHolder> fetchOnePage(String anchor) {
    DataStream response;
    int seed;
    try {
      response = AppServices.userSession.request(decodeString(26, 519, '\0').intern(), -1, new OnePageCall(anchor), true);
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

  public final DataStream<Pair3<PagingInfo, List<Activity2>>> fetchPagesFromSource(String key, String path) {
    DataStream response = AppServices.userSession.request(path, 0, new PagesFromSourceCall(this, key), true);
    int step = dispatchIndex + 111;
    dispatchSeed = step % 128;
    int parity = step % 2;
    return response;
  }

  public final DataStream<Pair3<PagingInfo, List<Activity2>>> fetchAllPages() {
    int step = dispatchSeed + 5;
    dispatchIndex = step % 128;
    String sourceKey;
    int pathLength;
    int pathOffset;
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

  public static DataStream<String> fetchTitles() {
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
    return gate != 27 ? AppServices.userSession.request(decodeString(38, 4269, '\u6404').intern(), 0, TitleCallbacks.instance, false)
        : AppServices.userSession.request(decodeString(14, 567, '\u6404').intern(), 0, TitleCallbacks.instance, true);
  }

  /**
   * This uses the same path as fetchPagesOfUser. Only the key transform differs: toSearchKey here,
   * toPathKey there.
   */
  public final DataStream<Pair3<PagingInfo, List<Activity2>>> fetchPagesOfSelf() {
    int step = dispatchIndex + 89;
    dispatchSeed = step % 128;
    int parity = step % 2;
    DataStream<Pair3<PagingInfo, List<Activity2>>> pages = fetchPagesFromSource(toSearchKey(decodeString(8, 127, '\0').intern()), decodeString(25, 581, '\uc8ee').intern());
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

  public final DataStream<Pair3<PagingInfo, List<Activity2>>> fetchPagesOfUser() {
    int step = dispatchIndex + 109;
    dispatchSeed = step % 128;
    int parity = step % 2;
    DataStream<Pair3<PagingInfo, List<Activity2>>> pages;
    try {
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
   * The session is prefilled with following or unfollow and the current time before the request is
   * issued. FollowCall receives that session along with both flags.
   */
  public final DataStream<ChatSession> followUser(String binding, UserProfile7 currentUser, boolean checkExisting, boolean skipProfile) {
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
    DataStream response;
    try {
      session.state = status;
      session.userTime = AppServices.clock.now();
      response = AppServices.userSession.request(decodeString(9, 631, '\udf64').intern(), -1, new FollowCall(this, skipProfile, binding, currentUser, session, checkExisting), true);
    } catch (Exception e) {
      throw e;
    }
    int step = dispatchIndex + 89;
    dispatchSeed = step % 128;
    int parity = step % 2;
    return response;
  }

  /**
   * True only when the current activity record exists, its activity is a LiveAct and its last
   * event is RESUMED. A null referent fails the instanceof test.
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

  public final void setFollowState(UserProfile7 currentUser, boolean checkExisting) {
    try {
      // A missing chatSession is created first, so every later read of its state can assume it is
      // non-null.
      if (currentUser.chatSession == null) {
        currentUser.chatSession = new ChatSession();
      }
      Exception e;
      updateCounts: {
        mutual: {
          // A state other than followed or matched is simply overwritten with following
          // (checkExisting) or default_, and the toast, notify and cache steps are skipped.
          // followed and matched both fall through to the block that promotes or demotes the
          // relation.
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
            session.state = checkExisting ? FollowStatus2.following : FollowStatus2.default_;
            break updateCounts;
          }
        }
        // Reached only when the prior state was followed or matched. checkExisting turns it into
        // matched, otherwise it drops back to followed.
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
        // The relation cache is invalidated only on the followed/matched path, not when the state
        // becomes following or default_.
        AppServices.userSession.relationCache.invalidate();
        if (currentUser.chatSession.state == FollowStatus2.matched) {
          // The match toast appears at most once while matchToastShown stays false. It is held
          // back whenever a LiveAct is the current, resumed activity.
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
            Toasts.show(2131690170);
            // The flag is set only after the toast is shown, so a match suppressed by the live
            // screen can still show a toast later.
            PhotoAlbumFeedAct.matchToastShown.set(true);
            int step2 = dispatchSeed + 119;
            dispatchIndex = step2 % 128;
            int parity = step2 % 2;
          }
        } else if (currentUser.conversationState == null || !currentUser.conversationState.status.equals(ConversationStatus.matched)) {
          MainThread.run(new FollowNotifyTask(this, currentUser));
        }
      }
      // Counts change on every path, including the early break. Unfollowing decrements only when
      // the count is above zero, so it never goes negative. Following increments with no upper
      // check.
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
      // The whole map is published after each put, not just the changed profile. followChanged
      // then carries the profile together with the direction of the change.
      pagesById.put(currentUser.id, currentUser);
      pagesSubject.onNext(pagesById);
      followChanged.onNext(new Pair3<>(currentUser, checkExisting));
      // The session refresh comes last, so listeners have already seen the new state before it
      // starts.
      AppServices.userSession.sessionManager.update(AppServices.accountManager.getUserId(), false);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * The conversation state is stored on the profile itself, then the full pages map is republished
   * before matchChanged fires.
   */
  public final void setMatchState(ConversationState state, UserProfile7 currentUser, boolean matchExtra, boolean includeChats) {
    currentUser.conversationState = state;
    pagesById.put(currentUser.id, currentUser);
    pagesSubject.onNext(pagesById);
    matchChanged.onNext(new Pair3<>(currentUser, matchExtra));
    int step = dispatchIndex + 71;
    dispatchSeed = step % 128;
    int parity = step % 2;
  }
}
