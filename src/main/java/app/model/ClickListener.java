/*
 * View.OnClickListener that passes the stored VoidCallback2 and the clicked view to
 * ViewUtils.access$17400 on every click.
 */
package app.model;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    private final VoidCallback2 listener;

    public ClickListener(VoidCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ViewUtils.access$17400(this.listener, v);
    }
}
