/*
 * Counts card swipes for the signed-in account and shows a purchase dialog when the run of
 * consecutive left swipes reaches 12, 15 or 20 while the matching A/B flag is on. The single
 * instance is built lazily, and its two preferences are keyed by the user id read at construction,
 * so reset must run before the next getInstance for another account. Closing the dialog runs
 * ContinuousDislikeResetCall, which writes both preferences and zeroes every counter.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public class ContinuousDislikeHelper {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ContinuousDislikeHelper instance;
    public static String scene;
    public int totalDislikes;
    public int neutralCount;
    public int leftTotal;
    int consecutiveLeft;
    public int rightCount;
    LongPreference lastTime;
    BooleanPreference showToday;

    static {
        scene = "ContinuousDislike";
    }

    private ContinuousDislikeHelper() {
        lastTime = new LongPreference("continuous_dislike_last_time" + PutongApp.accountManager.getUserId(), 0L);
        showToday = new BooleanPreference("continuous_dislike_show_today" + PutongApp.accountManager.getUserId(), false);
    }

    public static ContinuousDislikeHelper getInstance() {
        if(instance == null) {
            synchronized(ContinuousDislikeHelper.class) {
                if(instance == null) {
                    instance = new ContinuousDislikeHelper();
                }
            }
        }
        return instance;
    }

    public final void onCardSwiped(SwipeCardView2.Direction direction, Act frag2) {
        if (isHiddenToday()) {
            return;
        }

        // Counts every swipe that gets past the check above, whatever its direction.
        totalDislikes++;

        if(direction == SwipeCardView2.Direction.LEFT) {
            consecutiveLeft++;
            leftTotal++;
            // Below 12 nothing more happens. Only the exact values 12, 15 and 20 can open the
            // dialog; 13, 14, or 21 and beyond do not.
            if(consecutiveLeft < 12) return;

            if(   consecutiveLeft == 12 && AbTestFlags.isContinuousDislikeExp12()
                    || consecutiveLeft == 15 && AbTestFlags.isContinuousDislikeExp15()
                    || consecutiveLeft == 20 && AbTestFlags.isContinuousDislikeExp20()) {

                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag2);
                PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
                PickCardFactory.CardType priceOption = PickCardFactory.CardType.vip_location;
                builder.purchaseType = purchaseType;
                builder.priceOption = priceOption;
                builder.useDefaultPrices = false;
                // Closing the dialog sets the preferences and zeroes the counters, so the left run
                // starts again from 0.
                builder.onCloseCallback = new ContinuousDislikeResetCall(this);
                builder.showFrom = ContinuousDislikeHelper.scene;
                builder.build().show();
            }
        } else {
            if(direction == SwipeCardView2.Direction.RIGHT) {
                rightCount++;
                // Any swipe that is not left ends the run, so 12 left swipes must come without a
                // break.
                consecutiveLeft = 0;
            } else {
                neutralCount++;
                consecutiveLeft = 0;
            }
        }

    }

    private boolean isHiddenToday() {
        long now = System.currentTimeMillis();
        // Clears the stored flag when now and lastTime fall in the same DateUtils2 unit 1, then
        // returns whatever the flag holds.
        if (DateUtils2.isSameUnit(now, lastTime.get(), 1)) {
            showToday.set(false);
        }
        return showToday.get();
    }

    /**
     * Drops only the instance; the next getInstance builds a new one with zero counters and
     * preferences for the current user id.
     */
    public static void reset() {
        instance = null;
    }
}
