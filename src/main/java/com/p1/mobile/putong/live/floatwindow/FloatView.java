/*
 * Shows a live stream in a small floating overlay window that the user can tap or drag. The
 * constructor sizes the window at a 9:16 base width, restores its last position from a per-account
 * PositionStore and builds the WindowManager.LayoutParams that every later move edits. Touch
 * handling moves the window through updatePosition, which changes only layoutParams and hands them
 * to updateWindowAction, so that action must be set before any move reaches the screen. On
 * release, a tap notifies the listeners' onClick. A drag either reports onPressed(false), when the
 * window is more than half off a side, or snaps it to the nearest edge with AnimatorWrapper, which
 * also saves the new position.
 */
package com.p1.mobile.putong.live.floatwindow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.AlbumTitleView;
import app.model.CollectionUtils;
import app.model.AppContextHolder;
import app.model.PutongApp;
import l.BaseFloatView;
import l.ClickAdapter;
import app.model.DisplayUtils;
import app.model.FloatListener;
import app.model.IconView;
import l.LayoutIds;
import app.model.LiveConfig;
import app.model.LiveInfo;
import app.model.LiveSettings;
import l.NotifyPressedAction;
import l.OptionalCompat;
import l.PositionStore;
import l.SizeState;
import l.ToggleVoiceAction;
import app.model.ViewUtils;
import l.ApplySizeAction;
import rx.functions.Action1;

public class FloatView extends BaseFloatView {
    public FrameLayout frame;
    public View panelView;
    public IconView waveView;
    public AlbumTitleView bottomBar;
    public RelativeLayout actionLayout;
    public IconView voiceButton;
    /**
     * Finger position inside the view at ACTION_DOWN, in view-local coordinates, subtracted from
     * raw coordinates so the finger keeps the same grip on the window while it moves.
     */
    private float touchDownX;
    private float touchDownY;
    private float rawTouchDownX;
    private float rawTouchDownY;
    /**
     * Latest raw screen coordinates of the finger, compared with rawTouchDownX/Y in isTap.
     */
    private float rawX;
    private float rawY;
    private long downTime;
    private boolean dragging = false;
    private Action1<WindowManager.LayoutParams> updateWindowAction;
    public List<FloatListener> listeners = new ArrayList<>();
    private Context appContext = getContext();
    /**
     * The key includes the account id, so each account restores its own window position.
     */
    private PositionStore positionStore = new PositionStore("live_small_window_local_position_" + PutongApp.app.account
            .getId());
    public WindowManager.LayoutParams layoutParams;

    /**
     * Drives the snap-to-edge animation: ObjectAnimator animates the "progress" property from 0 to
     * 1, which resolves to setProgress below.
     */
    class AnimatorWrapper {

        private Edge edge;
        private float endX;
        private float startX;
        private float endY;
        private float startY;
        AnimatorSet animatorSet;

        private AnimatorWrapper() {}

        /**
         * Moves along one axis only, by the chosen edge, and keeps the other axis at its start
         * value. Left works out as startX*(1-p) because endX is 0 for Left; Top works out as
         * startY at p=0 and endY at p=1; both are the same linear interpolation as Right and
         * Bottom.
         */
        public void setProgress(float p) {
            float rawX;
            float rawY;

            switch (edge) {
                case Left:
                    rawX = (startX - endX) * (1 - p);
                    rawY = startY;
                    break;
                case Right:
                    rawX = startX + (endX - startX) * p;
                    rawY = startY;
                    break;
                case Top:
                    rawX = startX;
                    rawY = endY + (startY - endY) * (1 - p);
                    break;
                case Bottom:
                default:
                    rawX = startX;
                    rawY = startY + (endY - startY) * p;
                    break;
            }

            updatePosition((int) rawX, (int) rawY);
        }

