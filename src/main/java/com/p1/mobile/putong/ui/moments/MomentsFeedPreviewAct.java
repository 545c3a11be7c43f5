/*
 * Shows one moment's media in a full-screen pager, opened through an Intent that carries the
 * moment id, a start position and a drag-dismiss flag. readExtras stores those values. initPager
 * then looks up the moment in the user session, builds PreviewPagerAdapter over its media list,
 * selects the start page and posts autoPlayCurrent. The adapter builds an image page or a video
 * page per position and tags each with its Integer position. onBackPressed, autoPlayCurrent,
 * onPageSelected and currentItemView all find pages through that tag. Video pages share two lazily
 * created players, which page changes and stopPlayers stop and releasePlayers frees.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AbLollipopGate;
import app.model.BufferSource;
import app.model.CardPager;
import app.model.CollectionUtils;
import app.model.DialogHelper;
import app.model.DisplayUtils;
import app.model.DragDismissListener;
import app.model.EventType2;
import app.model.ImageInfo;
import app.model.Media;
import app.model.Moment;
import app.model.PagerAdapterBase;
import app.model.PopupDialogs;
import app.model.PreviewCloseRunnable;
import app.model.PreviewFinishRunnable;
import app.model.PreviewInitAction;
import app.model.PreviewMapper2;
import app.model.PreviewPauseAction;
import app.model.PreviewTapListener;
import app.model.PutongApp;
import app.model.UiHandler;
import app.model.TimingTracker;
import app.model.TouchInterceptLayout;
import app.model.ValueFormatter;
import app.model.VideoInfo2;
import app.model.VideoPlayCompleted2;
import app.model.VideoPlayer;
import app.model.VideoPlayerController;
import app.model.VideoPlayerView2;
import app.model.ViewUtils;
import v.VPagerCircleIndicator;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

/**
 * 用来只看Moment详情的
 */
public class MomentsFeedPreviewAct extends PutongAct {
    /**
     * Starts as the intent's start position and is updated in onPageSelected. That method reads
     * the old value first so it can reset and stop the previous page.
     */
    public int currentPosition;
    public CardPager pager;
    private PreviewPagerAdapter pagerAdapter;
    public VPagerCircleIndicator pageIndicator;
    /**
     * When true, image pages fade the background as they are dragged and finish the activity on
     * dismiss.
     */
    public boolean dragDismiss;
    /**
     * The same list object as moment.media, because a cast does not copy. getCount and createPage
     * index into it.
     */
    private ArrayList<Media> items;
    private String momentId;
    private Moment moment;
    /**
     * Created on demand by preparePlayer. videoPlayer serves local paths, and every url when the
     * gate is off.
     */
    VideoPlayerView2.Player videoPlayer;
    /**
     * Used only with the gate on, for "http" urls or a null url.
     */
    VideoPlayerView2.Player remotePlayer;

    public static Intent createIntent(Context context, String momentId, int position) {
        // Drag-dismiss is off for intents built here.
        return createIntentWithAnim(context, momentId, position, false);
    }

    public static Intent createIntentWithAnim(Context context, String momentId, int position, boolean dragDismiss) {
        Intent intent = new Intent(context, MomentsFeedPreviewAct.class);
        // These key strings, spaces included, must match the ones readExtras reads.
        intent.putExtra("moment id", momentId);
        intent.putExtra("current position", position);
        intent.putExtra("need draganimation", dragDismiss);

        return intent;
    }

    @Override
    public final String getPageName() {
        return "p_moment_fullscreen_view";
    }

    @Override
    public final void readExtras(Bundle args) {
        setSwipeBackEnabled(false);
        setStatusBarColor(getResources().getColor(R.color.bg_moments_toolbar));
        // -16777216 is 0xFF000000, opaque black. Its alpha is what the drag listener lowers.
        getContentRoot().setBackgroundColor(-16777216);
        Intent intent = getIntent();
        this.momentId = intent.getStringExtra("moment id");
        // A missing position defaults to 0, and a missing flag defaults to false.
        this.currentPosition = intent.getIntExtra("current position", 0);
        this.dragDismiss = intent.getBooleanExtra("need draganimation", false);
        // 1 is View.SYSTEM_UI_FLAG_LOW_PROFILE, which dims the system bars.
        getWindow().getDecorView().setSystemUiVisibility(1);
        if (!isAnimationDisabled()) {
            overridePendingTransition(R.anim.activity_push_bottom_in, R.anim.activity_push_bottom_out);
        }
    }

    @Override
    public final List<Object> getTrackParams() {
        return CollectionUtils.arrayListOf(new Object[]{"moment id", this.momentId, ValueFormatter.DEFAULT});
    }

