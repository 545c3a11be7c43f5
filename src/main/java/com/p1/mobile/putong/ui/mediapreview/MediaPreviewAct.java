/*
 * Full-screen pager that previews the images and videos from one user's chat messages, starting at
 * the entry passed in the launch intent. newIntent serializes that entry and the user id;
 * onCreateAct reads them back and seeds the list with that one entry; onCreateView finds the
 * pager; setupPager attaches MediaPagerAdapter as both adapter and page listener. applyMediaList
 * turns each loaded message list into entries, jumps once to the starting entry, and asks for more
 * messages while the entry count stays flat. Video pages share two lazily created players, one for
 * http urls and one for local files, which are stopped on page changes and released through
 * releasePlayers.
 */
package com.p1.mobile.putong.ui.mediapreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.ActivityLoader;
import app.model.AbLollipopGate;
import app.model.BufferSource;
import app.model.CardPager;
import app.model.Action1;
import app.model.ChatMessage;
import app.model.VoidCallback2;
import app.model.CollectionUtils;
import app.model.DialogHelper;
import app.model.DisplayUtils;
import app.model.DismissPreviewTask;
import app.model.DragDismissListener;
import app.model.EventType2;
import app.model.ExitCallback;
import app.model.FilterPredicate;
import app.model.FirstItemMatcher;
import app.model.ImageInfo;
import app.model.Media;
import app.model.ChatPayload;
import app.model.MediaLoadSubscriber;
import app.model.MediaSubscriber;
import app.model.PagerAdapterBase;
import app.model.PopupDialogs;
import app.model.PostApplyTask;
import app.model.PreviewDelayedPost;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.StartCallback;
import app.model.UiHandler;
import app.model.TouchInterceptLayout;
import app.model.TrackingHook;
import app.model.VideoInfo2;
import app.model.VideoPlayer;
import app.model.VideoPlayerController;
import app.model.VideoPlayerView2;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.BehaviorSubject;

public class MediaPreviewAct extends PutongAct implements TrackingHook {

    /**
     * Entries backing the pager, one per image or video. The adapter reads its count and positions
     * from here, so the list must be replaced and then notifyDataSetChanged called, as
     * applyMediaList does.
     */
    ResultHolder<ChatPayload> mediaList;
    public CardPager pagerView;
    public FrameLayout rootLayout;
    public ChatPayload currentItem;
    private String userId;
    private MediaPagerAdapter pagerAdapter;
    /**
     * Number of consecutive loads that added no entries. loadMore raises it, and applyMediaList
     * stops asking for more at 5 and resets it to 0 once the count changes.
     */
    int retryCount;
    /**
     * Stays true until the starting entry is found in a loaded list and the pager has moved to it.
     * While no list contains that entry, each later load tries again.
     */
    boolean firstLoad;
    /**
     * Cleared by the playback listener the first time any video page starts, after which
     * autoPlayCurrent does nothing.
     */
    private boolean autoPlayEnabled;
    /**
     * Shared by every http video page. It is created on first need in dispatchVideoPlayer, stopped
     * on page changes and released in releasePlayers.
     */
    VideoPlayerView2.Player httpPlayer;
    /**
     * Shared by every non-http video page, and by all video pages before Lollipop. It follows the
     * same lifecycle as httpPlayer.
     */
    VideoPlayerView2.Player localPlayer;

    public MediaPreviewAct() {
        // Starts as an empty list with no error, so the adapter counts zero pages until
        // onCreateAct seeds the real starting entry.
        mediaList = new ResultHolder(new ArrayList(0), null);
        retryCount = 0;
        firstLoad = true;
        autoPlayEnabled = true;
    }

    public static final Intent newIntent(Context paramContext, String userId,
                                         ChatPayload mediaEntry) {
        // The entry travels as bytes under start_data and the user under user_id. onCreateAct
        // reads back the same two keys, so they must change together.
        Intent localIntent = new Intent(paramContext, MediaPreviewAct.class);
        localIntent.putExtra("start_data", ChatPayload.schema.serialize(mediaEntry));
        localIntent.putExtra("user_id", userId);
        return localIntent;
    }

