/*
 * Handles a deep link by building the page intent for Event.profile from the link's context and
 * starting it.
 */
package app.model;

import android.content.Intent;

final class ProfileRoute extends Route {

    ProfileRoute() {
    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        Intent intent = SchemeHelper.pageIntent(link.context, Event.profile);
        link.context.startActivity(intent);
    }
}