    /**
     * Needs readExtras and createView to have run, and the session must hold the moment for
     * momentId, because its media list is read at once.
     */
    public static void initPager(MomentsFeedPreviewAct activity, Bundle args) {
        activity.moment = PutongApp.userSession.moments.getMoment(activity.momentId);
        activity.items = (ArrayList) activity.moment.media;
        activity.pagerAdapter = activity.new PreviewPagerAdapter();
        ViewUtils.prepareViewPager(activity.pager);
        activity.pager.setAdapter(activity.pagerAdapter);
        activity.pageIndicator.setViewPager(activity.pager, activity.currentPosition);
        activity.pager.setPageMargin(DisplayUtils.dpToPx(8.0f));
        activity.pageIndicator.setOnPageChangeListener(activity.pagerAdapter);
        // The indicator is hidden only for exactly one item. An empty list still shows it.
        ViewUtils.setVisibleOrGone(activity.pageIndicator, activity.items.size() != 1);
        // A negative position skips the jump. onPageSelected is called directly because selecting
        // the page that is already current may not fire the listener. For position 0 this logs the
        // image view, and the players are left alone since the position is unchanged.
        if (activity.currentPosition >= 0) {
            activity.pager.setCurrentItem(activity.currentPosition);
            activity.pagerAdapter.onPageSelected(activity.currentPosition);
        }
        // Posted to the pager's queue so the pages can exist by the time autoPlayCurrent looks one
        // up by tag.
        activity.pager.post(() -> autoPlayCurrent(activity));
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
    }

    public static void releasePlayers(MomentsFeedPreviewAct f) {
        // Each check covers a player that preparePlayer never created.
        if (f.remotePlayer != null) {
            f.remotePlayer.release();
        }
        if (f.videoPlayer != null) {
            f.videoPlayer.release();
        }
    }

    public static Boolean isPlaybackReady(EventType2 state) {
        // True only for PAUSE. Any other event, null included, gives false.
        return Boolean.valueOf(state == EventType2.PAUSE);
    }

    public static void stopPlayers(MomentsFeedPreviewAct f, EventType2 event) {
        if (f.remotePlayer != null) {
            f.remotePlayer.stop();
        }
        if (f.videoPlayer != null) {
            f.videoPlayer.stop();
        }
    }

    public static void closePreview(MomentsFeedPreviewAct f) {
        f.finish();
    }

    /**
     * Does anything only when the activity is resumed, pager.currentIndex is within items and
     * points at a VideoInfo2, and the page tagged with that index is a VideoPlayerView2 that is
     * not already playing. It uses the pager's index, not currentPosition.
     */
    public static void autoPlayCurrent(MomentsFeedPreviewAct f) {
        if (f.getLifecycleState() == EventType2.RESUME) {
            int position = f.pager.currentIndex;
            if (position >= 0 && position < f.items.size() && (f.items.get(position) instanceof VideoInfo2)) {
                View view = f.pager.findViewWithTag(Integer.valueOf(position));
                if (view instanceof VideoPlayerView2) {
                    VideoPlayerView2 videoView = (VideoPlayerView2) view;
                    if (!videoView.isPlaying()) {
                        videoView.play();
                    }
                }
            }
        }
    }

