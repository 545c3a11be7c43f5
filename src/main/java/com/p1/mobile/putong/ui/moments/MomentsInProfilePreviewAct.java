/*
 * Shows one user's moments full screen, one pager page per photo or video, with a caption, like,
 * comment and info bar beneath. The constructor wires lifecycle actions and two streams: the
 * moments stream ends in onMomentsLoaded, which flattens each moment into MomentItem pages, swaps
 * them into the pager and picks the page to show, and the match stream updates the cached match
 * flag. PreviewPagerAdapter builds each page and, in onPageSelected, refreshes the bars through
 * showMoment, stops the video being left and asks for more moments at the end. The pager, bars and
 * handlers share the activity fields items, currentIndex and currentMomentId, plus two video
 * players that all video pages reuse. The view fields set in onCreateView are read by setupPager
 * and by the load callbacks.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.BarHiddenAction;
import app.model.CaptionLayoutListener;
import app.model.CardPager;
import app.model.CollectionUtils;
import app.model.CommentBarClickListener;
import app.model.CommentCountAction;
import app.model.CommentInputView;
import app.model.CurrentMediaGetter;
import app.model.CurrentMomentGetter;
import app.model.CurrentMomentPredicate;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.DefaultVideoPlayer;
import app.model.DialogHelper;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.ExtractMomentsFunc;
import app.model.AbTestUtils;
import app.model.IdleStateFilter;
import app.model.ImageDrawables;
import app.model.ImageInfo;
import app.model.LikesSourceSupplier;
import app.model.MatchesSourceSupplier;
import app.model.Media;
import app.model.MediaLongPressListener;
import app.model.MediaTapListener;
import app.model.MessageStatus;
import app.model.Moment;
import app.model.MomentCardView;
import app.model.MomentsLoadedAction;
import app.model.MomentsSourceSupplier;
import app.model.OpenCurrentDetailListener;
import app.model.OpenMomentDetailListener;
import app.model.PagerAdapterBase;
import app.model.PanelVisibilityAdapter;
import app.model.ValueFormatter;
import app.model.PauseVideoAction;
import app.model.PopupDialogs;
import app.model.PublicNameCallable;
import app.model.PutongApp;
import app.model.RecordViewAction;
import app.model.RecordViewErrorAction;
import app.model.RecordViewFunc;
import app.model.RefreshMomentCallback;
import app.model.ReleasePlayersAction;
import app.model.ResultHolder;
import app.model.ResumeVideoRunnable;
import app.model.SetMatchedAction;
import app.model.SetupPagerAction;
import app.model.ShowCommentInputListener;
import app.model.StopPlayersAction;
import app.model.StreamVideoPlayer;
import app.model.StripMomentFunc;
import app.model.ToggleLikeListener;
import app.model.TouchInterceptLayout;
import app.model.VideoInfo2;
import app.model.VideoPlayerView2;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import com.p1.mobile.android.app.ObservableSupplier;

/**
 * Most behaviour lives in static helpers that take the activity as a parameter, so the small
 * listener and action classes it passes around can call back into it.
 */
public class MomentsInProfilePreviewAct extends PutongAct {

    public CardPager viewPager;

    public LinearLayout bottomBar;
    public LinearLayout infoPanel; // contained in the bottom bar
    public EmoticonTextView captionText; // contained in the bottom bar

    public FrameLayout likeContainer;
    public FrameLayout actionBarRight;
    public EmoticonTextView detailText;
    public ImageView coverImage;
    public TouchInterceptLayout commentButton;
    /**
     * Players are created lazily by instantiateItem and reused by every video page that needs that
     * kind; releasePlayers and stopPlayers null-check them because a screen with no videos never
     * creates them.
     */
    VideoPlayerView2.Player localPlayer;
    VideoPlayerView2.Player remotePlayer;

    /**
     * Index of the selected page in items.items, or -1 before any page is selected; onPageSelected
     * sets it and onMomentsLoaded clamps it when the list shrinks.
     */
    private int currentIndex = -1;
    private CommentInputView commentView;
    private PreviewPagerAdapter pagerAdapter;

    String userId;
    /**
     * Moment to open on first; onMomentsLoaded sets it to null once it has positioned the pager,
     * so later reloads keep the user's place instead of jumping back.
     */
    private String momentId;
    /**
     * Id of the moment on the last selected page; onPageSelected reads it before overwriting it to
     * tell whether a swipe stayed within the same moment.
     */
    private String currentMomentId;

    /**
     * Starts empty so getCount is 0 before the first load; loads replace the whole holder rather
     * than editing its list.
     */
    ResultHolder<MomentItem> items = new ResultHolder<MomentItem>(new ArrayList<MomentItem>(0),
            null);
    /**
     * Stays true until any video reports onStart; after that resumeCurrentVideo does nothing, so
     * videos no longer restart by themselves.
     */
    private boolean autoPlay = true;
    /**
     * Counts the follow-up refreshes onMomentsLoaded has requested; the cap of 5 ends the chain of
     * load, then refresh, then load.
     */
    int loadCount = 0;
    /**
     * Live comments query for the moment now shown; showMoment ends it before starting another so
     * only one count update can arrive.
     */
    private Subscription subscription;
    /**
     * Null until isMatchedUser first fills it from the session or setMatched stores the match
     * stream's value.
     */
    private Boolean matched;

