package app.model;

import android.os.IInterface;

/**
 * The binder-backed handle a maps camera update carries (ServiceHolder2.service), handed on to
 * the map as it is.
 */
public interface ServiceBinder extends IInterface {
}
