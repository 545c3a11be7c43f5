/*
 * Forwards each click to ShutterLayout's static access$10800 with the host layout and the clicked
 * view.
 */
package app.model;

import android.view.View;

final class HostFirstClickListener implements View.OnClickListener {

    private final ShutterLayout host;

    public HostFirstClickListener(final ShutterLayout host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        ShutterLayout.access$10800(this.host, view);
    }

}
