/*
 * Shows the match screen for one opposite user, whose uid arrives in the Intent under
 * MatchPresenter.EXTRA_UID_OPPOSITE. The same uid is later read back from the presenter for page
 * tracking. setupPage creates and binds MatchView and MatchPresenter, and every later override
 * dereferences that view, so setupPage must run first. resetViewAlpha hides the animated views.
 * createEnterAnimator brings them up to full alpha and scale, and createExitAnimator takes them
 * back to zero while signalling the dismissal.
 */
package com.p1.mobile.putong.core.newui.soul;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.AnimatorFactory;
import lib.AppEventBus;
import app.model.CollectionUtils;
import lib.CoreEventBus;
import lib.MatchPresenter;
import lib.MatchView;
import app.model.Signal;
import lib.SpringManager;
import app.model.BounceSpringConfig;
import lib.ViewScaleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SoulMatchAct extends PutongAct {
    private MatchView matchView;
    private MatchPresenter matchPresenter;

    /**
     * Result callback typed to this activity; SoulSwipeMainAct passes an instance to
     * startForResult when it opens this screen.
     */
    public static final class ActivityResultCallback<T extends Act> extends Act.ResultCallback<T, SoulMatchAct> {
    }

    public static Intent createIntent(Context context, String uidOpposite) {
        Intent intent = new Intent(context, SoulMatchAct.class);
        intent.putExtra(MatchPresenter.EXTRA_UID_OPPOSITE, uidOpposite);
        return intent;
    }

    @Override
    public final void setupPage() {
        super.setupPage();
        matchView = new MatchView();
        matchPresenter = new MatchPresenter(this, this);
        matchPresenter.bind(matchView);
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup parent) {
        return matchView.inflateView(layoutInflater, parent);
    }

    @Override
    public final void resetViewAlpha() {
        super.resetViewAlpha();
        // Starting state for the enter animation: every animated view is transparent, both avatars
        // sit at a tenth of their size, and the centre icon is collapsed to scale 0, leaving the
        // enter animators room to grow them to 1.0.
        matchView.backgroundView.setAlpha(0.0f);
        matchView.firstAvatar.setAlpha(0.0f);
        ViewScaleUtils.setScale(matchView.firstAvatar, 0.1f);
        matchView.secondAvatar.setAlpha(0.0f);
        matchView.titleView.setAlpha(0.0f);
        matchView.actionView.setAlpha(0.0f);
        ViewScaleUtils.setScale(matchView.secondAvatar, 0.1f);
        ViewScaleUtils.setScale(matchView.centerIcon, 0f);
    }

    @Override
    public final Animator createEnterAnimator() {
        // Overwrites the config of the spring held by the SpringManager singleton, so the change
        // is shared with any other user of that spring.
        SpringManager.getInstance().getSpring().config = new BounceSpringConfig(300.0d, 13.0d);
        Animator[] animators = new Animator[9];
        animators[0] = AnimatorFactory.animate(matchView.backgroundView, View.ALPHA, 0L, 600L, null, 1.0f);
        animators[1] = AnimatorFactory.animate(matchView.centerIcon, View.ALPHA, 0L, 600L, null, 1.0f);
        animators[2] = AnimatorFactory.animate(matchView.titleView, View.ALPHA, 0L, 600L, null, 1.0f);
        animators[3] = AnimatorFactory.animate(matchView.actionView, View.ALPHA, 0L, 600L, null, 1.0f);
        animators[4] = AnimatorFactory.animate(matchView.firstAvatar, View.ALPHA, 0L, 480L, null, 1.0f);
        animators[5] = AnimatorFactory.animate(matchView.secondAvatar, View.ALPHA, 0L, 480L, null, 1.0f);
        // Avatar scale goes from 0.1 to 1 through an OvershootInterpolator of tension 2, briefly
        // passing full size before settling.
        animators[6] = AnimatorFactory.animate(matchView.firstAvatar, AnimatorFactory.SCALE, 0L, 800L, new OvershootInterpolator(2.0f), 1.0f);
        animators[7] = AnimatorFactory.animate(matchView.secondAvatar, AnimatorFactory.SCALE, 0L, 800L, new OvershootInterpolator(2.0f), 1.0f);
        // Only the centre icon's scale animator uses 200 instead of 0 as its first timing value,
        // so it trails the avatars.
        animators[8] = AnimatorFactory.animate(matchView.centerIcon, AnimatorFactory.SCALE, 200L, 800L, new OvershootInterpolator(2.0f), 1.0f);
        ArrayList list = CollectionUtils.arrayListOf(animators);
        // The array is copied into a list and back into an array, then all nine animators are
        // grouped to run together and bound to firstAvatar.
        return AnimatorFactory.bindToView(matchView.firstAvatar, AnimatorFactory.together((Animator[]) list.toArray(new Animator[list.size()])));
    }

    @Override
    public final Animator createExitAnimator() {
        AnticipateInterpolator interpolator = new AnticipateInterpolator();
        Animator[] animators = new Animator[5];
        animators[0] = AnimatorFactory.animate(matchView.firstAvatar, AnimatorFactory.SCALE, 0L, 500L, interpolator, 0.0f);
        animators[1] = AnimatorFactory.animate(matchView.centerIcon, AnimatorFactory.SCALE, 0L, 500L, interpolator, 0.0f);
        animators[2] = AnimatorFactory.animateByName(matchView.firstAvatar, "alpha", 0L, 500L, interpolator, 0.0f);
        animators[3] = AnimatorFactory.animate(matchView.secondAvatar, AnimatorFactory.SCALE, 0L, 500L, interpolator, 0.0f);
        animators[4] = AnimatorFactory.animateByName(matchView.secondAvatar, "alpha", 0L, 500L, interpolator, 0.0f);
        ArrayList list = CollectionUtils.arrayListOf(animators);
        // notify listeners that the match screen is closing
        CoreEventBus.matchDismissed.emit(Signal.EMPTY);
        // Both the core and the app bus receive the signal, and this happens when the exit
        // animator is built, before any of it plays.
        AppEventBus.matchDismissed.emit(Signal.EMPTY);
        return AnimatorFactory.bindToView(matchView.firstAvatar, AnimatorFactory.together((Animator[]) list.toArray(new Animator[list.size()])));
    }

    @Override
    public final boolean isBackGestureEnabled() {
        // Together with the empty onBackPressed below, neither the back gesture nor the back key
        // can close the match screen.
        return false;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }


    @Override
    public void onBackPressed() {
    }

    @Override
    public final void buildPageParams() {
        super.buildPageParams();
        JSONObject json = new JSONObject();
        try {
            // uidOpposite is read from the presenter, so this needs setupPage to have run; if put
            // throws, extras keep their previous value.
            json.put("uid_opposite", matchPresenter.uidOpposite);
            tracker.pageEvent.extras = json;
        } catch (JSONException e) {
        }
    }

    @Override
    public final String getPageName() {
        return "p_match";
    }

}
