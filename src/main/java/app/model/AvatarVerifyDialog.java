package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;

/**
 * The dialog that explains avatar verification and offers to start it in the verification
 * centre.
 */
public final class AvatarVerifyDialog {

    private AvatarVerifyDialog() {
    }

    /** Shows the dialog over the host screen; from names the entry it was opened from. */
    public static Dialog2 show(Act act, Object host, String from) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        return builder.title(R.string.getverfied_title)
                .content(R.string.getverfied_pop_done)
                .positive(R.string.getverfied_btn, new StartVerification(act))
                .negative(R.string.action_cancel)
                .show();
    }

    static final class StartVerification implements Runnable {

        private final Act act;

        StartVerification(Act act) {
            this.act = act;
        }

        @Override
        public final void run() {
            act.startActivity(VerificationCenterAct.newIntent(act, false));
        }
    }
}
