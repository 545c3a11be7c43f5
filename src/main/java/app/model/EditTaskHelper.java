package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The profile edit page's task helper, present while ProfileEditSwitch is on: the state of the
 * page's edit task on stateSubject, the progress shown while a task runs (loader), and the
 * subscriptions of the task and of its polling, which the page ends when it is destroyed.
 */
public final class EditTaskHelper {

    public final Act act;
    /** The edit task's state, the latest one handed to each new subscriber. */
    public final AppBehaviorSubject<Integer> stateSubject = AppBehaviorSubject.QZ();
    /** The progress shown while a task runs; null when none shows. */
    public Loader loader;
    public CheckableSubscription taskSubscription;
    public CheckableSubscription pollSubscription;

    public EditTaskHelper(Act act) {
        this.act = act;
    }

    /** The activity's progress dialog, shown from creation until destroy. */
    public static final class Loader {
        private final Act act;

        public Loader(Act act, int messageRes) {
            this.act = act;
            act.showProgress(messageRes, false);
        }

        public void destroy() {
            act.hideProgress();
        }
    }
}
