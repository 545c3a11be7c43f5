package app.model;

import android.view.View;
import android.widget.FrameLayout;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Slides the credit score tip in and out once its size is known.
 */
public final class cut implements Action1 {
    private final MainAct act;
    private final FrameLayout layout;
    private final View root;

    public cut(MainAct act, FrameLayout layout, View root) {
        this.act = act;
        this.layout = layout;
        this.root = root;
    }

    @Override
    public final void call(Object value) {
        MainAct.animateCreditScoreTip(act, layout, root, (int[]) value);
    }
}
