/*
 * Rx mapping that ignores its input and returns whether the publish presenter's current PlayState,
 * read from the model's state subject, is in preview.
 */
package app.model;

import rx.functions.Func1;

final class IsPreviewFunc implements Func1 {
    private final LivePublishPresenter presenter;

    @Override
    public final Object call(Object o) {
        Object value = presenter.model.stateSubject.getValue();
        PlayState state;
        // The subject holds a wrapped value, so it is unwrapped through ChatStateHolder and cast
        // to PlayState.
        if (ChatStateHolder.isPresent(value)) {
            state = (PlayState) ChatStateHolder.getValue(value);
        } else {
            state = null;
        }

        return state.isPreview();
    }

    public IsPreviewFunc(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }
}
