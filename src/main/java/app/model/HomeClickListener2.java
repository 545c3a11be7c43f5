/*
 * Shared stateless click listener, created once in INSTANCE, that passes the clicked view to
 * HomeBaseFrag.noOpView without involving any fragment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeClickListener2 implements View.OnClickListener {
    public static final HomeClickListener2 INSTANCE;

    static {
        INSTANCE = new HomeClickListener2();
    }

    @Override
    public final void onClick(final View view) {
        HomeBaseFrag.noOpView(view);
    }
}