    /**
     * On create
     *
     * @param paramBundle
     */
    @Override
    public final void onCreateAct(Bundle paramBundle) {
        currentItem = ChatPayload.schema.deserialize(getIntent().getByteArrayExtra("start_data"));

        // Seeding the list with only the start entry lets the pager show one page before any
        // messages load. It also makes the previous count seen by the first applyMediaList equal
        // to 1.
        mediaList = new ResultHolder(CollectionUtils.arrayListOf(currentItem), null);

        userId = getIntent().getStringExtra("user_id");

        setToolbarVisible(false);

        getWindow().getDecorView().setSystemUiVisibility(1);

        setStatusBarColor(getResources().getColor(2131100562));

        getContentView().setBackgroundColor(Color.BLACK);

        // The open animation is replaced only when skipTransitions is false; finish applies the
        // same test to the close animation.
        if (!skipTransitions()) {
            overridePendingTransition(2130771983, 2130771984);
        }


    }

    /** The black view behind the pages, whose alpha the open and close animations fade. */
    public final View getBackgroundView() {
        return getContentView();
    }


    @Override
    public void finish() {
        super.finish();
        // The override comes after super.finish so that it replaces the animation of this exit.
        if (!skipTransitions()) {
            overridePendingTransition(2130771981, 2130771982);
        }
    }

