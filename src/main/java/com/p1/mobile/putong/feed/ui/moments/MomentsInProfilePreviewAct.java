/*
 * Shows a full-screen pager with one page for each picture or video across a user's moments, with
 * a caption, a comment count and footer controls laid over it. The constructor subscribes three
 * streams: moment lists, match state, and lifecycle events that pass PausedFilter. onMomentsLoaded
 * flattens each moment list into MediaItem entries in items. MediaPagerAdapter builds a view for
 * each entry and tags it with that MediaItem; onPageSelected moves currentIndex, binds the page's
 * moment and asks for more moments at the last page. One local VideoPlayer and one http
 * VideoPlayer are created lazily, shared by every video page and released together. Whether the
 * viewer owns the moments or is matched with the user decides which moments load, whether the
 * footer shows and whether further pages are requested.
 */
package com.p1.mobile.putong.feed.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import common.ActionBarBinder;
import app.model.AlbumTitleView;
import app.model.PutongApp;
import app.model.AutoPlayRunnable;
import app.model.CloseEvent;
import common.CloseSubscriber;
import common.CommentBar;
import common.CommentButtonListener;
import common.CommentClickListener;
import common.CountFormat;
import app.model.DeleteCallback;
import common.DetailClickListener;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import common.EditCallback;
import common.EndActionRunnable;
import app.model.ErrorIgnorer;
import app.model.ErrorTrace;
import common.FindIndexPredicate;
import app.model.GradientFactory;
import common.HttpPlayer;
import app.model.IconButton;
import app.model.ItemList;
import common.LayoutListener;
import common.LegacyHttpPlayer;
import common.LikeClickListener;
import common.LikeHelper;
import common.LikeListener;
import app.model.Lists;
import app.model.LoadCallback;
import common.LoadMomentsFunc;
import common.LoadMomentsSubscriber;
import common.LocalPlayer;
import app.model.LongPressListener;
import common.MatchHelper;
import common.MatchStateFunc;
import common.MatchStateSubscriber;
import app.model.Media;
import common.MediaPagerBase;
import common.MergeSubscriber;
import app.model.Moment;
import app.model.MomentActions;
import app.model.MomentPager;
import common.MomentRepo;
import app.model.MomentService;
import common.MomentVisibility;
import app.model.MomentsMapper;
import common.NumberFormat;
import app.model.EventType2;
import common.PauseSubscriber;
import common.PausedFilter;
import common.PictureMedia;
import common.PictureView;
import com.p1.mobile.putong.R;
import common.RebindCallback;
import common.RefreshMomentMapper;
import common.RefreshSubscriber;
import common.ReleaseAction;
import common.ReportCallback;
import common.SetUpAction;
import common.StripMomentMapper;
import common.TapListener;
import common.TrackParam;
import common.UnmatchFunc;
import app.model.Pair3;
import app.model.VideoMedia;
import app.model.VideoPlayer;
import common.VideoSupport;
import app.model.VideoView;
import app.model.ViewUtils;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.functions.Func1;
import app.model.ResultSubscriber;
public class MomentsInProfilePreviewAct extends PutongAct {

    /**
     * Adapter attached to viewPager. onMomentsLoaded swaps in a fresh one when the entry at
     * currentIndex differs from the one shown before a reload.
     */
    private MomentsInProfilePreviewAct.MediaPagerAdapter pagerAdapter;
    /**
     * Player for video URLs starting with "http", shared by all remote video pages. createItem
     * creates it on first need as an HttpPlayer or a LegacyHttpPlayer, depending on device checks,
     * and the first one created is kept from then on.
     */
    VideoPlayer httpPlayer;
    /**
     * Moment id from the launching intent. onMomentsLoaded uses it once to pick the starting page
     * and then sets it to null, so later reloads keep the current position instead.
     */
    private String momentId;
    /**
     * Id of the moment whose page was last selected. onPageSelected compares against it to decide
     * whether the bars hide or show, and mergeMoment rebinds the controls only for the moment with
     * this id.
     */
    private String lastMomentId;
    /**
     * Comment stream of the moment currently bound. bindMoment unsubscribes it before subscribing
     * for the next moment, so only one stream updates the comment count at a time.
     */
    private Subscription loadSubscription;
    /**
     * Cached match state. It stays null until isMatchedUser computes it or setMatched stores a
     * value from the match stream.
     */
    private Boolean isMatched;
    private CommentBar commentBar;
    public LinearLayout overlayLayout;
    public AlbumTitleView captionText;
    public MomentPager viewPager;
    public LinearLayout footerLayout;
    public ImageView likeIcon;
    public FrameLayout detailButton;
    public AlbumTitleView commentCountText;
    public FrameLayout shareButton;
    public IconButton likeButton;
    VideoPlayer localPlayer;
    String userId;
    /**
     * Position in items.list of the page on screen, or -1 before any page has been selected. Most
     * readers check that it is >= 0 first; currentMoment and currentMedia do not check it.
     */
    private int currentIndex = -1;
    /**
     * Starts as an empty list with null paging, so getCount returns 0 and the pager stays empty
     * until the first load.
     */
    ItemList<MomentsInProfilePreviewAct.MediaItem> items = new ItemList<>(new ArrayList<>(0), null);
    /**
     * onMomentsLoaded requests another page after an applied load only while this is below 5.
     */
    int retryCount = 0;
    /**
     * The player listener clears this when any video starts playing; after that,
     * autoPlayCurrentVideo no longer starts videos by itself.
     */
    private boolean autoPlayEnabled = true;

