/*
 * Shows a list of confession records, pages through them, and turns a swipe result from a card
 * screen into a like request. onActCreate subscribes to the session's confession store, and
 * onRecordsLoaded puts each loaded page into RecordsAdapter and picks which of the three views is
 * visible. Paging and several result paths send an id to the store through updateLastId. Paging
 * uses the adapter's pageInfo, resume uses lastId, and a reset uses 0. currentRecord holds the
 * record whose result is awaited, and a returned profile id must equal its id before the result is
 * acted on. tryLike checks account state and like limits before calling fetchMatches, and
 * openMatch picks a reason code and starts MatchAct when the result is a match.
 */
package com.p1.mobile.putong.ui.confession;

import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AccessChecks;
import app.model.EventType2;
import app.model.ChatState;
import app.model.CollectionUtils;
import app.model.ConfessionRecordsCallback;
import app.model.ConversationState;
import app.model.DrawableLoader;
import app.model.GuideLauncher;
import app.model.HooksActBasic;
import app.model.ImageLoader;
import app.model.LetterGuideLayout;
import app.model.LikeErrorLogger;
import app.model.RecordsResultCallback;
import app.model.LoadingView;
import app.model.MatchTag;
import app.model.OpenMessagesCallback;
import app.model.OrderedRecyclerView;
import app.model.PagingInfo;
import app.model.PickCardFactory;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.RateLimit;
import app.model.DismissClickListener5;
import app.model.RecordsBundleCallback;
import app.model.HeartRecordMapper;
import app.model.RecordsIntentCallback;
import app.model.RecordsItemCallback;
import app.model.RecordsLauncher;
import app.model.RecordsListMapper;
import app.model.RecordsMenuItemListener;
import app.model.RecordsRefreshTask;
import app.model.RecordsReloadTask;
import app.model.RecordsSupplier;
import app.model.ResultHolder;
import app.model.SwipeCardView;
import app.model.UiHandler;
import app.model.UsageLimit;
import app.model.UserLimits;
import app.model.UserProfile;
import app.model.UserProfile7;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import app.model.dWY;
import app.model.dWe;
import app.model.dZB;
import app.model.dZw;
import app.model.rM;
import android.support.v7.app.ActionBar;
import app.model.DrawerArrowIcon;

public class HeartConfessionRecordsAct extends PutongAct implements HooksActBasic {
    /**
     * Returns TRUE only for the RESUME event and FALSE for any other value, null included, boxed
     * as a Boolean.
     */
    public static Boolean isSucceeded(EventType2 event) {
        return event == EventType2.RESUME;
    }

    /**
     * Applies the same RESUME test as isSucceeded.
     */
    public static Boolean isCompleted(EventType2 event) {
        return event == EventType2.RESUME;
    }

    /**
     * The three views below are taken by child index in onCreateView, and showState switches
     * between them.
     */
    public OrderedRecyclerView recyclerView;
    public LinearLayout loadingView;
    public LoadingView emptyView;

    /**
     * Created in initView, so any path that reads adapter needs initView to have run first.
     */
    private RecordsAdapter adapter;
    /**
     * Set through setCurrentRecord and compared with the heart_confession_uid extra of a returned
     * Intent, so results for other profiles are ignored.
     */
    private UserProfile currentRecord;

    /**
     * Starts at 0 and is sent to the confession store on every resume.
     */
    private long lastId = 0;

    /**
     * Returns the record it stores so a caller can keep using the same reference.
     */
    public static UserProfile setCurrentRecord(HeartConfessionRecordsAct act, UserProfile record) {
        act.currentRecord = record;
        return record;
    }

    /** The record opened from the list becomes the current one, so a result for it is matched. */
    public static void onRecordClick(HeartConfessionRecordsAct act, UserProfile7 record) {
        setCurrentRecord(act, (UserProfile) record);
    }

    /**
     * Builds a plain Intent for this screen with no extras.
     */
    public static Intent createIntent(Act act) {
        return new Intent(act, HeartConfessionRecordsAct.class);
    }

    /**
     * Empties the session-wide records cache in the confession store; the adapter's own list is
     * left as it is.
     */
    public static void clearRecords() {
        PutongApp.userSession.confessionStore.recordsCache.clear();
    }

