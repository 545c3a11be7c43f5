package app.model;

import com.p1.mobile.android.app.Act;

import rx.Observable;

/**
 * Loads one story (a moment, by its id) for its view, and binds it again each time the moment
 * changes while the screen lives. Without an id it loads nothing.
 */
public final class StoryPresenter {
    private final StoryView view;
    private final String momentId;

    public StoryPresenter(StoryView view, String momentId) {
        this.view = view;
        this.momentId = momentId;
    }

    /** refresh asks the server again even when the story is already kept. */
    public final void load(boolean refresh) {
        if (momentId == null) {
            return;
        }
        MomentRepository moments = PutongApp.userSession.moments;
        Observable<Moment> story = refresh
                ? moments.fetchMoment(momentId).flatMap(done -> moments.observeMomentById(momentId))
                : moments.observeMomentById(momentId);
        ((Act) view.getContext()).bind(story).subscribe(view::bind, error -> ToastUtil.showToast(String.valueOf(error.getMessage())));
    }
}
