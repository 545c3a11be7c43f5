package app.model;

import com.p1.mobile.putong.feed.newui.photoalbum.visitors.PhotoAlbumViewersAct;

/**
 * The album viewers page: each time it shows, it shows how many users visited the signed-in
 * user's page since the user last looked (UserSession.newVisitors), and marks them seen.
 */
public class PhotoAlbumViewersPresenter {
    public final PhotoAlbumViewersAct act;
    public PhotoAlbumViewersViewDelegate view;

    public PhotoAlbumViewersPresenter(PhotoAlbumViewersAct act) {
        this.act = act;
    }

    public final void bind(PhotoAlbumViewersViewDelegate view) {
        this.view = view;
        view.presenter = this;
    }

    public final void resume() {
        Integer count = PutongApp.userSession.visitorManager.newVisitors.getValue();
        if (view != null) {
            view.show(count == null ? 0 : count);
        }
        PutongApp.userSession.visitorManager.newVisitors.onNext(0);
    }
}
