package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.newui.appeal.IdentityVerifyAct;
import com.p1.mobile.putong.ui.WebViewAct;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The appeal's identity-card page (IdentityVerifyAct): the user enters the name and the id-card
 * number that the account is verified against; once the check is sent, its page opens, and a
 * refused check is told.
 */
public final class IdentityVerifyController implements MvpController {
    private final IdentityVerifyAct act;
    /** How the appeal is verified, as the screen was opened with; may be null. */
    public String verificationMethod;
    /** The account's phone number, shown above the fields; may be null. */
    public PhoneNumber phoneNumber;
    private TextView phoneText;
    private EditText nameInput;
    private EditText idInput;
    private Button submit;

    public IdentityVerifyController(IdentityVerifyAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(36, 36, 36, 36);
        phoneText = new TextView(act);
        root.addView(phoneText);
        nameInput = new EditText(act);
        nameInput.setHint("真实姓名");
        root.addView(nameInput);
        idInput = new EditText(act);
        idInput.setHint("身份证号");
        root.addView(idInput);
        submit = new Button(act);
        submit.setText("提交");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submit);
        return root;
    }

    /** Shows the number the appeal is for. */
    public final void start() {
        if (phoneNumber != null) {
            String number = phoneNumber.fullNumber != null ? phoneNumber.fullNumber : phoneNumber.number;
            phoneText.setText(number == null ? "" : number);
        }
    }

    final void submit() {
        String name = nameInput.getText().toString().trim();
        String id = idInput.getText().toString().trim();
        if (name.isEmpty() || id.isEmpty()) {
            ToastUtil.showText("请填写姓名和身份证号");
            return;
        }
        submit.setEnabled(false);
        ((IdentityVerifyPresenter) act.getMvpPresenter()).submit(name, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<String>() {
                    @Override
                    public void call(String url) {
                        submit.setEnabled(true);
                        act.startActivity(WebViewAct.createIntent(act, "身份验证", url));
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        submit.setEnabled(true);
                        ToastUtil.showText("验证失败");
                    }
                });
    }
}
