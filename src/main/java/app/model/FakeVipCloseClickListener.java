package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

/**
 * Closes the fake-VIP prompt without asking for a photo.
 */
public final class FakeVipCloseClickListener implements View.OnClickListener {
    private final FakeVipDialogView host;
    private final int requestCode;

    public FakeVipCloseClickListener(FakeVipDialogView host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        ((Act) this.host.getContext()).getCurrentDialog().cancel();
    }
}
