/*
 * Opens the account switch screen for a deep link only when neither new-UI check is on and
 * AbTestFlags.isAccountSwitch3B() is true; otherwise it does nothing.
 */
package app.model;

import android.content.Intent;

final class SwitchAccountRoute extends Route {

    SwitchAccountRoute() {

    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        if (!UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled() && AbTestFlags.isAccountSwitch3B()) {
            Intent intent = SchemeHelper.switchAccountIntent(link.context);
            link.context.startActivity(intent);
        }
    }
}
