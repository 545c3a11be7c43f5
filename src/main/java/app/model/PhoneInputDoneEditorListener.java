/*
 * Editor-action listener whose return value comes straight from
 * PhoneNumberInputAct.onDoneEditorAction. Under the TextView contract, returning true marks the
 * action as consumed, and false lets the default handling run.
 */
package app.model;

import android.view.KeyEvent;
import android.widget.TextView;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputDoneEditorListener implements TextView.OnEditorActionListener {
    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return PhoneNumberInputAct.onDoneEditorAction(phoneNumberPresenter, textView, actionId, keyEvent);
    }

    public PhoneInputDoneEditorListener(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