    public MomentsInProfilePreviewAct() {
        registerLifecycle(new SetUpAction(this), new ReleaseAction(this));
        // Each stream below is subscribed through a ResultSubscriber that carries a call-site
        // trace taken from a fresh Exception, so any error it reports points back to the line that
        // subscribed.
        Observable momentsStream = bindOnCreate(new LoadMomentsFunc(this)).map(MomentsMapper.INSTANCE);
        LoadMomentsSubscriber momentsSubscriber = new LoadMomentsSubscriber(this);
        String momentsTrace = ErrorTrace.callSite(new Exception());
        momentsStream.subscribe(new ResultSubscriber(momentsTrace, momentsSubscriber));
        Observable matchStream = bindOnCreate(new MatchStateFunc(this));
        MatchStateSubscriber matchSubscriber = new MatchStateSubscriber(this);
        String matchTrace = ErrorTrace.callSite(new Exception());
        matchStream.subscribe(new ResultSubscriber(matchTrace, matchSubscriber));
        Observable states = lifecycleStates();
        PausedFilter pausedFilter = PausedFilter.INSTANCE;
        // Only lifecycle events that pass PausedFilter reach PauseSubscriber. The filtered stream
        // is built directly from an OnSubscribeFilter instead of calling filter().
        OnSubscribeFilter pausedSource = new OnSubscribeFilter<>(states, pausedFilter);
        Observable pausedStates = Observable.unsafeCreate(pausedSource);
        PauseSubscriber pauseSubscriber = new PauseSubscriber(this);
        String pauseTrace = ErrorTrace.callSite(new Exception());
        pausedStates.subscribe(new ResultSubscriber(pauseTrace, pauseSubscriber));
    }

