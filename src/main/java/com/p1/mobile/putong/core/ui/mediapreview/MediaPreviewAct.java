/*
 * Shows a full-screen, swipeable preview of the pictures and videos in one user's moments, opening
 * on the media item passed in the launch intent. The activity first holds only that item. It then
 * replaces its list with every picture and video found in the loaded moments, and jumps to the
 * starting item once it appears. PreviewPagerAdapter builds one view per item and tags the view
 * with that item, so lookups by tag find it. All video pages share at most one local and one
 * remote player. The static helpers that take the activity are entry points for the lifecycle,
 * loading and runnable objects it wires up.
 */
package com.p1.mobile.putong.core.ui.mediapreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.support.v4.view.ViewPager;

import com.p1.mobile.putong.core.ui.AutoReleaseVideoAct;

import java.util.ArrayList;

import app.model.CollectionUtils;
import l.AdapterFinishRunnable;
import app.model.PutongApp;
import app.model.Attachment;
import app.model.AutoPlayRunnable;
import l.ContentOptions;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import app.model.AbTestUtils;
import l.FeedPost;
import l.FeedView;
import app.model.FinishRunnable;
import l.HttpPlayer;
import app.model.IconButton;
import l.ImageUtil;
import app.model.ItemList;
import l.LargeImageView;
import l.LegacyHttpPlayer;
import l.LocalPlayer;
import app.model.MediaItem;
import l.MediaListAction;
import l.MediaListLoader;
import l.MediaMenu;
import l.MediaPagerBase;
import app.model.Moment;
import app.model.MomentPager;
import l.OnDragDismissListener;
import app.model.EventType2;
import l.PagerInitAction;
import l.PauseStateFilter;
import l.PictureLongPressListener;
import l.PictureMedia;
import l.PicturePreviewView;
import l.PictureTapListener;
import l.PlayerPauseAction;
import l.PlayerReleaseAction;
import com.p1.mobile.putong.R;
import l.SameMediaFilter;
import app.model.UiHandler;
import l.VideoLongClickListener;
import app.model.VideoPlayer;
import l.VideoPreviewView;
import app.model.ViewUtils;
import app.model.fNL;
import app.model.fOJ;
import app.model.fRd;
import app.model.ResultSubscriber;
public class MediaPreviewAct extends AutoReleaseVideoAct implements FeedView {

    public FrameLayout frameContainer;
    public MomentPager pager;
    public MediaItem currentItem;
    /**
     * Read from the user_id extra and passed to the media service, both for the first load and for
     * every further page.
     */
    private String userId;
    /**
     * Starts empty and holds only the starting item after onCreateInternal; onMediaListLoaded
     * replaces it with the flattened list and its paging info.
     */
    ItemList<MediaItem> items = new ItemList<>(new ArrayList(0), null);
    /**
     * Counts load-more requests made in a row; it is reset to 0 once a load changes the list size.
     */
    int retryCount = 0;
    /**
     * Stays true until the starting item is found in a loaded list, so the pager jumps to it only
     * once.
     */
    boolean firstLoad = true;
    /**
     * Created lazily by the adapter and shared by every video page; paused on page changes and
     * released in releasePlayers.
     */
    VideoPlayer remotePlayer;
    VideoPlayer localPlayer;
    private PreviewPagerAdapter pagerAdapter;
    /**
     * Set to false as soon as any video view reports a pause, and nothing shown sets it back, so
     * autoPlayCurrentVideo starts nothing after that.
     */
    private boolean autoPlayEnabled = true;

    /**
     * The item is encoded with MediaItem.schema and decoded again in onCreateInternal; the second
     * argument is stored under user_id and becomes userId.
     */
    public static final Intent createIntent(Context context, String moment, MediaItem item) {
        Intent intent = new Intent(context, MediaPreviewAct.class);
        intent.putExtra("start_data", MediaItem.schema.encode(item));
        intent.putExtra("user_id", moment);
        return intent;
    }

