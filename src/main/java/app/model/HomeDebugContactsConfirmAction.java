package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Uploads the contact settings from the debug dialog.
 */
public final class HomeDebugContactsConfirmAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;
    private final ContactSettings settings;

    public HomeDebugContactsConfirmAction(NewHomeBaseFrag frag, ContactSettings settings) {
        this.frag = frag;
        this.settings = settings;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.uploadDebugContacts(frag, settings);
    }

    @Override
    public final void call() {
        run();
    }
}
