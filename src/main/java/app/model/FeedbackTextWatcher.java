package app.model;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.p1.mobile.putong.ui.settings.SignOutFeedbackAct;

/**
 * Enables the send item of the sign-out feedback page once some feedback is written, and
 * disables it again when the field is emptied.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    private final SignOutFeedbackAct act;

    public FeedbackTextWatcher(SignOutFeedbackAct act) {
        this.act = act;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextView send = SignOutFeedbackAct.getToolbarText(act);
        // The send item is found after the first draw; before that there is nothing to enable.
        if (send != null) {
            send.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
        }
    }
}
