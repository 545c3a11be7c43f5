/*
 * Turns any click on a view into a call on the given VoidCallback2, ignoring which view was
 * clicked.
 */
package app.model;

import android.view.View;

public final class ClickForwarder3 implements View.OnClickListener {
    private final VoidCallback2 target;

    public ClickForwarder3(VoidCallback2 target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        this.target.call();
    }
}