    /**
     * Shows one of the three views and makes the other two INVISIBLE, so they keep their layout
     * space. A network error wins over no data, so showState(true, true) shows emptyView. Note
     * that hasNoData shows loadingView.
     */
    private void showState(boolean isNetworkError, boolean hasNoData) {
        if (isNetworkError) {
            emptyView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else if (hasNoData) {
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            loadingView.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists the loaded records and always adds one trailing row. pageInfo from the last load
     * decides whether nearing the end asks for another page.
     */
    public final class RecordsAdapter extends ViewRecycleAdapter {

        /**
         * Replaced as a whole in onRecordsLoaded rather than appended to.
         */
        List<UserProfile> records = new ArrayList<>();
        PagingInfo pageInfo;
        /** The activity this adapter belongs to, as the record callbacks reach it. */
        public final HeartConfessionRecordsAct this$0 = HeartConfessionRecordsAct.this;

        /**
         * Private, so the only instance comes from act.new RecordsAdapter() in initView.
         */
        private RecordsAdapter() {}

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            View view;
            // Type 0 inflates the title layout, and any other type inflates the no-message layout
            // used by the trailing row.
            if (viewType == 0) {
                view = LayoutInflater.from(HeartConfessionRecordsAct.this).inflate(
                    R.layout.pt_item_heart_confession_title, parent, false);
            } else {
                view = LayoutInflater.from(HeartConfessionRecordsAct.this).inflate(
                    R.layout.pt_item_heart_confession_no_message, parent, false);
            }
            return view;
        }

        @Override
        public final int getCount() {
            // one extra row at the end of the list
            return records.size() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            // With 3 records, positions 0 to 2 return type 0 and position 3 returns type 1.
            if (position < records.size()) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public final Object getItem(int position) {
            // The trailing row yields null, which bindItemView casts but does not use because it
            // only acts on type 0.
            return position < records.size() ? records.get(position) : null;
        }

        @Override
        public final void bindItemView(View view, Object object, int itemType, int position) {
            // The cast runs before the type check, and casting the trailing row's null is allowed.
            final UserProfile record = (UserProfile) object;
            if (itemType == 0) {
                final LetterGuideLayout mView = (LetterGuideLayout) view;
                final OpenMessagesCallback openMessagesCallback = new OpenMessagesCallback(this, record);
                // record.photos must hold at least one entry, or get(0) throws.
                PutongApp.imageLoader.displayImage(
                    mView.topTitle,
                    record.photos.get(0).getFirstPhoto().scale(640, ".jpg"),
                    false);
                mView.topButton.setText(record.name);
                String secretCrush = record.secretCrushMessage;
                long letterTimeNumSecret = record.secretCrushTime;
                String beLiked = record.likeMessage;
                long letterTimeNumLike = record.likeTime;
                // A matched chat comes first. Next, when both messages exist, the newer time wins:
                // crush time 200 against like time 100 shows the crush message, and equal times
                // show the like message because the test is strict. After that, whichever single
                // message exists is shown, and otherwise the text is emptied.
                if (record.match != null && record.match.state == ChatState.matched) {
                    mView.bottomButton.setText("配对成功");
                } else if (!TextUtils.isEmpty(secretCrush) && !TextUtils.isEmpty(beLiked)) {
                    // show the more recent of the two messages
                    if (letterTimeNumSecret > letterTimeNumLike) {
                        mView.bottomButton.setText(secretCrush);
                    } else {
                        mView.bottomButton.setText(beLiked);
                    }
                } else if (!TextUtils.isEmpty(secretCrush)) {
                    mView.bottomButton.setText(secretCrush);
                } else if (!TextUtils.isEmpty(beLiked)) {
                    mView.bottomButton.setText(beLiked);
                } else {
                    mView.bottomButton.setText("");
                }
                ViewUtils.bindArrow(mView.bottomArrow, record.hasUnreadLetter);
                // The star shows only when the chat session carries the letter tag and the id
                // passes the check. Otherwise the view is hidden and its image controller cleared,
                // so a recycled row does not keep an earlier star.
                if (record.chatSession != null && record.chatSession.status.contains(MatchTag.letter) && AccessChecks.isValidInput(record.id)) {
                    ViewUtils.setVisibleOrGone(mView.bottomTitle, true);
                    DrawableLoader.loadResourceImage(mView.bottomTitle, R.drawable.pt_star_done, true);
                } else {
                    ViewUtils.setVisibleOrGone(mView.bottomTitle, false);
                    ImageLoader.clearController(mView.bottomTitle);
                }
                mView.setOnClickListener(new DismissClickListener5(record, openMessagesCallback));
            }
        }

        @Override
        public final void onItemBound(int position) {
            // load the next page when nearing the end of the list
            if (!this.records.isEmpty() && position >= this.records.size() - 2) {
                if (this.pageInfo != null && this.pageInfo.nextId != null) {
                    long nextId = Long.parseLong(this.pageInfo.nextId);
                    if (nextId > 0) {
                        PutongApp.userSession.confessionStore.updateLastId(nextId);
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout must keep its children in this order: list at index 0, loading view at 1, and
        // empty view at 2. Reordering them makes these casts throw ClassCastException.
        View view = inflater.inflate(R.layout.pt_heart_confession_records, container, false);
        ViewGroup parent = (ViewGroup) view;
        recyclerView = (OrderedRecyclerView) parent.getChildAt(0);
        loadingView = (LinearLayout) parent.getChildAt(1);
        emptyView = (LoadingView) parent.getChildAt(2);
        return view;
    }

    @Override
    public final void onActCreate() {
        super.onActCreate();
        // The records subject is subscribed with bind(observable, true), so store emissions reach
        // RecordsResultCallback. Lifecycle events mapped by HeartRecordMapper go to
        // RecordsItemCallback.
        this.subscribe(new RecordsBundleCallback(this), RecordsLauncher.INSTANCE);
        dZB<ResultHolder<UserProfile>> observable = PutongApp.userSession.confessionStore.recordsSubject;
        dWe.of(this.bind(observable, true)).ॱˋ(new RecordsResultCallback(this));
        rx.Observable events = this.lifecycleSubject;
        dWY filtered = new dWY<>(events, HeartRecordMapper.INSTANCE);
        new dWe<>(dZw.ˊ(filtered)).ॱˋ(new RecordsItemCallback(this));
    }

    @Override
    public final void onActResume() {
        super.onActResume();
        // Runs on every resume, so returning to the screen pushes lastId to the store again.
        PutongApp.userSession.confessionStore.updateLastId(lastId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.pt_menu_heart_confession_records, menu);
        final MenuItem item = menu.findItem(R.id.pt_action_more);
        // 0 is SHOW_AS_ACTION_NEVER, which puts the item in the overflow menu.
        item.setShowAsAction(0);
        item.setOnMenuItemClickListener(new RecordsMenuItemListener(this));
        refreshActionBar();
        return true;
    }

    public static void tintOverflowIcon(HeartConfessionRecordsAct act) {
        Toolbar toolbar = (Toolbar) act.findViewById(rM.u3b9.action_bar);
        final Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            final int color = act.getResources().getColor(R.color.pt_act_action_bar_color_foreground);
            // LightingColorFilter(0, color) multiplies each channel by 0 and adds color, so every
            // pixel takes the foreground colour and keeps its alpha. A null icon is set back
            // unchanged.
            overflowIcon.setColorFilter(new LightingColorFilter(0, color));
        }
        toolbar.setOverflowIcon(overflowIcon);
    }

    private boolean openHelp(MenuItem item) {
        final Intent intent = WebViewAct.createIntent(this, "帮助", "http://help.example/letter");
        startActivity(intent);
        // Returns true so the menu click counts as handled. The item argument is not read.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        // Request 21 with a RIGHT, LEFT or UP swipe is deferred to a lifecycle event. data and
        // responseCode are captured in RecordsIntentCallback so they are still there when that
        // event arrives.
        if (requestCode == 21 && (responseCode == SwipeCardView.Direction.RIGHT.value || responseCode == SwipeCardView.Direction.LEFT.value || responseCode == SwipeCardView.Direction.UP.value)) {
            // wait for the next matching lifecycle event before acting on the swipe
            rx.Observable events = this.lifecycleSubject;
            dWY filtered = new dWY<>(events, RecordsListMapper.INSTANCE);
            new dWe<>(dZw.ˊ(filtered))
                .ˬˏ(1)
                .ॱˋ(new RecordsIntentCallback(this, data, responseCode));
        } else if (requestCode == 21 && responseCode == 101 && data != null) {
            final String profileId = data.getStringExtra("heart_confession_uid");
            // When profileId is null, equals returns false and nothing happens. Only a result for
            // the current record resets the store to id 0.
            if (this.currentRecord != null && this.currentRecord.id.equals(profileId)) {
                PutongApp.userSession.confessionStore.updateLastId(0L);
            }
        } else if (requestCode == 786) {
            // A cancelled picker is ignored. With RESULT_OK, data must not be null, because its
            // extra is read without a check.
            if (responseCode == RESULT_OK) {
                final ArrayList array = (ArrayList) data.getSerializableExtra(MediaPickerAct.SELECTED_KEY);
                PopupDialogs.loadProfileMatches(this, array);
            }
        } else {
            super.onActivityResult(requestCode, responseCode, data);
        }
    }

    /**
     * Returns true only when a like request is sent. The checks run in this order: missing limits,
     * a jailed account, the hidden-like popup, the like limit, the super like limit. The first one
     * that fails returns false without sending anything.
     */
    private boolean tryLike(String profileId, boolean isLiked, boolean isSuperliked) {
        final UserProfile7 profileOld = PutongApp.userSession.sessionManager.component.dataStore.profileStore.findById(profileId);
        final UserLimits userLimits = PutongApp.userSession.userLimits;
        // Read before the null check, but it is null only when userLimits is null, and that case
        // returns before rateLimit is used.
        final RateLimit rateLimit = (userLimits == null) ? null : userLimits.likeLimit;
        if (userLimits == null) {
            return false;
        }
        final UsageLimit superliked = userLimits.superLikeLimit;
        // The current user is dereferenced without a check, so a session must have a signed-in
        // user here.
        final UserProfile user = PutongApp.userSession.sessionManager.getCurrentUser();
        if (user.isJailed()) {
            JailedDialogLikeAct.start();
            return false;
        }
        if (PopupDialogs.showHiddenLikeIfNeeded(this, new RecordsReloadTask(this))) {
            return false;
        }
        // The limit still blocks while the reset time is ahead. Example: remaining 0, resetSeconds
        // 60, fetchedAtMillis 1,000,000 and now 1,030,000 give 60,000 + 1,000,000 − 1,030,000 =
        // 30,000 > 0, so the like is blocked unless the user is VIP unlimited. profileOld must be
        // found and have a photo.
        if (isLiked && rateLimit.remaining == 0
                && rateLimit.resetSeconds * 1000 + rateLimit.fetchedAtMillis - PutongApp.clock.currentTimeMillis() > 0L
                && !user.isVipUnlimited()) {
            final PickCardFactory.PurchaseType type = PickCardFactory.getVipTypeForUser();
            final PickCardFactory.CardType reason = PickCardFactory.CardType.vip_unlimited_likes;
            PickCardFactory.applyCardUrl(reason, profileOld.photos.get(0).getFirstPhoto().url);
            GuideLauncher.showGuide(this, type, reason, false, "");
            PutongApp.eventTracker.track(true, "vip_referral_like_limit_reached", true);
            return false;
        }
        // Uses the smaller of the two allowances. Remaining 2 with limit 5 and count 5 gives
        // min(2, 0) = 0, so the super like is blocked.
        if (isSuperliked && Math.min(superliked.remaining, superliked.limit - superliked.count) == 0) {
            if (user.isVipUnlimited()) {
                PickCardFactory.showVipSuperLikeDialog(this, profileOld.photos.get(0).getFirstPhoto().url);
            } else {
                final PickCardFactory.PurchaseType type = PickCardFactory.getVipTypeForUser();
                final PickCardFactory.CardType reason = PickCardFactory.CardType.vip_super_like;
                PickCardFactory.applyCardUrl(reason, profileOld.photos.get(0).getFirstPhoto().url);
                GuideLauncher.showGuide(this, type, reason, false, "");
                PutongApp.eventTracker.track(true, "vip_referral_superlike_limit_reached", true);
            }
            return false;
        }
        // The request goes out only after every check passes. Success goes to
        // ConfessionRecordsCallback with both flags, and errors go to LikeErrorLogger.
        dWe<ConversationState> observable = PutongApp.userSession.matchRepository.fetchMatches(isLiked, isSuperliked, null, profileOld, null, null);
        dWe.of(this.bind(observable, true))
            .ˊ(new ConfessionRecordsCallback(this, isLiked, isSuperliked), LikeErrorLogger.INSTANCE);
        return true;
    }

    public static void initView(HeartConfessionRecordsAct act, Bundle savedInstanceState) {
        final DrawerArrowIcon drawable = new DrawerArrowIcon(act);
        final int white = act.getResources().getColor(R.color.pt_act_action_bar_color_foreground);
        // Each drawable property is written, and invalidateSelf called, only when its value
        // differs, so unchanged values cause no redraw.
        if (white != drawable.ᐩˊ.getColor()) {
            drawable.ᐩˊ.setColor(white);
            drawable.invalidateSelf();
        }
        if (drawable.ʾᵓ != 1.0f) {
            drawable.ʾᵓ = 1.0f;
            drawable.invalidateSelf();
        }
        final ActionBar actionBar = act.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
        }
        act.setTitle("心动告白");
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(act);
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        act.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must be set here before any load result arrives, because onRecordsLoaded and
        // refreshList read it without a null check.
        act.adapter = act.new RecordsAdapter();
        act.recyclerView.setAdapter(act.adapter);
        // The first state shown is emptyView, until a load result calls showState again.
        act.showState(true, false);
        ViewUtils.addPagingListener(act.recyclerView, new RecordsSupplier(act));
    }

    public static void onRecordsLoaded(HeartConfessionRecordsAct mAct, ResultHolder result) {
        final List<UserProfile> items = result.items;
        // The paging info is taken from result.error rather than from the result itself.
        final PagingInfo pageInfo = result.error.pageInfo;
        final RecordsAdapter adapter = mAct.adapter;
        adapter.records.clear();
        adapter.records.addAll(items);
        adapter.pageInfo = pageInfo;
        adapter.notifyDataSetChanged();
        // An empty page gives showState(false, true), which shows loadingView. Any item shows the
        // list.
        mAct.showState(false, items.size() == 0);
    }

    public static void refreshList(HeartConfessionRecordsAct mAct, EventType2 event) {
        // The event is not used, and every visible row is rebound.
        mAct.adapter.notifyDataSetChanged();
    }

    public static void onLikeResult(HeartConfessionRecordsAct mAct, Intent data, int responseCode, EventType2 event) {
        // Defaults to an empty string so the comparison below never runs on a missing Intent.
        // getStringExtra can still return null, and then equals is false.
        String profileId = "";
        if (data != null) {
            profileId = data.getStringExtra("heart_confession_uid");
        }

        if (mAct.currentRecord != null && mAct.currentRecord.id.equals(profileId)) {
            // RIGHT is a like, UP is a like plus a super like, and LEFT sets both flags to false.
            // For LEFT, tryLike skips both limit checks and sends fetchMatches with false and
            // false.
            boolean isLiked = responseCode == SwipeCardView.Direction.RIGHT.value || responseCode == SwipeCardView.Direction.UP.value;
            boolean isSuperliked = responseCode == SwipeCardView.Direction.UP.value;
            mAct.tryLike(profileId, isLiked, isSuperliked);
        }
    }

    public static Boolean handleBack(HeartConfessionRecordsAct act) {
        UiHandler.post(new RecordsRefreshTask(act));
        // Returns true, so the back press counts as handled here. The refresh is posted to the UI
        // handler rather than run inline.
        return true;
    }

    public static boolean onHelpItemSelected(HeartConfessionRecordsAct act, MenuItem item) {
        return act.openHelp(item);
    }

    public static void openMediaPicker(HeartConfessionRecordsAct act) {
        Intent mediaIntent = MediaPickerAct.createIntent(act, 1, false, false, true, null);
        // Request code 786 is the one onActivityResult matches to read the selected media.
        act.startActivityForResult(mediaIntent, 786);
    }

    public static void openMatch(HeartConfessionRecordsAct mAct, boolean new_match, boolean superLike, ConversationState match) {
        // Only a matched state opens MatchAct, but the store reset at the end runs in every case.
        if (match.state == ChatState.matched) {
            int matchReason = 12;
            // Branches are tried top-down, and the first tag found wins. Letter gives 26 whatever
            // else is set. Gift gives 19, 17 or 18 for a super like, depending on the super-like
            // tags, and 16 otherwise. superLikedEach gives 13, superLiked without a super like
            // gives 11, and secretcrush gives 1. With no tags and no super like, the code is 10
            // when scenarios exist and 0 otherwise. Any case not set keeps 12, for example a
            // superLiked tag with superLike true.
            if (match.status.size() != 0 && match.status.contains(MatchTag.letter)) {
                matchReason = 26;
            } else if (match.status.size() != 0 && match.status.contains(MatchTag.gift)) {
                if (superLike) {
                    if (match.status.contains(MatchTag.superLikedEach)) {
                        matchReason = 19;
                    } else if (match.status.contains(MatchTag.superLiked)) {
                        matchReason = 17;
                    } else {
                        matchReason = 18;
                    }
                } else {
                    matchReason = 16;
                }
            } else if (match.status.size() != 0 && match.status.contains(MatchTag.superLikedEach)) {
                matchReason = 13;
            } else if (match.status.size() != 0 && match.status.contains(MatchTag.superLiked)) {
                if (!superLike) {
                    matchReason = 11;
                }
            } else if (match.status.size() != 0 && match.status.contains(MatchTag.secretcrush)) {
                matchReason = 1;
            } else if (!superLike) {
                if (match.scenarios.size() > 0) {
                    matchReason = 10;
                } else {
                    matchReason = 0;
                }
            }
            final Intent matchIntent = MatchAct.createIntent(mAct, CollectionUtils.arrayListOf(new String[]{match.id}), matchReason, (ArrayList) match.scenarios);
            mAct.startWithCallback(matchIntent, RESULT_OK, new MatchAct.ActHolder());
        }
        PutongApp.userSession.confessionStore.updateLastId(0L);
    }
}
