/*
 * A frame that shows a media item's cover image and, for video items, lazily creates a
 * VideoTexturePlayer layered over it, with a tap layer that plays or pauses. bindItem loads the
 * cover and decides whether the tap layer shows; play creates the player if needed and starts the
 * data source. The player reports back to this view as its PlaybackListener, and each callback
 * updates the visible control child through setState, then forwards the event to an optional outer
 * listener. currentState always holds the id of the control child that setState last showed, and
 * onClick dispatches on it. reset and releasePlayer tear the player down, and pauseAll applies
 * pause or reset across a whole view tree.
 */
package app.model;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.Callable;
import rx.Observable;

public class VideoPlayerView extends FrameLayout implements View.OnClickListener, VideoTexturePlayer.PlaybackListener {
    /**
     * Static, so it is shared by every instance: a tap on one player within 150 ms of an accepted
     * tap on another is also dropped.
     */
    private static long lastClickTime;
    public boolean isFeedMode;
    /** Whether the cover image shows while no video plays, and whether video items get the controls. */
    public boolean showCover = true;
    public boolean showControls = true;
    public ZoomLayout image;
    public StatefulTouchLayout controlsView;
    public ImageView playIcon;
    public LinearLayout leftPanel;
    public LoadingView pauseButton;
    public ImageView pauseIcon;
    public ButtonView topBadge;
    public ContainerView bottomBar;
    public VideoTexturePlayer playerView;
    /**
     * Optional outer listener; each playback callback updates this view first and then forwards to
     * it if it is set.
     */
    private VideoTexturePlayer.PlaybackListener playerListener;
    public boolean isInit;
    public Media currentItem;
    public boolean isPlaying;
    public ButtonView progressBadge;
    public LinearLayout extraPanel;
    public ButtonView durationLabel;
    public ButtonView volumeButton;
    public boolean fixedSize;
    public ButtonView muteButton;
    /**
     * -1 means interactive; a value in [0, 100) blocks taps in onClick and makes bindItem load a
     * resized cover sized by computeSlotRange.
     */
    private int rotation;
    /**
     * Holds the id of the control child that is visible; it starts as the id that onFinishInflate
     * looks up for playIcon, so the first tap plays.
     */
    private int currentState;
    /**
     * Target alpha of the tap layer while a video plays, reached over animDuration ms (0.2 over
     * 2000 ms by default).
     */
    public float dimAlpha;
    public int animDuration;
    /**
     * X of the last ACTION_DOWN, or -1 before the first touch.
     */
    public float lastTouchX;
    /** Card-stack display: set by the card that hosts this pager. */
    public boolean stackMode;
    public boolean showProgress = true;
    public boolean roundCorners;
    /** The media count label and the liked/recommended badges, made in onFinishInflate. */
    public TextView countText;
    public ImageView likedBadge;
    public ImageView recommendBadge;