    /**
     * Registers everything before any lifecycle event. The moments supplier's results pass through
     * ExtractMomentsFunc to MomentsLoadedAction, and the matches supplier's result goes to
     * SetMatchedAction.
     */
    public MomentsInProfilePreviewAct() {
        bindLifecycle(new SetupPagerAction(this),
                new ReleasePlayersAction(this));
        this.<ResultHolder>observe(new MomentsSourceSupplier(this), true)
                .map(ExtractMomentsFunc.INSTANCE)
                .subscribe(new MomentsLoadedAction(this));

        this.<Boolean>observe(new MatchesSourceSupplier(this), true)
                .subscribe(new SetMatchedAction(this));
        // Stop both players once the lifecycle reports the idle state
        Observable.unsafeCreate(new OnSubscribeFilter<>(
                        this.lifecycleEvents, IdleStateFilter.INSTANCE)
                )
                .subscribe(new StopPlayersAction(this));
    }

    /**
     * Same as getStartIntent and newIntent.
     */
    public static Intent createIntent(Context context, String momentId, String userId) {
        return newIntent(context, momentId, userId);
    }

    public static Intent getStartIntent(Context context, String momentId, String userId) {
        return newIntent(context, momentId, userId);
    }

    /**
     * The extra keys must stay identical to the ones onCreateAct reads, or userId and momentId
     * arrive null.
     */
    public static Intent newIntent(Context context, String momentId, String userId) {
        Intent intent = new Intent(context, MomentsInProfilePreviewAct.class);
        intent.putExtra("moment id", momentId);
        intent.putExtra("user id", userId);
        return intent;
    }

    @Override
    public final boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public final boolean hasToolbarBackground() {
        return false;
    }

    @Override
    public final String getPageName() {
        return "p_user_moment_fullscreen_browse_view";
    }

