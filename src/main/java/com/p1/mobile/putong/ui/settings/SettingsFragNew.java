package com.p1.mobile.putong.ui.settings;

import android.view.View;

import com.facebook.AccessToken;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import shared.ActEvent;
import shared.ActUtil;
import shared.AppDialog;
import shared.BackgroundOperator;
import shared.Core;
import shared.DistinctOperator;
import app.model.ErrorHandler;
import shared.FacebookHelper;
import shared.ForegroundOperator;
import shared.LifecycleOnSubscribe;
import shared.LiftOnSubscribe;
import shared.RxStream;
import shared.SessionCache;
import app.model.StreamFactory;
import shared.TakeOperator;

public class SettingsFragNew extends SettingsFrag {

    public SettingsFragNew(){
        super();
        // Attaches the logout handler each time the view is ready, because logoutButton only
        // exists once the view has been built.
        onViewReady(bundle ->
                this.logoutButton.setOnClickListener(view -> onLogoutClick(this, view))
        );
        // Repeated identical activity events are collapsed by the distinct step, so one resume
        // triggers a single refresh.
        StreamFactory eventsFactory = () -> {
            RxStream events = getAct().events;
            DistinctOperator distinct = DistinctOperator.Holder.INSTANCE;
            return RxStream.create(new LiftOnSubscribe(events.onSubscribe, distinct));
        };
        RxStream.create(new LifecycleOnSubscribe(this, eventsFactory)).subscribeNext(event -> {
            if (event == ActEvent.RESUME)
                refreshSettings();
        });
    }


    public static void onLogoutClick(SettingsFragNew frag, View view) {
        Act act = frag.getAct();
        // The logout work runs only if the user confirms the dialog.
        AppDialog.Builder builder = new AppDialog.Builder(act).content(2131297356).title(2131296343).positive(2131297355,
                () -> {
                    frag.showProgress(2131296784);

                    // logout first, then clean info.
                    RxStream logout = Core.logout(true);
                    // Logout runs in the background and only its first result counts. The handler
                    // then runs in the foreground, because it starts an activity and finishes this
                    // one.
                    BackgroundOperator background = BackgroundOperator.Holder.INSTANCE;
                    RxStream inBackground = RxStream.create(new LiftOnSubscribe(logout.onSubscribe, background));
                    TakeOperator takeFirst = new TakeOperator<>(1);
                    RxStream first = RxStream.create(new LiftOnSubscribe(inBackground.onSubscribe, takeFirst));
                    ForegroundOperator foreground = ForegroundOperator.Holder.INSTANCE;
                    RxStream.create(new LiftOnSubscribe(first.onSubscribe, foreground)).subscribe(
                            result -> {
                                // Cached session items are cleared before the welcome screen
                                // opens.
                                SessionCache.items.clear();
                                frag.startActivity(WelcomeAct.newIntent(frag.getAct(), false));

                                // The Facebook session is cleared only when a Facebook token
                                // exists.
                                if (AccessToken.getCurrentAccessToken() != null) {
                                    FacebookHelper.logOut();
                                    FacebookHelper.clearToken();
                                }
                                frag.getAct().finish();
                                ActUtil.onLoggedOut(frag.getAct());
                            }, th -> {
                                ErrorHandler handler = ErrorHandler.INSTANCE;
                                frag.hideProgress();
                            }
                    );
                }
        );
        builder.show();
    }
}
