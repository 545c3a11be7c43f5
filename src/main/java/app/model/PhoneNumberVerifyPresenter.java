package app.model;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.p1.mobile.putong.account.ui.accountnew.PhoneNumberVerifyAct;

/**
 * The reset-password page that asks for the account's number: country code and phone fields and
 * a continue button that hands both to the controller.
 */
public final class PhoneNumberVerifyPresenter implements Presenter {

    public final PhoneNumberVerifyAct act;
    public EditText countryCodeInput;
    public EditText phoneInput;
    public Button continueButton;

    public PhoneNumberVerifyPresenter(PhoneNumberVerifyAct act) {
        this.act = act;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ViewUtils.dpToPx(24);
        root.setPadding(pad, pad, pad, pad);
        countryCodeInput = new EditText(act);
        countryCodeInput.setInputType(InputType.TYPE_CLASS_PHONE);
        countryCodeInput.setText("+86");
        root.addView(countryCodeInput);
        phoneInput = new EditText(act);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(phoneInput);
        continueButton = new Button(act);
        continueButton.setText(android.R.string.ok);
        continueButton.setOnClickListener(v -> ((PhoneNumberVerifyController) act.getController())
                .onContinue(countryCodeInput.getText().toString(), phoneInput.getText().toString()));
        root.addView(continueButton);
        return root;
    }
}
