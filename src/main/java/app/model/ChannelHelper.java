/*
 * Returns ChannelReader.readChannel's result for the context, or "Error" if that call throws any
 * Exception.
 */
package app.model;

import android.content.Context;

public final class ChannelHelper {
	public static String getChannel(final Context context) {
		try {
			return ChannelReader.readChannel(context);
		} catch (Exception e) {
		}
		return "Error";
	}
}
