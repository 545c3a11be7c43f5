/*
 * Adds logout and resume handling to the settings screen. The logout button is wired up once the
 * view is ready, and the settings are refreshed whenever the host activity's event stream reports
 * RESUME. Logout asks for confirmation first. It then runs the app logout in the background, takes
 * its first result on the main thread, clears the local items, opens the welcome screen, signs out
 * of Facebook if a token exists and finishes the activity. A failed logout only hides the progress
 * indicator.
 */
package com.p1.mobile.putong.ui.settings;

import android.view.View;

import com.facebook.AccessToken;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.EventType2;
import app.model.ErrorLogger2;
import app.model.Dialog2;
import app.model.BackgroundOperator;
import app.model.PutongApp;
import app.model.ErrorHandler;
import app.model.FacebookHelper;
import app.model.MainThreadOperator;
import rx.Observable;
import rx.functions.Func0;
import rx.internal.operators.OperatorTake;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import com.p1.mobile.android.app.BindingOnSubscribe;

public class SettingsFragNew extends SettingsFrag {

    public SettingsFragNew(){
        super();
        // The listener is attached in the view-ready callback because logoutButton exists only
        // after the view is built.
        onViewReady(bundle ->
                this.logoutButton.setOnClickListener(view -> onLogoutClick(this, view))
        );
        // The stream is handed to BindingOnSubscribe as a factory, so it is read from getAct()
        // when the factory is called rather than now.
        Func0 eventsFactory = () -> {
            Observable events = getAct().events;
            // Distinct-until-changed drops an event that equals the one just before it, so two
            // RESUME events in a row refresh only once.
            OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
            return events.lift(distinct);
        };
        Observable.create(new BindingOnSubscribe(this, eventsFactory)).subscribe(event -> {
            if (event == EventType2.RESUME)
                refreshSettings();
        });
    }


    public static void onLogoutClick(SettingsFragNew frag, View view) {
        Act act = frag.getAct();
        Dialog2.Builder builder = new Dialog2.Builder(act).content(2131297356).title(2131296343).positive(2131297355,
                () -> {
                    // The progress stays up on success, since the activity is finished; the error
                    // callback hides it.
                    frag.showProgress(2131296784);

                    // logout first, then clean info.
                    Observable logout = PutongApp.logout(true);
                    BackgroundOperator background = BackgroundOperator.Holder.INSTANCE;
                    Observable inBackground = logout.lift(background);
                    // Only the first emission of the logout stream triggers cleanup; the
                    // subscription then completes, so later emissions cannot repeat it.
                    OperatorTake takeFirst = new OperatorTake<>(1);
                    Observable first = inBackground.lift(takeFirst);
                    MainThreadOperator foreground = MainThreadOperator.instance();
                    // The results are delivered on the main thread because both callbacks touch
                    // views and start or finish activities.
                    first.lift(foreground).subscribe(
                            result -> {
                                PutongApp.items.clear();
                                // The welcome screen is started before this activity is finished,
                                // so the user is not left without a screen.
                                frag.startActivity(WelcomeAct.newIntent(frag.getAct(), false));

                                // Facebook sign-out runs only when a Facebook access token is
                                // currently held.
                                if (AccessToken.getCurrentAccessToken() != null) {
                                    FacebookHelper.logOut();
                                    FacebookHelper.clearToken();
                                }
                                frag.getAct().finish();
                                ErrorLogger2.afterLogout(frag.getAct());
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
