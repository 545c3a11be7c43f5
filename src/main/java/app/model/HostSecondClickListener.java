/*
 * Forwards each click to ShutterLayout's static access$10500 with the host layout and the clicked
 * view.
 */
package app.model;

import android.view.View;

final class HostSecondClickListener implements View.OnClickListener {

    private final ShutterLayout host;

    public HostSecondClickListener(final ShutterLayout host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        ShutterLayout.access$10500(this.host, view);
    }

}
