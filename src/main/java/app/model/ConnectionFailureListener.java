/*
 * Connection callbacks extended with a failure report that carries the Api and a flag.
 */
package app.model;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener extends ApiClient4.ConnectionCallbacks
{
	void onConnectionFailed(final ConnectionResult p0, final Api<?> p1, final boolean p2);
}