    /**
     * All three constructors set the same defaults; keep them in step when changing one.
     */
    public VideoPlayerView(Context context) {
        super(context);
        rotation = -1;
        currentState = 2131298299;
        dimAlpha = 0.2F;
        animDuration = 2000;
        lastTouchX = -1;
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rotation = -1;
        currentState = 2131298299;
        dimAlpha = 0.2F;
        animDuration = 2000;
        lastTouchX = -1;
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int styleId) {
        super(context, attrs, styleId);
        rotation = -1;
        currentState = 2131298299;
        dimAlpha = 0.2F;
        animDuration = 2000;
        lastTouchX = -1;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain controlsView, because its click listener is set unconditionally;
        // the badges are null-checked below, so they may be absent.
        image = findViewById(com.p1.mobile.putong.R.id.image);
        controlsView = findViewById(2131296554);
        playIcon = findViewById(2131298299);
        pauseButton = findViewById(2131297693);
        pauseIcon = findViewById(2131298190);
        leftPanel = findViewById(2131297572);
        durationLabel = findViewById(2131299251);
        topBadge = findViewById(2131298259);
        bottomBar = findViewById(2131297860);
        progressBadge = findViewById(2131298187);
        extraPanel = findViewById(2131297319);
        volumeButton = findViewById(2131297322);
        muteButton = findViewById(2131297321);
        controlsView.setOnClickListener(this);
        // These overlays are added after the inflated children, so they draw above them; all start
        // hidden.
        countText = new TextView(getContext());
        countText.setVisibility(View.GONE);
        addView(countText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        likedBadge = new ImageView(getContext());
        likedBadge.setVisibility(View.GONE);
        addView(likedBadge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
        recommendBadge = new ImageView(getContext());
        recommendBadge.setVisibility(View.GONE);
        addView(recommendBadge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
        if (topBadge != null) {
            // The cast requires the view's context to be an Act; any other context throws
            // ClassCastException.
            topBadge.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(((Act) getContext()).getResources().getColor(2131100093), DisplayUtils.dpToPx(6)));
        }

        if (bottomBar != null) {
            bottomBar.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(((Act) getContext()).getResources().getColor(2131100093), DisplayUtils.dpToPx(6)));
        }

        if (progressBadge != null) {
            progressBadge.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(((Act) getContext()).getResources().getColor(2131100093), DisplayUtils.dpToPx(6)));
        }
    }

