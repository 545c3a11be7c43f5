/*
 * Opens the side-message page for a deep link, on the tab taken from the link's path.
 */
package app.model;

import android.content.Intent;
import android.text.TextUtils;

final class SeeRoute extends Route {

    SeeRoute() {
    }

    @Override
    final void handle(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {

        String startTab = "see";
        // A path such as "/likes" becomes "likes"; a null or empty path leaves the tab as "see".
        if (!TextUtils.isEmpty(link.path)) {
            startTab = link.path.replaceFirst("/", "");
        }

        Intent intent = SchemeHelper.seeSideMsgIntent(link.context, startTab);
        link.context.startActivity(intent);
    }
}
