/*
 * Contract for a handler that dispatches an intent with a category, or handles a TargetInfo.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

public interface ActionHandler {
	void dispatch(Context context, Intent intent, String category);

	void handle(Context context, TargetInfo info);
}
