package app.model;

import com.p1.mobile.putong.app.PutongAct;

import rx.functions.Action1;

/**
 * Sends the address-book choice that the pre-permission page took (whether the user hides from the
 * people in the phone's contacts) to the server; the callback hears whether it was kept.
 */
public final class ContactsUploader {

    private static final ContactsUploader INSTANCE = new ContactsUploader();

    public static ContactsUploader get() {
        return INSTANCE;
    }

    /** Sends the session's choice; it outlives the navigator (the page that asked), which closes at once. */
    public final void upload(PutongAct navigator, final Action1<Boolean> done) {
        ContactSettings settings = new ContactSettings();
        settings.blockContacts = Boolean.TRUE.equals(PutongApp.userSession.blockContacts.getValue());
        PutongApp.userSession.notifyManager.uploadContacts(settings)
                .subscribe(kept -> done.call(Boolean.TRUE), error -> done.call(Boolean.FALSE));
    }
}
