/*
 * Handles a deep link by building the moment screen intent from the link's context and starting
 * it.
 */
package app.model;

import android.content.Intent;

final class MomentRoute extends Route {

    MomentRoute() {
    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        Intent intent = SchemeHelper.momentIntent(link.context);
        link.context.startActivity(intent);
    }
}
