/*
 * Runnable holding two Pair values captured at construction. Running it passes both Pairs, in the
 * same order and with the activity, to StudentInfoAct.onDateSelected, so the call can be posted
 * for later.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.campus.StudentInfoAct;

public final class StudentInfoPairRunnable implements Runnable {
    private final StudentInfoAct activity;
    private final Pair leftPair;
    private final Pair rightPair;

    public StudentInfoPairRunnable(final StudentInfoAct activity, final Pair leftPair, final Pair rightPair) {
        super();
        this.activity = activity;
        this.leftPair = leftPair;
        this.rightPair = rightPair;
    }

    @Override
    public final void run() {
        StudentInfoAct.onDateSelected(this.activity, this.leftPair, this.rightPair);
    }
}
