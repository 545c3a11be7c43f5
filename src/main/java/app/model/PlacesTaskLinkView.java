/*
 * Chat cell for a places-task link message. bind() only stores the message, and the text is fixed
 * at inflation. A tap on a message from the other user fetches the task tied to that message; on
 * success, PlaceTaskSubscriber opens the places screen. At most one subscription is held, and a
 * new accepted tap or detaching from the window unsubscribes the previous one.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;

public class PlacesTaskLinkView extends LinearLayout implements ConversationCell, View.OnLongClickListener, View.OnClickListener {

    private ChatMessage message;

    private ImageView leftIcon;

    private ImageView rightIcon;

    private EmoticonTextView taskText;

    /**
     * The current task fetch, if any; replaced on every accepted tap.
     */
    private Subscription subscription;

    public PlacesTaskLinkView(Context context) {
        super(context);
    }

    public PlacesTaskLinkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PlacesTaskLinkView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        leftIcon = (ImageView) findViewById(R.id.task_left_icon);
        rightIcon = (ImageView) findViewById(R.id.task_right_icon);
        taskText = (EmoticonTextView) findViewById(R.id.task_text);
        // The task text is set once here; bind() never changes it.
        taskText.setText("送你 1 个攻击次数，快来战胜领主，一起抢占地点～");
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        return null;
    }

    @Override
    public final void bind(ChatMessage chatMessage) {
        message = chatMessage;
    }

    @Override
    public final void setState(int state, boolean flag, MessageBubbleView bubbleView) {
    }

    @Override
    public void onClick(View view) {
        // Ignored for rapid repeat taps, before any bind, for the user's own messages, or when the
        // places experiment flag is off.
        if (ViewUtils.isFastClick() || message == null || message.isOwnedByMe() || !ExperimentFlags.isGoPlacesV3()) {
            return;
        }
        PutongApp.tracker.track(true, "conversation.places_task_link.click", false, new Object[]{
                "uid_send", message.cid
        });
        // Unsubscribes an earlier fetch that is still running before the new one starts.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The request carries a single checkpoint whose id is the message's cid.
        List<Checkpoint> tasks = new ArrayList<Checkpoint>();
        Checkpoint task = Checkpoint.withDefaults();
        task.id = message.cid;
        tasks.add(task);
        // createdTime is divided by 1000 and rounded, so 1500 gives "2" and 1499 gives "1".
        task.timestamp = String.valueOf(Math.round(message.createdTime / 1000.0));
        // Successes reach PlaceTaskSubscriber; errors go to NoOpErrorAction2 and are dropped.
        subscription = PutongApp.data.taskService
                .fetchTasks(TaskType.RECEIVE.code, tasks)
                .subscribe(new PlaceTaskSubscriber(this), NoOpErrorAction2.INSTANCE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending fetch once the view leaves the window.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
