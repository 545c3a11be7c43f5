/*
 * Adapter registered as the connection callbacks for one Api. Each callback is passed on to the
 * listener set by attachListener, and failures also carry this Api and its flag. attachListener
 * must be called before any callback arrives, because every callback first checks that a listener
 * is present.
 */
package app.model;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionForwarder implements ApiClient4.ConnectionCallbacks, ApiClient4.OnConnectionFailedListener
{
	public final Api<?> api;
	private final boolean apiFlag;
	/**
	 * Null until attachListener is called, and it can be replaced later.
	 */
	private ConnectionFailureListener listener;

	public ConnectionForwarder(Api<?> api, boolean apiFlag)
	{
		this.api = api;
		this.apiFlag = apiFlag;
	}

	@Override
	public final void onConnected(final Bundle bundle)
	{
		assertAttached();
		this.listener.onConnected(bundle);
	}

	@Override
	public final void onConnectionSuspended(final int n)
	{
		assertAttached();
		this.listener.onConnectionSuspended(n);
	}

	@Override
	public final void onConnectionFailed(final ConnectionResult connectionResult)
	{
		assertAttached();
		this.listener.onConnectionFailed(connectionResult, this.api, this.apiFlag);
	}

	public final void attachListener(final ConnectionFailureListener listener)
	{
		this.listener = listener;
	}

	private final void assertAttached()
	{
		Preconditions2.checkNotNull(this.listener, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
	}
}
