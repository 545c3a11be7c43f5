/*
 * Stores a binder and a descriptor string given by subclasses, and returns that same binder from
 * asBinder.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteBinderBase
implements IInterface {
	private final IBinder binder;
	private final String descriptor;

	protected RemoteBinderBase(IBinder binder, String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return this.binder;
	}
}