    @Override
    public final void onCreateInternal(Bundle bundle) {
        // Until a list is loaded, the pager has exactly this one item to show.
        this.currentItem = MediaItem.schema.decode(this.getIntent().getByteArrayExtra("start_data"));
        this.items = new ItemList(CollectionUtils.asList(new MediaItem[]{this.currentItem}), null);
        this.userId = this.getIntent().getStringExtra("user_id");
        this.setToolbarEnabled(false);
        // Flag 1 is View.SYSTEM_UI_FLAG_LOW_PROFILE; onPageSelected sets it again on every page
        // change.
        this.getWindow().getDecorView().setSystemUiVisibility(1);
        this.setStatusBarColor(this.getResources().getColor(R.color.preview_status_bar));
        // -16777216 is opaque black (0xFF000000); the picture drag listener later lowers this
        // background's alpha.
        this.contentRoot().setBackgroundColor(-16777216);
        if (!this.isTransitionDisabled()) {
            this.overridePendingTransition(R.anim.preview_open_enter, R.anim.preview_open_exit);
        }
    }

    @Override
    public void finish() {
        // The close animation is set after super.finish() and, like the open animation, is skipped
        // when transitions are disabled.
        super.finish();
        if (!this.isTransitionDisabled()) {
            this.overridePendingTransition(R.anim.preview_close_enter, R.anim.preview_close_exit);
        }
    }

