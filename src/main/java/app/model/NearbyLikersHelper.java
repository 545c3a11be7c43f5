/*
 * Builds the Rx streams behind the nearby likers entrance and tracks whether the see-limit count
 * has crossed between zero and positive. likersObservable pairs the current user with the latest
 * like data. loadLikers reads the limit store, maps limits to counts, filters them, and flat-maps
 * each count that passes into further work. The static cachedLikeCount is shared: loadLikers seeds
 * it, isVipStateChanged compares against it, and reloadLikes overwrites it. isVip and
 * isVisibleLiker are the checks NearbyLikersView makes before drawing.
 */
package app.model;

import android.text.TextUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public final class NearbyLikersHelper {
   // -1024 marks that no like count has been recorded yet
   static int cachedLikeCount = -1024;

   public static void clearLikers() {
      // Only a non-empty current user id is written, and its state flag is set to false.
      if(!TextUtils.isEmpty(PutongApp.accountManager.currentUserId())) {
         PutongApp.userSession.eventBus.setState(PutongApp.accountManager.currentUserId(), false);
      }

   }

   public static Observable<Pair3<UserProfile7, ResultHolder<UserProfile7>>> observeLikers() {
      return likersObservable();
   }

   /** The likers reloaded each time the count of who saw me changes. */
   public static Observable<Pair3<UserProfile7, ResultHolder<UserProfile7>>> observeVisitors() {
      return loadLikers();
   }

   public static Observable<Pair3<UserProfile7, ResultHolder<UserProfile7>>> likersObservable() {
      // combineLatest waits until both the user stream and likeStream have emitted, then emits a
      // new pair whenever either one emits.
      return Observable.combineLatest(PutongApp.userSession.eventBus.observeUser(PutongApp.accountManager.currentUserId()), PutongApp.userSession.notifyManager.likeStream, LikerPairCombiner.INSTANCE);
   }

   public static Observable<Pair3<UserProfile7, ResultHolder<UserProfile7>>> loadLikers() {
      // Seeds the cached count from the current limits before the stream is built, using 0 when no
      // limits are known, so later change checks start from the present state.
      UserLimits limits = PutongApp.userSession.currentMatch;
      if(limits != null && limits.seeLimit != null) {
         cachedLikeCount = limits.seeLimit.count;
      } else {
         cachedLikeCount = 0;
      }

      UserSession session = PutongApp.userSession;
      Observable limitsStream = session.limitStore.load(new SessionLimitsFunc(session));
      SeeLimitCountFunc countFunc = SeeLimitCountFunc.INSTANCE;
      // Wrapping OnSubscribeMap in unsafeCreate behaves like limitsStream.map(countFunc): each
      // limits object becomes its see-limit count.
      OnSubscribeMap mapped = new OnSubscribeMap<>(limitsStream, countFunc);
      Observable counts = Observable.unsafeCreate(mapped);
      IntegerMapFunc2 changedFunc = IntegerMapFunc2.INSTANCE;
      OnSubscribeFilter filtered = new OnSubscribeFilter<>(counts, changedFunc);
      // Counts go through IntegerMapFunc2 as a filter; each count that passes is flat-mapped by
      // IntegerLikersFunc, and that result by TtMapFunc.
      return Observable.unsafeCreate(filtered).flatMap(IntegerLikersFunc.INSTANCE).flatMap(TtMapFunc.INSTANCE);
   }

   public static boolean isVisibleLiker(UserProfile7 user) {
      boolean visible;
      if(user != null) {
         if(user.isDeleted()) {
            visible = false;
         } else if(!user.tags.contains(AccountTag.hidden)) {
            visible = true;
         } else {
            // A hidden user counts as visible only when PutongApp.selfId equals the event bus's
            // current self id.
            visible = PutongApp.selfId.get().equals(PutongApp.userSession.eventBus.selfIdSubject.get());
         }
      } else {
         visible = false;
      }

      return visible;
   }

   public static boolean isVip() {
      UserLimits limits = PutongApp.userSession.currentMatch;
      int count;
      if(limits != null && limits.seeLimit != null) {
         count = limits.seeLimit.count;
      } else {
         count = 0;
      }

      boolean vip;
      if(count > 0) {
         vip = true;
      } else {
         vip = false;
      }

      return vip;
   }

   public static void sendLikeCount() {
      UserLimits limits = PutongApp.userSession.currentMatch;
      Object likeCount;
      if(limits != null && limits.seeLimit != null) {
         Long zero = Long.valueOf(0L);
         // Non-VIP users send 0 in place of the real like count; sendLike gets a null first
         // argument and 5 in both cases.
         if(limits.seeLimit.count > 0) {
            likeCount = Long.valueOf(PutongApp.userSession.notifyManager.likeCount);
         } else {
            likeCount = zero;
         }

         PutongApp.userSession.notifyManager.sendLike(null, ((Long)likeCount).longValue(), 5);
      } else {
         Observable.just(DefaultHolder.INSTANCE);
      }

   }

   static Integer likeCountOf(UserLimits limits) {
      // A missing limits object or a missing seeLimit maps to 0 rather than failing.
      return limits == null || limits.seeLimit == null ? 0 : limits.seeLimit.count;
   }

   // True only when the count crosses between zero and positive since the last recorded value
   static Boolean isVipStateChanged(Integer count) {
      int previous = cachedLikeCount;
      Boolean changed;
      // The first call after the sentinel only records the count and reports no change. Example:
      // with 0 cached, a count of 3 gives true; with 5 cached, 2 gives false and 0 gives true.
      if(previous == -1024) {
         cachedLikeCount = count;
         changed = Boolean.valueOf(false);
      } else {
         changed = Boolean.valueOf(cachedLikeCount <= 0 && count.intValue() > 0 || cachedLikeCount > 0 && count.intValue() <= 0);
      }

      return changed;
   }

   static Observable reloadLikes(Integer count) {
      // Records the new count so the next change check compares against it, then sends the real
      // like count when it is positive and 0 otherwise.
      cachedLikeCount = count;
      Long zero = Long.valueOf(0L);
      Long likeCount = count.intValue() > 0 ? Long.valueOf(PutongApp.userSession.notifyManager.likeCount) : zero;
      return PutongApp.userSession.notifyManager.sendLike(null, likeCount.longValue(), 5);
   }

   static Observable likersOnce(DefaultHolder trigger) {
      // Same pairing as likersObservable, but it completes after the first pair.
      return Observable.combineLatest(PutongApp.userSession.eventBus.observeUser(PutongApp.accountManager.currentUserId()), PutongApp.userSession.notifyManager.likeStream, LikerPairCombiner.INSTANCE).take(1);
   }

   static Observable getLikersCount(Integer count) {
      return reloadLikes(count);
   }

   static Boolean getLikersType(Integer count) {
      return isVipStateChanged(count);
   }

   static Observable ensureReady(DefaultHolder trigger) {
      return likersOnce(trigger);
   }
}