    /**
     * The extra keys "moment id" and "user id" must match the keys onCreated reads.
     */
    public static Intent createIntent(Context context, String momentsId, String userId) {
        Intent intent = new Intent(context, MomentsInProfilePreviewAct.class);
        intent.putExtra("moment id", momentsId);
        intent.putExtra("user id", userId);
        return intent;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // These lookups depend on the exact nesting of the layout. The pager is child 0 and the
        // overlay is child 1, holding the caption and the footer. The footer's child 0 is
        // detailButton and child 1 is shareButton, with likeIcon two levels inside it. Child 2
        // wraps likeButton, which holds commentCountText. If children are reordered, these casts
        // throw at runtime.
        View rootView = inflater.inflate(R.layout.feed_moments_preview, parent, false);
        ViewGroup root = (ViewGroup) rootView;
        this.viewPager = (MomentPager) root.getChildAt(0);
        this.overlayLayout = (LinearLayout) root.getChildAt(1);
        this.captionText = (AlbumTitleView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        this.footerLayout = (LinearLayout) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        this.detailButton = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.shareButton = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).getChildAt(1);
        this.likeIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1))
                .getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.likeButton = (IconButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).getChildAt(2))
                .getChildAt(0);
        this.commentCountText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1))
                .getChildAt(2)).getChildAt(0)).getChildAt(0);
        // The comment bar comes from its own layout and is passed to attachCommentBar together
        // with an ActionBarBinder over the bar's keyboard state; the view that call returns is
        // what the activity displays.
        this.commentBar = (CommentBar) inflater.inflate(R.layout.feed_comment_bar, parent, false);
        CommentBar lInflater = this.commentBar;
        Pair3<Boolean, Integer> keyboardState = this.commentBar.keyboardState;
        return attachCommentBar(rootView, lInflater, new ActionBarBinder(keyboardState));
    }

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        this.tintStatusBar(this.getResources().getColor(R.color.preview_status_bar));
        // The ARGB int -16777216 is 0xFF000000, opaque black.
        this.rootView().setBackgroundColor(-16777216);
        this.momentId = this.getIntent().getStringExtra("moment id");
        this.userId = this.getIntent().getStringExtra("user id");
        // The intent extras are read before super.onCreated, so momentId and userId are already
        // set for anything it triggers.
        super.onCreated(savedInstanceState);
    }

    @Override
    public final List<Object> trackingParams() {
        // A flat list read in groups of three: key, value, value type.
        return Lists.listOf(new Object[]{"other user id", this.userId, TrackParam.TEXT, "moment id", this.momentId, TrackParam.TEXT});
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Actions are added only while currentIndex points into the list; otherwise the method
        // still returns true without adding any.
        if(this.items != null && this.items.list != null && this.currentIndex >= 0 && this.currentIndex < this.items.list.size()) {
            boolean isVideo = this.items.list.get(this.currentIndex).media instanceof VideoMedia;
            // The final flag is true only for an owner or a matched viewer, and only when the
            // current media is not a video.
            MomentActions.setUpMenu(this, menu, this.userId, new EditCallback(this), new DeleteCallback(this), new ReportCallback(this), null, null, null, false, false, this.isMatchedUser(), (this.isMatchedUser() || this.isOwnMoment()) && !isVideo);
            return true;
        }
        return true;
    }

    public final void bindMoment(Moment moment) {
        this.setTitle(NumberFormat.formatter().format(Double.valueOf(moment.createdTime)));
        // moment.text must be non-null; an empty caption hides the caption view.
        ViewUtils.setVisible(this.captionText, !moment.text.isEmpty());
        this.captionText.setText(moment.text);
        int likeIconRes = moment.liked ? R.drawable.feed_liked : R.drawable.feed_like;
        this.likeIcon.setImageResource(likeIconRes);
        // Ends the previous moment's comment stream so its late results cannot overwrite the count
        // for this moment.
        if(this.loadSubscription != null && !this.loadSubscription.isUnsubscribed()) {
            this.loadSubscription.unsubscribe();
        }

        Observable commentsStream = this.activity.bind(MomentRepo.moments.comments(moment.id));
        RefreshSubscriber refreshSubscriber = new RefreshSubscriber(this, moment);
        String trace = ErrorTrace.callSite(new Exception());
        this.loadSubscription = commentsStream.subscribe(new ResultSubscriber(trace, refreshSubscriber));
        this.likeButton.setOnClickListener(new LikeListener(this, moment));
        // Detail, share and like controls stay active only when the moment's status is normal; any
        // other status deactivates all three.
        boolean visibleToOthers = moment.status() == MomentVisibility.normal;
        ViewUtils.setActive(this.detailButton, visibleToOthers);
        ViewUtils.setActive(this.shareButton, visibleToOthers);
        ViewUtils.setActive(this.likeButton, visibleToOthers);
    }

    public static void bindComments(Moment moment, View commentLayout, int offset, TextView hintText, CommentBar commentBar) {
        bindCommentsWithCallback(moment, commentLayout, offset, hintText, commentBar, null);
    }

    public static void bindCommentsWithCallback(Moment moment, View commentLayout, int offset, TextView hintText, CommentBar commentBar, LoadCallback callback) {
        // onCommentsLoaded passes the paging count plus the moment's own comment count as offset,
        // so 3 and 4 show as the CountFormat form of 7.
        hintText.setText(CountFormat.format(offset));
        commentLayout.setOnClickListener(new CommentClickListener(commentBar));
        // The comment layout is hidden on moments that belong to the signed-in user.
        ViewUtils.setVisible(commentLayout, !moment.userId.equals(PutongApp.graph.account.currentUserId()));
        commentBar.setCommentListener(moment.userId, moment.id, callback);
    }

    private boolean isInteractive() {
        return this.isMatchedUser() || this.isOwnMoment();
    }

    final boolean isOwnMoment() {
        return this.userId.equals(PutongApp.graph.account.currentUserId());
    }

    final boolean isMatchedUser() {
        // Computed on first call from MatchHelper; later calls return the cached value, or the
        // value setMatched stored.
        if(this.isMatched == null) {
            this.isMatched = Boolean.valueOf(MatchHelper.isMatched(this.userId));
        }

        return this.isMatched.booleanValue();
    }

    public static void setUpViews(MomentsInProfilePreviewAct act, Bundle bundle) {
        // The adapter is also added as a page change listener, so swipes reach its onPageSelected.
        act.pagerAdapter = act.new MediaPagerAdapter();
        act.viewPager.setAdapter(act.pagerAdapter);
        ViewPager pager = act.viewPager;
        MomentsInProfilePreviewAct.MediaPagerAdapter adapter = act.pagerAdapter;
        pager.addOnPageChangeListener(adapter);
        act.viewPager.setPageMargin(DisplayUtils.dp(8.0F));
        act.detailButton.setOnClickListener(new CommentButtonListener(act));
        act.overlayLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(act));
        // The footer starts invisible and is shown only to the owner or a matched viewer.
        act.footerLayout.setVisibility(View.INVISIBLE);
        if(act.isInteractive()) {
            act.footerLayout.setVisibility(View.VISIBLE);
        }
        // Only matched viewers subscribe to unmatch events; CloseSubscriber receives them.
        if(act.isMatchedUser()) {
            Observable unmatchStream = act.bindAfterCreate(new UnmatchFunc(act), false);
            CloseSubscriber closeSubscriber = new CloseSubscriber(act);
            String trace = ErrorTrace.callSite(new Exception());
            unmatchStream.subscribe(new ResultSubscriber(trace, closeSubscriber));
        }
    }

    public static void releasePlayers(MomentsInProfilePreviewAct act) {
        // Either player may still be null, because each is created only when a video page of its
        // kind is built.
        if(act.httpPlayer != null) {
            act.httpPlayer.release();
        }
        if(act.localPlayer != null) {
            act.localPlayer.release();
        }
    }

    public static Observable loadMoments(MomentsInProfilePreviewAct act) {
        // A viewer who is neither matched nor the owner gets the public moments starting at offset
        // 0; everyone else gets all moments.
        return !act.isMatchedUser() && !act.isOwnMoment() ? MomentRepo.moments.publicMoments(act.userId, 0) : MomentRepo.moments.allMoments(act.userId);
    }

    public static ArrayList copyMoments(ItemList moments) {
        return Lists.mapAll((Collection) moments.list, (Func1) StripMomentMapper.INSTANCE);
    }

    public static void onMomentsLoaded(MomentsInProfilePreviewAct act, ItemList moments) {
        // An empty moment list closes the screen.
        if(moments.list.isEmpty()) {
            act.finish();
        } else {
            // one page per media, each keeping its moment
            ItemList mediaItems = new ItemList<>(new ArrayList<>(), moments.paging);
            // For example, moments with 2 and 3 media give 5 entries: 0 and 1 belong to the first
            // moment, 2 to 4 to the second. A moment with no media adds no entry.
            for(int i = 0; i < moments.list.size(); i++) {
                Moment moment = (Moment) moments.list.get(i);
                for(int j = 0; j < moment.media.size(); j++) {
                    mediaItems.list.add(new MomentsInProfilePreviewAct.MediaItem(moment.media.get(j), moment));
                }
            }
            // If more moments exist and the new list does not reach currentIndex (for example 5
            // entries with currentIndex 6), the list is not applied. An owner or matched viewer
            // asks for another page, and the pager keeps its old entries until a longer list
            // arrives.
            if(moments.hasMore() && mediaItems.list.size() <= act.currentIndex) {
                if(act.isOwnMoment() || act.isMatchedUser()) {
                    MomentRepo.moments.loadMore(act.userId);
                }
            } else {
                MomentsInProfilePreviewAct.MediaItem prevTag;
                if(act.currentIndex >= 0) {
                    // Read from the old list before it is replaced, so currentIndex must still be
                    // valid for it.
                    prevTag = act.items.list.get(act.currentIndex);
                } else {
                    prevTag = null;
                }
                // A video still playing on the old current page is stopped before the lists are
                // swapped: its progress callbacks are removed and its play request is cleared.
                if(prevTag != null && act.viewPager.findViewWithTag(prevTag) instanceof VideoView && ((VideoView) act.viewPager.findViewWithTag(prevTag)).isPlaying()) {
                    VideoView videoView = (VideoView) act.viewPager.findViewWithTag(prevTag);
                    videoView.removeCallbacks(videoView.progressRunnable);
                    videoView.playRequested = false;
                    if(videoView.player != null) {
                        videoView.player.stop();
                    }
                }
                // After notifyDataSetChanged, getItemPosition keeps each page whose MediaItem is
                // equal to an entry in the new list and drops the others.
                act.items = mediaItems;
                act.pagerAdapter.notifyDataSetChanged();
                // First load from the intent: the pager jumps to the first entry of the requested
                // moment. A pager already at page 0 reports no selection, so for index 0
                // onPageSelected is called directly.
                if(act.momentId != null) {
                    int index = Lists.indexWhere(act.items.list, new FindIndexPredicate(act));
                    if(index >= 0) {
                        act.viewPager.setCurrentItem(index);
                    }
                    if(index == 0) {
                        act.pagerAdapter.onPageSelected(index);
                    }
                    // Cleared so that every later load takes the branch that keeps currentIndex.
                    act.momentId = null;
                } else {
                    // Clamps to the new last entry; with currentIndex 7 and 5 entries it becomes
                    // 4. If every moment has no media, the size is 0 and this gives -1.
                    act.currentIndex = Math.min(act.currentIndex, act.items.list.size() - 1);
                    MomentsInProfilePreviewAct.MediaItem currentTag = act.currentIndex >= 0 ? act.items.list.get(act.currentIndex) : null;
                    // If the entry at the kept position is a different item, a new adapter is set
                    // so every page is rebuilt from the new list.
                    if(prevTag == null || !prevTag.equals(currentTag)) {
                        act.pagerAdapter = act.new MediaPagerAdapter();
                        act.viewPager.setAdapter(act.pagerAdapter);
                    }
                    if(act.currentIndex >= 0) {
                        act.viewPager.setCurrentItem(act.currentIndex);
                        act.pagerAdapter.onPageSelected(act.currentIndex);
                    }
                    // A page was shown before but none is left, for example when no loaded moment
                    // has media, so the screen closes.
                    if(prevTag != null && act.currentIndex < 0) {
                        act.finish();
                    }
                }
                // These listeners are reassigned on every applied load: likeButton gets a
                // DetailClickListener and shareButton gets a LikeClickListener.
                act.likeButton.setOnClickListener(new DetailClickListener(act));
                act.shareButton.setOnClickListener(new LikeClickListener(act));
                // Posted to the pager's queue so it runs after the pager has handled the data
                // change and its page views exist.
                act.viewPager.post(new AutoPlayRunnable(act));
                // Each applied load asks for another page while retryCount is below 5, but only
                // for an owner or a matched viewer.
                if(act.retryCount < 5 && (act.isOwnMoment() || act.isMatchedUser())) {
                    MomentRepo.moments.loadMore(act.userId);
                }
            }
        }
    }

    public static Observable loadMatchState(MomentsInProfilePreviewAct act) {
        String id = act.userId;
        return PutongApp.graph.core.observeMatch(id);
    }

    public static void setMatched(MomentsInProfilePreviewAct act, Boolean matched) {
        act.isMatched = matched;
    }

    public static Boolean isPaused(EventType2 state) {
        return state == EventType2.PAUSED;
    }

    public static void pausePlayers(MomentsInProfilePreviewAct act, EventType2 state) {
        // The event value is not read; the filter upstream already decided that the activity
        // paused.
        if(act.localPlayer != null) {
            act.localPlayer.pause();
        }
        if(act.httpPlayer != null) {
            act.httpPlayer.pause();
        }
    }

    public static Moment currentMoment(MomentsInProfilePreviewAct act) {
        // No bounds check is made here, so currentIndex must point into items.list when this is
        // called.
        return act.items.list.get(act.currentIndex).moment;
    }

    public static Media currentMedia(MomentsInProfilePreviewAct act) {
        return act.items.list.get(act.currentIndex).media;
    }

    public static void pauseCurrentVideo(MomentsInProfilePreviewAct act) {
        // Acts only while resumed, and uses the pager's current item rather than currentIndex to
        // find the page.
        if(act.lifecycleState() == EventType2.RESUMED) {
            int position = act.viewPager.getCurrentItem();
            if(position >= 0 && position < act.items.list.size()) {
                MomentsInProfilePreviewAct.MediaItem tag = act.items.list.get(position);
                if(tag.media instanceof VideoMedia) {
                    View view = act.viewPager.findViewWithTag(tag);
                    if(view instanceof VideoView) {
                        VideoView videoView = (VideoView) view;
                        if(videoView.isPlaying()) {
                            // The same order as in onPageSelected: progress callbacks are removed
                            // and the play request cleared before the player pauses.
                            videoView.removeCallbacks(videoView.progressRunnable);
                            videoView.playRequested = false;
                            if(videoView.player != null) {
                                videoView.player.pause();
                            }
                        }
                    }
                }
            }
        }
    }

    public static void onCommentsLoaded(MomentsInProfilePreviewAct act, Moment moment, ItemList comments) {
        // The count shown is the comment stream's paging count, 0 when paging is null, plus the
        // moment's own comment count; RebindCallback is passed on to the comment bar's listener.
        bindCommentsWithCallback(moment, act.detailButton, (comments.paging == null ? 0 : comments.paging.count) + moment.comments.count, act.commentCountText, act.commentBar, new RebindCallback(act, moment));
    }

    public static void openDetail(MomentsInProfilePreviewAct act, Moment moment, View view) {
        act.activity.startActivity(MomentDetailAct.createIntent(act.activity, moment.id, moment.userId, false, false));
    }

    public static void openCommentBar(CommentBar commentBar, View view) {
        // Focuses the input, opens the soft keyboard through the hosting Act, and marks the bar
        // opened.
        ViewUtils.focus(commentBar.inputView);
        ((Act) commentBar.getContext()).showSoftInput(commentBar.inputView, 0);
        commentBar.opened = true;
    }

    public static void rebindMoment(MomentsInProfilePreviewAct act, Moment moment) {
        act.bindMoment(moment);
    }

    public static Boolean isInitialMoment(MomentsInProfilePreviewAct act, MomentsInProfilePreviewAct.MediaItem item) {
        // Once momentId has been cleared to null, no item matches, because equals(null) is false.
        return item.moment.id.equals(act.momentId);
    }

    public static void openCurrentDetail(MomentsInProfilePreviewAct act, View view) {
        // Does nothing before any page is selected.
        if(act.currentIndex >= 0) {
            Moment moment = act.items.list.get(act.currentIndex).moment;
            act.startActivity(MomentDetailAct.createIntent(act.activity, moment.id, moment.userId, false, false));
        }
    }

    public static void toggleCurrentLike(MomentsInProfilePreviewAct act, View view) {
        if(act.currentIndex >= 0) {
            // Toggles the like on the current page's moment; likeIcon is passed in for display.
            LikeHelper.toggleLike(act.items.list.get(act.currentIndex).moment, act.likeIcon, false);
        }
    }

    public static void autoPlayCurrentVideo(MomentsInProfilePreviewAct act) {
        // Starts a video only while auto play is still enabled and the activity is resumed, and
        // only if the page at the pager's current item is a video view that is not already
        // playing.
        if(act.autoPlayEnabled && act.lifecycleState() == EventType2.RESUMED) {
            int position = act.viewPager.getCurrentItem();
            if(position >= 0 && position < act.items.list.size()) {
                MomentsInProfilePreviewAct.MediaItem tag = act.items.list.get(position);
                if(tag.media instanceof VideoMedia) {
                    View view = act.viewPager.findViewWithTag(tag);
                    if(view instanceof VideoView) {
                        VideoView videoView = (VideoView) view;
                        if(!videoView.isPlaying()) {
                            videoView.play(false);
                        }
                    }
                }
            }
        }
    }

    public static Moment stripInteractions(Moment moment) {
        // The fields are cleared on the object copy() returns; the moment passed in is not touched
        // here.
        Moment copy = moment.copy();
        copy.likes = null;
        copy.comments = null;
        copy.liked = false;
        return copy;
    }

    public static void onCommentButtonClick(MomentsInProfilePreviewAct act, View view) {
        CommentBar commentBar = act.commentBar;
        ViewUtils.focus(commentBar.inputView);
        ((Act) commentBar.getContext()).showSoftInput(commentBar.inputView, 0);
        commentBar.opened = true;
    }

    public static void updateOverlayBackground(MomentsInProfilePreviewAct act) {
        // Before the first layout the height is 0 and the ratio would be infinite, so the method
        // waits for a real height. With dp(30) giving 90 and an overlay 300 px tall, topFactor is
        // 0.3; an empty caption gives 0.
        if(act.overlayLayout.getHeight() != 0) {
            LinearLayout layout = act.overlayLayout;
            double topFactor;
            if(TextUtils.isEmpty(act.captionText.getText())) {
                topFactor = 0.0D;
            } else {
                double captionHeight = DisplayUtils.dp(30.0F);
                double overlayHeight = act.overlayLayout.getHeight();
                topFactor = captionHeight / overlayHeight;
            }
            // The gradient is built fresh from topFactor and replaces the overlay background on
            // each call.
            layout.setBackgroundDrawable(GradientFactory.fade(topFactor, 1.0D, 0.0D, GradientDrawable.Orientation.BOTTOM_TOP));
        }
    }

    public static Observable observeUnmatch(MomentsInProfilePreviewAct act) {
        String id = act.userId;
        return PutongApp.graph.core.observeUnmatch(id);
    }

    public static void onUnmatched(MomentsInProfilePreviewAct act, CloseEvent event) {
        // Any unmatch event closes the screen; the event contents are not read.
        act.finish();
    }

    @Override
    public final boolean hasToolbarShadow() {
        return false;
    }

    @Override
    public final String pageId() {
        return "p_user_moment_fullscreen_browse_view";
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final boolean hasStatusBarPadding() {
        return false;
    }

    /**
     * Page objects are MediaItem entries and never views; views are found again through their
     * tags. The same instance is the pager's page change listener.
     */
    public final class MediaPagerAdapter extends MediaPagerBase implements ViewPager.OnPageChangeListener {
        private ViewPropertyAnimator bottomAnimator;

        private MediaPagerAdapter() {
        }

        @Override
        public final int getCount() {
            // Reads the outer list directly, so items must only be replaced together with
            // notifyDataSetChanged or a new adapter.
            return MomentsInProfilePreviewAct.this.items.list.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object tagObj) {
            // Each page view must carry a non-null tag, which createItem sets to its MediaItem.
            return view.getTag().equals(tagObj);
        }

        @Override
        public final int getItemPosition(Object tagObj) {
            // indexOf uses MediaItem.equals, so a page survives a reload when its media and moment
            // are equal to an entry in the new list; otherwise POSITION_NONE makes the pager
            // remove it.
            int index = MomentsInProfilePreviewAct.this.items.list.indexOf(tagObj);
            return index >= 0 ? index : PagerAdapter.POSITION_NONE;
        }

        @Override
        public final Object createItem(ViewGroup container, int position) {
            MediaItem tag = MomentsInProfilePreviewAct.this.items.list.get(position);
            // Pictures get a zoomable PictureView and videos get a VideoView. Any other media type
            // adds no view, but its tag is still returned as the page object.
            if(tag.media instanceof PictureMedia) {
                PictureView pictureView = new PictureView(MomentsInProfilePreviewAct.this.activity);
                pictureView.setPicture((PictureMedia)tag.media, true);
                pictureView.setOnLongPressListener(new LongPressListener(this, tag));
                pictureView.setOnTapListener(new TapListener(this));
                pictureView.setTag(tag);
                container.addView(pictureView);
            } else if(tag.media instanceof VideoMedia) {
                VideoMedia video = (VideoMedia)tag.media;
                VideoView videoView = new VideoView(MomentsInProfilePreviewAct.this.activity);
                videoView.setProgressBarsEnabled(false);
                MomentsInProfilePreviewAct act = MomentsInProfilePreviewAct.this;
                String url;
                if(tag.media != null) {
                    url = tag.media.url;
                } else {
                    url = "";
                }
                // local files always use the local player, remote ones a streaming player
                VideoPlayer player;
                // Devices that pass supportsNewPlayer use an HttpPlayer for http URLs. Devices
                // with streaming support use a LegacyHttpPlayer. All other devices play every
                // video through the local player.
                if(DeviceCheck.supportsNewPlayer()) {
                    // Only a non-null URL without the "http" prefix counts as local; "https" also
                    // matches the prefix.
                    if(url != null && !url.startsWith("http")) {
                        if(act.localPlayer == null) {
                            act.localPlayer = new LocalPlayer();
                        }
                        player = act.localPlayer;
                    } else {
                        if(act.httpPlayer == null) {
                            act.httpPlayer = new HttpPlayer();
                        }
                        player = act.httpPlayer;
                    }
                } else if(VideoSupport.isStreamingSupported()) {
                    if(url != null && !url.startsWith("http")) {
                        if(act.localPlayer == null) {
                            act.localPlayer = new LocalPlayer();
                        }
                        player = act.localPlayer;
                    } else {
                        if(act.httpPlayer == null) {
                            act.httpPlayer = new LegacyHttpPlayer();
                        }
                        player = act.httpPlayer;
                    }
                } else {
                    if(act.localPlayer == null) {
                        act.localPlayer = new LocalPlayer();
                    }
                    player = act.localPlayer;
                }
                // All video views share one player of each kind, so only the page that plays last
                // holds it in use.
                videoView.setPlayer(player);
                container.addView(videoView);
                videoView.setTag(tag);
                videoView.setVideo(video);
                // The preview image is prefetched only when the video has a non-empty preview URL.
                if(video != null && !TextUtils.isEmpty(video.previewUrl())) {
                    PutongApp.prefetch(video.previewUrl());
                }

                VideoPlayer.Listener listener = new VideoPlayer.Listener() {
                    @Override
                    public final void onPlayStarted() {
                        // Starting playback is tracked as matched or unmatched; watching your own
                        // video is not tracked.
                        if(MatchHelper.isMatched(MomentsInProfilePreviewAct.this.userId)) {
                            PutongApp.tracker.track(true, "MatchPlayVideo", false, new Object[0]);
                        } else if(!PutongApp.graph.account.currentUserId().equals(MomentsInProfilePreviewAct.this.userId)) {
                            PutongApp.tracker.track(true, "UnMatchPlayVideo", false, new Object[0]);
                        }

                        // The first video to start playing turns auto play off for the rest of the
                        // activity's life.
                        MomentsInProfilePreviewAct.this.autoPlayEnabled = false;
                    }

                    @Override
                    public final void onPlaying() {
                        // While a video plays, the action bar and the overlay hide; pausing or
                        // finishing shows them again.
                        MediaPagerAdapter.this.setBarsHidden(true, true);
                    }

                    @Override
                    public final void onPaused() {
                        MediaPagerAdapter.this.setBarsHidden(false, false);
                    }

                    @Override
                    public final void onCompleted() {
                        MediaPagerAdapter.this.setBarsHidden(false, false);
                    }
                };
                videoView.listeners.add(listener);
            }

            return tag;
        }

        private boolean handleLongPress(MediaItem tag) {
            // Always returns true, consuming the long press; the media menu opens only while the
            // activity is resumed.
            if(MomentsInProfilePreviewAct.this.lifecycleState() != EventType2.RESUMED) {
                return true;
            } else {
                MomentActions.showMediaMenu(MomentsInProfilePreviewAct.this.activity, tag.media, null);
                return true;
            }
        }

        @Override
        public final void bindItem(Object tagObj) {
            MediaItem tag = (MediaItem)tagObj;
            MomentsInProfilePreviewAct act = MomentsInProfilePreviewAct.this;
            // Each bound page follows updates of its moment, maps them through
            // RefreshMomentMapper, and lets MergeSubscriber merge them into this entry; errors go
            // to ErrorIgnorer.
            Observable momentStream = bindStream(act, MomentService.observeMoment(tag.moment.id));
            RefreshMomentMapper refreshMapper = RefreshMomentMapper.INSTANCE;
            OnSubscribeMap refreshSource = new OnSubscribeMap<>(momentStream, refreshMapper);
            Observable refreshedStream = Observable.unsafeCreate(refreshSource);
            MergeSubscriber mergeSubscriber = new MergeSubscriber(this, tag);
            ErrorIgnorer errorIgnorer = ErrorIgnorer.INSTANCE;
            String trace = ErrorTrace.callSite(new Exception());
            refreshedStream.subscribe(new ResultSubscriber(trace, mergeSubscriber, errorIgnorer));
        }

        @Override
        public final void removeItem(ViewGroup container, int position, Object tagObj) {
            // A video view lets go of the shared player, which other pages keep using, and loses
            // its tag before leaving the container, so later tag lookups cannot find it.
            View view = container.findViewWithTag(tagObj);
            if(view != null) {
                if(view instanceof VideoView) {
                    ((VideoView)view).setPlayer(null);
                }

                view.setTag(null);
                container.removeView(view);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            View prevView = null;
            MediaItem prevTag = null;
            // The previous page comes from currentIndex before it changes; a picture leaving the
            // screen has its zoom reset.
            if(MomentsInProfilePreviewAct.this.currentIndex >= 0 && MomentsInProfilePreviewAct.this.currentIndex < MomentsInProfilePreviewAct.this.items.list.size()) {
                prevTag = MomentsInProfilePreviewAct.this.items.list.get(MomentsInProfilePreviewAct.this.currentIndex);
                prevView = MomentsInProfilePreviewAct.this.viewPager.findViewWithTag(prevTag);
                if(prevView instanceof PictureView) {
                    ((PictureView)prevView).resetZoom();
                }
            }

            if(position >= 0 && position < MomentsInProfilePreviewAct.this.items.list.size()) {
                Moment moment = MomentsInProfilePreviewAct.this.items.list.get(position).moment;
                MomentsInProfilePreviewAct.this.bindMoment(moment);
                // Selecting the last page asks for more moments, but only for an owner or a
                // matched viewer.
                if(position == MomentsInProfilePreviewAct.this.items.list.size() - 1 && (MomentsInProfilePreviewAct.this.isOwnMoment() || MomentsInProfilePreviewAct.this.isMatchedUser())) {
                    MomentRepo.moments.loadMore(MomentsInProfilePreviewAct.this.userId);
                }

                // Moving to another page of the same moment while the bars show hides them; moving
                // to a different moment while they are hidden shows them. With one moment on pages
                // 2 to 4, swiping from 2 to 3 with the bars showing hides them.
                if(moment.id.equals(MomentsInProfilePreviewAct.this.lastMomentId) && MomentsInProfilePreviewAct.this.currentIndex != position && MomentsInProfilePreviewAct.this.getSupportActionBar().isShowing()) {
                    this.setBarsHidden(true, true);
                } else if(!moment.id.equals(MomentsInProfilePreviewAct.this.lastMomentId) && !MomentsInProfilePreviewAct.this.getSupportActionBar().isShowing()) {
                    this.setBarsHidden(false, false);
                }

                MomentsInProfilePreviewAct.this.lastMomentId = moment.id;
                MediaItem currentTag = MomentsInProfilePreviewAct.this.items.list.get(position);
                MomentsInProfilePreviewAct.this.currentIndex = position;
                // A video on the previous page is paused unless the new page holds the same media;
                // prevView was captured before currentIndex changed.
                if((currentTag == null || prevTag == null || prevTag.media == null || !prevTag.media.equals(currentTag.media)) && prevView instanceof VideoView) {
                    VideoView videoView = (VideoView)prevView;
                    if(videoView.isPlaying()) {
                        videoView.removeCallbacks(videoView.progressRunnable);
                        videoView.playRequested = false;
                        if(videoView.player != null) {
                            videoView.player.pause();
                        }
                    }
                }

                // Options depend on the media type of the current page, so the menu is rebuilt for
                // each selection.
                MomentsInProfilePreviewAct.this.supportInvalidateOptionsMenu();
                if(MomentsInProfilePreviewAct.this.items.list.get(position).media instanceof PictureMedia) {
                    if(MatchHelper.isMatched(MomentsInProfilePreviewAct.this.userId)) {
                        PutongApp.tracker.track(true, "MatchViewPic", false, new Object[0]);
                    } else if(!PutongApp.graph.account.currentUserId().equals(MomentsInProfilePreviewAct.this.userId)) {
                        PutongApp.tracker.track(true, "UnMatchViewPic", false, new Object[0]);
                    }
                }
            }
        }

        /**
         * hideBars controls the action bar; hideControls slides the overlay out or brings it back.
         */
        private void setBarsHidden(boolean hideBars, boolean hideControls) {
            if(hideBars) {
                MomentsInProfilePreviewAct.this.getSupportActionBar().hide();
            } else {
                MomentsInProfilePreviewAct.this.getSupportActionBar().show();
            }

            this.animateControls(hideControls);
        }

        private void animateControls(boolean hide) {
            if(hide) {
                // Slides the overlay down by the footer's height over 300 ms. The animator is kept
                // so that showing the controls can cancel it before its end action runs.
                this.bottomAnimator = MomentsInProfilePreviewAct.this.overlayLayout.animate();
                this.bottomAnimator.withEndAction(new EndActionRunnable(this)).translationY((float)MomentsInProfilePreviewAct.this.footerLayout.getHeight()).setDuration(300L).setInterpolator(new AccelerateInterpolator()).start();
            } else {
                // Cancelling stops the pending end action, so a hide still in progress cannot make
                // the controls invisible after they are shown.
                if(this.bottomAnimator != null) {
                    this.bottomAnimator.cancel();
                    this.bottomAnimator = null;
                }

                MomentsInProfilePreviewAct.this.overlayLayout.setVisibility(View.VISIBLE);
                // Only an owner or a matched viewer gets the 300 ms footer fade-in and the 200 ms
                // overlay slide back; for others the overlay is made visible and its translation
                // is left as it is.
                if(MomentsInProfilePreviewAct.this.isInteractive()) {
                    MomentsInProfilePreviewAct.this.footerLayout.setAlpha(0.0F);
                    MomentsInProfilePreviewAct.this.footerLayout.animate().alpha(1.0F).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    MomentsInProfilePreviewAct.this.footerLayout.setVisibility(View.VISIBLE);
                    MomentsInProfilePreviewAct.this.overlayLayout.animate().translationY(0.0F).setDuration(200L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    MomentsInProfilePreviewAct.this.footerLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        public static void toggleBars(MomentsInProfilePreviewAct.MediaPagerAdapter adapter) {
            // Hides the action bar if it is showing and the controls if the footer is visible, and
            // shows each otherwise.
            adapter.setBarsHidden(adapter.outer().getSupportActionBar().isShowing(), adapter.outer().footerLayout.getVisibility() == View.VISIBLE);
        }

        public static Moment refreshMoment(Moment moment) {
            // Returns the cached copy of the moment with the same id, not the emitted object.
            return MomentService.cachedMoment(moment.id);
        }

        public static void mergeMoment(MomentsInProfilePreviewAct.MediaPagerAdapter adapter, MomentsInProfilePreviewAct.MediaItem item, Moment fresh) {
            // Only likes, comments and liked are copied into the entry's own moment, so every page
            // of that moment sees them.
            item.moment.likes = fresh.likes;
            item.moment.comments = fresh.comments;
            item.moment.liked = fresh.liked;
            // The controls are rebound only when the updated moment is the one last selected.
            if(item.moment.id.equals(adapter.outer().lastMomentId)) {
                adapter.outer().bindMoment(item.moment);
            }
        }

        public static void onHideEnd(MomentsInProfilePreviewAct.MediaPagerAdapter adapter) {
            // The overlay disappears only when there is no caption; the footer always does, and
            // the stored animator is dropped.
            if(TextUtils.isEmpty(adapter.outer().captionText.getText())) {
                adapter.outer().overlayLayout.setVisibility(View.INVISIBLE);
            }
            adapter.outer().footerLayout.setVisibility(View.INVISIBLE);
            adapter.bottomAnimator = null;
        }

        public static void ignoreError(Throwable e) {
        }

        public static boolean onLongPress(MomentsInProfilePreviewAct.MediaPagerAdapter adapter, MomentsInProfilePreviewAct.MediaItem item) {
            return adapter.handleLongPress(item);
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        private MomentsInProfilePreviewAct outer() {
            return MomentsInProfilePreviewAct.this;
        }
    }

    /**
     * Pairs one media with the moment it belongs to. Equality covers both fields, which lets pages
     * be matched across reloads and views be found by tag.
     */
    public static final class MediaItem {
        public Media media;
        public Moment moment;

        public MediaItem(Media media, Moment moment) {
            this.media = media;
            this.moment = moment;
        }

        @Override
        public final boolean equals(Object o) {
            // Two entries are equal when both their media and their moments are equal, with null
            // equal only to null.
            if(this == o) {
                return true;
            } else if(o != null && this.getClass() == o.getClass()) {
                MomentsInProfilePreviewAct.MediaItem mediaItem = (MomentsInProfilePreviewAct.MediaItem)o;
                if(this.media != null) {
                    if(!this.media.equals(mediaItem.media)) {
                        return false;
                    }
                } else if(mediaItem.media != null) {
                    return false;
                }

                return this.moment != null?this.moment.equals(mediaItem.moment):mediaItem.moment == null;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as 31 * mediaHash + momentHash, with 0 for a null field, to
            // stay consistent with equals.
            int result = this.media != null?this.media.hashCode():0;
            return 31 * result + (this.moment != null?this.moment.hashCode():0);
        }
    }
}
