package app.model;

import android.view.View;

/**
 * Passes the stored request code and the clicked view to VipDialogView.access$10500, so the
 * picker's result comes back to the activity.
 */
public final class VipBottomBarClickListener implements View.OnClickListener {
    private final VipDialogView host;
    private final int requestCode;

    public VipBottomBarClickListener(VipDialogView host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        VipDialogView.access$10500(this.host, this.requestCode, view);
    }
}
