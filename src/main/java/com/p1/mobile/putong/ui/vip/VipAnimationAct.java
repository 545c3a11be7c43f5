/*
 * Replays a VIP feature card as a full-screen intro and then shrinks it back onto the button that
 * opened it. start() records the card's and button's screen positions as intent extras, and
 * onPreCreate reads them back. createContentView themes the views by card type, and once layout is
 * done LayoutReadyListener places the card and calls startExpandAnimation. That runs the ray
 * rotation, expand and rise animations and posts finishRunnable, which fades the background and
 * collapses the card. A DESTROY lifecycle event cancels the pending runnable, and back presses are
 * ignored.
 */
package com.p1.mobile.putong.ui.vip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import app.model.CircleButton;
import app.model.CircleConfig;
import app.model.CollapseEndListener;
import app.model.Components;
import app.model.DestroyEventFilter;
import app.model.FadeOutListener;
import app.model.LayoutReadyListener;
import app.model.EventType2;
import app.model.RadiateExpandListener;
import app.model.RadiateMoveListener;
import app.model.RiseListener;
import app.model.UiHandler;
import app.model.VipIntro;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

public class VipAnimationAct extends Act {

    public RadiateView radiateView;
    public LinearLayout infoLayout;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView cardImage;

    /**
     * Card bounds in screen pixels, copied from the extras written by start().
     */
    private int top;
    private int left;
    private int width;
    private int height;
    /**
     * Button bounds in screen pixels; for a CircleButton this is the square around its drawn
     * circle.
     */
    private int btnTop;
    private int btnLeft;
    private int btnWidth;
    private int btnHeight;
    private VipIntro.Type cardType;
    private int cardRadius;

    /**
     * Screen Y of the window's top; LayoutReadyListener subtracts it to turn screen coordinates
     * into window coordinates.
     */
    private int animOffsetY;
    /**
     * Card centre Y in window coordinates, set by LayoutReadyListener before startExpandAnimation
     * reads it.
     */
    private int targetY;

    private Runnable finishRunnable;

