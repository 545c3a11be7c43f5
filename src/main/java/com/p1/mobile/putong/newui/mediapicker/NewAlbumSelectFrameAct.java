/*
 * Lets the user pick a cover frame from a video and returns a JPEG of that frame as the
 * "framePath" result. setUp shows progress and runs loadVideo through an Rx observable, which
 * re-encodes the source into a cache MP4 and opens a frame retriever on it. onVideoLoaded then
 * builds the player, the thumbnail strip and the draggable seek bar. Dragging the bar maps its
 * pixel offset to a time in onSeekChanged, which stores startPosition and seeks the player. Saving
 * grabs the player's current texture bitmap. The state shared across these steps is startPosition,
 * playerStarted, duration and maxWidth, and the seek and resume paths need player and videoView,
 * which only onVideoLoaded sets.
 */
package com.p1.mobile.putong.newui.mediapicker;

import app.model.VoidCallback2;
import app.model.Action1;
import rx.subjects.BehaviorSubject;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvetra.moment.mediautils.VideoDataRetrieverBySoft;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.camera.ReloadSoAct;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.model.ActionItemView;
import app.model.AlbumSelectCallable;
import app.model.AlbumSelectErrorConsumer;
import app.model.AlbumSelectIntConsumer;
import app.model.AlbumSelectItemConsumer;
import app.model.AlbumSelectMenuClickListener;
import app.model.AlbumSelectStringConsumer;
import app.model.AlbumSelectSupplier;
import app.model.AnimationConfig;
import app.model.AnimationController;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.ConvertErrorListener;
import app.model.DisplayUtils;
import app.model.DraggableSeekBar;
import app.model.EmoticonTextView;
import app.model.DefaultHolder;
import app.model.FileUtils3;
import app.model.SelectFrameViewMapper;
import app.model.GestureTracker;
import app.model.Md5Util;
import app.model.ImageTagRunnable;
import app.model.EventType2;
import app.model.LoadVideoErrorConsumer;
import app.model.LoadVideoOnSubscribe;
import app.model.LoadVideoResultConsumer;
import app.model.Media;
import app.model.MediaProcess;
import app.model.MediaSource;
import app.model.ObserveOnIoMapper;
import app.model.OrderedRecyclerView;
import app.model.AlbumSelectCallAction;
import app.model.SelectFrameSeekListener;
import app.model.PutongApp;
import app.model.SelectFrameBundleCallback;
import app.model.SelectFrameStartAction;
import app.model.SelectFrameTaskRunnable;
import app.model.UiHandler;
import app.model.VideoEditor;
import app.model.VideoInfo2;
import app.model.VideoInfo4;
import app.model.VideoPlayer;
import app.model.VideoPlayerView2;
import app.model.VideoProcessor2;
import app.model.Size2;
import app.model.VideoTranscoder;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Emitter;
import rx.Observable;

