package app.model;

import android.view.View;
import android.widget.ImageView;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Toggles one-click phone binding.
 */
public final class HomeBindToggleListener implements View.OnClickListener {

    private final ImageView toggle;

    public HomeBindToggleListener(ImageView toggle) {
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.toggleBindPhone(toggle, view);
    }
}
