package app.model;

import android.view.KeyEvent;
import android.widget.TextView;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * Editor action listener for secret login input fields.
 * <p>
 * Delegates to {@link AccountSecretLoginAct#onEditorAction}.
 */
public final class SecretLoginEditorActionListener implements TextView.OnEditorActionListener {
    private final AccountSecretLoginAct activity;

    /**
     * @param textView the text view reporting the editor action
     * @param actionId the editor action code
     * @param event    the key event, or {@code null} for non-key actions
     * @return whether the action was handled
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The returned boolean goes straight back to TextView, where true marks the action as
        // consumed and skips default IME handling. event is null for actions that come without a
        // key.
        return AccountSecretLoginAct.onEditorAction(this.activity, textView, actionId, event);
    }

    /**
     * Creates a new secret login editor action listener.
     *
     * @param act the secret login activity
     */
    public SecretLoginEditorActionListener(AccountSecretLoginAct act) {
        this.activity = act;
    }
}
