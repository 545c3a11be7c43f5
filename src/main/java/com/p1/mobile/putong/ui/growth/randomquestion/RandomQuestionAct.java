/*
 * Shows a question icon that swings back and forth and a button that asks the credit score API for
 * a random question, then shows either a question dialog or a failure dialog. A global layout
 * listener, added in initView and removed in removeLayoutListener, keeps the icon's top margin
 * tied to the root height. createContentView must run before initView, because the listener and
 * the click setup read the views it assigns. The static handlers take the activity explicitly, and
 * the callback and listener objects created here are given the activity. The click path runs
 * submit, then a flatMap to Pair<Boolean, Long>, then a Triple, and ends in onQuestionLoaded or
 * onQuestionError.
 */
package com.p1.mobile.putong.ui.growth.randomquestion;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.app.PutongAct;

import app.model.CreditScoreApi;
import app.model.AbTestFlags;
import app.model.Choice;
import app.model.DataCallable;
import app.model.ContainerView;
import app.model.DisplayUtils;
import app.model.EventType2;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.RandomQuestionBundleCallback;
import app.model.RandomQuestionClickListener;
import app.model.RandomQuestionDataCallback;
import app.model.RandomQuestionErrorCallback;
import app.model.RandomQuestionItemMapper;
import app.model.RandomQuestionPairFunction;
import app.model.RandomQuestionPairMapper;
import app.model.RandomQuestionResultCallback;
import app.model.RandomQuestionStartCall;
import app.model.StaticValueSupplierAlt;
import app.model.StringDecoder;
import app.model.TrackingHook;
import app.model.Triple;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public class RandomQuestionAct extends PutongAct implements TrackingHook{

    public RelativeLayout rootLayout;
    /**
     * Multiplication comes before division, so integer truncation happens once. For example,
     * height 1000 gives 27000 / 64 = 421; at a density where 4dp is 8px the margin becomes 413.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    // Top margin of the icon follows the root height (27/64 of it, minus 4dp)
                    int questionIconTopMargin =
                            rootLayout.getHeight() * 27 / 64 - DisplayUtils.dpToPx(4.0F);
                    RelativeLayout.LayoutParams lp =
                            (RelativeLayout.LayoutParams) questionIcon.getLayoutParams();
                    // setLayoutParams asks for another layout pass: only a changed margin is set.
                    if (lp.topMargin == questionIconTopMargin) return;
                    lp.setMargins(lp.leftMargin, questionIconTopMargin, lp.rightMargin, lp.bottomMargin);
                    questionIcon.setLayoutParams(lp);
                }

            };
    public View questionButton;
    public ContainerView questionIcon;

    @Override
    public final void onInit() {
        super.onInit();
        subscribe(new RandomQuestionBundleCallback(this), new RandomQuestionStartCall(this));

        // Lifecycle events reach the result callback only if RandomQuestionItemMapper.instance
        // accepts them as a filter predicate.
        Observable.unsafeCreate(new OnSubscribeFilter<>(lifecycleSubject, RandomQuestionItemMapper.instance))
                .subscribe(new RandomQuestionResultCallback(this));
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        View view = layoutInflater.inflate(2131428124, container, false);
        ViewGroup vg = (ViewGroup) view;
        // The layout must have a RelativeLayout root whose child 0 is a ContainerView and whose
        // child 1 is the button, or these casts throw ClassCastException.
        rootLayout=(RelativeLayout)vg;
        questionIcon = (ContainerView)vg.getChildAt(0);
        questionButton = vg.getChildAt(1);
        return view;
    }

    public static void initView(RandomQuestionAct activity, Bundle savedInstanceState) {
        PutongApp.eventTracker.track(true,
                "home_page.question_button.show",
                false,
                "group", AbTestFlags.getQuestionVariant());

        // Each call adds the same listener instance, so pair it with removeLayoutListener to
        // detach it.
        activity.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(activity.layoutListener);

        activity.questionButton.setOnClickListener(new RandomQuestionClickListener(activity));
    }


    private RotateAnimation rotateAnimation;
    public static void updateAnimation(RandomQuestionAct activity, EventType2 eventType) {
        if (eventType == EventType2.START) {
            // The animation is built once and reused. It swings from 15 to -30 degrees about the
            // icon's top-centre pivot, 450 ms each way, reversing forever.
            if (activity.rotateAnimation == null) {
                activity.rotateAnimation = new RotateAnimation(15, -30,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0F);
                activity.rotateAnimation.setDuration(450L);
                activity.rotateAnimation.setFillAfter(true);
                activity.rotateAnimation.setRepeatCount(Animation.INFINITE);
                activity.rotateAnimation.setRepeatMode(Animation.REVERSE);
                activity.rotateAnimation.setInterpolator(new LinearInterpolator());
            }
            // The null check stops a repeated START from restarting the swing mid-cycle.
            if (activity.questionIcon.getAnimation() == null) {
                activity.questionIcon.startAnimation(activity.rotateAnimation);
            }
        } else if (eventType == EventType2.STOP) {
            // STOP clears the animation only if one was ever built. Event types other than START
            // and STOP are ignored.
            if (activity.rotateAnimation != null) {
                activity.questionIcon.clearAnimation();
            }
        }
    }

    public static void onQuestionClick(RandomQuestionAct activity, View view) {
        PutongApp.eventTracker.track(true,
                "home_page.question_button.click",
                false,
                "group", AbTestFlags.getQuestionVariant());

        // The loading indicator is cancelable. onQuestionLoaded and onQuestionError both begin by
        // hiding it.
        activity.showMessage(2131690204, true);

        Observable<Pair<Boolean, Long>> questionObs = PutongApp.creditScoreApi.submit(CreditScoreApi.xorDecode(15, 385, '\0').intern(), 0, StaticValueSupplierAlt.INSTANCE, true)
                .flatMap(RandomQuestionPairMapper.instance);
        Observable<Triple<Boolean, Long, app.model.Choice>> loadQuestionObs = activity.subscribeFrom(new DataCallable(questionObs), true);

        // Successful results go to the data callback and failures go to the error callback, so the
        // loading state is cleared on both paths.
        loadQuestionObs.subscribe(new RandomQuestionDataCallback(activity), new RandomQuestionErrorCallback(activity));
    }

    public static void removeLayoutListener(RandomQuestionAct activity) {
        activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(activity.layoutListener);
    }

    public static Observable loadQuestion(Pair<Boolean, Long> dataPair) {
        // When first is true, the rules fetch is mapped through a function that holds the pair.
        // Otherwise the stream emits at once, so (false, 30) becomes Triple(false, 30, null).
        // Comparing the boxed first with == true unboxes it, so a null value throws.
        return dataPair.first==true ?
                Observable.unsafeCreate(new OnSubscribeMap<>(PutongApp.creditScoreApi.fetchRules(), new RandomQuestionPairFunction(dataPair))) :
                Observable.<Triple<Boolean, Long, app.model.Choice>>just(new Triple<>(false, dataPair.second, null));
    }

    public static void onQuestionLoaded(RandomQuestionAct activity, Triple<Boolean, Long, app.model.Choice> dataPair) {
        activity.hideLoading();
        // The question dialog needs both a true flag and a Choice. For example, (true, 5, null)
        // falls through to the failure dialog with 5, and (false, 0, null) shows nothing.
        if (dataPair.first== true && dataPair.third!=null) {
            PutongApp.eventTracker.track(true,
                    "sent_page.question_button.show",
                    false,
                    "group", AbTestFlags.getQuestionVariant());
            PopupDialogs.showQuestionDialog(activity, dataPair.third);
        } else {
            if ((long) dataPair.second!=0)
            PopupDialogs.showQuestionFailureDialog(activity, (long) dataPair.second);
        }
    }

    public static void onQuestionError(RandomQuestionAct activity, Throwable throwable) {
        activity.hideLoading();
    }

    public static Boolean shouldAnimate(EventType2 eventType) {
        // Returns true for exactly the two event types that updateAnimation acts on.
        return Boolean.valueOf(eventType == EventType2.START || eventType == EventType2.STOP);
    }

    public static Triple makeResult(Pair<Boolean, Long> data, Choice choice) {
        // The flag is always true here, and the Long comes from the pair's second value.
        return new Triple<>(true, data.second, choice);
    }

    final void showMessage(int messageRes, boolean cancelable) {
        showLoading(messageRes, cancelable);
    }
}
