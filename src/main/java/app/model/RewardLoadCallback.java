/*
 * Success callback for a reward claim, created by ClaimClickListener with the holder and task that
 * were tapped.
 */
package app.model;

final class RewardLoadCallback implements Callback {
    private final TaskAdapter.TaskHolder holder;
    private final TaskProgress2 task;

    @Override
    public final void call(Object result) {
        TaskAdapter.TaskHolder taskHolder = holder;
        TaskProgress2 progress = task;
        PlayerStats playerStats = (PlayerStats) result;
        // Stores the returned PlayerStats as the adapter's current reward. It then tells the
        // adapter's listener, if one is set, which task was claimed and passes those stats.
        taskHolder.adapter.reward = playerStats;
        if (taskHolder.adapter.listener != null) {
            taskHolder.adapter.listener.onRewardClaimed(progress, taskHolder.adapter.reward);
        }
    }

    public RewardLoadCallback(TaskAdapter.TaskHolder taskHolder, TaskProgress2 progress) {
        holder = taskHolder;
        task = progress;
    }
}
