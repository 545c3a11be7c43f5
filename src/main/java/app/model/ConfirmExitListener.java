package app.model;

/**
 * The quiz exit dialog's confirm button: leaves the unfinished test.
 */
public final class ConfirmExitListener implements Runnable {

    private final QuizPresenter presenter;

    public ConfirmExitListener(QuizPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.act.finish();
    }
}