    @Override
    public void onBackPressed() {
        // Pages are tagged with their ChatPayload, so the current page is found by its entry.
        View localView = pagerView.findViewWithTag(currentItem);
        // Special handling applies only when the current page is a TouchInterceptLayout holding a
        // video_preview child. That child is unhooked, hidden and removed, and DismissPreviewTask
        // runs 100 ms later instead of the default back action; every other page falls through to
        // super.
        if((localView instanceof TouchInterceptLayout))
        {
            BufferSource localBufferSource = (BufferSource)localView.findViewById(R.id.video_preview);
            if(localBufferSource != null)
            {
                localBufferSource.setOnImageEventListener(null);
                localBufferSource.setVisibility(8);
                ((TouchInterceptLayout)localView).removeView(localBufferSource);
                UiHandler.postDelayedOn(this, new DismissPreviewTask(this), 100L);
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The saved state goes to start once the activity is created; exit runs on destroy.
     */
    private void setLifecycleCallbacks(Action1<Bundle> start, VoidCallback2 exit) {
        addCallback(start, exit);
    }

    /**
     * on start 3
     */
    @Override
    public final void onStart3() {
        super.onStart3();
        setLifecycleCallbacks(new StartCallback(this), new ExitCallback(this));
        // The loader's results are delivered to MediaLoadSubscriber, with the observable bound to
        // this activity through bindObservable.
        this.bindObservable(new ActivityLoader(this), true).subscribe(new MediaLoadSubscriber(this));

        rx.Observable events = this.lifecycleEvents;
        FilterPredicate predicate = FilterPredicate.INSTANCE;
        // lifecycleEvents is wrapped in an OnSubscribeFilter and created directly with
        // unsafeCreate, so MediaSubscriber sees only the events that FilterPredicate lets through.
        OnSubscribeFilter filter = new OnSubscribeFilter<>(events, predicate);
        Observable.unsafeCreate(filter).subscribe(new MediaSubscriber(this));
    }

    /**
     * counts a load attempt and asks the user session for more messages of this user
     */
    private void loadMore() {
        // The count rises on every call, even when no request is made, so the five-attempt cap in
        // applyMediaList counts calls rather than requests.
        this.retryCount++;
        if(this.mediaList.hasError()) {
            PutongApp.userSession.messageRepo.loadMoreMedia(this.userId);
        }
    }

    /**
     * on create view
     * @param paramLayoutInflater
     * @param paramViewGroup
     * @return
     */
    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        // The inflated root must be a FrameLayout whose first child is the CardPager, or the casts
        // below throw ClassCastException.
        View rootView = paramLayoutInflater.inflate(2131427736, paramViewGroup, false);
        rootLayout = (FrameLayout)rootView;
        pagerView = (CardPager)((ViewGroup) rootView).getChildAt(0);
        // The caller receives the wrapped view, while rootLayout and pagerView keep references to
        // the inner views.
        return wrapContent(rootView, new LinearLayout(this), null);
    }

    /**
     * finishes the activity
     * @param paramMediaPreviewAct
     */
    public static void exit(MediaPreviewAct paramMediaPreviewAct) {
        paramMediaPreviewAct.finish();

    }

    /**
     * init CardPager and set CardPager's adapter
     * @param paramMediaPreviewAct
     * @param paramBundle
     */
    public static void setupPager(MediaPreviewAct paramMediaPreviewAct, Bundle paramBundle) {
        // Pages are spaced 8 dp apart, converted to pixels for the screen density.
        paramMediaPreviewAct.pagerView.setPageMargin(DisplayUtils.dpToPx(8.0F));
        ViewUtils.prepareViewPager(paramMediaPreviewAct.pagerView);
        // The adapter is created here, so pagerAdapter is null until this runs, and applyMediaList
        // and onPageSelected depend on it. One instance serves as both adapter and page listener.
        paramMediaPreviewAct.pagerAdapter = paramMediaPreviewAct.new MediaPagerAdapter();
        paramMediaPreviewAct.pagerView.setAdapter(paramMediaPreviewAct.pagerAdapter);
        paramMediaPreviewAct.pagerView.setOnPageChangeListener(paramMediaPreviewAct.pagerAdapter);
    }

    /**
     * release the players
     * @param paramMediaPreviewAct
     */
    public static void releasePlayers(MediaPreviewAct paramMediaPreviewAct) {
        // Either player may not exist yet, because each is created only when a page first needs
        // it.
        if(paramMediaPreviewAct.httpPlayer != null) {
            paramMediaPreviewAct.httpPlayer.release();
        }

        if(paramMediaPreviewAct.localPlayer != null) {
            paramMediaPreviewAct.localPlayer.release();
        }

    }

    /**
     * returns the user's media messages from the user session
     * @param paramMediaPreviewAct
     * @return
     */
    public static Observable fetchMedia(MediaPreviewAct paramMediaPreviewAct) {
        return PutongApp.userSession.messageRepo.mediaMessages(paramMediaPreviewAct.userId);
    }

    /**
     * collects the images and videos of the loaded messages, newest last, and shows them in the pager
     * @param paramMediaPreviewAct
     * @param paramMessageList
     */
    public static void applyMediaList(MediaPreviewAct paramMediaPreviewAct, ResultHolder<ChatMessage> paramMessageList) {
        // The old size is kept to detect a load that added nothing; a null list counts as 0.
        int previousCount = paramMediaPreviewAct.mediaList == null?0:paramMediaPreviewAct.mediaList.items.size();
        ArrayList entries = new ArrayList();

        // Walking backwards reverses the message order, while media within one message keep their
        // own order. For example, messages [A(img1,img2), B(vid)] give entries [vid, img1, img2].
        for(int index = paramMessageList.items.size() - 1; index >= 0; --index) {
            ChatMessage message = paramMessageList.items.get(index);
            if(message.media != null) {
                Iterator mediaIterator = message.media.iterator();

                while(mediaIterator.hasNext()) {
                    Media media = (Media)mediaIterator.next();
                    // Media of other kinds are skipped, so every entry built here has an ImageInfo
                    // or a VideoInfo2 as extraParams, which instantiateItem relies on.
                    if(media instanceof ImageInfo || media instanceof VideoInfo2) {
                        entries.add(new ChatPayload(media, message));
                    }
                }
            }
        }


        // The list is replaced whole and the result's error is kept with it, which loadMore later
        // checks through hasError.
        paramMediaPreviewAct.mediaList = new ResultHolder(entries, paramMessageList.error);
        paramMediaPreviewAct.pagerAdapter.notifyDataSetChanged();
        // PostApplyTask is queued on the pager, so it runs after this call returns and after the
        // data change has been pushed to the adapter.
        paramMediaPreviewAct.pagerView.post(new PostApplyTask(paramMediaPreviewAct));
        if(paramMediaPreviewAct.firstLoad) {
            // The start entry is located with FirstItemMatcher. currentItem is then replaced with
            // the list's own instance, so it is the same object the new page is tagged with.
            int matchIndex = CollectionUtils.indexOfFirst(entries, new FirstItemMatcher(paramMediaPreviewAct));
            if(matchIndex >= 0) {
                // Passing false moves to the page without a scroll animation.
                paramMediaPreviewAct.pagerView.setCurrentItem(matchIndex, false);
                paramMediaPreviewAct.currentItem = paramMediaPreviewAct.mediaList.items.get(matchIndex);
                paramMediaPreviewAct.firstLoad = false;
            }
        }

        // An unchanged count means the load added nothing. For example, the seeded list holds 1
        // entry, so a first load yielding 1 entry calls loadMore. At most five such calls run in a
        // row; then retryCount returns to 0 and the cycle can start again.
        if(previousCount == paramMediaPreviewAct.mediaList.items.size() && paramMediaPreviewAct.retryCount < 5) {
            paramMediaPreviewAct.loadMore();
        } else {
            paramMediaPreviewAct.retryCount = 0;
        }

    }

    /**
     * return true if eventtype is PAUSED
     * @param paramEventType
     * @return
     */
    public static Boolean isIdleState(EventType2 paramEventType) {
        return Boolean.valueOf(paramEventType == EventType2.PAUSED);
    }

    /**
     * stop the player
     * @param paramMediaPreviewAct
     * @param paramEventType
     */
    public static void stopPlayers(MediaPreviewAct paramMediaPreviewAct, EventType2 paramEventType) {
        if(paramMediaPreviewAct.localPlayer != null) {
            paramMediaPreviewAct.localPlayer.stop();
        }

        if(paramMediaPreviewAct.httpPlayer != null) {
            paramMediaPreviewAct.httpPlayer.stop();
        }

    }

    /**
     * starts the video of the current page if auto play is still enabled and it is not playing yet
     * @param paramMediaPreviewAct
     */
    public static void autoPlayCurrent(MediaPreviewAct paramMediaPreviewAct) {
        // Acts only while the activity is resumed and no video has started yet. The position is
        // range-checked against the current list, whose size changes each time applyMediaList
        // replaces it.
        if(paramMediaPreviewAct.autoPlayEnabled && paramMediaPreviewAct.getState() == EventType2.RESUMED) {
            int position = paramMediaPreviewAct.pagerView.currentPosition;
            if(position >= 0 && position < paramMediaPreviewAct.mediaList.items.size()) {
                ChatPayload mediaEntry = paramMediaPreviewAct.mediaList.items.get(position);
                if(mediaEntry.extraParams instanceof VideoInfo2) {
                    View pageView = paramMediaPreviewAct.pagerView.findViewWithTag(mediaEntry);
                    // The page is found through its ChatPayload tag; image pages and pages not yet
                    // created are skipped.
                    if(pageView instanceof VideoPlayerView2) {
                        VideoPlayerView2 mVideoPlayerView2 = (VideoPlayerView2)pageView;
                        if(!mVideoPlayerView2.isPlaying()) {
                            mVideoPlayerView2.play();
                        }
                    }
                }
            }
        }

    }

    /**
     * compare a message entry with the current item
     * @param paramMediaPreviewAct
     * @param paramMessageEntry
     * @return
     */
    public static Boolean isSameMedia(MediaPreviewAct paramMediaPreviewAct, ChatPayload paramMessageEntry) {
        // Matches only when the urls are equal and both entries carry a message with the same
        // createdTime. For example, the same url from an entry without baseParams gives false.
        return Boolean.valueOf(paramMessageEntry.extraParams.url.equals(paramMediaPreviewAct.currentItem.extraParams.url) && paramMessageEntry.baseParams != null && paramMediaPreviewAct.currentItem.baseParams != null && paramMessageEntry.baseParams.createdTime == paramMediaPreviewAct.currentItem.baseParams.createdTime);
    }

    /**
     * Builds one page view per entry, keyed by the ChatPayload itself, and updates currentItem as
     * pages are selected.
     */
    public final class MediaPagerAdapter extends PagerAdapterBase implements ViewPager.OnPageChangeListener {
        MediaPagerAdapter() {
        }

        /**
         * closes the preview; a tap on an image page ends here
         */
        public final void close() {
            MediaPreviewAct.this.finish();
        }

        @Override
        public final int getCount() {
            return MediaPreviewAct.this.mediaList.items.size();
        }

        @Override
        public final boolean isViewFromObject(View paramView, Object paramObject) {
            // A view belongs to a key when its tag equals that key. This holds because
            // instantiateItem tags each page with the entry it returns.
            return paramView.getTag().equals(paramObject);
        }

        @Override
        public final int getItemPosition(Object paramObject) {
            // The pager calls this after notifyDataSetChanged. An entry still in the new list
            // reports its new index; an entry that is no longer present reports -2.
            int position = MediaPreviewAct.this.mediaList.items.indexOf(paramObject);
            if(position >= 0) {
                return position;
            } else {
                return -2;
            }
        }

        @Override
        public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
            // An entry whose media is a VideoInfo2 gets a player view; every other entry is
            // treated as an image.
            ChatPayload mediaEntry = MediaPreviewAct.this.mediaList.items.get(paramInt);
            Object item;
            if(mediaEntry.extraParams instanceof VideoInfo2) {
                VideoPlayerView2 videoView = new VideoPlayerView2(MediaPreviewAct.this.activity);
                videoView.setProgressBarsEnabled(false);
                // The player comes from the shared pair, so two video pages of the same kind hold
                // the same player instance.
                VideoPlayerView2.Player player = dispatchVideoPlayer(mediaEntry);
                videoView.setPlayer(player);
                paramViewGroup.addView(videoView);
                videoView.setTag(mediaEntry);
                videoView.setVideo((VideoInfo2)mediaEntry.extraParams);
                if(mediaEntry.extraParams != null) {
                    if(!TextUtils.isEmpty(((VideoInfo2)mediaEntry.extraParams).maxUrl())) {
                        // The largest version is preloaded only when maxUrl is non-empty.
                        PutongApp.preloadVideo(((VideoInfo2)mediaEntry.extraParams).maxUrl());
                    }
                }

                videoView.setOnLongClickListener(dispatchVideoLongClick(mediaEntry));
                VideoPlayerView2.PlaybackListenerAdapter playbackListener = new VideoPlayerView2.PlaybackListenerAdapter() {
                    @Override
                    public final void onStart() {
                        // The first start on any page turns auto play off for the rest of the
                        // activity.
                        autoPlayEnabled = false;
                    }
                };
                videoView.listeners.add(playbackListener);
                // The entry itself is the key the pager later passes back to isViewFromObject,
                // getItemPosition and destroyItem.
                item = mediaEntry;
            }
            else  {
                DialogHelper imageView = new DialogHelper(MediaPreviewAct.this.activity);
                imageView.setPicture((ImageInfo) mediaEntry.extraParams);
                imageView.setOnLongPressListener(view -> onImageLongPress(mediaEntry));
                imageView.setOnTapListener(new PreviewDelayedPost(this, imageView));
                imageView.photoView.setOnDragDismissListenler(new DragDismissListener() {
                    @Override
                    public final void onDragProgress(float paramFloat1, float paramFloat2) {
                        if(paramFloat2 >= 0.0F) {
                            // fades the background out as the page is dragged down
                            float alphaFraction = ViewUtils.screenHeight() / (ViewUtils.screenHeight() + paramFloat2);
                            MediaPreviewAct.this.getContentView().getBackground().setAlpha((int)(alphaFraction * 255.0F));
                        }

                    }

                    @Override
                    public final void onDragDismiss() {
                        // A drag dismiss closes the whole preview, not just the page.
                        MediaPreviewAct.this.finish();
                    }
                });
                imageView.setTag(mediaEntry);
                paramViewGroup.addView(imageView);
                item = mediaEntry;
            }

            return item;
        }

        /**
         * picks the player for a video: on Lollipop and later non-http urls use the local player and
         * http urls the http player, before Lollipop always the local player
         * @param paramMediaEntry
         * @return
         */
        private VideoPlayerView2.Player dispatchVideoPlayer(ChatPayload paramMediaEntry) {
            // A missing media gives an empty url, which does not start with http and so selects
            // the local player. A null url inside a media selects the http player, and urls
            // starting with https also count as http.
            String url = paramMediaEntry.extraParams != null?paramMediaEntry.extraParams.url:"";
            VideoPlayerView2.Player player;
            if(AbLollipopGate.isLollipopOrLater()) {
                if(url != null && !url.startsWith("http")) {
                    if(localPlayer == null) {
                        localPlayer = new VideoPlayer();
                    }

                    player = localPlayer;
                } else {
                    if(httpPlayer == null) {
                        httpPlayer = new VideoPlayerController();
                    }

                    player = httpPlayer;
                }
            } else {
                if(localPlayer == null) {
                    localPlayer = new VideoPlayer();
                }

                player = localPlayer;
            }

            return player;
        }

        /**
         * when long click the video
         * @param paramMediaEntry
         * @return
         */
        private View.OnLongClickListener dispatchVideoLongClick(final ChatPayload paramMediaEntry) {
            // The entry is captured so that each page's long click reports its own media.
            return new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View paramAnonymousView) {
                    return onVideoLongClick(paramMediaEntry, paramAnonymousView);
                }
            };
        }

