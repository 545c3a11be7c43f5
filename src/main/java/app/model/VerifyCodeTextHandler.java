/*
 * CodeInputView listener that passes every changed code text, with the activity bound at
 * construction, to VerifyCodeInputAct.onCodeChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

public final class VerifyCodeTextHandler implements CodeInputView.Listener {
    private final VerifyCodeInputAct activity;

    public VerifyCodeTextHandler(VerifyCodeInputAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeChanged(String text) {
        VerifyCodeInputAct.onCodeChanged(this.activity, text);
    }
}
