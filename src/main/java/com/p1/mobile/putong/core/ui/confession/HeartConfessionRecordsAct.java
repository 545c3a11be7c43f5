/*
 * Shows a scrolling list of confession records and lets the user like, super-like or pass on the
 * people in them. In onCreate the screen subscribes to the shared confessions.records stream, and
 * each emitted ItemList replaces the adapter contents through updateList and switches between the
 * loading, empty and list views. Tapping a row records selectedUser and opens a chat for result;
 * the swipe code that comes back is checked against selectedUser and passed through tryLike's
 * chain of gates before sendLike posts the like. A match result may launch MatchAct and is
 * followed by a reload from cursor 0. The static methods that take the activity as their first
 * argument do the work for list updates, like results, media picking and menu clicks.
 */
package com.p1.mobile.putong.core.ui.confession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearLayoutManager;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.match.MatchAct;
import com.p1.mobile.putong.core.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.core.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.WebViewAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.CollectionUtils;
import app.model.PutongApp;
import l.ArrowDrawable;
import l.AttrIds;
import app.model.PopupDialogs;
import l.ConfessionClearCache;
import l.ConfessionHelpClick;
import l.ConfessionIgnoreError;
import l.ConfessionInitView;
import l.ConfessionIsLoaded;
import l.ConfessionIsLoadedCheck;
import l.ConfessionItemClick;
import l.ConfessionLikeResult;
import l.ConfessionMatchResult;
import l.ConfessionOpenChat;
import l.ConfessionPickMedia;
import l.ConfessionRecordItemView;
import l.ConfessionRefreshAdapter;
import l.ConfessionScheduleRefresh;
import l.ConfessionSuperLike;
import l.ConfessionTintOverflow;
import l.ConfessionUnmatchedFilter;
import l.ConfessionUpdateList;
import l.Condition;
import app.model.DeviceCheck;
import app.model.ErrorTrace;
import app.model.AbTestUtils;
import l.FeedView;
import app.model.ImageLoader;
import app.model.ItemAdapter;
import app.model.ItemList;
import l.LetterState;
import app.model.LikeLimit;
import app.model.LikeQuota;
import app.model.LoadingView;
import app.model.MatchTag;
import app.model.MatchResult;
import app.model.RelationStatus;
import app.model.MediaRecyclerView;
import app.model.EventType2;
import l.Paging;
import app.model.Res;
import app.model.DrawableLoader;
import l.SuperLikeConfirm;
import l.SuperLikeLimit;
import l.SupportBar;
import app.model.SwipeCard;
import app.model.UiHandler;
import app.model.UserProfile7;
import app.model.ViewUtils;
import l.VipPrompts;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import app.model.ResultSubscriber;
public class HeartConfessionRecordsAct extends PutongAct implements FeedView {
    private HeartConfessionRecordsAct.RecordsAdapter adapter;
    public MediaRecyclerView recyclerView;
    public LinearLayout emptyView;
    public LoadingView loadingView;
    /**
     * The row whose chat was opened last, set in openChat. Results from that chat are acted on
     * only when their heart_confession_uid extra equals this user's id.
     */
    private UserProfile7 selectedUser;
    /**
     * Cursor passed to confessions.load on every resume. It starts at 0, the same value that
     * handleMatch and the result-101 path pass to reload the list.
     */
    private long pendingRecordId = 0L;

    public static Intent createIntent(final Act act) {
        return new Intent(act, HeartConfessionRecordsAct.class);
    }

