package app.model;

import android.view.View;

/**
 * Asks for a photo; the result comes back to the home fragment under the stored request code.
 */
public final class FakeVipBadgeAlternateActionClickListener implements View.OnClickListener {
    private final FakeVipBadgeDialogView host;
    private final int requestCode;

    public FakeVipBadgeAlternateActionClickListener(FakeVipBadgeDialogView host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        VipDialogView.access$10800(this.host, this.requestCode, view);
    }
}
