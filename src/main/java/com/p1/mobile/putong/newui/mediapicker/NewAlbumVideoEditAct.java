/*
 * Lets the user pick a segment of an album video and hands its start and end times, in
 * milliseconds, to VideoEditAct. onActCreate builds a VideoConfig holding one cut and a looping
 * VideoEditor. prepareVideo fills in the path, video info, thumbnail cache directory and frame
 * retriever. onVideoPrepared then sizes the preview, sets up the RangeSlider handles and builds a
 * horizontal thumbnail strip whose bound frame views are pushed through frameSubject for loadFrame
 * to fill. Whenever the strip stops scrolling or a handle is dragged, syncPlayback turns pixel
 * positions into milliseconds, rebuilds the cut and feeds it to the player.
 */
package com.p1.mobile.putong.newui.mediapicker;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvetra.moment.mediautils.VideoDataRetrieverBySoft;
import com.p1.mobile.putong.newui.camera.ReloadSoAct;
import com.p1.mobile.putong.newui.camera.VideoEditAct;
import com.p1.mobile.putong.newui.camera.momosdk.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.model.AnimationConfig;
import app.model.AvatarView;
import app.model.CameraListeners;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.Cut;
import app.model.DataCallable;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.EditConfig;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.FileTagUpdater;
import app.model.FileUtils3;
import app.model.GestureTracker;
import app.model.ImageHierarchy;
import app.model.Md5Util;
import app.model.Media;
import app.model.VideoConfig;
import android.support.v7.view.menu.ActionMenuItemView;
import app.model.ObserveOnIoMapper;
import app.model.OrderedRecyclerView;
import app.model.PutongApp;
import app.model.R2;
import app.model.RangeSlider;
import app.model.RangeSlider.RangeSlider$4;
import app.model.Size2;
import app.model.UiHandler;
import app.model.VideoEditBundleConsumer;
import app.model.VideoEditCallAction;
import app.model.VideoEditCallable;
import app.model.VideoEditConsumer;
import app.model.VideoEditErrorConsumer;
import app.model.VideoEditMenuClickListener;
import app.model.VideoEditPairConsumer;
import app.model.VideoEditRunnable;
import app.model.VideoEditSupplier;
import app.model.VideoEditTimeConsumer;
import app.model.VideoEditTriConsumer;
import app.model.VideoEditViewFunc;
import app.model.VideoEditor;
import app.model.VideoInfo2;
import app.model.VideoInfo4;
import app.model.VideoInfoReader;
import app.model.VideoPlayer2;
import app.model.VideoProcessor2;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Player progress comes back through onProgress, which moves the slider's pointer within the
 * selected span.
 */
public class NewAlbumVideoEditAct extends ReloadSoAct implements CameraListeners.ProgressFractionListener {
    public GestureTracker rootView;
    public OrderedRecyclerView frameList;
    public TextureView textureView;
    public EmoticonTextView timeText;
    public RangeSlider rangeSelector;
    /**
     * Set by prepareVideo; handlePlayerState resumes the player on RESUME only once this is
     * non-null.
     */
    VideoInfo4 videoInfo;
    VideoDataRetrieverBySoft retriever;
    /**
     * Thumbnail cache directory, keyed by media url and ratio; file names come from loadFrame's
     * time value.
     */
    File frameDir;
    VideoInfo2 media;
    private ContainerView headView;
    private ContainerView tailView;
    private Cut segment;
    private VideoConfig dataSource;
    private VideoPlayer2 player;
    private NewAlbumVideoEditAct.FrameAdapter frameAdapter;
    /**
     * Local path of the video; passed unchanged to VideoEditAct on completion.
     */
    private String videoPath;
    private String frameDirPath;
    /**
     * Stays null until onVideoPrepared runs with a laid-out texture view; the surface callbacks
     * skip buffer sizing while it is null.
     */
    private int[] videoSize;
    /**
     * startX and endX are the window x positions, in pixels, of the left and right handles.
     */
    private int startX;
    /**
     * Widest selectable span in pixels: the smaller of stripWidth and the screen width.
     */
    private int maxWidth;
    private int endX;
    private boolean isPlaying = false;
    /**
     * startPosition and endPosition bound the selected cut in milliseconds.
     */
    private long startPosition = 0L;
    private long endPosition = 0L;
    /**
     * maxDurationMs maps to 270dp of strip; minDurationMs sets the slider's minimum span on the
     * same scale.
     */
    private int maxDurationMs = 15000;
    private int minDurationMs = 3000;
    /**
     * Each full thumbnail covers this many milliseconds and is frameWidth pixels wide, so pixels
     * convert to ms as px × 1500 / frameWidth.
     */
    float frameIntervalMs = 1500.0F;
    /**
     * Total pixel length of all body thumbnails.
     */
    private int stripWidth;
    private MenuItem completeItem;
    private final int cornerRadius;
    final int frameHeight;
    private int evenColor;
    private int oddColor;
    /**
     * Copied from media.ratio in onVideoPrepared; while it is 0, the adapter count is ceil(0) + 2
     * = 2, only head and tail.
     */
    private float durationMs;
    private int frameWidth;
    /**
     * Holds the latest (position, view) pair emitted by the adapter for a bound body frame.
     */
    private BehaviorSubject<Pair<Integer, AvatarView>> frameSubject;

