/*
 * Editor-action listener for the same activity type that routes to handleEditorAction instead of
 * onDoneEditorAction. It passes the text view, action id and possibly null key event through, and
 * returns that method's result as the consumed flag.
 */
package app.model;

import android.view.KeyEvent;
import android.widget.TextView;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputEditorActionListener implements android.widget.TextView.OnEditorActionListener {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return PhoneNumberInputAct.handleEditorAction(phoneNumberPresenter, textView, actionId, keyEvent);
    }

    public PhoneInputEditorActionListener(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
