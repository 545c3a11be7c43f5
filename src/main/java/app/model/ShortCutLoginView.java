package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.ShortCutLoginOptActivity;

/**
 * The quick sign-in screen's view: the number, the one-click button and the sign-up link.
 */
public final class ShortCutLoginView {
    private final ShortCutLoginOptActivity act;
    public ShortCutLoginPresenter presenter;
    private TextView phoneText;

    public ShortCutLoginView(ShortCutLoginOptActivity act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);
        TextView title = new TextView(act);
        title.setText("一键登录");
        title.setTextSize(22);
        root.addView(title);
        phoneText = new TextView(act);
        phoneText.setTextSize(28);
        phoneText.setPadding(0, 48, 0, 48);
        root.addView(phoneText);
        Button loginButton = new Button(act);
        loginButton.setText("一键登录");
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.login();
            }
        });
        root.addView(loginButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView signUp = new TextView(act);
        signUp.setText("注册新账号");
        signUp.setPadding(0, 36, 0, 0);
        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.signUp();
            }
        });
        root.addView(signUp);
        return root;
    }

    public final void showPhoneNumber(String number) {
        phoneText.setText(number);
    }
}
