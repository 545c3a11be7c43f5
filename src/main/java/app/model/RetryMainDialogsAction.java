/*
 * No-argument callback bound to one fragment. Each call runs retryMainDialogs on that fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class RetryMainDialogsAction implements VoidCallback2 {
    private final NewHomeBaseFrag fragment;

    public RetryMainDialogsAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewHomeBaseFrag.retryMainDialogs(this.fragment);
    }
}
