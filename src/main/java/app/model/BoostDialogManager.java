/*
 * Shows a purchase success dialog after boost payment events, using a lazily created singleton
 * that keeps the time of the last dialog shown. onBoostEvent filters each event by its age,
 * payload type, channel and count, then calls the static showBoostDialog and records the time.
 * Payload carries the purchase type, channel and count inside the event's extraData.
 */
package app.model;

import android.os.SystemClock;

import com.p1.mobile.android.app.Act;

public class BoostDialogManager {
    private static volatile BoostDialogManager instance;

    private long lastEventTime;

    private BoostDialogManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * built instance.
     */
    public static BoostDialogManager getInstance() {
        if (instance == null) {
            synchronized (BoostDialogManager.class) {
                if (instance == null) {
                    instance = new BoostDialogManager();
                }
            }
        }

        return instance;
    }

    /**
     * Needs a current user in the session, because the negated isLocked result is passed on; the
     * view also gets itemLimit and a DismissCallback for this dialog.
     */
    public static void showBoostDialog(Act activity, int itemLimit) {
        UserProfile7 currentUser = PutongApp.userSession.SessionManager.getCurrentUser();

        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        Dialog2 dialog = builder
                .useRevealLayout()
                .setCustomViewResNoWrap(2131428149)
                .build();

        ((PurchaseSuccessView) dialog.getCustomView()).showSuccessState(itemLimit, !currentUser.isLocked(), new DismissCallback(dialog));
        dialog.show();
    }

    public static boolean isSupported() {
        return !PickCardFactory.hasNoLikers();
    }

    public final void onBoostEvent(Act activity, PrivilegeManager.PrivilegeEvent event) {
        final Object eventValue = event.extraData;
        // Events within 100 ms of the last shown dialog are ignored
        final long elapsed = SystemClock.elapsedRealtime() - lastEventTime;
        // lastEventTime starts at zero, so the first event passes once the device has been up more
        // than 100 ms; an event 60 ms after a shown dialog is dropped.
        if (elapsed > 100L && eventValue instanceof BoostDialogManager.Payload) {
            BoostDialogManager.Payload payload = (BoostDialogManager.Payload) eventValue;
            // Only WeChat payments with a count of 1 or 3 show the dialog, and any other event
            // leaves lastEventTime unchanged.
            if (PayChannel.wechat == payload.channel
                    && (payload.count == 1 || payload.count == 3)) {
                BoostDialogManager.getInstance();
                showBoostDialog(activity, payload.count);
                lastEventTime = SystemClock.elapsedRealtime();
            }

        }
    }

    public static final class Payload {
        public PickCardFactory.PurchaseType purchaseType;
        public PayChannel channel;
        public int count;

        public Payload(PickCardFactory.PurchaseType purchaseType, int count, PayChannel channel) {
            this.purchaseType = purchaseType;
            this.channel = channel;
            this.count = count;
        }
    }
}
