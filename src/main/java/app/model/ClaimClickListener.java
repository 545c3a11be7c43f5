/*
 * Handles a tap on a task's reward button. It logs a click event carrying the task id and asks the
 * user session's places API to claim the reward for that task and its given list. The result is
 * loaded through the holder's activity: success goes to RewardLoadCallback and any error to a
 * generic error toast.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import rx.Observable;

final class ClaimClickListener implements View.OnClickListener {
    public ClaimClickListener(TaskAdapter.TaskHolder taskHolder, TaskProgress2 progress) {
        holder = taskHolder;
        task = progress;
    }

    private final TaskAdapter.TaskHolder holder;
    private final TaskProgress2 task;

    @Override
    public final void onClick(View v) {

        TaskProgress2 progress = task;
        PutongApp.eventTracker.track(true, "places.task_receive_reward.click", false, new Object[]{"task", progress.taskId});
        Act activity = holder.adapter.activity;
        Observable<PlayerStats> rewardStream = PutongApp.userSession.placesApi.claimReward(progress.taskId, progress.givenList);
        DataCallable callable = new DataCallable(rewardStream);
        activity.load(callable, true).then(new RewardLoadCallback(holder, progress), ToastErrorAction.INSTANCE);
    }
}
