/*
 * Handles a deep link by building a main-screen navigation intent for Event.setting, with null as
 * the last argument, and starting it from the link's context.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.ui.main.MainAct;

public final class SettingRoute extends Route {

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        Intent intent = MainAct.createNavIntentWithUsing(link.context, Event.setting, null);
        link.context.startActivity(intent);
    }
}