        /**
         * Duration scales with the longer axis distance as a fraction of screen width, times 800
         * ms; for example, a 540 px move on a 1080 px wide screen gives 0.5 * 800 = 400 ms.
         */
        final void animateTo(Edge edge, float startX, float startY, float rawX, float rawY) {
            this.edge = edge;
            endX = rawX;
            endY = rawY;
            this.startX = startX;
            this.startY = startY;

            float dx = Math.abs(rawX - startX);
            float dy = Math.abs(rawY - startY);

            float distance = (dx > dy ? dx : dy) / ViewUtils.getScreenWidth();
            long duration = (long) (distance * 800f);

            animatorSet = new AnimatorSet();
            animatorSet.setDuration(duration);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            ObjectAnimator xyAnimator = ObjectAnimator.ofFloat(this, "progress", 0f, 1f);
            // A drag past a side edge lowers alpha, so alpha is animated back to 1 alongside the
            // move whenever it is not already 1.
            if (Math.abs(1.0f - getAlpha()) > 0.00001) {
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(FloatView.this, "alpha", getAlpha(), 1.0f);
                animatorSet.play(xyAnimator).with(alphaAnimator);
            } else {
                animatorSet.play(xyAnimator);
            }
            animatorSet.start();

            // Saves the target position in "x,y,edge" form when the animation starts, not when it
            // finishes, so a cancelled snap still leaves its target stored.
            positionStore.save(rawX, rawY, edge.name());
        }
    }

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    enum Edge {
        Left, Right, Top, Bottom
    }

    private AnimatorWrapper animatorWrapper = new AnimatorWrapper();
    private SizeState sizeState = new SizeState();

    /**
     * Height is width * 16/9; for example, a base width of 270 gives 480.
     */
    public FloatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int screenWidth = ViewUtils.getScreenWidth();
        Context currentContext;
        if (Act.currentActivityRecord() == null) {
            currentContext = null;
        } else {
            currentContext = Act.currentActivityRecord().activityRef.get();
        }
        int screenHeight = ViewUtils.getScreenHeight(currentContext == null ? AppContextHolder.context : currentContext);
        int smallWidth = LiveConfig.instance.getBaseWidth();
        int smallHeight = (int) (smallWidth * (16f / 9f));
        sizeState.smallWidth = smallWidth;
        sizeState.smallHeight = smallHeight;
        sizeState.width = smallWidth;
        sizeState.height = smallHeight;
        sizeState.screenWidth = screenWidth;
        sizeState.screenHeight = screenHeight;

        // Stored position is "x,y[,edge]"
        String str = positionStore.get();
        // A missing stored position gives -1 for x and y, the marker for using the defaults below.
        double x = TextUtils.isEmpty(str) ? -1 : Double.parseDouble(str.split(",")[0]);
        str = positionStore.get();
        double y = TextUtils.isEmpty(str) ? -1 : Double.parseDouble(str.split(",")[1]);
        str = positionStore.get();
        String[] parts;
        String orient = null;
        if (!TextUtils.isEmpty(str) && (parts = str.split(",")).length == 3) {
            orient = parts[2];
        }

        // A saved Right or Bottom edge overrides the stored coordinate with the current screen
        // size, so the window stays on that edge if the screen or navigation bar differs from when
        // it was saved; Left and Top keep the stored values.
        if (!TextUtils.isEmpty(orient)) {
            if (TextUtils.equals(orient, Edge.Right.name())) {
                x = screenWidth - smallWidth;
            } else if (TextUtils.equals(orient, Edge.Bottom.name())) {
                y = screenHeight - smallHeight - getNavigationBarHeight();
            }
        }