        /**
         * shows the media options when the state is resumed; always consumes the long click
         * @param paramMediaEntry
         * @param paramView
         * @return
         */
        private boolean onVideoLongClick(ChatPayload paramMediaEntry, View paramView) {
            // Outside the resumed state the long click is consumed without showing anything.
            if(MediaPreviewAct.this.getState() != EventType2.RESUMED) {
                return true;
            } else {
                // Video pages pass their message as well as the media.
                PopupDialogs.showMediaOptions(MediaPreviewAct.this.activity, paramMediaEntry.extraParams, paramMediaEntry.baseParams);
                return true;
            }
        }

        /**
         * shows the media options without the message when the state is resumed;
         * always consumes the long press
         *
         * @param paramMediaEntry
         * @return
         */
        private boolean onImageLongPress(ChatPayload paramMediaEntry) {
            if(MediaPreviewAct.this.getState() != EventType2.RESUMED) {
                return true;
            } else {
                // Image pages pass null in place of the message.
                PopupDialogs.showMediaOptions(MediaPreviewAct.this.activity, paramMediaEntry.extraParams, null);
                return true;
            }
        }

        /**
         * detaches the player and removes the page view
         * @param paramViewGroup
         * @param paramInt
         * @param paramObject
         */
        @Override
        public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
            // The page is found by the tag that instantiateItem set from the same key.
            View localView = paramViewGroup.findViewWithTag(paramObject);
            if(localView != null) {
                if(localView instanceof VideoPlayerView2) {
                    ((VideoPlayerView2)localView).setPlayer((VideoPlayerView2.Player)null);
                }

                // Clearing the tag keeps later findViewWithTag lookups for this entry from
                // reaching the removed view. Detaching the shared player first leaves it free for
                // the next video page.
                localView.setTag((Object)null);
                paramViewGroup.removeView(localView);
            }

        }

        /**
         * resets the previous image page, stops the players when the media changed
         * and loads more at the last page
         * @param paramInt
         */
        @Override
        public final void onPageSelected(int paramInt) {
            // The old item is read before currentItem is overwritten, so its page can be reset and
            // its media compared.
            ChatPayload previousItem = MediaPreviewAct.this.currentItem;
            View previousView = MediaPreviewAct.this.pagerView.findViewWithTag(previousItem);
            if(previousView instanceof DialogHelper) {
                ((DialogHelper)previousView).reset();
            }

            MediaPreviewAct.this.currentItem = MediaPreviewAct.this.mediaList.items.get(paramInt);
            // Players are stopped when the new page's media differs from the previous one or
            // either side is missing. Reselecting the same media keeps playback running.
            if(MediaPreviewAct.this.currentItem == null || MediaPreviewAct.this.currentItem.extraParams == null || (previousItem == null || !previousItem.extraParams.equals(MediaPreviewAct.this.currentItem.extraParams))) {
                if(MediaPreviewAct.this.httpPlayer != null) {
                    MediaPreviewAct.this.httpPlayer.stop();
                }

                if(MediaPreviewAct.this.localPlayer != null) {
                    MediaPreviewAct.this.localPlayer.stop();
                }
            }

            // The system UI flags set in onCreateAct are applied again on every page change.
            MediaPreviewAct.this.getWindow().getDecorView().setSystemUiVisibility(1);
            // Reaching the last page asks for more entries through loadMore.
            if(paramInt == MediaPreviewAct.this.mediaList.items.size() - 1) {
                MediaPreviewAct.this.loadMore();
            }

        }

        /**
         * Static bridges that let other classes reach the private long-press handlers through an
         * adapter instance.
         */
        public static boolean imageLongPress(MediaPagerAdapter adapter, ChatPayload paramMediaEntry) {
            return adapter.onImageLongPress(paramMediaEntry);
        }

        public static boolean videoLongClick(MediaPagerAdapter adapter, ChatPayload paramMediaEntry, View paramView) {
            return adapter.onVideoLongClick(paramMediaEntry, paramView);
        }

        /**
         * Required by the listener interface; scrolling needs no handling here.
         */
        @Override
        public final void onPageScrollStateChanged(int paramInt) {
        }

        @Override
        public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
        }
    }

    public final void setToolbarVisible(boolean visible) {
        setToolbarEnabled(visible);
    }

    /** The root of the activity's content, behind the pager. */
    public final View getContentView() {
        return findViewById(android.R.id.content);
    }
}
