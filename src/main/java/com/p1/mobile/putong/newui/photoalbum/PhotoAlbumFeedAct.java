/*
 * Hosts one PhotoAlbumFeedFrag in the window's content area and adds the album's toolbar menu,
 * back handling and tracking around it. Launch intents carry user id, source, selected position,
 * target moment id and page type. onCreateView reads them and adds the fragment, using the
 * targeted factory unless the target id is "-1". The options menu depends on UI experiments: the
 * album owner may get a footer action, and other users get a profile menu built from follow and
 * match state plus the first cached liked-id list. The public static methods take the activity as
 * their first argument so that listener and action objects built with it can reach its state.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.PutongApp;
import app.model.AutoSizeTextView;
import app.model.BooleanPreference;
import app.model.ChatState;
import app.model.CollectionUtils;
import app.model.DefaultHolder;
import app.model.EventType2;
import app.model.FeedBlockedSource;
import app.model.FeedBundleAction;
import app.model.FeedErrorMenuAction;
import app.model.FeedFinishAction;
import app.model.FeedFooterClickListener;
import app.model.FeedHeaderClickListener;
import app.model.FeedListAction;
import app.model.FeedMenuAction;
import app.model.FeedRefreshAction;
import app.model.FeedRepository;
import app.model.FileUtils3;
import app.model.FollowStatus2;
import app.model.GestureTracker;
import app.model.LocationRefresher;
import app.model.Media;
import app.model.MediaPickerHelper;
import app.model.Pair3;
import app.model.PhotoAlbumPictureView;
import app.model.PopupDialogs;
import app.model.MomentConfig;
import app.model.Signal;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.UiExperiment;
import app.model.UserProfile7;
import app.model.VideoInfo2;
import app.model.VideoInfo4;
import app.model.VoidCallback2;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import com.p1.mobile.android.app.ObservableSupplier;

public class PhotoAlbumFeedAct extends PutongAct {

    /**
     * Persisted under the key "has_matched_first_time" and false until something sets it.
     */
    public static final BooleanPreference HAS_MATCHED_FIRST_TIME = new BooleanPreference(
            "has_matched_first_time", Boolean.valueOf(false));
    /** The first-match toast shows once: the same flag as HAS_MATCHED_FIRST_TIME. */
    public static final BooleanPreference matchToastShown = HAS_MATCHED_FIRST_TIME;
    /**
     * These five fields are filled from the launch intent in both onCreateView and onActCreate.
     * selectedItemPosition and pageType fall back to -1 when the extra is absent.
     */
    private String userId;
    private String from;
    private int selectedItemPosition;
    private String targetMomentId;
    private int pageType;
    /**
     * Stays null unless onCreateOptionsMenu takes the follow-button branch; until then
     * styleFollowButton does nothing.
     */
    public MenuItem followMenuItem;
    /**
     * A boxed Boolean so that null can mean "not looked up yet"; isUserBlocked fills it once and
     * returns that answer for the rest of the activity's life.
     */
    private Boolean blockedCache;

    /**
     * Always stores "-1" as the target moment id, which onCreateView treats as "no target", so the
     * untargeted fragment factory is used.
     */
    public static Intent newIntent(Context context, String userId, String source,
            int selectedItemPosition, int pageType) {
        Intent intent = new Intent(context, PhotoAlbumFeedAct.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("from", source);
        intent.putExtra("selected_item_position", selectedItemPosition);
        intent.putExtra("target_moment_id", "-1");
        intent.putExtra("page_type", pageType);
        return intent;
    }

    /**
     * Returns exactly what newIntent builds for the same arguments.
     */
    public static Intent createIntent(Context context, String userId, String source,
            int selectedItemPosition, int pageType) {
        return newIntent(context, userId, source, selectedItemPosition, pageType);
    }

    public static Intent intentForUser(Context context, String userId, String source,
            int selectedItemPosition, int pageType) {
        return newIntent(context, userId, source, selectedItemPosition, pageType);
    }

    /**
     * Targeted counterpart of intentForUser; the moment id ends up in the "target_moment_id"
     * extra.
     */
    public static Intent intentForMoment(Context context, String userId, String source,
            int selectedItemPosition, String targetMomentId, int pageType) {
        return newIntentWithTarget(context, userId, source, selectedItemPosition, targetMomentId, pageType);
    }

    public static Intent newIntentWithTarget(Context context, String userId, String source,
            int selectedItemPosition, String targetMomentId, int pageType) {
        Intent intent = PhotoAlbumFeedAct
                .newIntent(context, userId, source, selectedItemPosition, pageType);
        // Replaces the "-1" written by newIntent. Passing "-1" or null here still yields the
        // untargeted fragment later.
        intent.putExtra("target_moment_id", targetMomentId);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        // Re-reads the same extras onCreateView already read, before the super call, so the fields
        // are set for the tracking check below.
        userId = getIntent().getStringExtra("user_id");
        from = getIntent().getStringExtra("from");
        selectedItemPosition = getIntent().getIntExtra("selected_item_position", -1);
        targetMomentId = getIntent().getStringExtra("target_moment_id");
        pageType = getIntent().getIntExtra("page_type", -1);
        super.onActCreate(savedInstanceState);
        // Fires only on the activities-detail path and sends the moment id and owner id as
        // key/value pairs.
        if (isActivitiesDetail()) {
            PutongApp.EventTracker
                    .trackEvent(true, "content_consume_in_detail_page", false, new Object[]{"moment_id",
                            targetMomentId, "owner_id", userId});
        }
    }

    public final boolean isActivitiesDetail() {
        // True only when the source is "from_activities_moment" and the rule registered for that
        // source is disabled. With that source and an enabled rule, the result is false.
        return !MomentConfig.Registry.getInstance().rules.get(from).enabled
                && "from_activities_moment".equals(from);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        PhotoAlbumFeedFrag frag;
        // The content is made before onActCreate runs (see Act.onCreate): the fragment's arguments come from the intent here.
        userId = getIntent().getStringExtra("user_id");
        from = getIntent().getStringExtra("from");
        selectedItemPosition = getIntent().getIntExtra("selected_item_position", -1);
        targetMomentId = getIntent().getStringExtra("target_moment_id");
        pageType = getIntent().getIntExtra("page_type", -1);
        // Skips creation when a fragment already occupies the content area, so a fragment restored
        // by the fragment manager is not added twice.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            // Both null and the "-1" marker from newIntent lead to the untargeted factory. Any
            // other id, for example "123", uses newInstanceWithTarget.
            if (this.targetMomentId != null && !this.targetMomentId
                    .equals("-1")) {
                frag = PhotoAlbumFeedFrag
                        .newInstanceWithTarget(userId, from, selectedItemPosition, targetMomentId, pageType);
            } else {
                frag = PhotoAlbumFeedFrag.newInstance(userId, from, selectedItemPosition, pageType);
            }
            // The fragment is marked selected and layout-ready before the commit, so it starts out
            // in that state.
            frag.setSelected(true);
            frag.layoutReady = true;
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commit();
            // Runs the add at once, so the fragment is attached before this method returns and
            // later findFragmentById lookups in the menu and back handling find it.
            getSupportFragmentManager().executePendingTransactions();
        }
        // The activity provides no view of its own because the fragment fills the content area.
        return null;
    }

    @Override
    public final void onAdditionalItems(List<Media> additionalItems) {
        // Only the first item is checked. A video of 75,000 ms exceeds the 60,000 ms limit, so a
        // toast is shown and nothing opens, while exactly 60,000 ms passes.
        if (additionalItems != null && additionalItems.size() > 0
                && (additionalItems.get(0) instanceof VideoInfo2)) {
            VideoInfo4 videoInfo = new VideoInfo4(
                    FileUtils3.toLocalPath(additionalItems.get(0).url));
            if (videoInfo.duration > TimeUnit.MINUTES.toMillis(1)) {
                ToastUtil.showErrorToast(2131690630);
                return;
            }
        }
        // Reuses the list when it is already an ArrayList and copies it otherwise, because
        // openCaption takes an ArrayList.
        ArrayList<Media> mediaList =
                additionalItems instanceof ArrayList ? (ArrayList<Media>) additionalItems
                        : new ArrayList(additionalItems);
        MediaPickerHelper.openCaption(this, mediaList, false);
    }

    @Override
    public final void onAfterCreate() {
        super.onAfterCreate();
        // The tracked page name is "album_owner" only when userId equals the signed-in user id; a
        // null userId gives "album_guest". Events come from the activity's lifecycle subject, and
        // the host always reports itself as attached.
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final String getUrl() {
                return PhotoAlbumFeedAct.this.userId != null
                        && PhotoAlbumFeedAct.this.userId
                        .equals(PutongApp.AuthService.getCurrentUserId()) ? "album_owner"
                        : "album_guest";
            }

            @Override
            public final Observable<EventType2> getEvents() {
                return PhotoAlbumFeedAct.this.lifecycleSubject;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }
        });
        // Both objects are built with this activity. The first is tied to Act.createEvent, and the
        // second receives every lifecycle event.
        this.registerBundleAction(new FeedBundleAction(this), Act.createEvent);
        this.lifecycleSubject.subscribe(new FeedListAction(this));
    }

    private boolean isUserBlocked() {
        // Looked up once; a block made or lifted afterwards is not reflected.
        if (this.blockedCache == null) {
            this.blockedCache = PutongApp.SessionHolder.blockRepository
                    .isBlocked(userId);
        }
        return this.blockedCache.booleanValue();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // May be null for an unknown source; only the second branch below checks it.
        MomentConfig.ExperimentRule eExperimentRule = MomentConfig.Registry.getInstance().rules.get(this.from);
        // In the see-and-boost variant, the owner gets a menu whose action view opens the footer
        // action. Anyone else gets a profile menu for the user stored in the moment DAO.
        if (UiExperiment.isSeeAndBoostVariant()) {
            if (PutongApp.AuthService.getCurrentUserId()
                    .equals(this.userId)) {
                // The menu is cleared before inflating so that repeated calls do not stack items.
                menu.clear();
                this.getMenuInflater().inflate(2131492878, menu);
                View actionView = menu.findItem(2131297800)
                        .getActionView();
                actionView.setOnClickListener(new FeedFooterClickListener(this));
            } else {
                FeedRepository repository = PutongApp.SessionHolder.feedRepository;
                String id = this.userId;
                buildMenuItems(menu, repository.component.dataStore.momentDao.findUser(id));
            }
        } else if (!"from_activities_moment"
                .equals(this.from)
                && eExperimentRule != null
                && eExperimentRule.enabled
                && !PutongApp.AuthService.getCurrentUserId()
                .equals(this.userId)) {
            // Reached only when the source is not the activities moment, an enabled rule exists
            // for it, and the viewer is not the owner. If no profile is stored, the menu is left
            // untouched.
            final UserProfile7 profile = PutongApp.SessionHolder.contentManager
                    .findPage(this.userId);
            if (profile != null) {
                menu.clear();
                this.getMenuInflater().inflate(2131492879, menu);
                this.followMenuItem = menu.findItem(2131297792);
                // Hidden right after lookup; updateFollowButton only styles it.
                this.followMenuItem.setVisible(false);
                View actionView = followMenuItem.getActionView();
                actionView.setOnClickListener(new FeedHeaderClickListener(this));
                updateFollowButton(profile);
                // Outside the follow UI group, the hosted fragment is also asked to refresh its
                // attention view.
                if (!UiExperiment.isFollowUiGroup()) {
                    ((PhotoAlbumFeedFrag) getSupportFragmentManager()
                            .findFragmentById(16908290)).updateMenuAttentionView();
                }
                buildMenuItems(menu, profile);
            }
        }
        // Returns true on every path, including when nothing was inflated.
        return true;
    }

    private void buildMenuItems(final Menu menu, final UserProfile7 profile) {
        FeedRefreshAction refreshAction = new FeedRefreshAction(profile);
        // One-element arrays let the success and error callbacks share the same flag objects.
        Boolean[] following = {false};
        Boolean[] matched = {false};
        // In see-and-boost, both flags simply mirror the block state: a blocked user counts as
        // following and matched. Otherwise they come from mutual follow, follow state and match
        // state.
        if (UiExperiment.isSeeAndBoostVariant()) {
            if (PutongApp.SessionHolder.blockRepository
                    .isBlocked(userId)) {
                following[0] = true;
                matched[0] = true;
            }
        } else {
            if (UserProfile7.isMutualFollow(profile)
                    || profile.followInfo != null
                    && profile.followInfo.followState == FollowStatus2.following) {
                following[0] = true;
            }
            if (profile.matchInfo != null
                    && profile.matchInfo.matchState == ChatState.matched) {
                matched[0] = true;
            }
        }
        Observable<List<String>> likedIds = PutongApp.SessionHolder.dataHolder.idRepository
                .observeLikedIds();
        // take(1) keeps only the first emission, so the profile menu is built at most once per
        // call.
        Observable firstLikedIds = observeCached(likedIds, true).take(1);
        LocationRefresher operator = LocationRefresher.getInstance();
        // Lift the first cached emission through the operator before subscribing.
        Observable onSubscribe = firstLikedIds.lift(operator);
        // The success action receives the arguments in onLikedIdsLoaded's order and the error
        // action in onLikedIdsError's order.
        onSubscribe
                .subscribe(new FeedMenuAction(this, profile, menu, matched,
                        refreshAction, following),
                        new FeedErrorMenuAction(this, menu, profile, matched,
                        refreshAction, following));
    }

    public final void updateFollowButton(UserProfile7 profile) {
        // A match, through either matchInfo or isMatchedUser, takes precedence over any follow
        // state and uses the same look as a matched followState.
        if (profile.matchInfo != null
                && profile.matchInfo.matchState == ChatState.matched
                || profile.isMatchedUser()) {
            this.styleFollowButton(this.getResources().getDrawable(2131233077),
                    Color.parseColor("#ffffff"), 2131689511);
        } else if (profile.followInfo != null
                && profile.followInfo.followState != null) {
            // Following gets the second drawable with the #61000000 text colour. default_ and
            // followed fall to the last else, which uses the same styling as a missing followInfo.
            if (profile.followInfo.followState == FollowStatus2.following) {
                this.styleFollowButton(this.getResources().getDrawable(2131233076),
                        Color.parseColor("#61000000"), 2131690178);
            } else if (profile.followInfo.followState != FollowStatus2.default_
                    && profile.followInfo.followState != FollowStatus2.followed) {
                // A followState that is neither following, default_, followed nor matched leaves
                // the button as it was.
                if (profile.followInfo.followState == FollowStatus2.matched) {
                    this.styleFollowButton(this.getResources().getDrawable(2131233077),
                            Color.parseColor("#ffffff"), 2131689511);
                }
            } else {
                this.styleFollowButton(this.getResources().getDrawable(2131233077),
                        Color.parseColor("#ffffff"), 2131690179);
            }
        } else {
            this.styleFollowButton(this.getResources().getDrawable(2131233077),
                    Color.parseColor("#ffffff"), 2131690179);
        }
    }

    private void styleFollowButton(Drawable followBackground, int followTextColor,
            int followText) {

        // Nothing happens while the follow item has not been found. The action view must be a
        // GestureTracker containing an AutoSizeTextView with id text, or the casts fail.
        if (followMenuItem != null) {
            GestureTracker actionView = (GestureTracker) followMenuItem.getActionView();
            actionView.setBackgroundDrawable(followBackground);
            AutoSizeTextView followTextView = (AutoSizeTextView) actionView.findViewById(R.id.text);
            followTextView.setTextColor(followTextColor);
            followTextView.setText(followText);
        }

    }

    @Override
    public final void onActPause() {
        // Walks the whole window view tree before the superclass pause runs.
        PhotoAlbumPictureView.setPausedRecursive(this.getWindow().getDecorView(), false);
        super.onActPause();
    }

    @Override
    public void onBackPressed() {
        // When the content is not a PhotoAlbumFeedFrag, the back press is ignored, because
        // super.onBackPressed is never called here.
        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof PhotoAlbumFeedFrag) {
            // The result carrying the fragment's pendingTag is set before the fragment decides, so
            // it is set even when the fragment then keeps the screen open.
            if (this.from.equals("from_nearby_falls_feed")) {
                Intent intent = new Intent();
                intent.putExtra("last_moment_id", ((PhotoAlbumFeedFrag) frag).pendingTag);
                setResult(-1, intent);
            }
            PhotoAlbumFeedFrag feedFrag = (PhotoAlbumFeedFrag) frag;
            // False means the fragment hid its guide dialog itself, so the screen stays.
            if (!feedFrag.handleBackPressed()) {
                return;
            }
            // The nearby feed keeps its RESULT_OK.
            if ("from_nearby_falls_feed".equals(this.from)) {
                // Plain finish keeps the -1 result set above; the other sources finish with code
                // 2.
                feedFrag.getHostActivity().finish();
            } else {
                feedFrag.getHostActivity().finishWithCode(2);
            }
        }
    }

    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> buildActionItems() {
        Frag frag = (Frag) this.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Both branches return an empty list.
        if (frag instanceof PhotoAlbumFeedFrag) {
            return CollectionUtils.arrayListOf(new Pair3[0]);
        } else {
            return CollectionUtils.arrayListOf(new Pair3[0]);
        }
    }

    // Callbacks invoked by the feed's listener and action classes.

    public static void handleCreateEvent(PhotoAlbumFeedAct act, Bundle bundle) {
        // Acts only in the see-and-boost variant for a user cached as blocked; the bundle is not
        // read. The blocked source is observed, and the finish action is applied to its signal.
        if (UiExperiment.isSeeAndBoostVariant() && act.isUserBlocked()) {
            act.<Signal>observeCached(new FeedBlockedSource(act), false).subscribe(new FeedFinishAction(act));
        }
    }

    public static void handleLifecycleEvent(PhotoAlbumFeedAct act, EventType2 event) {
        // CLOSE finishes with code 2. The SHOW check below is independent and still runs.
        if (event == EventType2.CLOSE) {
            act.finishWithCode(2);
        }
        // Tracking happens only on the viewer's own album and only for the post-conversion or
        // follow UI groups.
        if (event == EventType2.SHOW && PutongApp.AuthService.getCurrentUserId().equals(act.userId)
                && (UiExperiment.isPostConversionGroup() || UiExperiment.isFollowUiGroup())) {
            PutongApp.EventTracker.trackEvent(true, "Post_Convertion.profile_album.show", false,
                    new Object[0]);
        }
    }

    public static void onActivitiesClick(PhotoAlbumFeedAct act, View view) {
        // The clicked view is not used; the activities page always opens with the album source and
        // three false flags.
        act.startActivity(PhotoAlbumActivitiesAct.newIntent(act, PhotoAlbumActivitiesAct.SOURCE_ALBUM,
                false, false, false));
    }

    /**
     * The follow toggle is handed to the hosted fragment, which must be a PhotoAlbumFeedFrag.
     */
    public static void onFollowClick(PhotoAlbumFeedAct act, View view) {
        ((PhotoAlbumFeedFrag) act.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).toggleFollow();
    }

    public static void clearMatch(UserProfile7 profile) {
        // Outside see-and-boost, the match is dropped locally, the profile is stored through
        // update with false, and a (profile id, true) pair is pushed on pageUpdates for listeners.
        if (!UiExperiment.isSeeAndBoostVariant()) {
            profile.matchInfo = null;
            PutongApp.SessionHolder.contentManager.update(profile, false);
            PutongApp.SessionHolder.contentManager.pageUpdates
                    .onNext(CollectionUtils.pairOf(profile.id, true));
            Observable.just(Signal.INSTANCE);
        }
    }

    public static void onLikedIdsLoaded(PhotoAlbumFeedAct act, UserProfile7 profile, Menu menu,
            Boolean[] matched, VoidCallback2 action, Boolean[] following, List likedIds) {
        // Without a list, or when the list does not contain the profile id, the menu is built as
        // not liked.
        boolean liked = likedIds != null && likedIds.contains(profile.id);
        PopupDialogs.buildProfileMenu(act, menu, profile, matched[0].booleanValue(), action,
                following[0].booleanValue(), liked);
    }

    public static void onLikedIdsError(PhotoAlbumFeedAct act, Menu menu, UserProfile7 profile,
            Boolean[] matched, VoidCallback2 action, Boolean[] following, Throwable error) {
        // On failure the error is ignored and the menu is built the same way with liked set to
        // false.
        PopupDialogs.buildProfileMenu(act, menu, profile, matched[0].booleanValue(), action,
                following[0].booleanValue(), false);
    }

    public static Observable observeBlocked(PhotoAlbumFeedAct act) {
        // Emits block updates for the album user, keyed by userId.
        return PutongApp.SessionHolder.blockRepository.observeBlock(act.userId);
    }

    public static void finishOnBlocked(PhotoAlbumFeedAct act, Signal signal) {
        // The signal's value is not read; any emission closes the activity.
        act.finish();
    }


    int id = -1;

    /** True when this album is the detail page of an activities moment. */
    public final boolean en() {
        return isActivitiesDetail();
    }

    /** The header shows this user; the follow menu item follows its state. */
    public final void bindHeaderUser(UserProfile7 profile) {
        updateFollowButton(profile);
    }

    /**
     * From here down, each static method forwards its arguments unchanged to one of the handlers
     * above, except onCompleted.
     */
    public static void handleBundle(PhotoAlbumFeedAct act, Bundle bundle) {
        handleCreateEvent(act, bundle);
    }

    public static void handleEvent(PhotoAlbumFeedAct act, EventType2 event) {
        handleLifecycleEvent(act, event);
    }

    public static void onFooterClicked(PhotoAlbumFeedAct act, View view) {
        onActivitiesClick(act, view);
    }

    public static void onHeaderClicked(PhotoAlbumFeedAct act, View view) {
        onFollowClick(act, view);
    }

    /**
     * The same work as clearMatch, so it does nothing in the see-and-boost variant.
     */
    public static void reloadUser(UserProfile7 profile) {
        clearMatch(profile);
    }

    public static void applyMenuItems(PhotoAlbumFeedAct act, UserProfile7 profile, Menu menu,
            Boolean[] matched, VoidCallback2 action, Boolean[] following, List likedIds) {
        onLikedIdsLoaded(act, profile, menu, matched, action, following, likedIds);
    }

    public static void handleMenuError(PhotoAlbumFeedAct act, Menu menu, UserProfile7 profile,
            Boolean[] matched, VoidCallback2 action, Boolean[] following, Throwable error) {
        onLikedIdsError(act, menu, profile, matched, action, following, error);
    }

    /**
     * Returns the same block observable that observeBlocked returns.
     */
    public static Observable createFeedRequest(PhotoAlbumFeedAct act) {
        return observeBlocked(act);
    }

    /**
     * Closes the activity whatever the holder contains, just as finishOnBlocked does.
     */
    public static void onCompleted(PhotoAlbumFeedAct act, DefaultHolder blocked) {
        act.finish();
    }
}