        // With no stored x, the window starts against the right edge (screenWidth - smallWidth).
        sizeState.x = x < 0 ? screenWidth - smallWidth : (int) x;
        if (y < 0) {
            // Default y is the stream layout's height ratio of the screen, with 0.2 used when no
            // ratio is available or it is not positive; for example, 2000 px * 0.2 = 400.
            LiveSettings settings = LiveConfig.instance;
            Object stateValue = settings.holder.getValue();
            LiveInfo liveInfo = (LiveInfo) (OptionalCompat.isPresent(stateValue) ? OptionalCompat.get(stateValue) : null);
            float heightRatio;
            if (liveInfo == null || liveInfo.layout == null || liveInfo.layout.ratio == null) {
                heightRatio = 0.2f;
            } else {
                heightRatio = liveInfo.layout.ratio.bounds.heightRatio;
            }
            if (heightRatio <= 0) {
                heightRatio = 0.2f;
            }

            int defaultY = (int) (screenHeight * heightRatio);
            int statusBarHeight = ViewUtils.getStatusBarHeight();
            // The value is raised to the status bar height if it falls below it. Otherwise it is
            // capped so that the window plus 138 dp still fits above the bottom of the screen. The
            // cap is not applied after the value is raised.
            if (defaultY < statusBarHeight) {
                defaultY = statusBarHeight;
            } else {
                float maxHeight = screenHeight - (settings.getBaseWidth() * (16f / 9f) + DisplayUtils.dp(138));
                if (defaultY > maxHeight) {
                    defaultY = (int) maxHeight;
                }
            }
            sizeState.y = defaultY;
        } else {
            sizeState.y = (int) y;
        }

        layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.packageName = appContext.getPackageName();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        // TYPE_APPLICATION_OVERLAY is required on API 26 and above; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= 26)
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.format = PixelFormat.RGBA_8888;
        // START|TOP gravity makes layoutParams.x and y offsets from the screen's top-left, which
        // is the frame the touch and snap code assume.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = sizeState.smallWidth;
        layoutParams.height = sizeState.smallHeight;
        layoutParams.x = sizeState.x;
        layoutParams.y = sizeState.y;
    }

    public void setUpdateWindowAction(Action1<WindowManager.LayoutParams> updateWindowAction) {
        this.updateWindowAction = updateWindowAction;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The casts depend on the inflated children appearing in exactly this order.
        frame = (FrameLayout) getChildAt(0);
        panelView = getChildAt(1);
        waveView = (IconView) getChildAt(2);
        bottomBar = (AlbumTitleView) getChildAt(3);
        actionLayout = (RelativeLayout) getChildAt(4);
        voiceButton = (IconView) getChildAt(5);

        RelativeLayout.LayoutParams waveParams = (RelativeLayout.LayoutParams) waveView.getLayoutParams();
        int panelMargin = getResources().getDimensionPixelSize(LayoutIds.Dimen.panelMargin);
        // The wave image is twice the inner panel width and shifted left by half of that; for
        // example, a width of 270 with a margin of 10 gives 500 px with a -250 margin.
        // setWaveVisible then slides it right by half its width.
        waveParams.width = 2 * (sizeState.width - 2 * panelMargin);
        waveParams.leftMargin = -waveParams.width / 2;
        waveView.setLayoutParams(waveParams);

        actionLayout.setOnClickListener(new ClickAdapter(new NotifyPressedAction(this)));
        voiceButton.setOnClickListener(new ClickAdapter(new ToggleVoiceAction(this)));

        // Posted so the sizing runs on the UI thread after inflation completes, not during it.
        post(new ApplySizeAction(this));
    }

    public void setVoiceSelected(boolean selected) {
        voiceButton.setSelected(selected);
    }

    /**
     * Repeated calls with the same state return early, so showing the wave again does not restart
     * its animation.
     */
    public final void setWaveVisible(boolean visible) {
        if (visible) {
            if (waveView.getVisibility() == View.VISIBLE) {
                return;
            }
            ViewUtils.setViewVisible(waveView, true);

            // Translates by half the image width over 6 s and restarts, scrolling the wave in a
            // continuous loop.
            Animation animation = new TranslateAnimation(0, waveView.getLayoutParams().width >> 1, 0, 0);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(6000);
            waveView.startAnimation(animation);
        } else {
            if (waveView.getVisibility() == View.GONE) {
                return;
            }
            waveView.clearAnimation();
            ViewUtils.setViewVisible(waveView, false);
        }
    }

    /**
     * Looks at the first activity record of the first list in Act.activityRecordMap(). It returns
     * the navigation bar height only when that activity's decor view shows a navigation bar
     * background, and 0 otherwise or when no activity is available.
     */
    private static int getNavigationBarHeight() {
        boolean hasNavigationBar = false;
        List records;
        Activity currentActivity;
        if (!Act.activityRecordMap().isEmpty() && !Act.activityRecordMap().values().isEmpty()
                && !CollectionUtils.isEmpty((Collection) (records = (List) Act.activityRecordMap().values().iterator().next()))) {
            currentActivity = ((Act.ActivityRecord) records.get(0)).activityRef.get();
        } else {
            currentActivity = null;
        }
        if (currentActivity != null) {
            hasNavigationBar = hasNavigationBar(currentActivity);
        }
        return hasNavigationBar ? ViewUtils.getNavigationBarHeight(AppContextHolder.context) : 0;
    }

    /**
     * Detects a visible navigation bar by looking for a decor-view child whose resource entry name
     * is "navigationBarBackground". Children with id -1 (View.NO_ID) are skipped because they have
     * no resource name to look up.
     */
    public static boolean hasNavigationBar(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                if (vp.getChildAt(i).getId() != -1 && "navigationBarBackground".equals(activity.getResources()
                        .getResourceEntryName(vp.getChildAt(i)
                                .getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a snap animation so it does not keep moving the window after the view is detached.
        if (animatorWrapper.animatorSet != null && animatorWrapper.animatorSet.isRunning()) {
            animatorWrapper.animatorSet.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int statusBarHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                // A new touch cancels any snap in progress, so the finger takes over from the
                // current position.
                if (animatorWrapper.animatorSet != null && animatorWrapper.animatorSet.isRunning()) {
                    animatorWrapper.animatorSet.cancel();
                }
                downTime = System.currentTimeMillis();
                touchDownX = event.getX();
                touchDownY = event.getY();
                rawTouchDownX = event.getRawX();
                rawTouchDownY = event.getRawY();
                rawX = rawTouchDownX;
                rawY = rawTouchDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                // Until the gesture stops counting as a tap, move events are consumed without
                // moving the window. isTap also turns false once the tap timeout passes, so a
                // press held still and then moved starts a drag.
                if (!dragging) {
                    dragging = !isTap();
                    return true;
                }

                // The window's top-left is the raw finger position minus the finger's offset
                // inside the view; for example, raw (300,800) with a grip at (50,60) puts the
                // window at (250,740).
                int x = (int) (rawX - touchDownX);
                int y = (int) (rawY - touchDownY);
                statusBarHeight = ViewUtils.getStatusBarHeight();
                // y is clamped between the status bar and the bottom of the screen; x is left free
                // so the window can be pushed past the sides.
                if (y < statusBarHeight) {
                    y = statusBarHeight;
                } else if (y > sizeState.screenHeight - sizeState.height) {
                    y = sizeState.screenHeight - sizeState.height;
                }

                // Fade out while dragged past the left or right screen edge
                if (x < 0 || x + sizeState.width > sizeState.screenWidth) {
                    float alphaPercent;
                    if (x < 0) {
                        // Alpha drops with the share of the width that is off-screen, with a floor
                        // of 0.5; for example, x = -135 with a width of 270 gives 1 - 0.5 = 0.5.
                        alphaPercent = 1f + x / (float) sizeState.width;
                    } else if (x + sizeState.width > sizeState.screenWidth) {
                        alphaPercent = 1f - (x + sizeState.width - sizeState.screenWidth) / (float) sizeState.width;
                    } else {
                        alphaPercent = 0.5f;
                    }
                    setAlpha(alphaPercent < 0.5f ? 0.5f : alphaPercent);
                }
                updatePosition(x, y);
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (isTap()) {
                    for (FloatListener listener : listeners) {
                        listener.onClick();
                    }
                    return true;
                }

                rawX = event.getRawX();
                rawY = event.getRawY();
                // offset is the window's left x at release. With a width of 270 the threshold is
                // 135, so on a 1080 px screen, releasing with x below -135 or above 945 counts as
                // a dismiss. This only applies when there are listeners; otherwise the window
                // snaps back.
                float offset = rawX - touchDownX;
                float threshold = sizeState.width / 2f;
                if ((offset < -threshold || offset + threshold > sizeState.screenWidth) && !listeners.isEmpty()) {
                    for (FloatListener listener : listeners) {
                        listener.onPressed(false);
                    }
                } else {
                    // Snap to the nearest screen edge
                    int pos[] = new int[2];
                    getLocationOnScreen(pos);

                    // Gaps to each edge: the top gap is measured below the status bar and the
                    // bottom gap above the navigation bar.
                    float l = pos[0];
                    float r = sizeState.screenWidth - l - sizeState.width;
                    float t = pos[1] - ViewUtils.getStatusBarHeight();
                    float b = sizeState.screenHeight - (pos[1] + sizeState.height) - getNavigationBarHeight();
                    float min = Math.min(l, r);
                    float min1 = Math.min(t, b);
                    // The smallest gap picks the edge. A tie between the horizontal and vertical
                    // minimums goes vertical, a left/right tie goes Right, and a top/bottom tie
                    // goes Bottom.
                    Edge edge = min < min1 ? (l < r ? Edge.Left : Edge.Right) : (t < b ? Edge.Top : Edge.Bottom);

                    switch (edge) {
                        case Left:
                            animatorWrapper.animateTo(Edge.Left, layoutParams.x, layoutParams.y, 0, pos[1]);
                            break;
                        case Right:
                            animatorWrapper.animateTo(Edge.Right, layoutParams.x, layoutParams.y, sizeState.screenWidth - sizeState.width, pos[1]);
                            break;
                        case Top:
                            animatorWrapper.animateTo(Edge.Top, layoutParams.x, layoutParams.y, pos[0], ViewUtils.getStatusBarHeight());
                            break;
                        case Bottom:
                            animatorWrapper.animateTo(Edge.Bottom, layoutParams.x, layoutParams.y, pos[0], sizeState.screenHeight - sizeState.height - getNavigationBarHeight());
                            break;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Counts as a tap only if the finger stayed within the touch slop on both axes and the tap
     * timeout has not passed since ACTION_DOWN.
     */
    private boolean isTap() {
        int touchSlop = ViewConfiguration.get(appContext).getScaledTouchSlop();
        boolean moved = Math.abs(rawTouchDownX - rawX) > touchSlop
                || Math.abs(rawTouchDownY - rawY) > touchSlop;
        boolean inTapTimeout = System.currentTimeMillis() - downTime < ViewConfiguration.getTapTimeout();
        return !moved && inTapTimeout;
    }

    /**
     * Changes only the shared layoutParams; the window actually moves only if updateWindowAction
     * is set.
     */
    public final void updatePosition(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
        if (updateWindowAction != null) {
            updateWindowAction.apply(layoutParams);
        }
    }

    public static void notifyPressed(FloatView thiz, View bottom) {
        for (FloatListener listener : thiz.listeners) {
            listener.onPressed(true);
        }
    }

    /**
     * Flips the voice button's selection first, then reports the new state to every listener.
     */
    public static void toggleVoice(FloatView thiz, View bottom) {
        thiz.voiceButton.setSelected(!thiz.voiceButton.isSelected());
        for (FloatListener listener : thiz.listeners) {
            listener.onVoiceToggled(thiz.voiceButton.isSelected());
        }
    }

    /**
     * Copies sizeState's width and height into layoutParams and pushes them to the window through
     * updateWindowAction when it is set.
     */
    public static void applySize(FloatView viewWrapper) {
        final int newWidth = viewWrapper.sizeState.width;
        final int newHeight = viewWrapper.sizeState.height;
        viewWrapper.layoutParams.width = newWidth;
        viewWrapper.layoutParams.height = newHeight;
        if (viewWrapper.updateWindowAction != null) {
            viewWrapper.updateWindowAction.apply(viewWrapper.layoutParams);
        }
    }
}