public class NewAlbumSelectFrameAct extends ReloadSoAct {
    /**
     * Metadata of the transcoded file; its duration in milliseconds drives both the seek-bar
     * mapping and the thumbnail times.
     */
    VideoInfo4 videoInfo;
    /**
     * Number of thumbnail cells in the strip, not counting the leading spacer cell; set in
     * onVideoLoaded.
     */
    int frameCount;
    /**
     * Cache folder for extracted thumbnails, picked by coverFramePath, so the same file with the
     * same duration reuses JPEGs already written there.
     */
    File framesDir;
    VideoPlayer player;
    public EmoticonTextView timeText;
    VideoInfo2 media;
    /**
     * Holds the md5 of the transcoded url plus the media duration, not a file path; it is used
     * only to choose framesDir.
     */
    String coverFramePath;
    public GestureTracker rootView;
    public DraggableSeekBar frameStrip;
    private VideoPlayerView2 videoView;
    public OrderedRecyclerView frameList;
    public FrameLayout playerContainer;
    private FrameAdapter frameAdapter;
    // 默认0
    private long startPosition = 0;
    private int startOffset;
    private int stripWidth;
    /**
     * Software frame retriever opened on the transcoded file in loadVideo; FrameAdapter reads
     * frames from it and release frees it.
     */
    VideoDataRetrieverBySoft retriever;
    final int frameHeight = DisplayUtils.dpToPx(56);
    private final int stripPadding = DisplayUtils.dpToPx(20);
    /**
     * Pixel width the seek bar spans; an offset from 0 to maxWidth maps linearly onto 0 to the
     * video duration.
     */
    private int maxWidth;
    private final int cornerRadius = DisplayUtils.dpToPx(4);
    private int evenColor = Color.parseColor("#EEEFF1");
    private int oddColor = Color.parseColor("#F6F7F8");
    /**
     * Playback length in milliseconds, first taken from the media and then replaced by the
     * player's own duration once it is prepared; used to clamp seeks.
     */
    private float duration = 0;
    private int frameWidth = DisplayUtils.dpToPx(32);
    /**
     * Width of the leading spacer cell, set equal to stripPadding so the first thumbnail lines up
     * with the seek bar's minOffset.
     */
    private int firstFrameWidth = 0;
    private ContainerView firstFrameView;
    /**
     * Url of the source before transcoding; the saved cover is written into that file's directory.
     */
    private String videoUrl;
    /**
     * Set by the first progress callback and cleared on stop; decides whether a resume only
     * re-seeks or restarts playback.
     */
    boolean playerStarted = false;

    /**
     * The extra key "media" must match the key read back in onCreateAct, which casts the value to
     * VideoInfo2.
     */
    public static Intent createIntent(Context context, Media media) {
        Intent i = new Intent(context, NewAlbumSelectFrameAct.class);
        i.putExtra("media", media);
        return i;
    }

    public NewAlbumSelectFrameAct() {
        hasSpecialUi = true;
        // The bundle callback and start action receive this instance, so they may call back into
        // its static handlers.
        setLifecycleCallbacks(new SelectFrameBundleCallback(this),
                new SelectFrameStartAction(this));
        lifecycle.subscribe(new AlbumSelectItemConsumer(this));
    }

