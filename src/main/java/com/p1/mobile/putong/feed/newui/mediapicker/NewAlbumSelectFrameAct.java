/*
 * Lets the user scrub through a video and save the frame currently shown as a cover image. On
 * creation it reads the post from the intent. Then, on the IO scheduler, it soft-transcodes the
 * video into a timestamped cache mp4; when that finishes it sets up duration info, a frame cache
 * folder and a frame retriever. onVideoReady then sizes a horizontal strip of thumbnails, wires
 * the scrub view and builds a preview player that holds still on the chosen position. Confirming
 * writes the preview's texture bitmap beside the source file and returns its path as the activity
 * result.
 */
package com.p1.mobile.putong.feed.newui.mediapicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearLayoutManager;

import com.talvetra.moment.mediautils.VideoDataRetrieverBySoft;
import com.p1.mobile.putong.feed.newui.camera.ReloadSoAct;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;

import app.model.AlbumTitleView;
import app.model.AppContextHolder;
import app.model.PutongApp;
import app.model.CollectionUtil;
import l.CommonRes;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import app.model.DefaultHolder;
import app.model.ErrorTrace;
import l.FeedPost;
import l.FeedRes;
import l.FrameCellView;
import l.FrameExtractor;
import l.FrameScrubView;
import l.FrameSelectLayout;
import l.FrameThumbBinder;
import app.model.HeaderView;
import l.ImageMixinFactory;
import app.model.EventType2;
import l.LocalPlayer;
import app.model.MediaItem;
import app.model.MediaRecyclerView;
import app.model.MediaSource;
import l.Md5Utils;
import l.MenuTextView;
import l.SoftVideoTranscoder;
import l.TimeSpan;
import app.model.TimeUtil;
import l.TranscodeEvents;
import app.model.UiHandler;
import app.model.VideoPlayer;
import l.VideoSize;
import l.VideoTranscoder;
import app.model.VideoView;
import app.model.ViewAdapter;
import l.ViewImageMixin;
import app.model.ViewUtils;
import rx.Emitter;
import rx.Observable;
import app.model.ObserveOnIoMapper;
import app.model.ResultSubscriber;
public class NewAlbumSelectFrameAct extends ReloadSoAct {
    /**
     * Thumbnail strip width: the screen width minus edgePadding on both sides, set in
     * onVideoReady.
     */
    private int totalWidth;
    /**
     * Width that the scrub position is divided by to map pixels to time; it equals totalWidth
     * capped at the screen width.
     */
    private int visibleWidth;
    private FrameAdapter frameAdapter;
    private HeaderView coverView;
    /**
     * Left inset of the scrubber and width of the adapter's header cell, both equal to
     * edgePadding.
     */
    private int startOffset;
    public MediaRecyclerView frameList;
    public FrameLayout timelineContainer;
    public AlbumTitleView timeText;
    public FrameSelectLayout rootView;
    public FrameScrubView scrubView;
    FeedPost mediaItem;
    /**
     * Number of thumbnail cells, ceil(totalWidth / itemWidth); the adapter adds one header cell on
     * top.
     */
    int frameCount;
    LocalPlayer playerController;
    File frameDir;
    TimeSpan videoInfo;
    String cacheKey;
    /**
     * Original video path, kept before prepareVideo points mediaItem.path at the transcoded copy;
     * the saved cover goes into this file's folder.
     */
    private String sourcePath;
    VideoDataRetrieverBySoft frameRetriever;
    private VideoView previewView;
    /**
     * Selected time in milliseconds, updated by scrubbing and used by every seek.
     */
    private long currentPositionMs = 0L;
    final int frameSize = DisplayUtils.dp(56.0F);
    private final int edgePadding = DisplayUtils.dp(20.0F);
    private final int smallMargin = DisplayUtils.dp(4.0F);
    private int evenItemColor = Color.parseColor("#EEEFF1");
    private int oddItemColor = Color.parseColor("#F6F7F8");
    /**
     * Clamp limit for seeking: first the post's duration, then replaced by the player's own
     * duration once it is prepared.
     */
    private float durationMs = 0.0F;
    private int itemWidth = DisplayUtils.dp(32.0F);
    private int coverWidth = 0;
    /**
     * True after the first playing callback; later playing callbacks pause instead of seeking, and
     * a stop clears it.
     */
    boolean hasStarted = false;

