package app.model;

import com.facebook.accountkit.AccountKitError;

/** Hears how a phone number update ends. */
interface UpdateListener {

    void onPending();

    void onError(AccountKitError error);

    void onCancel();
}
