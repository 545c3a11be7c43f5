/*
 * Shows nearby users as a two-column grid under a single header row, and lets the viewer like,
 * pass or super-like them by swiping a card, opening a profile or pressing a button. onInit
 * subscribes to buildDataObservable, which pairs the latest user list with a lock flag from the
 * quota source; onDataLoaded copies that pair into the adapter and the shared locked field. While
 * locked is false the grid shows at most ten users, and swipes or clicks open purchase dialogs
 * instead of sending likes. Each accepted like goes through handleSwipe, which checks the account
 * and quotas, sends the like, and removes the card locally. Profile results come back through
 * onActivityResult and are replayed only after the next resume event.
 */
package com.p1.mobile.putong.ui.vip;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.model.AccountChecks;
import app.model.BaseListAdapter;
import app.model.DataHub;
import app.model.DisplayUtils;
import app.model.FooterLayout;
import app.model.Gender2;
import app.model.PutongApp;
import app.model.HeaderLayout;
import app.model.EventType2;
import app.model.LikeQuota;
import app.model.ConversationState;
import app.model.ChatState;
import app.model.Lists;
import app.model.MatchTag;
import app.model.NearbyAccountCheckCallback;
import app.model.NearbyHeaderView;
import app.model.NearbyLikeErrorAction;
import app.model.NearbyLikeResultAction;
import app.model.NearbyLocationPredicate;
import app.model.NearbyLockStateComparator;
import app.model.NearbyLockedBar;
import app.model.NearbyLockedBarClickListener;
import app.model.NearbyProfileCallback;
import app.model.NearbyProfileResultAction;
import app.model.NearbyQuotaMapper;
import app.model.NearbyResumeFilter;
import app.model.NearbySuperLikeDialogCallback;
import app.model.NearbySuperLikeQuotaAction;
import app.model.NearbySuperLikeQuotaFilter;
import app.model.NearbySuperLikeTipAction;
import app.model.NearbyTipRemover;
import app.model.UserProfile7;
import app.model.NearbyUserBindAction;
import app.model.NearbyUserMatcher;
import app.model.NearbyUserPlaceAction;
import app.model.NearbyUserPlaceErrorAction;
import app.model.NearbyUserView;
import app.model.NearbyUsersCleanupAction;
import app.model.NearbyUsersCombiner;
import app.model.NearbyUsersDataAction;
import app.model.NearbyUsersSetupAction;
import app.model.NearbyUsersStreamFactory;
import app.model.NearbyVipDialogCallback;
import app.model.NearbyVipQuotaAction;
import app.model.NearbyVipQuotaFilter;
import app.model.ObjectUtils;
import app.model.PlaceResolver;
import app.model.PlaceholderLayout;
import app.model.LikeQuotas;
import app.model.QuotaLoader;
import app.model.Res;
import app.model.SocialRequestCallback;
import app.model.SocialService;
import app.model.BooleanPreference;
import app.model.SwipeCardView2;
import app.model.SwipeConstants;
import app.model.SwipeRecyclerView;
import app.model.SwipeTouchHelper;
import app.model.Switches;
import app.model.SpanUtils;
import app.model.Pair3;
import app.model.UiHandler;
import app.model.DimensionUtil;
import app.model.UserProfile7;
import app.model.UserStatus;
import app.model.ViewBinder;
import app.model.ViewUtils;
import app.model.PurchaseDialog;
import app.model.VipDialogConfigs;
import app.model.VipHelper;
import app.model.VipPage;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Implements NearbyUserView.Listener, so the user cells call back into superLike, onPictureClick,
 * onSuperLikeLongClick and dismissTip here.
 */
public class NearbyUsersAct extends PutongAct implements NearbyUserView.Listener {
   public FrameLayout container;
   public SwipeRecyclerView recyclerView;
   public FrameLayout emptyView;
   public HeaderLayout headerView;
   public PlaceholderLayout placeholderView;
   public FooterLayout footerView;
   public LinearLayout lockedBar;
   public NearbyLockedBar refreshButton;
   public NearbyUsersAct.NearbyUsersAdapter adapter;
   private boolean pageViewLogged;
   /**
    * Holds the one bubble tip currently attached to container, or null; showTip replaces it, and
    * scrolling, swiping or clicking posts its removal.
    */
   View tipView;
   /**
    * The preference key includes the account's user id, so each account sees the super-like tip
    * once; it defaults to false until showSuperLikeTip sets it.
    */
   private final BooleanPreference superLikeTipsShown = new BooleanPreference(new StringBuilder().append("nearby_superlike_tips_shown_").append(PutongApp.account.userId()).toString(), false);
   /**
    * Taken from the second value of the latest data pair; onSwiped sends real likes only while it
    * is true, and the adapter caps the list while its copy is false.
    */
   private boolean locked;
   /**
    * Time of the last accepted click in milliseconds; 0 means none has been accepted yet.
    */
   private long lastClickTime = 0L;
   /**
    * The user last opened from a picture or swiped; onProfileResult acts on it after the profile
    * screen returns.
    */
   private UserProfile7 selectedUser;

