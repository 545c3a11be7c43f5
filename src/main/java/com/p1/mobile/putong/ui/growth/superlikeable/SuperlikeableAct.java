/*
 * Builds the page around two lifecycle subscriptions: on CREATE, initList sets up a two-column
 * grid with a full-width header and fills it from the cached users, and on DESTROY,
 * clearCachedData empties that cache. A super-like goes through superLike: checkAccess may stop
 * it, then the like request is bound to the page and mapped through handleMatch, which on a match
 * opens MatchAct and closes the page after a delay. Non-matched results pass a filter into
 * refreshAdapterData, which stores the result in the adapter so the item shows its matched mask.
 * Returning from the camera with an UP result retries the like for the adapter's current user.
 */
package com.p1.mobile.putong.ui.growth.superlikeable;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.BaseListAdapter;
import app.model.ColorUtil;
import app.model.ErrorLogger;
import app.model.DelayedMatchTask;
import app.model.PutongApp;
import app.model.ItemClick;
import app.model.EventType2;
import app.model.LikeResult;
import app.model.LikeState;
import app.model.MatchTag;
import app.model.PhotoCheck;
import app.model.Res;
import app.model.ButtonView;
import app.model.SuperlikeButtonClick;
import app.model.SuperlikeItemAction;
import app.model.SuperlikeSource;
import app.model.SuperlikeUserItemView;
import app.model.TakePhotoAct;
import app.model.Tracker;
import app.model.UiHandler;
import app.model.UserProfile7;
import app.model.Lists;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

/**
 * Grid of users offered for a super-like. Users come from PutongApp.superlikeable.users, and the
 * cache is cleared when the page is destroyed.
 */
public class SuperlikeableAct extends PutongAct {
    public static Intent newIntent(Context context, String from) {
        Intent intent = new Intent(context, SuperlikeableAct.class);
        intent.putExtra("from", from);
        return intent;
    }

    /**
     * Same as newIntent but with an empty origin string under "from".
     */
    public static Intent newIntentEmpty(Context context) {
        Intent intent = new Intent(context, SuperlikeableAct.class);
        intent.putExtra("from", "");
        return intent;
    }

    /**
     * Request code that pickMedia passes when it launches the media picker.
     */
    public static final int REQ_PHOTO = 786;

    GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ButtonView skipButton;
    private SuperlikeAdapter adapter;

    @Override
    public final void beforeCreate() {
        super.beforeCreate();
    }

    @Override
    public final void afterCreate() {
        super.afterCreate();

        final Observable<EventType2> states = lifecycle();
        final OnSubscribeFilter<EventType2> loadingFun
                = new OnSubscribeFilter<>(states, SuperlikeableAct::isLoading);
        final Observable<EventType2> isLoading
                = Observable.unsafeCreate(loadingFun);

        isLoading.subscribe(
                state -> initList(this, state));

        // loaded
        final Observable<EventType2> states2 = lifecycle();

        final OnSubscribeFilter<EventType2> loadedFun
                = new OnSubscribeFilter<>(states2, SuperlikeableAct::isLoaded);
        final Observable<EventType2> isLoaded
                = Observable.unsafeCreate(loadedFun);

        isLoaded.subscribe(
                SuperlikeableAct::clearCachedData);
    }