    public MomentsFeedPreviewAct() {
        subscribeBundleWithAction(new PreviewInitAction(this), new PreviewFinishRunnable(this));
        // Lifecycle events that pass the PreviewMapper2 filter go to PreviewPauseAction.
        Observable.unsafeCreate(new OnSubscribeFilter(this.lifecycleSubject, PreviewMapper2.INSTANCE)).subscribe(new PreviewPauseAction(this));
        // The tracker is not kept in a field; only its host's callbacks refer back to this
        // activity.
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final boolean isDetached() {
                return false;
            }

            @Override
            public final String getUrl() {
                String mediaType = "";
                // The suffix depends only on the first media item. A video gives "moment_video"
                // and an image gives "moment_photo". A null moment, an empty list or another media
                // type gives "moment".
                if (moment != null) {
                    if (moment.media.size() > 0 && (moment.media.get(0) instanceof VideoInfo2)) {
                        mediaType = "_video";
                    } else if (moment.media.size() > 0 && (moment.media.get(0) instanceof ImageInfo)) {
                        mediaType = "_photo";
                    }
                }
                return "moment" + mediaType;
            }

            @Override
            public final Observable<EventType2> getEvents() {
                return MomentsFeedPreviewAct.this.lifecycleSubject;
            }
        });
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view;
        ViewGroup viewGroup = container;
        view = inflater.inflate(R.layout.moments_photo_preview, viewGroup, false);
        // Child 0 of the preview layout must be the pager and child 1 the indicator.
        this.pager = (CardPager) ((ViewGroup) view).getChildAt(0);
        this.pageIndicator = (VPagerCircleIndicator) ((ViewGroup) view).getChildAt(1);
        return wrapContent(view, new LinearLayout(this), null);
    }

    /**
     * On the first back press, a current TouchInterceptLayout page with a preview_background child
     * loses that child's listener and the child itself. PreviewCloseRunnable then runs after 100
     * ms instead of the default back handling. Once the child is gone, later presses fall through
     * to super.
     */
    @Override
    public void onBackPressed() {
        View view = this.pager.findViewWithTag(Integer.valueOf(this.currentPosition));
        if (view instanceof TouchInterceptLayout) {
            BufferSource bufferSource = (BufferSource) view.findViewById(R.id.preview_background);
            if (bufferSource != null) {
                bufferSource.setOnImageEventListener(null);
                bufferSource.setVisibility(8);
                ((TouchInterceptLayout) view).removeView(bufferSource);
                UiHandler.postDelayedOn(this, new PreviewCloseRunnable(this), 100);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        if (!isAnimationDisabled()) {
            // Applied after super.finish, so the fade replaces the default exit transition.
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
    }

    /**
     * Pages are keyed by their Integer position. createPage returns the position as the key and
     * tags the view with it, and isViewFromObject compares that tag to the key.
     */
    public final class PreviewPagerAdapter extends PagerAdapterBase implements ViewPager.OnPageChangeListener {
        @Override
        public final int getCount() {
            return MomentsFeedPreviewAct.this.items.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object o) {
            return view.getTag().equals(o);
        }

        @Override
        public final int getItemPosition(Object object) {
            // The key is the position, so that value is returned as the item position.
            return ((Integer) object).intValue();
        }

        @Override
        public final Object createPage(ViewGroup container, int position) {
            // Media that is neither ImageInfo nor VideoInfo2 gets no view, but its position is
            // still returned as the key.
            Media media = MomentsFeedPreviewAct.this.items.get(position);
            if (media instanceof ImageInfo) {
                DialogHelper view = new DialogHelper(MomentsFeedPreviewAct.this.activity);
                view.setPicture((ImageInfo) media, true);
                view.setOnLongPressListener(new VideoPlayCompleted2(this, media));
                view.setOnTapListener(new PreviewTapListener(this, view));
                if (MomentsFeedPreviewAct.this.dragDismiss) {
                    view.photoView.setOnDragDismissListenler(new DragDismissListener() {
                        @Override
                        public final void onDrag(float progress, float yProgress) {
                            // A downward drag fades the background with alpha = H / (H + y). A
                            // 2000 px screen with y = 500 gives 0.8, which is 204 of 255, and y =
                            // 0 keeps 255. A negative y leaves the alpha as it is.
                            if (yProgress >= 0.0f) {
                                float alpha =  (ViewUtils.screenHeight() / (ViewUtils.screenHeight() + yProgress));

                                MomentsFeedPreviewAct.this.getContentRoot().getBackground().setAlpha((int) (255.0f * alpha));
                            }
                        }

                        @Override
                        public final void onDismiss() {
                            MomentsFeedPreviewAct.this.finish();
                        }
                    });
                }

                view.setTag(position);
                container.addView(view);
            } else if (media instanceof VideoInfo2) {
                VideoInfo2 video = (VideoInfo2) media;
                VideoPlayerView2 view = new VideoPlayerView2(MomentsFeedPreviewAct.this.activity);
                view.setProgressBarsEnabled(false);
                // preparePlayer chooses one of the shared players from the url's scheme.
                view.setPlayer(MomentsFeedPreviewAct.this.preparePlayer(video != null ? video.url : ""));
                container.addView(view);
                view.setTag(position);
                view.setVideo(video);
                // Preloads video.maxUrl() only when it is not empty.
                if (video != null && !TextUtils.isEmpty(video.maxUrl())) {
                    PutongApp.preloadVideo(video.maxUrl());
                }

                VideoPlayerView2.PlaybackListenerAdapter playbackListener = new VideoPlayerView2.PlaybackListenerAdapter() {
                    @Override
                    public final void onStart() {
                        // Logged at each playback start. MatchPlayVideo is logged for a matched
                        // author and UnMatchPlayVideo for any other user. The current user's own
                        // moment adds nothing, and moment.video.start is always logged.
                        if (PutongApp.userSession.matches.isMatched(MomentsFeedPreviewAct.this.moment.userId)) {
                            PutongApp.eventLogger.log(true, "MatchPlayVideo", false, new Object[0]);
                        } else if (!PutongApp.accountManager.currentUserId().equals(MomentsFeedPreviewAct.this.moment.userId)) {
                            PutongApp.eventLogger.log(true, "UnMatchPlayVideo", false, new Object[0]);
                        }

                        PutongApp.eventLogger.log(true, "moment.video.start", false, new Object[0]);
                    }
                };
                view.listeners.add(playbackListener);
            }
            return Integer.valueOf(position);
        }

        private boolean showItemMenu(Media media) {
            // Outside RESUME the dialog is skipped, but true is still returned, so the long press
            // counts as handled.
            if (MomentsFeedPreviewAct.this.getLifecycleState() != EventType2.RESUME) {
                return true;
            }

            PopupDialogs.showItemListDialog(MomentsFeedPreviewAct.this.activity, media, null);
            return true;
        }

        @Override
        public final void destroyPage(ViewGroup container, int position, Object object) {
            View view = container.findViewWithTag(object);
            if (view != null) {
                // The page only drops its player reference here; the shared player is stopped or
                // freed elsewhere.
                if (view instanceof VideoPlayerView2) {
                    ((VideoPlayerView2) view).setPlayer(null);
                }

                // The tag is cleared so lookups by position no longer match the removed view.
                view.setTag(null);
                container.removeView(view);
            }

        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            View mediaLayout;
            // Reads currentPosition before it is overwritten. Only an image page (DialogHelper) at
            // the old position is reset.
            int previousPosition = MomentsFeedPreviewAct.this.currentPosition;
            mediaLayout = MomentsFeedPreviewAct.this.pager.findViewWithTag(previousPosition);
            if (mediaLayout instanceof DialogHelper) {
                ((DialogHelper) mediaLayout).reset();
            }
            // Players stop only when the page really changes, so the direct call from initPager
            // with the same position leaves them running.
            if (MomentsFeedPreviewAct.this.currentPosition != position) {
                if (MomentsFeedPreviewAct.this.remotePlayer != null) {
                    MomentsFeedPreviewAct.this.remotePlayer.stop();
                }
                if (MomentsFeedPreviewAct.this.videoPlayer != null) {
                    MomentsFeedPreviewAct.this.videoPlayer.stop();
                }
            }
            MomentsFeedPreviewAct.this.currentPosition = position;
            Media item = null;
            // An out-of-range position leaves item null, so nothing is logged.
            if (position >= 0 && position < MomentsFeedPreviewAct.this.items.size()) {
                item = MomentsFeedPreviewAct.this.items.get(position);
            }
            if (item instanceof ImageInfo) {
                // Uses the same author test as video start: matched, other user, or the user's own
                // moment, which logs nothing.
                if (PutongApp.userSession.matches.isMatched(MomentsFeedPreviewAct.this.moment.userId)) {
                    PutongApp.eventLogger.log(true, "MatchViewPic", false, new Object[0]);
                } else if (!PutongApp.accountManager.currentUserId().equals(MomentsFeedPreviewAct.this.moment.userId)) {
                    PutongApp.eventLogger.log(true, "UnMatchViewPic", false, new Object[0]);
                }

            }
        }

        PreviewPagerAdapter() {
        }
    }

    private VideoPlayerView2.Player preparePlayer(String url) {
        // With the gate on, local files use the default player and remote urls get their own one
        VideoPlayerView2.Player player = null;
        if (AbLollipopGate.isLollipopOrLater()) {
            // A null url counts as remote here.
            if (url == null || url.startsWith("http")) {
                if (this.remotePlayer == null) {
                    this.remotePlayer = new VideoPlayerController();
                }

                player = this.remotePlayer;
            } else {
                if (this.videoPlayer == null) {
                    this.videoPlayer = new VideoPlayer();
                }
                player = this.videoPlayer;
            }
        } else {
            if (this.videoPlayer == null) {
                this.videoPlayer = new VideoPlayer();
            }

            player = this.videoPlayer;
        }
        return player;
    }

    public static boolean showItemMenu(PreviewPagerAdapter adapter, Media media) {
        return adapter.showItemMenu(media);
    }

    /** The page on screen: pages carry their Integer position as tag. */
    public final View currentItemView() {
        return this.pager.findViewWithTag(Integer.valueOf(this.currentPosition));
    }

    /**
     * Returns the same Intent as createIntent, without drag-dismiss. c does the same.
     */
    public static Intent intent(Context context, String momentId, int position) {
        return createIntent(context, momentId, position);
    }

    public static Intent c(Context context, String momentId, int position) {
        return createIntent(context, momentId, position);
    }
}
