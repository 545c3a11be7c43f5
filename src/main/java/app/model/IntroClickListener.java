package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The buy button of the online match intro popup: opens the ticket purchase and closes the popup.
 */
final class IntroClickListener implements VoidCallback2 {

    private final Act activity;

    private final Dialog2 dialog;


    public IntroClickListener(Act activity, Dialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public final void call() {
        OnlineMatchHelper.onIntroBuyClick(this.activity, this.dialog);
    }
}
