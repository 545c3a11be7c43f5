package app.model;

import com.p1.mobile.putong.core.ui.growth.fake2good.FakeProfileAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * The logic half of the fake-profile page (FakeProfileAct): the user picks real pictures (the
 * media picker answers the page's request 786), the page uploads them to the profile, and once
 * they are up the user's profile is loaded again and the page closes; a failed upload is reported
 * and the page stays.
 */
public final class FakeProfilePresenter {
    /** The request the page opens the media picker with; FakeProfileAct takes its result. */
    static final int REQUEST_PICK = 786;

    private final FakeProfileAct act;
    /** The view half; the page casts it back to FakeProfileView. */
    public Object view;

    public FakeProfilePresenter(FakeProfileAct act) {
        this.act = act;
    }

    public final void bind(FakeProfileView view) {
        this.view = view;
        view.presenter = this;
    }

    /** The notice needs nothing loaded: the page shows it as it is. */
    public final void start() {
    }

    final void pickPictures() {
        act.startActivityForResult(MediaPickerAct.createIntent(act, 6, true, false, true, "fake_profile"), REQUEST_PICK);
    }

    /** The picked pictures are up: the profile is loaded again with them and the page closes. */
    public final void onUploaded(Object result) {
        ((FakeProfileView) view).loadingView.hide();
        PutongApp.repos.users.refresh(PutongApp.auth.getUserId(), false);
        act.finish();
    }

    public final void onUploadFailed(Throwable error) {
        ((FakeProfileView) view).loadingView.hide();
        PopupDialogs.reportError(act, error);
    }
}
