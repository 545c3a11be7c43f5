package app.model;

import java.util.List;

/**
 * The follow page's longer list once its next page came (FollowPresenter.show).
 */
public final class FollowMoreAction implements Action1<List<Moment>> {
    private final FollowPresenter presenter;

    public FollowMoreAction(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(List<Moment> list) {
        presenter.show(list);
    }
}
