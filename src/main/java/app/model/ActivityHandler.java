package app.model;

import android.content.Context;
import android.content.Intent;

/**
 * Delivers an action item by starting an activity: info.source names the package, info.key the
 * activity class and info.tag the category.
 */
final class ActivityHandler implements ActionHandler {

    @Override
    public final void dispatch(Context context, Intent intent, String category) {
        if (category != null) {
            intent.addCategory(category);
        }
        // Started from outside an activity, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void handle(Context context, TargetInfo info) {
        Intent intent = new Intent();
        intent.setClassName(info.source, info.key);
        dispatch(context, intent, info.tag);
    }
}
