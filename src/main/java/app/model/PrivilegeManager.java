/*
 * Watches for privilege purchases to take effect and announces them on two PublishSubjects.
 * requestWithData subscribes a one-shot chain on activity events and keeps one Subscription per
 * purchase type in a static map, so a newer request for a type replaces the older one and cancel
 * or unsubscribeAll can stop them. access$10800 builds the polling stream: ticks every five
 * seconds, at most six, until the data watched for the type changes; access$11500 and access$12900
 * pick the refresh to run for a type. access$9000 feeds updateSubject and access$22300 feeds
 * eventSubject, while the other helpers compare and map stream values.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.PublishSubject;
import app.model.ObserveOnIoMapper;
import rx.internal.operators.OperatorOnBackpressureDrop;

public final class PrivilegeManager {
   /**
    * Grant events; a PublishSubject gives observers only what is emitted after they subscribe,
    * with no replay.
    */
   static PublishSubject<PrivilegeEvent> eventSubject;
   /**
    * Update events from access$9000, under the same no-replay rule.
    */
   static PublishSubject<PrivilegeEvent> updateSubject;
   /**
    * Null until the first request creates it, which cancel and unsubscribeAll check for; put keeps
    * at most one entry per type.
    */
   private static Map<PickCardFactory.PurchaseType, Subscription> subscriptions;

   static {
      eventSubject = PublishSubject.create();
      updateSubject = PublishSubject.create();
   }

   /**
    * Only a still-running entry is stopped and removed; a finished one stays in the map until the
    * next request for the type overwrites it. Unknown types and a missing map are no-ops.
    */
   public static void cancel(PickCardFactory.PurchaseType type) {
      if(subscriptions != null) {
         Subscription subscription = subscriptions.get(type);
         if(subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscriptions.remove(type);
         }
      }

   }

   /**
    * Linear search of vipStatuses for the first entry named level; a null list, an empty list or
    * no match all give 0.0. Example: statuses [another level, vip expiring at 1700] with level vip
    * give 1700.0.
    */
   static double findAmount(UserProfile profile, VipLevel level) {
      if(profile.vipStatuses != null && profile.vipStatuses.size() != 0) {
         Iterator iterator = profile.vipStatuses.iterator();

         VipStatus status;
         do {
            if(!iterator.hasNext()) {
               return 0.0D;
            }

            status = (VipStatus)iterator.next();
         } while(status.name != level);

         return status.expiresTime;
      } else {
         return 0.0D;
      }
   }

   /**
    * Update events pass unfiltered; only grant events go through OrderFilter, as in observeEvents.
    */
   public static Observable<PrivilegeEvent> observeAll() {
      return Observable.merge(updateSubject, eventSubject.lift(OrderFilter.instance()));
   }

   /** observeAll as a dWe, for callers that chain dWe operators on the events. */
   public static dWe<PrivilegeEvent> events() {
      return new dWe<>(subscriber -> observeAll().unsafeSubscribe(subscriber));
   }

   public static Observable<PrivilegeEvent> observeEvents() {
      return eventSubject.lift(OrderFilter.instance());
   }

   public static Observable<PrivilegeEvent> observeUpdates() {
      return updateSubject.lift(OrderFilter.instance());
   }

   /**
    * Returns at once; the event is wrapped in a DeferredRunner and handed to
    * UiHandler.runOnUiThread instead of being emitted on the caller's thread.
    */
   public static void postEvent(PickCardFactory.PurchaseType type, Object data) {
      UiHandler.runOnUiThread(new DeferredRunner(type, data));
   }

   public static void request(PickCardFactory.PurchaseType type) {
      requestWithData(type, null);
   }

   /**
    * Of the activity events passing ActResultMapper, skip(1) drops the first and take(1) keeps the
    * second, which ActMapper turns into a stream with the type and data. LongConsumer2 runs on
    * each of that stream's values and PrivacyRunnable runs when it completes; nothing happens
    * before that second event.
    */
   public static void requestWithData(PickCardFactory.PurchaseType type, Object data) {
      Observable activityEvents = Act.activityEvents();
      ActResultMapper nonNullFilter = ActResultMapper.INSTANCE;
      OnSubscribeFilter filtered = new OnSubscribeFilter<>(activityEvents, nonNullFilter);
      Observable chain = Observable.unsafeCreate(filtered).skip(1).take(1).flatMap(new ActMapper(type, data)).doOnNext(new LongConsumer2(type)).doOnCompleted(new PrivacyRunnable(type));
      SaveResult action = new SaveResult();
      Subscription subscription = chain.subscribe(new SaveObserver(action));
      // The new chain is subscribed before the old one for this type is stopped; if the old one
      // already finished, put simply overwrites its entry.
      if(subscriptions == null) {
         subscriptions = new HashMap<>();
      } else {
         Subscription previous = subscriptions.get(type);
         if(previous != null && !previous.isUnsubscribed()) {
            previous.unsubscribe();
            subscriptions.remove(type);
         }
      }

      subscriptions.put(type, subscription);
   }

   /**
    * Stops every live subscription and clears the map, which stays allocated for later requests.
    */
   public static void unsubscribeAll() {
      if(subscriptions != null) {
         Iterator<PickCardFactory.PurchaseType> iterator = subscriptions.keySet().iterator();

         while(iterator.hasNext()) {
            PickCardFactory.PurchaseType type = iterator.next();
            Subscription subscription = subscriptions.get(type);
            if(subscription != null && !subscription.isUnsubscribed()) {
               subscription.unsubscribe();
            }
         }

         subscriptions.clear();
      }

   }

   static void access$9000(PickCardFactory.PurchaseType type, Object data) {
      updateSubject.onNext(new PrivilegeEvent(type, data));
   }

   static Boolean access$10500(Act.ActivityRecord event) {
      return event != null;
   }

   // Polls on a timer until the data watched for this purchase type changes.
   static Observable access$10800(PickCardFactory.PurchaseType type, Object data, Act.ActivityRecord event) {
      // Emits 0, 1, 2, ... at once and then every five seconds, dropping ticks a slow consumer
      // cannot take; take(6) ends it after the tick at 25 seconds.
      Observable interval = Observable.interval(0L, 5L, TimeUnit.SECONDS);
      Observable.Operator tickOperator = OperatorOnBackpressureDrop.instance();
      Observable liftedInterval = interval.lift(tickOperator);
      Observable ticks = liftedInterval.take(6);
      Observable changes;
      // Chooses the change source by type. Each source drops repeats its comparator calls equal,
      // then skip(1) discards the first remaining value, so that value serves only as the baseline
      // and a later difference counts as the change.
      if(PickCardFactory.PurchaseType.TYPE_GET_VIP == type && AbTestUtils.isNewVipEnabled()) {
         Observable source = PutongApp.userSession.privilegeService.privileges.distinctUntilChanged(VipListComparator.INSTANCE).skip(1);
         changes = Observable.unsafeCreate(new OnSubscribeMap<>(source, VipListMapper.INSTANCE));
      } else if(PickCardFactory.isProfileType(type)) {
         Observable source = PutongApp.userSession.eventBus.observeProfile(PutongApp.accountManager.currentUser()).distinctUntilChanged(ProfileVipComparator.INSTANCE).skip(1);
         changes = Observable.unsafeCreate(new OnSubscribeMap<>(source, ProfileVipMapper.INSTANCE));
      } else if(PickCardFactory.isLikersType(type)) {
         UserSession session = PutongApp.userSession;
         // SessionUpdateAction runs on every likers value, including repeats that
         // distinctUntilChanged then drops.
         Observable source = session.likersInfo.doOnNext(new SessionUpdateAction(session)).distinctUntilChanged(LikersComparator.INSTANCE).skip(1);
         changes = Observable.unsafeCreate(new OnSubscribeMap<>(source, ExpiredMapper.INSTANCE));
      } else if(type == PickCardFactory.PurchaseType.TYPE_GET_PRIVATE_SECRET) {
         // Compared with PairEqualityFunction, so a profile on either side with no private secret
         // counts as a change.
         Observable source = PutongApp.userSession.eventBus.observeProfile(PutongApp.accountManager.currentUser()).distinctUntilChanged(PairEqualityFunction.INSTANCE).skip(1);
         changes = Observable.unsafeCreate(new OnSubscribeMap<>(source, PurchaseMapper.INSTANCE));
      } else if(!PickCardFactory.isPrivilegeType(type) && type != PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP
            && type != PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS && type != PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION
            && type != PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE && type != PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE) {
         // Only types outside the privilege-list group get here. The confession-count and peek
         // types watch the privilege list; all others get Observable.just(DefaultHolder), which
         // emits once right away, so their wait ends without any data having changed.
         if(PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT != type && PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_PEEK != type) {
            changes = Observable.just(DefaultHolder.INSTANCE);
         } else {
            Observable source = PutongApp.userSession.privilegeService.privileges.distinctUntilChanged(ConfessionListComparator.INSTANCE).skip(1);
            changes = Observable.unsafeCreate(new OnSubscribeMap<>(source, ConfessionListMapper.INSTANCE));
         }
      } else {
         // The privilege types and the membership, ticket, confession, read-state and package
         // types watch the privilege list with PrivilegeListComparator.
         Observable source = PutongApp.userSession.privilegeService.privileges.distinctUntilChanged(PrivilegeListComparator.INSTANCE).skip(1);
         changes = Observable.unsafeCreate(new OnSubscribeMap<>(source, PrivilegeListMapper.INSTANCE));
      }

      // Every change passes through RefreshResultMapper, which is given the type and data, before
      // it can stop the ticks.
      RefreshResultMapper resultMapper = new RefreshResultMapper(type, data);
      OnSubscribeMap mapped = new OnSubscribeMap<>(changes, resultMapper);
      // The tick stream ends at the first mapped change, or after its sixth tick if none came; the
      // values emitted are tick numbers, not the change itself.
      Observable result = ticks.takeUntil(Observable.unsafeCreate(mapped));
      return (Observable)ObserveOnIoMapper.instance.call(result);
   }

   /**
    * The tick value is ignored, and the branches follow the same order as access$10800. New-VIP
    * and privilege-list types refresh the privilege service, profile and private-secret types
    * refresh the profile, likers types refresh picks, and any other type refreshes nothing.
    */
   static void access$11500(PickCardFactory.PurchaseType type, Long tick) {
      if(type == PickCardFactory.PurchaseType.TYPE_GET_VIP && AbTestUtils.isNewVipEnabled()) {
         PutongApp.userSession.privilegeService.refresh();
      } else if(!PickCardFactory.isProfileType(type) && type != PickCardFactory.PurchaseType.TYPE_GET_PRIVATE_SECRET) {
         if(PickCardFactory.isLikersType(type)) {
            PutongApp.userSession.eventBus.refreshPicks();
         } else if(PickCardFactory.isPrivilegeType(type) || PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP == type
               || PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS == type || PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION == type
               || PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_PEEK == type || PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT == type
               || PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE == type || type == PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE) {
            PutongApp.userSession.privilegeService.refresh();
         }
      } else {
         PutongApp.userSession.eventBus.refreshProfile(PutongApp.accountManager.currentUser(), false);
      }
   }

   /**
    * Per-type follow-up refresh: new-VIP and ticket purchases refresh the profile, both see-picks
    * types refresh picks, the privilege package refreshes both, and any other type refreshes
    * nothing.
    */
   static void access$12900(PickCardFactory.PurchaseType type) {
      if(type == PickCardFactory.PurchaseType.TYPE_GET_VIP && AbTestUtils.isNewVipEnabled()) {
         PutongApp.userSession.eventBus.refreshProfile(PutongApp.accountManager.currentUser(), false);
      } else if(type != PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS && type != PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2) {
         if(type == PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS) {
            PutongApp.userSession.eventBus.refreshProfile(PutongApp.accountManager.currentUser(), false);
         } else if(PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE == type) {
            PutongApp.userSession.eventBus.refreshProfile(PutongApp.accountManager.currentUser(), false);
            PutongApp.userSession.eventBus.refreshPicks();
         }
      } else {
         PutongApp.userSession.eventBus.refreshPicks();
      }
   }

   /**
    * Unchanged only if every item in current has an ExpiryItemMatcher match in previous with the
    * same expiredTime; the loop stops at the first miss, and an empty current gives true. Items
    * found only in previous are never checked, so a removal alone reads as unchanged. Example:
    * previous [A exp 10], current [A exp 10, B exp 5] gives false.
    */
   static Boolean access$14200(List previous, List current) {
      boolean same = true;
      for(PrivilegeItem item : (List<PrivilegeItem>)current) {
         PrivilegeItem other = (PrivilegeItem)CollectionUtils.find((Collection)previous, (Func1)new ExpiryItemMatcher(item));
         if(other != null && item.info.expiredTime == other.info.expiredTime) {
            same = true;
         } else {
            same = false;
         }
         if(!same) {
            break;
         }
      }
      return same;
   }

   /**
    * Discards the list: downstream only the fact of a change matters, so each of these mappers
    * returns the shared DefaultHolder.
    */
   static DefaultHolder access$14700(List list) {
      return DefaultHolder.INSTANCE;
   }

   /**
    * Equal when the vip expiry from findAmount matches; two profiles without a vip status both
    * read 0.0 and so compare equal.
    */
   static Boolean access$15100(UserProfile previous, UserProfile current) {
      return findAmount(previous, VipLevel.vip) == findAmount(current, VipLevel.vip);
   }

   static DefaultHolder access$17100(UserProfile profile) {
      return DefaultHolder.INSTANCE;
   }

   /**
    * Only the status expiry is compared; both snapshots and their status must be non-null.
    */
   static Boolean access$17400(PrivilegeSnapshot previous, PrivilegeSnapshot current) {
      return previous.status.expiresTime == current.status.expiresTime;
   }

   static DefaultHolder access$17700(PrivilegeSnapshot snapshot) {
      return DefaultHolder.INSTANCE;
   }

   /**
    * False when either side lacks a private secret, so distinctUntilChanged lets such a pair
    * through as a change.
    */
   static Boolean access$18700(UserProfile previous, UserProfile current) {
      return previous.privateSecret != null && current.privateSecret != null && previous.privateSecret.expiresTime == current.privateSecret.expiresTime;
   }

   static DefaultHolder access$19700(UserProfile profile) {
      return DefaultHolder.INSTANCE;
   }

   /**
    * Same walk as access$14200, pairing items with TicketItemMatcher.
    */
   static Boolean access$20000(List previous, List current) {
      boolean same = true;
      for(PrivilegeItem item : (List<PrivilegeItem>)current) {
         PrivilegeItem other = (PrivilegeItem)CollectionUtils.find((Collection)previous, (Func1)new TicketItemMatcher(item));
         if(other != null && item.info.expiredTime == other.info.expiredTime) {
            same = true;
         } else {
            same = false;
         }
         if(!same) {
            break;
         }
      }
      return same;
   }

   static DefaultHolder access$20100(List list) {
      return DefaultHolder.INSTANCE;
   }

   /**
    * Same walk, pairing with CountItemMatcher and comparing info.count instead of expiry. Example:
    * previous [A count 2], current [A count 1] gives false.
    */
   static Boolean access$20300(List previous, List current) {
      boolean same = true;
      for(PrivilegeItem item : (List<PrivilegeItem>)current) {
         PrivilegeItem other = (PrivilegeItem)CollectionUtils.find((Collection)previous, (Func1)new CountItemMatcher(item));
         if(other != null && item.info.count == other.info.count) {
            same = true;
         } else {
            same = false;
         }
         if(!same) {
            break;
         }
      }
      return same;
   }

   static DefaultHolder access$21200(List list) {
      return DefaultHolder.INSTANCE;
   }

   /**
    * TextUtils.equals treats two null ids as equal; access$21600 and access$21800 compare the same
    * way.
    */
   static Boolean access$21500(PrivilegeItem first, PrivilegeItem second) {
      return TextUtils.equals(first.id, second.id);
   }

   static Boolean access$21600(PrivilegeItem first, PrivilegeItem second) {
      return TextUtils.equals(first.id, second.id);
   }

   static Boolean access$21800(PrivilegeItem first, PrivilegeItem second) {
      return TextUtils.equals(first.id, second.id);
   }

   /**
    * Publishes the grant event as a side effect and returns result unchanged, so it fits a map
    * step.
    */
   static DefaultHolder access$22300(PickCardFactory.PurchaseType type, Object data, DefaultHolder result) {
      eventSubject.onNext(new PrivilegeEvent(type, data));
      return result;
   }

   /**
    * Mutable pair of purchase type and caller data with no equals override, so events compare by
    * identity.
    */
   public static final class PrivilegeEvent {
      public PickCardFactory.PurchaseType payType;
      public Object extraData;

      public PrivilegeEvent(PickCardFactory.PurchaseType payType, Object extraData) {
         this.payType = payType;
         this.extraData = extraData;
      }
   }

   public static void postGrantEvent(PickCardFactory.PurchaseType type, Object data) {
      postEvent(type, data);
   }

   // ---- The list, letter and limits steps of the privilege streams (the *Mapper, *Combiner and
   // *Function classes).

   /** Both lists, the first's items first. */
   static List combineLists(List first, List second) {
      // A null list counts as empty, and a new list is always returned, so two nulls give an empty
      // list.
      java.util.ArrayList all = new java.util.ArrayList();
      if (first != null) {
         all.addAll(first);
      }
      if (second != null) {
         all.addAll(second);
      }
      return all;
   }

   /** Both lists, each item once. */
   static List mergeLists(List first, List second) {
      // LinkedHashSet keeps each item's first occurrence, judged by equals and hashCode, in order.
      // Example: [a, b] and [b, c] give [a, b, c].
      java.util.ArrayList all = new java.util.ArrayList(new java.util.LinkedHashSet(combineLists(first, second)));
      return all;
   }

   /** All the lists' items in one list. */
   static List flattenLists(List lists) {
      // Null inner lists are skipped, but lists itself must be non-null and every non-null element
      // must be a Collection.
      java.util.ArrayList all = new java.util.ArrayList();
      for (Object list : lists) {
         if (list != null) {
            all.addAll((Collection) list);
         }
      }
      return all;
   }

   static Object firstOfList(List list) {
      return list == null || list.isEmpty() ? null : list.get(0);
   }

   static Integer sizeOf(List list) {
      return list == null ? 0 : list.size();
   }

   /** Whether the two are the same user. */
   static Boolean compareProfiles(UserProfile7 first, UserProfile7 second) {
      // False when either is null; two users whose ids are both null compare equal.
      return first != null && second != null && TextUtils.equals(first.id, second.id);
   }

   static String resolveUser(UserProfile7 user) {
      return user.id;
   }

   /** Whether the letter the server answered is the one asked about. */
   static Boolean filterLetter(LetterInfo asked, LetterInfo answered) {
      // asked must be non-null; a null answer never matches.
      return answered != null && TextUtils.equals(asked.id, answered.id);
   }

   /** The answered letter, or the one asked about when none came. */
   static LetterInfo lookupLetter(LetterInfo asked, LetterInfo answered) {
      return answered != null ? answered : asked;
   }

   static Pair3<LetterInfo, LetterInfo> mapLetter(LetterInfo asked, LetterInfo answered) {
      return CollectionUtils.pair(asked, answered);
   }

   /** The newer limits, or the older while no newer came. */
   static UserLimits mergeLimits(UserLimits older, UserLimits newer) {
      return newer != null ? newer : older;
   }
}
