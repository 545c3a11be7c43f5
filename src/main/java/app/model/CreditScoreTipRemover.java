package app.model;

import android.view.View;
import android.widget.FrameLayout;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Removes the credit score tip when its slide out ends.
 */
public final class CreditScoreTipRemover implements Runnable {
    private final View root;
    private final FrameLayout layout;

    public CreditScoreTipRemover(View root, FrameLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    public final void run() {
        MainAct.removeCreditScoreTip(root, layout);
    }
}
