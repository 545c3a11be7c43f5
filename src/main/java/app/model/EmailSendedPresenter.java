package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.settings.verifyemail.EmailSendedAct;

/**
 * The page shown once a request was sent to the user's mail address: it names the address the
 * screen got under "verify_email" and closes through the controller's done.
 */
public final class EmailSendedPresenter implements Presenter {

    public final EmailSendedAct act;
    public final String email;
    public TextView emailText;

    public EmailSendedPresenter(EmailSendedAct act) {
        this.act = act;
        this.email = act.getIntent() == null ? null : act.getIntent().getStringExtra("verify_email");
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = ViewUtils.dpToPx(24);
        root.setPadding(pad, pad, pad, pad);
        emailText = new TextView(act);
        emailText.setGravity(Gravity.CENTER);
        emailText.setText(email == null ? "" : email);
        root.addView(emailText);
        Button done = new Button(act);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> ((EmailSendedController) act.getController()).done());
        root.addView(done);
        return root;
    }
}