    public VipAnimationAct() {
        final VipAnimationAct act = this;

        // Posted by startExpandAnimation with a 2800 ms delay, so the collapse begins 200 ms
        // before the 3000 ms ray rotation ends.
        finishRunnable = () -> {
            Components.instance.vipIntroTracker.markShown(act.cardType);

            // 背景变淡消失
            final ValueAnimator bgAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0f);
            bgAlphaAnimator.setInterpolator(new AccelerateInterpolator());
            bgAlphaAnimator.setDuration(800L);
            bgAlphaAnimator.addUpdateListener(FadeOutListener.create(act));
            bgAlphaAnimator.start();

            // 收起动画，把卡片缩小并放回按钮上
            float cardWidth = act.cardImage.getWidth();
            float cardHeight = act.cardImage.getHeight();
            int[] imgAt = new int[2];
            act.cardImage.getLocationOnScreen(imgAt);
            float targetScaleX = ((float) act.btnWidth / cardWidth);
            float targetScaleY = ((float) act.btnHeight / cardHeight);
            // Offset that carries the card's top-left onto the button, counting translation
            // already applied; e.g. cardWidth 400 and btnWidth 100 give scale 0.25, so with
            // btnLeft 110, imgAt[0] 40 and no translation it is 110 − 40 − 0.75·400/4 = −5.
            float targetX = act.btnLeft - imgAt[0] + act.cardImage.getTranslationX() - (1.0f - targetScaleX) * cardWidth / 4.0f;
            float targetY = act.btnTop - imgAt[1] + act.cardImage.getTranslationY() - (1.0f - targetScaleY) * cardHeight / 4.0f;
            OvershootInterpolator interpolator = new OvershootInterpolator();
            act.cardImage.animate().translationXBy(0f).translationX(targetX).translationYBy(0f).translationY(targetY).scaleXBy(1f).scaleX(targetScaleX).scaleYBy(1f).scaleY(targetScaleY).setInterpolator(interpolator).setDuration(800L).setListener(new CollapseEndListener(act)).start();
        };
        // If the screen is destroyed before the delayed collapse runs, removing the callback keeps
        // it from animating dead views, and marking the card shown still counts the intro.
        Observable.create(new OnSubscribeFilter(this.lifecycleEvents, DestroyEventFilter.create())).subscribe(event -> {
            Components.instance.vipIntroTracker.markShown(act.cardType);
            UiHandler.removeCallbacks(act.finishRunnable);
        });
    }

    public static VipIntro.Type getCardType(VipAnimationAct act) {
        return act.cardType;
    }

    public static void startExpandAnimation(VipAnimationAct act) {
        act.infoLayout.setVisibility(View.VISIBLE);
        act.infoLayout.setScaleX(0.25F);
        act.infoLayout.setScaleY(0.25F);
        RadiateView radiate = act.radiateView;
        // Equals 0.6·viewHeight − centreY, the rise that brings the card from the ray centre
        // toward 60% of the view's height.
        float riseDistance = (0.6F - radiate.center[1] / radiate.viewHeight) * radiate.viewHeight;
        // targetY is top + height/2, so this gives the card's top edge again in window
        // coordinates.
        float startY = act.targetY - act.cardImage.getHeight() / 2;
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(act.radiateView, "rotateAngle", new float[]{0.0F, 90.0F});
        rotateAnimator.setDuration(3000L);
        rotateAnimator.start();
        // Passing the act lets UiHandler key the post; the destroy handler in the constructor
        // removes the same runnable.
        UiHandler.postDelayed(act, act.finishRunnable, 2800L);
        RadiateView view = act.radiateView;
        // Attached to moveAnimator below, so the card's rise shares that animator's 0–1 progress
        // and 800 ms duration with the ray move.
        ValueAnimator.AnimatorUpdateListener listener = RiseListener.create(act, startY, riseDistance);
        view.animRect.set(view.cardRect);
        view.revealRect.set(view.cardRect);
        view.animRoundRect.set(view.cardRoundRect);
        // farthest distance from the card to the view's edges
        int maxX = Math.max(view.revealRect.left, view.viewWidth - view.revealRect.right);
        // Example: view 1080 wide with revealRect spanning 100 to 500 gives maxX = max(100, 580) =
        // 580.
        int maxY = Math.max(view.viewHeight - view.revealRect.bottom, view.revealRect.top);
        view.expandAnimator = ValueAnimator.ofFloat(0.0F, 1.25F);
        view.expandAnimator.setDuration(800L);
        view.expandAnimator.addUpdateListener(RadiateExpandListener.create(view, maxX, maxY));
        view.expandAnimator.start();
        // Same formula as riseDistance, so the rays and the card travel the same distance.
        float moveDistance = (0.6F - view.center[1] / view.viewHeight) * view.viewHeight;
        view.moveAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        view.moveAnimator.setDuration(800L);
        if (listener != null) {
            view.moveAnimator.addUpdateListener(listener);
        }
        view.moveAnimator.addUpdateListener(RadiateMoveListener.create(view, moveDistance));
        view.moveAnimator.start();
    }

    public static int getTargetY(VipAnimationAct act) {
        return act.targetY;
    }

    public static int getHeight(VipAnimationAct act) {
        return act.height;
    }

    /**
     * Setters return the value they store.
     */
    public static int setAnimOffsetY(VipAnimationAct act, int animOffsetY) {
        act.animOffsetY = animOffsetY;
        return animOffsetY;
    }

    public static int getWidth(VipAnimationAct act) {
        return act.width;
    }

    public static int getLeft(VipAnimationAct act) {
        return act.left;
    }

    public static int setTargetY(VipAnimationAct act, int targetY) {
        act.targetY = targetY;
        return targetY;
    }

    public static int getTop(VipAnimationAct act) {
        return act.top;
    }

    public static int getAnimOffsetY(VipAnimationAct act) {
        return act.animOffsetY;
    }

    public static void start(Activity activity, View card, View button, VipIntro.Type type, int cardRadius) {
        Intent intent = new Intent(activity, VipAnimationAct.class);
        int[] cardAt = new int[2];
        card.getLocationOnScreen(cardAt);
        intent.putExtra("left", cardAt[0]);
        intent.putExtra("top", cardAt[1]);
        intent.putExtra("height", card.getHeight());
        intent.putExtra("width", card.getWidth());
        int[] buttonAt = new int[2];
        button.getLocationOnScreen(buttonAt);
        // For a circular button the target is the centred square of side 2·radius, with radius
        // capped at half of config.size. Example: radius 40, size 60 gives radius 30, and a button
        // at (100, 500) that is 80 wide gives btnLeft 100 + 40 − 30 = 110 and btnWidth 60.
        if (button instanceof CircleButton) {
            CircleConfig config = ((CircleButton) button).config;
            float radius;
            if (config.radius > config.size / 2.0F) {
                radius = config.size / 2.0F;
            } else {
                radius = config.radius;
            }
            intent.putExtra("btnLeft", (int) (buttonAt[0] + button.getWidth() / 2 - radius));
            intent.putExtra("btnTop", (int) (buttonAt[1] + button.getHeight() / 2 - radius));
            intent.putExtra("btnHeight", (int) (2.0F * radius));
            intent.putExtra("btnWidth", (int) (2.0F * radius));
        } else {
            intent.putExtra("btnLeft", buttonAt[0]);
            intent.putExtra("btnTop", buttonAt[1]);
            intent.putExtra("btnHeight", button.getHeight());
            intent.putExtra("btnWidth", button.getWidth());
        }
        // Sent as the enum name so onPreCreate can rebuild it with valueOf.
        intent.putExtra("cardType", type.toString());
        intent.putExtra("cardRadius", cardRadius);
        activity.startActivity(intent);
        // Zero transition animations, so the new window appears with the card exactly where it
        // stood.
        activity.overridePendingTransition(0, 0);
    }

    @Override public final void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        // On API 19 and later the window may extend past the screen bounds; older versions fall
        // back to fullscreen. In both cases LayoutReadyListener measures the real window offset.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setToolbarEnabled(false);

        left = getIntent().getIntExtra("left", 0);
        top = getIntent().getIntExtra("top", 0);
        height = getIntent().getIntExtra("height", 0);
        width = getIntent().getIntExtra("width", 0);

        btnLeft = getIntent().getIntExtra("btnLeft", 0);
        btnTop = getIntent().getIntExtra("btnTop", 0);
        btnHeight = getIntent().getIntExtra("btnHeight", 0);
        btnWidth = getIntent().getIntExtra("btnWidth", 0);

        // A missing extra makes valueOf throw NullPointerException and an unknown name throws
        // IllegalArgumentException, so the screen must be launched through start().
        cardType = VipIntro.Type.valueOf(getIntent().getStringExtra("cardType"));
        cardRadius = getIntent().getIntExtra("cardRadius", 0);
    }

    @Override protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2130968638, parent, false);

        // Relies on the layout's child order: rays at 0, the text column at 1 holding title then
        // subtitle, and the card image at 2.
        radiateView = (RadiateView) ((ViewGroup) v).getChildAt(0);
        infoLayout = (LinearLayout) ((ViewGroup) v).getChildAt(1);
        titleView = (TextView) ((ViewGroup) ((ViewGroup) v).getChildAt(1)).getChildAt(0);
        subtitleView = (TextView) ((ViewGroup) ((ViewGroup) v).getChildAt(1)).getChildAt(1);
        cardImage = (ImageView) ((ViewGroup) v).getChildAt(2);

        titleView.setText(2131363158);
        // cardType is already set because onPreCreate runs first. A type with no case here keeps
        // the layout's default colours, image and subtitle.
        switch (cardType) {
            case intro_undo:
                radiateView.setGradientColor(Color.parseColor("#ffb544"), Color.parseColor("#ff8540"));
                cardImage.setImageResource(2130838329);
                subtitleView.setText(2131363156);
                break;
            case intro_superlike:
                radiateView.setGradientColor(Color.parseColor("#68c1ef"), Color.parseColor("#278ae6"));
                cardImage.setImageResource(2130838330);
                subtitleView.setText(2131363154);
                break;
            case intro_boost:
                radiateView.setGradientColor(Color.parseColor("#fe7fb1"), Color.parseColor("#ef58e0"));
                cardImage.setImageResource(2130838328);
                subtitleView.setText(2131363145);
                break;
        }

        radiateView.setCardRadius(cardRadius);
        // Positions are only known after layout, so all placement and animation start is deferred
        // to this listener.
        radiateView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        return v;
    }

    @Override public void onBackPressed() {
        //不让退出
    }

    /**
     * Returns true only for DESTROY.
     */
    public static Boolean isDestroyEvent(EventType2 event) {
        return event == EventType2.DESTROY;
    }

    /**
     * progress 0 gives card scale 1.0 and info scale 0.25, 0.5 gives 0.8125 and 0.625, and 1 gives
     * 0.625 and 1.0. The text column rises by only 6% of the card's travel.
     */
    public static void onRiseUpdate(VipAnimationAct act, float startY, float distance, ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        act.cardImage.setY(distance * progress + startY);
        float cardScale = 0.625F + (1.0F - progress) * 0.375F;
        act.cardImage.setScaleX(cardScale);
        act.cardImage.setScaleY(cardScale);
        act.infoLayout.setY(startY - 0.06F * distance * progress);
        float infoScale = 0.25F + 0.75F * progress;
        act.infoLayout.setScaleX(infoScale);
        act.infoLayout.setScaleY(infoScale);
    }

    /**
     * One animated value fades the rays and the text together; the card keeps full opacity while
     * it shrinks onto the button.
     */
    public static void onFadeUpdate(VipAnimationAct act, ValueAnimator animator) {
        act.radiateView.setAlpha((Float) animator.getAnimatedValue());
        act.infoLayout.setAlpha((Float) animator.getAnimatedValue());
    }

    /**
     * Once the screen is laid out: puts the card where it stood on the calling screen, centres the
     * rays on it, and starts the intro. Runs once.
     */
    static final class LayoutReadyListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
        private final VipAnimationAct act;

        LayoutReadyListener(VipAnimationAct act) {
            this.act = act;
        }

        @Override
        public final void onGlobalLayout() {
            // Global layout fires on every layout pass, so the listener is removed first;
            // otherwise each re-layout would restart the intro.
            act.radiateView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The extras are screen coordinates; this window may start below the status bar.
            int[] windowAt = new int[2];
            act.radiateView.getLocationOnScreen(windowAt);
            setAnimOffsetY(act, windowAt[1]);
            int left = getLeft(act) - windowAt[0];
            // getAnimOffsetY now holds windowAt[1], so this is the card's top in window
            // coordinates, matching how left was derived.
            int top = getTop(act) - getAnimOffsetY(act);
            setTargetY(act, top + getHeight(act) / 2);
            // Sizing the image to the recorded card bounds makes it cover the original card
            // exactly before any scaling.
            android.view.ViewGroup.LayoutParams size = act.cardImage.getLayoutParams();
            size.width = getWidth(act);
            size.height = getHeight(act);
            act.cardImage.setLayoutParams(size);
            act.cardImage.setX(left);
            act.cardImage.setY(top);
            RadiateView view = act.radiateView;
            // Centres the rays on the card, the same point the rise distance is measured from.
            view.setCenter(left + getWidth(act) / 2, getTargetY(act));
            view.cardRect.set(left, top, left + getWidth(act), top + getHeight(act));
            view.cardRoundRect.set(view.animRoundRect);
            view.setVisualRect(view.cardRect);
            startExpandAnimation(act);
        }
    }
}
