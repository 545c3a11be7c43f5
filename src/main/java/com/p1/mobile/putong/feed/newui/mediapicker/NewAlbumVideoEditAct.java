/*
 * Shows a video trimming screen where the user picks a time range of at most 15 seconds on a
 * horizontal strip of frame thumbnails, while a looping player previews the selection on a
 * TextureView. The constructor subscribes to page states and to a subject of thumbnails to load.
 * initEditor builds the edit session, clip, track and player from the "media" extra. The first
 * callback given to setLifecycleCallbacks runs setupToolbar, which runs initVideoResources and
 * then onVideoReady to size the preview, derive the pixel/millisecond geometry and wire up the
 * adapter and range view. Scroll stops and range seeks go through updateClip, which turns pixel
 * offsets into startMs and endMs; the complete button forwards that range to VideoEditAct.
 */
package com.p1.mobile.putong.feed.newui.mediapicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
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

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.talvetra.moment.mediautils.VideoDataRetrieverBySoft;
import com.p1.mobile.putong.feed.newui.camera.ReloadSoAct;
import com.p1.mobile.putong.feed.newui.camera.VideoEditAct;
import com.p1.mobile.putong.feed.newui.camera.momosdk.Video;

import java.io.File;

import app.model.PutongApp;
import app.model.ErrorTrace;
import l.Md5Utils;
import app.model.DeviceCheck;
import app.model.TimeUtil;
import l.TimeSpan;
import app.model.UiHandler;
import app.model.EventType2;
import l.FeedPost;
import app.model.MediaItem;
import app.model.CollectionUtils;
import app.model.ViewUtils;
import app.model.DisplayUtils;
import app.model.CloseEvent;
import app.model.AlbumTitleView;
import app.model.MediaRecyclerView;
import app.model.HeaderView;
import l.ClipRangeView;
import l.CommonR;
import l.EditRootLayout;
import l.FeedR;
import l.FrameExtractor;
import l.MediaSize;
import l.PlaybackCallbacks;
import l.SimpleRecyclerAdapter;
import l.ThumbnailView;
import l.VideoClip;
import l.VideoEditSession;
import l.VideoMetaUtil;
import app.model.VideoPlayer;
import l.VideoPlayerImpl;
import l.VideoTrack;
import app.model.fNL;
import app.model.fRh;
import l.u131u3bf;
import l.u131u43e;
import l.u140u140;
import l.u25f;
import app.model.ObserveOnIoMapper;
import app.model.ResultSubscriber;
/**
 * Registers itself as the player's progress listener, so playback progress arrives in
 * onProgressChanged to move the range view's pointer.
 */
public class NewAlbumVideoEditAct extends ReloadSoAct implements PlaybackCallbacks.ProgressListener {

    public EditRootLayout rootView;
    public TextureView previewView;
    public AlbumTitleView durationText;
    public MediaRecyclerView thumbList;
    public ClipRangeView pointerView;
    private MenuItem completeItem;

    private String videoPath;
    private String frameDirPath;
    File frameDir;
    private VideoPlayer player;
    private VideoEditSession editSession;
    private VideoClip clip;
    FeedPost media;
    private boolean isPlaying = false;
    private long startMs = 0L;
    private long endMs = 0L;
    /**
     * Longest selectable span, in milliseconds; the timeline is scaled so that this span is
     * exactly dp(270) pixels wide.
     */
    private int maxDuration = 15000; //15s
    private int minDuration = 3000; //3s
    private ThumbnailAdapter thumbAdapter;
    private HeaderView firstThumb;
    private HeaderView lastThumb;
    /**
     * Milliseconds covered by one thumbnail cell of thumbWidth pixels; every pixel/time conversion
     * uses the ratio scaleFactor / thumbWidth.
     */
    float scaleFactor = 1500; // 多久取一帧图像
    /**
     * Passed as the leading values for the first body cell and the trailing values for the last
     * body cell's image hierarchy; middle cells get all zeros.
     */
    private final int edgePadding = DisplayUtils.dp(4.0F);
    final int thumbHeight = DisplayUtils.dp(56.0F);
    private int evenColor = Color.parseColor("#EEEFF1");
    private int oddColor = Color.parseColor("#F6F7F8");
    VideoDataRetrieverBySoft frameRetriever;
    TimeSpan videoInfo;
    private int[] videoSize;
    /**
     * Screen x positions, in pixels, of the selector's left and right edges; their difference
     * times scaleFactor / thumbWidth is the selected duration.
     */
    private int selectStart;
    private int selectEnd;
    private float videoDuration = 0;
    /**
     * Set in onVideoReady to dp(270) / 10, so that ten cells span maxDuration and each cell is
     * 1500 ms, matching scaleFactor.
     */
    private int thumbWidth = 0; //单个缩率图宽度，像素
    /**
     * Full strip width for the whole video (timelineWidth) and the same width capped at the screen
     * width (timelineVisibleWidth).
     */
    private int timelineVisibleWidth;
    private int timelineWidth;

