package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.growth.agealert.birthdayverify.BirthdayVerifyAct;

/**
 * The birthday tips page's view: the tip text (the profile's age), the birthday, which opens the
 * date picker, and the button that confirms it.
 */
public final class BirthdayVerifyView {

    public final BirthdayVerifyAct act;
    public TextView tipView;
    public TextView birthdayView;
    public Button confirmButton;

    public BirthdayVerifyView(BirthdayVerifyAct act) {
        this.act = act;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        tipView = new TextView(act);
        tipView.setGravity(Gravity.CENTER);
        birthdayView = new TextView(act);
        birthdayView.setGravity(Gravity.CENTER);
        confirmButton = new Button(act);
        confirmButton.setText(android.R.string.ok);
        root.addView(tipView);
        root.addView(birthdayView);
        root.addView(confirmButton);
        return root;
    }
}
