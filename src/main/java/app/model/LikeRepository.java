/*
 * Holds the current account's likes list in likesSubject and sends like or dislike actions.
 * refreshLikes returns at once when a cached pair exists; otherwise it runs loadLikes through
 * owner.fetchOrCache. In loadLikes the request from buildLikesRequest is fetched, saveLikes
 * records the sync time and passes the bundle to owner.handleSync, and publishLikes pushes the
 * profiles with an emptiness flag. sendLike first removes the target from the seed manager's
 * pending and seed lists, then builds a ConversationState and runs sendLikeRequest. That request's
 * reply goes through ProcessLikeFunction and ExtractFirstFunction.
 */
package app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LikeRepository extends ScopedSubscriber {
  private static int keyInt;
  private static long keyLong = 6263539140661211265L;
  private static char keyChar;
  static int opCounter = 1;
  static int opCounterNext;
  /**
   * Latest likes result: the profile list plus a flag that is true when that list is empty.
   * refreshLikes treats any value held here as a usable cache, whatever the flag says.
   */
  public dZB<Pair3<List<UserProfile7>, Boolean>> likesSubject = dZB.Ho();
  /**
   * Time of the last likes load, written by saveLikes from DateUtils2.now() and -1 until then; the
   * key ends with the account id, so each account keeps its own value.
   */
  public LongPreference lastSyncMillis = new LongPreference(decrypt(new char[]{}, 835584611,
          new char[]{}, '\ucd56',
          new char[]{}).intern() + PutongApp.accountManager.getAccountId(), Long.valueOf(-1L));
  /**
   * Per-account string preference, keyed the same way and defaulting to an empty string.
   */
  public StringPreference pageToken = new StringPreference(decrypt(new char[]{}, 381923625, new char[]{}, '\0',
          new char[]{}).intern() + PutongApp.accountManager.getAccountId(), "");
  /**
   * Per-account long preference that starts at 0.
   */
  public LongPreference syncVersion = new LongPreference(decrypt(new char[]{}, 1337362603,
          new char[]{}, '\ue972',
          new char[]{}).intern() + PutongApp.accountManager.getAccountId(), Long.valueOf(0L));

  /**
   * The session is handed to ScopedSubscriber; the owner field used throughout is not declared in
   * this class, so it comes from that superclass.
   */
  public LikeRepository(UserSession paramUserSession) {
    super(paramUserSession);
  }

  /**
   * With paramBoolean false and a pair already in likesSubject, returns a completed DefaultHolder
   * without any request. Otherwise it loads through fetchOrCache, and the new list reaches
   * subscribers through publishLikes. Example: a first call with false loads, a second call with
   * false reuses the cache, and a call with true always loads again.
   */
  public final dWe<DefaultHolder> refreshLikes(boolean paramBoolean) {
    // Reads the subject's current value without subscribing; value stays null when nothing has
    // been emitted yet.
    Object latest = likesSubject.kgo.kgr;
    Object value;
    if (dWV.ॱᵎ(latest)) {
      int i = opCounter + 73;
      opCounterNext = i % 128;
      int i1 = i % 2;
      value = dWV.ॱᵔ(latest);
      int i2 = opCounterNext + 13;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {}
    } else {
      value = null;
    }
    Pair3 pair = (Pair3) value;
    // a cached result is reused unless a refresh is forced
    if (!paramBoolean && pair != null) {
      int i = opCounter + 77;
      opCounterNext = i % 128;
      int i1 = i % 2;
      return dWe.ॱߴ(DefaultHolder.INSTANCE);
    }
    // fetchOrCache gets a decoded key, 0 and true; the pipeline itself is built only when
    // LoadLikesCallable.call runs.
    return owner.fetchOrCache(decrypt(new char[]{}, 304058834, new char[]{}, '\0',
            new char[]{}).intern(), 0, new LoadLikesCallable(this), true);
  }

  /**
   * paramBoolean1 picks liked or disliked, paramBoolean2 marks a super like, and paramMap is
   * forwarded to ApiRequests.prepareFeed. The profile is removed from the local lists before the
   * request is even built, and nothing here restores it afterwards.
   */
  public final dWe<ConversationState> sendLike(boolean paramBoolean1, boolean paramBoolean2, Map<String, String> paramMap, UserProfile7 userProfile) {
    int i = opCounterNext + 113;
    opCounter = i % 128;
    int i1 = i % 2;
    Object seedValue = null;
    dZB pendingSubject;
    Object latest;
    Object pending;
    if (i1 == 0) {
      pendingSubject = PutongApp.userSession.seedManager.pendingSubject;
      latest = pendingSubject.kgo.kgr;
      boolean hasValue = dWV.ॱᵎ(latest);
      int i3 = 87 / 0;
      pending = hasValue ? dWV.ॱᵔ(latest) : null;
    } else {
      pendingSubject = PutongApp.userSession.seedManager.pendingSubject;
      latest = pendingSubject.kgo.kgr;
      pending = dWV.ॱᵎ(latest) ? dWV.ॱᵔ(latest) : null;
    }
    // The card is searched for only when the pending holder and its items list are both non-null;
    // MatchesCardFunction matches on id.
    if (pending != null) {
      Object latest1 = pendingSubject.kgo.kgr;
      if (((ResultHolder) (dWV.ॱᵎ(latest1) ? dWV.ॱᵔ(latest1) : null)).items != null) {
        int i2 = opCounter + 99;
        opCounterNext = i2 % 128;
        int i3 = i2 % 2;
        Object latest2 = pendingSubject.kgo.kgr;
        ResponseTypes.CardState cardState = (ResponseTypes.CardState) CollectionUtils.find(
                ((ResultHolder) (dWV.ॱᵎ(latest2) ? dWV.ॱᵔ(latest2) : null)).items,
                new MatchesCardFunction(userProfile));
        // The card is removed from the held list in place, and the same holder is then emitted
        // again with onNext so subscribers see the shorter list.
        if (cardState != null) {
          int i4 = opCounterNext + 109;
          opCounter = i4 % 128;
          int i5 = i4 % 2;
          Object latest3 = pendingSubject.kgo.kgr;
          Object holder;
          if (!dWV.ॱᵎ(latest3)) {
            holder = null;
          } else {
            int i6 = opCounterNext + 113;
            opCounter = i6 % 128;
            int i7 = i6 % 2;
            holder = dWV.ॱᵔ(latest3);
          }
          ((ResultHolder) holder).items.remove(cardState);
          Object latest4 = pendingSubject.kgo.kgr;
          Object updated;
          if (dWV.ॱᵎ(latest4)) {
            int i6 = opCounter + 83;
            opCounterNext = i6 % 128;
            if (i6 % 2 != 0) {
              updated = dWV.ॱᵔ(latest4);
              int i7 = 72 / 0;
            } else {
              updated = dWV.ॱᵔ(latest4);
            }
          } else {
            int i6 = opCounter + 45;
            opCounterNext = i6 % 128;
            int i7 = i6 % 2;
            updated = null;
          }
          pendingSubject.onNext(updated);
        }
      }
    }
    // The seed list gets the same treatment, matching by profile id through
    // MatchesProfileFunction. When nothing matches, remove is called with null, which leaves a
    // list without null entries unchanged.
    dZB seedSubject = (dZB) PutongApp.userSession.seedManager.seedSubject;
    Object seedLatest = seedSubject.kgo.kgr;
    Object seed;
    if (!dWV.ॱᵎ(seedLatest)) {
      seed = null;
    } else {
      int i2 = opCounterNext + 57;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {
        seed = dWV.ॱᵔ(seedLatest);
        ((LikeRepository) null).superHashCode();
      } else {
        seed = dWV.ॱᵔ(seedLatest);
      }
    }
    if (seed != null) {
      Object seedLatest1 = seedSubject.kgo.kgr;
      Object seedHolder;
      if (dWV.ॱᵎ(seedLatest1)) {
        int i2 = opCounterNext + 85;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        seedHolder = dWV.ॱᵔ(seedLatest1);
      } else {
        seedHolder = null;
      }
      if (((ResultHolder) seedHolder).items != null) {
        Object seedLatest2 = seedSubject.kgo.kgr;
        List items = ((ResultHolder) (dWV.ॱᵎ(seedLatest2) ? dWV.ॱᵔ(seedLatest2) : null)).items;
        Object seedLatest3 = seedSubject.kgo.kgr;
        if (dWV.ॱᵎ(seedLatest3)) {
          int i2 = opCounterNext + 9;
          opCounter = i2 % 128;
          int i3 = i2 % 2;
          seedValue = dWV.ॱᵔ(seedLatest3);
        }
        items.remove(CollectionUtils.find(((ResultHolder) seedValue).items, new MatchesProfileFunction(userProfile)));
      }
    }
    // The outgoing state is disliked when paramBoolean1 is false and liked otherwise. Its status
    // holds only superLiked for a super like and is empty for a plain like.
    ConversationState conversationState = new ConversationState();
    ChatState state;
    if (!paramBoolean1) {
      state = ChatState.disliked;
    } else {
      int i2 = opCounterNext + 61;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {
        state = ChatState.liked;
        int i3 = 77 / 0;
      } else {
        state = ChatState.liked;
      }
    }
    conversationState.state = state;
    conversationState.status = paramBoolean2 ? CollectionUtils.arrayListOf(new MatchTag[]{MatchTag.superLiked}) : new ArrayList<>();
    // picksTracker is copied only when it is non-empty, so a null or empty tracker leaves the new
    // state's field at its default.
    if (!TextUtils.isEmpty(userProfile.picksTracker)) {
      conversationState.picksTracker = userProfile.picksTracker;
    }
    // Unlike refreshLikes, this passes -1 to fetchOrCache. SendLikeCallable receives the
    // repository, the profile, the new state, the map and the super-like flag.
    return owner.fetchOrCache(decrypt(new char[]{}, -165427439, new char[]{}, '\u3672',
            new char[]{}).intern(), -1, new SendLikeCallable(this, userProfile, conversationState, paramMap, paramBoolean2), true);
  }

  /**
   * Chains the load steps: a RequestObservable over LikesRequestFactory, a map through
   * MapPayloadFunction, ObserveOnIoMapper, and a map through BundleMapFunction. Each map function
   * is bound to this repository, and the wrapped chain is returned.
   */
  static dWe loadLikes(LikeRepository repository) {
    Object defaultValue = RequestObservable.DEFAULT;
    LikesRequestFactory factory = LikesRequestFactory.INSTANCE;
    RequestObservable request = new RequestObservable(factory);
    MapPayloadFunction saveFunction = new MapPayloadFunction(repository);
    dXg saved = new dXg<>(request, saveFunction);
    dWe.u1c3 savedSubscribe = dZw.ˊ(saved);
    dWe savedObservable = new dWe<>(savedSubscribe);
    dWe scheduled = ObserveOnIoMapper.instance.ˋᶥ(savedObservable);
    BundleMapFunction publishFunction = new BundleMapFunction(repository);
    dWe.u1c3 publishedSubscribe = dZw.ˊ(new dXg(scheduled, publishFunction));
    dWe result = new dWe<>(publishedSubscribe);
    int i = opCounterNext + 5;
    opCounter = i % 128;
    if (i % 2 != 0) {
      return result;
    }
    ((LikeRepository) null).superHashCode();
    return result;
  }

  /**
   * Wraps the request prepared for the profile id and state, then lifts it through dXz.Gp(). Each
   * result is mapped with ProcessLikeFunction, then dematerialized, limited with ˬˏ(1) and passed
   * through ObserveOnIoMapper. ExtractFirstFunction then reduces the bundle to a
   * ConversationState. ProcessLikeFunction must come before the dematerialize step because it
   * reads the raw dWf result.
   */
  static dWe sendLikeRequest(LikeRepository repository, UserProfile7 userProfile, ConversationState conversationState, Map map, boolean superLike) {
    dWe request = dWe.of(ApiRequests.prepareFeed(userProfile.id, conversationState, map));
    dXz firstOperator = dXz.Gp();
    dXc firstLift = new dXc<>(request.jWN, firstOperator);
    dWe lifted = new dWe<>(dZw.ˊ(firstLift));
    ProcessLikeFunction processFunction = new ProcessLikeFunction(repository, userProfile, superLike);
    dXg processed = new dXg<>(lifted, processFunction);
    dWe processedObservable = new dWe<>(dZw.ˊ(processed));
    DematerializeOperator secondOperator = DematerializeOperator.Gn();
    dXc secondLift = new dXc<>(processedObservable.jWN, secondOperator);
    dWe single = new dWe<>(dZw.ˊ(secondLift)).ˬˏ(1);
    dWe scheduled = ObserveOnIoMapper.instance.ˋᶥ(single);
    ExtractFirstFunction extractFunction = ExtractFirstFunction.INSTANCE;
    dXg extracted = new dXg<>(scheduled, extractFunction);
    dWe result = new dWe<>(dZw.ˊ(extracted));
    int i = opCounterNext + 85;
    opCounter = i % 128;
    if (i % 2 != 0) {
      return result;
    }
    ((LikeRepository) null).superHashCode();
    return result;
  }

  /**
   * Compares ids with String.equals: a null id on profile throws NullPointerException, while a
   * null id on other just gives false.
   */
  static Boolean isSameProfile(UserProfile7 profile, UserProfile7 other) {
    int i = opCounter + 69;
    opCounterNext = i % 128;
    int i1 = i % 2;
    Boolean same;
    if (i1 == 0) {
      same = profile.id.equals(other.id);
    } else {
      same = profile.id.equals(other.id);
      int i2 = 58 / 0;
    }
    int i3 = opCounter + 3;
    opCounterNext = i3 % 128;
    if (i3 % 2 != 0) {
      ((LikeRepository) null).superHashCode();
      return same;
    }
    return same;
  }

  /**
   * Same id comparison for a CardState; the card matches when its id equals the profile's id.
   */
  static Boolean isSameCard(UserProfile7 profile, ResponseTypes.CardState cardState) {
    int i = opCounterNext + 59;
    opCounter = i % 128;
    Boolean same;
    if (i % 2 == 0) {
      same = profile.id.equals(cardState.id);
      ((LikeRepository) null).superHashCode();
    } else {
      same = profile.id.equals(cardState.id);
    }
    return same;
  }

  /**
   * Only the URL is set on the builder, made by buildUrl from a decoded path; each call builds a
   * new Request.
   */
  static okhttp3.Request buildLikesRequest() {
    int i = opCounterNext + 7;
    opCounter = i % 128;
    int i1 = i % 2;
    okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder()
            .url(buildUrl(decrypt(new char[]{}, 0,
            new char[]{}, '\ucb2e',
            new char[]{}).intern()));
    okhttp3.Request request = builder.build();
    int i2 = opCounterNext + 89;
    opCounter = i2 % 128;
    int i3 = i2 % 2;
    return request;
  }

  /**
   * Records the sync time before handing the bundle to owner.handleSync with the flags shown. It
   * returns the same bundle so a later map step can publish it.
   */
  static SyncBundle saveLikes(LikeRepository repository, SyncBundle bundle) {
    int i = opCounter + 47;
    opCounterNext = i % 128;
    int i1 = i % 2;
    long now = DateUtils2.now();
    repository.lastSyncMillis.set(now);
    repository.owner.handleSync(bundle, null, true, false, false, false);
    int i2 = opCounterNext + 21;
    opCounter = i2 % 128;
    if (i2 % 2 != 0) {
      return bundle;
    }
    int i3 = 79 / 0;
    return bundle;
  }

  /**
   * Forwards to saveLikes with the same arguments.
   */
  static SyncBundle access$17100(LikeRepository repository, SyncBundle bundle) {
    return saveLikes(repository, bundle);
  }

  /**
   * Forwards to publishLikes with the same arguments.
   */
  static DefaultHolder access$17400(LikeRepository repository, SyncBundle bundle) {
    return publishLikes(repository, bundle);
  }

  /**
   * Emits the bundle's profiles together with the result of CollectionUtils.isEmpty. Example:
   * three profiles emit (list, false) and an empty list emits (list, true). It returns
   * DefaultHolder.INSTANCE, so the load pipeline ends in that holder.
   */
  static DefaultHolder publishLikes(LikeRepository repository, SyncBundle bundle) {
    List profiles = bundle.data.profiles;
    boolean empty = CollectionUtils.isEmpty(profiles);
    repository.likesSubject.onNext(new Pair3<>(profiles, empty));
    DefaultHolder result = DefaultHolder.INSTANCE;
    int i = opCounter + 5;
    opCounterNext = i % 128;
    if (i % 2 != 0) {
      ((LikeRepository) null).superHashCode();
      return result;
    }
    return result;
  }

  /**
   * For non-empty data, key needs at least one element and seed at least three, because index 0
   * and index 2 are written before the loop. StringCipher.round then updates both working arrays
   * for each output char.
   */
  static String decrypt(char[] data, int offset, char[] seed, char mask, char[] key) {
    if (data.length == 0) return ""; // the encoded text is absent: nothing is decoded
    int i1 = opCounter + 59;
    opCounterNext = i1 % 128;
    int i2 = i1 % 2;
    // Only these clones are changed, so the caller's key and seed arrays are left intact between
    // calls.
    char[] state = key.clone();
    char[] counter = seed.clone();
    state[0] = (char) (mask ^ state[0]);
    counter[2] += (char) offset;
    int length = data.length;
    char[] out = new char[length];
    int current = opCounterNext;
    int i3 = current + 81;
    opCounter = i3 % 128;
    int i4 = i3 % 2;
    int index = 0;
    while (index < length) {
      int i5 = opCounter + 117;
      opCounterNext = i5 % 128;
      if (i5 % 2 == 0) {
        StringCipher.round(state, counter, index);
        out[index] = (char) (int) (data[index] ^ state[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        index++;
        continue;
      }
      StringCipher.round(state, counter, index);
      out[index] = (char) (int) (data[index] & state[index >>> 5 >>> 4] ^ keyLong ^ keyInt ^ keyChar);
      index += 111;
    }
    return new String(out);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
