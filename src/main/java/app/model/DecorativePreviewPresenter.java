package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The logic half of the diamond decorative-preview page; it keeps the screen that hosts the page.
 */
public final class DecorativePreviewPresenter implements Presenter {

    public final Act act;

    public DecorativePreviewPresenter(Act act) {
        this.act = act;
    }
}
