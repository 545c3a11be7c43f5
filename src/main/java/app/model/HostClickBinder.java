/*
 * Click listener bound to one LikeCardView that forwards that host and the clicked View to
 * LikeCardView.access$11500.
 */
package app.model;

import android.view.View;

final class HostClickBinder implements View.OnClickListener {
    private final LikeCardView host;

    public HostClickBinder(LikeCardView host) {
        this.host = host;
    }

    @Override public final void onClick(View view) {
        LikeCardView.access$11500(this.host, view);
    }
}
