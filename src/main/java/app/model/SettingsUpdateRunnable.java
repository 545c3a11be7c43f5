/*
 * Switches the welcome activity into its loading state by showing the loading container and hiding
 * the content layout, as a Runnable so the switch can be posted.
 */
package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

public final class SettingsUpdateRunnable implements Runnable {
    private final WelcomeAct$3 welcomeAct;

    @Override
    public final void run() {
       WelcomeAct$3 welcomeAct = this.welcomeAct;
       ViewUtils.setVisible(welcomeAct.activity.loadingContainer, true);
       ViewUtils.setVisible(welcomeAct.activity.contentLayout, false);
    }

    public SettingsUpdateRunnable(WelcomeAct$3 welcomeAct) {
       this.welcomeAct = welcomeAct;
    }
 }
