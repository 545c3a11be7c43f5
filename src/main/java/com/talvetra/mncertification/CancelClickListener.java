/*
 * Attached to the close button, it finishes the owning certification activity with result code
 * 2001 and no person id.
 */
package com.talvetra.mncertification;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        activity.finishWithResult(2001, null);
    }

    final CertificationActivity activity;

    CancelClickListener(final CertificationActivity activity) {
        this.activity = activity;
    }

}
