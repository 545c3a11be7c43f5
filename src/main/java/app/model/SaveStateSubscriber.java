package app.model;

/**
 * A save went through (1 voice, 2 text): the voice part shows no pending recording any more, and
 * the editor closes.
 */
final class SaveStateSubscriber implements Action1 {
    private final SignatureEditPresenter presenter;

    public final void call(Object state) {
        final SignatureEditView view = this.presenter.view;
        if (((Integer) state).intValue() == 1) {
            view.status = 0;
            if (view.isShowing()) {
                view.showIdle();
            }
        }
        if (view.isShowing()) {
            view.dialog.dismiss();
        }
    }

    public SaveStateSubscriber(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
