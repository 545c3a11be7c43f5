/*
 * No-argument callback bound to one fragment. Each call runs onVerifyNewGuideConfirm for that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class VerifyNewGuideConfirmAction implements VoidCallback2 {
    private final NewHomeBaseFrag fragment;

    public VerifyNewGuideConfirmAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewHomeBaseFrag.onVerifyNewGuideConfirm(this.fragment);
    }
}
