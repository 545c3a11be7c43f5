/*
 * Shows one moment as a detail screen, with a media header, an author card and a comment list, and
 * lets the viewer post, reply to and resend comments. newInstance packs the arguments,
 * onCreateFrag reads them back, createView finds the views by child position, and onViewReady
 * inflates the media view and author card. onBundleReady then picks a presenter as dataSource,
 * binds any cached moment, builds the DetailAdapter and registers listeners, and onViewDestroyed
 * removes those listeners again. Loaded data arrives through onMomentLoaded or onLoadError and
 * replaces the shared moment, pagingInfo and comments state. The static methods take the fragment
 * as their first argument and serve as entry points for the separate listener and callback
 * classes.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import app.model.AnimatorFactory2;
import android.support.v7.widget.SimpleItemAnimator;
import app.model.ChatMessage;
import app.model.CollectionUtils;
import app.model.CommentActionLongClickListener;
import app.model.CommentItemView;
import app.model.CommentLongClickListener;
import app.model.CommentScrollAction;
import app.model.CommentSendErrorAction;
import app.model.CommentSentAction;
import app.model.ContainerView;
import app.model.UserFlags;
import app.model.CreatedTimeComparator;
import app.model.DisplayUtils;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.ErrorCodes;
import app.model.ErrorLogger2;
import app.model.FontProvider;
import app.model.EventType2;
import app.model.IconLabelView;
import app.model.InputTextChangeAction;
import app.model.IntPref;
import app.model.LongPreference;
import app.model.MediaDetail;
import app.model.MessageStatus;
import app.model.Moment;
import app.model.MomentDetailAction;
import app.model.MomentDetailBundleCallback;
import app.model.MomentDetailClickListener;
import app.model.MomentDetailFlagAction;
import app.model.MomentDetailHeaderBottomView;
import app.model.MomentDetailLoadCallback;
import app.model.MomentDetailPresenter;
import app.model.MomentDetailPresenter2;
import app.model.MomentDetailRunnable;
import app.model.MomentDetailRunnable2;
import app.model.MomentDetailTopicCallback;
import app.model.MomentDetailTouchListener;
import app.model.MomentPhotoView;
import app.model.MomentUserCardView;
import app.model.OrderedRecyclerView;
import app.model.PagingInfo;
import app.model.PhotoAlbumFeedHelper;
import app.model.PhotoAlbumPictureView;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.ResentCommentScrollAction;
import app.model.SensitiveCommentConfirmAction;
import app.model.StyledEditText;
import app.model.UiHandler;
import app.model.TextFormatter;
import app.model.ToastUtil;
import app.model.Triple;
import app.model.UiExperiment;
import app.model.UserProfile7;
import app.model.VideoInfo2;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import app.model.VoidCallback2;

import app.model.dWB;
import app.model.dWe;

/**
 * The fields below are shared between the lifecycle callbacks, the static entry points and the
 * inner DetailAdapter.
 */
public class MomentDetailFrag extends PutongFrag {

    /**
     * Overwritten in onCreateFrag from the "autoPlay" argument, which also defaults to true. It is
     * then passed to mediaView.bind in bindMoment.
     */
    private boolean autoPlay = true;
    /**
     * The field starts as true, but onCreateFrag reads the argument with a default of false. When
     * true, the fragment shows the media header, the author card and a header row in the list.
     * When false, the list stacks from the end and the app bar is hidden.
     */
    private boolean showDetail = true;
    /**
     * Start position inside the moment's media. bindMoment passes it to the media view in a map
     * keyed by moment id.
     */
    private int initMediaIndex = 0;
    public String momentId;
    private String origin;
    /**
     * Filled on first use by DetailAdapter.isFollowingOwner and assigned nowhere else, so the
     * first answer is reused for the rest of the fragment's life.
     */
    private Boolean isFollowingCache;
    private String momentOwnerId;
    /**
     * Assigned in onBundleReady to one of two presenters. Anything that reads it, such as
     * isReplyAllowed, setReplyTarget or reload, depends on onBundleReady having run first.
     */
    private PhotoAlbumFeedHelper dataSource;
    /**
     * layouts
     */
    public CoordinatorLayout coordinator;
    public AppBarLayout appBar;
    public FrameLayout mediaContainer;
    public LinearLayout headerContainer;
    public OrderedRecyclerView recyclerView;
    public IconLabelView emptyView;
    public LinearLayout inputBar;
    public LinearLayout inputBarParent;

    /**
     * Inflated in onViewReady rather than createView. onBundleReady attaches it to headerContainer
     * only when showDetail is set.
     */
    public MomentPhotoView mediaView;
    public StyledEditText commentInput;
    public ContainerView bottomBarView;
    public EmoticonTextView sendButton;

    /**
     * Inflated in onViewReady and added to mediaContainer in onBundleReady when showDetail is set.
     * Its footer slot carries the follow tip.
     */
    private MomentUserCardView floatingBar;
    public DetailAdapter adapter;
    /**
     * The fragment's working list. The adapter copies it in setComments, so changes made here
     * appear on screen only after setComments is called again.
     */
    public List<ChatMessage> comments = new LinkedList<>();
    /**
     * When true, onCreateFrag skips reading the arguments, and onBundleReady calls reload on the
     * presenter instead of init.
     */
    private boolean hasInited = false;
    /**
     * Paging cursor taken from the latest loaded moment's comment batch. The adapter keeps its own
     * reference in cursor.
     */
    public PagingInfo pagingInfo;
    Moment moment;
    /**
     * Written by onKeyboardVisibilityChanged only while the fragment is active.
     * updateInputBarVisibility forces the input bar visible while this is true.
     */
    boolean keyboardShown;
    /**
     * Links the fragment's own observable and its bundle handling to callback objects that hold
     * this fragment. Doing it in the constructor means they are in place before any lifecycle
     * event reaches the fragment.
     */
    public MomentDetailFrag() {
        asObservable().subscribe(new MomentDetailTopicCallback(this));
        subscribeBundleWithAction(new MomentDetailBundleCallback(this), new MomentDetailLoadCallback(this));
    }