    @Override
    public final void onScreenResumed() {
        super.onScreenResumed();
        // Reloading on each resume picks up changes made while a chat or match screen was on top.
        PutongApp.instance.confessions.load(this.pendingRecordId);
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate() {
        super.onCreate();
        this.addLifecycleHooks(new ConfessionInitView(this), ConfessionClearCache.INSTANCE);
        // bind ties the subscription to this activity, and each emitted list is handed to
        // ConfessionUpdateList. The new Exception() only captures the stack at subscription time,
        // for ErrorTrace.
        this.bind(PutongApp.instance.confessions.records).subscribe(new ResultSubscriber(ErrorTrace.of(new Exception()), new ConfessionUpdateList(this)));
        Observable lifecycle = this.lifecycle();
        ConfessionIsLoaded isLoaded = ConfessionIsLoaded.INSTANCE;
        // Each lifecycle event is mapped through ConfessionIsLoaded, and the result goes to
        // ConfessionRefreshAdapter, so the list can be redrawn as the screen's lifecycle state
        // changes.
        OnSubscribeMap mapOperator = new OnSubscribeMap<>(lifecycle, isLoaded);
        Observable.unsafeCreate(mapOperator).subscribe(new ResultSubscriber(ErrorTrace.of(new Exception()), new ConfessionRefreshAdapter(this)));
    }

    /**
     * b means loading and takes priority over b2, which means empty. Exactly one of the three
     * views is VISIBLE (0) and the others are INVISIBLE (4), which keeps their layout space. For
     * example, showState(false, true) shows only emptyView.
     */
    private void showState(final boolean b, final boolean b2) {
        if (b) {
            this.loadingView.setVisibility(0);
            this.emptyView.setVisibility(4);
            this.recyclerView.setVisibility(4);
            return;
        }
        if (b2) {
            this.emptyView.setVisibility(0);
            this.loadingView.setVisibility(4);
            this.recyclerView.setVisibility(4);
            return;
        }
        this.emptyView.setVisibility(4);
        this.loadingView.setVisibility(4);
        this.recyclerView.setVisibility(0);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Simple mode returns without inflating anything, so it has no help item and no overflow
        // restyling.
        if (DeviceCheck.isSimpleMode()) {
            return true;
        }
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(Res.menu.confession_records, menu);
        final MenuItem item = menu.findItem(Res.id.menu_help);
        // 0 is SHOW_AS_ACTION_NEVER, so help sits in the overflow menu; this is why the overflow
        // icon is tinted separately in tintOverflowIcon.
        item.setShowAsAction(0);
        item.setOnMenuItemClickListener(new ConfessionHelpClick(this));
        this.refreshMenuStyle();
        return true;
    }

    private boolean openHelp(final MenuItem menuItem) {
        // Opens the help page in WebViewAct with a fixed title, and returns true to consume the
        // click.
        this.getAct().startActivity(WebViewAct.createIntent((Context) this.getAct(), "\u5e2e\u52a9", "http://lp.app.example/letter"));
        return true;
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // 21: chat opened from a record, 786: media picker
        if (n == 21) {
            // A LEFT, RIGHT or UP result means the chat screen ended with a swipe decision. It is
            // handled through the like path once the lifecycle mapping allows it, and take(1)
            // makes a single result produce one like attempt at most.
            if (n2 != SwipeCard.Direction.RIGHT.code && n2 != SwipeCard.Direction.LEFT.code && n2 != SwipeCard.Direction.UP.code) {
                // Result 101 reloads from cursor 0, but only when the returned uid matches the row
                // that opened the chat; any other code falls through to the superclass.
                if (n2 == 101 && intent != null) {
                    final String stringExtra = intent.getStringExtra("heart_confession_uid");
                    if (this.selectedUser != null && this.selectedUser.id.equals(stringExtra)) {
                        PutongApp.instance.confessions.load(0L);
                    }
                } else {
                    super.onActivityResult(n, n2, intent);
                }
            } else {
                Observable lifecycle = this.lifecycle();
                ConfessionIsLoadedCheck isLoadedCheck = ConfessionIsLoadedCheck.INSTANCE;
                OnSubscribeMap mapOperator = new OnSubscribeMap<>(lifecycle, isLoadedCheck);
                Observable.unsafeCreate(mapOperator).take(1).subscribe(new ResultSubscriber(ErrorTrace.of(new Exception()), new ConfessionLikeResult(this, intent, n2)));
            }
        } else if (n == 786) {
            // -1 is Activity.RESULT_OK; the picked media list is handed to
            // PopupDialogs.loadProfileMatches.
            if (n2 == -1) {
                ArrayList picked = (ArrayList) intent.getSerializableExtra(MediaPickerAct.EXTRA_PICKED);
                PopupDialogs.loadProfileMatches(this.getAct(), picked);
            }
        } else {
            super.onActivityResult(n, n2, intent);
        }
    }

    /**
     * s is the target user id, b is like rather than pass, and b2 is super-like. The gates run in
     * order: restricted account, simple mode (just reloads), missing quota, the hidden-like
     * dialog, the like cooldown, the super-like allowance and the super-like confirmation. It
     * returns true only when a like was sent or simple mode reloaded.
     */
    private boolean tryLike(final String s, final boolean b, final boolean b2) {
        final UserProfile7 me = PutongApp.instance.users.me();
        if (me.isRestricted()) {
            PutongApp.core.account.showRestrictedNotice();
            return false;
        }
        if (DeviceCheck.isSimpleMode()) {
            PutongApp.instance.confessions.load(0L);
            return true;
        }
        final UserProfile7 user = PutongApp.instance.users.repo.local.users.get(s);
        final LikeQuota quota = PutongApp.instance.likeQuota;
        LikeLimit likeLimit;
        if (quota == null) {
            likeLimit = null;
        }
        else {
            likeLimit = quota.likes;
        }
        if (quota == null) {
            return false;
        }
        final SuperLikeLimit superLikeLimit = quota.superLikes;
        // When the hidden-like dialog is shown, the like stops here. ConfessionPickMedia goes with
        // that dialog, and pickMedia is the method that starts the picker under request 786.
        if (PopupDialogs.showHiddenLikeIfNeeded(this.getAct(), new ConfessionPickMedia(this))) {
            return false;
        }
        // Blocks a non-VIP like while the quota is empty and the cooldown has not ended. Example:
        // remaining 0, cooldownSeconds 60, fetchedAt T, now T+30000 gives 60000+T-(T+30000) =
        // 30000 > 0, so the purchase prompt is shown.
        if (b && likeLimit.remaining == 0 && likeLimit.cooldownSeconds * 1000 + likeLimit.fetchedAt - PutongApp.clock.now() > 0L && !me.isVip()) {
            VipPrompts.showPurchase(this.getAct(), "likeLimit", VipPrompts.Feature.vip_unlimited_likes, user);
            return false;
        }
        // The allowance is the smaller of remaining and limit minus used, passed through
        // VipPrompts.clampCount. For example, remaining 3, limit 5 and used 4 give min(3, 1) = 1.
        // When the result is 0, VIP users get the top-up prompt and others get the purchase prompt
        // plus a tracking event.
        if (b2 && VipPrompts.clampCount(Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.used)) == 0) {
            if (me.isVip()) {
                VipPrompts.showSuperLikeTopUp(this.getAct(), user, "superLikeLimit");
            }
            else {
                VipPrompts.showPurchase(this.getAct(), "superLikeLimit", VipPrompts.Feature.vip_super_like, user);
                PutongApp.tracker.track(true, "vip_referral_superlike_limit_reached", true, new Object[0]);
            }
            return false;
        }
        // If the confirmation dialog is shown, this call returns false. ConfessionSuperLike keeps
        // b and user, and likeUser sends the like later with super set to true.
        if (b2 && SuperLikeConfirm.showIfNeeded(this.getAct(), new ConfessionSuperLike(this, b, user))) {
            return false;
        }
        this.sendLike(b, b2, user);
        return true;
    }

