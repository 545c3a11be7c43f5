/*
 * Singleton that fetches a queue of RadioEntry items and releases them one at a time after random
 * delays. fetchGiftList loads the list, and QueueLoadCallback refills pendingQueue and calls
 * scheduleNextFetch, which posts a PollRunnable. Each PollRunnable emits one entry on
 * resultSubject and schedules the next, or fetches again when the queue is empty.
 * FetchErrorCallback retries through restartTask using the shared failureCount. All of these
 * classes share pendingQueue, retryTask, failureCount and firstLoad.
 */
package app.model;

import java.util.Deque;
import java.util.Random;
import java.util.concurrent.LinkedBlockingDeque;
import rx.subjects.PublishSubject;

public class GiftPoller {

    private static GiftPoller instance;

    public Deque<RadioEntry> pendingQueue = new LinkedBlockingDeque<>();

    public PublishSubject<RadioEntry> resultSubject = PublishSubject.create();

    public PublishSubject<GiftRecord3> eventSubject = PublishSubject.create();

    /** The home page's names for the two streams: entries as they come due, gifts once shown. */
    public final PublishSubject<RadioEntry> giftUpdates = resultSubject;
    public final PublishSubject<GiftRecord3> messageUpdates = eventSubject;

    public Runnable retryTask;
    private Random random = new Random();
    /**
     * Number of failed fetches in a row: reset by a successful load, checked by FetchErrorCallback
     * to cap retries at three.
     */
    int failureCount = 0;
    public Runnable restartTask = new RetryRunnable(this);
    /**
     * True until the first entry is released; it selects the shorter first delay in
     * scheduleNextFetch.
     */
    boolean firstLoad = true;

    public boolean running;

    private GiftPoller() {
    }

    public static GiftPoller get() {
        return getInstance();
    }

    public static GiftPoller getInstance() {
        if (instance == null) {
            synchronized (GiftPoller.class) {
                if (instance == null) {
                    instance = new GiftPoller();
                }
            }
        }
        return instance;
    }

    public final boolean isRunning() {
        return running;
    }

    public final void fetchGiftList() {
        // Success and failure both go through callbacks that hold this poller, so all follow-up
        // scheduling happens there.
        PutongApp.userSession.giftRepository.loadGiftTypes().subscribe(new QueueLoadCallback(this), new FetchErrorCallback(this));
    }

    final void scheduleNextFetch() {
        int festivalMin;
        Object rawConfig = PutongApp.userSession.giftRepository.settings.pending.getValue();
        UserConfigs userConfigs = ChatStateHolder.hasConfig(rawConfig) ? (UserConfigs) ChatStateHolder.getConfig(rawConfig) : null;
        ShownConfig shownConfig = userConfigs == null ? (ShownConfig) null : userConfigs.radioConfig;
        int randomIntervalMax;

        // Without radio config from settings the bounds default to 120 and 600 seconds; the
        // settings value is read again for each bound.
        if (shownConfig == null) {
            randomIntervalMax = 600;
        } else {
            randomIntervalMax = shownConfig.randomShownInterval.max;
        }

        rawConfig = PutongApp.userSession.giftRepository.settings.pending.getValue();
        userConfigs = ChatStateHolder.hasConfig(rawConfig) ? (UserConfigs) ChatStateHolder.getConfig(rawConfig) : null;
        shownConfig = userConfigs == null ? (ShownConfig) null : userConfigs.radioConfig;
        if (shownConfig == null) {
            festivalMin = 120;
        } else {
            festivalMin = shownConfig.randomShownInterval.min;
        }

        int delaySeconds;
        if (this.firstLoad) {
            Random firstRandom = this.random;
            Object firstRawConfig = PutongApp.userSession.giftRepository.settings.pending.getValue();
            UserConfigs firstUserConfigs = ChatStateHolder.hasConfig(firstRawConfig) ? (UserConfigs) ChatStateHolder.getConfig(firstRawConfig) : null;
            ShownConfig firstShownConfig = firstUserConfigs == null ? (ShownConfig) null : firstUserConfigs.radioConfig;

            int firstShownLimit;
            if (firstShownConfig == null) {
                firstShownLimit = 10;
            } else {
                firstShownLimit = firstShownConfig.firstShownTimeAfterLaunch;
            }
            //noinspection ConstantConditions
            delaySeconds = firstRandom.nextInt(firstShownLimit - 2) + 2;
        } else {
            Random randomCount = this.random;
            // Delay is min..max-1 seconds, so the defaults give 120..599 seconds. max must be
            // greater than min or nextInt throws IllegalArgumentException.
            delaySeconds = randomCount.nextInt(randomIntervalMax - festivalMin) + festivalMin;
        }

        // retryTask always refers to the most recently posted tick, which is the one
        // QueueLoadCallback removes before rescheduling.
        this.retryTask = new PollRunnable(this);
        UiHandler.postDelayedOn(PutongApp.context, this.retryTask, delaySeconds * 1000);
    }
}