    @Override
    public final boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Child views are found by position, not id, so the layout's child order is part of the
        // contract. Child 0 is the pager and child 1 the bottom bar: the caption at 0, then the
        // info panel at 1, holding the like container, actionBarRight with the cover image inside,
        // and a third child holding the comment button and detail text. Reordering the layout
        // makes these casts throw ClassCastException.
        View view = inflater.inflate(2131427838, container, false);
        viewPager = (CardPager) ((ViewGroup) view).getChildAt(0);
        bottomBar = (LinearLayout) ((ViewGroup) view).getChildAt(1);
        captionText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0);
        infoPanel = (LinearLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1);
        likeContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1)).getChildAt(0);
        actionBarRight = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1)).getChildAt(1);
        coverImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0))
                .getChildAt(0);
        commentButton = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(0);
        detailText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1)).
                getChildAt(2)).getChildAt(0)).getChildAt(0);
        // The comment input is inflated on its own and handed with the main view to
        // attachCommentPanel, whose result becomes the screen's content view.
        this.commentView = (CommentInputView) inflater.inflate(2131427821, container, false);
        return attachCommentPanel(view, commentView, new PanelVisibilityAdapter(commentView.visibilityCallback));
    }

    @Override
    public final void onCreateAct(Bundle saved) {
        setStatusBarColor(getResources().getColor(2131100562));
        getContentContainer().setBackgroundColor(Color.BLACK);
        // Both extras are read before super.onCreateAct, so they are already set while the base
        // call runs.
        this.momentId = getIntent().getStringExtra("moment id");
        this.userId = getIntent().getStringExtra("user id");
        super.onCreateAct(saved);
    }

    @Override
    public final List<Object> getPageParams() {
        // Entries come in triples: key, value, formatter.
        return CollectionUtils.arrayListOf(
                "other user id", this.userId, ValueFormatter.DEFAULT,
                "moment id", this.momentId, ValueFormatter.DEFAULT
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A menu is built only when currentIndex points into the loaded list. The last flag is on
        // only for a matched user or the own profile, and only when the current page is not a
        // video. The method returns true either way.
        if (this.items != null && this.items.items != null && this.currentIndex >= 0 && this.currentIndex < this.items.items.size()) {
            boolean currentIsVideo = this.items.items.get(this.currentIndex).media instanceof VideoInfo2;
            PopupDialogs.buildFullMomentMenu(this, menu, userId, new CurrentMomentGetter(this), new CurrentMediaGetter(this), new PauseVideoAction(this),
                    null, null, null, false, false,
                    isMatchedUser(), (isMatchedUser() || isOwnProfile()) && !currentIsVideo);
            return true;
        }
        return true;
    }

    private boolean isAccessible() {
        return isMatchedUser() || isOwnProfile();
    }

    /**
     * Needs a non-null userId; compares it to the signed-in account's id.
     */
    final boolean isOwnProfile() {
        return this.userId.equals(PutongApp.accountManager.getUserId());
    }

    final boolean isMatchedUser() {
        // Caches the session's isMatched result for userId on the first call; setMatched later
        // replaces it with the result from the matches source.
        if (this.matched == null) {
            this.matched = PutongApp.userSession.isMatched(this.userId);
        }
        return this.matched;
    }

    /**
     * Fills the bottom bar for one moment: the title is its creation time formatted as a date, the
     * caption hides when empty, and the like icon follows moment.liked. The like, action and
     * comment controls show only while the moment's status is normal.
     */
    public final void showMoment(Moment moment) {
        setTitle(DateUtils2.getDateFormatter().format(Double.valueOf(moment.createdTime)));
        ViewUtils.setVisible(captionText, !moment.value.isEmpty());
        captionText.setText(moment.value);
        this.coverImage.setImageResource(moment.liked ? 2131232506 : 2131232505);

        // Ending the old query first keeps a slow result for the previous moment from overwriting
        // the count of this one.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

        this.subscription = activity
                .<ResultHolder>observe(PutongApp.userSession.momentService.getComments(moment.id), true)
                .subscribe(new CommentCountAction(this, moment));
        // Rebinds the comment button to this moment on every call, because the button is shared by
        // all pages.
        commentButton.setOnClickListener(new OpenMomentDetailListener(this, moment));

        boolean isNormal = moment.getStatus() == MessageStatus.normal;
        ViewUtils.setShown(this.likeContainer, isNormal);
        ViewUtils.setShown(this.actionBarRight, isNormal);
        ViewUtils.setShown(this.commentButton, isNormal);
    }

    /**
     * Creates the first adapter and registers it as a page change listener, so its onPageSelected
     * runs on every swipe; onMomentsLoaded may later install a new adapter on the same pager.
     */
    public static void setupPager(MomentsInProfilePreviewAct act, Bundle bundle) {
        act.pagerAdapter = act.new PreviewPagerAdapter();
        act.viewPager.setAdapter(act.pagerAdapter);
        ViewPager pager = act.viewPager;
        PreviewPagerAdapter adapter = act.pagerAdapter;
        // The adapter joins the pager's page change listeners.
        pager.addOnPageChangeListener(adapter);
        act.viewPager.setPageMargin(DisplayUtils.dpToPx(8));

        act.likeContainer.setOnClickListener(new CommentBarClickListener(act));

        // Runs on every layout pass of the bottom bar.
        act.bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new CaptionLayoutListener(act));
        // Hidden by default and shown only for a matched user or the own profile; INVISIBLE keeps
        // its space in the layout.
        act.infoPanel.setVisibility(View.INVISIBLE);
        if (act.isAccessible()) {
            act.infoPanel.setVisibility(View.VISIBLE);
        }
        // For a matched user, any emission from the likes source closes the screen.
        if (act.isMatchedUser()) {
            act.observe(new LikesSourceSupplier(act), false)
                    .subscribe(likes -> act.finish());
        }
    }

    /**
     * Only acts while resumed. It takes the page from the pager's own mCurItem rather than
     * currentIndex and bounds-checks it, because the two can differ while a swipe or reload is in
     * progress.
     */
    public static void pauseCurrentVideo(MomentsInProfilePreviewAct act) {
        if (act.getActivityState() != EventType2.RESUMED) {
            return;
        }
        int index = act.viewPager.mCurItem;
        if (index < 0 || index >= act.items.items.size()) {
            return;
        }

        MomentItem item = act.items.items.get(index);
        if (item.media instanceof VideoInfo2) {
            // Each page view is tagged with its MomentItem, so the tag lookup finds the page view
            // for the item.
            View curView = act.viewPager.findViewWithTag(item);
            if (curView instanceof VideoPlayerView2) {
                VideoPlayerView2 video = (VideoPlayerView2) curView;
                if (!video.isPlaying()) {
                    return;
                }
                // The pending surface timeout is removed and playing cleared before stop, so the
                // view does not act as if playback were still running.
                video.removeCallbacks(video.surfaceTimeout);
                video.playing = false;
                if (video.player != null) {
                    video.player.stop();
                }
            }
        }
    }

    /**
     * Restarts the current page's video only while autoPlay is still true and the activity is
     * resumed; a video that is already playing is left alone.
     */
    public static void resumeCurrentVideo(MomentsInProfilePreviewAct act) {
        if (!act.autoPlay || act.getActivityState() != EventType2.RESUMED) {
            return;
        }
        int index = act.viewPager.mCurItem;
        if (index < 0 || index >= act.items.items.size()) {
            return;
        }

        MomentItem item = act.items.items.get(index);
        if (item.media instanceof VideoInfo2) {
            View curView = act.viewPager.findViewWithTag(item);
            if (curView instanceof VideoPlayerView2) {
                VideoPlayerView2 video = (VideoPlayerView2) curView;
                if (video.isPlaying()) {
                    return;
                }
                video.play();
            }
        }
    }

    public static boolean showMediaMenu(PreviewPagerAdapter adapter, MomentItem item) {
        return adapter.showMediaMenu(item);
    }

    public static void releasePlayers(MomentsInProfilePreviewAct act) {
        if (act.remotePlayer != null) {
            act.remotePlayer.release();
        }
        if (act.localPlayer != null) {
            act.localPlayer.release();
        }
    }

    /**
     * A matched user or the own profile reads the matched-moments stream; anyone else gets the
     * profile-moments stream. The choice is made once, when the source is built.
     */
    public static Observable buildMomentsSource(MomentsInProfilePreviewAct act) {
        return (act.isMatchedUser() || act.isOwnProfile())
                ? PutongApp.userSession.momentRepository.observeMatchedMoments(
                        act.userId
                ) :
                PutongApp.userSession.momentRepository.observeProfileMoments(
                        act.userId
                );
    }

    /**
     * Maps every element of the result through StripMomentFunc into a new list; the holder's
     * second field is not carried over.
     */
    public static ArrayList extractMoments(ResultHolder result) {
        return CollectionUtils.mapToList2(
                result.items, StripMomentFunc.INSTANCE);
    }

    /**
     * An empty result closes the screen at once, since there is nothing to show.
     */
    public static void onMomentsLoaded(MomentsInProfilePreviewAct act, ResultHolder items) {
        if (items.items.isEmpty()) {
            act.finish();
            return;
        }

        // One pager item per media of each moment
        ResultHolder<MomentItem> wrappedItems = new ResultHolder<MomentItem>(new ArrayList<MomentItem>(), items.error);
        // Example: moments with 3, 0 and 1 media give 4 pages in that order; a moment with no
        // media adds no page.
        for (int i = 0; i < items.items.size(); i++) {
            Moment moment = (Moment) items.items.get(i);
            for (int j = 0; j < moment.media.size(); j++) {
                MomentItem wrappedItem = new MomentItem(moment.media.get(j), moment);
                wrappedItems.items.add(wrappedItem);
            }
        }

        // A failed load whose list is too short to still contain the current page is dropped: the
        // old pages stay and a refresh is requested for the own profile or a matched user.
        // Example: currentIndex 5 and an error result with 4 items keeps the old list.
        if (items.hasError() && wrappedItems.items.size() <= act.currentIndex) {
            if (act.isOwnProfile() || act.isMatchedUser()) {
                PutongApp.userSession.momentRepository.refreshMoments(act.userId);
            }
            return;
        }
        // The current item is taken from the old list before it is replaced, for the pause below
        // and for the comparison after clamping.
        MomentItem currentItem = null;
        if (act.currentIndex >= 0) {
            currentItem = act.items.items.get(act.currentIndex);
        }
        // A playing video on the current page is paused (not stopped) before the data swap, so
        // notifyDataSetChanged does not rebuild a page mid-playback.
        if (currentItem != null
                && act.viewPager.findViewWithTag(currentItem) instanceof VideoPlayerView2
                && ((VideoPlayerView2) act.viewPager.findViewWithTag(currentItem)).isPlaying()) {
            VideoPlayerView2 video = ((VideoPlayerView2) act.viewPager.findViewWithTag(currentItem));
            video.removeCallbacks(video.surfaceTimeout);
            video.playing = false;
            if (video.player != null) {
                video.player.pause();
            }
        }
        act.items = wrappedItems;
        // The adapter's getItemPosition uses indexOf, so pages whose MomentItem still equals one
        // in the new list are kept, and the rest are destroyed.
        act.pagerAdapter.notifyDataSetChanged();

        if (act.momentId != null) {
            // First load: jump to the first page of the requested moment.
            int index = CollectionUtils.indexOf(act.items.items,
                    new CurrentMomentPredicate(act));
            if (index >= 0) {
                act.viewPager.setCurrentItem(index);
            }
            // Index 0 is where the pager already is, so the selection logic is run directly.
            if (index == 0) {
                act.pagerAdapter.onPageSelected(index);
            }
            act.momentId = null;
        } else {
            // Clamps the old position into the new list: currentIndex 6 with 4 new items becomes
            // 3. If every moment had zero media the list is empty and the index becomes -1.
            act.currentIndex = Math.min(act.currentIndex, act.items.items.size() - 1);
            MomentItem newItem = null;
            if (act.currentIndex >= 0) {
                newItem = act.items.items.get(act.currentIndex);
            }
            // When the page at this index is now a different item, or there was none, a fresh
            // adapter makes the pager rebuild all pages instead of reusing stale views.
            if (currentItem == null || !currentItem.equals(newItem)) {
                act.pagerAdapter = act.new PreviewPagerAdapter();
                act.viewPager.setAdapter(act.pagerAdapter);
            }
            if (act.currentIndex >= 0) {
                act.viewPager.setCurrentItem(act.currentIndex);
                // Called directly so the bars and the menu follow the new data even when the pager
                // reports no change.
                act.pagerAdapter.onPageSelected(act.currentIndex);
            }
            // The screen had a page and now has none to show, so it closes.
            if (currentItem != null && act.currentIndex < 0) {
                act.finish();
            }
        }


        // These listeners read currentIndex when clicked, so they keep following the selected
        // page; they replace the per-moment listener showMoment set on the comment button.
        act.commentButton.setOnClickListener(new OpenCurrentDetailListener(act));
        act.actionBarRight.setOnClickListener(new ToggleLikeListener(act));
        // Posted so the resume runs after the pager has laid out the new pages and the current
        // video view can be found.
        act.viewPager.post(new ResumeVideoRunnable(act));

        // Each load of the own or a matched profile requests one more refresh, at most 5 times in
        // total, after which the list only changes on other triggers.
        if (act.loadCount < 5 && (act.isOwnProfile() || act.isMatchedUser())) {
            act.loadCount++;
            PutongApp.userSession.momentRepository.refreshMoments(act.userId);
        }

    }

    public static Observable buildMatchesSource(MomentsInProfilePreviewAct act) {
        // Runs PublicNameCallable with the contact request handler and userId as a one-value
        // source; the constructor sends its result to SetMatchedAction.
        return Observable.fromCallable(new PublicNameCallable(
                PutongApp.userSession.contactRequestHandler,
                act.userId
        ));
    }

    public static void setMatched(MomentsInProfilePreviewAct act, Boolean isMatched) {
        // Replaces any value isMatchedUser cached from the session.
        act.matched = isMatched;
    }

    public static Boolean isStateIdle(EventType2 eventType) {
        return eventType == EventType2.IDLE;
    }

    /**
     * Stops both shared players whatever the event type; the constructor calls it through a filter
     * that passes only idle events.
     */
    public static void stopPlayers(MomentsInProfilePreviewAct act, EventType2 eventType) {
        if (act.localPlayer != null) {
            act.localPlayer.stop();
        }
        if (act.remotePlayer != null) {
            act.remotePlayer.stop();
        }
    }

    /**
     * Precondition: currentIndex points into items.items; at -1 the get throws
     * IndexOutOfBoundsException.
     */
    public static Moment getCurrentMoment(MomentsInProfilePreviewAct act) {
        return act.items.items.get(act.currentIndex).moment;
    }

    public static Media getCurrentMedia(MomentsInProfilePreviewAct act) {
        return act.items.items.get(act.currentIndex).media;
    }

    /**
     * The shown count adds the total carried in the result holder's second field, or 0 when that
     * field is null, to the moment's own comment count. Example: a total of 3 with
     * moment.comments.count 2 shows 5.
     */
    public static void updateCommentCount(MomentsInProfilePreviewAct act, Moment moment, ResultHolder comments) {
        bindCommentsWithListener(moment, act.likeContainer,
                (comments.error == null ? 0 : comments.error.total) + moment.comments.count,
                act.detailText, act.commentView,
                new RefreshMomentCallback(act, moment));
    }

    public static void openMomentDetail(MomentsInProfilePreviewAct act, Moment moment, View ignored) {
        // Opens the detail screen for the given moment with both boolean flags false; the clicked
        // view is not used.
        act.activity.startActivity(MomentDetailAct.newIntent(act.activity, moment.id, moment.userId, false, false));
    }

    /**
     * Focuses the input field, asks the activity hosting the input for the soft keyboard, then
     * marks the input as shown.
     */
    public static void showCommentInput(CommentInputView commentInput, View view) {
        ViewUtils.requestFocus(commentInput.inputField);
        ((Act) commentInput.getContext()).showSoftInput(commentInput.inputField, 0);
        commentInput.inputShown = true;
    }

    /**
     * Before the first layout the bar's height is 0, and dividing by it would give Infinity, so
     * nothing is done. The gradient's first argument is 30dp as a fraction of the bar's height:
     * 90px over a 300px bar gives 0.3; an empty caption gives 0.
     */
    public static void updateCaptionBackground(MomentsInProfilePreviewAct act) {
        if (act.bottomBar.getHeight() == 0) {
            return;
        }
        double end = TextUtils.isEmpty(act.captionText.getText())
                ? 0
                : (double) DisplayUtils.dpToPx(30) / act.bottomBar.getHeight();
        act.bottomBar.setBackgroundDrawable(ImageDrawables.createGradientDrawable(end, 1, 0, GradientDrawable.Orientation.BOTTOM_TOP));
    }

    /**
     * Same behaviour as showMediaMenu.
     */
    public static boolean onMediaLongPress(PreviewPagerAdapter adapter, MomentItem item) {
        return adapter.showMediaMenu(item);
    }


    /**
     * Pages are MomentItem objects from items.items, and each page view carries its item as a tag.
     * The adapter is also the pager's page change listener, and onMomentsLoaded may replace it
     * with a new instance.
     */
    public final class PreviewPagerAdapter extends PagerAdapterBase implements ViewPager.OnPageChangeListener {

        /** The screen the pager shows; its callbacks reach the bars and input through it. */
        public final MomentsInProfilePreviewAct act = MomentsInProfilePreviewAct.this;
        /**
         * Bottom-bar hide animation in flight; kept so that showing the bar can cancel it before
         * it finishes.
         */
        public ViewPropertyAnimator barAnimator;

        /**
         * Created only from the activity, as act.new PreviewPagerAdapter(), so it always reads
         * that activity's items.
         */
        private PreviewPagerAdapter() {
        }

        @Override
        public final int getCount() {
            return MomentsInProfilePreviewAct.this.items.items.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Compares by equals, not identity, so a view matches any item with equal media and an
            // equal moment.
            return view.getTag().equals(object);
        }

        @Override
        public final int getItemPosition(Object object) {
            // Returning POSITION_NONE tells the pager to destroy pages whose item is gone from the
            // new list; kept items move to their new index.
            int index = MomentsInProfilePreviewAct.this.items.items.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Photos get a DialogHelper page and videos a VideoPlayerView2. Any other media type
            // adds no view but still returns the item.
            MomentItem item = MomentsInProfilePreviewAct.this.items.items.get(position);

            if (item.media instanceof ImageInfo) {
                DialogHelper imageView = new DialogHelper(MomentsInProfilePreviewAct.this.activity);
                imageView.setPicture((ImageInfo) item.media, true);
                imageView.setOnLongPressListener(new MediaLongPressListener(this, item));
                imageView.setOnTapListener(new MediaTapListener(this));
                imageView.setTag(item);
                container.addView(imageView);
            } else if (item.media instanceof VideoInfo2) {
                VideoInfo2 videoInfo = (VideoInfo2) item.media;
                final VideoPlayerView2 videoView = new VideoPlayerView2(MomentsInProfilePreviewAct.this.activity);
                videoView.setProgressBarsEnabled(false);
                MomentsInProfilePreviewAct act = MomentsInProfilePreviewAct.this;
                String url;
                if (item.media != null) {
                    url = item.media.url;
                } else {
                    url = "";
                }
                // Local files use the default player; remote urls use the stream player when enabled
                VideoPlayerView2.Player player;
                // A null url takes the stream branch because it fails the null check; with the
                // stream flag off, every video uses the one default player.
                if (AbTestUtils.isStreamPlayerEnabled()) {
                    if (url != null && !url.startsWith("http")) {
                        if (act.localPlayer == null) {
                            act.localPlayer = new DefaultVideoPlayer();
                        }
                        player = act.localPlayer;
                    } else {
                        if (act.remotePlayer == null) {
                            act.remotePlayer = new StreamVideoPlayer();
                        }
                        player = act.remotePlayer;
                    }
                } else {
                    if (act.localPlayer == null) {
                        act.localPlayer = new DefaultVideoPlayer();
                    }
                    player = act.localPlayer;
                }
                videoView.setPlayer(player);
                container.addView(videoView);
                // The tag must be set for findViewWithTag, isViewFromObject and destroyItem to
                // find this page.
                videoView.setTag(item);
                videoView.setVideo(videoInfo);
                // Preloads the video's max url ahead of playback when one is present.
                if (videoInfo != null && !TextUtils.isEmpty(videoInfo.maxUrl())) {
                    PutongApp.preloadVideo(videoInfo.maxUrl());
                }
                VideoPlayerView2.PlaybackListenerAdapter listener = new VideoPlayerView2.PlaybackListenerAdapter() {
                    @Override
                    public void onStart() {
                        // Tracks the start as a matched or unmatched play; the own profile's
                        // videos are tracked only by the general start event.
                        if (PutongApp.userSession.isMatched(MomentsInProfilePreviewAct.this.userId)) {
                            PutongApp.eventTracker.track(true, "MatchPlayVideo", false, new Object[0]);
                        } else if (!PutongApp.accountManager.getUserId().equals(MomentsInProfilePreviewAct.this.userId)) {
                            PutongApp.eventTracker.track(true, "UnMatchPlayVideo", false, new Object[0]);
                        }

                        PutongApp.eventTracker.track(true, "moment.video.start", false, new Object[0]);
                        // The first real start turns automatic resuming off for the rest of the
                        // screen's life.
                        MomentsInProfilePreviewAct.this.autoPlay = false;
                    }

                    @Override
                    public void onResume() {
                        // Playback resuming hides both bars; pausing or stopping brings them back.
                        setBarsVisible(true, true);
                    }

                    @Override
                    public void onPause() {
                        setBarsVisible(false, false);
                    }

                    @Override
                    public void onStop() {
                        setBarsVisible(false, false);
                    }
                };
                videoView.listeners.add(listener);
            }
            return item;
        }

        private boolean showMediaMenu(MomentItem item) {
            // Consumes the long press (returns true) even when not resumed, just without showing
            // the dialog.
            if (MomentsInProfilePreviewAct.this.getActivityState() != EventType2.RESUMED) {
                return true;
            }

            PopupDialogs.showItemListDialog(MomentsInProfilePreviewAct.this.activity, item.media, null);
            return true;
        }

        @Override
        public final void recordView(Object object) {
            final MomentItem item = (MomentItem) object;
            Observable source = MomentsInProfilePreviewAct.this.bind(
                    PutongApp.userSession.momentRepository.observeMomentById(item.moment.id));
            OnSubscribeMap operator = new OnSubscribeMap<>(source, RecordViewFunc.INSTANCE);
            Observable.unsafeCreate(operator)
                    .subscribe(new RecordViewAction(this, item), RecordViewErrorAction.INSTANCE);
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Unlinks the shared player from a removed video view and clears the tag, so later tag
            // lookups cannot return the removed view.
            View view = container.findViewWithTag(object);
            if (view != null) {
                if (view instanceof VideoPlayerView2) {
                    ((VideoPlayerView2) view).setPlayer(null);
                }
                view.setTag(null);
                container.removeView(view);
            }
        }

        @Override
        public final void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageSelected(int newIndex) {
            MomentItem oldItem = null;
            View oldView = null;
            // Resets the previous page's photo view, if any, when the user leaves it.
            if (currentIndex >= 0 && currentIndex < items.items.size()) {
                oldItem = items.items.get(currentIndex);
                oldView = viewPager.findViewWithTag(oldItem);
                if (oldView instanceof DialogHelper) {
                    ((DialogHelper) oldView).reset();
                }
            }

            if (newIndex < 0 || newIndex >= items.items.size()) {
                return;
            }

            Moment newMoment = items.items.get(newIndex).moment;
            showMoment(newMoment);
            // Reaching the last page asks the repository for more moments, for the own profile or
            // a matched user only.
            if (newIndex == items.items.size() - 1) {
                if (isOwnProfile() || isMatchedUser()) {
                    PutongApp.userSession.momentRepository.refreshMoments(userId);
                }
            }
            // Example: swiping from photo 1 to photo 2 of the same moment while the action bar
            // shows hides both bars; moving to another moment while they are hidden shows them
            // again.
            if (newMoment.id.equals(getCurrentMomentId(MomentsInProfilePreviewAct.this)) && currentIndex != newIndex
                    && getSupportActionBar().isShowing()) {
                setBarsVisible(true, true);
            } else if (!newMoment.id.equals(getCurrentMomentId(MomentsInProfilePreviewAct.this)) && !getSupportActionBar().isShowing()) {
                setBarsVisible(false, false);
            }

            // Written only after both comparisons above, because they need the previous moment's
            // id.
            currentMomentId = newMoment.id;

            MomentItem newItem = items.items.get(newIndex);
            currentIndex = newIndex;
            // The old video is stopped only when the media really changed; a direct reselection of
            // the same page, as onMomentsLoaded does, keeps it playing.
            if ((newItem == null || oldItem == null || oldItem.media == null || !oldItem.media.equals(newItem.media))
                    && oldView instanceof VideoPlayerView2) {
                final VideoPlayerView2 video = (VideoPlayerView2) oldView;
                if (video.isPlaying()) {
                    video.removeCallbacks(video.surfaceTimeout);
                    video.playing = false;
                    if (video.player != null) {
                        video.player.stop();
                    }
                }
            }

            // Rebuilds the options menu, whose last flag depends on whether the new page is a
            // video.
            supportInvalidateOptionsMenu();

            if (items.items.get(newIndex).media instanceof ImageInfo) {
                if (PutongApp.userSession.isMatched(userId)) {
                    PutongApp.eventTracker.track(true, "MatchViewPic", false, new Object[0]);
                } else if (!PutongApp.accountManager.getUserId().equals(userId)) {
                    PutongApp.eventTracker.track(true, "UnMatchViewPic", false, new Object[0]);
                }
            }
        }

        /**
         * A page's moment changed its like state elsewhere: the item keeps it, and the like button
         * follows when that page is the one shown.
         */
        public final void updateLiked(MomentItem item, Boolean liked) {
            item.moment.liked = liked.booleanValue();
            // Compared by identity, so an equal item from an older list does not change the icon.
            if (currentIndex >= 0 && currentIndex < items.items.size() && items.items.get(currentIndex) == item) {
                coverImage.setImageResource(item.moment.liked ? 2131232506 : 2131232505);
            }
        }

        /** A tap on a photo hides both bars while they show, and brings them back when hidden. */
        public final void toggleBars() {
            boolean shown = getSupportActionBar().isShowing();
            // Passing the current visibility as the hide flag inverts it: shown bars are hidden,
            // hidden bars are shown.
            setBarsVisible(shown, shown);
        }

        /**
         * hide controls the action bar; hideBottomBar separately controls the animated bottom bar.
         */
        public final void setBarsVisible(boolean hide, boolean hideBottomBar) {
            if (hide) {
                getSupportActionBar().hide();
            } else {
                getSupportActionBar().show();
            }
            animateBottomBar(hideBottomBar);
        }

        private void animateBottomBar(boolean hide) {
            if (!hide) {
                // Cancelling the pending hide keeps its end action from running after the bar is
                // shown again.
                if (barAnimator != null) {
                    barAnimator.cancel();
                    barAnimator = null;
                }
                bottomBar.setVisibility(View.VISIBLE);
                // Only for the own profile or a matched user does the info panel fade in and the
                // bar slide back to 0; otherwise the bar is just made visible.
                if (isAccessible()) {
                    infoPanel.setAlpha(0);
                    infoPanel.animate()
                            .alpha(1)
                            .setDuration(300)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .start();
                    infoPanel.setVisibility(View.VISIBLE);
                    bottomBar
                            .animate()
                            .translationY(0)
                            .setDuration(200)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .start();
                    infoPanel.setVisibility(View.VISIBLE);
                }
            } else {
                // Slides the bar down by the info panel's height over 300ms and runs
                // BarHiddenAction when the slide ends.
                barAnimator = bottomBar.animate()
                        .withEndAction(new BarHiddenAction(MomentsInProfilePreviewAct.this))
                        .translationY(infoPanel.getHeight())
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator());
                barAnimator.start();
            }
        }
    }

    /**
     * One pager page: a single media together with the moment it belongs to. Equality and hash use
     * both fields, which is what indexOf, getItemPosition and the view tags depend on.
     */
    public static final class MomentItem {

        public Media media;
        public Moment moment;

        public MomentItem(Media media, Moment moment) {
            this.media = media;
            this.moment = moment;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            MomentItem that = (MomentItem) object;

            if (this.media != null ? !this.media.equals(that.media) : that.media != null) {
                return false;
            }
            return this.moment != null ? this.moment.equals(that.moment) : that.moment == null;
        }

        @Override
        public final int hashCode() {
            // Combines both fields, treating null as 0: media hash 7 and moment hash 2 give 7 * 31
            // + 2 = 219.
            return ((this.media != null ? this.media.hashCode() : 0) * 31)
                    + (this.moment != null ? this.moment.hashCode() : 0);
        }
    }

    /**
     * Same steps as showCommentInput, using the activity's own comment input.
     */
    public static void openCommentInput(MomentsInProfilePreviewAct act, View v) {
        CommentInputView commentInput = act.commentView;
        ViewUtils.requestFocus(commentInput.inputField);
        ((Act) commentInput.getContext()).showSoftInput(commentInput.inputField, 0);
        commentInput.inputShown = true;
    }

    // Copy without like stats and like state; its comment stats are zero, as the shown count is the
    // loaded comments' total (updateCommentCount)
    public static Moment stripMediaCopy(Moment moment) {
        Moment copy = moment.copy();
        copy.likes = null;
        copy.comments = app.model.IdBatch.createDefault();
        copy.liked = false;
        return copy;
    }

    public static void openCurrentDetail(MomentsInProfilePreviewAct act, View view) {
        // Ignored until a page has been selected, when currentIndex is still -1.
        if (act.currentIndex >= 0) {
            Moment moment = act.items.items.get(act.currentIndex).moment;
            act.startActivity(MomentDetailAct.newIntent(act.activity, moment.id, moment.userId, false, false));
        }
    }

    public static void loadCoverImage(MomentsInProfilePreviewAct act, View view) {
        if (act.currentIndex >= 0) {
            // Passes the current page's moment and the like icon to MomentCardView.toggleLike with
            // false.
            MomentCardView.toggleLike(act.items.items.get(act.currentIndex).moment, act.coverImage, false);
        }
    }

    public static void refreshMoment(MomentsInProfilePreviewAct act, Moment moment) {
        // Redraws the bottom bar for the given moment.
        act.showMoment(moment);
    }

    public static Boolean isCurrentMoment(MomentsInProfilePreviewAct page, MomentItem item) {
        // Matches the moment requested at start; once onMomentsLoaded sets momentId to null,
        // equals returns false for every item.
        return item.moment.id.equals(page.momentId);
    }

    public static void bindComments(Moment moment, View commentButton,
                                    int count,
                                    TextView countText,
                                    CommentInputView commentInput) {
        // Same binding as bindCommentsWithListener, with no listener.
        bindCommentsWithListener(moment, commentButton, count, countText, commentInput, null);
    }

    public static void bindCommentsWithListener(Moment moment, final View commentButton, int count, TextView countText, final CommentInputView commentInput, VoidCallback2 commentListener) {
        // Shows the formatted count and hides the comment button on the viewer's own moments; the
        // input is bound to the moment's author and id with the optional listener.
        countText.setText(DateUtils2.formatCount(count));

        commentButton.setOnClickListener(new ShowCommentInputListener(commentInput));

        ViewUtils.setVisible(commentButton, !moment.userId.equals(PutongApp.accountManager.getUserId()));
        commentInput.setCommentListener(moment.userId, moment.id, commentListener);
    }

    public static Observable buildLikesSource(MomentsInProfilePreviewAct act) {
        // Emissions of this stream close the screen, as set up in setupPager.
        return PutongApp.userSession.contactRequestHandler.observeRecordForUser(act.userId);
    }

    public static void onClose(MomentsInProfilePreviewAct act, DefaultHolder ignored) {
        act.finish();
    }

    public static String getCurrentMomentId(MomentsInProfilePreviewAct act) {
        // Null until onPageSelected has run once.
        return act.currentMomentId;
    }
}
