/*
 * Close callback of the continuous-dislike purchase dialog: it sets the helper's show-today flag,
 * stamps the current time, and zeroes all five swipe counters so the left-swipe run restarts.
 */
package app.model;

final class ContinuousDislikeResetCall implements VoidCallback2 {
    private final ContinuousDislikeHelper helper;

    public ContinuousDislikeResetCall(ContinuousDislikeHelper helper2) {
        helper = helper2;
    }

    @Override
    public final void call() {
        helper.showToday.set(true);
        helper.lastTime.set(System.currentTimeMillis());
        helper.totalDislikes = 0;
        helper.rightCount = 0;
        helper.neutralCount = 0;
        helper.leftTotal = 0;
        helper.consecutiveLeft = 0;
    }
}
