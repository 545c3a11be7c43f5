/*
 * Click handler that dismisses the host GiftPanel's pay dialog, whichever view was tapped.
 */
package app.model;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    private final GiftPanel host;

    @Override
    public final void onClick(final View view) {
        this.host.payDialog.dismiss();
    }

    public DismissClickListener(final GiftPanel host) {
        this.host = host;
    }
}
