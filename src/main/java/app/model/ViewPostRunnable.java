/*
 * Runs HomeBaseFrag.shakeView on the view captured at construction, for code that takes a
 * Runnable.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ViewPostRunnable implements Runnable {
    private final View view;

    public ViewPostRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        HomeBaseFrag.shakeView(this.view);
    }
}
