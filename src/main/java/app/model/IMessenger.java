/*
 * Binder-style interface with one call that delivers a Message to the other side; that call may
 * throw RemoteException.
 */
package app.model;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

public interface IMessenger extends IInterface {
    void send(Message message) throws RemoteException;
}
