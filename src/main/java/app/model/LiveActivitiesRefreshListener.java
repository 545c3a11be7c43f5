/*
 * On each refresh reported by the RefreshLayout, calls the static LiveActivitiesAct.reloadData for
 * the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.activities.LiveActivitiesAct;

public final class LiveActivitiesRefreshListener implements RefreshLayout.OnRefreshListener {
    
    private final LiveActivitiesAct activity;
    
    public LiveActivitiesRefreshListener(LiveActivitiesAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRefresh() {
        LiveActivitiesAct.reloadData(this.activity);
    }
}
