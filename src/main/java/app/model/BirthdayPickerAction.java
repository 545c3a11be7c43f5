package app.model;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

import rx.functions.Action1;

/**
 * Stateless shared action for the birthday picker closed without a pick; it hands the flag to
 * AccountDetailsAct.handleFlag.
 */
public final class BirthdayPickerAction implements Action1<Boolean> {
    private static final BirthdayPickerAction INSTANCE = new BirthdayPickerAction();

    public static BirthdayPickerAction instance() {
        return INSTANCE;
    }

    @Override
    public final void call(Boolean picked) {
        AccountDetailsAct.handleFlag(picked);
    }
}
