/*
 * Binder interface type that declares no methods beyond those of IInterface.
 */
package app.model;

import android.os.IInterface;

public interface AuthService
extends IInterface {
}