    public NewAlbumVideoEditAct() {
        this.cornerRadius = DisplayUtils.dpToPx(4.0F);
        this.frameHeight = DisplayUtils.dpToPx(56.0F);
        this.evenColor = Color.parseColor("#EEEFF1");
        this.oddColor = Color.parseColor("#F6F7F8");
        this.durationMs = 0.0F;
        this.frameWidth = 0;
        this.frameSubject = BehaviorSubject.create();
        this.hasSpecialUi = true;
        this.lifecycleEvents.subscribe(new VideoEditConsumer(this));
        this.subscribeBundleWithAction(new VideoEditBundleConsumer(this), new VideoEditCallAction(this));
        // Every pair the adapter emits into frameSubject reaches VideoEditPairConsumer through
        // this subscription.
        this.bind(new DataCallable(this.frameSubject), true).subscribe(new VideoEditPairConsumer(this));
    }

    public static Intent createIntent(Context context, Media media) {
        Intent intent = new Intent(context, NewAlbumVideoEditAct.class);
        // onActCreate reads the extra back under the same "media" key.
        intent.putExtra("media", media);
        return intent;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup layout) {
        // Views are found by child index: child 0 is the preview, child 1 the duration label,
        // child 2 a group holding the strip and then the slider.
        View contentView = inflater.inflate(2131427900, layout, false);
        this.rootView = (GestureTracker) contentView;
        ViewGroup group = (ViewGroup) contentView;
        this.textureView = (TextureView) group.getChildAt(0);
        this.timeText = (EmoticonTextView) group.getChildAt(1);
        this.frameList = (OrderedRecyclerView) ((ViewGroup) group.getChildAt(2)).getChildAt(0);
        this.rangeSelector = (RangeSlider) ((ViewGroup) group.getChildAt(2)).getChildAt(1);
        this.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (NewAlbumVideoEditAct.this.videoSize != null) {
                    // Once videoSize is known, the buffer is set to the video's own resolution
                    // whatever size the view has.
                    surface.setDefaultBufferSize(NewAlbumVideoEditAct.this.videoSize[0], NewAlbumVideoEditAct.this.videoSize[1]);
                }

                if (surface != null) {
                    // The player renders into this surface.
                    NewAlbumVideoEditAct.this.player.setSurfaceTexture(surface);
                }

            }