    @Override
    public void onBackPressed() {
        // Only when the current page's view is an IconButton holding a large_image child is that
        // child detached, with the finish delayed by 100 ms; every other case uses the default
        // back handling.
        View pager = this.pager.findViewWithTag(this.currentItem);
        if (pager instanceof IconButton) {
            LargeImageView largeDraweeView = (LargeImageView) pager.findViewById(R.id.large_image);
            if (largeDraweeView != null) {
                largeDraweeView.setOnImageEventListener(null);
                largeDraweeView.setVisibility(View.GONE);
                ((IconButton) pager).removeView(largeDraweeView);
                UiHandler.postDelayed(this, new FinishRunnable(this), 100L);
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public final void observeData() {
        super.observeData();
        // Both actions are built around this activity and bound to its lifecycle before any data
        // is requested.
        this.bindLifecycle(new PagerInitAction(this), new PlayerReleaseAction(this));
        fNL mediaList = this.loadData(new MediaListLoader(this));
        MediaListAction onLoaded = new MediaListAction(this);
        // The exception only records the subscribing call site for error reports
        String trace = ErrorTrace.stackTrace(new Exception());
        mediaList.ॱ(new ResultSubscriber(trace, onLoaded));
        // Pause the players whenever the page state passes the filter
        fNL states = this.lifecycleEvents();
        PauseStateFilter filter = PauseStateFilter.INSTANCE;
        // Only lifecycle events that PauseStateFilter accepts reach PlayerPauseAction.
        fOJ filtered = new fOJ<>(states, filter);
        fNL pauses = new fNL<>(fRd.ॱ(filtered));
        PlayerPauseAction onPause = new PlayerPauseAction(this);
        String pauseTrace = ErrorTrace.stackTrace(new Exception());
        pauses.ॱ(new ResultSubscriber(pauseTrace, onPause));
    }

    /**
     * Each call counts as one retry, even when no request goes out because the list reports no
     * more pages.
     */
    private void isMainOrPreviewPage() {
        ++this.retryCount;
        if (this.items.hasMore()) {
            PutongApp.instance.media.loadMoreMedia(this.userId);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflated root serves as the frame container, and its first child must be the
        // MomentPager for the cast to hold.
        View view = inflater.inflate(R.layout.media_preview, container, false);
        this.frameContainer = (FrameLayout) view;
        this.pager = (MomentPager) ((ViewGroup) view).getChildAt(0);
        return this.createContentView(view, new LinearLayout(this), (ContentOptions) null);
    }

    
    /**
     * Each position is keyed by its MediaItem: instantiateItem returns the item and tags the new
     * view with it, and isViewFromObject, destroyItem and the activity all find views through that
     * tag.
     */
    public final class PreviewPagerAdapter extends MediaPagerBase implements ViewPager.OnPageChangeListener {
        PreviewPagerAdapter() {
        }

        private MediaPreviewAct outer() {
            return MediaPreviewAct.this;
        }

        @Override
        public final int getCount() {
            return MediaPreviewAct.this.items.list.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object item) {
            // Relies on instantiateItem having set the item as the view's tag.
            return view.getTag().equals(item);
        }

        @Override
        public final int getItemPosition(Object object) {
            int position = MediaPreviewAct.this.items.list.indexOf(object);
            // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the views of items
            // missing from the new list are destroyed, while kept items move to their indexOf
            // position.
            return position >= 0 ? position : -2;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            MediaItem item = MediaPreviewAct.this.items.list.get(position);
            if (item.attachment instanceof FeedPost) {
                VideoPreviewView view = new VideoPreviewView(MediaPreviewAct.this.context);
                view.setProgressBarsEnabled(false);
                MediaPreviewAct act = MediaPreviewAct.this;
                String url = item.attachment != null ? item.attachment.url : "";
                VideoPlayer onPlayerListener;
                // Non-http sources always use the local player; the remote player depends on the enabled variant
                if (AbTestUtils.useNewHttpPlayer()) {
                    // For example, a url like /sdcard/v.mp4 gets LocalPlayer, while one starting
                    // with http gets HttpPlayer; a player already created is reused for every
                    // later page.
                    if (url != null && !url.startsWith("http")) {
                        if (act.localPlayer == null) {
                            act.localPlayer = new LocalPlayer();
                        }
                        onPlayerListener = act.localPlayer;
                    } else {
                        if (act.remotePlayer == null) {
                            act.remotePlayer = new HttpPlayer();
                        }
                        onPlayerListener = act.remotePlayer;
                    }
                } else if (DeviceCheck.supportsHttpPlayer()) {
                    if (url != null && !url.startsWith("http")) {
                        if (act.localPlayer == null) {
                            act.localPlayer = new LocalPlayer();
                        }
                        onPlayerListener = act.localPlayer;
                    } else {
                        if (act.remotePlayer == null) {
                            act.remotePlayer = new LegacyHttpPlayer();
                        }
                        onPlayerListener = act.remotePlayer;
                    }
                } else {
                    if (act.localPlayer == null) {
                        act.localPlayer = new LocalPlayer();
                    }
                    onPlayerListener = act.localPlayer;
                }
                // The source is set again on each assignment because the same player instance
                // serves many pages.
                onPlayerListener.setSource("chat");
                view.setPlayer(onPlayerListener);
                container.addView(view);
                view.setTag(item);
                view.setVideo((FeedPost) item.attachment);
                // The cover is preloaded only when its URL is non-empty.
                if (item.attachment != null && !TextUtils.isEmpty(((FeedPost) item.attachment).coverUrl())) {
                    PutongApp.preload(((FeedPost) item.attachment).coverUrl());
                }

                view.setOnLongClickListener(new VideoLongClickListener(this, item));
                VideoPlayer.Listener pauseListener = new VideoPlayer.Listener() {
                    @Override
                    public final void onPaused() {
                        MediaPreviewAct.this.autoPlayEnabled = false;
                    }
                };
                view.listeners.add(pauseListener);
            } else {
                PicturePreviewView imageView = new PicturePreviewView(MediaPreviewAct.this.context);
                imageView.setPicture((PictureMedia) item.attachment);
                imageView.setOnLongPressListener(new PictureLongPressListener(this, item));
                imageView.setOnTapListener(new PictureTapListener(this, imageView));
                imageView.photoView.setOnDragDismissListenler(new OnDragDismissListener() {
                    @Override
                    public final void onDismiss() {
                        MediaPreviewAct.this.finish();
                    }

                    @Override
                    public final void onDrag(float offsetX, float offsetY) {
                        if (offsetY >= 0.0F) {
                            // Alpha drops as the picture is dragged down: with a 2000 px screen
                            // and offsetY 500, percent = 2000 / 2500 = 0.8, giving alpha 204;
                            // upward drags leave it as it is.
                            float percent = ViewUtils.screenHeight() / (ViewUtils.screenHeight() + offsetY);
                            MediaPreviewAct.this.contentRoot().getBackground().setAlpha((int) (255.0F * percent));
                        }
                    }
                });
                imageView.setTag(item);
                container.addView(imageView);
            }

            return item;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object item) {
            // The shared player is detached before the view is removed, so a destroyed video page
            // no longer holds it.
            View view = container.findViewWithTag(item);
            if (view != null) {
                if (view instanceof VideoPreviewView) {
                    ((VideoPreviewView) view).setPlayer(null);
                }

                view.setTag(null);
                container.removeView(view);
            }

        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            // The page being left has its zoom reset before currentItem moves to the new page.
            MediaItem oldItem = MediaPreviewAct.this.currentItem;
            View oldView = MediaPreviewAct.this.pager.findViewWithTag(oldItem);
            if (oldView instanceof PicturePreviewView) {
                PicturePreviewView imageView = (PicturePreviewView) oldView;
                // A picture with a taller aspect than the screen is fitted to the screen width.
                // For a 1000x5000 image on a 1080x1920 screen, scale = 1000 * 1920 / 5000 = 384
                // and minScale = 1080 / 384 = 2.8125, which is capped at scaleConfig.maxScale.
                if (imageView.photoView.imageSize.height > imageView.photoView.imageSize.width && imageView.photoView.imageSize.height / imageView.photoView.imageSize.width > (float) ViewUtils.screenHeight() / (float) ViewUtils.screenWidth()) {
                    float scale = imageView.photoView.imageSize.width * (float) ViewUtils.screenHeight() / imageView.photoView.imageSize.height;
                    float minScale = (float) ViewUtils.screenWidth() / scale;
                    float finalScale = minScale > imageView.photoView.scaleConfig.maxScale ? imageView.photoView.scaleConfig.maxScale : minScale;
                    imageView.photoView.setScale(finalScale, 0.0F, 0.0F, true);
                } else {
                    imageView.photoView.setScale(1.0F);
                }

                if (ImageUtil.isLongImage(imageView.photoView)) {
                    // Width is capped at 960 before dividing: a 1200 px wide long image on a 1080
                    // px screen gets scale 1080 / 960 = 1.125, anchored at the top-left corner.
                    float scale = (float) ViewUtils.screenWidth() / (imageView.photoView.imageSize.width > 960.0F ? 960.0F : imageView.photoView.imageSize.width);
                    imageView.largeImageView.setScaleAndCenter(scale, new PointF(0.0F, 0.0F));
                    imageView.largeImageView.setVisibility(View.VISIBLE);
                }
            }

            MediaPreviewAct.this.currentItem = MediaPreviewAct.this.items.list.get(position);
            // Both players are paused unless the old and new pages carry equal attachments; a null
            // current item or attachment always pauses them.
            if (MediaPreviewAct.this.currentItem == null || MediaPreviewAct.this.currentItem.attachment == null || oldItem == null || !oldItem.attachment.equals(MediaPreviewAct.this.currentItem.attachment)) {
                if (MediaPreviewAct.this.remotePlayer != null) {
                    MediaPreviewAct.this.remotePlayer.pause();
                }

                if (MediaPreviewAct.this.localPlayer != null) {
                    MediaPreviewAct.this.localPlayer.pause();
                }
            }

            MediaPreviewAct.this.getWindow().getDecorView().setSystemUiVisibility(1);
            // Reaching the last page asks for more media.
            if (position == MediaPreviewAct.this.items.list.size() - 1) {
                MediaPreviewAct.this.isMainOrPreviewPage();
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        /**
         * The large image is hidden at once, and AdapterFinishRunnable runs 100 ms later through
         * the view's queue.
         */
        public static void dismissImageView(PreviewPagerAdapter adapter, PicturePreviewView imageView) {
            imageView.largeImageView.setVisibility(View.INVISIBLE);
            imageView.postDelayed(new AdapterFinishRunnable(adapter), 100L);
        }

        public static void finishActivity(PreviewPagerAdapter adapter) {
            adapter.outer().finish();
        }

        public static boolean onLongPressMedia(PreviewPagerAdapter adapter, MediaItem item) {
            return adapter.showMediaMenu(item);
        }

        public static boolean onLongPressMediaView(PreviewPagerAdapter adapter, MediaItem item, View view) {
            return adapter.showMediaMenuView(item, view);
        }

        /**
         * Always returns true, so the long press counts as handled, but the menu opens only while
         * the page is resumed; this form passes no moment.
         */
        private boolean showMediaMenu(MediaItem item) {
            if (MediaPreviewAct.this.currentState() != EventType2.RESUME) {
                return true;
            }
            MediaMenu.show(MediaPreviewAct.this.context, item.attachment, null);
            return true;
        }

        private boolean showMediaMenuView(MediaItem item, View view) {
            if (MediaPreviewAct.this.currentState() != EventType2.RESUME) {
                return true;
            }
            // Unlike showMediaMenu, this form also passes the item's moment to the menu.
            MediaMenu.show(MediaPreviewAct.this.context, item.attachment, item.moment);
            return true;
        }
    }

    public static void finishAct(MediaPreviewAct act) {
        act.finish();
    }

    public static void initPager(MediaPreviewAct act, Bundle savedInstanceState) {
        // Sets an 8 dp gap between pages; the adapter is also registered as the page-change
        // listener, so onPageSelected runs on swipes.
        act.pager.setPageMargin(DisplayUtils.dp(8.0F));
        ViewUtils.prepare((View) act.pager);
        act.pagerAdapter = act.new PreviewPagerAdapter();
        act.pager.setAdapter(act.pagerAdapter);
        act.pager.setOnPageChangeListener(act.pagerAdapter);
    }

    public static void releasePlayers(MediaPreviewAct act) {
        // A player exists only once a video page needing it has been built, hence the null checks.
        if (act.remotePlayer != null) {
            act.remotePlayer.release();
        }

        if (act.localPlayer != null) {
            act.localPlayer.release();
        }
    }

    public static fNL fetchMediaList(MediaPreviewAct act) {
        // Requests the user's media from the application-wide media service; further pages come
        // from loadMoreMedia.
        return PutongApp.instance.media.loadMedia(act.userId);
    }

    public static void onMediaListLoaded(MediaPreviewAct act, ItemList list) {
        // The size before the load is kept to decide below whether this load added anything.
        int oldSize = act.items == null ? 0 : act.items.list.size();
        ArrayList<MediaItem> newList = new ArrayList();

        // Moments are walked from last to first; only pictures and videos are shown
        for(int i = list.list.size() - 1; i >= 0; --i) {
            Moment momentItem = (Moment)list.list.get(i);
            if (momentItem.attachments != null) {
                // For moments [A, B] where A has picture p1 and B has videos v1 and v2, the list
                // becomes [v1, v2, p1]: moment order is reversed, but attachment order within a
                // moment is kept.
                for (Attachment attachmentItem : momentItem.attachments) {
                    if (attachmentItem instanceof PictureMedia || attachmentItem instanceof FeedPost) {
                        newList.add(new MediaItem(attachmentItem, momentItem));
                    }
                }
            }
        }

        // The whole list is replaced on each load; getItemPosition then drops the views of items
        // absent from newList.
        act.items = new ItemList(newList, list.paging);
        act.pagerAdapter.notifyDataSetChanged();
        // Auto-play is posted instead of run now, so it runs after the current UI work, including
        // the pager's rebuild.
        act.pager.post(new AutoPlayRunnable(act));
        int newIndex;
        if (act.firstLoad) {
            // If the starting item is not in this list, firstLoad stays true and the search
            // repeats on the next load.
            newIndex = CollectionUtils.indexOf(newList, new SameMediaFilter(act));
            if (newIndex >= 0) {
                act.pager.setCurrentItem(newIndex, false);
                act.currentItem = act.items.list.get(newIndex);
                act.firstLoad = false;
            }
        }

        // Keep loading while a page brings no new media, at most five times in a row
        if (oldSize == act.items.list.size() && act.retryCount < 5) {
            act.isMainOrPreviewPage();
        } else {
            // For example, a load that leaves 12 items where there were 12 sends another request
            // while retryCount is below 5; a load that changes the count resets it.
            act.retryCount = 0;
        }

    }

    public static Boolean isStateInitial(EventType2 pageState) {
        // Returns true only for PAUSE.
        return pageState == EventType2.PAUSE;
    }

    /**
     * prevState is not read; each player that exists is paused.
     */
    public static void pausePlayers(MediaPreviewAct act, EventType2 prevState) {
        if (act.localPlayer != null) {
            act.localPlayer.pause();
        }

        if (act.remotePlayer != null) {
            act.remotePlayer.pause();
        }

    }

    public static void autoPlayCurrentVideo(MediaPreviewAct act) {
        if (act.autoPlayEnabled && act.currentState() == EventType2.RESUME) {
            // The pager's ॱ field is used as the current index and is checked against the list
            // size before use.
            int curId = act.pager.ॱ;
            if (curId >= 0 && curId < act.items.list.size()) {
                MediaItem item = (MediaItem)act.items.list.get(curId);
                if (item.attachment instanceof FeedPost) {
                    View pager = act.pager.findViewWithTag(item);
                    if (pager instanceof VideoPreviewView) {
                        VideoPreviewView playerView = (VideoPreviewView)pager;
                        // A video that is already playing is left alone, so repeated auto-play
                        // posts do not restart it.
                        if (!playerView.isPlaying()) {
                            playerView.play(false);
                        }

                    }
                }
            }
        }
    }

    public static Boolean isSameMedia(MediaPreviewAct act, MediaItem media) {
        // Two items match only when their attachment URLs are equal and both have moments with the
        // same id; a missing moment on either side means no match.
        return media.attachment.url.equals(act.currentItem.attachment.url) && media.moment != null && act.currentItem.moment != null && media.moment.id == act.currentItem.moment.id;
    }
}
