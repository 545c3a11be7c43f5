/*
 * Feeds combo-gift entry lists into a shared queue and plays them on the top and bottom slots of a
 * banner view. enqueueGifts files each list under own or other sender and luxury or normal tier,
 * then notifies waiters on the queue. startPlay launches a QueuePlayer that waits on that same
 * queue and, while it holds entries, posts a QueueDrainTask to UiHandler every 100 ms. The drain
 * task polls a list for each free slot and passes it to showComboGift, which fills the slot's
 * views, builds its animators, starts the slide and, for tiers with playback, loads an SVGA or
 * cached video effect. startPlay must run before queued gifts can appear.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.p1.mobile.android.app.Frag;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Collection;
import java.util.concurrent.ExecutorService;

public abstract class GiftBannerHelper<V extends LiveMessageController> {
    /**
     * 36 dp converted to pixels once, when the class loads.
     */
    public static final int ICON_SIZE = DisplayUtils.dpToPx(36.0f);
    public BeautyCameraController giftSource;
    protected Frag frag;
    protected GiftBannerView bannerView;
    protected V model;
    /**
     * The single monitor shared by enqueueGifts, QueuePlayer and QueueDrainTask: every add,
     * emptiness check, wait and notifyAll goes through this object.
     */
    public final GiftQueue queue;
    /** The same queue, under the name the presenters use. */
    public final GiftQueue giftQueue;
    /** The gifts already queued, so a repeated entry plays once. */
    public final HashSet<ComboEntry> playedGifts = new HashSet<>();
    /**
     * showComboGift reaches the gift effect view through getGiftView on this provider, read
     * through the banner view's helper.
     */
    protected ServiceProvider resourceCache;
    /**
     * The player launched by the latest startPlay; clearing its running flag ends its loop.
     */
    public QueuePlayer bannerWorker;

    /**
     * One GiftQueue object is stored under both names, so locking or notifying through either
     * field reaches the same monitor.
     */
    public GiftBannerHelper(Frag frag, GiftBannerView view, ServiceProvider service, V model) {
        this.frag = frag;
        this.bannerView = view;
        this.model = model;
        this.resourceCache = service;

        GiftQueue queue = new GiftQueue();
        this.queue = queue;
        this.giftQueue = queue;
    }

    /**
     * Called by the banner's slot click handlers with the senderId of the entry that slot is
     * currently showing.
     */
    public abstract void onSenderClick(String senderId);

    /**
     * Each call builds a new QueuePlayer, replaces bannerWorker and runs the player on
     * TaskExecutor's service if one exists, or else on a new thread of its own.
     */
    protected final void startPlay() {
        this.bannerWorker = new QueuePlayer(this.queue, this);
        TaskExecutor instance = TaskExecutor.instance;
        QueuePlayer playTask = this.bannerWorker;
        ExecutorService executorService = instance.getExecutorService();

        if (executorService != null) {
            executorService.execute(playTask);
        } else {
            Thread thread = new Thread(playTask);
            thread.start();
        }
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void start() {}

    /**
     * With no banner view, both slots count as blocked, so the drain task never polls entries it
     * has nowhere to show.
     */
    final boolean isSlotBlocked(SlotPosition position) {
        GiftBannerView view = this.bannerView;

        if (view == null) return true;

        return view.isSlotPlaying(position);
    }

    /**
     * Runs on the UI handler through QueueDrainTask. gifts must be non-empty and its first entry
     * picks the ComboConfig; if no config matches, nothing is shown or tracked.
     */
    static void showComboGift(GiftBannerHelper helper, ArrayList gifts, SlotPosition position) {
        if (gifts.size() > 0) {
            LiveMessageController model = helper.model;
            FeedLoader2 dispatcher = model.dispatcher;
            Collection comboList = (Collection) dispatcher.getComboConfigs();

            Func1 sameGiftPredicate = new SameGiftPredicate(gifts);
            // Takes the first dispatcher config whose id equals the id of the list's first entry.
            Object found = CollectionUtils.findFirst(comboList, sameGiftPredicate);
            ComboConfig config = (ComboConfig) found;

            if (config != null) {
                QueueCallback onDequeued = new QueueCallback(helper);
                GiftBannerView bannerView = helper.bannerView;

                ComboView targetSlot;
                // SlotPosition.top selects the top slot; any other value selects the bottom slot.
                if (position == SlotPosition.top) {
                    targetSlot = bannerView.topSlot;
                } else {
                    targetSlot = bannerView.bottomSlot;
                }

                // Read again so the effect view can later be reached through the banner's own
                // helper.
                GiftBannerView bannerView2 = helper.bannerView;
                targetSlot.queue = gifts;
                targetSlot.comboConfig = config;
                // Removes the head from the passed list itself: with three entries, the first
                // becomes current and the slot's queue keeps the other two.
                targetSlot.current = targetSlot.queue.remove(0);

                PutongApp.imageLoader.load(targetSlot.avatarFrame, targetSlot.current.avatarUrl);
                PutongApp.imageLoader.load(targetSlot.fireView, config.url);

                // For a count of 5 the text is "x 5  ", with two trailing spaces.
                String countText = "x " + targetSlot.current.count + "  ";
                targetSlot.countText.setText(countText);
                targetSlot.bonusText.setText(targetSlot.current.userName);

                StringBuilder prefix = new StringBuilder();
                prefix.append("\u9001\u51fa");

                // Any locale code starting with "zh", such as "zh-TW", gets the zhCn name; every
                // other code gets enUs.
                String localeCode = ApiClient2.getLocaleCode();
                boolean isChinese = localeCode.startsWith("zh");
                LocalizedName localizedName = config.localizedName;
                if (isChinese) {
                    prefix.append(localizedName.zhCn);
                } else {
                    prefix.append(localizedName.enUs);
                }
                String title = prefix.toString();
                targetSlot.hitText.setText(title);

                targetSlot.countText.getPaint().setFakeBoldText(true);
                // The negative skew slants the count text, and the pivot at the left edge, 20 dp
                // down, makes later scaling grow rightward from that point.
                targetSlot.countText.getPaint().setTextSkewX(-0.25f);
                targetSlot.countText.setPivotX(0.0f);
                targetSlot.countText.setPivotY(DisplayUtils.dpToPx(20.0f));

                // Tier 1, 100, 200 and 300 select the first to fourth tray types; any other tier
                // leaves whatever tray type the slot already had.
                if (config.tier == 1) {
                    targetSlot.avatar.setTrayType(ProgressTrayView.TrayType.first);
                } else if (config.tier == 100) {
                    targetSlot.avatar.setTrayType(ProgressTrayView.TrayType.second);
                } else if (config.tier == 200) {
                    targetSlot.avatar.setTrayType(ProgressTrayView.TrayType.third);
                } else if (config.tier == 300) {
                    targetSlot.avatar.setTrayType(ProgressTrayView.TrayType.fourth);
                }

                // Glow and flame start hidden; the burst animators built below scale these two
                // views.
                ViewUtils.setShown(targetSlot.glowView, false);
                ViewUtils.setShown(targetSlot.flameView, false);

                // Whoever invokes this callback sends its list back through enqueueGifts, so it is
                // filed into the queue again.
                targetSlot.finishCallback = onDequeued;

                // Slides the slot from one slot-width off to the left, 10 dp past its place, and
                // back to 0 over 150 ms. If the slot has not been laid out yet, getWidth is 0 and
                // the slide starts at 0.
                targetSlot.slideOutAnimator = ObjectAnimator.ofFloat(targetSlot, "translationX",
                    -targetSlot.getWidth(), DisplayUtils.dpToPx(10.0f), 0.0f);
                targetSlot.slideOutAnimator.setDuration(150L).setInterpolator(new LinearInterpolator());

                (AnimatorFactory2.createAnimator(targetSlot.countText,
                    AnimatorFactory2.PROPERTY, 0L, 200L,
                    AnimatorFactory2.PROPERTY_TYPE,
                    new float[]{2.0f, 1.0f}))
                    .setDuration(200L)
                    .setInterpolator(new LinearInterpolator());

                targetSlot.slideOutAnimator.removeAllListeners();
                // The start listener receives the slot, so it can act on the slot once the slide
                // runs.
                targetSlot.slideOutAnimator.addListener(new ComboStartListener(targetSlot));

                // Four scale animators, X and Y for the glow view and X and Y for the flame view,
                // each going 1 to 1.5 to 1 over 600 ms; a repeat count of -1 repeats without end.
                // This method starts only the slide.
                targetSlot.leftBurstAnimator = ObjectAnimator.ofFloat(targetSlot.glowView,
                    "scaleX", 1.0f, 1.5f, 1.0f);
                targetSlot.leftBurstAnimator.setInterpolator(new LinearInterpolator());
                targetSlot.leftBurstAnimator.setDuration(600L).setRepeatCount(-1);

                targetSlot.rightBurstAnimator = ObjectAnimator.ofFloat(targetSlot.glowView,
                    "scaleY", 1.0f, 1.5f, 1.0f);
                targetSlot.rightBurstAnimator.setInterpolator(new LinearInterpolator());
                targetSlot.rightBurstAnimator.setDuration(600L).setRepeatCount(-1);

                targetSlot.topBurstAnimator = ObjectAnimator.ofFloat(targetSlot.flameView,
                    "scaleX", 1.0f, 1.5f, 1.0f);
                targetSlot.topBurstAnimator.setInterpolator(new LinearInterpolator());
                targetSlot.topBurstAnimator.setDuration(600L).setRepeatCount(-1);

                targetSlot.bottomBurstAnimator = ObjectAnimator.ofFloat(targetSlot.flameView,
                    "scaleY", 1.0f, 1.5f, 1.0f);
                targetSlot.bottomBurstAnimator.setInterpolator(new LinearInterpolator());
                targetSlot.bottomBurstAnimator.setDuration(600L).setRepeatCount(-1);

                // The state is set before the slot is shown and the slide starts.
                targetSlot.state = ComboView.ComboState.show;

                ViewUtils.setVisible(targetSlot.root, true);
                targetSlot.slideOutAnimator.start();

                // Only tiers for which ComboEntry.hasPlayback is true add a full-screen effect;
                // the effect view comes from the banner's helper's service provider.
                if (ComboEntry.hasPlayback(config.tier)) {
                    GiftBannerHelper helper2 = bannerView2.helper;
                    ServiceProvider service = helper2.resourceCache;
                    SvgaGiftView giftView = service.getGiftView();

                    // SVGA loads from config.path as given and is skipped when the gift view has
                    // no svgaView.
                    if ("svga".equals(config.type)) {
                        String svgaPath = config.path;
                        if (giftView.svgaView != null) {
                            giftView.svgaView.loadSVGAAnimWithListener(svgaPath, 1, new SvgaGiftView.SvgaLoadListener(giftView), true);
                        }
                    } else if ("video".equals(config.type)) {
                        // Video plays only from the local cache file under the video folder, so a
                        // gift whose file has not been downloaded shows its banner without the
                        // video.
                        String videoPath = GiftResourceCache.getCachePath("video", config.path);
                        File videoFile = new File(videoPath);
                        if (giftView.loadingView != null && videoFile.exists()) {
                            giftView.loadingView.setVisibility(View.VISIBLE);

                            // Stop whatever the view is still playing.
                            VideoView stoppingView = giftView.loadingView;
                            if (stoppingView.player != null) {
                                stoppingView.player.stopPlay();
                                stoppingView.playState = 0;
                                stoppingView.playStateMirror = 0;
                            }

                            VideoInfo3.VideoInfoCopy videoInfo = new VideoInfo3.VideoInfoCopy();
                            Uri videoUri;
                            if (videoPath.startsWith("file://")) {
                                videoUri = Uri.parse(videoPath);
                            } else {
                                videoUri = Uri.fromFile(new File(videoPath));
                            }
                            videoInfo.uri = videoUri;
                            videoInfo.videoDuration = 1;
                            videoInfo.videoRotation = 720;
                            videoInfo.videoBitrate = 1280;

                            // Each field of the copy is moved into a VideoInfo3, which becomes the
                            // view's effect config.
                            VideoInfo3 videoEffectConfig = new VideoInfo3();
                            videoEffectConfig.uri = videoInfo.uri;
                            videoEffectConfig.videoDuration = videoInfo.videoDuration;
                            videoEffectConfig.videoRotation = videoInfo.videoRotation;
                            videoEffectConfig.videoBitrate = videoInfo.videoBitrate;
                            videoEffectConfig.mVideoWidth = videoInfo.mVideoWidth;
                            videoEffectConfig.mVideoHeight = videoInfo.mVideoHeight;

                            giftView.loadingView.setSurfaceLayoutMode(0, null);
                            // This must come before the prepare block, which reads effectConfig
                            // from the view and creates no player when it is null.
                            giftView.loadingView.setEffectConfig(videoEffectConfig);

                            // Create and prepare a new player for the configured video.
                            VideoView preparingView = giftView.loadingView;
                            if (preparingView.effectConfig != null) {
                                try {
                                    // The view registers itself as the new player's prepared,
                                    // completion, error and size listener before prepare, then
                                    // sets playState to 2.
                                    preparingView.player = new EffectVideoPlayer(preparingView.getContext());
                                    preparingView.player.setDataSource(preparingView.effectConfig.uri.toString(), 1);
                                    preparingView.player.setRenderSize(preparingView.effectConfig.videoRotation, preparingView.effectConfig.videoBitrate);
                                    preparingView.renderView.onFrameAvailable(preparingView.player, preparingView.effectConfig.mVideoWidth, preparingView.effectConfig.mVideoHeight);
                                    preparingView.player.setListener((Player.PreparedListener) preparingView);
                                    preparingView.player.setOnCompletionListener(preparingView);
                                    preparingView.player.setOnErrorListener(preparingView);
                                    preparingView.player.setListener((Player.VideoSizeListener) preparingView);
                                    preparingView.player.prepare();
                                    preparingView.playState = 2;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // On any exception both state fields become -1, and the view's
                                    // error listener, if set, is called with what 1 and extra 0.
                                    preparingView.playState = -1;
                                    preparingView.playStateMirror = -1;
                                    if (preparingView.errorListener != null) {
                                        preparingView.errorListener.onError(preparingView.player, 1, 0);
                                    }
                                }
                            }

                            // Completion hides the video through hideLoadingView, and errors go to
                            // the gift view's onLoadFailed.
                            giftView.loadingView.setCompletionListener(new GiftVideoCompletionListener(giftView));
                            giftView.loadingView.setOnErrorListener(new GiftVideoErrorListener(giftView));

                            ViewUtils.setShown(giftView.loadingView, true);

                            VideoView startingView = giftView.loadingView;
                            // playState moves to 3 only when the view is in a playback state,
                            // while playStateMirror becomes 3 in both cases.
                            if (startingView.isInPlaybackState()) {
                                // The render view hands the player its surface on onStop (onStart drops the player).
                                startingView.renderView.onStop();
                                startingView.playState = 3;
                            }
                            startingView.playStateMirror = 3;
                        }
                    }
                }

                EventTracker tracker = PutongApp.eventTracker;
                // Logged once for each list shown, whether or not a playback effect loaded.
                tracker.trackEvent("live.gift_banner.show");
            }
        }
    }

    /**
     * Predicate behind SameGiftPredicate: true when the config's id equals the id of the list's
     * first entry; gifts must be non-empty.
     */
    static Boolean matchesHead(ArrayList gifts, ComboConfig config) {
        return config.id == ((ComboEntry) gifts.get(0)).id;
    }

    // Files the entries by sender (self or other) and by luxury tier, then wakes the player.
    static void enqueueGifts(GiftBannerHelper helper, Object comboEntries) {
        // Filing happens while holding the queue's monitor, the same one QueuePlayer checks and
        // waits on.
        GiftQueue queue = helper.queue;
        synchronized (queue) {
            ArrayList entries = (ArrayList) comboEntries;
            // A null or empty argument files nothing but still reaches notifyAll below.
            if (comboEntries != null && entries.size() > 0) {
                GiftQueue innerQueue = helper.queue;
                if (entries.size() != 0) {
                    ComboEntry entry = (ComboEntry) entries.get(0);
                    String entrySenderId = entry.senderId;
                    String currentUserId = PutongApp.accountManager.getUserId();
                    // Entries sent by the signed-in account go to the self lists and all others to
                    // the other lists; ComboEntry.isLuxury then picks the top or bottom list.
                    if (entrySenderId.equals(currentUserId)) {
                        if (ComboEntry.isLuxury(entry.tier)) {
                            // add(0, …) puts the newest list at the front of its bucket.
                            innerQueue.selfTopGifts.add(0, entries);
                        } else {
                            innerQueue.selfBottomGifts.add(0, entries);
                        }
                    } else if (ComboEntry.isLuxury(entry.tier)) {
                        innerQueue.otherTopGifts.add(0, entries);
                    } else {
                        innerQueue.otherBottomGifts.add(0, entries);
                    }
                }
            }
            synchronized (helper.queue) {
                // Wakes a QueuePlayer blocked in wait(); the nested lock re-enters the monitor
                // this thread already holds.
                helper.queue.notifyAll();
            }
        }
    }

    /**
     * Background loop that never touches views: while the queue has entries it posts a drain task,
     * and while it is empty it waits.
     */
    public static final class QueuePlayer implements Runnable {
        GiftQueue queue;
        GiftBannerHelper helper;
        /**
         * Volatile so a write from another thread is seen on the next pass; a loop blocked in
         * wait() sees it only after a notify or an interrupt.
         */
        public volatile boolean running = true;

        QueuePlayer(GiftQueue queue, GiftBannerHelper helper) {
            this.queue = queue;
            this.helper = helper;
        }

        @Override
        public final void run() {
            while (this.running) {
                GiftQueue queue = this.queue;
                boolean empty;
                synchronized (queue) {
                    empty = queue.isEmpty();
                }
                if (!empty) {
                    // While entries remain, for example because both slots are busy, a new drain
                    // task is posted about every 100 ms.
                    Runnable drainTask = new QueueDrainTask(this);
                    // Slot work goes through UiHandler; this loop never touches views.
                    UiHandler.post(drainTask);
                    try {
                        // Interrupts are swallowed here and around wait(); only the running flag
                        // ends the loop.
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                    }
                } else {
                    // Sleep until enqueueGifts signals new entries.
                    try {
                        synchronized (this.queue) {
                            // Emptiness is checked again under the lock before waiting. Since
                            // notifyAll also needs this lock, an enqueue either lands before this
                            // check or notifies after wait() has begun.
                            if (this.queue.isEmpty()) {
                                this.queue.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    /**
     * The int argument is ignored; only the constant's identity matters, as callers compare with
     * ==.
     */
    public enum SlotPosition {
        top(1),
        bottom(2);
        SlotPosition(int intValue) {}
    }
}