            @Override
            public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (NewAlbumVideoEditAct.this.videoSize != null) {
                    surface.setDefaultBufferSize(NewAlbumVideoEditAct.this.videoSize[0], NewAlbumVideoEditAct.this.videoSize[1]);
                }

            }

            @Override
            public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (NewAlbumVideoEditAct.this.player != null) {
                    NewAlbumVideoEditAct.this.player.stopPreview();
                }

                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
                if (NewAlbumVideoEditAct.this.videoSize != null) {
                    surface.setDefaultBufferSize(NewAlbumVideoEditAct.this.videoSize[0], NewAlbumVideoEditAct.this.videoSize[1]);
                }

            }
        });
        // Kept hidden until onVideoPrepared has configured the handles.
        ViewUtils.setVisible(this.rangeSelector, false);
        return contentView;
    }

    @Override
    public final void onActCreate(Bundle bundle) {
        this.media = (VideoInfo2) this.getIntent().getSerializableExtra("media");
        // Without the extra the activity finishes before any player or config is built.
        if (this.media == null) {
            this.finish();
            return;
        }

        this.dataSource = new VideoConfig();
        this.dataSource.path = FileUtils3.localPath(this.media.url);
        // Initial cut from 0 to maxDurationMs; syncPlayback replaces it with the user's selection.
        this.segment = new Cut(this.dataSource.path, 0L, (long) this.maxDurationMs);
        EditConfig config = new EditConfig();
        config.setCuts(this.segment);
        this.dataSource.source = config;
        this.player = new VideoEditor();
        this.player.setProgressListener(this);
        this.player.setLooping(true);
        this.player.setSoftAudioDecoder(false);
        this.player.setVideoConfig(this.dataSource);
        this.setLoadingOnStart(false);
        // Caps the first selection at maxDurationMs: a ratio of 8000 gives 8000, one of 20000
        // gives 15000, and onVideoPrepared shows it as 00:08 or 00:15.
        this.endPosition = this.media.ratio > this.maxDurationMs ? this.maxDurationMs : (int) this.media.ratio;
        super.onActCreate(bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.completeItem = menu.add(this.styledMenuTitle(this.getString(2131689499))).setOnMenuItemClickListener(new VideoEditMenuClickListener(this));
        // Action value 2 keeps the item shown in the toolbar.
        this.completeItem.setShowAsAction(2);
        // Runs VideoEditSupplier just before the next draw of that view rather than at once.
        ViewUtils.runOnPreDraw(this.findViewById(16908290), new VideoEditSupplier(this));
        super.refreshMenu();
        return true;
    }

    private boolean onCompleteClicked(MenuItem item) {
        // Disabled so repeated taps cannot start VideoEditAct twice; handlePlayerState re-enables
        // it on RESUME.
        item.setEnabled(false);
        PutongApp.EventTracker.track(true, "EditPage.Complete.Click", false, new Object[0]);
        // Start and end come from the last syncPlayback, or from the defaults 0 and the capped
        // duration if nothing was moved.
        this.startActivity(VideoEditAct.createIntent(this, this.videoPath, this.startPosition, this.endPosition));
        return true;
    }

    @Override
    public final void refreshMenu() {
        // Each menu refresh repeats the same pre-draw pass as onCreateOptionsMenu.
        ViewUtils.runOnPreDraw(this.findViewById(16908290), new VideoEditSupplier(this));
        super.refreshMenu();
    }

    /**
     * Converts the strip scroll and the two handle positions into a cut in ms and restarts
     * playback on it; called when the strip stops scrolling and when a handle is touched.
     */
    final void syncPlayback() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.frameList.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // Relies on the adapter tagging the head with 0 and each body with its position.
        View view = this.frameList.findViewWithTag(firstVisiblePosition);
        int[] location = new int[2];
        // Local copy: the fallback below changes only rightLimit, never the field.
        int startX = this.startX;
        view.getLocationInWindow(location);
        // While the head is visible, a handle left of the head's right edge scrolls the head to
        // offset startX − screen width. Otherwise the local startX becomes that right edge, which then
        // bounds rightLimit.
        if (firstVisiblePosition == 0) {
            if (this.startX < ViewUtils.screenWidth() + location[0]) {
                layoutManager.scrollToPositionWithOffset(0, this.startX - ViewUtils.screenWidth());
            } else {
                startX = location[0] + ViewUtils.screenWidth();
            }
        }

        // The right handle may go no further than maxWidth past the strip start, and never beyond
        // the screen edge.
        this.rangeSelector.rightLimit = this.maxWidth + startX > ViewUtils.screenWidth() ? ViewUtils.screenWidth() : startX + this.maxWidth;
        // The tail must stay screenWidth − endX wide so the strip's end can scroll up to the right
        // handle; a mismatch rebinds all items so bindItemView resizes it.
        if (this.tailView != null && this.tailView.getLayoutParams().width != ViewUtils.screenWidth() - this.endX) {
            this.frameAdapter.notifyDataSetChanged();
        }

        // offset is the strip length in pixels left of the left handle. With a body first visible
        // at position p, the strip starts at location[0] − frameWidth × (p − 1); e.g. frameWidth
        // 81, p = 3, location[0] = −20 and startX = 48 give 48 + 162 + 20 = 230.
        int offset;
        if (firstVisiblePosition == 0) {
            offset = this.startX < ViewUtils.screenWidth() + location[0] ? 0 : this.startX - ViewUtils.screenWidth() - location[0];
        } else {
            offset = this.startX + (this.frameWidth * (firstVisiblePosition - 1) - location[0]);
        }

        // With the numbers above, 230 × 1500 / 81 gives 4259 ms; a span of 810 px then adds 810 ×
        // 1500 / 81 = 15000 ms.
        this.startPosition = (long) ((float) offset * this.frameIntervalMs / (float) this.frameWidth);
        this.endPosition = this.startPosition + (long) ((float) (this.endX - this.startX) * this.frameIntervalMs / (float) this.frameWidth);
        this.timeText.setText(formatTime(this.endPosition - this.startPosition));
        this.segment = new Cut(this.dataSource.path, this.startPosition, this.endPosition);
        this.dataSource.source.setCuts(this.segment);
        // The player gets a list holding only the new cut.
        this.player.feedFrames(CollectionUtils.arrayListOf(new Cut[]{this.segment}), null, 0L, true);
        this.player.isPlaying();
        // The pointer restarts at the left of the selection.
        this.rangeSelector.setPointIndex(0);
        this.rangeSelector.highlightVisible = true;
    }

    /**
     * Only the seconds within the minute are formatted, padded to two digits: 4000 gives 00:04,
     * 15000 gives 00:15.
     */
    public static String formatTime(long ms) {
        long second = ms / 1000L % 60L;
        return "00:" + (second >= 10L ? second : "0" + second);
    }

    @Override
    public final void onProgress(float fraction) {
        // Maps playback fraction to a pixel offset in the span: 0.5 over a span of 810 px gives
        // 405.
        this.rangeSelector.setPointIndex((int) (fraction * (float) (this.endX - this.startX)));
    }

    private void initStrip() {
        this.frameAdapter = new NewAlbumVideoEditAct.FrameAdapter();
        // Stable ids match getItemId, which returns the position.
        this.frameAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.act);
        // Orientation 0 lays the strip out horizontally.
        layoutManager.setOrientation(0);
        UiHandler.post(new VideoEditRunnable(this));
        this.frameList.setLayoutManager(layoutManager);
        this.frameList.setAdapter(this.frameAdapter);
        RecyclerView recyclerView = this.frameList;
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is idle, so the cut is recomputed once per scroll after it settles, not
                // per pixel.
                if (newState == 0) {
                    NewAlbumVideoEditAct.this.syncPlayback();
                }

            }
        };
        recyclerView.addOnScrollListener(listener);
        // Places the first thumbnail at 16dp, the initial startX, so the head's right edge meets
        // the left handle and syncPlayback's offset starts at 0.
        layoutManager.scrollToPositionWithOffset(1, DisplayUtils.dpToPx(16.0F));
    }

    /**
     * Routes lifecycle events to the player. DESTROY releases it and sets it to null, which the
     * other player null checks here guard against.
     */
    public static void handlePlayerState(NewAlbumVideoEditAct activity, EventType2 eventType) {
        if (eventType == EventType2.RESUME) {
            // Resuming waits for videoInfo, which prepareVideo sets.
            if (activity.player != null && activity.videoInfo != null) {
                activity.player.resume();
            }

            if (activity.completeItem != null) {
                activity.completeItem.setEnabled(true);
            }
        } else if (eventType == EventType2.PAUSE) {
            activity.isPlaying = false;
            if (activity.player != null) {
                activity.player.pause();
            }
        } else if (eventType == EventType2.DESTROY && activity.player != null) {
            activity.player.release();
            activity.player = null;
        }

    }

    /**
     * Sets the title and toolbar text style, shows a loading indicator and runs VideoEditCallable
     * through ObserveOnIoMapper; VideoEditTimeConsumer receives its result and
     * VideoEditErrorConsumer any error.
     */
    public static void setupToolbar(NewAlbumVideoEditAct activity, Bundle bundle) {
        activity.setTitle("裁剪视频");
        ((Toolbar) activity.findViewById(R.id.action_bar)).setTitleTextAppearance(activity, 2131755578);
        activity.showLoading(activity.getString(2131690204));
        Observable observable = Observable.fromCallable(new VideoEditCallable(activity));
        ObserveOnIoMapper.instance.call(observable).subscribe(new VideoEditTimeConsumer(activity), new VideoEditErrorConsumer(activity));
    }

    public static void releaseRetriever(NewAlbumVideoEditAct activity) {
        // Releases the frame retriever through UiHandler.runSafely when one was created.
        UiHandler.runSafely(new Runnable() {
            @Override
            public final void run() {
                if (activity.retriever != null) {
                    activity.retriever.release();
                }

            }
        });
    }

    /**
     * Produces the thumbnail for one bound body view and hands its file path to FileTagUpdater on
     * the UI thread.
     */
    public static void loadFrame(NewAlbumVideoEditAct activity, Pair framePair) {
        UiHandler.runSafely(new UiHandler.IdentifiedRunnable() {
            @Override
            public final String getId() {
                // Ids are per view, derived from the view's hash code.
                return String.valueOf(((AvatarView) framePair.second).hashCode());
            }

            @Override
            public final void run() {
                // The view may have been rebound to another position meanwhile
                if (framePair.first.equals(((AvatarView) framePair.second).getTag())) {
                    String tempPath;
                    // Despite its name, this holds frameIntervalMs × (position − 1) × 1000;
                    // position 3 gives 1500 × 2 × 1000 = 3000000, the value used for the file name
                    // and the retriever.
                    long ms = (long) activity.frameIntervalMs * ((long) ((Integer) framePair.first - 1)) * 1000L;
                    File file = new File(activity.frameDir, ms + ".jpeg");
                    Bitmap bitmap;
                    // Sources in order: the cached file, a retriever frame saved to that file at
                    // frameHeight with the video's rotation, then extractFrame at the value
                    // divided by 1000.
                    if (file.exists()) {
                        tempPath = file.getAbsolutePath();
                    } else if ((bitmap = activity.retriever.getFrameAtTime(ms)) != null) {
                        tempPath = FileUtils3.saveBitmap(bitmap, file, activity.videoInfo.rotation, activity.frameHeight);
                    } else {
                        tempPath = VideoProcessor2.extractFrame(file.getAbsolutePath(), activity.media.url, (int) (ms / 1000L));
                    }

                    // Checked again because extraction takes time and the view may have been
                    // rebound; an empty path is not posted.
                    if (framePair.first.equals(((AvatarView) framePair.second).getTag()) && !TextUtils.isEmpty(tempPath)) {
                        Pair pair = framePair;
                        UiHandler.post(new FileTagUpdater(pair, tempPath));
                    }
                }

            }
        });
    }

    public static void onRangeChanged(NewAlbumVideoEditAct activity, Integer leftPosition, Integer rightPosition, Boolean isTouch) {
        if (isTouch.booleanValue()) {
            // A touch stores the new handle positions and recomputes the whole cut.
            activity.startX = leftPosition.intValue();
            activity.endX = rightPosition.intValue();
            activity.syncPlayback();
        } else {
            // Without a touch only the label changes, from the handle positions passed in.
            long ms = (long) ((float) (rightPosition - leftPosition) * activity.frameIntervalMs / (float) activity.frameWidth);
            activity.timeText.setText(formatTime(ms));
        }

    }

    public static void resumePlayer(NewAlbumVideoEditAct activity) {
        // Skipped when the activity is finishing or the player was already released on DESTROY.
        if (activity != null && !activity.isFinishing() && activity.player != null) {
            activity.player.resume();
        }

    }

    /**
     * Restyles each ActionMenuItemView in the toolbar, as selected by VideoEditViewFunc, to the
     * styled completion title, colour and 18sp text; always returns true.
     */
    public static Boolean styleToolbarTexts(NewAlbumVideoEditAct activity) {
        for (Iterator iterator = CollectionUtils.filterToList((Collection) ViewUtils.childrenOf((Toolbar) activity.findViewById(R.id.action_bar)),
                VideoEditViewFunc.INSTANCE).iterator(); iterator.hasNext(); ) {
            View view = (View) iterator.next();
            TextView textView = (TextView) view;
            textView.setText(activity.styledMenuTitle(activity.getResources().getString(2131689499)));
            textView.setTextColor(activity.getResources().getColor(2131100006));
            textView.setTextSize(18.0F);
        }

        return Boolean.valueOf(true);
    }

    public static Boolean isTargetView(View view) {
        // True only for toolbar action menu item views.
        return view instanceof ActionMenuItemView;
    }

    /**
     * Fills in the path, video info, thumbnail cache directory and an initialised retriever; the
     * returned holder carries no data.
     */
    public static DefaultHolder prepareVideo(NewAlbumVideoEditAct activity) {
        activity.videoPath = FileUtils3.localPath(activity.media.url);
        activity.videoInfo = new VideoInfo4(activity.videoPath);
        // Keying the cache on url plus ratio gives each video and duration its own thumbnail
        // directory.
        activity.frameDirPath = Md5Util.md5(activity.media.url + activity.media.ratio);
        activity.frameDir = FileUtils3.cacheDir(activity.frameDirPath);
        activity.retriever = new VideoDataRetrieverBySoft();
        activity.retriever.init(activity.videoPath);
        return DefaultHolder.INSTANCE;
    }

    /**
     * Finishes setup once preparation succeeds: preview size, slider geometry, thumbnail strip,
     * then preview playback.
     */
    public static void onVideoPrepared(NewAlbumVideoEditAct activity, DefaultHolder defaultHolder) {
        int textureWidth = activity.textureView.getWidth();
        int textureHeight = activity.textureView.getHeight();
        // Without a laid-out texture view or a config, sizing is skipped and videoSize stays null.
        if (textureWidth > 0 && textureHeight > 0 && activity.dataSource != null) {
            Video video = new Video();
            video.path = activity.dataSource.path;
            VideoInfoReader.readVideoInfoSwapped(video);
            int videoWidth = video.width;
            int videoHeight = video.height;
            activity.videoSize = new int[2];
            activity.videoSize[0] = videoWidth;
            activity.videoSize[1] = videoHeight;
            // Example: a 1080 × 1920 view and a 1280 × 720 video give ratio 1.78, so width stays
            // 1080, height becomes 607 and the vertical margins are (1920 − 607) / 2 = 656.
            float ratio = (float) videoWidth / (float) videoHeight;
            int viewWidth;
            int viewHeight;
            // Fit the video inside the texture view, keeping its aspect ratio
            if ((float) textureWidth / (float) textureHeight > ratio) {
                viewWidth = (int) ((float) textureHeight * ratio);
                viewHeight = textureHeight;
            } else {
                viewHeight = (int) ((float) textureWidth / ratio);
                viewWidth = textureWidth;
            }

            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(viewWidth, viewHeight);
            int horizontalMargin = (textureWidth - viewWidth) / 2;
            int verticalMargin = (textureHeight - viewHeight) / 2;
            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            activity.textureView.setLayoutParams(new LinearLayout.LayoutParams(params));
        }

        // Must be set before initStrip, since the adapter's item count and types are derived from
        // it.
        activity.durationMs = activity.media.ratio;
        activity.media.size = new Size2();
        activity.timeText.setText(formatTime(activity.endPosition - activity.startPosition));
        // For 90° or 270° rotation the stored width and height are swapped, so media.size holds
        // the displayed orientation.
        if (activity.videoInfo.rotation != 90 && activity.videoInfo.rotation != 270) {
            activity.media.size.width = activity.videoInfo.width;
            activity.media.size.height = activity.videoInfo.height;
        } else {
            activity.media.size.width = activity.videoInfo.height;
            activity.media.size.height = activity.videoInfo.width;
        }

        // Strip length scales with duration at 270dp per maxDurationMs. With 270dp = 810 px, a
        // 20000 ms video gives 810 × 20000 / 15000 = 1080 px. The product is computed as a long,
        // so it stays in range for long videos.
        activity.stripWidth = (int) ((long) DisplayUtils.dpToPx(270.0F) * (long) activity.durationMs / activity.maxDurationMs);
        // One fifth of 270dp, as 3000 / 15000: 810 px gives a minimum span of 162 px.
        int minSpan = DisplayUtils.dpToPx(270.0F) * activity.minDurationMs / activity.maxDurationMs;
        // Ten thumbnails per 270dp, so each one is 81 px at 810 px and stands for 1500 ms.
        activity.frameWidth = DisplayUtils.dpToPx(270.0F) / 10;
        activity.maxWidth = activity.stripWidth > ViewUtils.screenWidth() ? ViewUtils.screenWidth() : activity.stripWidth;
        activity.startX = DisplayUtils.dpToPx(16.0F);
        // The initial selection is 270dp, or the whole strip if shorter: an 8000 ms video gives
        // stripWidth 432 and endX = 48 + 432 = 480 at three pixels per dp.
        activity.endX = activity.startX + (DisplayUtils.dpToPx(270.0F) > activity.maxWidth ? activity.maxWidth : DisplayUtils.dpToPx(270.0F));
        RangeSlider rangeSelector = activity.rangeSelector;
        int leftPosition = activity.startX;
        int maxWidth = activity.maxWidth;
        int maxSpan = DisplayUtils.dpToPx(270.0F);
        rangeSelector.listener = new VideoEditTriConsumer(activity);
        rangeSelector.leftPosition = leftPosition;
        rangeSelector.pointIndex = leftPosition;
        // These slider values mirror startX, endX and rightLimit computed just above.
        rangeSelector.rightPosition = leftPosition + (maxSpan > maxWidth ? maxWidth : maxSpan);
        rangeSelector.rightLimit = maxWidth + leftPosition > ViewUtils.screenWidth() ? ViewUtils.screenWidth() : leftPosition + maxWidth;
        rangeSelector.spanLimit = maxWidth;
        rangeSelector.minSpan = minSpan;
        rangeSelector.maxSpan = maxSpan;
        rangeSelector.trackPaint.setColor(rangeSelector.getResources().getColor(2131099990));
        rangeSelector.tickPaint.setColor(rangeSelector.getResources().getColor(2131099992));
        rangeSelector.pointerPaint.setColor(rangeSelector.getResources().getColor(2131099995));
        rangeSelector.invalidate();
        // The slider's own gesture handling is wired through RangeSlider$4.
        rangeSelector.gestureDetector = new GestureDetector(new RangeSlider$4(rangeSelector));
        ViewUtils.setVisible(activity.rangeSelector, true);
        // The strip is built only now, after frameWidth, stripWidth and endX exist, since binding
        // uses them.
        activity.initStrip();
        activity.player.startPreview();
        activity.act.hideLoading();
    }

    /**
     * On any preparation error the loading indicator is hidden and the activity closes.
     */
    public static void onPrepareError(NewAlbumVideoEditAct activity, Throwable throwable) {
        activity.act.hideLoading();
        activity.finish();
    }

    public static boolean onMenuItemSelected(NewAlbumVideoEditAct activity, MenuItem menuItem) {
        // Forwards the completion item's click to onCompleteClicked.
        return activity.onCompleteClicked(menuItem);
    }

    /**
     * Items are a screen-wide head, one body per frameIntervalMs of video, and a tail, so both
     * strip ends can scroll to the handles.
     */
    final class FrameAdapter extends ViewRecycleAdapter {
        private final int headType = 0;
        private final int bodyType = 1;
        private final int tailType = 2;

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            Object view;
            if (viewType == this.tailType) {
                // The field keeps the latest tail so syncPlayback can compare its width.
                NewAlbumVideoEditAct.this.tailView = new ContainerView(NewAlbumVideoEditAct.this.act);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewUtils.screenWidth() - NewAlbumVideoEditAct.this.endX, NewAlbumVideoEditAct.this.frameHeight);
                NewAlbumVideoEditAct.this.tailView.setLayoutParams(layoutParams);
                view = NewAlbumVideoEditAct.this.tailView;
            } else if (viewType == this.headType) {
                NewAlbumVideoEditAct.this.headView = new ContainerView(NewAlbumVideoEditAct.this.act);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewUtils.screenWidth(), NewAlbumVideoEditAct.this.frameHeight);
                NewAlbumVideoEditAct.this.headView.setLayoutParams(layoutParams);
                // Tag 0 lets syncPlayback find the head with findViewWithTag.
                NewAlbumVideoEditAct.this.headView.setTag(0);
                view = NewAlbumVideoEditAct.this.headView;
            } else {
                view = new AvatarView(NewAlbumVideoEditAct.this.act);
            }

            return (View) view;
        }

        @Override
        public final int getCount() {
            // An 8000 ms video gives ceil(5.33) + 2 = 8 items: head 0, bodies 1 to 6, tail 7.
            return (int) Math.ceil((double) (NewAlbumVideoEditAct.this.durationMs / NewAlbumVideoEditAct.this.frameIntervalMs)) + 2;
        }

        @Override
        public final int getItemViewType(int position) {
            // The last position is the tail, position 0 the head, all others bodies.
            return position == (int) Math.ceil((double) (NewAlbumVideoEditAct.this.durationMs / NewAlbumVideoEditAct.this.frameIntervalMs)) + 2 - 1 ? this.tailType : (position == 0 ? this.headType : this.bodyType);
        }

        @Override
        public final Object getItem(int position) {
            return String.valueOf(position);
        }

        @Override
        public final void bindItemView(View itemView, Object t, int viewType, int position) {
            if (viewType == this.tailType) {
                // The width is only rewritten when it differs from screenWidth − endX, and the tag
                // is set in the same case.
                if (NewAlbumVideoEditAct.this.tailView.getLayoutParams().width != ViewUtils.screenWidth() - NewAlbumVideoEditAct.this.endX) {
                    NewAlbumVideoEditAct.this.tailView.getLayoutParams().width = ViewUtils.screenWidth() - NewAlbumVideoEditAct.this.endX;
                    NewAlbumVideoEditAct.this.tailView.setTag(position);
                }
            } else if (viewType == this.bodyType) {
                AvatarView avatarView = (AvatarView) itemView;
                // Body backgrounds alternate by position parity.
                itemView.setBackgroundColor(position % 2 == 0 ? NewAlbumVideoEditAct.this.evenColor : NewAlbumVideoEditAct.this.oddColor);
                FrameLayout.LayoutParams params;
                // The last body is checked first, so a single-body strip takes this branch at
                // position 1.
                if (position == (int) Math.ceil((double) (NewAlbumVideoEditAct.this.durationMs / NewAlbumVideoEditAct.this.frameIntervalMs)) + 2 - 2) {
                    ImageHierarchy hierarchy = avatarView.holder.hierarchy;
                    if (hierarchy == null) {
                        throw new NullPointerException();
                    }
                    hierarchy.setRoundingConfig(new AnimationConfig().setRadii(0.0F, (float) NewAlbumVideoEditAct.this.cornerRadius, (float) NewAlbumVideoEditAct.this.cornerRadius, 0.0F));
                    // Holds the remainder of stripWidth: with 8 items, 432 − 81 × 5 = 27 px; with
                    // a single body it is the full stripWidth.
                    params = new FrameLayout.LayoutParams(NewAlbumVideoEditAct.this.stripWidth - NewAlbumVideoEditAct.this.frameWidth * ((int) Math.ceil((double) (NewAlbumVideoEditAct.this.durationMs / NewAlbumVideoEditAct.this.frameIntervalMs)) + 2 - 3), NewAlbumVideoEditAct.this.frameHeight);
                } else if (position == 1) {
                    ImageHierarchy hierarchy = avatarView.holder.hierarchy;
                    if (hierarchy == null) {
                        throw new NullPointerException();
                    }
                    hierarchy.setRoundingConfig(new AnimationConfig().setRadii((float) NewAlbumVideoEditAct.this.cornerRadius, 0.0F, 0.0F, (float) NewAlbumVideoEditAct.this.cornerRadius));
                    params = new FrameLayout.LayoutParams(NewAlbumVideoEditAct.this.frameWidth, NewAlbumVideoEditAct.this.frameHeight);
                } else {
                    ImageHierarchy hierarchy = avatarView.holder.hierarchy;
                    if (hierarchy == null) {
                        throw new NullPointerException();
                    }
                    hierarchy.setRoundingConfig(new AnimationConfig().setRadii(0.0F, 0.0F, 0.0F, 0.0F));
                    params = new FrameLayout.LayoutParams(NewAlbumVideoEditAct.this.frameWidth, NewAlbumVideoEditAct.this.frameHeight);
                }

                itemView.setLayoutParams(params);
                // The position tag lets syncPlayback find the view and lets loadFrame detect
                // rebinding.
                itemView.setTag(position);
                // Each body bind requests its thumbnail through frameSubject.
                NewAlbumVideoEditAct.this.frameSubject.onNext(new Pair<>(position, avatarView));
            }

        }

        @Override
        public final long getItemId(int position) {
            // Ids equal positions, matching setHasStableIds(true) in initStrip.
            return (long) position;
        }
    }

    /** This activity, as the save callbacks reach it. */
    public final NewAlbumVideoEditAct act = this;

    /**
     * Both the menu item title and the restyled toolbar text come from this method.
     */
    public final CharSequence styledMenuTitle(String title) {
        return styleTitle(title);
    }
}