    // True when the previous click was less than 150 ms ago.
    private static boolean isDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // Example: an accepted tap at 1000 ms sets lastClickTime to 1000. A tap at 1100 ms gives a
        // gap of 100, so it is rejected and lastClickTime is not refreshed. A tap at 1200 ms gives
        // a gap of 200, so it is accepted.
        long timeD = time - lastClickTime;
        if (lastClickTime > 0L && timeD < 150L) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (isDoubleClick())
            return;
        // Taps are ignored while the view is bound to a slot.
        if (rotation >= 0 && rotation < 100)
            return;
        // From the play icon a tap plays; from the pause icon or the loading button (shown while
        // preparing) it pauses. Any other state does nothing.
        if (currentState == 2131298299) {
            play();
        } else if (currentState == 2131298190) {
            pause();
        } else if (currentState == 2131297693) {
            pause();
        }
    }

    @Override
    public final void onStop() {
        // The tap layer comes back to full opacity; the player fades out only if it is still
        // visible.
        controlsView.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
        if (playerView != null && playerView.getAlpha() != 0) {
            playerView.animate().alpha(0).setDuration(400).setInterpolator(new LinearInterpolator()).start();
        }

        setState(2131298299);
        if (playerListener != null) {
            playerListener.onStop();
        }

    }

    // Shows only the control child whose id matches the new state.
    private void setState(int state) {
        // Visibility 4 is INVISIBLE and 0 is VISIBLE, so hidden children keep their layout space;
        // if no child has the given id, all of them end up hidden.
        currentState = state;

        for(int i = 0; i < controlsView.getChildCount(); ++i) {
            if (controlsView.getChildAt(i).getId() != state) {
                controlsView.getChildAt(i).setVisibility(4);
            } else {
                controlsView.getChildAt(i).setVisibility(0);
            }
        }

    }

    @Override
    public final void onPlay() {
        // The player is made visible and faded in first, then the tap layer dims to dimAlpha.
        playerView.setVisibility(0);
        if (playerView.getAlpha() < 1) {
            playerView.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
        }

        controlsView.animate().alpha(dimAlpha).setDuration(animDuration).setInterpolator(new LinearInterpolator()).start();
        setState(2131298190);
        if (playerListener != null) {
            playerListener.onPlay();
        }

    }

    @Override
    public final void onPause() {
        setState(2131298299);
        if (playerListener != null) {
            playerListener.onPause();
        }

    }

    @Override
    public final void onError(int i, int j) {
        PutongApp reporter = PutongApp.instance;
        Throwable e = new Throwable("play video error " + isInit + " " + i + " " + j);
        // Only about one in a hundred errors is reported.
        if (RandomUtil.randomInt(0, 100) == 0) {
            reporter.report(e);
        }

        if (playerListener != null) {
            playerListener.onError(i, j);
        }

    }

    @Override
    public final void onComplete() {
        // Rewinds, restores the tap layer, and calls onPause, so the outer listener receives
        // onPause before onComplete. The player fades out over 600 ms, and 400 ms later
        // DelayedReleaseRunnable rewinds again if this view still has a player.
        playerView.seekToStart();
        controlsView.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
        onPause();
        playerView.animate().alpha(0).setDuration(600).setInterpolator(new LinearInterpolator()).start();
        postDelayed(new DelayedReleaseRunnable(this), 400);
        if (playerListener != null) {
            playerListener.onComplete();
        }

    }

    @Override
    public final void onResume() {
        // Unlike onPlay, no interpolator is set and the player's alpha is left as it is.
        controlsView.animate().alpha(dimAlpha).setDuration(animDuration).start();
        setState(2131298190);
        if (playerListener != null) {
            playerListener.onResume();
        }

    }

    @Override
    public final void onPrepare() {
        // Shows the loading button while the player prepares; a tap in this state pauses.
        setState(2131297693);
        if (playerListener != null) {
            playerListener.onPrepare();
        }

    }

    /**
     * Binding with rotation -1 leaves the view interactive.
     */
    public final void playItem(Media item) {
        bindItem(item, -1);
    }

    /**
     * The item must be non-null (equals is called on it). A different item hides and resets the
     * existing player but keeps it, so the next play reuses it. For a non-raw item, a VideoInfo2
     * before init uses the ".jpg" sized URL, and any item after init uses bestUrl; a non-video
     * item before init has no URL and throws. A raw item is loaded from its own url only if it is
     * a VideoInfo2.
     */
    public final void bindItem(Media item, int rotation) {
        ImageInfo.ImageUrl url;
        this.rotation = rotation;
        if (!item.equals(currentItem)) {
            if (playerView != null) {
                playerView.setVisibility(4);
                playerView.reset(false);
            }
        }
        currentItem = item;
        if (currentItem.kind != ProcessingLevel.raw) {
            url = null;
            if (item instanceof VideoInfo2 && !isInit) {
                ImageInfo.ImageUrl sized = item.asPlayable().sizedUrl(".jpg");
                url = sized;
            } else if (isInit) {
                ImageInfo.ImageUrl sized = currentItem.asPlayable().bestUrl();
                url = sized;
            }

            if (url == null) {
                throw new IllegalStateException("not supported yet");
            }
            if (rotation >= 0 && rotation < 100) {
                // computeSlotRange supplies the target width and height for the resized load.
                Pair3 argb = OnlineMatchHelper.computeSlotRange(rotation);
                PutongApp.ImageLoader.loadResizedImage(image, url.buildUrl(), ((Integer) argb.first).intValue(), ((Integer) argb.second).intValue());
            } else {
                PutongApp.ImageLoader.loadScaled(image, url, null);
            }
        } else if (item instanceof VideoInfo2) {
            PutongApp.ImageLoader.loadImageWithCallback(image, item.url, null);
        } else {
            throw new IllegalStateException("not supported yet");
        }

        // Controls appear only for video items, and only when showControls is set.
        if (showControls && item instanceof VideoInfo2) {
            controlsView.setVisibility(0);
        } else {
            controlsView.setVisibility(4);
        }

    }

    public final void play() {
        // isPlaying and the tap-layer fade happen for any item, but only a VideoInfo2 actually
        // starts playback.
        isPlaying = true;
        controlsView.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
        if (currentItem instanceof VideoInfo2) {
            VideoInfo2 item = (VideoInfo2) currentItem;
            ensurePlayerView();

            // A raw local video without size info is probed first.
            if (item.size == null && item.kind == ProcessingLevel.raw) {
                // Works on a copy, so the bound item is not changed, and fills mime type, size and
                // duration from VideoProcessor2.
                item = item.deepCopy();
                VideoProcessor2 processor = new VideoProcessor2(new VideoInfo4(FileUtils3.toFile(item.url)), isFeedMode, ExperimentFlags.isVideoResolutionTreatment());
                item.mimeType = "video/mp4";
                item.size = new Size2(processor.getOutputSize());
                item.duration = processor.duration;
            }

            float aspectRatio = computeAspectRatio(item);
            // Feed mode plays the small URL; otherwise the largest one.
            String url = isFeedMode ? item.smallUrl() : item.maxUrl();
            boolean shouldPrepare = AbLollipopGate.isLollipopOrLater();
            String url3 = item.url;
            // Only remote items get the network-error callback and a track listener, which is fed
            // an observable that runs the cached-or-flag check for the chosen URL, mapped by
            // ObserveOnIoMapper, together with the item duration.
            if (url3.startsWith("http")) {
                shouldPrepare = AbLollipopGate.isLollipopOrLater();
                playerView.setIsInABGroup(shouldPrepare);
                playerView.setNetErrorListener(ActionCallback.instance);
                VideoTexturePlayer player = playerView;
                VideoTexturePlayer.TrackListener callback = LogCallback.instance;
                Callable checkTask = new CheckStringCallable(url);

                Observable observable = Observable.fromCallable(checkTask);
                player.setTrackListener(callback, ObserveOnIoMapper.instance.call(observable), (float) item.duration);
            } else {
                playerView.setIsInABGroup(shouldPrepare);
            }

            // The URL goes through PutongApp.proxyPlayUrl before parsing. The boolean argument is
            // true only when the gate is off, the item is remote, the URL is not cached and there
            // is no network.
            playerView.setDataSourceAndPlay(Uri.parse(PutongApp.proxyPlayUrl(url)), aspectRatio, url, !shouldPrepare && item.url.startsWith("http") && !PutongApp.isCached(url) && !ApiClient2.isNetworkAvailable(PutongApp.context), 2131690151, 2131690782);
        }

    }

    // Height to width ratio, taken from the cover if it has a size, else from the video.
    private static float computeAspectRatio(VideoInfo2 item) {
        // Example: a cover of 720×1280 gives 1280 / 720 ≈ 1.78. A missing cover size or a zero
        // width falls back to the video size, and with neither the result is 0.
        ImageInfo cover = item.cover;
        Size2 size = null;
        if (cover != null && cover.size != null && cover.size.width > 0) {
            size = cover.size;
        } else {
            Size2 itemSize = item.size;
            if (itemSize != null && itemSize.width > 0) {
                size = itemSize;
            }
        }

        if (size != null) {
            return (float) size.height / (float) size.width;
        } else {
            return 0.0F;
        }
    }

    /**
     * The player is created at most once per view and is reused until reset or releasePlayer nulls
     * it; isFeedMode is read only here, when the player is created.
     */
    private void ensurePlayerView() {
        if (playerView == null) {
            playerView = new VideoTexturePlayer(getContext(), this);
            if (!isFeedMode) {
                playerView.scaleCrop = true;
            }

            playerView.setId(2131298949);
            // If this view is already measured, the new player is measured EXACTLY (1073741824) to
            // the same size and laid out at once, so it has a size before the next layout pass.
            if (getMeasuredHeight() > 0) {
                playerView.measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), 1073741824));
                playerView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            }

            // Index 1 puts the player above the first child and below the rest; -1 for both
            // dimensions is MATCH_PARENT.
            addViewInLayout(playerView, 1, generateDefaultLayoutParams(), true);
            playerView.getLayoutParams().height = -1;
            playerView.getLayoutParams().width = -1;
        }

    }

    public final void pause() {
        // currentState is not changed here; it changes when the player calls back onPause.
        isPlaying = false;
        if (playerView != null) {
            controlsView.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
            playerView.pause();
        }

    }

    public final void reset(boolean shouldPrepare) {
        isPlaying = false;
        if (playerView != null) {
            playerView.reset(shouldPrepare);
            playerView.animate().cancel();
            playerView.setAlpha(0);
            playerView.setVisibility(4);
        }

        // Unlike releasePlayer, this also clears the image controller and shows the cover again
        // (when showCover is set).
        // playerView is nulled even when it was already null.
        image.setController(null);
        // After reset, the next play creates a fresh player through ensurePlayerView.
        image.setVisibility(showCover ? 0 : 4);
        setState(2131298299);
        controlsView.animate().cancel();
        controlsView.setAlpha(1);
        playerView = null;
    }

    /**
     * Keeps the image controller and the cover's visibility as they are.
     */
    public final void releasePlayer(boolean shouldPrepare) {
        isPlaying = false;
        if (playerView != null) {
            playerView.reset(shouldPrepare);
            playerView.animate().cancel();
            playerView.setAlpha(0);
            playerView.setVisibility(4);
            playerView = null;
        }

        setState(2131298299);
        controlsView.animate().cancel();
        controlsView.setAlpha(1);
    }

    /**
     * Walks the tree depth first; a VideoPlayerView is itself a ViewGroup, so its children are
     * visited after it. When shouldPrepare is true each player is reset(true); otherwise it is
     * only paused.
     */
    public static void pauseAll(View view, boolean shouldPrepare) {
        if (view instanceof VideoPlayerView) {
            if (shouldPrepare) {
                ((VideoPlayerView) view).reset(true);
            } else {
                ((VideoPlayerView) view).pause();
            }
        }

        int i;
        if (view instanceof ViewGroup) {
            i = 0;

            while (true) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (i >= viewGroup.getChildCount()) {
                    break;
                }

                pauseAll(viewGroup.getChildAt(i), shouldPrepare);
                ++i;
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 0 is ACTION_DOWN.
        if (ev.getActionMasked() == 0) {
            lastTouchX = ev.getX();
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Feed mode forces a square: both specs become EXACTLY the single size from
        // resolveMeasuredSize. fixedSize takes the given sizes as exact, whatever their mode.
        if (isFeedMode) {
            int size = ViewMeasureUtils.resolveMeasuredSize(widthSpec, heightSpec);
            size = MeasureSpec.makeMeasureSpec(size, 1073741824);
            super.onMeasure(size, size);
        } else if (fixedSize) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), 1073741824), MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), 1073741824));
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }

    }

    // Counter-scales the overlays so they keep their size while the view is scaled.
    @Override
    public void setScaleX(float x) {
        if (leftPanel != null && leftPanel.getVisibility() == View.VISIBLE) {
            float centerX = (float)(-leftPanel.getLeft());
            if (leftPanel.getPivotX() != centerX) {
                leftPanel.setPivotX(centerX);
            }

            leftPanel.setScaleX(1 / x);
        }

        if (progressBadge != null && progressBadge.getVisibility() == 0) {
            float f2 = (float)(getWidth() - progressBadge.getLeft());
            if (progressBadge.getPivotX() != f2) {
                progressBadge.setPivotX(f2);
            }

            progressBadge.setScaleX(1 / x);
        }

        if (controlsView != null && controlsView.getVisibility() == 0) {
            float f3 = (float)(-controlsView.getLeft());
            if (controlsView.getPivotX() != f3) {
                controlsView.setPivotX(f3);
            }

            controlsView.setScaleX(1 / x);
        }

        super.setScaleX(x);
    }

    @Override
    public void setScaleY(float y) {
        float f2;
        if (leftPanel != null && leftPanel.getVisibility() == View.VISIBLE) {
            // getHeight() minus getBottom() equals minus top, so the pivot lies on the parent's
            // top edge; controlsView instead pivots on the parent's bottom edge.
            f2 = (float)(leftPanel.getHeight() - leftPanel.getBottom());
            if (leftPanel.getPivotY() != f2) {
                leftPanel.setPivotY(f2);
            }

            leftPanel.setScaleY(1 / y);
        }

        if (progressBadge != null && progressBadge.getVisibility() == 0) {
            f2 = (float)(progressBadge.getHeight() - progressBadge.getBottom());
            if (progressBadge.getPivotY() != f2) {
                progressBadge.setPivotY(f2);
            }

            progressBadge.setScaleY(1 / y);
        }

        if (controlsView != null && controlsView.getVisibility() == 0) {
            f2 = (float)(getHeight() - controlsView.getTop());
            if (controlsView.getPivotY() != f2) {
                controlsView.setPivotY(f2);
            }

            controlsView.setScaleY(1 / y);
        }

        super.setScaleY(y);
    }

    public final void layoutBadge(int w, int h) {
        // Measures the badge unconstrained and places it at the top right inside its margins,
        // shifted by (w, h). Example: width 1000, a 120×40 badge, rightMargin 16, topMargin 8 and
        // w = h = 0 give the box (864, 8, 984, 48).
        progressBadge.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int newWidth = progressBadge.getMeasuredWidth();
        int newHeight = progressBadge.getMeasuredHeight();
        progressBadge.layout(getWidth() - newWidth - ((LayoutParams) progressBadge.getLayoutParams()).rightMargin + w, ((LayoutParams) progressBadge.getLayoutParams()).topMargin + h, getWidth() - ((LayoutParams) progressBadge.getLayoutParams()).rightMargin + w, ((LayoutParams) progressBadge.getLayoutParams()).topMargin + newHeight + h);
    }

    public void setPlayerListener(VideoTexturePlayer.PlaybackListener listener) {
        playerListener = listener;
    }

    // Rounds only the two top corners of the image.
    public void setTopRadius(float radius) {
        // Throws when there is no controller. The controller must be a
        // ImageHierarchy, and nothing changes when its config is null.
        AnimationController controller = image.holder.controller;
        if (controller == null) {
            throw new NullPointerException();
        }
        AnimationController goalAnimation = controller;

        if (goalAnimation != null) {
            controller = image.holder.controller;
            if (controller == null) {
                throw new NullPointerException();
            }
            goalAnimation = controller;
            if (((ImageHierarchy) goalAnimation).config != null) {
                controller = image.holder.controller;
                if (controller == null) {
                    throw new NullPointerException();
                }
                goalAnimation = controller;
                AnimationConfig config = ((ImageHierarchy) goalAnimation).config;
                config.setCornerRadii(radius, radius, 0.0F, 0.0F);
                controller = image.holder.controller;
                if (controller == null) {
                    throw new NullPointerException();
                }
                goalAnimation = controller;
                ((ImageHierarchy) goalAnimation).setConfig(config);
            }
        }

    }

    /**
     * One flag sets both isInit and isFeedMode and clears fixedSize. Call it before bindItem,
     * which picks the URL by isInit, and before the first play, since the player reads isFeedMode
     * only when it is created.
     */
    public final void init(boolean round) {
        isInit = round;
        isFeedMode = round;
        fixedSize = false;
    }

    public final void bindMedia(Media item, int rotation) {
        bindItem(item, rotation);
    }

    /**
     * Not interactive, taps on the controls neither play nor pause, as for a view bound to a slot
     * (a rotation in [0, 100)); binding again with rotation -1 makes it interactive again.
     */
    public final void setInteractive(boolean interactive) {
        rotation = interactive ? -1 : 0;
    }

    /**
     * A page that goes to the background lets the players in its views go (each is reset, its cover
     * shown again); back in front they stay released until one is played again.
     */
    public static void setReleased(View view, boolean released) {
        // Passing false does nothing.
        if (released) {
            pauseAll(view, true);
        }
    }
}
