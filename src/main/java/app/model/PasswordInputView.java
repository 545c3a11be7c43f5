package app.model;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.PasswordInputAct;

/**
 * The password screen of the login flow: the number (a field, or the number the screen was
 * opened for), the password field, the button that signs in or goes on with the sign-up, and the
 * forgotten-password link.
 */
public final class PasswordInputView implements MvpView {
    public final PasswordInputAct act;
    public PasswordInputPresenter presenter;
    private TextView title;
    private EditText countryCodeInput;
    private EditText phoneInput;
    private TextView knownNumber;
    private EditText passwordInput;
    private Button submit;
    private TextView forgotPassword;

    public PasswordInputView(PasswordInputAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        title = new TextView(act);
        title.setTextSize(22);
        root.addView(title);
        knownNumber = new TextView(act);
        knownNumber.setTextSize(18);
        knownNumber.setVisibility(View.GONE);
        root.addView(knownNumber);
        LinearLayout numberRow = new LinearLayout(act);
        countryCodeInput = new EditText(act);
        countryCodeInput.setInputType(InputType.TYPE_CLASS_PHONE);
        countryCodeInput.setText("86");
        numberRow.addView(countryCodeInput);
        phoneInput = new EditText(act);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setHint("手机号");
        numberRow.addView(phoneInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(numberRow);
        passwordInput = new EditText(act);
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setHint("密码");
        root.addView(passwordInput);
        submit = new Button(act);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });
        root.addView(submit);
        forgotPassword = new TextView(act);
        forgotPassword.setText("忘记密码");
        forgotPassword.setPadding(0, 36, 0, 0);
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.forgotPassword();
            }
        });
        root.addView(forgotPassword);
        return root;
    }

    final void showKnownNumber(int countryCode, String number) {
        knownNumber.setText("+" + countryCode + " " + number);
        knownNumber.setVisibility(View.VISIBLE);
        countryCodeInput.setText(String.valueOf(countryCode));
        phoneInput.setText(number);
        ((View) phoneInput.getParent()).setVisibility(View.GONE);
    }

    final void showNumberInput(String number) {
        if (number != null) {
            phoneInput.setText(number);
        }
    }

    final void showSignUp(boolean signUp) {
        title.setText(signUp ? "设置密码" : "密码登录");
        submit.setText(signUp ? "下一步" : "登录");
        forgotPassword.setVisibility(signUp ? View.GONE : View.VISIBLE);
    }

    final void onSubmit() {
        String number = CollectionUtils.normalize(phoneInput.getText().toString());
        String password = passwordInput.getText().toString();
        int countryCode;
        try {
            countryCode = Integer.parseInt(CollectionUtils.normalize(countryCodeInput.getText().toString()));
        } catch (NumberFormatException e) {
            countryCode = 0;
        }
        // Both fields are checked before returning, so both errors show at once.
        boolean valid = true;
        if (number.isEmpty() || countryCode <= 0) {
            phoneInput.setError(act.getString(2131691107));
            valid = false;
        }
        if (password.isEmpty()) {
            passwordInput.setError(act.getString(2131691106));
            valid = false;
        }
        if (valid) {
            presenter.submit(countryCode, number, password);
        }
    }
}
