/*
 * Handles a deep link by building the page intent for Event.secret_crush from the link's context
 * and starting it.
 */
package app.model;

import android.content.Intent;

final class SecretCrushRoute extends Route {

    SecretCrushRoute() {
    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        Intent intent = SchemeHelper.pageIntent(link.context, Event.secret_crush);
        link.context.startActivity(intent);
    }
}
