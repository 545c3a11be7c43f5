package app.model;

import com.facebook.accountkit.AccountKitError;

/**
 * Hears how an Account Kit request ended: with its result, or with the kit's error.
 */
public interface AccountCallback<T> {

    void onSuccess(T result);

    void onError(AccountKitError error);
}
