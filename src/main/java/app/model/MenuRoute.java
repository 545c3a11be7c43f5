/*
 * Handles a deep link by starting the page intent for Event.menu from the link's own context.
 */
package app.model;

import android.content.Intent;

final class MenuRoute extends Route {

    MenuRoute() {
    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        Intent intent = SchemeHelper.pageIntent(link.context, Event.menu);
        link.context.startActivity(intent);
    }
}
