/*
 * Zero-argument dWE callable that returns GoogleMapAct.adjustSearchWidth's result for the activity
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ResultCallable3 implements dWE {
    private final GoogleMapAct activity;

    public ResultCallable3(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final Object call() {
        return GoogleMapAct.adjustSearchWidth(this.activity);
    }
}
