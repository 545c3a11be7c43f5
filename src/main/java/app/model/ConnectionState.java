package app.model;

import android.os.IInterface;

/**
 * The account accessor that comes with a sign-in connection change, over binder.
 */
public interface ConnectionState extends IInterface {
}
