/*
 * Task completion listener that hands each completed Task, together with the stored activity, to
 * GoogleMapAct.onPlaceFetched.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class CompleteHandler implements OnTaskCompleteListener {
    private final GoogleMapAct activity;

    public CompleteHandler(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void onComplete(Task task) {
        GoogleMapAct.onPlaceFetched(this.activity, task);
    }
}
