package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.SignUpDetailsNewOptAct;

import java.util.Calendar;

/**
 * The view half of the details step of the login flow's sign-up: the name, the gender, the
 * birthday, the button that goes on, and a line for what is missing.
 */
public final class SignUpDetailsView implements MvpView {
    private final SignUpDetailsNewOptAct act;
    public SignUpDetailsPresenter presenter;
    private EditText name;
    private RadioButton male;
    private RadioButton female;
    private DatePicker birthday;
    private TextView hint;

    public SignUpDetailsView(SignUpDetailsNewOptAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        TextView title = new TextView(act);
        title.setTextSize(22);
        title.setText("完善资料");
        root.addView(title);
        name = new EditText(act);
        name.setHint("名字");
        root.addView(name);
        RadioGroup gender = new RadioGroup(act);
        gender.setOrientation(RadioGroup.HORIZONTAL);
        male = new RadioButton(act);
        male.setText("男");
        gender.addView(male);
        female = new RadioButton(act);
        female.setText("女");
        gender.addView(female);
        root.addView(gender);
        birthday = new DatePicker(act);
        root.addView(birthday);
        hint = new TextView(act);
        root.addView(hint);
        Button next = new Button(act);
        next.setText("下一步");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gender chosen = male.isChecked() ? Gender.male : female.isChecked() ? Gender.female : null;
                presenter.next(name.getText().toString(), chosen, birthday.getYear(), birthday.getMonth(), birthday.getDayOfMonth());
            }
        });
        root.addView(next);
        return root;
    }

    final void show(String text, Gender gender, Double born) {
        if (text != null) {
            name.setText(text);
        }
        male.setChecked(gender == Gender.male);
        female.setChecked(gender == Gender.female);
        if (born != null) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(born.longValue());
            birthday.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
    }

    final void showError(String message) {
        hint.setText(message);
    }
}
