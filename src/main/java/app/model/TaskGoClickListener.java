package app.model;

import android.view.View;

/**
 * Go click on an unfinished task. It hands the task bound to the row to the holder's onItemClick,
 * which passes it on to the adapter's listener.
 */
final class TaskGoClickListener implements View.OnClickListener {
    public TaskGoClickListener(TaskAdapter.TaskHolder taskHolder, TaskProgress2 progress) {
        holder = taskHolder;
        task = progress;
    }

    private final TaskAdapter.TaskHolder holder;
    private final TaskProgress2 task;

    @Override
    public final void onClick(View v) {
        holder.onItemClick(task);
    }
}
