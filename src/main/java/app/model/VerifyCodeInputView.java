package app.model;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.VerifyCodeInputOptAct;

/**
 * The view half of the code screen of the login flow (VerifyCodeInputOptAct): the number the code
 * went to, the code field, the button that checks the code, one that sends a new code, and a line
 * for what went wrong.
 */
public final class VerifyCodeInputView implements MvpView {
    /** The number the last code screen sent a code to, for every instance: a new screen for it sends none. */
    public static String lastPhoneNumber;

    public final VerifyCodeInputOptAct act;
    public VerifyCodeInputPresenter presenter;
    /** Sends a code for a reason, as a task to post. */
    public final CodeSender codeSender = new CodeSender();
    private TextView number;
    private EditText codeInput;
    private Button next;
    private TextView hint;

    public VerifyCodeInputView(VerifyCodeInputOptAct act) {
        this.act = act;
    }

    public final View inflate(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        number = new TextView(act);
        number.setTextSize(18);
        root.addView(number);
        codeInput = new EditText(act);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setHint("验证码");
        root.addView(codeInput);
        next = new Button(act);
        next.setText("下一步");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit(codeInput.getText().toString().trim());
            }
        });
        root.addView(next);
        Button resend = new Button(act);
        resend.setText("重新发送");
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestCode();
            }
        });
        root.addView(resend);
        hint = new TextView(act);
        root.addView(hint);
        return root;
    }

    final void showNumber(int countryCode, String phoneNumber) {
        number.setText("+" + countryCode + " " + phoneNumber);
    }

    final void setLoading(boolean loading) {
        next.setEnabled(!loading);
    }

    final void showError(String message) {
        codeInput.setText("");
        hint.setText(message);
    }

    final void focusCode() {
        codeInput.requestFocus();
    }

    /** Makes the task that sends a code for a reason through the presenter. */
    public final class CodeSender {
        public final Runnable send(final CodeAction reason) {
            return new Runnable() {
                @Override
                public void run() {
                    presenter.requestCode();
                }
            };
        }
    }
}
