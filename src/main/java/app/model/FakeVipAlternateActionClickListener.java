package app.model;

import android.view.View;

/**
 * Asks for a photo; the result comes back to the home fragment under the stored request code.
 */
public final class FakeVipAlternateActionClickListener implements View.OnClickListener {
    private final FakeVipDialogView host;
    private final int requestCode;

    public FakeVipAlternateActionClickListener(FakeVipDialogView host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        VipDialogView.access$10800(this.host, this.requestCode, view);
    }
}
