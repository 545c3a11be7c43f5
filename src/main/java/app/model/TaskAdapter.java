/*
 * Lists tasks as rows whose look and button depend on each task's type and progress. setTasks
 * copies and sorts the tasks. getItemViewType maps each task's code to a TaskType number,
 * onCreateViewHolder turns that number into a holder subclass, and onBindViewHolder passes the
 * task and its TaskType to that holder. Holders reach the adapter through their adapter field, so
 * click listeners can get to the activity, the listener and the reward. A claim tap goes through
 * ClaimClickListener and RewardLoadCallback, which writes the new PlayerStats back into reward.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskAdapter extends ViewRecycleAdapter {
    /**
     * Package-visible so that holders and ClaimClickListener can use it for inflating, colours and
     * loading.
     */
    final Act activity;
    /**
     * The adapter's own list. setTasks clears and refills it, so later changes to the caller's
     * list do not show here.
     */
    private List<TaskProgress2> tasks = new ArrayList<>();
    /**
     * May be null. RewardLoadCallback and the holders that call it check for null first.
     */
    TaskActionListener listener;
    /**
     * Latest player stats. RewardLoadCallback replaces them after a successful claim.
     */
    PlayerStats reward;

    public TaskAdapter(Act activity, PlayerStats reward, TaskActionListener listener) {
        this.activity = activity;
        this.reward = reward;
        this.listener = listener;
    }

    public void setTasks(List<TaskProgress2> tasks) {
        // Cleared first, so a null or empty list leaves the adapter empty.
        this.tasks.clear();
        if (!CollectionUtils.isNullOrEmpty(tasks)) {
            this.tasks.addAll(tasks);
            // TaskComparator gets this adapter, and ReverseComparator flips its order, so the
            // tasks that comparator would put last come first.
            Collections.sort(this.tasks, new ReverseComparator(new TaskComparator(this)));
        }
        // Runs even when the list ends up empty, so old rows are removed.
        notifyDataSetChanged();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Uses the same row layout as onCreateViewHolder.
        return activity.getLayoutInflater().inflate(R.layout.item_task_layout, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout; only the holder class differs.
        View view = activity.getLayoutInflater().inflate(R.layout.item_task_layout, parent, false);
        TaskHolder holder = new TaskHolder(view);
        // viewType is the TaskType.type number from getItemViewType. For example, code "2" is
        // ONLINE_MATCH, type 3, and gets an OnlineMatchHolder. UN_KNOW and RECEIVE keep the plain
        // TaskHolder.
        if (TaskType.ONLINE_MATCH.type == viewType) {
            holder = new OnlineMatchHolder(view);
        } else if (TaskType.GIVEN_FRIEND.type == viewType) {
            holder = new GivenFriendHolder(view);
        } else if (TaskType.RIGHT_SWIPE.type == viewType) {
            holder = new RightSwipeHolder(view);
        } else if (TaskType.LOGIN.type == viewType) {
            holder = new LoginHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
        super.onBindViewHolder(vHolder, position);
        TaskProgress2 task = tasks.get(position);
        // A null entry leaves the holder's views as they were.
        if (task == null) {
            return;
        }
        if (vHolder instanceof TaskHolder) {
            ((TaskHolder) vHolder).bindTask(task, position, TaskType.fromCode(task.taskId));
        }
    }

    @Override
    public void bindItemView(View item, Object data, int index, int viewType) {

    }

    @Override
    public int getItemViewType(int position) {
        // Maps the task's string code to a TaskType number, e.g. code "4" is LOGIN and gives 1.
        // Unknown codes give -1.
        return TaskType.fromCode(tasks.get(position).taskId).type;
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    /**
     * Base row holder that binds the title, the reward text, the progress counts and the action
     * button for any task type. Subclasses then adjust the subtitle, the progress visibility and
     * the button.
     */
    class TaskHolder extends RecyclerView.ViewHolder {
        // outer adapter, used by the click and result callbacks
        final TaskAdapter adapter = TaskAdapter.this;

        TextView titleView;

        TextView subtitleView;
        View progressView;
        TextView currentView;
        TextView targetView;

        TextView expView;

        TextView actionButton;

        TaskHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.task_title);
            subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
            progressView = itemView.findViewById(R.id.progress_container);
            currentView = (TextView) itemView.findViewById(R.id.current);
            targetView = (TextView) itemView.findViewById(R.id.target);
            expView = (TextView) itemView.findViewById(R.id.exp);
            actionButton = (TextView) itemView.findViewById(R.id.action);
        }

        /**
         * Subclasses call this first and then change visibility or button state on top of it.
         */
        protected void bindTask(TaskProgress2 task, int position, TaskType taskType) {
            titleView.setText(taskType.title);
            // The attack count is added only when positive. For example, addExperience 10 with
            // addChallengeTimes 2 shows both, while 0 challenges shows only the experience.
            if (task.addChallengeTimes > 0) {
                expView.setText(String.format("经验值+%s 攻击次数+%s", task.addExperience, task.addChallengeTimes));
            } else {
                expView.setText(String.format("经验值+%s", task.addExperience));
            }
            subtitleView.setText(taskType.subtitle);

            // The default shows the subtitle and hides the progress counts. INVISIBLE keeps their
            // space so subclasses can swap the two.
            subtitleView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.INVISIBLE);
            // The counts are written even while hidden, so subclasses that show the progress view
            // need no further binding.
            currentView.setText(String.valueOf(task.processed));
            targetView.setText(String.valueOf(task.finalProcessed));

            // The button state is decided in order: status 1 first, then processed below
            // finalProcessed, and otherwise the reward is claimable. For example, status 0 with 3
            // of 5 takes the second branch, and 5 of 5 takes the third.
            if (task.status == 1) {
                // 已领取
                actionButton.setBackgroundResource(R.drawable.bg_like_card_light_rounded);
                actionButton.setTextColor(activity.getResources().getColorStateList(R.color.p_text_color_light_primary));
                actionButton.setText("已领取");
                actionButton.setEnabled(false);
            } else if (task.processed < task.finalProcessed) {
                // 未完成 去完成
                actionButton.setBackgroundResource(R.drawable.like_card_red_background);
                actionButton.setTextColor(activity.getResources().getColorStateList(R.color.p_white_pure_light));
                actionButton.setText("去完成");
                actionButton.setEnabled(true);
                // Each bind attaches a new listener built with the current task.
                LikeLimitHelper.setGuardedClick(actionButton, new TaskGoClickListener(this, task));
            } else {
                // 领取奖励
                actionButton.setBackgroundResource(R.drawable.bg_like_card_light_rounded);
                actionButton.setTextColor(activity.getResources().getColorStateList(R.color.p_text_color_light_primary));
                actionButton.setText("领取奖励");
                actionButton.setEnabled(true);
                // A claim tap goes through ClaimClickListener, which requests the reward and hands
                // the result to RewardLoadCallback.
                LikeLimitHelper.setGuardedClick(actionButton, new ClaimClickListener(this, task));
            }
        }

        /**
         * Hook for subclasses; the base does nothing.
         */
        protected void onItemClick(TaskProgress2 task) {

        }
    }

    // 在线匹配
    final class OnlineMatchHolder extends TaskHolder {
        OnlineMatchHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindTask(TaskProgress2 task, int position, TaskType taskType) {
            super.bindTask(task, position, taskType);
            // Shows the processed and final counts in place of the subtitle.
            subtitleView.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onItemClick(TaskProgress2 task2) {
            super.onItemClick(task2);
            // Forwards to onTaskClick only when a listener is set.
            if (TaskAdapter.this.listener == null) return;
            TaskAdapter.this.listener.onTaskClick(task2);
        }
    }

    // 赠送好友
    final class GivenFriendHolder extends TaskHolder {
        GivenFriendHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindTask(TaskProgress2 task, int position, TaskType taskType) {
            super.bindTask(task, position, taskType);
            // Keeps the base layout, with the subtitle visible and the progress hidden.
            subtitleView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.INVISIBLE);
            // Only a claimed task with no given list stays in the disabled claimed state. A
            // claimed task that still has a given list continues below.
            if (task.status == 1 && CollectionUtils.isNullOrEmpty(task.givenList)) {
                // 已领取
                actionButton.setText("已领取");
                actionButton.setEnabled(false);
                return;
            }
            // Undoes the disabled state the base sets for status 1 when a given list remains.
            actionButton.setEnabled(true);
            // With no given list, the button uses TaskGoClickListener. With one, it uses
            // ClaimClickListener, which sends task.givenList along with the claim.
            if (CollectionUtils.isNullOrEmpty(task.givenList)) {
                // 送好友
                actionButton.setBackgroundResource(R.drawable.like_card_red_background);
                actionButton.setTextColor(activity.getResources().getColorStateList(R.color.p_white_pure_light));
                actionButton.setText("送好友");
                LikeLimitHelper.setGuardedClick(actionButton, new TaskGoClickListener(this, task));
            } else {
                // 领取奖励
                actionButton.setBackgroundResource(R.drawable.bg_like_card_light_rounded);
                actionButton.setTextColor(activity.getResources().getColorStateList(R.color.p_text_color_light_primary));
                actionButton.setText("领取奖励");
                LikeLimitHelper.setGuardedClick(actionButton, new ClaimClickListener(this, task));
            }
        }

        @Override
        protected void onItemClick(TaskProgress2 task2) {
            super.onItemClick(task2);
            if (TaskAdapter.this.listener == null) return;
            // Unlike the other holders, this one forwards to onTaskAction.
            TaskAdapter.this.listener.onTaskAction(task2);
        }
    }

    // 右滑
    final class RightSwipeHolder extends TaskHolder {
        RightSwipeHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindTask(TaskProgress2 task, int position, TaskType taskType) {
            super.bindTask(task, position, taskType);
            // Like OnlineMatchHolder, it shows the progress counts instead of the subtitle.
            subtitleView.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onItemClick(TaskProgress2 task2) {
            super.onItemClick(task2);
            if (TaskAdapter.this.listener == null) return;
            TaskAdapter.this.listener.onTaskClick(task2);
        }
    }

    // 登陆
    final class LoginHolder extends TaskHolder {
        LoginHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindTask(TaskProgress2 task, int position, TaskType taskType) {
            super.bindTask(task, position, taskType);
            subtitleView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.INVISIBLE);
            // For any status other than 1 the label becomes the claim text, even where the base
            // set up the unfinished branch. The colours and listener from the base stay.
            if (task.status != 1) {
                actionButton.setText("领取奖励");
            }
        }

        @Override
        protected void onItemClick(TaskProgress2 task2) {
            super.onItemClick(task2);
            // Here the hook attaches a ClaimClickListener to the button instead of notifying the
            // listener.
            LikeLimitHelper.setGuardedClick(actionButton, new ClaimClickListener(this, task2));
        }
    }

    /**
     * Receives the adapter's reports: task taps, finished claims with the new stats, and actions
     * from the give-to-friend row.
     */
    public interface TaskActionListener {
        void onTaskClick(TaskProgress2 task);

        void onRewardClaimed(TaskProgress2 task, PlayerStats playerStats);

        void onTaskAction(TaskProgress2 task);
    }
}