    // ===========  页面返回 拍照 处理  =====================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 拍照返回
        if (requestCode == 18
                && resultCode == TakePhotoAct.TakeResult.UP.value) {
            // Retries the super-like for the user and index the adapter last recorded, using the
            // profile source; it fires only for request code 18 with the UP result.
            superLike(adapter.currentUser, adapter.currentIndex, SuperlikeUserItemView.SUGGEST_USER_PROFILE);
        }
    }

    // ===========  底层操作与数据处理  =====================

    public static Boolean isLoading(EventType2 state) {
        return state == EventType2.CREATE;
    }

    public static Boolean isLoaded(EventType2 state) {
        // DESTROY is the event that triggers the cache clear.
        return state == EventType2.DESTROY;
    }

    public static void clearCachedData(EventType2 state) {
        // Nulls both pending and users, so a later page finds no cached users and initList leaves
        // the grid with only its header.
        PutongApp.superlikeable.pending = null;
        PutongApp.superlikeable.users = null;
    }

    public static Boolean checkSkipButtonClick(LikeResult matchResponse) {
        // Passes only non-matched results on to refreshAdapterData; matched results were already
        // handled in handleMatch.
        return matchResponse.state != LikeState.matched;
    }

    public static void refreshAdapterData(SuperlikeableAct act, UserProfile7 user, int position, String from,
                                          LikeResult result) {
        // Storing the result against the user makes the next bind of that item show the matched
        // mask; the user is then removed from the likes store and the like is tracked.
        act.adapter.updateItem(new Pair<>(user, result));

        PutongApp.core.likes.remove(Lists.of(new String[]{user.id}));

        trackSuperlike(user, position, from);
    }

    public static Boolean setPairs(List
                          <Pair
                                  <UserProfile7, LikeResult>> arrayList, UserProfile7 user) {
        // Each user starts with a null result, which the adapter treats as not yet liked; the
        // return value is whatever add returns.
        return arrayList.add(new Pair(user, null));
    }

    /**
     * 点击去拍照按钮进入拍照页面
     */
    public static void pickMedia(Act act) {
        // Launches the image picker for result code REQ_PHOTO; it dereferences me() for the
        // gender, so an account must be loaded.
        act.startActivityForResult(MediaPickerAct.pickIntent(
                act, 1, false, false,
                true, null, MediaPickerAct.TYPE_IMAGE, false, true,
                PutongApp.core.account.me().gender), REQ_PHOTO);
    }

    public final void superLike(UserProfile7 user, int position, String from) {
        // checkAccess returns true when it has already shown a blocking step, and then no like is
        // sent.
        if (checkAccess(act())) {
            return;
        }
        // bind ties the request to the page; the map step sees every result, the filter then drops
        // matched ones so only non-matched results reach refreshAdapterData, and errors go to
        // logError.
        Observable<LikeResult> liked = act()
                .bind(PutongApp.core.likes.superLike(true, true, null, user, null, null));
        OnSubscribeMap<LikeResult, LikeResult> matchFun = new OnSubscribeMap<>(liked,
                result -> handleMatchResult(this, user, position, from, result));
        Observable<LikeResult> handled = Observable.unsafeCreate(matchFun);
        OnSubscribeFilter<LikeResult> notMatchedFun = new OnSubscribeFilter<>(handled,
                SuperlikeableAct::checkSkipButtonClick);
        Observable.unsafeCreate(notMatchedFun)
                .subscribe(
                        result -> refreshAdapterData(this, user, position, from, result),
                        SuperlikeableAct::logError);
    }

    private static void trackSuperlike(UserProfile7 user, int position, String from) {
        JSONObject json = new JSONObject();
        try {
            // Only SuperlikeSource.pop is reported as "pop"; every other source is reported as
            // "see".
            json.put("superlikeable_source", user.source == SuperlikeSource.pop ? "pop" : "see");
            // The popularity goes under the user's own gender key and the other key gets an empty
            // string; a female user with popularity 7 gives female_popularity 7 and
            // male_popularity "".
            if (user.isFemale()) {
                json.put("female_popularity", user.popularity);
                json.put("male_popularity", "");
            } else {
                json.put("male_popularity", user.popularity);
                json.put("female_popularity", "");
            }
            json.put("index", position);
        } catch (JSONException e) {
        }
        // The page id of the event depends on from; any other from value sends no event.
        if (TextUtils.equals(from, SuperlikeUserItemView.SUGGEST_USER_PROFILE)) {
            Tracker.track("e_superlike", "p_suggest_user_profile_info_view", json);
        } else if (TextUtils.equals(from, SuperlikeUserItemView.SUGGEST_USE_LIST)) {
            Tracker.track("e_superlike", "p_superlikeable", json);
        }
    }

    private static boolean checkAccess(Act act) {
        // 封号
        if (PutongApp.core.account.me().isJailed()) {
            JailedDialogLikeAct.start();
            return true;
        }
        // PhotoCheck.isMissing is given pickMedia as its action; a true return also stops the
        // like.
        if (PhotoCheck.isMissing(act,
                () -> pickMedia(act))) {
            return true;
        }
        return false;
    }

    private LikeResult handleMatch(UserProfile7 user, int position, String from, LikeResult result) {
        if (result.state == LikeState.matched) {
            // 判断是超级喜欢还是互相喜欢
            int matchType = result.types.get(0) == MatchTag.superLikedEach ? 13 : 12;
            navigator.start(MatchAct.newIntent(
                    act(),
                    Lists.of(new String[]{result.id}),
                    matchType, new ArrayList<String>()), -1, new MatchAct.ActHolder<>());

            PutongApp.core.likes.remove(Lists.of(new String[]{user.id}));
            trackSuperlike(user, position, from);
            // The page closes 750 ms later; the like is tracked here because the filter keeps
            // matched results away from refreshAdapterData.
            UiHandler.postDelayed(act(), () -> finishPage(this), 750L);
        }
        return result;
    }

    public static void logError(Throwable err) {
        ErrorLogger.log(err);
    }

    public static void finishPage(SuperlikeableAct act) {
        act.act().finish();
    }

    public static LikeResult handleMatchResult(SuperlikeableAct act, UserProfile7 user, int position, String from,
                                               LikeResult result) {
        return act.handleMatch(user, position, from, result);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(2130969564, viewGroup, false);
        // Views are found by position: recyclerView is child 0 of the root's child 0 and
        // skipButton is the root's child 1, so reordering the layout breaks these casts.
        recyclerView = (RecyclerView) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0);
        skipButton = (ButtonView) ((ViewGroup) rootView).getChildAt(1);
        return rootView;
    }

    public static void initList(SuperlikeableAct act, EventType2 state) {
        act.adapter = act.new SuperlikeAdapter();
        // Two columns; the span lookup below gives position 0 the full span count, so the header
        // fills a row and each user takes one column.
        act.layoutManager = new GridLayoutManager(act, 2);
        // the header spans the whole row
        act.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return act.layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        act.recyclerView.setLayoutManager(act.layoutManager);
        act.recyclerView.setAdapter(act.adapter);

        // skip button
        act.skipButton.setOnClickListener(v -> onSkipClick(act, v));
        // With no cached users the list holds only the header; with three users, pairs holds three
        // entries and getCount reports 4.
        if (PutongApp.superlikeable.users != null) {
            ArrayList<Pair<UserProfile7, LikeResult>> pairs = new ArrayList<>();
            Lists.forEach(PutongApp.superlikeable.users, user -> setPairs(pairs, user));
            SuperlikeAdapter adapter = act.adapter;
            adapter.pairs = pairs;
            adapter.notifyDataSetChanged();
        }
    }

    // ===========  adapter  =====================
    public final class SuperlikeAdapter extends BaseListAdapter {
        public UserProfile7 currentUser;
        public int currentIndex;
        private int typeHeader = 1;
        private int typeItem = 2;
        List<Pair<UserProfile7, LikeResult>> pairs;

        private SuperlikeAdapter() {
            pairs = new ArrayList<>();
        }

        @Override
        public final int getCount() {
            // One extra slot holds the header at position 0, which shifts every user item by one.
            return pairs.size() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            return position == 0 ? typeHeader : typeItem;
        }

        @Override
        public final Object getItem(int position) {
            // Position p maps to pairs index p - 1, so position 1 is the first user.
            return position == 0 ? null : pairs.get(position - 1);
        }

        @Override
        public final View onCreateItemView(ViewGroup parent, int viewType) {
            return viewType == typeHeader ? LayoutInflater.from(SuperlikeableAct.this)
                    .inflate(R.layout.p1_significant_others_like_tip, parent, false)
                    : LayoutInflater.from(SuperlikeableAct.this)
                            .inflate(R.layout.p1_significant_others_like_user_item, parent, false);
        }

        @Override
        public final void onBindItemView(View itemView, Object item, int viewType, int position) {
            Pair<UserProfile7, LikeResult> pair = (Pair<UserProfile7, LikeResult>) item;
            // The header has no pair and needs no binding, since pair is null at position 0.
            if (position != 0) {
                SuperlikeUserItemView userItem = (SuperlikeUserItemView) itemView;
                SuperlikeItemAction itemAction = new SuperlikeItemAction(this, pair, position);
                UserProfile7 user = pair.first;
                LikeResult result = pair.second;
                // Each user must have at least one media entry; the first one's URL is built with
                // arguments 640 and ".jpg".
                PutongApp.images.load(userItem.avatar, user.mediaList.get(0).image().url(640, ".jpg"), false);
                userItem.nameText.setText(((SuperlikeableAct) userItem.getContext()).getString(2131690920, user.name));
                userItem.infoText.setText(((SuperlikeableAct) userItem.getContext())
                        .getString(2131690919, String.valueOf(user.count)));
                userItem.superlikeButton.setIcon(Res.drawable((SuperlikeableAct) userItem.getContext(), 2130840443));
                userItem.superlikeButton.setButtonColorStart(ColorUtil.parseColor("#5bcdff"));
                userItem.superlikeButton.setButtonColorEnd(ColorUtil.parseColor("#04aeff"));
                userItem.superlikeButton.setOnClickListener(new SuperlikeButtonClick(userItem, user, position));
                userItem.setOnClickListener(new ItemClick(userItem, itemAction, user, position));
                // A non-null result marks the user as liked: the mask and label show and a
                // DelayedMatchTask runs after 750 ms. The else branch resets all three views,
                // which a recycled item view needs after showing a liked user.
                if (result != null) {
                    userItem.matchedMask.setVisibility(View.VISIBLE);
                    userItem.matchedLabel.setVisibility(View.VISIBLE);
                    UiHandler.postDelayed((SuperlikeableAct) userItem.getContext(), new DelayedMatchTask(userItem), 750L);
                } else {
                    userItem.matchedMask.setVisibility(View.GONE);
                    userItem.matchedLabel.setVisibility(View.GONE);
                    userItem.superlikeButton.setVisibility(View.VISIBLE);
                }
            }
        }

        public final void updateItem(Pair
                                       <UserProfile7, LikeResult> pair) {
            // Finds the user's index by id; the user must already be in pairs, because with no
            // match index reaches pairs.size() and set throws.
            Iterator<Pair<UserProfile7, LikeResult>> iterator = pairs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Pair<UserProfile7, LikeResult> p = iterator.next();
                if (TextUtils.equals(p.first.id, pair.first.id)) {
                    break;
                }
                ++index;
            }
            pairs.set(index, pair);
            // The adapter position is index + 1 because the header occupies position 0.
            notifyItemChanged(index + 1);
        }
    }

    @Override
    public final String pageId() {
        return "p_superlikeable";
    }

    public static void onSkipClick(SuperlikeableAct act, View v) {
        // The skip is tracked first, then handled as a back press.
        Tracker.click("e_skip", "p_superlikeable");
        act.onBackPressed();
    }

    @Override
    public final boolean useToolbar() {
        return false;
    }
}
