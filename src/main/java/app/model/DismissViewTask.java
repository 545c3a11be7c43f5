package app.model;

import android.view.View;

/**
 * Hides the keyboard the view holds; SignatureEditPresenter.dismissView posts it with a delay.
 */
final class DismissViewTask implements Runnable {
    private final SignatureEditPresenter presenter;
    private final View view;

    @Override
    public void run() {
        presenter.activity.hideKeyboard(view);
    }

    public DismissViewTask(SignatureEditPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }
}
