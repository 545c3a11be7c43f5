/*
 * Shared base for sign-in screens that, once the user is logged in, moves on to the next screen
 * and closes itself. onActStart wraps the lifecycle events with isRecentlyLogged as a predicate
 * lambda and passes navigateAfterLogin as the handling lambda. navigateAfterLogin picks the
 * destination from targetType.
 */
package com.p1.mobile.putong.account.ui.account;

import android.content.Intent;

import com.p1.mobile.putong.app.PutongAct;

import app.model.EventType2;
import app.model.AbTestUtils;
import l.LoginState;
import l.Modules;
import app.model.UiHandler;
import app.model.ViewUtils;
import l.fsK;
import l.ftF;
import l.fwd;

public class SignInBaseAct extends PutongAct
{
    /**
     * 1 selects the feed activity, 2 the main activity, and any other value, including the default
     * 0, the home screen.
     */
    protected int targetType;
    private boolean pendingCheck = false;

    public static Boolean isRecentlyLogged(final SignInBaseAct act, final EventType2 event)
    {
        // True only for RESUME events while pendingCheck is set.
        return act.pendingCheck && event == EventType2.RESUME;
    }

    @Override
    public void onActStart()
    {
        super.onActStart();
        if(LoginState.isLoggedIn())
        {
            fsK<EventType2> events = this.lifecycleEvents();
            ftF<EventType2> filter = new ftF<>(events, event -> isRecentlyLogged(this, event));
            new fsK<>(fwd.ˎ(filter)).ˊ(event -> navigateAfterLogin(this, event));
        }

    }

    public static void navigateAfterLogin(final SignInBaseAct act, final EventType2 event)
    {
        act.hideLoading();
        act.setLoginStep(2);
        if(act.targetType == 1)
        {
            Intent intent = new Intent(act, Modules.instance.feed.feedActivityClass());
            UiHandler.forwardExtras(intent, act.getIntent());
            act.startActivity(intent);
        }
        else if(act.targetType == 2)
        {
            Intent intent = new Intent(act, Modules.instance.core.mainActivityClass());
            UiHandler.forwardExtras(intent, act.getIntent());
            act.startActivity(intent);
        }
        else
        {
            // Any other targetType opens home, using the new-home intent when AbTestUtils enables
            // it; this branch does not call forwardExtras.
            act.startActivity(AbTestUtils.isNewHomeEnabled() ? Modules.instance.core.newHomeIntent(act.getAct(), false, true) : Modules.instance.core.homeIntent(act.getAct(), false, true));
        }

        act.finish();
        ViewUtils.dismiss(act.loading);
    }
}
