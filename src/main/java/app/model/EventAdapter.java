/*
 * Shows TaskProgress log entries, one row per event. createItemView inflates a row and stores an
 * EventHolder as its tag. bindItemView reads that tag back, maps the event's scoreId to a
 * TaskEventType, and fills in the experience, the time and a description chosen by that type.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class EventAdapter extends ViewRecycleAdapter {
    /**
     * Backing list read directly by getCount and getItem. It is public, so callers can replace it,
     * but it must not be left null.
     */
    public List<TaskProgress> events;
    private final Act activity;

    @Override
    public void bindItemView(View itemView, Object obj, int position, int viewType) {
        TaskProgress event = (TaskProgress) obj;
        Object tag = itemView.getTag();
        // Rows not made by createItemView carry no EventHolder tag and are skipped.
        if (tag instanceof EventHolder) {
            EventHolder holder = (EventHolder) tag;
            if (null != event) {
                final TaskEventType type = TaskEventType.fromValue(event.scoreId);
                // An unknown scoreId returns before anything is set, so the row keeps whatever it
                // showed before.
                if (type == TaskEventType.UN_KNOW) return;
                // Only experience above zero is shown, e.g. 20 gives "+ 20 经验值". Zero or a
                // negative value hides the view.
                if (event.experience > 0) {
                    holder.expView.setText(String.format(Locale.getDefault(), "+ %d 经验值", event.experience));
                    holder.expView.setVisibility(View.VISIBLE);
                } else {
                    holder.expView.setVisibility(View.GONE);
                }
                // updateTime is cast to long and treated by bindTime as milliseconds for Calendar.
                holder.bindTime((long) event.updateTime);
                // UN_KNOW was already handled by the early return, so only the other three cases
                // do work here.
                switch (type) {
                    case UN_KNOW:
                        // do nothing
                        break;
                    case ATTACK:
                        holder.bindAttack(event.challengeTimes);
                        break;
                    case TASK_COMPLETE:
                        // Here the taskId is looked up as a TaskType code string, not as the
                        // TaskType.type number.
                        holder.bindTaskComplete(TaskType.fromCode(event.taskId));
                        break;
                    case LEVEL_UP:
                        // A level-up also hides the experience view, overriding the visibility set
                        // above.
                        holder.bindLevelUp(event.placesLevel);
                        break;
                }
            }
        }
    }

    public EventAdapter(Act activity, List<TaskProgress> events) {
        this.events = events;
        this.activity = activity;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it. The holder is kept as the tag so that
        // bindItemView can reach the views without looking them up again.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_place_log_list_layout, parent, false);
        itemView.setTag(new EventHolder(itemView));
        return itemView;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    /**
     * Caches one row's three text views and its date format. One instance is made per inflated
     * row.
     */
    final class EventHolder {
        TextView timeView;
        TextView descriptionView;
        TextView expView;

        /**
         * Created once per holder and reused on every bind. The pattern shows month, day, hour and
         * minute in the default locale.
         */
        SimpleDateFormat dateFormat;

        public EventHolder(View itemView) {
            dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
            descriptionView = (TextView) itemView.findViewById(R.id.description);
            timeView = (TextView) itemView.findViewById(R.id.time);
            expView = (TextView) itemView.findViewById(R.id.experience);
        }

        /**
         * Turns the milliseconds into a Date through a Calendar and then formats it with the
         * holder's pattern.
         */
        void bindTime(long time) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            timeView.setText(dateFormat.format(calendar.getTime()));
        }

        void bindAttack(int count) {
            // The count is written with the default locale, e.g. 3 gives "攻击3次".
            descriptionView.setText(String.format(Locale.getDefault(), "攻击%d次", count));
        }

        void bindTaskComplete(TaskType type) {
            TaskType taskType = type;
            // An unknown task type clears the description.
            if (taskType == TaskType.UN_KNOW) {
                descriptionView.setText("");
                return;
            }
            descriptionView.setText(String.format(Locale.getDefault(), "完成[%s]任务", taskType.title));
        }

        void bindLevelUp(int targetLevel) {
            // %s prints the int level as text, e.g. 5 gives "恭喜升至LV5！".
            descriptionView.setText(String.format(Locale.getDefault(), "恭喜升至LV%s！", targetLevel));
            expView.setVisibility(View.GONE);
        }

    }

}
