/*
 * Shows the match page for one opposite user, whose id travels in the launching intent under
 * MatchPresenter.EXTRA_USER_ID. A MatchView and a MatchPresenter are created and bound in
 * onInitContent, and the view and animation hooks then read the view's card, side, center and text
 * children. prepareEnterAnimation hides those children so that createEnterAnimator can fade and
 * spring-scale them in. createExitAnimator scales and fades the side and center views out and
 * publishes ENTER on the match and swipe event subjects. Back presses and swipe-back are disabled,
 * automatic page tracking is off, and the tracking extras carry the opposite user id.
 */
package com.p1.mobile.putong.newui.soul;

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

import app.model.MatchPresenter;
import app.model.MatchView;
import app.model.AnimConfig;
import app.model.AnimatorFactory2;
import app.model.MatchEvents;
import app.model.SwipeEvents;
import app.model.ViewUtils;
import app.model.Lists;
import app.model.TrackEvent;
import app.model.BounceSpringConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class SoulMatchAct extends PutongAct {

    private MatchView matchView;
    private MatchPresenter matchPresenter;

    public static Intent newIntent(Context context, String oppositeId) {
        Intent intent = new Intent(context, SoulMatchAct.class);
        // The id is stored under the key constant owned by MatchPresenter, the class that is later
        // built with this activity.
        intent.putExtra(MatchPresenter.EXTRA_USER_ID, oppositeId);
        return intent;
    }

    @Override
    public final void onInitContent() {
        // View and presenter are built in onInitContent here rather than in initPresenters.
        // onCreateView and both animator hooks dereference matchView, so they need this to have
        // run first.
        super.onInitContent();
        this.matchView = new MatchView();
        this.matchPresenter = new MatchPresenter(this, this);
        this.matchPresenter.bind(matchView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return matchView.onCreateView(inflater, container);
    }

    @Override
    public final void prepareEnterAnimation() {
        super.prepareEnterAnimation();
        // Card, sides and text start fully transparent so the enter animator's alpha animators
        // fade them in. centerView is not set to 0 alpha here; it only gets an alpha tween of 0,
        // while both side views get 0.1.
        matchView.cardView.setAlpha(0f);
        matchView.leftView.setAlpha(0f);
        ViewUtils.setAlphaTween(matchView.leftView, 0.1f);
        matchView.rightView.setAlpha(0f);
        matchView.titleView.setAlpha(0f);
        matchView.subtitleView.setAlpha(0f);
        ViewUtils.setAlphaTween(matchView.rightView, 0.1f);
        ViewUtils.setAlphaTween(matchView.centerView, 0.f);
    }

    @Override
    public final Animator createEnterAnimator() {
        // The bounce spring (300.0, 13.0) is assigned on the shared AnimConfig instance, not on a
        // local copy, so it stays in place after this method returns.
        AnimConfig.getInstance().getSpring()
                .config = new BounceSpringConfig(300.0, 13.0);
        // All nine animators end at 1, the opposite of the 0 used by the exit animator for the
        // same properties. OvershootInterpolator(2) carries the scale past its target before it
        // settles. Only the center's scale animator has 200 rather than 0 in the third slot, with
        // the same 800 in the fourth slot as the side scales.
        ArrayList<Animator> anims = Lists.newArrayList(
                AnimatorFactory2.animate(matchView.cardView, View.ALPHA, 0, 600, null, 1),
                AnimatorFactory2.animate(matchView.centerView, View.ALPHA, 0, 600, null, 1),
                AnimatorFactory2.animate(matchView.titleView, View.ALPHA, 0, 600, null, 1),
                AnimatorFactory2.animate(matchView.subtitleView, View.ALPHA, 0, 600, null, 1),
                AnimatorFactory2.animate(matchView.leftView, View.ALPHA, 0, 480, null, 1),
                AnimatorFactory2.animate(matchView.rightView, View.ALPHA, 0, 480, null, 1),
                AnimatorFactory2.animate(matchView.leftView, AnimatorFactory2.SCALE_PROPERTY, 0, 800,
                        new OvershootInterpolator(2), 1),
                AnimatorFactory2.animate(matchView.rightView, AnimatorFactory2.SCALE_PROPERTY, 0, 800,
                        new OvershootInterpolator(2), 1),
                AnimatorFactory2.animate(matchView.centerView, AnimatorFactory2.SCALE_PROPERTY, 200,
                        800, new OvershootInterpolator(2), 1)
        );
        // The nine animators are combined to play together, and the combined set is attached to
        // leftView before it is returned to the base class.
        return AnimatorFactory2.attachAnimator(matchView.leftView,
                AnimatorFactory2.playTogether(anims.toArray(new Animator[anims.size()])));
    }

    @Override
    public final void buildTrackParams() {
        super.buildTrackParams();
        JSONObject extraParams = new JSONObject();
        try {
            // matchPresenter is read here, so onInitContent must have run. If put throws, the
            // assignment below is skipped and the extras keep whatever the base call left.
            extraParams.put("uid_opposite", matchPresenter.userId);
            purchaseHelper.tracking.extras = extraParams;
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final Animator createExitAnimator() {
        // One AnticipateInterpolator is shared by all five animators. The card, title and subtitle
        // get no exit animator.
        AnticipateInterpolator interpolator = new AnticipateInterpolator();
        ArrayList<Animator> anims = Lists.newArrayList(
                AnimatorFactory2.animate(matchView.leftView, AnimatorFactory2.SCALE_PROPERTY, 0, 500,
                        interpolator, 0),
                AnimatorFactory2.animate(matchView.centerView, AnimatorFactory2.SCALE_PROPERTY, 0,
                        500, interpolator, 0),
                AnimatorFactory2.animateProperty(matchView.leftView, "alpha", 0, 500,
                        interpolator, 0f),
                AnimatorFactory2.animate(matchView.rightView, AnimatorFactory2.SCALE_PROPERTY, 0, 500,
                        interpolator, 0),
                AnimatorFactory2.animateProperty(matchView.rightView, "alpha", 0, 500,
                        interpolator, 0f)
        );

        // Both subjects are notified when the animator is created, before the returned animator
        // has run, not when the page has finished leaving.
        MatchEvents.subject.onNext(TrackEvent.ENTER);
        SwipeEvents.subject.onNext(TrackEvent.ENTER);

        return AnimatorFactory2.attachAnimator(matchView.leftView,
                AnimatorFactory2.playTogether(anims.toArray(new Animator[anims.size()])));
    }

    // Back navigation is ignored on this page.
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        // Together with the empty onBackPressed, this keeps both the back key and the swipe
        // gesture from closing the page.
        return false;
    }

    @Override
    public final boolean isPageTrackEnabled() {
        return false;
    }

    @Override
    public final String getPageTag() {
        return "p_match";
    }

    /**
     * Result callback typed to SoulMatchAct and used by the swipe page's openMatchPage. It adds no
     * behaviour of its own.
     */
    public static final class MatchResultCallback<T extends Act> extends
            Act.ResultCallback<T, SoulMatchAct> {
    }
}
