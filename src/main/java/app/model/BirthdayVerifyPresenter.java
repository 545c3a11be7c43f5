package app.model;

import com.p1.mobile.putong.ui.growth.agealert.birthdayverify.BirthdayVerifyAct;

/**
 * The birthday tips page's logic. Back is blocked on the page, so confirming the tip is the only
 * way on: the confirm button closes it.
 */
public final class BirthdayVerifyPresenter {

    public final BirthdayVerifyAct act;
    public BirthdayVerifyView view;

    public BirthdayVerifyPresenter(BirthdayVerifyAct act) {
        this.act = act;
    }

    public void attachView(BirthdayVerifyView view) {
        this.view = view;
    }

    /** Runs once the view exists: wires the confirm button. */
    public void afterCreate() {
        view.confirmButton.setOnClickListener(v -> act.finish());
    }
}
