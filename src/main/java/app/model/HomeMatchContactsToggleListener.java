package app.model;

import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Toggles matching with contacts.
 */
public final class HomeMatchContactsToggleListener implements View.OnClickListener {

    private final ContactSettings settings;
    private final ViewGroup row;

    public HomeMatchContactsToggleListener(ContactSettings settings, ViewGroup row) {
        this.settings = settings;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.toggleMatchContacts(settings, row, view);
    }
}
