package app.model;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.SignUpDetailsNewOptAct;
import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.SignUpProfileImageOptAct;

import java.util.Calendar;

/**
 * The logic half of the details step of the login flow's sign-up: the name, gender and birthday
 * entered become the sign-up's data, which the profile-picture step (SignUpProfileImageOptAct)
 * takes on to create the account.
 */
public final class SignUpDetailsPresenter implements MvpPresenter {
    private final SignUpDetailsNewOptAct act;
    public SignUpDetailsView view;
    public SignUpModel.SignUpData signUpData;
    /** Whether the sign-up came from the login screen, and whether it is the alternate form. */
    public boolean b1;
    public boolean b2;
    /** The source's tracking label, as the account recorded it. */
    public String signUpSource;

    public SignUpDetailsPresenter(SignUpDetailsNewOptAct act) {
        this.act = act;
    }

    public final void attachView(SignUpDetailsView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void start() {
        if (signUpData == null) {
            signUpData = new SignUpModel.SignUpData();
        }
        view.show(signUpData.name, signUpData.gender, signUpData.birthday);
    }

    /** Takes what was entered; with a name, a gender and a birthday, the profile-picture step opens. */
    final void next(String name, Gender gender, int year, int month, int day) {
        if (name == null || name.trim().isEmpty()) {
            view.showError("请输入名字");
            return;
        }
        if (gender == null) {
            view.showError("请选择性别");
            return;
        }
        Calendar born = Calendar.getInstance();
        born.clear();
        born.set(year, month, day);
        signUpData.name = name.trim();
        signUpData.gender = gender;
        signUpData.birthday = (double) born.getTimeInMillis();
        view.showError("");
        act.startActivity(SignUpProfileImageOptAct.createIntent(act, signUpData));
    }
}