    private void sendLike(final boolean b, final boolean b2, final UserProfile7 user) {
        // The request is bound to this activity. Success goes to ConfessionMatchResult with the
        // like and super flags, and failures go to ConfessionIgnoreError.
        this.bind(PutongApp.instance.likes.like(b, b2, null, user, null)).subscribe(new ResultSubscriber(ErrorTrace.of(new Exception()), new ConfessionMatchResult(this, b, b2), ConfessionIgnoreError.INSTANCE));
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The layout's child order is fixed: 0 is the list, 1 is the empty view and 2 is the
        // loading view. Reordering the layout breaks these casts.
        final View inflate = layoutInflater.inflate(Res.layout.confession_records_act, viewGroup, false);
        final ViewGroup viewGroup2 = (ViewGroup) inflate;
        this.recyclerView = (MediaRecyclerView) viewGroup2.getChildAt(0);
        this.emptyView = (LinearLayout) viewGroup2.getChildAt(1);
        this.loadingView = (LoadingView) viewGroup2.getChildAt(2);
        return inflate;
    }

    /**
     * Builds the back arrow in the toolbar_icon colour, or white (-1) in simple mode, which
     * overrides it. Each change is guarded so that invalidateSelf runs only when a value actually
     * differs. It then installs a vertical (1) LinearLayoutManager and a new adapter, starts in
     * the loading state, and schedules ConfessionScheduleRefresh for the list's first layout.
     */
    public static void initView(final HeartConfessionRecordsAct heartConfessionRecordsAct, final Bundle bundle) {
        final ArrowDrawable arrowDrawable = new ArrowDrawable(heartConfessionRecordsAct);
        final int color = heartConfessionRecordsAct.getResources().getColor(Res.color.toolbar_icon);
        if (color != arrowDrawable.paint.getColor()) {
            arrowDrawable.paint.setColor(color);
            arrowDrawable.invalidateSelf();
        }
        if (DeviceCheck.isSimpleMode() && -1 != arrowDrawable.paint.getColor()) {
            arrowDrawable.paint.setColor(-1);
            arrowDrawable.invalidateSelf();
        }
        if (arrowDrawable.progress != 1.0f) {
            arrowDrawable.progress = 1.0f;
            arrowDrawable.invalidateSelf();
        }
        final SupportBar supportActionBar = heartConfessionRecordsAct.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeIndicator(arrowDrawable);
        }
        heartConfessionRecordsAct.setTitle("\u5fc3\u52a8\u544a\u767d");
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(heartConfessionRecordsAct);
        linearLayoutManager.setOrientation(1);
        heartConfessionRecordsAct.recyclerView.setLayoutManager(linearLayoutManager);
        heartConfessionRecordsAct.adapter = heartConfessionRecordsAct.new RecordsAdapter();
        heartConfessionRecordsAct.recyclerView.setAdapter(heartConfessionRecordsAct.adapter);
        heartConfessionRecordsAct.showState(true, false);
        // The adapter must exist before any records arrive, because updateList writes straight
        // into it.
        ViewUtils.onFirstLayout(heartConfessionRecordsAct.recyclerView, new ConfessionScheduleRefresh(heartConfessionRecordsAct));
    }

    public static void clearCache() {
        // Empties the cache shared through PutongApp.instance.confessions; it holds no
        // per-activity state.
        PutongApp.instance.confessions.cache.clear();
    }

    /**
     * The list contents are replaced wholesale rather than merged, and the paging info is kept for
     * loadMoreIfNeeded.
     */
    public static void updateList(final HeartConfessionRecordsAct heartConfessionRecordsAct, final ItemList itemList) {
        List items = itemList.items;
        if (DeviceCheck.isSimpleMode()) {
            // In simple mode rows are filtered with ConfessionUnmatchedFilter. If filtering leaves
            // nothing, the empty view shows even though the server returned rows.
            items = CollectionUtils.filter((Collection) items, (Condition) ConfessionUnmatchedFilter.INSTANCE);
        }
        final Paging paging = itemList.meta.paging;
        final RecordsAdapter recordsAdapter = heartConfessionRecordsAct.adapter;
        recordsAdapter.items.clear();
        recordsAdapter.items.addAll(items);
        recordsAdapter.pageInfo = paging;
        recordsAdapter.notifyDataSetChanged();
        heartConfessionRecordsAct.showState(false, items.size() == 0);
    }

    /**
     * True only for EventType2.ACTIVE; every other state gives false.
     */
    public static Boolean isLoaded(final EventType2 pageState) {
        return pageState == EventType2.ACTIVE;
    }

    public static void refreshAdapter(final HeartConfessionRecordsAct heartConfessionRecordsAct, final EventType2 pageState) {
        // pageState is ignored, and the whole list is redrawn.
        heartConfessionRecordsAct.adapter.notifyDataSetChanged();
    }

    public static Boolean isLoadedCheck(final EventType2 pageState) {
        return pageState == EventType2.ACTIVE;
    }

    /**
     * A missing intent gives "" as the uid, which cannot equal selectedUser's id, so nothing
     * happens. The swipe code becomes the flags: RIGHT gives tryLike(uid, true, false), UP gives
     * (true, true) and LEFT gives (false, false).
     */
    public static void handleLikeResult(final HeartConfessionRecordsAct heartConfessionRecordsAct, final Intent intent, final int n, final EventType2 pageState) {
        String stringExtra;
        if (intent != null) {
            stringExtra = intent.getStringExtra("heart_confession_uid");
        }
        else {
            stringExtra = "";
        }
        if (heartConfessionRecordsAct.selectedUser != null && heartConfessionRecordsAct.selectedUser.id.equals(stringExtra)) {
            heartConfessionRecordsAct.tryLike(stringExtra, n == SwipeCard.Direction.RIGHT.code || n == SwipeCard.Direction.UP.code, n == SwipeCard.Direction.UP.code);
        }
    }

    public static void pickMedia(final HeartConfessionRecordsAct heartConfessionRecordsAct) {
        // Uses request code 786, which onActivityResult routes to PopupDialogs.loadProfileMatches.
        heartConfessionRecordsAct.startActivityForResult(MediaPickerAct.createIntent(heartConfessionRecordsAct.getAct(), 1, false, false, true, null), 786);
    }

    public static void likeUser(final HeartConfessionRecordsAct heartConfessionRecordsAct, final boolean b, final UserProfile7 user) {
        // Called after the super-like confirmation, so the like is always sent as a super-like.
        heartConfessionRecordsAct.sendLike(b, true, user);
    }

    public static void handleMatch(final HeartConfessionRecordsAct heartConfessionRecordsAct, final boolean b, final boolean b2, final MatchResult matchResult) {
        // Only matched results outside simple mode launch MatchAct; the reload from cursor 0
        // happens in every case.
        if (matchResult.status == RelationStatus.matched && !DeviceCheck.isSimpleMode()) {
            // match screen type, chosen by why the match happened
            int size = matchResult.reasons.size();
            // Tags are checked in priority order. letter gives 26, superLikedEach gives 13,
            // superLiked gives 11 unless b2, and secretcrush gives 1. With none of these and not
            // b2, the type is 10 if users is non-empty and 0 otherwise. A super-like with no tags,
            // or with superLiked, keeps 12.
            int n = 12;
            if (size != 0 && matchResult.reasons.contains(MatchTag.letter)) {
                n = 26;
            }
            else if (matchResult.reasons.size() != 0 && matchResult.reasons.contains(MatchTag.superLikedEach)) {
                n = 13;
            }
            else if (matchResult.reasons.size() != 0 && matchResult.reasons.contains(MatchTag.superLiked)) {
                if (!b2) {
                    n = 11;
                }
            }
            else if (matchResult.reasons.size() != 0 && matchResult.reasons.contains(MatchTag.secretcrush)) {
                n = 1;
            }
            else if (!b2) {
                n = matchResult.users.size() > 0 ? 10 : 0;
            }
            heartConfessionRecordsAct.launch(MatchAct.createIntent(heartConfessionRecordsAct.getAct(), CollectionUtils.listOf(new String[] { matchResult.userId }), n, (ArrayList) matchResult.users), -1, new MatchAct.TypedAct());
        }
        PutongApp.instance.confessions.load(0L);
    }

    public static Boolean isUnmatched(final UserProfile7 user) {
        return !UserProfile7.isMatched(user);
    }

    public static Boolean scheduleRefresh(final HeartConfessionRecordsAct heartConfessionRecordsAct) {
        // The tint is posted to UiHandler, so it runs later on the UI thread rather than inside
        // the layout callback; returning true reports the callback as handled.
        UiHandler.post(new ConfessionTintOverflow(heartConfessionRecordsAct));
        return true;
    }

    public static void tintOverflowIcon(final HeartConfessionRecordsAct heartConfessionRecordsAct) {
        final Toolbar toolbar = (Toolbar) heartConfessionRecordsAct.findViewById(AttrIds.id.toolbar);
        final Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            // LightingColorFilter(0, color) multiplies each channel by 0 and adds the colour. The
            // whole icon becomes the toolbar colour, and its alpha is left as it was.
            overflowIcon.setColorFilter(new LightingColorFilter(0, heartConfessionRecordsAct.getResources().getColor(Res.color.toolbar_icon)));
        }
        // Setting the same drawable back makes the toolbar show the filtered icon.
        toolbar.setOverflowIcon(overflowIcon);
    }

    public static boolean onHelpItemSelected(final HeartConfessionRecordsAct heartConfessionRecordsAct, final MenuItem menuItem) {
        // Route for the help item's click listener; the result says whether the click was
        // consumed.
        return heartConfessionRecordsAct.openHelp(menuItem);
    }

    /**
     * Like-request failures are dropped without any UI.
     */
    public static void ignoreError(final Throwable t) {
    }

    /**
     * Holds the rows and the last paging info. Positions past the rows map to a footer view.
     */
    public final class RecordsAdapter extends ItemAdapter
    {
        Paging pageInfo;
        List<UserProfile7> items;
        
        private RecordsAdapter() {
            this.items = new ArrayList<>();
        }
        
        @Override
        public final void bindItem(final View view, final Object o, final int n, final int n2) {
            final UserProfile7 user = (UserProfile7) o;
            // Only type 0 rows carry a user; the footer is inflated but not bound.
            if (n == 0) {
                final ConfessionRecordItemView itemView = (ConfessionRecordItemView) view;
                final ConfessionOpenChat openChat = new ConfessionOpenChat(this, user);
                // Loads the first media image at width 640, as .webp where the device supports it
                // and .jpg otherwise.
                PutongApp.imageLoader.load(itemView.avatar, user.mediaList.get(0).image().url(640, DeviceCheck.supportsWebp() ? ".webp" : ".jpg"), false, true, null,
                        null);
                itemView.name.setText(user.name);
                final String sentText = user.sentText;
                final long sentAt = user.sentAt;
                final String receivedText = user.receivedText;
                final long receivedAt = user.receivedAt;
                // show the newer of the two texts
                if (user.relation != null && user.relation.status == RelationStatus.matched) {
                    itemView.message.setText("\u914d\u5bf9\u6210\u529f");
                }
                else if (!TextUtils.isEmpty(sentText) && !TextUtils.isEmpty(receivedText)) {
                    if (sentAt > receivedAt) {
                        itemView.message.setText(sentText);
                    }
                    else {
                        itemView.message.setText(receivedText);
                    }
                }
                else if (!TextUtils.isEmpty(sentText)) {
                    itemView.message.setText(sentText);
                }
                else if (!TextUtils.isEmpty(receivedText)) {
                    itemView.message.setText(receivedText);
                }
                else {
                    itemView.message.setText("");
                }
                ViewUtils.setTextOrGone(itemView.status, user.statusText);
                itemView.setOnClickListener(new ConfessionItemClick(user, openChat));
                // The badge is handled only outside simple mode, whose simple item layout is used
                // instead.
                if (!DeviceCheck.isSimpleMode()) {
                    // The badge shows only for a letter-tagged relation whose letter is still
                    // pending. Otherwise it is hidden and its image cleared, so a recycled view
                    // does not keep an old badge.
                    if (user.relation != null && user.relation.reasons.contains(MatchTag.letter) && LetterState.isPending(user.id)) {
                        ViewUtils.setVisible(itemView.badge, true);
                        ImageLoader loader = PutongApp.imageLoader;
                        DrawableLoader.loadResourceImage(itemView.badge, Res.drawable.letter_badge, true);
                    }
                    else {
                        ViewUtils.setVisible(itemView.badge, false);
                        ImageLoader loader = PutongApp.imageLoader;
                        ImageLoader.clear(itemView.badge);
                    }
                }
            }
        }
        
        @Override
        public final View createItemView(final ViewGroup viewGroup, final int n) {
            if (DeviceCheck.isSimpleMode()) {
                // Simple mode uses one layout for every position, footer included.
                return LayoutInflater.from(HeartConfessionRecordsAct.this.context).inflate(Res.layout.confession_record_item_simple, viewGroup, false);
            }
            if (n == 0) {
                return LayoutInflater.from(HeartConfessionRecordsAct.this.context).inflate(Res.layout.confession_record_item, viewGroup, false);
            }
            return LayoutInflater.from(HeartConfessionRecordsAct.this.context).inflate(Res.layout.confession_record_footer, viewGroup, false);
        }
        
        @Override
        public final int countItems() {
            // an extra footer row unless in simple mode
            return DeviceCheck.isSimpleMode() ? this.items.size() : this.items.size() + 1;
        }
        
        @Override
        public final int getItemViewType(final int n) {
            // Any position at or beyond items.size() is the footer.
            if (n < this.items.size()) {
                return 0;
            }
            return 1;
        }
        
        @Override
        public final void loadMoreIfNeeded(final int n) {
            // Loads the next page once the position reaches the last two rows. pageInfo.next is
            // read as a numeric cursor, and only positive values are loaded. Example: with 20
            // items, position 18 or later triggers the load.
            if (!this.items.isEmpty() && n >= this.items.size() - 2 && this.pageInfo != null && this.pageInfo.next != null) {
                final long long1 = Long.parseLong(this.pageInfo.next);
                if (long1 > 0L) {
                    PutongApp.instance.confessions.load(long1);
                }
            }
        }

        @Override
        public final Object getItem(final int n) {
            // Returns null for the footer position.
            return n < this.items.size() ? (UserProfile7) this.items.get(n) : null;
        }

        public static void openChat(final HeartConfessionRecordsAct.RecordsAdapter recordsAdapter, final UserProfile7 user, final String id) {
            // selectedUser must be set before the chat starts, because onActivityResult and
            // handleLikeResult compare the returned uid against it. The chat opens under request
            // code 21.
            recordsAdapter.outer().selectedUser = user;
            recordsAdapter.outer().getAct()
                    .startActivityForResult(MessagesAct.createIntent(recordsAdapter.outer().getAct(), id, true, false, false, false, null, 15,
                    true), 21);
            // The tracking event is sent only when the A/B flag is on and the letter is not
            // pending.
            if (AbTestUtils.letterTrackingEnabled() && !LetterState.isPending(id)) {
                PutongApp.tracker.track(true, "letter_page.show", false, new Object[]{"showFrom", "LettersList"});
            }
        }

        private HeartConfessionRecordsAct outer() {
            return HeartConfessionRecordsAct.this;
        }
    }
}
