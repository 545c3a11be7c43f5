/*
 * Runnable that reopens the boost purchase dialog for the captured activity, tagging the source
 * page as "detainPopup".
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ShowBoostPopupTask implements Runnable {

    private final Act activity;

    public ShowBoostPopupTask(Act activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DetainPopups.showBoostPopup(activity, "detainPopup");
    }
}