   public NearbyUsersAct() {
   }

   public static Intent createIntent(Act from) {
      return new Intent(from, NearbyUsersAct.class);
   }

   /**
    * Registers the setup and cleanup actions with the lifecycle, then subscribes the combined
    * users and lock stream so every emission reaches NearbyUsersDataAction.
    */
   @Override
   public final void onInit() {
      super.onInit();
      this.registerLifecycle(new NearbyUsersSetupAction(this), NearbyUsersCleanupAction.INSTANCE);
      this.observe(NearbyUsersStreamFactory.INSTANCE).subscribe(new NearbyUsersDataAction(this));
   }

   /**
    * An empty adapter reports 0 items, not 1, so the header disappears and the empty view takes
    * over; the loading placeholder shown by setupPage is swapped for the locked bar.
    */
   private void updateEmptyState() {
      if(this.adapter.getCount() > 0) {
         ViewUtils.setVisible(this.emptyView, false);
      } else {
         ViewUtils.setVisible(this.emptyView, true);
         ViewUtils.setVisible(this.placeholderView, false);
         ViewUtils.setVisible(this.lockedBar, true);
      }

   }

   /**
    * Not allowed opens the general VIP dialog; otherwise a remaining super like is spent as an UP
    * swipe. With none left, VIP users get the super-like purchase flow and others a
    * non-dismissible purchase dialog. Returns true only in the UP-swipe case, whatever handleSwipe
    * then returns.
    */
   @Override
   public final boolean superLike(UserProfile7 user, boolean allowed) {
      if(!allowed) {
         this.openVipDialog("nearbyPictureSuperlike");
         return false;
      } else if(PutongApp.data.quota.superLikes.remaining > 0) {
         this.handleSwipe(SwipeCardView2.Direction.UP, user);
         return true;
      } else {
         UserProfile7 currentUser = PutongApp.data.users.currentUser();
         // The target is set before either purchase path opens, so the flow knows which user the
         // super like was for.
         VipHelper.setTarget(user);
         if(currentUser != null && currentUser.isVip()) {
            VipHelper.openSuperLike(this, null, "nearby", null);
         } else {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.getAct());
            VipHelper.PurchaseType vipType = VipHelper.currentType();
            VipHelper.VipFeature feature = VipHelper.VipFeature.vip_super_like;
            builder.purchaseType = vipType;
            builder.feature = feature;
            builder.dismissible = false;
            builder.source = "nearby";
            builder.callback = new NearbySuperLikeDialogCallback(this);
            builder.show();
         }

         return false;
      }
   }

   /**
    * Returns true only when a like or pass was sent and the card was removed locally; each false
    * return leaves the adapter data unchanged so the caller can redraw the card. Checks run in
    * order: jailed account, AccountChecks interception, restriction, missing quota, then the like
    * limit.
    */
   private boolean handleSwipe(SwipeCardView2.Direction direction, UserProfile7 user) {
      LikeQuotas quota = PutongApp.data.quota;
      LikeQuota likes;
      if(quota == null) {
         likes = null;
      } else {
         likes = quota.likes;
      }

      boolean isLike;
      // RIGHT and UP count as likes and UP alone as a super like; LEFT and any other direction
      // send a pass.
      if(direction != SwipeCardView2.Direction.RIGHT && direction != SwipeCardView2.Direction.UP) {
         isLike = false;
      } else {
         isLike = true;
      }

      boolean isSuperLike;
      if(direction == SwipeCardView2.Direction.UP) {
         isSuperLike = true;
      } else {
         isSuperLike = false;
      }

      UserProfile7 currentUser = PutongApp.data.users.currentUser();
      if(currentUser.isJailed()) {
         JailedDialogLikeAct.start();
         // Redraws the grid so a card that was swiped away on screen comes back.
         this.adapter.notifyDataSetChanged();
         return false;
      } else if(AccountChecks.intercept(this, new NearbyAccountCheckCallback(this))) {
         return false;
      } else if(currentUser.isRestricted()) {
         AccountChecks.showRestricted(this);
         return false;
      } else if(isLike && quota == null) {
         return false;
      } else {
         // Blocks a like when no likes remain and the reset time is still ahead, unless the user
         // is VIP or hidden. Example: startTime 1000 ms, resetSeconds 60, now 30000 gives 60000 +
         // 1000 - 30000 = 31000 > 0, so the VIP page opens.
         if(isLike && likes.remaining == 0 && likes.resetSeconds * 1000 + likes.startTime - PutongApp.clock.now() > 0L && !currentUser.isVip() && !currentUser.statuses.contains(UserStatus.hidden)) {
            Act from = this.getAct();
            VipHelper.PurchaseType vipType = VipHelper.currentType();
            VipHelper.VipFeature feature = VipHelper.VipFeature.vip_unlimited_likes;
            VipHelper.trackFeature(feature, this.selectedUser);
            VipPage.open(from, vipType, feature, false, "likeLimit");
            PutongApp.tracker.track(true, "vip_referral_like_limit_reached", true, new Object[0]);
            return false;
         } else {
            // The request is bound to the lifecycle; a result goes to onLikeResult through
            // NearbyLikeResultAction, which decides whether to open the match screen.
            this.bindToLifecycle(PutongApp.data.social.like(isLike, isSuperLike, null, user, null, null)).subscribe(new NearbyLikeResultAction(this, isSuperLike), NearbyLikeErrorAction.INSTANCE);
            NearbyUsersAct.NearbyUsersAdapter usersAdapter = this.adapter;
            if(usersAdapter.items != null && !Lists.isEmpty(usersAdapter.items)) {
               // The card is removed from the adapter's own copy at once, without waiting for the
               // server.
               int index = Lists.indexOf(usersAdapter.items, new NearbyUserMatcher(user));
               if(index >= 0) {
                  int oldCount = usersAdapter.getCount();
                  usersAdapter.items.remove(index);
                  // Adapter position is list index + 1 because of the header. When the list was
                  // capped, the count stays the same after a removal. Example: 15 users while
                  // unlocked gives 11 before and after, so the whole grid is redrawn. With 3 users
                  // the count drops from 4 to 3, and notifyItemRemoved(index + 1) animates just
                  // that cell.
                  if(Lists.isEmpty(usersAdapter.items) || usersAdapter.getCount() == oldCount) {
                     usersAdapter.notifyDataSetChanged();
                  } else {
                     usersAdapter.notifyItemRemoved(index + 1);
                  }
               }
            }

            this.updateEmptyState();
            return true;
         }
      }
   }

   @Override
   public void onSuperLikeLongClick(View anchor) {
      // Formats the remaining super-like count with US digits and shows it above the long-pressed
      // button for 2500 ms.
      String text = String.format(Locale.US, "\u5269\u4f59 %d \u4e2a", new Object[]{Integer.valueOf(PutongApp.data.quota.superLikes.remaining)});
      this.showTip(anchor, SpanUtils.colorize(text, -1, DimensionUtil.spToPx(3)), 2500);
   }

   /**
    * Removes any earlier bubble first, so at most one tip stays attached to container.
    */
   private void showTip(View anchor, CharSequence text, int duration) {
      if(this.tipView != null) {
         this.container.removeView(this.tipView);
      }

      int padding = DisplayUtils.dp(14.0F);
      this.tipView = ViewUtils.showBubbleTip(this.container, anchor, Res.drawable(this.getAct(), 2130837815), text, -1, 14, 17, duration, padding, DisplayUtils.dp(10.0F), padding, DisplayUtils.dp(20.0F), DisplayUtils.dp(230.0F), 17, 0, DisplayUtils.dp(-2.0F), false, null);
   }

   /**
    * Any open tip is removed on the next frame. Double clicks are dropped. Allowed users open
    * their profile with request code 0, which onActivityResult later matches, and others get the
    * VIP dialog.
    */
   @Override
   public final void onPictureClick(NearbyUserView itemView, boolean allowed, UserProfile7 user) {
      if(this.tipView != null) {
         this.container.post(new NearbyTipRemover(this));
      }

      if(this.isNotDoubleClick()) {
         if(allowed) {
            this.selectedUser = user;
            this.startForResult(ProfileAct.createIntent(this.getAct(), user.id, "nearbyPictureClick", true), 0, new NearbyProfileCallback(itemView));
         } else {
            this.openVipDialog("nearbyPictureClick");
         }
      }

   }

   /**
    * Rejects a click less than 300 ms after the last accepted one. Rejected clicks don't move the
    * window: with the last accepted at 1000, a click at 1200 is dropped and one at 1300 is
    * accepted. A clock that moved backwards (now < lastClickTime) always accepts.
    */
   public final boolean isNotDoubleClick() {
      long now = System.currentTimeMillis();
      boolean accepted;
      if(this.lastClickTime != 0L && now >= this.lastClickTime && now - this.lastClickTime < 300L) {
         accepted = false;
      } else {
         accepted = true;
      }

      if(accepted) {
         this.lastClickTime = now;
      }

      return accepted;
   }

   /**
    * Only request code 0 from the profile screen is handled here, and only when the result code
    * equals the RIGHT, LEFT or UP value. The action waits for the first lifecycle event passing
    * NearbyResumeFilter, so the swipe is applied once the page is back in front, and take(1) keeps
    * it to one run.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if(requestCode != 0) {
         super.onActivityResult(requestCode, resultCode, data);
      } else if(this.selectedUser != null && (resultCode == SwipeCardView2.Direction.RIGHT.value || resultCode == SwipeCardView2.Direction.LEFT.value || resultCode == SwipeCardView2.Direction.UP.value)) {
         (Observable.unsafeCreate(new OnSubscribeFilter(this.lifecycleEvents(), NearbyResumeFilter.INSTANCE))).take(1).subscribe(new NearbyProfileResultAction(this, resultCode, resultCode));
         return;
      }

   }

   /**
    * Opens the purchase dialog typed TYPE_GET_LIKERS with the caller's source label;
    * NearbyVipDialogCallback handles its result.
    */
   private void openVipDialog(String source) {
      PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this);
      builder.config = VipDialogConfigs.defaultConfig();
      PurchaseDialog.Builder typedBuilder = builder.withType(VipHelper.PurchaseType.TYPE_GET_LIKERS);
      typedBuilder.source = source;
      typedBuilder.callback = new NearbyVipDialogCallback(this);
      typedBuilder.show();
   }

   /**
    * Builds the grid: a two-column GridLayoutManager, the span lookup, the cell spacing
    * decoration, the swipe helper and a scroll listener that removes tips.
    */
   @Override
   public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(2130968648, parent, false);
      ViewBinder.bind(this, view);
      ViewBinder.bind(this, view);
      GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
      this.adapter = new NearbyUsersAct.NearbyUsersAdapter();
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setAdapter(this.adapter);
      final NearbyUsersAct.NearbyUsersAdapter spanAdapter = this.adapter;
      // The span lookup and decoration are created once and kept on the adapter, so later calls
      // reuse the same objects.
      if(spanAdapter.spanSizeLookup == null) {
         spanAdapter.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
               // User cells (type 2) take one of the two columns; the header takes the full width.
               return spanAdapter.getItemViewType(position) == 2?1:2;
            }
         };
      }

      layoutManager.setSpanSizeLookup(spanAdapter.spanSizeLookup);
      RecyclerView decoratedView = this.recyclerView;
      NearbyUsersAct.NearbyUsersAdapter decorationAdapter = this.adapter;
      if(decorationAdapter.itemDecoration == null) {
         decorationAdapter.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View child, RecyclerView parentView, RecyclerView.State state) {
               // Only user cells get spacing: 4dp on each side and 8dp below; the header gets
               // none.
               if(child instanceof NearbyUserView) {
                  int spacing = DisplayUtils.dp(4.0F);
                  outRect.right = spacing;
                  outRect.left = spacing;
                  outRect.bottom = spacing * 2;
               }

            }
         };
      }

      decoratedView.addItemDecoration(decorationAdapter.itemDecoration, -1);
      (new SwipeTouchHelper(new NearbyUsersAct.SwipeHandler())).attachTo(this.recyclerView);
      RecyclerView scrolledView = this.recyclerView;
      RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrollStateChanged(RecyclerView listView, int newState) {
            super.onScrollStateChanged(listView, newState);
            // Any state other than 0 (idle) means the list is moving, so an open tip is removed on
            // the next frame.
            if(newState != 0) {
               if(NearbyUsersAct.this.tipView != null) {
                  NearbyUsersAct.this.container.post(new NearbyTipRemover(NearbyUsersAct.this));
                  return;
               }
            }

         }
      };
      scrolledView.addOnScrollListener(scrollListener);
      return view;
   }

   @Override
   public final void dismissTip() {
      if(this.tipView != null) {
         this.container.post(new NearbyTipRemover(this));
      }

   }

   /**
    * Shows the loading state: title set, unread nearby count reset to 0, a social request started,
    * and the empty view shown with its placeholder and without the locked bar until data arrives.
    */
   public static void setupPage(NearbyUsersAct page, Bundle savedState) {
      page.setTitle("\u64e6\u80a9\u800c\u8fc7\u7684\u4eba");
      PutongApp.data.social.unreadCount.set(Integer.valueOf(0));
      SocialService social = PutongApp.data.social;
      social.request(SocialService.decode('\0', 10, 747).intern(), 0, new SocialRequestCallback(social));
      ViewUtils.setVisible(page.emptyView, true);
      ViewUtils.setVisible(page.placeholderView, true);
      ViewUtils.setVisible(page.lockedBar, false);
   }

   /**
    * Clears the new badge on every cached nearby user and re-emits the same list. The last-visit
    * time is recorded even when the list is empty or null and nothing is emitted.
    */
   public static void clearNewMarks() {
      SocialService social = PutongApp.data.social;
      Object latest = social.nearbyUsers.getValue();
      List users = (List)(latest);
      if(!Lists.isEmpty(users)) {
         for(Iterator iterator = users.iterator(); iterator.hasNext(); ((UserProfile7)iterator.next()).isNew = false) {
            ;
         }

         social.nearbyUsers.onNext(users);
      }

      Switches.prefs().nearbyLastVisit.set(Long.valueOf(PutongApp.clock.now()));
   }

   /**
    * Drops repeated user lists with equals-based distinctUntilChanged. The quota source is mapped
    * by NearbyQuotaMapper into the lock state that onDataLoaded reads as a Boolean.
    */
   public static Observable buildDataObservable() {
      Observable nearbyUsers = PutongApp.data.social.nearbyUsers;
      Observable.Operator operator = OperatorDistinctUntilChanged.instance();
      Observable lifted = nearbyUsers.lift(operator);
      Observable users = lifted;
      DataHub data = PutongApp.dataHub;
      Observable quota = data.quotaSource.observe(new QuotaLoader(data));
      OnSubscribeMap mapped = new OnSubscribeMap(quota, NearbyQuotaMapper.INSTANCE);
      Observable lockState = Observable.unsafeCreate(mapped);
      // Every emission pairs the latest user list with the latest lock state. Repeated lock states
      // are dropped by distinctUntilChanged, so they do not trigger an emission on their own.
      return Observable.combineLatest(users, lockState.distinctUntilChanged(NearbyLockStateComparator.INSTANCE), NearbyUsersCombiner.INSTANCE);
   }

   /**
    * The pair's first value is the user list and its second the lock flag. The adapter is refilled
    * only when the flag changed or the list differs. It clears and copies into its own list, so
    * the local removals in handleSwipe never change the source list.
    */
   public static void onDataLoaded(NearbyUsersAct page, Pair3 result) {
      List users = (List)result.first;
      page.locked = ((Boolean)result.second).booleanValue();
      NearbyUsersAct.NearbyUsersAdapter usersAdapter = page.adapter;
      boolean locked = page.locked;
      if(usersAdapter.lastLocked != locked || usersAdapter.items == null || !ObjectUtils.equals(users, usersAdapter.items)) {
         usersAdapter.lastLocked = locked;
         usersAdapter.items.clear();
         usersAdapter.items.addAll(users);
         usersAdapter.notifyDataSetChanged();
      }

      page.updateEmptyState();
      // The refresh button shows only when locked is true and there is at least one user; its
      // click listener is set again on each load.
      ViewUtils.setVisible(page.refreshButton, page.locked ^ true && !Lists.isEmpty(users));
      ViewUtils.setOnClick(page.refreshButton, new NearbyLockedBarClickListener(page));
      // The super-like tip is posted to the UI thread after the grid is updated, so the first
      // visible cell already exists when showSuperLikeTip looks it up.
      if(Switches.nearbySuperLikeEnabled() && !page.superLikeTipsShown.get().booleanValue() && !Lists.isEmpty(users)) {
         UiHandler.post(new NearbySuperLikeTipAction(page));
      }

      // The page view is tracked once per page instance, with the user count and the number of
      // users matching NearbyLocationPredicate.
      if(!page.pageViewLogged) {
         PutongApp.tracker.track(true, "nearbylist.pageview", false, new Object[]{"NearbyUserNumber", Integer.valueOf(users.size()), "labelNumber", Integer.valueOf(Lists.count(users, NearbyLocationPredicate.INSTANCE))});
         page.pageViewLogged = true;
      }

   }

   public static void openMediaPicker(NearbyUsersAct page) {
      page.startActivityForResult(MediaPickerAct.createIntent(page.getAct(), 1, false, false, true, null), 786);
   }

   /**
    * Only a matched state opens the match screen. Only the first status tag is checked: both
    * super-liked gives 13; the other super-liked gives 12 if this was a super like, else 11;
    * secretcrush gives 1; anything else, including no tags, gives 0.
    */
   public static void onLikeResult(NearbyUsersAct page, boolean isSuperLike, ConversationState result) {
      if(result.state == ChatState.matched) {
         byte matchType;
         if(result.status.size() != 0 && result.status.get(0) == MatchTag.superLikedEach) {
            matchType = 13;
         } else if(result.status.size() != 0 && result.status.get(0) == MatchTag.superLiked) {
            if(isSuperLike) {
               matchType = 12;
            } else {
               matchType = 11;
            }
         } else if(result.status.size() != 0 && result.status.get(0) == MatchTag.secretcrush) {
            matchType = 1;
         } else {
            matchType = 0;
         }

         page.startForResult(MatchAct.createIntent(page.getAct(), Lists.toList(new String[]{result.id}), matchType, new ArrayList<String>()), -1, new MatchAct.ActHolder());
      }

   }

   public static void onVipDialogResult(NearbyUsersAct page, VipHelper.PurchaseType vipType, Act from, String source) {
      DataHub data = PutongApp.dataHub;
      Observable quota = page.bindToLifecycle(data.quotaSource.observe(new QuotaLoader(data)));
      OnSubscribeFilter filtered = new OnSubscribeFilter(quota, NearbyVipQuotaFilter.INSTANCE);
      (Observable.unsafeCreate(filtered)).take(1).subscribe(NearbyVipQuotaAction.INSTANCE);
   }

   /**
    * Finds the first visible position and moves past the header at 0. The tip is anchored to that
    * cell's super-like button. The shown flag is set only if a user cell was found, so a later
    * data load can try again.
    */
   public static void showSuperLikeTip(NearbyUsersAct page) {
      GridLayoutManager layoutManager = (GridLayoutManager)page.recyclerView.getLayoutManager();
      int position = layoutManager.findFirstVisibleItemPosition();
      // position 0 is the header row
      if(position == 0) {
         ++position;
      }

      View child = layoutManager.findViewByPosition(position);
      if(child instanceof NearbyUserView) {
         NearbyUserView itemView = (NearbyUserView)child;
         page.showTip(itemView.superLikeButton, "\u514d\u8d39\u9001\u8d85\u7ea7\u559c\u6b22\uff0c\u6210\u529f\u7387\u7ffb\u500d", 4000);
         page.superLikeTipsShown.set(Boolean.valueOf(true));
      }

   }

   public static void removeTip(NearbyUsersAct page) {
      page.container.removeView(page.tipView);
   }

   public static Boolean isResumedEvent(EventType2 event) {
      boolean resumed;
      if(event == EventType2.RESUME) {
         resumed = true;
      } else {
         resumed = false;
      }

      return Boolean.valueOf(resumed);
   }

   /**
    * An UP result is treated as a super like, allowed only when the super-like privilege quota is
    * above 0. Any other value becomes a direction for handleSwipe on the user opened from the
    * grid.
    */
   public static void onProfileResult(NearbyUsersAct page, int swipeValue, int directionValue, EventType2 event) {
      if(swipeValue == SwipeCardView2.Direction.UP.value) {
         LikeQuotas quota = PutongApp.data.quota;
         boolean allowed;
         if(quota != null && quota.superLikePrivilege.remaining > 0) {
            allowed = true;
         } else {
            allowed = false;
         }

         page.superLike(page.selectedUser, allowed);
      } else {
         SwipeCardView2.Direction direction = SwipeCardView2.Direction.fromValue(directionValue);
         page.handleSwipe(direction, page.selectedUser);
      }

   }

   /**
    * Waits for the first quota emission that passes NearbySuperLikeQuotaFilter, bound to this
    * page's lifecycle, and then runs NearbySuperLikeQuotaAction once.
    */
   public static void onSuperLikeDialogResult(NearbyUsersAct page, VipHelper.PurchaseType vipType, Act from, String source) {
      DataHub data = PutongApp.dataHub;
      Observable quota = page.bindToLifecycle(data.quotaSource.observe(new QuotaLoader(data)));
      OnSubscribeFilter filtered = new OnSubscribeFilter(quota, NearbySuperLikeQuotaFilter.INSTANCE);
      (Observable.unsafeCreate(filtered)).take(1).subscribe(NearbySuperLikeQuotaAction.INSTANCE);
   }

   /**
    * True only for a non-null quota with at least one super-like privilege left; null gives false.
    */
   public static Boolean hasSuperLikePrivilege(LikeQuotas quota) {
      boolean allowed;
      if(quota != null && quota.superLikePrivilege.remaining > 0) {
         allowed = true;
      } else {
         allowed = false;
      }

      return Boolean.valueOf(allowed);
   }

   /**
    * Ignores the emitted quota and just asks the social service to reload quotas.
    */
   public static void refreshQuotaAfterVipDialog(LikeQuotas quota) {
      PutongApp.data.social.refreshQuota();
   }

   /**
    * Same check as hasSuperLikePrivilege: a null quota or 0 privilege left gives false.
    */
   public static Boolean hasSuperLikePrivilegeForVipDialog(LikeQuotas quota) {
      boolean allowed;
      if(quota != null && quota.superLikePrivilege.remaining > 0) {
         allowed = true;
      } else {
         allowed = false;
      }

      return Boolean.valueOf(allowed);
   }

   public static void refreshQuotaAfterSuperLikeDialog(LikeQuotas quota) {
      PutongApp.data.social.refreshQuota();
   }

   /**
    * The view argument is unused; each click opens the VIP dialog with the locked-bar source.
    */
   public static void onLockedBarClick(NearbyUsersAct page, View view) {
      page.openVipDialog("nearbyLockedBarClick");
   }

   public static Boolean hasLocation(UserProfile7 user) {
      boolean located;
      if(user.location != null) {
         located = true;
      } else {
         located = false;
      }

      return Boolean.valueOf(located);
   }

   public static Boolean hasSuperLikePrivilegeForSuperLikeDialog(LikeQuotas quota) {
      boolean allowed;
      if(quota != null && quota.superLikePrivilege.remaining > 0) {
         allowed = true;
      } else {
         allowed = false;
      }

      return Boolean.valueOf(allowed);
   }

   /**
    * False only for a change from false to true. Example: (false, false), (true, true) and (true,
    * false) give true, and (false, true) gives false.
    */
   public static Boolean isNotUnlocking(Boolean previous, Boolean current) {
      return Boolean.valueOf(previous.booleanValue() == current.booleanValue() || previous.booleanValue() && !current.booleanValue());
   }

   /**
    * Backs the grid with a header at position 0 and users from position 1. Its items list is its
    * own copy, filled by onDataLoaded and trimmed by handleSwipe. lastLocked records the lock
    * state the list was last filled with.
    */
   final class NearbyUsersAdapter extends BaseListAdapter {
      List<UserProfile7> items = new ArrayList();
      RecyclerView.ItemDecoration itemDecoration;
      GridLayoutManager.SpanSizeLookup spanSizeLookup;
      boolean lastLocked;
      /**
       * Turns coordinates into place names for cells whose user has a location but no cached
       * placeName.
       */
      private PlaceResolver geoHelper;

      NearbyUsersAdapter() {
         this.geoHelper = PlaceResolver.create(NearbyUsersAct.this, true);
      }

      // One header row plus the users; capped at ten users while lastLocked is false.
      @Override
      public final int getCount() {
         // Example: 15 users with lastLocked false gives 11 rows, 15 with lastLocked true gives
         // 16, and no users gives 0 so even the header is hidden.
         int count;
         if(this.items != null && !Lists.isEmpty(this.items)) {
            if(!this.lastLocked && this.items.size() > 10) {
               count = 11;
            } else {
               count = 1 + this.items.size();
            }
         } else {
            count = 0;
         }

         return count;
      }

      @Override
      public final Object getItem(int position) {
         UserProfile7 user;
         // Users are stored from index 0 but shown from position 1, so position - 1 maps back to
         // the list; the header returns null.
         if(this.getItemViewType(position) == 2) {
            user = this.items.get(position - 1);
         } else {
            user = null;
         }

         return user;
      }

      @Override
      public final int getItemViewType(int position) {
         int viewType;
         if(position == 0) {
            viewType = 1;
         } else {
            viewType = 2;
         }

         return viewType;
      }

      @Override
      public final void bindItem(View view, Object item, int viewType, int position) {
         UserProfile7 user = (UserProfile7)item;
         switch(viewType) {
         case 1:
            NearbyHeaderView header = (NearbyHeaderView)view;
            UserProfile7 currentUser = PutongApp.data.users.currentUser();
            // A male current user gets the second title; any other gender, or a missing user or
            // profile, gets the first.
            if(currentUser == null || currentUser.profile == null || currentUser.profile.gender != Gender2.male) {
               header.title.setText("找到和你擦肩而过的她，赶紧抱回家！");
               return;
            }

            header.title.setText("找到和你擦肩而过的他，每天偶遇他！");
            return;
         case 2:
            NearbyUserView itemView = (NearbyUserView)view;
            NearbyUsersAct page = NearbyUsersAct.this;
            boolean lastLocked = this.lastLocked;
            PlaceResolver resolver = this.geoHelper;
            // Cells are reused after swipes that may have left them faded, moved or with an
            // overlay showing, so all of that is reset before binding.
            itemView.setAlpha(1.0F);
            itemView.setTranslationY(0.0F);
            itemView.setClickable(true);
            ViewUtils.setShown(itemView.newBadge, user.isNew);
            ViewUtils.setVisible(itemView.likeOverlay, false);
            ViewUtils.setVisible(itemView.nopeOverlay, false);
            ViewUtils.setVisible(itemView.encounterText, user.encounterCount > 0);
            ViewUtils.setVisible(itemView.superLikeButton, Switches.nearbySuperLikeEnabled());
            if(user.encounterCount > 0) {
               itemView.encounterText.setText(String.format(Locale.getDefault(), "\u64e6\u80a9\u800c\u8fc7%d\u6b21", Integer.valueOf(user.encounterCount)));
            }

            // With the place switch off, placeContainer is not touched here. A cached placeName is
            // shown directly; otherwise it is resolved from the coordinates and the place actions
            // update the cell later.
            if(Switches.nearbyPlaceEnabled()) {
               if(user.location != null) {
                  if(!TextUtils.isEmpty(user.placeName)) {
                     itemView.placeText.setText(String.format("\u4f60\u4eec\u5728%s", user.placeName));
                     itemView.placeText.requestLayout();
                     ViewUtils.setVisible(itemView.placeContainer, true);
                  } else {
                     double latitude = user.location.latitude;
                     double longitude = user.location.longitude;
                     NearbyUserPlaceAction onPlace = new NearbyUserPlaceAction(itemView, user);
                     NearbyUserPlaceErrorAction onPlaceError = new NearbyUserPlaceErrorAction(itemView);
                     resolver.resolve(latitude, longitude).subscribeWithError(onPlace, onPlaceError);
                  }
               } else {
                  ViewUtils.setVisible(itemView.placeContainer, false);
               }
            }

            // Watches this user for changes while the cell is bound, passing the lock state the
            // adapter holds at bind time.
            page.bindStream(PutongApp.data.users.observeUser(user.id), true).subscribe(new NearbyUserBindAction(itemView, lastLocked));
            return;
         default:
         }
      }

      @Override
      public final View createItemView(ViewGroup parent, int viewType) {
         View view;
         switch(viewType) {
         case 1:
            view = LayoutInflater.from(NearbyUsersAct.this).inflate(2130969222, parent, false);
            break;
         case 2:
            view = LayoutInflater.from(NearbyUsersAct.this).inflate(2130969226, parent, false);
            break;
         default:
            throw new IllegalArgumentException("Unknown item view type");
         }

         return view;
      }
   }

   /**
    * Turns swipes on user cells into likes or passes. onChildDraw records the direction and
    * whether the swipe went far enough, onSwiped reads those flags, and clearView resets them for
    * the next gesture.
    */
   public final class SwipeHandler extends SwipeTouchHelper.SwipeCallback {
      boolean swipeDone = false;
      boolean rightSwipe = false;
      boolean leftSwipe = false;

      @Override
      public final int getMovementFlags(RecyclerView parent, RecyclerView.ViewHolder holder) {
         RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
         byte flags;
         if(holder.itemView instanceof NearbyUserView && layoutManager instanceof GridLayoutManager) {
            flags = 15;
         } else {
            flags = 0;
         }

         return makeMovementFlags(flags, flags);
      }

      @Override
      public final void onChildDraw(Canvas canvas, RecyclerView parent, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean active) {
         // Action state 1 is a swipe. Progress is twice the horizontal offset over width /
         // widthDivisor, capped at 1 and signed by direction. Example: a range of 200 px and dX of
         // -50 gives 100 / 200 = 0.5, then -0.5, so the nope overlay shows at alpha 0.5.
         if(actionState == 1 && holder.itemView instanceof NearbyUserView) {
            int width = holder.itemView.getMeasuredWidth();
            float distance = Math.abs(dX) * 2.0F;
            float range = width / SwipeConstants.widthDivisor;
            float progress;
            // A zero range, such as an unmeasured cell, gives zero progress instead of dividing by
            // zero.
            if(range == 0.0F) {
               progress = 0.0F;
            } else {
               progress = Math.max(-1.0F, Math.min(distance / range, 1.0F));
            }

            if(!(dX > 0.0F)) {
               progress = -progress;
            }

            NearbyUserView itemView = (NearbyUserView)holder.itemView;
            if(progress != 0.0F && NearbyUsersAct.this.tipView != null) {
               NearbyUsersAct.this.container.post(new NearbyTipRemover(NearbyUsersAct.this));
            }

            if(progress > 0.0F) {
               itemView.likeOverlay.setVisibility(0);
               itemView.nopeOverlay.setVisibility(4);
               itemView.likeOverlay.setAlpha(progress);
               if(active) {
                  this.rightSwipe = true;
                  this.leftSwipe = false;
               }
            } else if(progress < 0.0F) {
               itemView.likeOverlay.setVisibility(4);
               itemView.nopeOverlay.setVisibility(0);
               itemView.nopeOverlay.setAlpha(-progress);
               if(active) {
                  this.rightSwipe = false;
                  this.leftSwipe = true;
               }
            } else {
               itemView.likeOverlay.setVisibility(4);
               itemView.nopeOverlay.setVisibility(4);
               if(active) {
                  this.rightSwipe = false;
                  this.leftSwipe = false;
               }
            }

            // The flags change only while the user's finger is down; a swipe counts as done once
            // progress reaches full strength (|dX| * 2 >= range).
            if(active) {
               float magnitude = Math.abs(progress);
               boolean done = false;
               if(magnitude >= 1.0F) {
                  done = true;
               }

               this.swipeDone = done;
            }
         }

         NearbyUsersAct.this.recyclerView.refreshChild(holder.itemView);
         super.onChildDraw(canvas, parent, holder, dX, dY, actionState, active);
      }

      @Override
      public final void onSwiped(RecyclerView.ViewHolder holder, int swipeDirection) {
         // A real like or pass is sent only when locked is true, the swipe reached full progress
         // and the cell is a user. Direction is LEFT only for a leftward swipe; every other swipe
         // counts as RIGHT.
         if(NearbyUsersAct.this.locked && this.swipeDone && holder.itemView instanceof NearbyUserView) {
            NearbyUserView itemView = (NearbyUserView)holder.itemView;
            NearbyUsersAct.this.selectedUser = itemView.user;
            UserProfile7 user = NearbyUsersAct.this.selectedUser;
            SwipeCardView2.Direction direction;
            if(this.leftSwipe) {
               direction = SwipeCardView2.Direction.LEFT;
            } else {
               direction = SwipeCardView2.Direction.RIGHT;
            }

            if(!NearbyUsersAct.this.handleSwipe(direction, user)) {
               // handleSwipe refused, so the grid is redrawn to bring back the swiped-away card.
               NearbyUsersAct.this.adapter.notifyDataSetChanged();
               return;
            }
         } else {
            // When locked is false, a right swipe opens the VIP dialog. Every swipe on this path
            // redraws the grid so the card returns.
            if(this.rightSwipe && !NearbyUsersAct.this.locked) {
               NearbyUsersAct.this.openVipDialog("nearbyPictureSwipe");
            }

            NearbyUsersAct.this.adapter.notifyDataSetChanged();
            return;
         }

      }

      @Override
      public final void clearView(RecyclerView parent, RecyclerView.ViewHolder holder) {
         this.swipeDone = false;
         this.rightSwipe = false;
         this.leftSwipe = false;
         super.clearView(parent, holder);
      }

      @Override
      public final void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
         super.onSelectedChanged(holder, actionState);
      }

      @Override
      public final boolean onMove(RecyclerView parent, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
         return false;
      }

      @Override
      public final float getSwipeThreshold(RecyclerView.ViewHolder holder) {
         return 0.25F;
      }

      @Override
      public final boolean isLongPressDragEnabled() {
         return false;
      }

      @Override
      public final boolean isItemViewSwipeEnabled() {
         return true;
      }
   }
}
