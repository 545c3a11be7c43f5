/*
 * Wraps a remote IBinder and its interface descriptor so callers can build a request Parcel
 * stamped with that descriptor and then send it, either keeping or discarding the reply. Both
 * transact methods recycle the request Parcel, so a caller must not reuse it after the call.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy
        implements IInterface
{
    private final IBinder mRemote;
    private final String mDescriptor;

    public BinderProxy(final IBinder remote, final String descriptor) {
        mRemote = remote;
        mDescriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    public final Parcel obtainRequestParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(mDescriptor);
        return data;
    }

    public final Parcel transactForReply(final int command, final Parcel data)
            throws RemoteException
    {
        final Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a synchronous call that waits for the reply.
            mRemote.transact(command, data, reply, 0);
            // need this even if not interested in value; may throw exception for well-known issues
            reply.readException();
        } catch (final RuntimeException | RemoteException e) {
            // On failure the reply is recycled here because the caller never gets it; on success
            // the caller owns the returned reply and must recycle it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void transactDiscardReply(final int command, final Parcel data)
            throws RemoteException
    {
        final Parcel reply = Parcel.obtain();
        try {
            mRemote.transact(command, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
