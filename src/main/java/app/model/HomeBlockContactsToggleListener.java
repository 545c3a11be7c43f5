package app.model;

import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Toggles blocking contacts.
 */
public final class HomeBlockContactsToggleListener implements View.OnClickListener {

    private final ContactSettings settings;
    private final ViewGroup row;

    public HomeBlockContactsToggleListener(ContactSettings settings, ViewGroup row) {
        this.settings = settings;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.toggleBlockContacts(settings, row, view);
    }
}
