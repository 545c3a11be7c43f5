package app.model;

import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.ui.home.HomeBaseFrag.HomeBaseFrag$5;

public final class HomeBaseFragOuterRunnable implements Runnable {
    private final HomeBaseFrag$5 outer;
    private final View rootView;

    public HomeBaseFragOuterRunnable(HomeBaseFrag$5 outer, View rootView) {
        this.outer = outer;
        this.rootView = rootView;
    }

    // Hides the top card's cover and detaches the given view from the activity's decor view.
    @Override
    public final void run() {
        // getCurrentCard may return null.
        SwipeCardView card = this.outer.frag.getCardStack().getCurrentCard();
        // With no top card there is no cover to hide, but rootView is still detached.
        if (card != null) {
            // 4 is View.INVISIBLE, so the cover is hidden but keeps its layout space.
            card.superCrushIcon.setVisibility(4);
        }
        ((FrameLayout) this.outer.frag.getActivity().getWindow().getDecorView()).removeView(this.rootView);
    }
}
