package app.model;

import java.util.List;

/**
 * Passes each fetched membership list to VipNewUiPresenter.onMemberships.
 */
public final class MappedResultAction implements Action1 {
    private final VipNewUiPresenter presenter;

    public MappedResultAction(VipNewUiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        VipNewUiPresenter.onMemberships(this.presenter, (List<LetterInfo>) obj);
    }
}
