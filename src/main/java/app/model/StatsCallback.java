/*
 * Callback with start, stop and report hooks, each given a context and a string-to-string map.
 */
package app.model;

import android.content.Context;

import java.util.HashMap;

public interface StatsCallback {
	public void onStart(Context context, HashMap<String, String> data);

	public void onStop(Context context, HashMap<String, String> data);

	public void onReport(Context context, HashMap<String, String> data);
}
