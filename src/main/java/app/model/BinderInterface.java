package app.model;

import android.os.IInterface;

/**
 * The account accessor that a client hands the sign-in service over binder.
 */
interface BinderInterface extends IInterface {
}