    @Override
    public final void onCreateAct(Bundle instance) {
        this.media = (VideoInfo2) getIntent().getSerializableExtra("media");
        if (media == null) {
            finish();
        }
        setSwipeBackEnabled(false);
        super.onCreateAct(instance);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(menuTitle(getString(2131689490)))
                .setOnMenuItemClickListener(new AlbumSelectMenuClickListener(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        ViewUtils.doOnLayout(findViewById(android.R.id.content), new AlbumSelectSupplier(this));
        super.updateToolbar();
        return true;
    }

    private boolean onSaveClick(MenuItem menuItem) {
        // The item stays disabled while the save runs, so repeated taps cannot start a second
        // write.
        menuItem.setEnabled(false);
        showProgress(getString(2131690204));
        // The bitmap write runs inside the callable; its path or error is delivered to the string
        // and error consumers.
        Observable observable = Observable.fromCallable(new AlbumSelectCallable(this));
        (ObserveOnIoMapper.instance.call(observable))
                .subscribe(new AlbumSelectStringConsumer(this), new AlbumSelectErrorConsumer(this));
        return true;
    }

    @Override
    public final void updateToolbar() {
        ViewUtils.doOnLayout(findViewById(android.R.id.content), new AlbumSelectSupplier(this));
        super.updateToolbar();
    }

    private String writeBitmapToFile() {
        PutongApp.eventTracker.track(true, "cover_page.complete.click", false, new Object[0]);
        // The name is the current time in milliseconds, so each save makes a new file beside the
        // original video rather than the transcoded copy.
        String filePath = new File(videoUrl).getParentFile().getAbsolutePath() + File.separator +
                System.currentTimeMillis() + ".jpg";
        // Captures whatever frame the texture view shows now, which is the frame the seek left on
        // screen.
        Bitmap mBitmap = videoView.textureView.getBitmap();
        FileOutputStream fos = null;
        // Errors are rethrown here, so the path is returned only when the write succeeded.
        // Flush and sync put the bytes on disk before the path is handed on.
        try {
            fos = new FileOutputStream(new File(filePath));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.flush();
            fos.getFD().sync();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (OutOfMemoryError e) {
            throw new RuntimeException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                }
            }
            // The bitmap is recycled in every case, including after a failed compress.
            mBitmap.recycle();
        }
        return filePath;
    }

    public static String formatTime(long time) {
        // Rounds to the nearest second and keeps only seconds modulo 60; for example 61600 ms has
        // 600 left over, rounds up to 62 s, and prints "00:02".
        boolean round = time % 1000 > 500;
        long sec = time / 1000 + (round ? 1 : 0);
        sec = sec % 60;
        return "00:" + (sec < 10 ? "0" + sec : sec);
    }

    final void seekToStart() {
        VideoPlayer player = this.player;
        int position = (int) startPosition;
        // seeking is only possible once the player is prepared
        if (player.player != null && player.prepared) {
            player.player.seekTo(position);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The casts below depend on the layout's child order: player container, time text, then a
        // group holding the frame list and the seek bar.
        View view = inflater.inflate(2131427899, container, false);
        this.rootView = (GestureTracker) view;
        ViewGroup root = (ViewGroup) view;
        playerContainer = (FrameLayout) root.getChildAt(0);
        timeText = (EmoticonTextView) root.getChildAt(1);
        frameList = (OrderedRecyclerView) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0);
        frameStrip = (DraggableSeekBar) ((ViewGroup) root.getChildAt(2))
                .getChildAt(1);
        return view;
    }

    public static void setUp(NewAlbumSelectFrameAct act, Bundle bundle) {
        act.setTitle("\u7f16\u8f91\u5c01\u9762");
        ((Toolbar) act.findViewById(R.id.action_bar)).setTitleTextAppearance(act, 2131755578);
        act.showProgress(act.getString(2131690204));
        // The strip stays hidden until onVideoLoaded makes it visible.
        ViewUtils.setVisible(act.frameStrip, false);
        Observable observable = Observable.create(new LoadVideoOnSubscribe(act));
        (ObserveOnIoMapper.instance.call(observable))
                .subscribe(new LoadVideoResultConsumer(act), new LoadVideoErrorConsumer(act));
    }

    public static void release(final NewAlbumSelectFrameAct act) {
        if (act.player != null) {
            // The player is stopped first; the retriever is freed through UiHandler.runSafely.
            act.player.stop(false);
        }
        UiHandler.runSafely(new Runnable() {
            @Override
            public void run() {
                if (act.retriever != null) {
                    act.retriever.release();
                }
            }
        });
    }

    public static void onStateChanged(NewAlbumSelectFrameAct act, EventType2 state) {
        // Nothing happens on resume before onVideoLoaded, because videoView is still null then.
        if (state == EventType2.RESUMED && act.videoView != null) {
            if (act.playerStarted) {
                act.seekToStart();
            } else {
                // A fresh start resets the chosen time to zero and moves the bar back to its left
                // edge, so position, text and bar agree.
                act.startPosition = 0;
                act.timeText.setText(formatTime(act.startPosition));
                act.videoView.play();
                DraggableSeekBar frameStrip = act.frameStrip;
                frameStrip.offset = act.startOffset;
                frameStrip.invalidate();
                // A new detector is built on each such restart, as in onVideoLoaded.
                frameStrip.gestureDetector = new GestureDetector(new DraggableSeekBar.GestureListener(frameStrip));
            }
        }
    }

    public static Boolean styleMenuItems(NewAlbumSelectFrameAct act) {
        // Every toolbar child that passes the filter is cast to TextView, so the filter must only
        // let text views through.
        for (Object child : CollectionUtils.filter(
                ViewUtils.getChildren((Toolbar) act.findViewById(R.id.action_bar)),
                SelectFrameViewMapper.INSTANCE)) {
            TextView textView = (TextView) child;
            textView.setText(act.menuTitle(act.getString(2131689490)));
            textView.setTextColor(act.getResources().getColor(2131100006));
            // The size is in scaled pixels; the method always returns true.
            textView.setTextSize(18.0F);
        }
        return true;
    }

    public static void onCoverSaved(NewAlbumSelectFrameAct act, String path) {
        // Hides the progress shown by onSaveClick, returns the saved path under "framePath" and
        // closes the screen.
        act.activity.hideProgress();
        Intent intent = new Intent();
        intent.putExtra("framePath", path);
        act.setResult(RESULT_OK, intent);
        act.finish();
    }

    public static void onCoverSaveFailed(NewAlbumSelectFrameAct act, Throwable e) {
        // On a failed save the screen closes without setting a result.
        act.activity.hideProgress();
        act.finish();
    }

    public static void onSeekChanged(NewAlbumSelectFrameAct act, Integer position) {
        // Maps the bar offset to milliseconds; for example offset 150 of maxWidth 300 on a 10000
        // ms video gives 5000 ms.
        act.startPosition = (long) ((position / (float) act.maxWidth) * act.videoInfo.duration);
        // The text shows the mapped time before clamping, so it can read one step past the last
        // seekable millisecond.
        act.timeText.setText(formatTime(act.startPosition));
        // keep the seek position inside the video
        act.startPosition = act.startPosition >= act.duration ? (long) (act.duration - 1) : act.startPosition;
        act.seekToStart();
    }

    public static void resetToStart(NewAlbumSelectFrameAct act) {
        act.seekToStart();
    }

    public static void onPlayerPrepared(NewAlbumSelectFrameAct act, MediaPlayer player) {
        // From here on, seeks are clamped to the player's reported duration rather than the
        // media's.
        act.duration = player.getDuration();
        act.videoView.coverView.setAlpha(0);
        act.videoView.loadingView.setAlpha(0.0F);
    }

    public static void playIfResumed(NewAlbumSelectFrameAct act, VideoPlayerView2 view) {
        if (act.currentState() == EventType2.RESUMED) {
            view.play();
        }
    }

    public static Boolean isFrameView(View v) {
        return v instanceof ActionItemView;
    }

    public static void loadVideo(final NewAlbumSelectFrameAct act, final Emitter emitter) {
        // The source url is saved before onFinished replaces media.url with the transcoded path.
        act.videoUrl = act.media.url;
        VideoTranscoder editor = new VideoTranscoder();
        editor.setReencode(true);
        MediaSource source = new MediaSource();
        // The transcoder reads from the local path of the media url.
        source.path = FileUtils3.toLocalPath(act.media.url);
        editor.addSource(source);
        // The output name is the current time in milliseconds inside the cache directory.
        final String outPath = FileUtils3.getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
        editor.setProgressListener(new MediaProcess.ProgressListener() {
            @Override
            public final void onFinished() {
                act.media.url = outPath;
                act.videoInfo = new VideoInfo4(outPath);
                // The hash and frames directory are built after media.url points at the output, so
                // they depend on the transcoded path.
                act.coverFramePath = Md5Util.md5(act.media.url + act.media.duration);
                act.framesDir = FileUtils3.getFramesDir(act.coverFramePath);
                act.retriever = new VideoDataRetrieverBySoft();
                act.retriever.init(outPath);
                // Emitting only after the retriever is ready makes sure onVideoLoaded and the
                // adapter never see a null retriever.
                emitter.onNext(DefaultHolder.INSTANCE);
            }

            @Override
            public final void onProgress(float progress) {
            }
        });
        // Transcoding errors reach the subscriber's error path through onConvertError.
        editor.setErrorListener(new ConvertErrorListener(emitter));
        editor.export(outPath);
    }

    public static void onVideoLoaded(final NewAlbumSelectFrameAct act, Object result) {
        ViewUtils.setVisible(act.frameStrip, true);
        act.duration = (float) act.media.duration;
        act.media.size = new Size2();
        act.timeText.setText(formatTime(act.startPosition));
        // At 90 or 270 degrees width and height are swapped, so a 1920x1080 stream tagged 90 is
        // stored as 1080x1920.
        if (act.videoInfo.rotation != 90 && act.videoInfo.rotation != 270) {
            act.media.size.width = act.videoInfo.width;
            act.media.size.height = act.videoInfo.height;
        } else {
            act.media.size.width = act.videoInfo.height;
            act.media.size.height = act.videoInfo.width;
        }
        // The strip is the screen width minus padding on both sides.
        act.stripWidth = ViewUtils.screenWidth() - act.stripPadding * 2;
        act.maxWidth = act.stripWidth;
        // For example a 1000 px strip with 96 px cells needs ceil(10.42) = 11 cells, and the last
        // one is trimmed in the adapter.
        act.frameCount = (int) Math.ceil((float) act.stripWidth / act.frameWidth);
        // Since maxWidth starts at stripWidth, which is already narrower than the screen, this
        // clamp only matters if that ever changes.
        act.maxWidth = act.maxWidth > ViewUtils.screenWidth() ? ViewUtils.screenWidth() : act.maxWidth;
        act.startOffset = act.stripPadding;
        act.firstFrameWidth = act.startOffset;
        DraggableSeekBar frameStrip = act.frameStrip;
        int startOffset = act.startOffset;
        int maxWidth = act.maxWidth;
        int stripWidth = act.stripWidth;
        frameStrip.positionListener = new AlbumSelectIntConsumer(act);
        frameStrip.minOffset = startOffset;
        frameStrip.offset = startOffset;
        // The bar can move from startOffset to startOffset plus the smaller of stripWidth and
        // maxWidth, matching the span used in onSeekChanged.
        frameStrip.maxOffset = startOffset + (stripWidth <= maxWidth ? stripWidth : maxWidth);
        frameStrip.paint.setColor(frameStrip.getResources().getColor(2131099995));
        frameStrip.invalidate();
        frameStrip.gestureDetector = new GestureDetector(new DraggableSeekBar.GestureListener(frameStrip));
        act.frameAdapter = act.new FrameAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(act.activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ViewGroup container = act.playerContainer;
        act.player = new VideoPlayer();
        act.player.seekCompleteListener = new SelectFrameSeekListener(act);
        act.player.completionCallback = new AlbumSelectCallAction(act);
        final VideoPlayerView2 view = new VideoPlayerView2(act.activity);
        view.setProgressBarsEnabled(false);
        view.setBackgroundColor(act.getResources().getColor(R.color.white));
        view.setPlayer(act.player);
        container.addView(view);
        view.setVideo(act.media);
        // Cover and loading views are hidden here and made invisible again by the playback
        // listener's onStart.
        view.coverView.setAlpha(0.0F);
        view.loadingView.setAlpha(0.0F);
        view.listeners.add(new VideoPlayerView2.PlaybackListenerAdapter() {
            @Override
            public final void onStart() {
                ViewUtils.setVisible(view.loadingView, false);
                ViewUtils.setVisible(view.coverView, false);
            }

            @Override
            public final void onProgress(int position) {
                // first callback jumps to the chosen frame, later ones hold it
                if (!act.playerStarted) {
                    act.seekToStart();
                } else {
                    act.player.pause();
                }
                act.playerStarted = true;
            }

            @Override
            public final void onStop() {
                act.playerStarted = false;
            }
        });
        // The runnable runs after the view is attached; playIfResumed only starts playback while
        // the screen is resumed.
        view.post(new SelectFrameTaskRunnable(act, view));
        // Touch is disabled on the video so that only the seek bar drives the position.
        ViewUtils.setTouchEnabled(view, false);
        ViewUtils.setTouchEnabled(view.loadingView, false);
        act.videoView = view;
        act.frameList.setLayoutManager(manager);
        act.frameList.setAdapter(act.frameAdapter);
        act.activity.hideProgress();
    }

    public static void onVideoLoadFailed(NewAlbumSelectFrameAct act, Throwable e) {
        act.activity.hideProgress();
        act.finish();
    }

    /**
     * The what and extra codes are dropped; only the message reaches the error path.
     */
    public static void onConvertError(Emitter emitter, int what, int extra, String message) {
        emitter.onError(new RuntimeException(message));
    }

    public static void failWithMessage(Emitter emitter, int what, int extra, String message) {
        onConvertError(emitter, what, extra, message);
    }

    public static boolean handleSaveClick(NewAlbumSelectFrameAct act, MenuItem menuItem) {
        return act.onSaveClick(menuItem);
    }

    public static String saveCover(NewAlbumSelectFrameAct act) {
        return act.writeBitmapToFile();
    }

    /**
     * Row 0 is a blank spacer as wide as firstFrameWidth; rows 1 to frameCount are thumbnails
     * whose times divide the video evenly.
     */
    final class FrameAdapter
            extends ViewRecycleAdapter {

        private final int viewTypeHead = 0;
        private final int viewTypeFrame = 1;

        @Override
        public int getItemViewType(int position) {
            // Compares the position with viewTypeHead, whose value is 0, so only the first row
            // gets the head type.
            return position == viewTypeHead ?
                    viewTypeHead : viewTypeFrame;
        }

        @Override
        public int getCount() {
            // One extra row for the head spacer.
            return frameCount + 1;
        }

        @Override
        public Object getItem(int position) {
            // Rows carry no data; each thumbnail's time is derived from its position alone.
            return "";
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                firstFrameView = new ContainerView(activity);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(firstFrameWidth, frameHeight);
                firstFrameView.setLayoutParams(layoutParams);
                return firstFrameView;
            }
            return new ZoomLayout(activity);
        }

        @Override
        public final void bindItemView(View pager, Object item, int viewType, final int position) {
            if (viewType == 0) {
                firstFrameView.setTag(position);
            } else {
                FrameLayout.LayoutParams layoutParams;
                final ZoomLayout v = (ZoomLayout) pager;
                v.setBackgroundColor(position % 2 == 0? evenColor: oddColor);
                // The last row is checked first, so with a single frame that cell gets only the
                // right-hand rounded corners.
                if (position == frameCount + 1 - 1) {
                    v.holder.hierarchy
                            .setCorners(
                                    new AnimationConfig().setCornerRadii(
                                            0, cornerRadius, cornerRadius, 0
                                    )
                            );
                    // The last cell takes what is left of maxWidth; for example 1000 - 96 * 10 =
                    // 40 px, so the cells add up exactly to the bar's span.
                    layoutParams = new FrameLayout.LayoutParams(maxWidth - frameWidth * (frameCount + 1 - 2), frameHeight);
                } else if (position == 1) {
                    v.holder.hierarchy
                            .setCorners(
                                    new AnimationConfig().setCornerRadii(
                                            cornerRadius, 0, 0, cornerRadius
                                    )
                            );
                    layoutParams = new FrameLayout.LayoutParams(frameWidth, frameHeight);
                } else {
                    layoutParams = new FrameLayout.LayoutParams(frameWidth, frameHeight);
                }
                v.setLayoutParams(layoutParams);
                // The tag marks the position this view is bound to, which the worker checks before
                // and after the slow frame work.
                v.setTag(position);
                final Integer tag = position;
                UiHandler.runSafely(new UiHandler.IdentifiedRunnable() {
                    @Override
                    public String getId() {
                        // The id comes from this view's hash code, so each view has one id.
                        return String.valueOf(v.hashCode());
                    }

                    @Override
                    public void run() {
                        // skip if the view was rebound to another position meanwhile
                        if (v.getTag() != tag) {
                            return;
                        }
                        // frame time in microseconds
                        long time = (long) ((position - 1.0f) / frameCount * videoInfo.duration) * 1000;
                        // Files are named by microsecond time, so a frame already on disk is
                        // reused without decoding.
                        File file = new File(framesDir, time + ".jpeg");
                        final String path;
                        if (file.exists()) {
                            path = file.getAbsolutePath();
                        } else {
                            // The retriever is asked first; when it returns null, VideoProcessor2
                            // extracts the frame by milliseconds from media.url instead.
                            Bitmap bitmap = retriever.getFrameAtTime(time);
                            if (bitmap != null) {
                                // The saved frame is rotated by the video's rotation and sized to
                                // the cell height.
                                path = FileUtils3.saveFrame(bitmap, file, videoInfo.rotation,
                                        frameHeight);
                            } else {
                                path = VideoProcessor2
                                        .extractFrameTo(file.getAbsolutePath(), media.url, (int) (time / 1000));
                            }
                        }
                        // An empty path means no frame was produced, and the cell keeps its stripe
                        // colour.
                        if (v.getTag() != tag || TextUtils.isEmpty(path)) {
                            return;
                        }
                        // The image is applied on the UI thread, with the tag passed along with
                        // the view and path.
                        UiHandler.runOnUiThread(new ImageTagRunnable(v, tag, path));
                    }
                });
            }
        }
    }

    /** The lifecycle events the constructor subscribes to. */
    public final app.model.dZB<EventType2> lifecycle = lifecycleSubject;

    /** The bundle callback runs once the screen is created, the destroy callback when it is destroyed. */
    public final void setLifecycleCallbacks(Action1 bundleCallback, VoidCallback2 destroyCallback) {
        // Both callbacks are handed to the base subscribe in this order.
        subscribe(bundleCallback, destroyCallback);
    }

    public final String menuTitle(String title) {
        // Used both for the menu item and when restyling the toolbar text, so both show the same
        // title.
        return wrapTitle(title);
    }

    // The names the page's callback classes call; each forwards to the handler above.

    public static void initEditor(NewAlbumSelectFrameAct act, Bundle bundle) {
        // Entry for the bundle callback: sets up the screen and starts loading the video.
        setUp(act, bundle);
    }

    public static void releaseRetriever(NewAlbumSelectFrameAct act) {
        release(act);
    }

    public static void onPlayStateChanged(NewAlbumSelectFrameAct act, EventType2 state) {
        onStateChanged(act, state);
    }

    public static Boolean styleMenuTitle(NewAlbumSelectFrameAct act) {
        return styleMenuItems(act);
    }

    public static boolean onMenuItemClick(NewAlbumSelectFrameAct act, MenuItem menuItem) {
        // Entry for the menu click listener; returns true once the save has started.
        return handleSaveClick(act, menuItem);
    }

    public static void finishWithResult(NewAlbumSelectFrameAct act, String path) {
        onCoverSaved(act, path);
    }

    public static void onSaveFailed(NewAlbumSelectFrameAct act, Throwable e) {
        onCoverSaveFailed(act, e);
    }

    public static void onVideoViewReady(NewAlbumSelectFrameAct act, VideoPlayerView2 view) {
        playIfResumed(act, view);
    }

    /**
     * Entry for the player's prepare event; hides cover and loading views.
     */
    public static void onPrepared(NewAlbumSelectFrameAct act, MediaPlayer player) {
        onPlayerPrepared(act, player);
    }

    public static void onLoadFailed(NewAlbumSelectFrameAct act, Throwable e) {
        onVideoLoadFailed(act, e);
    }

    /**
     * Entry for the seek and completion hooks; seeks back to the chosen startPosition.
     */
    public static void resumeSeek(NewAlbumSelectFrameAct act) {
        resetToStart(act);
    }
}
