/*
 * Factory for an API client bound to a Context, and for its settings.
 */
package app.model;

import android.content.Context;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public interface ClientFactory
{
	Api.Client createClient(Context p0);

	ClientSettings createSettings();
}
