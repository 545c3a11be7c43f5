package app.model;

import android.app.Activity;

import com.p1.mobile.putong.core.ui.settings.verifyemail.EmailSendedAct;

/**
 * The mail-sent page's events: done closes the page with RESULT_OK for the screen that opened it.
 */
public final class EmailSendedController implements Presenter {

    public final EmailSendedAct act;

    public EmailSendedController(EmailSendedAct act) {
        this.act = act;
    }

    public void done() {
        act.setResult(Activity.RESULT_OK);
        act.finish();
    }
}
