package app.model;

import android.content.Intent;

/**
 * A screen that is opened again (a gift's notification clicked while the screen is open) hands its
 * new intent here: the push channels take it as a clicked notification when it is one.
 */
public final class IntentHandler {

    private IntentHandler() {
    }

    public static void handleNewIntent(Intent intent) {
        Analytics.launchHelper.handleIntent(intent);
    }
}
