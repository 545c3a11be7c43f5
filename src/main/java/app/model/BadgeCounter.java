package app.model;

import android.content.Context;

import com.p1.mobile.android.app.Act;

import java.util.List;

import app.model.dWe;
import app.model.dWm;
import app.model.dWo;
import app.model.dXc;
import app.model.dXg;
import app.model.dXr;
import app.model.dYy;
import app.model.dZB;
import app.model.SubscriptionFactory;
import app.model.dZw;

/**
 * Process-wide badge counts. Every change emits on badgeSubject, and its subscriber recomputes the
 * count and passes it to BadgeUtils.setBadgeCount.
 */
public final class BadgeCounter {

    private static BadgeCounter instance;
    private static final Object lock = new Object();

    public boolean hasPushAlert = false;
    boolean hasInboxAlert = false;
    int pushCount = 0;
    int groupCount = 0;
    boolean countsLoaded = false;
    boolean pendingError = false;
    int primaryFeedCount = 0;
    int secondaryFeedCount = 0;

    public dZB<DefaultHolder> badgeSubject;
    private dWm refreshSubscription = null;
    final Context context;

    /**
     * Only the first caller's context is used, and only as its application context.
     */
    public static BadgeCounter getInstance(final Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BadgeCounter(context);
                }
            }
        }
        return instance;
    }

    private BadgeCounter(final Context context) {
        badgeSubject = dZB.Ho();
        this.context = context.getApplicationContext();
        badgeSubject.ˊ(new ForwardDefaultHolder(this), Act.errorHandler);
    }

    /**
     * Unsubscribes the previous set first so repeated calls do not stack subscriptions. The branch
     * is chosen by UiExperiment.isNewUiEnabled() at call time.
     */
    public final dWm refreshBadge() {
        if ((refreshSubscription != null) && !refreshSubscription.ᶯॱ()) {
            refreshSubscription.unsubscribe();
        }
        if (UiExperiment.isNewUiEnabled()) {
            final dWm[] subscriptions = new dWm[3];
            final UserSession session = PutongApp.userSession;
            subscriptions[0] = session.limitsState.observe(new ResponseAction(session)).ˊ(new BadgeCountSubscriber(this), Act.errorHandler);
            final dWe tokenObservable = PutongApp.accountManager.token.asObservable();
            final dXg mapped = new dXg<>(tokenObservable, MapAfnIdentity.identity);
            final dWe mappedObservable = new dWe<>(dZw.ˊ(mapped)).ˎ(dWo.FW(), false, dYy.SIZE);
            final dXc switched = new dXc<>(mappedObservable.jWN, dXr.Gs());
            subscriptions[1] = new dWe<>(dZw.ˊ(switched)).ˊ(new ForwardBoolean(this), Act.errorHandler);
            subscriptions[2] = SubscriptionFactory.ᐧ(new ForwardVoid(this));
            refreshSubscription = SubscriptionFactory.ˎ(subscriptions);
        } else {
            final dWm[] subscriptions = new dWm[3];
            subscriptions[0] = PutongApp.userSession.cardManager.load().ˊ(new ForwardList(this), Act.errorHandler);
            final UserSession session = PutongApp.userSession;
            subscriptions[1] = session.limitsState.observe(new ResponseAction(session)).ˊ(new ForwardUserLimits(this), new ForwardThrowable(this));
            subscriptions[2] = SubscriptionFactory.ᐧ(new CallbackRelay(this));
            refreshSubscription = SubscriptionFactory.ˎ(subscriptions);
        }
        return refreshSubscription;
    }

    static void updateBadge(final BadgeCounter counter, final DefaultHolder holder) {
        // While logged in with counts not yet loaded, the update is deferred by setting
        // pendingError. A later limits error then marks the counts loaded and emits again.
        if (PutongApp.accountManager.isLoggedIn() && !counter.countsLoaded) {
            counter.pendingError = true;
        } else {
            // With AbTestFlags enabled, a push alert, pushCount 2, no inbox alert and groupCount 3
            // give 1+2+0+3 = 6. Under the new UI only groupCount counts, and only while logged in.
            final int count = AbTestFlags.isEnabled()
                    ? (counter.hasPushAlert ? 1 : 0) + counter.pushCount + (counter.hasInboxAlert ? 1 : 0) + counter.groupCount
                    : UiExperiment.isNewUiEnabled() ? PutongApp.accountManager.isLoggedIn() ? counter.groupCount : 0
                    : (counter.hasPushAlert ? 1 : 0) + counter.pushCount + (counter.hasInboxAlert ? 1 : 0) + counter.primaryFeedCount + counter.secondaryFeedCount;
            BadgeUtils.setBadgeCount(counter.context, count);
        }
    }

    static void onLimitsLoaded(final BadgeCounter counter, final UserLimits limits) {
        // For example, 4 unread conversations plus a messages count of 1 give 5.
        counter.groupCount = limits.conversations.unread + limits.messages.count;
        counter.countsLoaded = true;
        counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
    }

    static void onNewMessageChanged(final BadgeCounter counter, final Boolean hasNewMessage) {
        counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
    }

    static void onLimitsReset(final BadgeCounter counter) {
        counter.groupCount = 0;
        counter.countsLoaded = false;
        counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
    }

    static void onCardsLoaded(final BadgeCounter counter, final List list) {
        counter.pushCount = list.size();
        counter.countsLoaded = true;
        counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
    }

    static void onLimitsUpdated(final BadgeCounter counter, final UserLimits limits) {
        // Each enabled flag emits on its own, so one update can recompute the badge up to three
        // times.
        if (AbTestFlags.isEnabled()) {
            counter.groupCount = limits.summary.total;
            counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
        }
        if (UiExperiment.isPrimaryFeedBadgeEnabled()) {
            counter.primaryFeedCount = limits.primaryFeed.count;
            counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
        }
        if (UiExperiment.isSecondaryFeedBadgeEnabled()) {
            counter.secondaryFeedCount = limits.secondaryFeed.count;
            counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
        }
    }

    static void onLimitsError(final BadgeCounter counter, final Throwable error) {
        // An error matters only when an update was deferred. The badge is then drawn with the
        // counts already held.
        if (counter.pendingError) {
            counter.pendingError = false;
            counter.countsLoaded = true;
            counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
        }
    }

    static void onBadgeReset(final BadgeCounter counter) {
        // groupCount is cleared only under AbTestFlags, and hasInboxAlert is never cleared here.
        if (AbTestFlags.isEnabled()) {
            counter.groupCount = 0;
        }
        counter.hasPushAlert = false;
        counter.pushCount = 0;
        counter.primaryFeedCount = 0;
        counter.secondaryFeedCount = 0;
        counter.countsLoaded = false;
        counter.badgeSubject.onNext(DefaultHolder.INSTANCE);
    }
    static void access$9000(final BadgeCounter counter, final DefaultHolder holder) {
        updateBadge(counter, holder);
    }

    static void access$10800(final BadgeCounter counter, final Boolean hasNewMessage) {
        onNewMessageChanged(counter, hasNewMessage);
    }

    static void access$11500(final BadgeCounter counter) {
        onLimitsReset(counter);
    }

    static void access$12900(final BadgeCounter counter, final List list) {
        onCardsLoaded(counter, list);
    }

    static void access$14200(final BadgeCounter counter, final UserLimits limits) {
        onLimitsUpdated(counter, limits);
    }

    static void access$14700(final BadgeCounter counter, final Throwable error) {
        onLimitsError(counter, error);
    }

    static void refresh(final BadgeCounter counter) {
        onBadgeReset(counter);
    }
}
