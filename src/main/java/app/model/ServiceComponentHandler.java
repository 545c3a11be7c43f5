package app.model;

import android.content.Context;
import android.content.Intent;

/**
 * Delivers an action item by starting a service by its component: info.source names the package,
 * info.key the service class and info.tag the category.
 */
final class ServiceComponentHandler implements ActionHandler {

    @Override
    public final void dispatch(Context context, Intent intent, String category) {
        if (category != null) {
            intent.addCategory(category);
        }
        context.startService(intent);
    }

    @Override
    public final void handle(Context context, TargetInfo info) {
        Intent intent = new Intent();
        intent.setClassName(info.source, info.key);
        dispatch(context, intent, info.tag);
    }
}
