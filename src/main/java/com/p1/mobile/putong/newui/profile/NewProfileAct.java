/*
 * Shows one user's profile by hosting a NewProfileFrag in the content area, with the settings the
 * fragment needs carried as intent extras. Every static intent builder ends in newIntentFull,
 * which also picks the activity class. onActCreate reads the same extras back into fields before
 * onCreateView builds the fragment from them, so the key names must match in both places. The
 * activity also supplies tracking arguments, debug menu items taken from the fragment, and static
 * helpers that build a filtered stream of the shown user.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.PutongApp;
import app.model.CollectionUtils;
import app.model.DefaultHolder;
import app.model.FeedRepository;
import app.model.Pair3;
import app.model.SetUtils;
import app.model.SwipeCardView2;
import app.model.UiExperiment;
import app.model.UserProfile7;
import app.model.ValueFormatter;
import app.model.VoidCallback2;
import app.model.dWz;
import app.model.NewProfileInitSupplier;
import app.model.NewProfileResultCallback;
import app.model.NewProfileTransformer;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

public class NewProfileAct extends PutongAct {
    private String userId;
    private String fromSource;
    public boolean showButtons;
    private boolean edit;
    private int scenarioColor;
    public boolean hasTracked;
    /** Opened from the unflattering-photo alert; a changed photo is then tracked as its confirmation. */
    public boolean mugShotAlert;

    {
        // The init supplier and result callback are bound only when
        // UiExperiment.isSeeAndBoostVariant() is true; otherwise neither exists for this instance.
        if (UiExperiment.isSeeAndBoostVariant()) {
            this.bindInitSupplier(new NewProfileInitSupplier(this), false)
                    .setResultCallback(new NewProfileResultCallback(this));
        }
    }

    @Override
    public final int getThemeRes() {
        return R.style.BetterActTheme;
    }

    public static Intent newIntent(final Context context,
                                   final String userId,
                                   final String fromSource,
                                   final boolean showButtons,
                                   final boolean isEdit,
                                   final int scenarioColor) {
        return newIntentFull(context, userId, fromSource, showButtons, isEdit, scenarioColor, false);
    }

    public static Intent newIntentFull(final Context context,
                                   final String userId,
                                   final String fromSource,
                                   final boolean showButtons,
                                   final boolean isEdit,
                                   final int scenarioColor,
                                   boolean openMediaPicker) {
        // Edit wins over buttons when choosing the class. For example, isEdit=false and
        // showButtons=true gives NewProfileAct_CustomTransition, and both false gives
        // NewProfileAct. All extras are written regardless of the class chosen.
        return new Intent(context, isEdit ? ProfileEditAct.class
                : showButtons ? NewProfileAct_CustomTransition.class : NewProfileAct.class)
                .putExtra("userId", userId)
                .putExtra("from", fromSource)
                .putExtra("showButtons", showButtons)
                .putExtra("edit", isEdit)
                .putExtra("scenarioColor", scenarioColor)
                .putExtra("open_media_picker", openMediaPicker);

    }


    /** The base builds the content before onActCreate, and onCreateView needs the extras read. */
    @Override
    public void onPreCreateView(Bundle savedInstanceState) {
        onActCreate(savedInstanceState);
    }

    @Override
    public void onActCreate(final Bundle savedInstanceState) {
        // Fields are filled from the extras written by newIntentFull. A missing boolean reads as
        // false, and a missing "from" leaves fromSource null.
        this.userId = this.getIntent().getStringExtra("userId");
        this.showButtons = this.getIntent().getBooleanExtra("showButtons", false);
        this.edit = this.getIntent().getBooleanExtra("edit", false);
        // Without the extra, the status bar colour falls back to the p1_cyan resource, the same
        // colour newIntentWithButtons and newIntentWithEdit pass explicitly.
        this.scenarioColor = this.getIntent().getIntExtra("scenarioColor", this.getResources().getColor(R.color.p1_cyan));
        this.fromSource = this.getIntent().getStringExtra("from");
        // This is a prefix test, so any source beginning with "ugly_alert_button" sets the flag. A
        // null source leaves it false instead of throwing.
        this.mugShotAlert = fromSource != null && fromSource.startsWith("ugly_alert_button");
        if (edit) {
            setStatusBarTransparent(false);
        }
        // Restores the index saved by onSaveInstanceState. On a fresh start id keeps its -1
        // default.
        if (savedInstanceState != null) {
            this.id = savedInstanceState.getInt("imageId");
        }
        if (this.showButtons) {
            setStatusBarColor(scenarioColor);
        }
        this.openMediaPicker = this.getIntent().getBooleanExtra("open_media_picker", false);

        // The base call comes last so that every field above is set before the base setup
        // continues.
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final List<Object> getTrackedArgs() {
        // Any failure in building the arguments is caught, for example a null profile or a null
        // social block. The failure is reported, and the base arguments are returned instead.
        try {
            FeedRepository profileComponent = PutongApp.userSession.sessionManager;
            UserProfile7 userProfile = profileComponent.getProfile(this.userId);
            UserProfile7 currentUserProfile = PutongApp.userSession.sessionManager.loadCurrentUserData();
            // isMlive is true when the shown user is the signed-in account.
            final boolean isMlive = this.userId.equals(PutongApp.accountManager.getUserId());

            // name, value and format of each tracked argument
            Object[] args = new Object[24];
            // The array holds eight triples. On your own profile every name is null except "is
            // me", which is the reverse of the other profiles.
            args[0] = isMlive ? null : "other user id";
            args[1] = this.userId;
            args[2] = ValueFormatter.USER_ID;
            args[3] = isMlive ? null : "matched";
            // "matched" is recorded as the inverse of showButtons, so a profile opened with
            // buttons counts as not matched.
            args[4] = !this.showButtons;
            args[5] = ValueFormatter.DEFAULT;
            args[6] = isMlive ? null : "from";
            args[7] = this.fromSource;
            args[8] = ValueFormatter.DEFAULT;
            args[9] = isMlive ? "is me" : null;
            args[10] = true;
            args[11] = ValueFormatter.DEFAULT;
            args[12] = isMlive ? null : "picture count";
            // A null media list counts as zero pictures.
            args[13] = userProfile.mediaList != null ? userProfile.mediaList.size() : 0;
            args[14] = ValueFormatter.DEFAULT;
            args[15] = isMlive ? null : "mutual friends count";
            args[16] = userProfile.social.mutualFriends == null ? 0 : userProfile.social.mutualFriends.items.size();
            args[17] = ValueFormatter.DEFAULT;
            args[18] = isMlive ? null : "mutual interests count";
            // Both interest lists are turned into sets before intersecting, so duplicates count
            // once. For example, {a, b, c} against {b, c, d} gives 2.
            args[19] = SetUtils.intersect(new HashSet<>(userProfile.social.interests),
                    new HashSet<>(currentUserProfile.social.interests)).size();
            args[20] = ValueFormatter.DEFAULT;
            args[21] = isMlive ? null : "passby count";
            // With no rank, the passby count is recorded as zero.
            args[22] = userProfile.stats.rank != null ? userProfile.stats.rank.count : 0;
            args[23] = ValueFormatter.DEFAULT;
            return CollectionUtils.arrayListOf(args);

        } catch (Exception e) {
            PutongApp.errorReporter.report(new Exception("NewProfileAct trackedArgs:"+e.getMessage(), e));
            return super.getTrackedArgs();
        }
    }

    /** newIntentWithEdit under the name the home screen calls. */
    public static Intent intent(Context context, String userId, String from, boolean showButtons, boolean isEdit) {
        return newIntentWithEdit(context, userId, from, showButtons, isEdit);
    }

    /** newIntent under the name the home screen calls, as NewProfileOptAct.intent reads the same int. */
    public static Intent intent(Context context, String userId, String from, boolean showButtons, boolean isEdit, int scenarioColor) {
        return newIntent(context, userId, from, showButtons, isEdit, scenarioColor);
    }

    public static Intent createIntent(Context context, String userId, String from, boolean needButtons) {
        // This is an alias of newIntentWithButtons.
        return newIntentWithButtons(context, userId, from, needButtons);
    }

    public static Intent newIntentWithButtons(Context context, String userId, String from, boolean needButtons) {
        // Fixes edit and media picker to false and uses the p1_cyan colour.
        return newIntentFull(context, userId, from, needButtons, false, context.getResources().getColor(R.color.p1_cyan), false);

    }

    public static Intent newIntentWithEdit(Context context, String userId, String from, boolean needButtons, boolean isEdit) {
        return newIntentFull(context, userId, from, needButtons, isEdit, context.getResources().getColor(R.color.p1_cyan), false);

    }


    /**
     * id is -1 until restored, and it round-trips through the "imageId" state key.
     */
    int id = -1;
    boolean openMediaPicker;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NewProfileFrag profileFrag = null;
        // A fragment already in the content area, such as one restored after recreation, is left
        // in place, so a second profile fragment is never stacked on it.
        Fragment currentFrag = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (currentFrag == null) {
            profileFrag = NewProfileFrag.newInstance(userId, showButtons, edit, fromSource, openMediaPicker);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, profileFrag).commit();
            // Runs the commit at once so the fragment is attached before this method returns.
            getSupportFragmentManager().executePendingTransactions();
        }
        // Returns null because the fragment fills android.R.id.content itself.
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("imageId", this.id);

    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity only when the content fragment is a NewProfileFrag. With any
        // other content, the press does nothing here.
        Frag current = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (current instanceof NewProfileFrag) {
            ((NewProfileFrag) current).getHostActivity().finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful report flow closes the profile and hands the left-swipe direction value
        // back as this activity's result.
        if (requestCode == NewProfileFrag.reportRequestCode && RESULT_OK == resultCode) {
            setResult(SwipeCardView2.Direction.LEFT.value);
            finish();
        }
    }

    @Override
    public final ArrayList<Pair3<String, dWz>> getDebugMenuItems() {

        // Debug entries come from the profile fragment. Any other content yields an empty list.
        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof NewProfileFrag) {
            return ((NewProfileFrag) frag).debugActions();
        } else {
            return CollectionUtils.arrayListOf();
        }
    }

    public static Observable createProfileObservable(NewProfileAct act) {
        // The user stream for userId is passed through NewProfileTransformer as the filter
        // predicate. unsafeCreate wraps the resulting OnSubscribe directly.
        Observable source = PutongApp.userSession.userRepository.observeUser(act.userId);
        NewProfileTransformer filter = new NewProfileTransformer(act);
        OnSubscribeFilter operator = new OnSubscribeFilter<>(source, filter);
        return Observable.unsafeCreate(operator);
    }

    /**
     * The holder is ignored; this only finishes the activity.
     */
    public static void finishAfterLoad(NewProfileAct act, DefaultHolder holder) {
        act.finish();
    }

    public static Boolean shouldFinishAfterLoad(NewProfileAct act, DefaultHolder holder) {
        // Both this and isButtonsHidden are true exactly when showButtons is false.
        return !act.showButtons;
    }

    public static Boolean isButtonsHidden(NewProfileAct act, DefaultHolder holder) {
        return shouldFinishAfterLoad(act, holder);
    }

    public static Observable loadProfile(NewProfileAct act) {
        // This is an alias of createProfileObservable.
        return createProfileObservable(act);
    }
}