    public NewAlbumSelectFrameAct() {
        this.reloadSoEnabled = true;
        // initPage and releasePlayer are registered as the paired lifecycle callbacks, for setup
        // and cleanup respectively.
        this.addLifecycleCallbacks(bundle -> initPage(), () -> releasePlayer());
        Observable lifecycle = this.lifecycle();
        String trace = ErrorTrace.trace(new Exception());
        // Each lifecycle event is routed to onLifecycleChanged; the captured trace is handed to
        // the subscriber along with it.
        lifecycle.subscribe(new ResultSubscriber(trace, state -> onLifecycleChanged((EventType2) state)));
    }

    public static Intent createIntent(Context context, MediaItem mediaItem) {
        Intent intent = new Intent(context, NewAlbumSelectFrameAct.class);
        // Stored under "media"; onCreateContent reads the same key back as a serialized FeedPost.
        intent.putExtra("media", mediaItem);
        return intent;
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        this.mediaItem = (FeedPost) this.getIntent().getSerializableExtra("media");
        // Finish is requested when the extra is absent.
        if (this.mediaItem == null) {
            this.finish();
        }

        this.setSwipeBackEnabled(false);
        super.onCreateContent(bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The single confirm item; 2 is SHOW_AS_ACTION_ALWAYS, so it stays on the toolbar rather
        // than in the overflow menu.
        menu.add(this.menuTitle(this.getString(FeedRes.string.action_confirm))).setOnMenuItemClickListener(item -> exportFrame(item)).setShowAsAction(2);
        // Menu views only exist after layout, so styling is deferred to the next pre-draw pass.
        ViewUtils.onPreDraw(this.findViewById(android.R.id.content), () -> styleMenuItems());
        super.refreshMenu();
        return true;
    }

    private boolean exportFrame(MenuItem item) {
        // Disabled at once so that repeated taps cannot start a second save while the first one
        // runs.
        item.setEnabled(false);
        this.getActivity().showLoading(this.getActivity().getString(FeedRes.string.loading));
        // The fromCallable lambda cannot throw checked exceptions, so sneakyThrow passes them
        // unchanged to the subscriber's error branch.
        Observable saving = Observable.fromCallable(() -> {
            try {
                return saveCoverBitmap();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
        Observable scheduled = (Observable) ObserveOnIoMapper.instance.call(saving);
        String trace = ErrorTrace.trace(new Exception());
        // On success the path becomes the result; on failure the loading dialog is hidden and the
        // page closes with no result set.
        scheduled.subscribe(new ResultSubscriber(trace, path -> onFrameSaved((String) path), error -> {
            this.activity.hideLoading();
            this.finish();
        }));
        return true;
    }

    @Override
    public final void refreshMenu() {
        ViewUtils.onPreDraw(this.findViewById(android.R.id.content), () -> styleMenuItems());
        super.refreshMenu();
    }

    private String saveCoverBitmap() throws Exception {
        PutongApp.tracker.logEvent(true, "cover_page.complete.click", false, new Object[0]);
        // The target is the source folder plus the current millis and ".jpg", next to the original
        // video rather than the transcoded cache copy.
        String targetFilePath = (new File(this.sourcePath)).getParentFile().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // Captures whatever frame the paused preview texture shows now, so the saved image matches
        // the scrubbed position.
        Bitmap bitmap = this.previewView.textureView.getBitmap();
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(new File(targetFilePath));
            bitmap.compress(Bitmap.CompressFormat.PNG, 95, out);
            out.flush();
            // Syncing the descriptor forces the bytes to storage before the path is handed back.
            out.getFD().sync();
        } catch (IOException e) {
            // Write failures are reported and rethrown, so no path is returned for a failed write.
            AppContextHolder.errors.report(e);
            throw e;
        } catch (OutOfMemoryError e) {
            AppContextHolder.errors.report(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    AppContextHolder.errors.report(e);
                }
            }

            // The bitmap is recycled in every outcome, since it is not used after this method.
            bitmap.recycle();
        }

        return targetFilePath;
    }

    public static String formatTime(long millis) {
        // Rounds to the nearest second, with exactly 500 ms rounding down: 1,500 ms gives 1 s, and
        // 1,501 ms gives 2 s.
        long seconds = millis / 1000L + (millis % 1000L > 500L ? 1L : 0L);
        // Only the seconds within the minute are kept, and the minutes field is always "00":
        // 61,600 ms rounds to 62 s and shows "00:02".
        seconds %= 60L;
        return "00:" + (seconds >= 10L ? seconds : "0" + seconds);
    }

    final void seekToCurrent() {
        LocalPlayer player = this.playerController;
        // Narrowed to int because MediaPlayer.seekTo takes milliseconds as an int.
        int time = (int) this.currentPositionMs;
        // Seeking before the player is prepared is skipped; the onPlaying and completion callbacks
        // call this method again later.
        if (player.mediaPlayer != null && player.prepared) {
            player.mediaPlayer.seekTo(time);
        }

    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup group) {
        View inflate = inflater.inflate(FeedRes.layout.act_new_album_select_frame, group, false);
        this.rootView = (FrameSelectLayout) inflate;
        ViewGroup root = (ViewGroup) inflate;
        // Views are found by child position, so this depends on the layout's order: timeline
        // container, time label, then a group holding the thumbnail list and the scrub overlay.
        this.timelineContainer = (FrameLayout) root.getChildAt(0);
        this.timeText = (AlbumTitleView) root.getChildAt(1);
        this.frameList = (MediaRecyclerView) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        this.scrubView = (FrameScrubView) ((ViewGroup) root.getChildAt(2)).getChildAt(1);
        return inflate;
    }

    private void initPage() {
        this.setTitle(FeedRes.string.select_frame_title);
        ((Toolbar) this.findViewById(CommonRes.id.toolbar)).setTitleTextAppearance(this, FeedRes.style.toolbar_title);
        this.getActivity().showLoading(this.getActivity().getString(FeedRes.string.loading));
        // The scrubber stays hidden until the transcoded video is ready.
        ViewUtils.setVisible(this.scrubView, false);
        // prepareVideo signals through the emitter, and ObserveOnIoMapper moves the work to the IO
        // scheduler; a transcode error hides loading and closes the page.
        Observable preparing = Observable.create(emitter -> prepareVideo((Emitter) emitter));
        Observable scheduled = (Observable) ObserveOnIoMapper.instance.call(preparing);
        String trace = ErrorTrace.trace(new Exception());
        scheduled.subscribe(new ResultSubscriber(trace, result -> onVideoReady(), error -> {
            this.activity.hideLoading();
            this.finish();
        }));
    }

    private void releasePlayer() {
        if (this.playerController != null) {
            this.playerController.release(false);
        }
        // The player is released directly, but the retriever's release is queued through
        // UiHandler.execute, as are the thumbnail loads that read from it.
        UiHandler.execute(new Runnable() {
            @Override
            public final void run() {
                if (NewAlbumSelectFrameAct.this.frameRetriever != null) {
                    NewAlbumSelectFrameAct.this.frameRetriever.release();
                }
            }
        });
    }

    private void onLifecycleChanged(EventType2 state) {
        // Only the resume event is handled, and only once onVideoReady has created the preview.
        if (state == EventType2.RESUMED && this.previewView != null) {
            if (this.hasStarted) {
                // Playback was already running, so it only returns to the chosen position.
                this.seekToCurrent();
            } else {
                // Otherwise playback restarts, and the scrubber handle goes back to its left edge
                // with a fresh gesture detector; currentPositionMs keeps its last value.
                this.previewView.play(false);
                FrameScrubView scrub = this.scrubView;
                scrub.currentX = this.startOffset;
                scrub.invalidate();
                scrub.gestureDetector = new GestureDetector(new FrameScrubView.GestureListener(scrub));
            }
        }
    }

    private Boolean styleMenuItems() {
        // Keeps only the toolbar children that are MenuTextView and restyles each one.
        for (Object item : CollectionUtil.filter((Collection) ViewUtils.children((Toolbar) this.findViewById(CommonRes.id.toolbar)), view -> view instanceof MenuTextView)) {
            TextView textView = (TextView) item;
            textView.setText(this.menuTitle(this.getString(FeedRes.string.action_confirm)));
            textView.setTextColor(this.getResources().getColor(FeedRes.color.menu_text));
            textView.setTextSize(18.0F);
        }
        return true;
    }

    private void onFrameSaved(String path) {
        this.activity.hideLoading();
        Intent intent = new Intent();
        intent.putExtra("framePath", path);
        // -1 is RESULT_OK; the caller reads the saved file from the "framePath" extra.
        this.setResult(-1, intent);
        this.finish();
    }

    private void onScrubbed(Integer position) {
        // Maps the pixel position linearly onto the transcoded clip's duration: with visibleWidth
        // 1,000 and an 8,000 ms clip, position 250 gives 2,000 ms.
        this.currentPositionMs = (long) ((float) position.intValue() / this.visibleWidth * this.videoInfo.durationMs);
        // The label shows the time before the clamp below is applied.
        this.timeText.setText(formatTime(this.currentPositionMs));
        // Clamped to one millisecond before the end, so a seek never targets the end itself: with
        // durationMs 8,000, a time of 8,000 becomes 7,999.
        this.currentPositionMs = this.currentPositionMs >= this.durationMs ? (long) (this.durationMs - 1.0F) : this.currentPositionMs;
        this.seekToCurrent();
    }

    private void onPlayerPrepared(MediaPlayer player) {
        // Once the clip is loaded, the player's own duration replaces the post's duration as the
        // clamp limit.
        this.durationMs = player.getDuration();
        this.previewView.coverImage.setAlpha(0);
        this.previewView.playIcon.setAlpha(0.0F);
    }

    private void prepareVideo(final Emitter emitter) {
        // The original path is saved first because the finish callback overwrites mediaItem.path.
        this.sourcePath = this.mediaItem.path;
        VideoTranscoder transcoder = new SoftVideoTranscoder();
        transcoder.setEnabled(true);
        MediaSource source = new MediaSource();
        source.info = TimeUtil.parseMedia(this.mediaItem.path);
        transcoder.setSource(source);
        // Each run writes a new file named by the current milliseconds in the cache directory.
        final String outputPath = TimeUtil.cacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
        transcoder.setListener(new TranscodeEvents.Listener() {
            @Override
            public final void onFinished() {
                // From here on, the preview and frame extraction read the transcoded file.
                NewAlbumSelectFrameAct.this.mediaItem.path = outputPath;
                NewAlbumSelectFrameAct.this.videoInfo = new TimeSpan(outputPath);
                // The key hashes the new path plus the duration, and the path contains a
                // timestamp, so each transcode gets its own frame cache folder.
                NewAlbumSelectFrameAct.this.cacheKey = Md5Utils.md5(NewAlbumSelectFrameAct.this.mediaItem.path + NewAlbumSelectFrameAct.this.mediaItem.duration);
                NewAlbumSelectFrameAct.this.frameDir = TimeUtil.frameDir(NewAlbumSelectFrameAct.this.cacheKey);
                NewAlbumSelectFrameAct.this.frameRetriever = new VideoDataRetrieverBySoft();
                NewAlbumSelectFrameAct.this.frameRetriever.init(outputPath);
                // Only onNext is emitted, which triggers onVideoReady; onProgress does nothing.
                emitter.onNext(DefaultHolder.INSTANCE);
            }

            @Override
            public final void onProgress(float progress) {
            }
        });
        // Any transcode error fails the stream with the reported message, ending in the error
        // branch of initPage.
        transcoder.setErrorListener((what, extra, message) -> emitter.onError(new RuntimeException(message)));
        transcoder.start(outputPath);
    }

    private void onVideoReady() {
        ViewUtils.setVisible(this.scrubView, true);
        // Starts with the post's duration; onPlayerPrepared later replaces it with the player's.
        this.durationMs = this.mediaItem.duration;
        this.mediaItem.size = new VideoSize();
        this.timeText.setText(formatTime(this.currentPositionMs));
        // a rotated video swaps width and height
        if (this.videoInfo.rotation != 90 && this.videoInfo.rotation != 270) {
            this.mediaItem.size.width = this.videoInfo.width;
            this.mediaItem.size.height = this.videoInfo.height;
        } else {
            this.mediaItem.size.width = this.videoInfo.height;
            this.mediaItem.size.height = this.videoInfo.width;
        }
        // Example: a 1,080 px screen with 60 px padding and 96 px cells gives totalWidth 960 and
        // frameCount ceil(960 / 96) = 10.
        this.totalWidth = ViewUtils.screenWidth() - this.edgePadding * 2;
        this.visibleWidth = this.totalWidth;
        this.frameCount = (int) Math.ceil((float) this.totalWidth / this.itemWidth);
        // Caps visibleWidth at the screen width.
        this.visibleWidth = this.visibleWidth > ViewUtils.screenWidth() ? ViewUtils.screenWidth() : this.visibleWidth;
        this.startOffset = this.edgePadding;
        this.coverWidth = this.startOffset;
        FrameScrubView scrub = this.scrubView;
        int start = this.startOffset;
        int visible = this.visibleWidth;
        int total = this.totalWidth;
        scrub.scrollListener = position -> onScrubbed((Integer) position);
        scrub.minX = start;
        scrub.currentX = start;
        // The handle moves from startOffset to startOffset plus the smaller of the total and
        // visible widths, the same span that onScrubbed divides by.
        scrub.maxX = start + (total <= visible ? total : visible);
        scrub.framePaint.setColor(scrub.getResources().getColor(FeedRes.color.scrub_frame));
        scrub.invalidate();
        scrub.gestureDetector = new GestureDetector(new FrameScrubView.GestureListener(scrub));
        this.frameAdapter = new FrameAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this.activity);
        // 0 is LinearLayoutManager.HORIZONTAL, so thumbnails run left to right.
        manager.setOrientation(0);
        ViewGroup container = this.timelineContainer;
        this.playerController = new LocalPlayer();
        // When playback completes, the player jumps back to the selected position.
        this.playerController.completionListener = () -> seekToCurrent();
        this.playerController.preparedListener = player -> onPlayerPrepared((MediaPlayer) player);
        final VideoView preview = new VideoView(this.activity);
        preview.setProgressBarsEnabled(false);
        preview.setBackgroundColor(this.getResources().getColor(FeedRes.color.preview_background));
        preview.setPlayer(this.playerController);
        container.addView(preview);
        preview.setVideo(this.mediaItem);
        // The cover and play icon are made transparent so that only video frames show;
        // onFirstFrame also hides them.
        preview.coverImage.setAlpha(0.0F);
        preview.playIcon.setAlpha(0.0F);
        preview.listeners.add(new VideoPlayer.Listener() {
            @Override
            public final void onFirstFrame() {
                ViewUtils.setVisible(preview.playIcon, false);
                ViewUtils.setVisible(preview.coverImage, false);
            }

            @Override
            public final void onPlaying(int state) {
                // The first playing event seeks to the chosen time, and any later one pauses, so
                // the preview holds a still frame.
                if (!NewAlbumSelectFrameAct.this.hasStarted) {
                    NewAlbumSelectFrameAct.this.seekToCurrent();
                } else {
                    NewAlbumSelectFrameAct.this.playerController.pause();
                }
                NewAlbumSelectFrameAct.this.hasStarted = true;
            }

            @Override
            public final void onStopped() {
                NewAlbumSelectFrameAct.this.hasStarted = false;
            }
        });
        // Posted so that playback begins after the view is attached, and only if the page is still
        // resumed; otherwise the resume handler starts it.
        preview.post(() -> {
            if (this.lifecycleState() == EventType2.RESUMED) {
                preview.play(false);
            }
        });
        // Touches go to the scrub view, not to the preview or its play icon.
        ViewUtils.setTouchable(preview, false);
        ViewUtils.setTouchable(preview.playIcon, false);
        this.previewView = preview;
        this.frameList.setLayoutManager(manager);
        this.frameList.setAdapter(this.frameAdapter);
        this.activity.hideLoading();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts the
        // rethrow; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Position 0 is a spacer header as wide as startOffset, and positions 1 to frameCount are
     * thumbnail cells.
     */
    final class FrameAdapter extends ViewAdapter {
        private final int headerType;
        private final int itemType;

        FrameAdapter() {
            this.headerType = 0;
            this.itemType = 1;
        }

        @Override
        public final Object getItem(int integer) {
            // Items carry no data; each cell derives its frame time from its position.
            return "";
        }

        @Override
        public final int getCount() {
            return NewAlbumSelectFrameAct.this.frameCount + 1;
        }

        @Override
        public final void bindView(View view, Object item, int type, final int position) {
            if (type == this.headerType) {
                NewAlbumSelectFrameAct.this.coverView.setTag(Integer.valueOf(position));
            } else {
                final FrameCellView holder = (FrameCellView) view;
                // Backgrounds alternate by position parity.
                holder.setBackgroundColor(position % 2 == 0 ? NewAlbumSelectFrameAct.this.evenItemColor : NewAlbumSelectFrameAct.this.oddItemColor);
                FrameLayout.LayoutParams param;
                // The last cell is checked first, so with a single frame that cell gets only the
                // right-hand rounding.
                if (position == this.getCount() - 1) {
                    ((ViewImageMixin) holder.image.mixin).setRoundParams(new ImageMixinFactory().corners(0.0F, NewAlbumSelectFrameAct.this.smallMargin, NewAlbumSelectFrameAct.this.smallMargin, 0.0F));
                    // The last cell takes the remaining width: visibleWidth 1,000 with 96 px cells
                    // gives frameCount 11 and a last width of 1,000 − 96 × 10 = 40.
                    param = new FrameLayout.LayoutParams(NewAlbumSelectFrameAct.this.visibleWidth - NewAlbumSelectFrameAct.this.itemWidth * (NewAlbumSelectFrameAct.this.frameCount + 1 - 2), NewAlbumSelectFrameAct.this.frameSize);
                } else if (position == 1) {
                    ((ViewImageMixin) holder.image.mixin).setRoundParams(new ImageMixinFactory().corners(NewAlbumSelectFrameAct.this.smallMargin, 0.0F, 0.0F, NewAlbumSelectFrameAct.this.smallMargin));
                    param = new FrameLayout.LayoutParams(NewAlbumSelectFrameAct.this.itemWidth, NewAlbumSelectFrameAct.this.frameSize);
                } else {
                    param = new FrameLayout.LayoutParams(NewAlbumSelectFrameAct.this.itemWidth, NewAlbumSelectFrameAct.this.frameSize);
                }

                holder.setLayoutParams(param);
                holder.setTag(position);
                final Integer integer = position;
                // Frame loading runs as a UiHandler task keyed by the holder's hash code.
                UiHandler.execute(new UiHandler.Task() {
                    @Override
                    public final String key() {
                        return String.valueOf(holder.hashCode());
                    }

                    @Override
                    public final void run() {
                        // Skips the work if the holder has since been rebound to another position.
                        if (holder.getTag() == integer) {
                            // frame time in microseconds
                            long timeUs = (long) ((integer - 1.0F) / NewAlbumSelectFrameAct.this.frameCount * NewAlbumSelectFrameAct.this.videoInfo.durationMs) * 1000L;
                            // For cell 3 of 10 on an 8,000 ms clip: 2 / 10 × 8,000 = 1,600 ms,
                            // stored as 1,600,000 and cached as 1600000.jpeg; the milliseconds are
                            // truncated before scaling.
                            File thumbFile = new File(NewAlbumSelectFrameAct.this.frameDir, timeUs + ".jpeg");
                            String thumbPath;
                            // A file cached by an earlier bind is reused without decoding.
                            if (thumbFile.exists()) {
                                thumbPath = thumbFile.getAbsolutePath();
                            } else {
                                Bitmap frame = NewAlbumSelectFrameAct.this.frameRetriever.getFrameAtTime(timeUs);
                                if (frame != null) {
                                    // Decoded frames are saved rotated by the clip's rotation and
                                    // scaled to frameSize.
                                    thumbPath = TimeUtil.saveBitmap(frame, thumbFile, NewAlbumSelectFrameAct.this.videoInfo.rotation, NewAlbumSelectFrameAct.this.frameSize);
                                } else {
                                    // If the retriever returns no bitmap, FrameExtractor is given
                                    // the time in milliseconds and the device check instead.
                                    thumbPath = FrameExtractor.extract(thumbFile.getAbsolutePath(), NewAlbumSelectFrameAct.this.mediaItem.path, (int) (timeUs / 1000L), DeviceCheck.current());
                                }
                            }

                            // Checked again after the slow decode; an empty path means extraction
                            // failed, so nothing is bound.
                            if (holder.getTag() == integer && !TextUtils.isEmpty(thumbPath)) {
                                UiHandler.post(new FrameThumbBinder(holder, integer, thumbPath));
                            }

                        }
                    }
                });
            }
        }

        @Override
        public final View createView(ViewGroup viewGroup, int type) {
            if (type == this.headerType) {
                NewAlbumSelectFrameAct.this.coverView = new HeaderView(NewAlbumSelectFrameAct.this.activity);
                // The header spacer is coverWidth wide, equal to the scrubber's minX, so the first
                // thumbnail starts where the handle's range begins.
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(NewAlbumSelectFrameAct.this.coverWidth, NewAlbumSelectFrameAct.this.frameSize);
                NewAlbumSelectFrameAct.this.coverView.setLayoutParams(param);
                return NewAlbumSelectFrameAct.this.coverView;
            } else {
                return new FrameCellView(NewAlbumSelectFrameAct.this.activity);
            }
        }

        @Override
        public final int getItemViewType(int position) {
            // Only position 0 uses the header type.
            return position == 0 ? this.headerType : this.itemType;
        }
    }
}
