package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Opens the picks purchase page from the see page's button.
 */
public final class SeePurchaseClickListener implements View.OnClickListener {
    private final SeeFrag frag;

    public SeePurchaseClickListener(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        SeeFrag.onSeePurchaseClick(frag, view);
    }
}
