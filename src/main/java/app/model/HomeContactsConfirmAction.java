package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Saves the contact settings from the dialog.
 */
public final class HomeContactsConfirmAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;
    private final ContactSettings settings;
    private final NewMainBaseAct act;

    public HomeContactsConfirmAction(NewHomeBaseFrag frag, ContactSettings settings, NewMainBaseAct act) {
        this.frag = frag;
        this.settings = settings;
        this.act = act;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.confirmContacts(frag, settings, act);
    }

    @Override
    public final void call() {
        run();
    }
}
