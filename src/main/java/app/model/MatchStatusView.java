/*
 * Abstract status view for online matching. It shows either an idle label or a searching label
 * whose trailing dots cycle, and it keeps match timing for analytics. After inflation it
 * subscribes to network changes, activity events and a status-text stream, and routes each of them
 * into abstract hooks that subclasses implement. Detaching from the window stops the dot cycle and
 * ends all three subscriptions. The status field holds the searching state: startSearching and
 * stopSearching toggle it, and the network callback reads it.
 */
package app.model;

import android.content.Context;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.BehaviorSubject;

public abstract class MatchStatusView extends TouchInterceptLayout {

    // 0 = idle, 1 = searching
    protected int status = 0;
    /**
     * Created lazily on the first search and then reused, so removeCallbacks in stopSearching
     * targets the same instance that was posted.
     */
    private DotsRunnable dotsRunnable;
    protected MatchStatusView.ButtonListener btnListener;

    protected Subscription activitySubscription;
    protected Subscription loadSubscription;
    protected Subscription searchSubscription;
    /**
     * resetTimes zeroes both timing fields; logMatchSuccess reports matchDuration as the time of a
     * successful match.
     */
    protected long startTime = 0L;
    protected long matchDuration = 0L;
    /**
     * Base text for the searching state; the dots runnable appends one to three dots to it.
     */
    private String searchLabel = "搜索中";

    /**
     * Shows the label with one dot at once and schedules the first dot change after 500 ms. The
     * runnable then reposts itself, so the cycle keeps running until stopSearching removes it.
     */
    protected final void startSearching() {
        if (this.dotsRunnable == null) {
            this.dotsRunnable = new MatchStatusView.DotsRunnable();
        }

        this.getStatusView().setText(this.searchLabel + ".");
        this.postDelayed(this.dotsRunnable, 500L);
        this.status = 1;
    }

    protected final void stopSearching() {
        // Removing the callback breaks the self-reposting loop, and resetting dotIndex makes the
        // next search start again from one dot.
        this.removeCallbacks(this.dotsRunnable);
        if (this.dotsRunnable != null) {
            this.dotsRunnable.dotIndex = 0;
        }

        this.getStatusView().setText("在线闪聊");
        this.status = 0;
    }

    public final boolean isSearching() {
        return this.status == 1;
    }

    /**
     * Sends the success event with matchDuration. The type field, "1" for a pairing experiment and
     * "0" otherwise, is added only when the experiment flag check returns false.
     */
    protected final void logMatchSuccess(boolean isPairingExp) {
        if (ExperimentFlags.isQuickChatV5B()) {
            Analytics.tracker.track(true, "Time.OnlineMatch.Successful", false, new Object[]{"time", this.matchDuration});
        } else {
            Analytics.tracker.track(true, "Time.OnlineMatch.Successful", false, new Object[]{"time", this.matchDuration, "type", isPairingExp ? "1" : "0"});
        }

    }

    protected final void resetTimes() {
        this.startTime = 0L;
        this.matchDuration = 0L;
    }

    public void setBtnListener(MatchStatusView.ButtonListener btnListener) {
        this.btnListener = btnListener;
    }

    // Reports a lost connection while a search is running.
    static void onNetworkChanged(MatchStatusView view, NetworkInfo info) {
        // Only a disconnect during a search reaches the hook; a disconnect while idle, or any
        // connected state, does nothing.
        if (!NetworkUtil.isConnected() && view.status == 1) {
            view.onNetworkLost();
        }
    }

    static void onActivityChanged(MatchStatusView view, Act.ActivityRecord event) {
        // A null event and a record whose activity reference has been cleared are both treated as
        // a lost activity; only a live activity counts as resumed.
        if (event == null) {
            view.onActivityLost();
        } else if (event.activityRef.get() != null) {
            view.onActivityResumed();
        } else {
            view.onActivityLost();
        }
    }

    abstract void onActivityResumed();
    abstract void onNetworkLost();
    abstract void onActivityLost();

    /**
     * Each constructor calls init right after the superclass constructor. Field initialisers
     * declared in a subclass have not run yet at that point.
     */
    public MatchStatusView(Context context) {
        super(context);
        this.init(context);
    }

    public MatchStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public MatchStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    abstract void init(Context context);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.setupViews();
        // skip(1) drops the stream's first value, so only later network changes reach
        // onNetworkChanged.
        this.loadSubscription = NetworkUtil.networkChanges().skip(1).subscribe(new MatchNetworkAction(this));
        this.activitySubscription = Act.activityEvents().subscribe(new ActivityChangeAction(this));
        // A BehaviorSubject hands a new subscriber its latest value, so the current status text
        // arrives right after inflation. NonEmptyFilter first removes null and empty strings.
        BehaviorSubject dot = MatchEvents.statusText;
        NonEmptyFilter nonEmptyFilter = NonEmptyFilter.INSTANCE;
        OnSubscribeFilter operator = new OnSubscribeFilter<>(dot, nonEmptyFilter);
        searchSubscription = Observable.unsafeCreate(operator).subscribe(new StatusTextAction(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting dots runnable first. After that, each subscription is ended
        // only if it exists and is still active.
        if (this.dotsRunnable != null && this.status == 1) {
            this.stopSearching();
        }

        if (this.loadSubscription != null && !this.loadSubscription.isUnsubscribed()) {
            this.loadSubscription.unsubscribe();
        }

        if (this.activitySubscription != null && !this.activitySubscription.isUnsubscribed()) {
            this.activitySubscription.unsubscribe();
        }

        if (this.searchSubscription != null && !this.searchSubscription.isUnsubscribed()) {
            this.searchSubscription.unsubscribe();
        }

        super.onDetachedFromWindow();
    }

    /**
     * startSearching, stopSearching and the dots runnable all write the label through this view.
     */
    abstract TextView getStatusView();

    abstract void setStatusText(String status);

    abstract void setupViews();

    public interface ButtonListener {
        void onClick();

        void onSearchStart();

        void onSearchStop();

        void onProgress(int progress, int total);
    }

    // Cycles the trailing dots of the search label every 500 ms.
    final class DotsRunnable implements Runnable {
        /**
         * Holds 0, 1 or 2, which select one, two or three dots; stopSearching resets it to 0.
         */
        int dotIndex = 0;

        private DotsRunnable() {
        }

        @Override
        public final void run() {
            TextView tv = MatchStatusView.this.getStatusView();
            // Starting from 0, the first run moves to 1 and shows two dots (startSearching already
            // showed one), then moves to 2 for three dots, then wraps to 0 for one dot.
            this.dotIndex = (this.dotIndex + 1) % 3;
            String text;
            switch (this.dotIndex) {
                case 0:
                    text = MatchStatusView.this.searchLabel + ".";
                    break;
                case 1:
                    text = MatchStatusView.this.searchLabel + "..";
                    break;
                case 2:
                    text = MatchStatusView.this.searchLabel + "...";
                    break;
                default:
                    text = MatchStatusView.this.searchLabel + "...";
            }

            tv.setText(text);
            // Reposting keeps the dots changing every 500 ms until stopSearching removes this
            // runnable.
            MatchStatusView.this.postDelayed(this, 500L);
        }
    }
}
