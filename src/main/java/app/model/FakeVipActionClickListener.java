package app.model;

import android.view.View;

/**
 * Asks for a photo; the result comes back to the activity under the stored request code.
 */
public final class FakeVipActionClickListener implements View.OnClickListener {
    private final FakeVipDialogView host;
    private final int requestCode;

    public FakeVipActionClickListener(FakeVipDialogView host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        VipDialogView.access$10500(this.host, this.requestCode, view);
    }
}