    /**
     * Carries (adapter position, view) pairs from bindItem to loadThumbAsync, so that frame
     * decoding happens outside the bind call.
     */
    private fRh<Pair<Integer, ThumbnailView>> thumbLoadSubject = fRh.ˊ();

    /**
     * Page state events drive the player through handlePlayerState, and each emitted thumbnail
     * pair is handled by loadThumbAsync.
     */
    public NewAlbumVideoEditAct(){
        bottomContainer=true;
        pageStates()
                .ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                        state -> handlePlayerState((EventType2) state)));
        setLifecycleCallbacks(bundle -> setupToolbar((Bundle) bundle), this::releaseRetrieverAsync);

        bindToPage(thumbLoadSubject).ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                pair -> loadThumbAsync((Pair<Integer, ThumbnailView>) pair)));
    }

    /**
     * initEditor reads the item back under the same "media" key, so both sides must use it.
     */
    public static Intent createIntent(Context context, MediaItem item) {
        Intent intent = new Intent(context, NewAlbumVideoEditAct.class);
        intent.putExtra("media", item);
        return intent;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // The casts below rely on the layout's child order: preview at 0, duration text at 1, and
        // at 2 a group holding the thumbnail list and the range view. Reordering the layout breaks
        // them.
        final View view = inflater.inflate(FeedR.layout.new_album_video_edit, parent, false);
        rootView = (EditRootLayout) view;
        ViewGroup rootView = (ViewGroup) view;

        previewView = (TextureView) rootView.getChildAt(0);
        durationText = (AlbumTitleView) rootView.getChildAt(1);
        thumbList = (MediaRecyclerView) ViewGroup.class.cast(rootView.getChildAt(2)).getChildAt(0);
        pointerView = (ClipRangeView) ViewGroup.class.cast(rootView.getChildAt(2)).getChildAt(1);

        previewView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
                // Keeps the surface buffer at the video's own pixel size rather than the view
                // size; videoSize stays null until onVideoReady has read the video's dimensions.
                if (videoSize != null) {
                    surface.setDefaultBufferSize(videoSize[0], videoSize[1]);
                }
                if(null != surface)
                    player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (videoSize != null) {
                    surface.setDefaultBufferSize(videoSize[0], videoSize[1]);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if(player != null) {
                    player.releaseSurface();
                }
                // Returning false tells TextureView not to release the SurfaceTexture itself once
                // this callback returns.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                if (videoSize != null) {
                    surface.setDefaultBufferSize(videoSize[0], videoSize[1]);
                }
            }
        });

        // Stays hidden until onVideoReady has set its bounds, listener and paints.
        ViewUtils.setVisible(pointerView,false);

        return view;
    }

    @Override
    public final void initEditor(Bundle savedInstanceState) {
        // Extra written by createIntent.
        media = (FeedPost) getIntent().getSerializableExtra("media");
        if (media == null) {
            finish();
        }
        // create session
        editSession = new VideoEditSession();
        editSession.path = TimeUtil.toLocalPath(media.uri);

        // new clip
        clip = new VideoClip(editSession.path, 0L, maxDuration);

        // create track
        final VideoTrack track = new VideoTrack();
        track.setClip(clip);
        editSession.track = track;

        // create player
        player = new VideoPlayerImpl();
        player.setProgressListener(this);
        // Looping makes the preview repeat the selected range until a new clip is set.
        player.setLooping(true);
        player.setMuted(false);

        player.setSession(editSession);

        setImmersive(false);

        // Initial selection end, capped at 15000 ms. For example, an 8000 ms video gives 8000 and
        // a 40000 ms video gives 15000.
        endMs = (media.duration > maxDuration) ? maxDuration : (int) media.duration;

        super.initEditor(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that handlePlayerState can enable it again after onCompleteClicked has disabled
        // it.
        completeItem = menu.add(menuText(getString(FeedR.string.complete)));
        completeItem
                .setOnMenuItemClickListener(this::onCompleteClicked);
        completeItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // restyle the toolbar's menu text once the content is laid out
        ViewUtils.runOnLayout(
                findViewById(android.R.id.content),
                this::tintToolbarTitles
        );
        super.applyWindowInsets();
        return true;
    }

    @Override
    public final void applyWindowInsets() {
        // Re-runs the menu text restyle after layout each time insets are applied, not only when
        // the menu is first created.
        ViewUtils.runOnLayout(findViewById(android.R.id.content), this::tintToolbarTitles);
        super.applyWindowInsets();
    }

    /**
     * Item 0 is a leading spacer, items 1..n are frame cells with n = ceil(videoDuration /
     * scaleFactor), and the last item is a trailing spacer. For example, a 7000 ms video gives n =
     * 5 and 7 items.
     */
    final class ThumbnailAdapter extends SimpleRecyclerAdapter {
        private final int headType = 0;
        private final int bodyType = 1;
        private final int tailType = 2;

        ThumbnailAdapter() {
        }

        @Override
        public int getDataCount() {
            return (int) Math.ceil(videoDuration / scaleFactor) + 2; // 两个空格
        }

        @Override
        public int getItemViewType(int position) {
            // The last index is count - 1; in the 7000 ms example that is 6, and index 0 is the
            // head.
            if (position == (int) Math.ceil(videoDuration / scaleFactor) + 2 - 1) {
                return tailType;
            } else if (position == 0) {
                return headType;
            } else {
                return bodyType;
            }
        }

        @Override
        public Object getItem(int position) {
            return String.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void bindItem(View convertView, Object item, int viewType, int position) {
            if (viewType == tailType) {
                // The tail spacer is screenWidth - selectEnd wide, so the strip can scroll until
                // the last frame's end meets the selector's right edge. updateClip triggers a
                // rebind when selectEnd changes this width.
                if (lastThumb.getLayoutParams().width != ViewUtils.screenWidth() - selectEnd) {
                    lastThumb.getLayoutParams().width = ViewUtils.screenWidth() - selectEnd;
                    lastThumb.setTag(position);
                }
            } else if (viewType == bodyType) {
                ThumbnailView bodyView = (ThumbnailView) convertView;

                // Alternating shades by position parity let neighbouring cells stay distinct
                // before their images load.
                bodyView.setBackgroundColor((position % 2 == 0) ? evenColor : oddColor);

                FrameLayout.LayoutParams bodyParams;
                // The last frame cell takes whatever timeline width remains after n - 1 full
                // cells. For example, with dp(270) = 810 px, a 7000 ms video has timelineWidth
                // 378, thumbWidth 81 and n = 5, so the cell is 378 - 81*4 = 54 px.
                if (position == (int) Math.ceil(videoDuration / scaleFactor) + 2 - 2) {
                    u140u140 hierarchy = bodyView.imageHolder.hierarchy;
                    if (hierarchy == null) {
                        throw new NullPointerException();
                    }
                    ((u131u3bf) hierarchy).ˏ(new u131u43e().ˎ(0, edgePadding, edgePadding, 0));
                    bodyParams = new FrameLayout.LayoutParams(timelineWidth - thumbWidth * (((int) Math.ceil(videoDuration / scaleFactor) + 2) - 3), thumbHeight);
                } else if (position == 1) {
                    u140u140 hierarchy = bodyView.imageHolder.hierarchy;
                    if (hierarchy == null) {
                        throw new NullPointerException();
                    }
                    ((u131u3bf) hierarchy).ˏ(new u131u43e().ˎ(edgePadding, 0, 0, edgePadding));
                    bodyParams = new FrameLayout.LayoutParams(thumbWidth, thumbHeight);
                } else {
                    u140u140 hierarchy = bodyView.imageHolder.hierarchy;
                    if (hierarchy == null) {
                        throw new NullPointerException();
                    }
                    ((u131u3bf) hierarchy).ˏ(new u131u43e().ˎ(0, 0, 0, 0));
                    bodyParams = new FrameLayout.LayoutParams(thumbWidth, thumbHeight);
                }

                bodyView.setLayoutParams(bodyParams);
                // The position tag lets loadThumbAsync detect a recycled view and lets updateClip
                // find the first visible view with findViewWithTag.
                bodyView.setTag(position);

                // Hands the cell to the subject; the frame is loaded later by loadThumbAsync.
                thumbLoadSubject.ˋ(new Pair<>(position, bodyView));
            }
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            if (viewType == tailType) {
                // Kept in a field so updateClip and bindItem can compare its width against
                // screenWidth - selectEnd.
                lastThumb = new HeaderView(baseAct);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewUtils.screenWidth() - selectEnd, thumbHeight);
                lastThumb.setLayoutParams(params);
                return lastThumb;
            } else if (viewType == headType) {
                firstThumb = new HeaderView(baseAct);
                // A full-screen-wide leading spacer; updateClip treats screenWidth plus this
                // view's window x as the place where frame 1 begins.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewUtils.screenWidth(), thumbHeight);
                firstThumb.setLayoutParams(params);
                firstThumb.setTag(0);
                return firstThumb;
            } else {
                return new ThumbnailView(baseAct);
            }
        }
    }

    /**
     * Derives startMs and endMs from the strip's scroll position and the selector edges, then
     * replays the new clip. It finds the first visible item's view by its tag and reads its window
     * x. If that item is the head spacer, frames begin at screenWidth + x; otherwise frame 1
     * begins (first - 1) * thumbWidth to the left of x. The pixel distance from there to
     * selectStart is scaled by scaleFactor / thumbWidth.
     */
    final void updateClip() {

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) thumbList.getLayoutManager();
        int firstVisibaleItem = linearLayoutManager.ͺ();
        View firstView = thumbList.findViewWithTag(firstVisibaleItem);

        int[] location = new int[2];
        int offsetX = selectStart;

        firstView.getLocationInWindow(location);
        if (firstVisibaleItem == 0) {
            // The selector's left edge lies before the first frame, so the layout manager gets
            // item 0 with offset selectStart - screenWidth, and viewscroll below stays 0.
            if (selectStart < ViewUtils.screenWidth() + location[0]) {
                linearLayoutManager.ˏ(0, selectStart - ViewUtils.screenWidth());
            } else {
                // Otherwise the selector's right limit is measured from where the frames begin
                // rather than from selectStart.
                offsetX = ViewUtils.screenWidth() + location[0];
            }
        }
        // The right handle may not pass the screen edge or the end of the visible timeline
        // measured from offsetX.
        pointerView.maxRight = (offsetX + timelineVisibleWidth > ViewUtils.screenWidth()) ? ViewUtils.screenWidth() : offsetX + timelineVisibleWidth;

        // A rebind makes bindItem resize the tail spacer to the new selectEnd.
        if (lastThumb != null && lastThumb.getLayoutParams().width != ViewUtils.screenWidth() - selectEnd) {
            thumbAdapter.notifyDataSetChanged();
        }
        int viewscroll = 0;
        if (firstVisibaleItem == 0) {
            viewscroll = (selectStart < ViewUtils.screenWidth() + location[0]) ? 0 : selectStart - ViewUtils.screenWidth() - location[0];
        } else {
            // Example: thumbWidth 81, first visible item 3 at x = -20 and selectStart 48 give 48 +
            // 162 + 20 = 230 px, so startMs = 230*1500/81 = 4259. A selection 810 px wide adds
            // 15000 ms.
            viewscroll = selectStart + (firstVisibaleItem - 1) * thumbWidth - location[0];
        }
        startMs = (long) ((viewscroll) * scaleFactor / thumbWidth);
        endMs = startMs + (long) ((selectEnd - selectStart) * scaleFactor / thumbWidth);
        durationText.setText(formatTime(endMs - startMs));

        clip = new VideoClip(editSession.path, startMs, endMs);
        editSession.track.setClip(clip);
        // The player gets the single new clip and restarts, so the preview begins at the new
        // startMs; the pointer is reset to the left edge to match.
        player.updateClips(CollectionUtils.listOf(new VideoClip[]{clip}), null, 0L, true);
        player.restart();

        pointerView.setPointIndex(0);
        pointerView.pointerEnabled = true;

    }

    /**
     * Prints only the seconds field, modulo 60 and truncated, after a fixed "00:". For example,
     * 4259 gives "00:04" and 15000 gives "00:15".
     */
    public static String formatTime(long millisec) {
        long ss = millisec / 1000 % 60;
        return "00:" + (ss >= 10 ? ss : ("0" + ss));
    }

    /**
     * Scales the playback fraction to the selection's pixel width; for example, 0.5 over an 810 px
     * selection puts the pointer at index 405.
     */
    @Override
    public final void onProgressChanged(float progress) {
        final int numOfProgress = (selectEnd - selectStart);
        pointerView.setPointIndex((int) (progress * numOfProgress));
    }

    /**
     * RESUME resumes playback only once initVideoResources has set videoInfo, and it re-enables
     * the complete item. DESTROY releases the player and sets it to null, which the null checks
     * elsewhere rely on.
     */
    private void handlePlayerState(EventType2 pageState) {
        if (pageState == EventType2.RESUME) {
            if (player != null && videoInfo != null) {
                player.resume();
            }
            if (completeItem != null) {
                completeItem.setEnabled(true);
            }
        } else if (pageState == EventType2.PAUSE) {
            isPlaying = false;
            if (player != null) {
                player.pause();
            }
        } else if (pageState == EventType2.DESTROY) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    /**
     * After the toolbar setup, initVideoResources is wrapped with fNL and ObserveOnIoMapper.
     * Success goes to onVideoReady and an error goes to onLoadError, which closes the screen.
     */
    private void setupToolbar(final Bundle savedInstanceState) {
        this.setTitle(FeedR.string.edit_video_title);
        final Toolbar toolbar = (Toolbar) this.findViewById(CommonR.id.toolbar);
        toolbar.setTitleTextAppearance(this, FeedR.style.toolbar_title);
        this.act().setBackText(this.act().getString(FeedR.string.back));
        ((fNL) ObserveOnIoMapper.instance.call(fNL.ˏ(this::initVideoResources)))
                .ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                        event -> onVideoReady((CloseEvent) event),
                        error -> onLoadError((Throwable) error)));
    }

    /**
     * 释放解码器
     */
    private void releaseRetrieverAsync() {
        // The release is handed to UiHandler.runInBackground; the retriever may still be null if
        // initVideoResources never ran.
        UiHandler.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (frameRetriever != null) {
                    frameRetriever.release();
                }
            }
        });
    }

    /**
     * Loads the frame image for one cell, keyed by the view's hash code. The tag is checked both
     * before and after decoding, so a view rebound to another position in the meantime is never
     * given a stale frame.
     */
    private void loadThumbAsync(final Pair<Integer, ThumbnailView> pair) {
        UiHandler.runInBackground(new UiHandler.KeyedTask() {
            @Override
            public String key() {
                return String.valueOf(pair.second.hashCode());
            }

            @Override
            public void run() {
                if (!pair.first.equals(pair.second.getTag())) {
                    return;
                }
                // The cell's start time times 1000. For example, position 3 gives 1500*2*1000 =
                // 3000000, cached as "3000000.jpeg"; FrameExtractor is given this value divided by
                // 1000, i.e. 3000.
                long frameTime = (long) scaleFactor * (pair.first - 1) * 1000L;
                final File frameFile = new File(frameDir, frameTime + ".jpeg");
                String imagePath;
                // Frames already saved in frameDir are reused, so scrolling back does not decode
                // them again.
                if (frameFile.exists()) {
                    imagePath = frameFile.getAbsolutePath();
                } else {
                    final Bitmap frame = frameRetriever.getFrameAtTime(frameTime);
                    if (null != frame) {
                        imagePath = TimeUtil.saveFrame(frame, frameFile, videoInfo.rotation, thumbHeight);
                    } else {
                        // Used only when the retriever returns no bitmap; an empty result leaves
                        // the cell without an image.
                        imagePath = FrameExtractor.extract(frameFile.getAbsolutePath(), media.uri, (int) (frameTime/1000), DeviceCheck.isLowEnd());
                    }
                }
                if (!pair.first.equals(pair.second.getTag())) {
                    return;
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    final String finalImagePath = imagePath;
                    UiHandler.postToUi(() -> pair.second.loadImage(finalImagePath));
                }
            }
        });
    }

    /**
     * A seek commits the new edges and recomputes the clip. Any other range change only previews
     * the duration text; for example, 405 px gives 405*1500/81 = 7500 ms, shown as "00:07".
     */
    private void onClipChanged(Integer start, Integer end, Boolean isSeek) {
        if (isSeek) {
            selectStart = start;
            selectEnd = end;
            updateClip();

        } else {
            durationText.setText(formatTime((long) ((end - start) * scaleFactor / thumbWidth)));
        }
    }

    /**
     * Posted to the UI queue, so by the time it runs the screen may be finishing or DESTROY may
     * already have cleared the player.
     */
    private void resumePlayer() {
        if (act() != null && !act().isFinishing()) {
            if (player != null) {
                player.resume();
            }
        }
    }

    /**
     * Sets the complete label, colour and size on each toolbar child for which isMarkerView holds.
     */
    private Boolean tintToolbarTitles() {
        for (Object child : CollectionUtils.filter(ViewUtils.children((Toolbar) findViewById(CommonR.id.toolbar)),
                view -> isMarkerView((View) view))) {
            TextView tv = (TextView) child;
            tv.setText(menuText(getResources().getString(FeedR.string.complete)));
            tv.setTextColor(getResources().getColor(FeedR.color.menu_text));
            tv.setTextSize(18);
        }
        return true;
    }

    private static Boolean isMarkerView(View v) {
        return v instanceof u25f;
    }

    /**
     * The cache folder name is an MD5 of the uri and duration together, so each video gets its own
     * set of cached frames. videoInfo is set here, which handlePlayerState checks before resuming.
     */
    private CloseEvent initVideoResources() {
        videoPath = TimeUtil.toLocalPath(media.uri);
        videoInfo = new TimeSpan(videoPath);
        frameDirPath = Md5Utils.md5(media.uri + media.duration);
        frameDir = TimeUtil.ensureDir(frameDirPath);

        frameRetriever = new VideoDataRetrieverBySoft();
        frameRetriever.init(videoPath);
        return CloseEvent.INSTANCE;
    }

    /**
     * Fits the preview to the video's aspect ratio inside the container and centres it with equal
     * margins. For example, a 1080x1200 container and a 720x1280 video give a ratio of 0.5625 <
     * 0.9, so the preview is 675x1200 with 202 px side margins. It also stores videoSize for the
     * surface listener.
     */
    private void onVideoReady(CloseEvent aCloseEvent) {
        int videoWidth = 0, videoHeight = 0;
        int containerWidth = previewView.getWidth();
        int containerHeight = previewView.getHeight();

        // recompute size
        if (containerWidth > 0 && containerHeight > 0 && editSession != null) {
            final Video videoInfo0 = new Video();
            videoInfo0.path = editSession.path;
            VideoMetaUtil.readSize(videoInfo0);
            videoWidth = videoInfo0.width;
            videoHeight = videoInfo0.height;
            videoSize = new int[2];
            videoSize[0] = videoWidth;
            videoSize[1] = videoHeight;
            float videoRatio = videoWidth / (float) videoHeight;
            int texWidth = containerWidth, texHeight = containerHeight;

            if (containerWidth / (float) containerHeight > videoRatio) {
                // keep height
                texWidth = (int) (containerHeight * videoRatio);
            } else {
                // keep width
                texHeight = (int) (containerWidth / videoRatio);
            }

            ViewGroup.MarginLayoutParams previewParams = new ViewGroup.MarginLayoutParams(texWidth, texHeight);
            int offsetXY = (containerWidth - texWidth) / 2;
            int offsetXY1 = (containerHeight - texHeight) / 2;
            previewParams.setMargins(offsetXY, offsetXY1, offsetXY, offsetXY1);
            previewView.setLayoutParams(new LinearLayout.LayoutParams(previewParams));
        }

        videoDuration = media.duration;
        media.size = new MediaSize();
        durationText.setText(formatTime(endMs - startMs));

        // At 90 or 270 degrees the stored width and height are swapped, so media.size follows the
        // displayed orientation.
        if (videoInfo.rotation == 90 || videoInfo.rotation == 270) {
            media.size.width = videoInfo.height;
            media.size.height = videoInfo.width;
        } else {
            media.size.width = videoInfo.width;
            media.size.height = videoInfo.height;
        }

        // maxDuration maps to dp(270), and the product is computed in long. With dp(270) = 810, a
        // 7000 ms video gives 378 px and a 30000 ms video gives 1620 px.
        timelineWidth = (int) ((long) videoDuration * DisplayUtils.dp(270) / maxDuration);
        // Pixel width of minDuration; with dp(270) = 810 this is 3000*810/15000 = 162.
        int minTimelineWidth = minDuration * DisplayUtils.dp(270) / maxDuration;
        thumbWidth = DisplayUtils.dp(270) / 10;
        timelineVisibleWidth = (timelineWidth > ViewUtils.screenWidth()) ? ViewUtils.screenWidth() : timelineWidth;

        selectStart = DisplayUtils.dp(16);
        // The initial selection spans dp(270), or the whole visible timeline if that is shorter.
        selectEnd = selectStart + (DisplayUtils.dp(270) > timelineVisibleWidth ? timelineVisibleWidth : DisplayUtils.dp(270));

        // set up the range selector
        int fullRangeWidth = DisplayUtils.dp(270);
        pointerView.onRangeChangeListener = (start, end, isSeek) ->
                onClipChanged((Integer) start, (Integer) end, (Boolean) isSeek);
        pointerView.minLeft = selectStart;
        pointerView.left = selectStart;
        pointerView.right = selectStart + (fullRangeWidth > timelineVisibleWidth ? timelineVisibleWidth : fullRangeWidth);
        pointerView.maxRight = (selectStart + timelineVisibleWidth > ViewUtils.screenWidth()) ? ViewUtils.screenWidth() : selectStart + timelineVisibleWidth;
        pointerView.visibleWidth = timelineVisibleWidth;
        pointerView.minRangeWidth = minTimelineWidth;
        pointerView.maxRangeWidth = fullRangeWidth;
        pointerView.framePaint.setColor(pointerView.getResources().getColor(FeedR.color.range_frame));
        pointerView.maskPaint.setColor(pointerView.getResources().getColor(FeedR.color.range_mask));
        pointerView.pointerPaint.setColor(pointerView.getResources().getColor(FeedR.color.range_pointer));
        pointerView.invalidate();
        pointerView.gestureDetector = new GestureDetector(new ClipRangeView.RangeGestureListener(pointerView));

        ViewUtils.setVisible(pointerView, true);

        thumbAdapter = new ThumbnailAdapter();
        thumbAdapter.setHasStableIds(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseAct);
        linearLayoutManager.ˊ(LinearLayoutManager.HORIZONTAL);
        // Playback resumption is queued rather than run at once.
        UiHandler.postToUi(this::resumePlayer);
        thumbList.setLayoutManager(linearLayoutManager);
        thumbList.setAdapter(thumbAdapter);
        thumbList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The clip is recomputed only when scrolling settles, not on every scroll
                    // frame.
                    updateClip();
                }
            }
        });
        // The layout manager gets item 1 and offset dp(16), the same value as selectStart.
        linearLayoutManager.ˏ(1, DisplayUtils.dp(16));
        player.start();
        baseAct.hideLoading();
    }

    /**
     * Without video resources the screen cannot work, so it closes.
     */
    private void onLoadError(Throwable aThrowable) {
        baseAct.hideLoading();
        finish();
    }

    /**
     * Disabled to block repeat launches; the RESUME state enables it again. The selected range
     * goes to VideoEditAct as startMs and endMs.
     */
    private boolean onCompleteClicked(MenuItem menuItem) {
        menuItem.setEnabled(false);
        PutongApp.tracker.track(true, "EditPage.Complete.Click", false);
        startActivity(VideoEditAct.createIntent(act(), videoPath, startMs, endMs));
        return true;
    }

    @Override
    public final String getPageName() {
        return "p_camera_album_video_clip";
    }

}
