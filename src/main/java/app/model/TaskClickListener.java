/*
 * Click handler for one task row: it compares the task's type with FeatureType constant names and,
 * on the first match, logs a mypoint.task.click event carrying the version tag and task name, then
 * opens a screen or dialog for that task. Both the stored act and the view's context must be Act
 * instances. A type matching no constant does nothing, neither tracking nor navigating.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

final class TaskClickListener implements View.OnClickListener {
    private final Act act;
    private final TaskItem task;
    private final TaskItemView taskItemView;

    public TaskClickListener(TaskItemView taskItemView, Act act, TaskItem creditScoreTask) {
        this.taskItemView = taskItemView;
        this.act = act;
        this.task = creditScoreTask;
    }

    @Override
    public void onClick(View view) {
        // Comparisons use the enum name(), so the type string must equal the constant name
        // exactly, case included.
        if (FeatureType.check.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "checkpoint"});
            Act context = (Act) this.taskItemView.getContext();
            // The award request is bound to the view's activity; the reply goes to
            // RewardDataConsumer and any error to ThrowableConsumer2.INSTANCE.
            context.bind(new DataCallable(PutongApp.service.loadAwards()), true).subscribe(new RewardDataConsumer(this.taskItemView), ThrowableConsumer2.INSTANCE);
        } else if (FeatureType.message.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "chat"});
            this.act.startActivity(SchemeHelper.pageIntent(this.act, Event.menu));
            // Only when launched from CreditScoreTasksAct is that activity closed, and
            // overridePendingTransition(0, 0) removes the exit animation.
            if (this.act instanceof CreditScoreTasksAct) {
                this.act.finish();
                this.act.overridePendingTransition(0, 0);
            }
        } else if (FeatureType.pic.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "photo"});
            // The pic and profile branches build the same intent: the own profile from
            // accountManager with the same source tag and flags.
            this.act.startActivity(ProfileAct.buildProfileIntent(this.act, PutongApp.accountManager.getSelfProfile(), "profile_frag_menu", false, true));
        } else if (FeatureType.swipe.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "likes"});
            this.act.startActivity(SchemeHelper.pageIntent(this.act, Event.cards));
        } else if (FeatureType.profile.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "profile"});
            this.act.startActivity(ProfileAct.buildProfileIntent(this.act, PutongApp.accountManager.getSelfProfile(), "profile_frag_menu", false, true));
        } else if (FeatureType.vip.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "vip"});
            PickCardFactory.showVipDialogNoCallback(this.act, "creditScore");
        } else if (FeatureType.see.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "see"});
            PickCardFactory.showLikersPage(this.act, "creditScore");
        } else if (FeatureType.boost.name().equals(this.task.type)) {
            // Relies on the view having been inflated, since disposables is set only in
            // onFinishInflate.
            BoostController controller = this.taskItemView.disposables;
            // The boost host is created on first use.
            if (this.taskItemView.boostDialogHost == null) {
                // The host is kept on the view, so later boost clicks reuse the same
                // EmptyActivityHost instead of building another.
                this.taskItemView.boostDialogHost = new EmptyActivityHost((Act) this.taskItemView.getContext());
            }
            controller.onBoostClicked(this.taskItemView.boostDialogHost, true);
            // Here the event is tracked after the action, whereas every other branch tracks first.
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "boost"});
        } else if (FeatureType.behavior.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "behavior"});
            PopupDialogs.showBehaviorWarningDialog(this.act);
        } else if (FeatureType.moment.name().equals(this.task.type)) {
            PutongApp.eventTracker.track(true, "mypoint.task.click", false,
                    new Object[]{"version.name", AbTestFlags.getTtPoint3Tag(), "task.name", "moment"});
            this.act.startActivity(new Intent(this.act, MomentsFeedAct.class));
        }
    }
}
