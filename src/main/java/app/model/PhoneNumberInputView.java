package app.model;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.PhoneNumberInputOptAct;

/**
 * The phone number screen of the login flow: the country code and number fields, the button that
 * goes on with a password, and (signing in) the link that signs in with a code instead.
 */
public final class PhoneNumberInputView implements MvpView {
    public final PhoneNumberInputOptAct act;
    public PhoneNumberInputPresenter presenter;
    private TextView title;
    private EditText countryCodeInput;
    private EditText phoneInput;
    private Button next;
    private TextView codeSignIn;

    public PhoneNumberInputView(PhoneNumberInputOptAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        title = new TextView(act);
        title.setTextSize(22);
        root.addView(title);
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
        next = new Button(act);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int code = countryCode();
                if (code > 0) {
                    presenter.continueWithPassword(code, number());
                }
            }
        });
        root.addView(next);
        codeSignIn = new TextView(act);
        codeSignIn.setText("验证码登录");
        codeSignIn.setPadding(0, 36, 0, 0);
        codeSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int code = countryCode();
                if (code > 0) {
                    presenter.continueWithCode(code, number());
                }
            }
        });
        root.addView(codeSignIn);
        return root;
    }

    final void showNumber(int countryCode, String number) {
        countryCodeInput.setText(String.valueOf(countryCode));
        phoneInput.setText(number);
    }

    final void showSignUp(boolean signUp) {
        title.setText(signUp ? "注册" : "手机号登录");
        next.setText(signUp ? "下一步" : "密码登录");
        codeSignIn.setVisibility(signUp ? View.GONE : View.VISIBLE);
    }

    private String number() {
        return CollectionUtils.normalize(phoneInput.getText().toString());
    }

    /** The country code entered, with the number checked: 0, with the field marked, when either is missing. */
    private int countryCode() {
        int code;
        try {
            code = Integer.parseInt(CollectionUtils.normalize(countryCodeInput.getText().toString()));
        } catch (NumberFormatException e) {
            code = 0;
        }
        if (code <= 0 || number().isEmpty()) {
            phoneInput.setError(act.getString(2131691107));
            return 0;
        }
        return code;
    }
}
