package app.model;

import com.p1.mobile.putong.ui.growth.agealert.birthdayverify.BirthdayVerifyAct;

import java.util.Date;

/**
 * The birthday tips page's logic. Back is blocked on the page, so confirming the birthday is the
 * only way on: the page shows the birthday the profile holds, the user may pick another one, and
 * the confirm button sends a changed birthday with the profile (PUT me), whose answer tells the
 * age, then closes the page.
 */
public final class BirthdayVerifyPresenter {

    public final BirthdayVerifyAct act;
    public BirthdayVerifyView view;
    /** The birthday picked on the page, in seconds; null while the profile's stands. */
    public Double picked;

    public BirthdayVerifyPresenter(BirthdayVerifyAct act) {
        this.act = act;
    }

    public void attachView(BirthdayVerifyView view) {
        this.view = view;
    }

    /** Runs once the view exists: shows the profile's birthday and wires the picker and the confirm button. */
    public void afterCreate() {
        showBirthday(birthdate());
        view.birthdayView.setOnClickListener(v -> InputDialogs.showDatePicker(act, this::birthdate, this::pick, () -> { }));
        view.confirmButton.setOnClickListener(v -> confirm());
    }

    /** The birthday shown: the one picked, else the profile's. */
    Double birthdate() {
        if (picked != null) {
            return picked;
        }
        UserProfile me = PutongApp.userSession == null ? null : PutongApp.userSession.me();
        try {
            return me == null || me.birthday == null ? null : TextFormatter.birthdayFormat.parse(me.birthday).getTime() / 1000.0;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    void pick(Double seconds) {
        picked = seconds;
        showBirthday(seconds);
    }

    void showBirthday(Double seconds) {
        UserProfile me = PutongApp.userSession == null ? null : PutongApp.userSession.me();
        view.birthdayView.setText(seconds == null ? "" : TextFormatter.birthdayFormat.format(new Date((long) (seconds * 1000))));
        view.tipView.setText(picked == null && me != null && me.age != null ? String.valueOf(me.age) : "");
    }

    /** Sends the picked birthday if it lies in the ages the app allows (as at sign-up), then closes the page. */
    void confirm() {
        if (picked == null) {
            act.finish();
            return;
        }
        Date born = new Date((long) (picked * 1000));
        if (born.compareTo(ErrorLogger2.getMaxBirthDate()) > 0) {
            ToastUtil.showToast(2131691099);
            return;
        }
        if (born.compareTo(ErrorLogger2.getMinBirthDate()) < 0) {
            ToastUtil.showToast(2131691098);
            return;
        }
        UserProfile7 changes = new UserProfile7();
        changes.birthday = PutongApp.birthdate(born);
        act.showProgress(2131690204);
        PutongApp.userSession.update(changes, false).subscribe(saved -> {
            act.hideProgress();
            picked = null;
            showBirthday(birthdate());
            act.finish();
        }, e -> {
            act.hideProgress();
            ErrorLogger2.logError(e);
        });
    }
}
