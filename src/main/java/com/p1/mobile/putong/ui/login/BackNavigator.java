package com.p1.mobile.putong.ui.login;

import com.p1.mobile.android.app.Act;

/** The up button of the login screens: the screen in front goes back as with the back key. */
final class BackNavigator {

    private BackNavigator() {
    }

    static void navigateBack() {
        Act.ActivityRecord top = Act.getTopActivity();
        Act act = top == null ? null : top.activityRef.get();
        if (act != null) {
            act.onBackPressed();
        }
    }
}
