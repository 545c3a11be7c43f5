/*
 * Handles a deep link by building the home screen intent from the link's context and starting it.
 */
package app.model;

import android.content.Intent;

final class HomeRoute extends Route {

    HomeRoute() {
    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        Intent intent = SchemeHelper.homeIntent(link.context);
        link.context.startActivity(intent);
    }
}
