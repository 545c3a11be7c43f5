package app.model;

import android.app.Activity;
import android.content.Intent;

/** The cover was uploaded: the screen finishes and hands the changed room back under "room_tag". */
public final class UploadSuccessAction implements dWB {
    private final LiveCoverPresenter presenter;

    public UploadSuccessAction(LiveCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object room) {
        Intent result = new Intent();
        result.putExtra("room_tag", (LiveRoom) room);
        presenter.host.setResult(Activity.RESULT_OK, result);
        presenter.host.finish();
    }
}