    /**
     * Stores each value under a fixed key that onCreateFrag reads back. The origin goes under
     * "from" and the owner id under "momentOwner", so the key names differ from the parameter
     * names.
     */
    public static MomentDetailFrag newInstance(String origin, String momentId, String momentOwnerId,
                                               boolean showDetail, boolean autoPlay, int initMediaIndex) {
        MomentDetailFrag fragment = new MomentDetailFrag();

        Bundle args = new Bundle();
        args.putString("momentId", momentId);
        args.putString("from", origin);
        args.putString("momentOwner", momentOwnerId);
        args.putBoolean("showDetail", showDetail);
        args.putBoolean("autoPlay", autoPlay);
        args.putInt("initMediaIndex", initMediaIndex);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment through newInstance and then adds two more strings to the same bundle.
     * getArguments returns the bundle that newInstance just set, so the extra values travel with
     * the others.
     */
    public static MomentDetailFrag newInstanceWithOrigin(String origin, String momentId, String momentOwnerId,
                                                         boolean showDetail, boolean autoPlay, int initMediaIndex,
                                                         String hideNeedMatchUid, String originFrom) {
        MomentDetailFrag fragment = newInstance(origin, momentId, momentOwnerId, showDetail, autoPlay, initMediaIndex);
        fragment.getArguments().putString("keyHideNeedMatchUid", hideNeedMatchUid);
        fragment.getArguments().putString("keyOriginFrom", originFrom);
        return fragment;
    }

    @Override
    public final void onCreateFrag(Bundle savedState) {
        // Arguments are read only on a fresh fragment and before super.onCreateFrag is called. The
        // defaults are autoPlay true, showDetail false and initMediaIndex 0.
        if (!hasInited) {
            origin = getArguments().getString("from");
            momentId = getArguments().getString("momentId");
            autoPlay = getArguments().getBoolean("autoPlay", true);
            momentOwnerId = getArguments().getString("momentOwner");
            showDetail = getArguments().getBoolean("showDetail", false);
            initMediaIndex = getArguments().getInt("initMediaIndex", 0);
        }
        super.onCreateFrag(savedState);
    }

    private boolean isFollowTipShowing = false;
    /**
     * Persisted counters for the follow tip: the time of the first tip shown today, in epoch
     * milliseconds, and how many tips have been shown on that day.
     */
    private LongPreference lastFollowTipTime = new LongPreference("last_follow_tip_shown_time", 0L);
    private IntPref followTipCount = new IntPref("follow_tip_shown_times_today", 0);

    /**
     * Checks whether the stored time falls on today's date. The stored default of 0 is far in the
     * past, so a fresh install reports false.
     */
    private boolean isFollowTipShownToday() {
        return DateUtils.isToday(lastFollowTipTime.get());
    }

    /**
     * A new day always has quota. On the same day, a tip is allowed while the count is below 3.
     * For example, with a count of 2 a tip is allowed and showFollowTip raises the count to 3,
     * after which this returns false until the date changes.
     */
    private boolean hasFollowTipQuota() {
        return !isFollowTipShownToday() || followTipCount.get() < 3;
    }

    /**
     * The feed and add experiment variants never show the tip. Otherwise a tip is shown only when
     * none is already on screen and today's quota allows it.
     */
    private boolean canShowFollowTip() {
        if (UiExperiment.isFeedVariant() || UiExperiment.isAddVariant()) {
            return false;
        }

        return !isFollowTipShowing && hasFollowTipQuota();
    }

    /**
     * Fades the card footer and the header row's footer from alpha 1 to 0 together over 200 ms.
     * The early return keeps repeated offset callbacks from restarting the fade once the footer is
     * hidden. It relies on adapter.headerView, which is set only when the header row is created or
     * bound.
     */
    private void hideFloatingViews() {
        if (!ViewUtils.isShown(floatingBar.footerSlot)) {
            return;
        }

        Animator animator = AnimatorFactory2.playTogether(
                AnimatorFactory2.ofFloat(floatingBar.footerSlot, "alpha", 1, 0),
                AnimatorFactory2.ofFloat(adapter.headerView.footerView, "alpha", 1, 0)
        ).setDuration(200);
        AnimatorFactory2.addListener(animator, new MomentDetailRunnable2(this));
        animator.start();
    }

    /**
     * Posted on the coordinator by showFollowTip with a 3000 ms delay. onViewDestroyed removes it
     * from the same view.
     */
    private Runnable hideTipTask = new MomentDetailRunnable(this);

    /**
     * Created once in onBundleReady. onViewDestroyed removes it and sets it to null, so the next
     * onBundleReady registers a fresh one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public final void onViewReady(Bundle savedState) {
        super.onViewReady(savedState);
        // The layout is chosen by experiment. Both views are inflated without a parent and are
        // attached to their containers later, in onBundleReady.
        int momentPhotoView = UiExperiment.isNewUiNotFeedNorAdd() ? 2131427808 : 2131428013;
        mediaView = (MomentPhotoView) LayoutInflater.from(getHostActivity()).inflate(momentPhotoView, null, false);
        int cardLayoutId = UiExperiment.isNewUiNotFeedNorAdd() ? 2131427809 : 2131428016;
        floatingBar = (MomentUserCardView) LayoutInflater.from(getHostActivity()).inflate(cardLayoutId, null, false);

        // The author card gets a reference to this fragment only under the likes or follow-profile
        // experiments.
        if (floatingBar != null && (UiExperiment.isLikesEnabled() || UiExperiment.isFollowProfile())) {
            floatingBar.setCurrentFrag(this);
        }

        // Every item animation lasts zero and change animations are off. A row change, such as
        // refreshMomentHeader's notifyItemChanged(0), therefore redraws in place without a
        // cross-fade.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        coordinator.setOnTouchListener(new MomentDetailTouchListener(this));

        // The video-complete action is set only with the follower experiment and only on moments
        // the viewer does not own.
        if (UiExperiment.isNewUiFollowerEnabled() && !TextUtils.equals(momentOwnerId, PutongApp.accountManager.getUserId())) {
            mediaView.setOnVideoPlayCompleteAction(new MomentDetailAction(this));
        }

        if (UiExperiment.isFollowUiGroup()) {
            coordinator.setBackgroundColor(Color.parseColor("#edebe7"));
        }
    }

    /**
     * Returns false so the touch is not consumed and still reaches the views below the
     * coordinator.
     */
    private boolean onCoordinatorTouch(View v, MotionEvent event) {
        /**
         * touch to hide keyboard
         */
        getHostActivity().setKeyboardMode(2);
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Apart from the list, which is found by id, each view is found by its child position in
        // the inflated layout. Reordering that layout breaks these casts. inputBar and
        // inputBarParent both refer to child 3 of the coordinator.
        View view = inflater.inflate(2131427944, container, false);
        coordinator = (CoordinatorLayout) ((ViewGroup) view).getChildAt(0);
        appBar = (AppBarLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        headerContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(0);
        mediaContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(1);
        recyclerView = (OrderedRecyclerView) view.findViewById(2131296782);

        emptyView = (IconLabelView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(2);
        inputBar = (LinearLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(3);
        inputBarParent = (LinearLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(3);
        commentInput = (StyledEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0);
        sendButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);
        bottomBarView = (ContainerView) ((ViewGroup) view).getChildAt(1);

        view.setBackgroundColor(getResources().getColor(R.color.white));
        // The root view's visibility changes are bound to this fragment and passed to
        // visibilityObserver.
        dWe<Boolean> visibility = Act.observeVisibility(view);
        ObservableSupplier bound = new ObservableSupplier(this, visibility);
        // onViewDestroyed sets visibilityObserver to null, so a recreated view builds a fresh
        // observer here.
        if (visibilityObserver == null) {
            visibilityObserver = new MomentDetailFlagAction(this);
        }
        dWe.ˎ(new BindingOnSubscribe(this, bound)).ॱˋ(visibilityObserver);

        return view;
    }

    protected rx.functions.Action1<Boolean> visibilityObserver = new MomentDetailFlagAction(this);

    /**
     * Returns false until a moment is present. Otherwise it looks up the author's profile through
     * dataSource and returns true only in the see-and-boost variant, when the author is not hidden
     * and the viewer is not the author. When it is true, onBundleReady hides the input bar. When
     * it is false, the input bar's visibility is recomputed on layout and scroll.
     */
    final boolean isReplyAllowed() {
        if (moment == null) {
            return false;
        }

        UserProfile7 authorAlbum = dataSource.findAlbumByKey(this.moment.userId);

        return UiExperiment.isSeeAndBoostVariant() && !UserProfile7.isHidden(authorAlbum) && !PutongApp.accountManager.getUserId().equals(authorAlbum.id);
    }

    private String replyToUid;

    /**
     * The stored uid becomes otherUser on the next comment built in onSendClicked, and onReplySent
     * clears it. The hint joins the owner's name, a string resource and the target's name. For
     * example, owner "A" and target "B" give "A" + resource + "B: ".
     */
    public final void setReplyTarget(String replyToUid) {
        this.replyToUid = replyToUid;
        ViewUtils.focusView(commentInput);
        getHostActivity().showKeyboard(commentInput, 0);
        String profileName = dataSource.findAlbumByKey(momentOwnerId).name;
        String replyTo = getString(2131690489);
        UserProfile7 targetUser = dataSource.findAlbumByKey(replyToUid);
        commentInput.setHint(profileName + replyTo + targetUser.name + ": ");
    }

    /**
     * The request is bound to this fragment. On success, CommentSentAction receives the refresh
     * callback. On failure, CommentSendErrorAction receives the comment that was sent.
     */
    private void sendComment(String ownerId, ChatMessage comment, VoidCallback2 refreshCallback) {
        dWe<ChatMessage> request = dataSource.sendComment(ownerId, comment);
        ObservableSupplier bound = new ObservableSupplier(this, request);
        dWe.ˎ(new BindingOnSubscribe(this, bound)).ˊ(new CommentSentAction(this, refreshCallback), new CommentSendErrorAction(this, comment));
    }

    /**
     * Does nothing once the fragment is inactive, before the media view exists, or after the host
     * activity starts finishing. Only the first picture view is played. onLifecycleEvent (on
     * pause) and onViewDestroyed remove this task from UiHandler.
     */
    private Runnable autoPlayTask = new Runnable() {
        @Override
        public final void run() {
            if (!isActive || mediaView == null) {
                return;
            }

            Act activity = (Act) mediaView.getContext();
            if (activity != null && !activity.isFinishing()) {
                if (mediaView.adapter != null && mediaView.adapter.getPictureView(0) != null) {
                    mediaView.adapter.getPictureView(0).play();
                }
            }
        }
    };

    private AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        /**
         * raises the app bar and hides the floating views once the media has scrolled out of sight.
         */
        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int vOffset) {
            if (moment == null) {
                return;
            }

            // The app bar's movement shifts the list on screen, so the input bar is re-evaluated
            // on every offset change whenever replies are not allowed.
            if (!isReplyAllowed()) {
                updateInputBarVisibility();
            }
            // vOffset grows negative as the bar collapses. With a media height of 600, an offset
            // of -600 takes the collapsed branch, while 0 or -300 take the else branch. Elevation
            // is set only on Lollipop and later because setElevation requires API 21.
            if (vOffset != 0 && Math.abs(vOffset) >= mediaView.getHeight()) {
                PhotoAlbumPictureView.setPausedRecursive(mediaView, false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    appBar.setElevation(DisplayUtils.dpToPx(2));
                }
                hideFloatingViews();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    appBar.setElevation(DisplayUtils.dpToPx(0));
                }
            }
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // The last scroll delta seen since the previous state change. A zero value means the list
        // has not moved since then, so the state change is ignored.
        int lastDy = 0;

        @Override
        public final void onScrollStateChanged(RecyclerView view, int newState) {
            if (lastDy == 0) {
                return;
            }
            lastDy = 0;
            // expand the media again once the list settles at its first item
            if (newState == RecyclerView.SCROLL_STATE_IDLE && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
                appBar.setExpanded(true, true);
            }
        }

        @Override
        public final void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            this.lastDy = dy;
        }
    };

    /**
     * Does nothing without a moment. With the keyboard open, the bar is visible. With the empty
     * view shown, the bar is hidden. Otherwise the bar is visible only if some part of the list is
     * on screen, since getGlobalVisibleRect returns false when the list is fully clipped.
     * INVISIBLE keeps the bar's layout space, unlike GONE.
     */
    private void updateInputBarVisibility() {
        if (moment != null) {
            if (keyboardShown) {
                inputBar.setVisibility(View.VISIBLE);
            } else {
                if (emptyView.getVisibility() == View.VISIBLE) {
                    inputBar.setVisibility(View.INVISIBLE);
                } else {
                    Rect rect = new Rect();
                    if (recyclerView.getGlobalVisibleRect(rect)) {
                        inputBar.setVisibility(View.VISIBLE);
                    } else {
                        inputBar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * A null moment means there is nothing to show, so the host activity is closed.
     */
    public final void onMomentLoaded(final Triple<Moment, List<ChatMessage>, MediaDetail> results) {
        if (results.first == null) {
            getHostActivity().finish();
            return;
        }

        if (!isReplyAllowed()) {
            ViewUtils.setVisible(inputBar, true);
        }

        ViewUtils.setVisible(appBar, true);
        ViewUtils.setVisible(recyclerView, true);
        ViewUtils.setVisible(emptyView, false);

        // A null moment means onBundleReady found nothing cached, so this first result is bound in
        // full. On later loads, the media extra is applied to the previous moment before it is
        // replaced. Only the music badge and the author card are refreshed, and the media view is
        // not rebound.
        if (moment == null) {
            moment = results.first;
            adapter.moment = results.first;
            applyMomentExtra(moment, results.third);
            bindMoment(moment);
        } else {
            applyMomentExtra(moment, results.third);
            moment = results.first;
            adapter.moment = results.first;

            if (showDetail) {
                if (mediaView.adapter != null && mediaView.adapter.getPictureView(0) != null) {
                    mediaView.adapter.getPictureView(0).showMusic();
                }
                refreshFloatingBar();
            }
        }

        // The moment's comment batch carries the paging cursor of its comments.
        pagingInfo = results.first.comments.links;
        /**
         * mutate cursor used by detail adapter directly.
         */
        adapter.cursor = results.first.comments.links;

        // The comments are replaced wholesale, not merged. setComments then sorts them by creation
        // time and redraws every row.
        comments.clear();
        comments.addAll(results.second);
        adapter.setComments(comments);
    }

    /**
     * Only the first media item is considered, and only when it is a video. For example, media of
     * [video, photo] gets the author detail, while [photo, video] is left unchanged. A null detail
     * or empty media leaves the moment as it is.
     */
    private static void applyMomentExtra(Moment result, MediaDetail authorDetail) {
        if (authorDetail == null || CollectionUtils.isNullOrEmpty(result.media)) {
            return;
        }

        if (result.media.get(0) instanceof VideoInfo2) {
            ((VideoInfo2) result.media.get(0)).author = authorDetail;
        }
    }

    public final void onLoadError(final Throwable error) {
        // Once the not-found view is showing, further errors are ignored. Every other error only
        // hides the input bar. The full not-found screen is used only for MomentNotFoundException.
        if (ViewUtils.isShown(emptyView)) {
            return;
        }

        ViewUtils.setVisible(inputBar, false);

        if (error instanceof ErrorCodes.ApiErrors.MomentNotFoundException) {
            getHostActivity().getSupportActionBar().show();
            getHostActivity().getSupportActionBar().setTitle("动态详情");
            ViewUtils.setVisible(recyclerView, false);
            ViewUtils.setVisible(mediaContainer, false);
            ViewUtils.setVisible(headerContainer, false);
            ViewUtils.setVisible(appBar, false);
            ViewUtils.setVisible(emptyView, true);
        }
    }

    /**
     * Only the first picture view of the media is paused.
     */
    public final void pauseVideo() {
        if (this.mediaView != null) {
            if (mediaView.adapter != null && mediaView.adapter.getPictureView(0) != null) {
                mediaView.adapter.getPictureView(0).pause();
            }
        }
    }

    /**
     * Read by autoPlayTask, onKeyboardVisibilityChanged and onLifecycleEvent (for pause) to ignore
     * events while the fragment is not active.
     */
    boolean isActive = false;

    /**
     * Only in the see-and-boost variant. It rebinds the header row with the moment fetched again
     * by momentId from the session's album source.
     */
    public final void refreshFollowState() {
        if (UiExperiment.isSeeAndBoostVariant()) {
            adapter.headerView.bind(dataSource, PutongApp.userSession.albumSource.getAlbum(momentId), origin);
        }
    }

    /**
     * Row layout with showDetail set: position 0 is the header (type 0), comments follow at
     * positions 1 to n (type 1), and a single empty row (type 2) takes position 1 when there are
     * no comments. Without showDetail, every row is a comment. For example, with showDetail and 3
     * comments there are 4 rows, and positions 1 to 3 map to comments 0 to 2.
     */
    public final class DetailAdapter extends ViewRecycleAdapter {

        private final boolean showDetail;
        private final Act activity;
        private final PhotoAlbumFeedHelper dataSource;
        public Moment moment;
        private final String ownerId;
        private final List<ChatMessage> comments = new ArrayList<>();
        /**
         * Stays false until setComments first runs. Until then, the empty row is laid out but kept
         * hidden.
         */
        private boolean hasCommentsLoaded = false;
        private final String origin;
        public PagingInfo cursor;
        /**
         * Assigned whenever the header row is created or bound. The fragment reads it to fade and
         * show the footer that holds the follow tip.
         */
        public MomentDetailHeaderBottomView headerView;


        public DetailAdapter(boolean showDetail, Act activity, PhotoAlbumFeedHelper dataSource,
                             Moment moment, String ownerId, String origin) {
            this.showDetail = showDetail;
            this.activity = activity;
            this.dataSource = dataSource;
            this.moment = moment;
            this.ownerId = ownerId;
            this.origin = origin;
        }

        @Override
        public final int getItemViewType(int position) {
            // With showDetail set and no comments, every position after 0 is reported as the empty
            // row type.
            if (showDetail) {
                if (position == 0) {
                    return 0;
                } else if (comments.isEmpty()) {
                    return 2;
                }
            }
            return 1;
        }

        @Override
        public final int getCount() {
            if (showDetail) {
                // With showDetail set, one row is added for the header, and one more for the empty
                // row when there are no comments. For example, 0 comments give 2 rows and 5
                // comments give 6.
                return comments.isEmpty() ? comments.size() + 2 : comments.size() + 1;
            } else {
                return comments.size();
            }

        }

        @Override
        public final Object getItem(int position) {
            if (showDetail) {
                // The header and the empty row have no item, so null is returned for them. Comment
                // positions are shifted by one to account for the header.
                return position == 0 ? null : comments.isEmpty() ? null : comments.get(position - 1);
            } else {
                return comments.get(position);
            }
        }

        @Override
        public final long getItemId(int position) {
            // Ids equal positions, so they identify slots in the list rather than particular
            // comments.
            return position;
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                int layoutId = 2131427999;
                if (UiExperiment.isNewUiNotFeedNorAdd()) {
                    if (UiExperiment.isFollowUiGroup()) {
                        layoutId = 2131427805;
                    } else {
                        layoutId = 2131427803;
                    }
                }
                // Inflated against the coordinator, not the list, with attachToRoot false, so its
                // layout params are generated for the coordinator.
                headerView = (MomentDetailHeaderBottomView) LayoutInflater.from(activity).inflate(layoutId, coordinator, false);
                return headerView;
            } else if (viewType == 2) {
                // The empty row is squeezed to 28 dp and its icon is hidden, leaving only the
                // label.
                IconLabelView emptyView = (IconLabelView) LayoutInflater.from(activity).inflate(2131427453, parent, false);
                ViewUtils.setItemHeight(emptyView, DisplayUtils.dpToPx(28));
                ViewUtils.setShown(emptyView.icon, false);
                return emptyView;
            } else {
                return LayoutInflater.from(activity).inflate(2131428001, parent, false);
            }
        }

        @Override
        public final void bindItemView(View itemView, Object item, int viewType, int position) {
            // This cast runs before the type check. It is harmless for the header and empty rows
            // because their item is null.
            ChatMessage comment = (ChatMessage) item;
            if (viewType == 0) {
                headerView = (MomentDetailHeaderBottomView) itemView;
                headerView.bind(this.dataSource, moment, origin);
            } else if (viewType == 1) {
                CommentItemView commentItemView = (CommentItemView) itemView;

                if (UiExperiment.isLikesEnabled() || UiExperiment.isFollowProfile()) {
                    commentItemView.setCurrentFrag(MomentDetailFrag.this);
                }

                PhotoAlbumFeedHelper dataSource = this.dataSource;
                String ownerId = this.ownerId;
                String momentId = MomentDetailFrag.this.momentId;
                commentItemView.comment = comment;
                commentItemView.presenter = dataSource;
                // The avatar URL comes from the first entry of the author's media list at a 42 dp
                // size, so the author needs at least one media entry.
                UserProfile7 author = dataSource.findAlbumByKey(comment.owner);
                PutongApp.imageLoader.load(commentItemView.avatarView,
                        author.mediaList.get(0).getImage().getUrl(DisplayUtils.dpToPx(42)), true);
                String authorName = author.name;
                ViewUtils.setShown(commentItemView.badgeView, author.hasBadge());
                UserProfile7 replyTarget = null;
                String replyTo = commentItemView.getResources().getString(2131690489);
                // The reply target is looked up only when the comment names another user.
                if (!TextUtils.isEmpty(comment.otherUser)) {
                    replyTarget = dataSource.findAlbumByKey(comment.otherUser);
                }
                String targetName = "";
                int nameColor = ((Act) commentItemView.getContext()).getResources().getColor(2131100050);
                int textColor = ((Act) commentItemView.getContext()).getResources().getColor(2131100047);
                StringBuilder builder = new StringBuilder();
                // The "author, reply word, target" form is used only when the moment owner writes
                // to someone other than the owner and that person's profile is found. For example,
                // owner O replying "hi" to U shows O + reply word + U + "：hi", while viewer V's
                // comment shows "V：text" even when otherUser is set. The separator is a full-width
                // colon.
                if (comment.owner.equals(ownerId) && !ownerId.equals(comment.otherUser) && replyTarget != null) {
                    targetName = replyTarget.name;
                    builder.append(authorName);
                    builder.append(replyTo);
                    builder.append(targetName);
                    builder.append("：");
                    builder.append(comment.value);
                    commentItemView.isReply = true;
                } else {
                    builder.append(authorName);
                    builder.append("：");
                    builder.append(comment.value);
                    commentItemView.isReply = false;
                }
                if (commentItemView.isReply) {
                    // The two lists are paired by index. Names get nameColor and the reply word
                    // and text get textColor, so both lists must stay the same length and order.
                    commentItemView.contentView.setText(TextFormatter.colorize(builder.toString(),
                            CollectionUtils.asList(new String[]{authorName, replyTo, targetName, comment.value}),
                            CollectionUtils.asList(new Integer[]{nameColor, textColor, nameColor, textColor}),
                            FontProvider.getTypeface(3)));
                } else {
                    commentItemView.contentView.setText(TextFormatter.colorize(builder.toString(),
                            CollectionUtils.asList(new String[]{authorName, comment.value}),
                            CollectionUtils.asList(new Integer[]{nameColor, textColor}),
                            FontProvider.getTypeface(3)));
                }
                commentItemView.timeView.setText(TextFormatter.formatTime(comment.createdTime));
                // The reply button appears only to the moment's owner, on comments written by
                // others, outside the see-and-boost variant.
                if (PutongApp.accountManager.getUserId().equals(ownerId) && !ownerId.equals(comment.owner)
                        && !UiExperiment.isSeeAndBoostVariant()) {
                    commentItemView.replyButton.setVisibility(View.VISIBLE);
                } else {
                    commentItemView.replyButton.setVisibility(View.GONE);
                }
                // Long-pressing another user's comment uses the action listener, which gets the
                // owner and moment ids. Long-pressing one's own comment uses the listener that
                // gets the data source.
                if (!PutongApp.accountManager.getUserId().equals(comment.owner)) {
                    commentItemView.setOnLongClickListener(new CommentActionLongClickListener(commentItemView, comment, ownerId, momentId));
                } else {
                    commentItemView.setOnLongClickListener(new CommentLongClickListener(commentItemView, comment, dataSource));
                }
            } else if (viewType == 2) {
                // The empty row stays hidden until comments have been loaded once. The owner, and
                // non-followers in the see-and-boost variant, get the short message. All other
                // viewers get the message that invites them to interact.
                boolean hasComments = hasCommentsLoaded;
                ViewUtils.setVisible(itemView, hasComments);
                IconLabelView emptyView = (IconLabelView) itemView;
                String reminding;
                if (TextUtils.equals(ownerId, PutongApp.accountManager.getUserId())) {
                    reminding = "暂时没有评论～";
                } else if (UiExperiment.isSeeAndBoostVariant() && !isFollowingOwner(ownerId)) {
                    reminding = "暂时没有评论～";
                } else {
                    reminding = "暂时没有评论，来和TA互动一下吧～";
                }
                emptyView.label.setText(reminding);

                if (UiExperiment.isFollowUiGroup()) {
                    emptyView.label.setTextColor(getResources().getColor(2131100543));
                }
            }
        }

        /**
         * The first call stores the answer in the fragment's isFollowingCache. Later calls return
         * that stored value even if a different ownerId is passed.
         */
        private boolean isFollowingOwner(String ownerId) {
            if (isFollowingCache == null) {
                isFollowingCache = PutongApp.userSession.followSource.isFollowing(ownerId);
            }

            return isFollowingCache;
        }

        /**
         * The caller's list is sorted in place, which includes the fragment's comments list, and
         * then copied into the adapter's own list. notifyDataSetChanged redraws every row.
         */
        public final void setComments(List<ChatMessage> comments) {
            hasCommentsLoaded = true;
            CollectionUtils.insertionSort(comments, CreatedTimeComparator.INSTANCE);
            this.comments.clear();
            this.comments.addAll(comments);
            this.notifyDataSetChanged();
        }

        @Override
        public final void onItemBound(int position) {
            // More comments may exist when the cursor is null or still has a next cursor. The call
            // fires when the bound position is near the end. For example, with 10 comments
            // position 9 gives 10 - 9 = 1 < 2 and triggers tearDown on the data source, while
            // position 8 gives 2 and does not.
            if (hasMoreComments(cursor)) {
                if (this.comments.size() > 0 && this.comments.size() - position < 2) {
                    dataSource.tearDown();
                }
            }
        }

    }

    /**
     * A null cursor, meaning nothing has been loaded yet, counts as having more. An empty
     * nextCursor ends paging.
     */
    private static boolean hasMoreComments(PagingInfo cursor) {
        return cursor == null || !TextUtils.isEmpty(cursor.nextCursor);
    }

    public final void refreshFloatingBar() {
        floatingBar.bind(null, dataSource, moment, origin, true, false);
    }

    /**
     * Does nothing unless showDetail is set. The bottom bar is shown only for a moment whose
     * status is not normal. The author card is bound with the moment field, which both callers
     * assign before calling this.
     */
    private void bindMoment(Moment moment) {
        if (showDetail) {
            if (UiExperiment.isNewUiFollowerEnabled() && !UiExperiment.isCameraLongtime()) {
                ViewUtils.setVisible(bottomBarView, moment.getStatus() != MessageStatus.normal);
            }

            if (!moment.media.isEmpty() && moment.media.size() == 1 && (moment.media.get(0) instanceof VideoInfo2) && autoPlay) {
                autoPlay = true;
            }

            // The media view reads the starting index from a map keyed by moment id, so only this
            // moment's entry is supplied.
            HashMap<String, Integer> initMediaIndexMap = new HashMap<>();
            initMediaIndexMap.put(moment.id, initMediaIndex);
            mediaView.bind(dataSource, true, moment, origin, initMediaIndexMap, autoPlay, showDetail, new HashMap<String, Boolean>());
            if (mediaView.adapter != null && mediaView.adapter.getPictureView(0) != null) {
                mediaView.adapter.getPictureView(0).showMusic();
            }
            floatingBar.bind(null, dataSource, this.moment, origin, true, false);
        }
    }

    /**
     * Re-reads the moment from dataSource by id and rebinds only row 0, which is the header when
     * showDetail is set.
     */
    public final void refreshMomentHeader() {
        adapter.moment = dataSource.getAlbum(momentId);
        adapter.notifyItemChanged(0);
    }

    /**
     * The static methods from here on take the fragment as an argument, because the listener and
     * callback classes call them from outside the instance.
     */
    public static void runHideFloatingViews(MomentDetailFrag frag) {
        frag.hideFloatingViews();
    }

    /**
     * Ignored while the fragment is inactive. Opening the keyboard collapses the app bar to give
     * the input room and focuses the input. Closing it only records the state.
     */
    public static void onKeyboardVisibilityChanged(MomentDetailFrag frag, Boolean shown) {
        if (frag.isActive) {
            frag.keyboardShown = shown;
            if (shown) {
                frag.appBar.setExpanded(false, true);
                frag.commentInput.requestFocus();
            }
        }
    }

    public static void onLifecycleEvent(MomentDetailFrag frag, EventType2 event) {
        // Pausing cancels a pending auto-play and pauses the video. Resuming sends tracking only
        // when showDetail is set.
        if (event == EventType2.PAUSE && frag.isActive) {
            UiHandler.removeCallbacks(frag.autoPlayTask);
            frag.pauseVideo();
        } else if (event == EventType2.RESUME && frag.showDetail) {
            if (UiExperiment.isNewUiFollowerEnabled() && UiExperiment.isDetailPageTracking()) {
                String lastPage;
                // The origin maps to a page label. For example, "push_new_moment" gives "push",
                // the four "…_single" or "my_tab" origins give "album", and any unlisted origin
                // gives "other".
                switch (frag.origin) {
                    case "from_profile_opt":
                        lastPage = "profile";
                        break;
                    case "from_activities_moment":
                        lastPage = "history";
                        break;
                    case "from_nearby_focus":
                        lastPage = "follow";
                        break;
                    case "from_nearby_falls_feed":
                        lastPage = "nearby";
                        break;
                    case "push":
                    case "push_new_moment":
                        lastPage = "push";
                        break;
                    case "from_profile_opt_single":
                    case "my_tab":
                    case "from_nearby_focus_single":
                    case "from_nearby_falls_feed_single":
                        lastPage = "album";
                        break;
                    default:
                        lastPage = "other";
                        break;
                }
                PutongApp.tracker.trackEvent(true, "content_consume_in_detail_page", false,
                        new Object[]{"moment_id", frag.momentId, "owner_id", frag.momentOwnerId, "last_page", lastPage});
            } else if (!"from_activities_moment".equals(frag.origin) && !"photo_album_praised".equals(frag.origin)
                    && !"push_new_moment".equals(frag.origin)) {
                PutongApp.tracker.trackEvent(true, "content_consume_in_album_from_non_msg", false,
                        new Object[]{"moment_id", frag.momentId, "owner_id", frag.momentOwnerId});
            } else {
                PutongApp.tracker.trackEvent(true, "content_consume_in_detail_page", false,
                        new Object[]{"moment_id", frag.momentId, "owner_id", frag.momentOwnerId});
            }
        }
    }

    /**
     * Order matters here: the presenter is created first, because getAlbum, isReplyAllowed and the
     * adapter all read dataSource. A cached moment is bound right away so content shows before the
     * load finishes. The input bar starts INVISIBLE until the layout listener decides its state.
     */
    public static void onBundleReady(final MomentDetailFrag frag, Bundle bundle) {
        if (UiExperiment.isNewUiFollowerEnabled() && !UiExperiment.isCameraLongtime()) {
            frag.commentInput.setHint("走心评论，说点好听的～");
        }
        frag.sendButton.setOnClickListener(new MomentDetailClickListener(frag));
        if (UiExperiment.isSeeAndBoostVariant()) {
            frag.dataSource = new MomentDetailPresenter(frag, frag.momentOwnerId, frag.momentId);
        } else {
            frag.dataSource = new MomentDetailPresenter2(frag, frag.momentOwnerId, frag.momentId, frag.showDetail);
        }
        frag.moment = frag.dataSource.getAlbum(frag.momentId);
        if (frag.showDetail && frag.moment != null) {
            frag.bindMoment(frag.moment);
        }
        frag.inputBar.setVisibility(View.INVISIBLE);
        if (frag.showDetail) {
            // Views are added only when absent, because adding a view that already has a parent
            // throws. This lets the method run again on the same views.
            if (frag.headerContainer.indexOfChild(frag.mediaView) == -1) {
                frag.headerContainer.addView(frag.mediaView);
            }
            if (frag.mediaContainer.indexOfChild(frag.floatingBar) == -1) {
                frag.mediaContainer.addView(frag.floatingBar);
            }
            RecyclerView list = frag.recyclerView;
            RecyclerView.OnScrollListener listener = frag.scrollListener;
            // The scroll listener is removed before it is added, so repeated calls leave exactly
            // one registration.
            list.removeOnScrollListener(listener);
            RecyclerView targetList = frag.recyclerView;
            RecyclerView.OnScrollListener newListener = frag.scrollListener;
            targetList.addOnScrollListener(newListener);
        } else {
            ((LinearLayoutManager) frag.recyclerView.getLayoutManager()).setAutoMeasureEnabled(true);
            ((LinearLayoutManager) frag.recyclerView.getLayoutManager()).setStackFromEnd(true);
            frag.appBar.setVisibility(View.GONE);
        }
        // The presenter was created just above with the same ids, so the fields are set again on
        // that instance before reload. A fresh fragment calls init instead.
        if (frag.hasInited) {
            if (UiExperiment.isSeeAndBoostVariant()) {
                MomentDetailPresenter presenter = (MomentDetailPresenter) frag.dataSource;
                String ownerId = frag.momentOwnerId;
                String momentId = frag.momentId;
                presenter.ownerId = ownerId;
                presenter.momentId = momentId;
            } else {
                MomentDetailPresenter2 presenter = (MomentDetailPresenter2) frag.dataSource;
                String ownerId = frag.momentOwnerId;
                String momentId = frag.momentId;
                presenter.ownerId = ownerId;
                presenter.momentId = momentId;
            }
            frag.dataSource.reload();
        } else {
            frag.dataSource.init();
        }
        frag.adapter = frag.new DetailAdapter(frag.showDetail, frag.getHostActivity(), frag.dataSource, frag.moment,
                frag.momentOwnerId, frag.origin);
        frag.recyclerView.setAdapter(frag.adapter);
        // Each text change is bound to this fragment and passed to InputTextChangeAction.
        if (frag.commentInput != null) {
            StyledEditText editText = frag.commentInput;
            dWe textChanges = dWe.ˎ(new EditTextChangeOnSubscribe(editText, true));
            ObservableSupplier bound = new ObservableSupplier(frag, textChanges);
            dWe.ˎ(new BindingOnSubscribe(frag, bound)).ॱˋ(new InputTextChangeAction(frag));
        }
        if (frag.isReplyAllowed()) {
            ViewUtils.setShown(frag.inputBar, false);
        }
        // Sets fixed content for the not-found view that onLoadError reveals, with the icon sized
        // to 230 dp.
        frag.emptyView.label.setText("抱歉，你找的内容已不存在～");
        frag.emptyView.icon.setImageResource(2131231813);
        ViewUtils.setSize(frag.emptyView.icon, DisplayUtils.dpToPx(230));
        AppBarLayout appBar = frag.appBar;
        AppBarLayout.OnOffsetChangedListener offsetListener = frag.offsetListener;
        // The offset listener is removed from the app bar's listener list before it is registered
        // again, so it is never registered twice.
        if (appBar.ߵʼ != null && offsetListener != null) {
            appBar.ߵʼ.remove(offsetListener);
        }
        frag.appBar.ॱ(frag.offsetListener);
        if (frag.layoutListener == null) {
            frag.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    if (!frag.isReplyAllowed()) {
                        frag.updateInputBarVisibility();
                    }
                }
            };
            frag.inputBar.getViewTreeObserver().addOnGlobalLayoutListener(frag.layoutListener);
        }
    }

    /**
     * Reverses what onBundleReady and onViewReady set up: listeners, callbacks on the coordinator
     * and UiHandler, playback, and the app bar, list and layout listeners. Nulling
     * visibilityObserver makes createView build a new one for the next view.
     */
    public static void onViewDestroyed(MomentDetailFrag frag) {
        MomentPhotoView mediaView = frag.mediaView;
        if (mediaView.layoutListener != null) {
            mediaView.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mediaView.layoutListener);
            mediaView.layoutListener = null;
        }
        frag.sendButton.setOnClickListener(null);
        frag.commentInput.setOnTouchListener(null);
        frag.coordinator.setOnTouchListener(null);
        frag.coordinator.removeCallbacks(frag.hideTipTask);
        UiHandler.removeCallbacks(frag.autoPlayTask);
        frag.pauseVideo();
        PhotoAlbumPictureView.setPausedRecursive(frag.mediaView, true);
        AppBarLayout appBar = frag.appBar;
        AppBarLayout.OnOffsetChangedListener offsetListener = frag.offsetListener;
        if (appBar.ߵʼ != null && offsetListener != null) {
            appBar.ߵʼ.remove(offsetListener);
        }
        RecyclerView list = frag.recyclerView;
        RecyclerView.OnScrollListener listener = frag.scrollListener;
        list.removeOnScrollListener(listener);
        frag.inputBar.getViewTreeObserver().removeOnGlobalLayoutListener(frag.layoutListener);
        frag.layoutListener = null;
        frag.visibilityObserver = null;
    }

    /**
     * Hides both footers entirely. After the fade they would otherwise stay in place at alpha 0.
     */
    public static void onHideAnimationEnd(MomentDetailFrag frag) {
        ViewUtils.setShown(frag.floatingBar.footerSlot, false);
        ViewUtils.setShown(frag.adapter.headerView.footerView, false);
    }

    /**
     * The comment keeps the raw, untrimmed text, while the sensitive-word check uses the trimmed
     * text. A flagged comment goes through a confirmation dialog that holds the comment; any other
     * comment is sent straight away. In both cases the keyboard mode is changed and the input is
     * cleared.
     */
    public static void onSendClicked(MomentDetailFrag frag, View view) {
        ChatMessage comment = new ChatMessage();
        comment.value = frag.commentInput.getText().toString();
        comment.moment = frag.momentId;
        comment.owner = PutongApp.accountManager.getUserId();
        comment.otherUser = frag.replyToUid;
        String text = frag.commentInput.getText().toString().trim();
        UserFlags contentFilter = PutongApp.contentFilter;
        if (UserFlags.filter.needsConfirmation(text)) {
            PopupDialogs.showSensitiveWordDialog(frag.getHostActivity(), new SensitiveCommentConfirmAction(frag, comment), false);
        } else {
            frag.sendComment(frag.momentOwnerId, comment, new CommentScrollAction(frag));
        }
        frag.getHostActivity().setKeyboardMode(2);
        frag.commentInput.setText(null);
    }

    /**
     * Shows both footers, schedules their hiding 3000 ms later and marks the tip as showing. The
     * first tip of a day stores the current time and sets the count to 1. Later tips that day add
     * 1 to the count.
     */
    public static void showFollowTip(MomentDetailFrag frag) {
        if (frag.canShowFollowTip()) {
            ViewUtils.setShown(frag.floatingBar.footerSlot, true);
            ViewUtils.setShown(frag.adapter.headerView.footerView, true);
            frag.coordinator.postDelayed(frag.hideTipTask, 3000L);
            frag.isFollowTipShowing = true;
            if (!frag.isFollowTipShownToday()) {
                frag.lastFollowTipTime.set(Calendar.getInstance().getTimeInMillis());
                frag.followTipCount.set(1);
            } else {
                frag.followTipCount.set(frag.followTipCount.get() + 1);
            }
        }
    }

    /**
     * Runs the refresh callback and then clears the reply target, so the next comment is not a
     * reply.
     */
    public static void onReplySent(MomentDetailFrag frag, VoidCallback2 refreshCallback, ChatMessage reply) {
        if (refreshCallback != null) {
            refreshCallback.call();
        }

        frag.replyToUid = null;
    }

    /**
     * Removes the comment by equality if it is still listed and pushes the list back into the
     * adapter. It then logs the error and shows a fixed toast.
     */
    public static void onReplyFailed(MomentDetailFrag frag, ChatMessage comment, Throwable error) {
        if (frag.comments.contains(comment)) {
            frag.comments.remove(comment);
            frag.adapter.setComments(frag.comments);
        }

        ErrorLogger2 errorLogger = ErrorLogger2.errorReporter;
        ErrorLogger2.logError(error);
        ToastUtil.showToast(2131690647);
    }

    /**
     * Uses equals-based lookup on the fragment's list.
     */
    public static Boolean isNewComment(MomentDetailFrag frag, ChatMessage comment) {
        return !frag.comments.contains(comment);
    }

    /**
     * Compares ids only, and other.id must be non-null.
     */
    public static Boolean isSameComment(ChatMessage comment, ChatMessage other) {
        return other.id.equals(comment.id);
    }

    /**
     * Uses the same send path as a new comment, but with the resend scroll action.
     */
    public static void resendComment(MomentDetailFrag frag, ChatMessage comment) {
        frag.sendComment(frag.momentOwnerId, comment, new ResentCommentScrollAction(frag));
    }

    /**
     * Position 0 is the header row when showDetail is set, and the first comment otherwise.
     */
    public static void scrollToTop(MomentDetailFrag frag) {
        frag.recyclerView.scrollToPosition(0);
    }

    public static void scrollToTopAfterLoad(MomentDetailFrag frag) {
        frag.recyclerView.scrollToPosition(0);
    }

    /**
     * Only forwards to onReplySent; it does not load anything itself.
     */
    public static void loadMoment(MomentDetailFrag frag, VoidCallback2 refreshCallback, ChatMessage reply) {
        onReplySent(frag, refreshCallback, reply);
    }

    public static void handleError(MomentDetailFrag frag, ChatMessage comment, Throwable error) {
        onReplyFailed(frag, comment, error);
    }

    /**
     * Compares by id only, through isSameComment.
     */
    public static Boolean mergeMessages(ChatMessage comment, ChatMessage other) {
        return isSameComment(comment, other);
    }

    /**
     * Returns isNewComment, so true means the comment is not in the list yet.
     */
    public static Boolean convertMessage(MomentDetailFrag frag, ChatMessage comment) {
        return isNewComment(frag, comment);
    }

    /**
     * Same scroll as scrollToTop, used after a new comment is sent.
     */
    public static void scrollToTopAfterSend(MomentDetailFrag frag) {
        frag.recyclerView.scrollToPosition(0);
    }

    public static void scrollToTopAfterResend(MomentDetailFrag frag) {
        frag.recyclerView.scrollToPosition(0);
    }

    /**
     * Reads the input field rather than the given sequence. Send is enabled only for text that is
     * non-empty after trimming; for example, "  " disables it.
     */
    public static void onInputTextChanged(MomentDetailFrag frag, CharSequence sequence) {
        Editable text = frag.commentInput.getText();
        frag.sendButton.setEnabled(text != null && !text.toString().trim().isEmpty());
    }

    public static boolean onCoordinatorTouched(MomentDetailFrag frag, View view, MotionEvent event) {
        return frag.onCoordinatorTouch(view, event);
    }

    // The names the fragment's listener and callback classes call.

    public static void initViews(MomentDetailFrag frag, Bundle bundle) {
        // Forwards to onBundleReady unchanged.
        onBundleReady(frag, bundle);
    }

    /**
     * Forwards to onViewDestroyed unchanged.
     */
    public static void releaseListeners(MomentDetailFrag frag) {
        onViewDestroyed(frag);
    }

    /**
     * Despite its name, this forwards to the lifecycle handler, which acts only on PAUSE and
     * RESUME.
     */
    public static void onPlayerStateChanged(MomentDetailFrag frag, EventType2 event) {
        onLifecycleEvent(frag, event);
    }

    public static void onKeyboardToggled(MomentDetailFrag frag, Boolean shown) {
        onKeyboardVisibilityChanged(frag, shown);
    }

    public static void hideFloating(MomentDetailFrag frag) {
        runHideFloatingViews(frag);
    }

    public static void hideFloatingBarsNow(MomentDetailFrag frag) {
        onHideAnimationEnd(frag);
    }

    public static void onSendClick(MomentDetailFrag frag, View view) {
        onSendClicked(frag, view);
    }

    public static boolean onTouchForwarded(MomentDetailFrag frag, View view, MotionEvent event) {
        return onCoordinatorTouched(frag, view, event);
    }

    /** Loads the moment and its comments again. */
    public final void reload() {
        // Requires dataSource, which onBundleReady assigns.
        dataSource.reload();
    }

    public final void onMomentUpdated(Triple results) {
        // Passes the untyped Triple to onMomentLoaded, so a null moment here also closes the host
        // activity.
        onMomentLoaded(results);
    }
}
