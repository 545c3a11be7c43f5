package app.model;

import android.content.Context;
import android.content.Intent;

/**
 * Delivers an action item by starting a service by its action: info.key is the action,
 * info.source the package that must answer it and info.tag the category.
 */
final class ServiceActionHandler implements ActionHandler {

    @Override
    public final void dispatch(Context context, Intent intent, String category) {
        if (category != null) {
            intent.addCategory(category);
        }
        context.startService(intent);
    }

    @Override
    public final void handle(Context context, TargetInfo info) {
        Intent intent = new Intent(info.key);
        intent.setPackage(info.source);
        dispatch(context, intent, info.tag);
    }
}
