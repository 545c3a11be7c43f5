package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Static helpers for views: visibility, clicks, sizes, margins and paddings, screen metrics and
 * bounds. ViewUtil is the other name the files give it. Methods called under several names keep
 * each name, the extra ones forwarding to the first.
 */
public final class ViewUtils {

    public static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Input modes of an input dialog: editable text, or text shown read-only.
     */
    public static final int MODE_VIEW = 0;
    public static final int MODE_EDIT = 1;

    /**
     * Clicks closer together than this count as one.
     */
    private static final long CLICK_INTERVAL = 500L;
    private static long lastClickTime;

    /**
     * Set when the screen density changed since the saved state was written.
     */
    public static boolean densityChanged;

    private ViewUtils() {
    }

    /**
     * A view's place on screen and its size, in pixels.
     */
    public static class ViewBounds {
        public int x;
        public int y;
        public int w;
        public int h;

        public ViewBounds(int x, int y, int w, int h) {
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
        }
    }

    public static class Bounds extends ViewBounds {
        public Bounds(int x, int y, int w, int h) {
            super(x, y, w, h);
        }
    }

    // ---- visibility

    /** Tells the callback whether the view is visible each time that changes, after a layout pass. */
    public static void onVisibilityChanged(final View view, final rx.functions.Action1<Boolean> callback) {
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int last = view.getVisibility();

            @Override
            public void onGlobalLayout() {
                int now = view.getVisibility();
                if (now != last) {
                    last = now;
                    callback.call(now == View.VISIBLE);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                v.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        });
    }

    /** Gives the layout the profile root's id and its selected state, which the styled profile's drawables show. */
    public static void applyRootStyle(android.widget.LinearLayout layout, int rootId) {
        layout.setId(rootId);
        layout.setSelected(true);
    }

    /** Puts the two views of the layout with the ids in their selected state, which the styled profile's drawables show. */
    public static void applyStyle(android.widget.LinearLayout layout, int firstId, int secondId) {
        for (int id : new int[] {firstId, secondId}) {
            View view = layout.findViewById(id);
            if (view != null) {
                view.setSelected(true);
            }
        }
    }

    /**
     * VISIBLE when visible is true, otherwise GONE; a null view is left alone.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setItemVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * VISIBLE when the text view has text, otherwise GONE; a null view is left alone.
     */
    public static void goneIfEmpty(TextView view) {
        if (view != null) {
            setVisible(view, !TextUtils.isEmpty(view.getText()));
        }
    }

    public static void hideIfEmpty(TextView view) {
        goneIfEmpty(view);
    }

    public static void showIfNotEmpty(TextView view) {
        goneIfEmpty(view);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** A row's arrow shows while its record has something not yet opened. */
    public static void bindArrow(ImageView arrow, boolean shown) {
        setVisibleOrGone(arrow, shown);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setViewVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setTagVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShownIf(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void showView(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void showWithFlag(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void showIf(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void showOrGone(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setTextVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setInputVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void show(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    public static void show(View[] views) {
        for (View view : views) {
            setVisible(view, true);
        }
    }

    public static void showViews(View[] views) {
        show(views);
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    /**
     * hidden true makes the view GONE, false shows it.
     */
    public static void hide(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static void hideView(View view) {
        setVisible(view, false);
    }

    public static void setViewHidden(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static void hideViews(View[] views) {
        for (View view : views) {
            setVisible(view, false);
        }
    }

    /**
     * VISIBLE or INVISIBLE, so the view keeps its space.
     */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void setVisibleKeepSpace(View view, boolean visible) {
        setVisibleOrInvisible(view, visible);
    }

    public static void showOrInvisible(View view, boolean visible) {
        setVisibleOrInvisible(view, visible);
    }

    public static void setVisibleAndLayout(View view, boolean visible) {
        setVisible(view, visible);
        view.requestLayout();
    }

    public static void setMenuItemVisible(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /**
     * Fades the view in or out, then leaves it VISIBLE or GONE.
     */
    public static void animateVisible(final View view, final boolean visible) {
        if (visible == isVisible(view) && view.getAlpha() == 1f) {
            return;
        }
        view.animate().cancel();
        if (visible) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(200L).setListener(null).start();
        } else {
            view.animate().alpha(0f).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            }).start();
        }
    }

    public static void fadeVisible(View view, boolean visible) {
        animateVisible(view, visible);
    }

    public static void showWithAnimation(View view, boolean visible) {
        animateVisible(view, visible);
    }

    public static void reveal(View view, boolean visible) {
        animateVisible(view, visible);
    }

    public static void setVisibleAnimated(View view, boolean visible) {
        animateVisible(view, visible);
    }

    public static void fadeIn(View view) {
        animateVisible(view, true);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isShown(View view) {
        return isVisible(view);
    }

    public static boolean isViewShown(View view) {
        return isVisible(view);
    }

    /**
     * True when the view and all its ancestors are visible.
     */
    public static boolean isShownOnScreen(View view) {
        return view != null && view.isShown();
    }

    public static boolean isAttached(View view) {
        return view.getWindowToken() != null;
    }

    public static boolean isLaidOut(View view) {
        return view.getWidth() > 0 || view.getHeight() > 0;
    }

    // ---- state

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setViewEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setEnabledFlag(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setButtonEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void enableViews(View[] views) {
        for (View view : views) {
            setEnabled(view, true);
        }
    }

    /**
     * Whether the view reacts to touches at all.
     */
    public static void setTouchable(View view, boolean touchable) {
        view.setClickable(touchable);
        view.setEnabled(touchable);
    }

    public static void setTouchEnabled(View view, boolean enabled) {
        setTouchable(view, enabled);
    }

    public static void setInteractive(View view, boolean interactive) {
        setTouchable(view, interactive);
    }

    public static void setViewClickable(View view, boolean clickable) {
        view.setClickable(clickable);
    }

    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }

    public static void setActiveState(View view, boolean active) {
        setActive(view, active);
    }

    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
    }

    public static void setChecked(View view, boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
    }

    // ---- clicks

    public static void setOnClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setClick(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void setClickAction(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    public static void bind(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    /**
     * The listener ignores a click that follows another within CLICK_INTERVAL.
     */
    public static void setSafeClickListener(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * True when called again within CLICK_INTERVAL of the previous call.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isDebounced() {
        return isFastClick();
    }

    // ---- screen

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(View view) {
        return getScreenHeight(view.getContext());
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static android.graphics.Point getScreenSize(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new android.graphics.Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getScreenWidthDp() {
        android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }

    public static int getStatusBarHeight() {
        return systemDimension("status_bar_height");
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension("navigation_bar_height");
    }

    public static int navigationBarHeight() {
        return systemDimension("navigation_bar_height");
    }

    private static int systemDimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The theme's action bar height, or 0 when it names none.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int dpToPx(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    public static void setDensityChanged(boolean changed) {
        densityChanged = changed;
    }

    // ---- bounds

    /**
     * The view's place on screen and its size.
     */
    public static ViewBounds getBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new ViewBounds(location[0], location[1], view.getWidth(), view.getHeight());
    }

    public static ViewBounds getViewBounds(View view) {
        return getBounds(view);
    }

    public static ViewBounds boundsOf(View view) {
        return getBounds(view);
    }

    /**
     * The view's bounds measured from parent's top left corner.
     */
    public static ViewBounds getBounds(View view, View parent) {
        ViewBounds bounds = getBounds(view);
        ViewBounds origin = getBounds(parent);
        bounds.x -= origin.x;
        bounds.y -= origin.y;
        return bounds;
    }

    public static ViewBounds boundsIn(View view, View parent) {
        return getBounds(view, parent);
    }

    public static ViewBounds getBoundsRelativeTo(View view, View parent) {
        return getBounds(view, parent);
    }

    /**
     * Moves and scales the view, which lies at to, so that it shows at from; resetTransform puts
     * it back. With uniform the larger of the two scales is used on both axes.
     */
    public static void applyBounds(View view, ViewBounds from, ViewBounds to, boolean uniform) {
        float scaleX = to.w == 0 ? 1f : (float) from.w / to.w;
        float scaleY = to.h == 0 ? 1f : (float) from.h / to.h;
        if (uniform) {
            scaleX = Math.max(scaleX, scaleY);
            scaleY = scaleX;
        }
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setTranslationX(from.x - to.x);
        view.setTranslationY(from.y - to.y);
    }

    public static void applyBounds(View view, ViewBounds from, ViewBounds to) {
        applyBounds(view, from, to, false);
    }

    public static void matchBounds(View view, ViewBounds from, ViewBounds to, boolean uniform) {
        applyBounds(view, from, to, uniform);
    }

    public static void scaleToBounds(View view, ViewBounds from, ViewBounds to, boolean uniform) {
        applyBounds(view, from, to, uniform);
    }

    public static void moveTo(View view, ViewBounds from, ViewBounds to, boolean uniform) {
        applyBounds(view, from, to, uniform);
    }

    public static void positionAt(View view, ViewBounds from, ViewBounds to, boolean uniform) {
        applyBounds(view, from, to, uniform);
    }

    public static void positionCard(View view, ViewBounds from, ViewBounds to, boolean uniform) {
        applyBounds(view, from, to, uniform);
    }

    /**
     * Puts the view back at the given top, dropping a vertical offset; relayout asks for a new
     * layout pass and redraw invalidates it.
     */
    public static void placeAt(View view, int top, boolean relayout, boolean redraw) {
        view.setTranslationY(top - view.getTop());
        if (relayout) {
            view.requestLayout();
        }
        if (redraw) {
            view.invalidate();
        }
    }

    public static void placeAt(View view, ViewBounds from, ViewBounds to) {
        applyBounds(view, from, to, false);
    }

    public static void moveBetweenBounds(View view, ViewBounds from, ViewBounds to) {
        applyBounds(view, from, to, false);
    }

    /**
     * Moves the view, which lies at to, so that its top left corner shows at from's; no scaling.
     */
    public static void offsetToBounds(View view, ViewBounds from, ViewBounds to) {
        view.setTranslationX(from.x - to.x);
        view.setTranslationY(from.y - to.y);
    }

    public static void alignTo(View view, ViewBounds from, ViewBounds to) {
        offsetToBounds(view, from, to);
    }

    public static void alignView(View view, ViewBounds from, ViewBounds to) {
        offsetToBounds(view, from, to);
    }

    /** Moves the view to from's place; the caller animates its translation back to 0. */
    public static void applyBoundsTransition(View view, ViewBounds from, ViewBounds to) {
        offsetToBounds(view, from, to);
    }

    public static boolean isTouchInside(View view, MotionEvent event) {
        ViewBounds bounds = getBounds(view);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= bounds.x && x < bounds.x + bounds.w && y >= bounds.y && y < bounds.y + bounds.h;
    }

    // ---- layout

    public static void bringIntoView(View view) {
        view.bringToFront();
    }

    public static void requestLayout(View view) {
        view.requestLayout();
    }

    public static void relayout(View view) {
        view.requestLayout();
    }

    public static void updateLayout(View view) {
        view.requestLayout();
    }

    public static void refresh(View view) {
        view.requestLayout();
        view.invalidate();
    }

    public static void requestRelayout(View view) {
        view.requestLayout();
    }

    public static void layoutNow(View view) {
        view.requestLayout();
    }

    public static void relayoutViews(View[] views) {
        for (View view : views) {
            view.requestLayout();
        }
    }

    public static void resetLayout(View view) {
        resetTransform(view);
        view.requestLayout();
    }

    /**
     * Undoes translation, scale and rotation.
     */
    public static void resetTransform(View view) {
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
    }

    public static void clearTransform(View view) {
        resetTransform(view);
    }

    /** Stops a running animation and undoes the transform, so a new animation starts from the laid-out place. */
    public static void prepareForAnimation(View view) {
        clearAnimation(view);
        resetTransform(view);
    }

    /** Stops a fling and makes the scroll view ignore further touches, keeping it where it is. */
    public static void lockScroll(android.widget.ScrollView view) {
        view.smoothScrollBy(0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /** Sends the view a cancel, ending a press or drag that is under way. */
    public static void cancelTouches(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        view.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    /** Ends a drag under way and settles the pager on its current page. */
    public static void prepareViewPager(android.support.v4.view.ViewPager pager) {
        if (pager.isFakeDragging()) {
            pager.endFakeDrag();
        }
        cancelTouches(pager);
        pager.setCurrentItem(pager.getCurrentItem(), false);
    }

    public static void freezeLayout(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void freezeView(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void resetPager(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void stopPager(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void lockPager(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void disablePaging(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void disableTouch(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void lock(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void clearClipping(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    public static void resetPagerLayout(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    /**
     * Undoes the transform and the fade of an animated view.
     */
    public static void resetState(View view) {
        resetTransform(view);
        view.setAlpha(1f);
    }

    public static void clearAnimation(View view) {
        view.animate().cancel();
        view.clearAnimation();
    }

    public static void resetTranslation(View view) {
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    public static void setScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /** Another name the callers use for setScale: the start scale of an enter tween. */
    public static void setAlphaTween(View view, float scale) {
        setScale(view, scale);
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void remove(View view) {
        removeFromParent(view);
    }

    /**
     * Measures the view with no limits and returns its measured width and height.
     */
    public static int[] measureView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    public static int[] measure(View view) {
        return measureView(view);
    }

    /**
     * After the view's shown state changed: measures it anew and hands its width and height to
     * onSize.
     */
    public static void applyState(View view, rx.functions.Action1<int[]> onSize) {
        onSize.call(measureView(view));
    }

    /**
     * The direct children of a view group; none for another view.
     */
    public static List<View> getChildren(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }

    public static List<View> childViews(View view) {
        return getChildren(view);
    }

    public static List<View> children(View view) {
        return getChildren(view);
    }

    public static List<View> childrenOf(View view) {
        return getChildren(view);
    }

    /**
     * Every view below this one, depth first.
     */
    public static List<View> getAllChildren(View view) {
        List<View> all = new ArrayList<>();
        for (View child : getChildren(view)) {
            all.add(child);
            all.addAll(getAllChildren(child));
        }
        return all;
    }

    public static List<View> findAllChildren(View view) {
        return getAllChildren(view);
    }

    public static int indexInParent(View view) {
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }

    public static int indexOf(View parent, View child) {
        return ((ViewGroup) parent).indexOfChild(child);
    }

    // ---- sizes, margins and paddings

    public static void setWidth(int width, View[] views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    public static void setWidth(View view, int width) {
        setWidth(width, new View[]{view});
    }

    public static void setWidth(int width, View view) {
        setWidth(width, new View[]{view});
    }

    public static void setHeight(int height, View[] views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void setViewHeight(View view, int height) {
        setHeight(height, new View[]{view});
    }

    public static void setItemHeight(View view, int height) {
        setHeight(height, new View[]{view});
    }

    public static void setSize(View view, int size) {
        setWidth(size, new View[]{view});
        setHeight(size, new View[]{view});
    }

    public static void setIconSize(View view, int size) {
        setSize(view, size);
    }

    public static void setMinHeight(View view, int height) {
        view.setMinimumHeight(height);
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        return params == null
                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(params);
    }

    /**
     * Sets the given margins; a negative value leaves that side as it is.
     */
    private static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = margins(view);
        if (left >= 0) {
            params.leftMargin = left;
            params.setMarginStart(left);
        }
        if (top >= 0) {
            params.topMargin = top;
        }
        if (right >= 0) {
            params.rightMargin = right;
            params.setMarginEnd(right);
        }
        if (bottom >= 0) {
            params.bottomMargin = bottom;
        }
        view.setLayoutParams(params);
    }

    public static void setTopMargin(View view, int margin) {
        setMargins(view, -1, margin, -1, -1);
    }

    /** Gives each view margin params, so that a margin set on it later takes effect. */
    public static void prepareOffset(View[] views) {
        for (View view : views) {
            view.setLayoutParams(margins(view));
        }
    }

    public static void setTopMargin(int margin, View[] views) {
        for (View view : views) {
            setTopMargin(view, margin);
        }
    }

    public static void clearTopMargin(View[] views) {
        setTopMargin(0, views);
    }

    public static void setBottomMargin(View view, int margin) {
        setMargins(view, -1, -1, -1, margin);
    }

    public static void setLeftMargin(View view, int margin) {
        setMargins(view, margin, -1, -1, -1);
    }

    public static void setMarginLeft(View view, int margin) {
        setLeftMargin(view, margin);
    }

    public static void setMarginStart(View view, int margin) {
        setLeftMargin(view, margin);
    }

    public static void setRightMargin(View view, int margin) {
        setMargins(view, -1, -1, margin, -1);
    }

    public static void setMarginRight(View view, int margin) {
        setRightMargin(view, margin);
    }

    public static void setTopPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setTopPadding(int padding, View[] views) {
        for (View view : views) {
            setTopPadding(view, padding);
        }
    }

    public static void setBottomPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    public static void setPaddingLeft(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingStart(View view, int padding) {
        setPaddingLeft(view, padding);
    }

    public static void setPaddingRight(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, int padding) {
        setPaddingRight(view, padding);
    }

    public static void setEndPadding(View view, int padding) {
        setPaddingRight(view, padding);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public static void setPaddingTop(View view, int padding) {
        setTopPadding(view, padding);
    }

    public static void addTopPadding(View view, int padding) {
        setTopPadding(view, view.getPaddingTop() + padding);
    }

    public static void setLeftPadding(View view, int padding) {
        setPaddingLeft(view, padding);
    }

    public static void setRightPadding(View view, int padding) {
        setPaddingRight(view, padding);
    }

    public static void setLayoutWidth(View view, int width) {
        setWidth(width, new View[]{view});
    }

    public static void applyPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void resetPadding(View view) {
        view.setPadding(0, 0, 0, 0);
    }

    /**
     * Pads the view's top by the status bar's height.
     */
    public static void setStatusBarPadding(View view) {
        setTopPadding(view, view.getPaddingTop() + getStatusBarHeight());
    }

    public static void fitTop(View view) {
        setStatusBarPadding(view);
    }

    public static void fitTopAll(View[] views) {
        fitStatusBar(views);
    }

    public static void fitStatusBar(View[] views) {
        for (View view : views) {
            setStatusBarPadding(view);
        }
    }

    public static void addStatusBarPadding(View[] views) {
        fitStatusBar(views);
    }

    // ---- drawables and text

    public static void setLeftDrawable(View view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        TextView text = (TextView) view;
        Drawable[] current = text.getCompoundDrawables();
        text.setCompoundDrawables(drawable, current[1], current[2], current[3]);
    }

    public static void setDrawable(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    public static void setButtonIcon(View view, Drawable drawable) {
        setDrawable(view, drawable);
    }

    public static void setTextSize(View view, int pixels) {
        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
    }

    public static void clearTextStyle(View view) {
        ((TextView) view).setTypeface(null, android.graphics.Typeface.NORMAL);
    }

    public static void setBackgroundColor(int color, View[] views) {
        for (View view : views) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * The view itself when it is a TextView, else the first TextView below it; null when none.
     */
    public static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (View child : getAllChildren(view)) {
            if (child instanceof TextView) {
                return (TextView) child;
            }
        }
        return null;
    }

    public static TextView getTextView(View view) {
        return findTextView(view);
    }

    public static TextView firstTextView(View view) {
        return findTextView(view);
    }

    public static void hideKeyboard(View[] views) {
        for (View view : views) {
            ((android.view.inputmethod.InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void enableMarquee(View view) {
        TextView text = (TextView) view;
        text.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        text.setSingleLine(true);
        text.setSelected(true);
    }

    /**
     * Lets the group's children draw outside its bounds and padding.
     */
    public static void disableClipping(View view) {
        ((ViewGroup) view).setClipChildren(false);
        ((ViewGroup) view).setClipToPadding(false);
    }

    public static void disableClip(View view) {
        disableClipping(view);
    }

    public static void requestFocus(View view) {
        view.requestFocus();
    }

    public static void focusView(View view) {
        view.requestFocus();
    }

    public static void focus(View view) {
        focusView(view);
    }

    /** Focuses the view and opens the soft keyboard for it. */
    public static void showKeyboard(View view) {
        view.requestFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void setSafeClick(View view, View.OnClickListener listener) {
        setSafeClickListener(view, listener);
    }

    /** Runs the action with the view's width and height once it is laid out. */
    public static void applyAction(View view, Action1 action) {
        postLayoutAction(view, action);
    }

    // ---- layout callbacks

    /**
     * Runs callback once the view is about to draw. A callback that is an action gets the view's
     * width and height; a supplier is called.
     */
    public static void onPreDraw(final View view, final Object callback) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (view.getViewTreeObserver().isAlive()) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                deliver(view, callback);
                return true;
            }
        });
    }

    public static void doOnPreDraw(View view, Object callback) {
        onPreDraw(view, callback);
    }

    public static void onPreDraw(View view, Runnable callback) {
        onPreDraw(view, (Object) callback);
    }

    public static void doOnPreDraw(View view, Runnable callback) {
        onPreDraw(view, (Object) callback);
    }

    public static void runOnPreDraw(View view, Runnable callback) {
        onPreDraw(view, (Object) callback);
    }

    public static void runOnPreDraw(View view, Object callback) {
        onPreDraw(view, callback);
    }

    /**
     * Runs callback at once when the view has a size, otherwise after its next layout.
     */
    public static void whenLaidOut(final View view, final Object callback) {
        if (isLaidOut(view)) {
            deliver(view, callback);
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getViewTreeObserver().isAlive()) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                deliver(view, callback);
            }
        });
    }

    /** For method references: the callback's result is dropped. */
    public static void whenLaidOut(View view, rx.functions.Func0<?> callback) {
        whenLaidOut(view, (Object) callback);
    }

    /**
     * Calls callback after each layout of the view itself (not of the rest of its window, so a
     * callback that changes views elsewhere does not lay itself out again); the listener is kept
     * while callback answers true and removed once it answers false.
     */
    public static void addLayoutListener(final View view, final rx.functions.Func0<Boolean> callback) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!Boolean.TRUE.equals(callback.call())) {
                    v.removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    public static void setInterceptor(TouchInterceptLayout layout, TouchInterceptLayout.InterceptCallback callback) {
        layout.interceptCallback = callback;
    }

    /** Takes the touches of a second finger from the children, so two of them are never pressed at once. */
    public static TouchInterceptLayout.InterceptCallback defaultInterceptor() {
        return new TouchInterceptLayout.InterceptCallback() {
            @Override
            public boolean shouldIntercept(MotionEvent event) {
                return event.getPointerCount() > 1;
            }
        };
    }

    /** The media's image, or a video's cover, at the view's width (64 dp before layout). */
    public static void loadAvatar(ImageView view, Media media) {
        ImageInfo image = media == null ? null : media.asPlayable();
        if (image == null) {
            ImageLoader.clear(view);
            return;
        }
        int size = view.getWidth() > 0 ? view.getWidth() : DisplayUtils.dpToPx(64.0f);
        PutongApp.ImageLoader.load(view, image.withSize(size).url());
    }

    /** Loads the avatar at url into view. */
    public static void setAvatarUrl(ImageView view, String url) {
        PutongApp.imageLoader.load(view, url);
    }

    public static void doOnLayout(View view, Object callback) {
        whenLaidOut(view, callback);
    }

    /** For lambdas: the callback gets the view's laid-out width and height. */
    public static void doOnLayout(View view, rx.functions.Action1<int[]> callback) {
        whenLaidOut(view, (Object) callback);
    }

    public static void waitForLayout(View view, Object callback) {
        whenLaidOut(view, callback);
    }

    public static void onSizeReady(View view, Object callback) {
        whenLaidOut(view, callback);
    }

    public static void onGlobalLayout(View view, Object callback) {
        whenLaidOut(view, callback);
    }

    public static void runAfterLayout(View view, Runnable callback) {
        whenLaidOut(view, callback);
    }

    /**
     * Gives the view's width and height to callback once it is laid out.
     */
    public static void postLayoutAction(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void measure(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void afterLayout(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void whenMeasured(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void runOnLayout(View view, Runnable callback) {
        whenLaidOut(view, callback);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(View view, Object callback) {
        int[] size = {view.getWidth(), view.getHeight()};
        try {
            if (callback instanceof rx.functions.Action1) {
                ((rx.functions.Action1) callback).call(size);
            } else if (callback instanceof Action1) {
                ((Action1) callback).call(size);
            } else if (callback instanceof rx.functions.Func0) {
                ((rx.functions.Func0) callback).call();
            } else if (callback instanceof Callable) {
                ((Callable) callback).call();
            } else if (callback instanceof Runnable) {
                ((Runnable) callback).run();
            } else if (callback instanceof View.OnClickListener) {
                ((View.OnClickListener) callback).onClick(view);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void useBackgroundOf(Activity activity, View view) {
        activity.getWindow().setBackgroundDrawable(view.getBackground());
    }

    /**
     * Lays the popup over the host after a restore: the popup's window takes the host's window
     * background. A missing host (no recorded activity) or the popup itself leaves it as it is.
     */
    public static void attachToActivity(Activity host, Activity popup) {
        if (host == null || host == popup || host.getWindow() == null) {
            return;
        }
        useBackgroundOf(popup, host.getWindow().getDecorView());
    }

    public static void doOnPreDraw(View view, rx.functions.Func0<?> callback) {
        onPreDraw(view, (Object) callback);
    }

    /**
     * Calls back with the view's place on the screen once it is laid out.
     */
    public static void onLaidOut(final View view, final rx.functions.Action1<int[]> callback) {
        whenLaidOut(view, new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                callback.call(location);
            }
        });
    }

    public static void onNextLayout(View view, rx.functions.Action1<int[]> callback) {
        onLaidOut(view, callback);
    }

    public static TextView asTextView(View view) {
        return (TextView) view;
    }

    public static void visibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setEnabledState(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    /** alpha from 0, transparent, to 1. */
    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setTransparent(View... views) {
        for (View view : views) {
            view.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }
    }

    public static void setCompoundDrawables(TextView view, Drawable left, Drawable top, Drawable right,
                                            Drawable bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Removes every child of the group but those with the given ids.
     */
    public static void removeChildrenExcept(ViewGroup group, Integer... keptIds) {
        List<Integer> kept = java.util.Arrays.asList(keptIds);
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (!kept.contains(group.getChildAt(i).getId())) {
                group.removeViewAt(i);
            }
        }
    }

    /**
     * The child at index as it is drawn now.
     */
    public static android.graphics.Bitmap captureChild(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                Math.max(1, child.getWidth()), Math.max(1, child.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        child.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    public static int getActivityWidth(Activity activity) {
        return activity.getWindow().getDecorView().getWidth();
    }

    public static List<View> getToolbarChildren(ViewGroup toolbar) {
        return getChildren(toolbar);
    }

    public static void setWindowBackground(Activity activity, int drawableRes) {
        activity.getWindow().setBackgroundDrawableResource(drawableRes);
    }

    /**
     * Whether scroll views and pagers turn the overscroll glow off; read when each is made. The
     * scroll views read it under the first name, the pagers under the second.
     */
    public static boolean overScrollEnabled = true;
    public static boolean overScrollDisabled = true;

    /** How many of the group's children are visible. */
    public static int visibleChildCount(ViewGroup group) {
        int count = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    public static int visibleCount(ViewGroup group) {
        return visibleChildCount(group);
    }

    /** Lets the toggle be pressed again. */
    public static void enableToggle(View toggle) {
        toggle.setEnabled(true);
    }

    public static void removeTopPadding(View view) {
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Takes the view's shadow away. */
    public static void resetElevation(View view) {
        view.setElevation(0f);
    }

    /** ClickListener runs the stored callback on each click. */
    static void access$17400(VoidCallback2 listener, View view) {
        if (listener != null) {
            listener.call();
        }
    }

    // ---- tips

    /**
     * Shows text in a bubble over parent, beside anchor on the side that gravity names (TOP above
     * it, BOTTOM below it, START or END beside it, else centred on it), margin away from it and
     * moved by offsetX and offsetY. The text is drawn in textColor at textSizeSp, placed by
     * textGravity inside the paddings. The bubble goes after durationMs (it stays when that is 0
     * or less), or on a tap when dismissOnTouch is set; onDismiss runs once when it goes.
     */
    public static View showTip(final ViewGroup parent, final View anchor, Drawable background, CharSequence text,
            int textColor, int textSizeSp, int textGravity, int durationMs,
            int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, final int margin,
            final int gravity, final int offsetX, final int offsetY, boolean dismissOnTouch,
            final VoidCallback2 onDismiss) {
        final TextView tip = new TextView(parent.getContext());
        tip.setBackground(background);
        tip.setText(text);
        tip.setTextColor(textColor);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tip.setGravity(textGravity);
        tip.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        tip.setVisibility(View.INVISIBLE);
        parent.addView(tip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tip.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tip.getViewTreeObserver().removeOnPreDrawListener(this);
                placeTip(parent, anchor, tip, margin, gravity, offsetX, offsetY);
                tip.setVisibility(View.VISIBLE);
                return true;
            }
        });
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                if (tip.getParent() == parent) {
                    parent.removeView(tip);
                    if (onDismiss != null) {
                        onDismiss.call();
                    }
                }
            }
        };
        if (dismissOnTouch) {
            tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss.run();
                }
            });
        }
        if (durationMs > 0) {
            tip.postDelayed(dismiss, durationMs);
        }
        return tip;
    }

    /** The same, with one offset: along the anchor's side for TOP and BOTTOM, across it otherwise. */
    public static View showTip(ViewGroup parent, View anchor, Drawable background, CharSequence text,
            int textColor, int textSizeSp, int textGravity, int durationMs,
            int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int margin,
            int gravity, int offset, boolean dismissOnTouch, VoidCallback2 onDismiss) {
        int vertical = gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
        boolean beside = vertical != android.view.Gravity.TOP && vertical != android.view.Gravity.BOTTOM;
        return showTip(parent, anchor, background, text, textColor, textSizeSp, textGravity, durationMs,
                paddingLeft, paddingTop, paddingRight, paddingBottom, margin, gravity,
                beside ? 0 : offset, beside ? offset : 0, dismissOnTouch, onDismiss);
    }

    public static View showBubbleTip(ViewGroup parent, View anchor, Drawable background, CharSequence text,
            int textColor, int textSizeSp, int textGravity, int durationMs,
            int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int margin,
            int gravity, int offsetX, int offsetY, boolean dismissOnTouch, VoidCallback2 onDismiss) {
        return showTip(parent, anchor, background, text, textColor, textSizeSp, textGravity, durationMs,
                paddingLeft, paddingTop, paddingRight, paddingBottom, margin, gravity, offsetX, offsetY,
                dismissOnTouch, onDismiss);
    }

    public static View showGuideTip(ViewGroup parent, View anchor, Drawable background, CharSequence text,
            int textColor, int textSizeSp, int textGravity, int durationMs,
            int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int margin,
            int gravity, int offsetX, int offsetY, boolean dismissOnTouch, VoidCallback2 onDismiss) {
        return showTip(parent, anchor, background, text, textColor, textSizeSp, textGravity, durationMs,
                paddingLeft, paddingTop, paddingRight, paddingBottom, margin, gravity, offsetX, offsetY,
                dismissOnTouch, onDismiss);
    }

    public static View showHint(ViewGroup parent, View anchor, Drawable background, CharSequence text,
            int textColor, int textSizeSp, int textGravity, int durationMs,
            int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int margin,
            int gravity, int offset, boolean dismissOnTouch, VoidCallback2 onDismiss) {
        return showTip(parent, anchor, background, text, textColor, textSizeSp, textGravity, durationMs,
                paddingLeft, paddingTop, paddingRight, paddingBottom, margin, gravity, offset,
                dismissOnTouch, onDismiss);
    }

    public static View createBubble(ViewGroup parent, View anchor, Drawable background, CharSequence text,
            int textColor, int textSizeSp, int textGravity, int durationMs,
            int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int margin,
            int gravity, int offset, boolean dismissOnTouch, VoidCallback2 onDismiss) {
        return showTip(parent, anchor, background, text, textColor, textSizeSp, textGravity, durationMs,
                paddingLeft, paddingTop, paddingRight, paddingBottom, margin, gravity, offset,
                dismissOnTouch, onDismiss);
    }

    /**
     * A guide bubble that stays until it is tapped: showTip's bubble with arrow drawn on its side
     * that faces anchor (above the text for BOTTOM, below it for TOP, beside it otherwise).
     */
    public static View addGuideBubble(ViewGroup parent, View anchor, Drawable background, Drawable arrow,
            CharSequence text, int textColor, int textSizeSp, int paddingLeft, int paddingTop,
            int paddingRight, int paddingBottom, int margin, int gravity, int offsetX, int offsetY,
            VoidCallback2 onDismiss) {
        TextView tip = (TextView) showTip(parent, anchor, background, text, textColor, textSizeSp,
                android.view.Gravity.CENTER, 0, paddingLeft, paddingTop, paddingRight, paddingBottom,
                margin, gravity, offsetX, offsetY, true, onDismiss);
        int vertical = gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == android.view.Gravity.BOTTOM) {
            tip.setCompoundDrawablesWithIntrinsicBounds(null, arrow, null, null);
        } else if (vertical == android.view.Gravity.TOP) {
            tip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrow);
        } else if ((android.view.Gravity.getAbsoluteGravity(gravity, parent.getLayoutDirection())
                & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.LEFT) {
            tip.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        } else {
            tip.setCompoundDrawablesWithIntrinsicBounds(arrow, null, null, null);
        }
        return tip;
    }

    /** Moves tip, already measured and laid out in parent, to its place beside anchor. */
    private static void placeTip(ViewGroup parent, View anchor, View tip, int margin, int gravity,
            int offsetX, int offsetY) {
        int[] parentAt = new int[2];
        int[] anchorAt = new int[2];
        parent.getLocationInWindow(parentAt);
        anchor.getLocationInWindow(anchorAt);
        int left = anchorAt[0] - parentAt[0];
        int top = anchorAt[1] - parentAt[1];
        int x = left + (anchor.getWidth() - tip.getWidth()) / 2;
        int y = top + (anchor.getHeight() - tip.getHeight()) / 2;
        int vertical = gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = android.view.Gravity.getAbsoluteGravity(gravity, parent.getLayoutDirection())
                & android.view.Gravity.HORIZONTAL_GRAVITY_MASK;
        if (vertical == android.view.Gravity.TOP) {
            y = top - tip.getHeight() - margin;
        } else if (vertical == android.view.Gravity.BOTTOM) {
            y = top + anchor.getHeight() + margin;
        } else if (horizontal == android.view.Gravity.LEFT) {
            x = left - tip.getWidth() - margin;
        } else if (horizontal == android.view.Gravity.RIGHT) {
            x = left + anchor.getWidth() + margin;
        }
        // Kept inside the parent where it fits.
        x = Math.max(0, Math.min(x + offsetX, parent.getWidth() - tip.getWidth()));
        tip.setTranslationX(x - tip.getLeft());
        tip.setTranslationY(y + offsetY - tip.getTop());
    }

    // ---- further names the screens call

    /** Shows the badge view unless the option is missing or hidden. */
    public static void showBadge(View view, DisplayOption option) {
        setVisibleOrGone(view, option != null && !option.hidden);
    }

    public static void setVisibleOrHidden(View view, boolean visible) {
        setVisibleOrInvisible(view, visible);
    }

    public static void setAvatarEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void showError(Throwable error) {
        ErrorLogger2.showError(error);
    }

    public static void setBounds(View view, ViewBounds from, ViewBounds to) {
        applyBounds(view, from, to);
    }

    public static void fitToBounds(View view, ViewBounds from, ViewBounds to) {
        applyBounds(view, from, to, true);
    }

    public static void moveToBounds(View view, ViewBounds from, ViewBounds to) {
        moveBetweenBounds(view, from, to);
    }

    /** Gives the view's width and height to callback once it is laid out. */
    public static void onLayoutReady(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void addGlobalLayoutListener(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void setupAvatarLoad(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void applyResult(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void attach(View view, Action1<int[]> callback) {
        whenLaidOut(view, callback);
    }

    public static void attach(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    /** Hands the toolbar to action when it is tapped. */
    public static void setToolbarClickListener(View toolbar, final Action1<View> action) {
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.call(v);
            }
        });
    }

    /** Calls loader each time the list is scrolled to its end. */
    public static void addPagingListener(android.support.v7.widget.RecyclerView list, final Callable<?> loader) {
        list.addOnScrollListener(new android.support.v7.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(android.support.v7.widget.RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    try {
                        loader.call();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    /** The first view under root, root included, that filter accepts; null when none does. */
    public static View findView(View root, rx.functions.Func1<View, ?> filter) {
        if (Boolean.TRUE.equals(filter.call(root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), filter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Moves a view of the new UI's home down by the status bar's height, below the title bar that
     * fitStatusBar let grow under the status bar.
     */
    public static void adjustForNewUi(View view) {
        setVerticalMargins(view, getStatusBarHeight(), 0, true);
    }

    /** Sets the top and bottom margins; with add they are added to the current ones. */
    public static void setVerticalMargins(View view, int top, int bottom, boolean add) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = add ? params.topMargin + top : top;
        params.bottomMargin = add ? params.bottomMargin + bottom : bottom;
        view.setLayoutParams(params);
    }

    /** Sets the top and bottom margins from two dimension resources. */
    public static void setMarginResources(View view, int topRes, int bottomRes) {
        Resources res = view.getResources();
        setVerticalMargins(view, res.getDimensionPixelSize(topRes), res.getDimensionPixelSize(bottomRes), false);
    }

    /** Gives each view plain margin layout params, keeping the size it already has. */
    public static void initMarginParams(View[] views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!(params instanceof ViewGroup.MarginLayoutParams)) {
                view.setLayoutParams(params == null
                        ? new ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        : new ViewGroup.MarginLayoutParams(params));
            }
        }
    }

    /** Gives each view without layout params ones that match its parent's width. */
    public static void initLayoutParams(View[] views) {
        for (View view : views) {
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT));
            }
        }
    }

    /** The distance a view slides to leave the screen: the screen's height. */
    public static int getScreenOffset() {
        return getScreenHeight();
    }

    /** Draws the view into a bitmap scaled down by the given factor. */
    public static android.graphics.Bitmap snapshot(View view, int downscale) {
        int width = Math.max(1, view.getWidth() / downscale);
        int height = Math.max(1, view.getHeight() / downscale);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.scale(1f / downscale, 1f / downscale);
        view.draw(canvas);
        return bitmap;
    }

    /** Shows the view and slides it up into place from below its own height. */
    public static void slideIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationY(view.getHeight());
        view.animate().translationY(0f).setDuration(300L).setListener(null).start();
    }

    /** Nudges the view sideways and back, hinting that it can be swiped. */
    public static void playIntroAnimation(final View view) {
        if (view == null) {
            return;
        }
        view.animate().translationX(-dpToPx(48f)).setDuration(300L).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().translationX(0f).setDuration(300L).start();
            }
        }).start();
    }

    /** Ends the activity's transition without an animation. */
    public static void finishTransition(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

    /** True when the view is shown and takes touches. */
    public static boolean isInteractive(View view) {
        return view.isShown() && view.isEnabled();
    }

    /** Takes the view out of its coordinator behaviour, so scrolling no longer moves it. */
    public static void detachBehavior(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof android.support.design.widget.CoordinatorLayout.LayoutParams) {
            ((android.support.design.widget.CoordinatorLayout.LayoutParams) params).setBehavior(null);
            view.requestLayout();
        }
    }

    /** The bottom inset the system bars take once the status bar is see-through: the navigation bar. */
    public static int getInsets() {
        return navigationBarHeight();
    }

    /** Pads the view's bottom by inset, keeping its content clear of the navigation bar. */
    public static void applyInsets(View view, int inset) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + inset);
    }

    /** VISIBLE when visible is true, otherwise INVISIBLE, so the view keeps its space. */
    public static void visibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The text the field holds, as a String. */
    public static String textOf(TextView view) {
        return view.getText().toString();
    }

    /** The tallest an animation may be laid out: the screen's height. */
    public static int getMaxHeight() {
        return getScreenHeight();
    }

    /** Lays the text out again after it changed. */
    public static void refit(TextView view) {
        relayout(view);
    }

    /** Shows text on the view and runs action when the view is clicked. */
    public static void setClickableText(TextView view, String text, final Runnable action) {
        view.setText(text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });
    }

    /**
     * Makes link, where it stands in the view's text, a link that runs action; the rest of the text
     * stays as it is.
     */
    public static void setLinkClick(TextView view, String link, final Runnable action) {
        CharSequence text = view.getText();
        int start = text == null ? -1 : text.toString().indexOf(link);
        if (start < 0) {
            return;
        }
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        spannable.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, start + link.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** Makes the view fully opaque again. */
    public static void resetAlpha(View view) {
        view.setAlpha(1f);
    }

    /** Lets the panel take touches, or not. */
    public static void setPanelEnabled(View panel, boolean enabled) {
        panel.setEnabled(enabled);
    }

    /** The container's child at the index. */
    static View access$15100(ViewGroup container, Integer index) {
        return container.getChildAt(index);
    }

    // ---- What the view listener and runnable classes run.

    /** Shows the view's child of the id. */
    static void access$14200(int id, View view) {
        View child = view.findViewById(id);
        if (child != null) {
            child.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the view's child of the id. */
    static void access$14700(int id, View view) {
        View child = view.findViewById(id);
        if (child != null) {
            child.setVisibility(View.GONE);
        }
    }

    /** While enabled, a touched view dims until the finger leaves; the touch goes on to its click. */
    static boolean access$21500(boolean enabled, View view, MotionEvent event) {
        if (enabled) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.setAlpha(0.5f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                view.setAlpha(1.0f);
            }
        }
        return false;
    }

    /** While enabled, a touched view shows pressed while held. */
    static boolean access$21800(boolean enabled, View view, MotionEvent event) {
        if (enabled) {
            view.setPressed(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE);
        }
        return false;
    }

    /** Touches outside the view are consumed, so a shared overlay lets none through. */
    static boolean handleSharedTouch(View view, MotionEvent event) {
        return !isTouchInside(view, event);
    }

    static void access$9000(Action1 callback, View view) {
        callback.call(view);
    }

    /** The transition's view leaves its container, then the callback runs. */
    static void access$20000(ViewGroup container, ButtonView transition, VoidCallback2 callback) {
        container.removeView(transition);
        if (callback != null) {
            callback.call();
        }
    }

    /** Hands the view on once it is laid out, so that its place in the window can be read. */
    static void getLocation(View view, Action1 callback) {
        whenMeasured(view, size -> callback.call(view));
    }

    /** The sign-up pages' gender buttons: the chosen one shows selected. */
    public static void setSelected(View view, boolean selected) {
        setHighlighted(view, selected);
    }

    public static void setSelectedState(View view, boolean selected) {
        setSelected(view, selected);
    }

    /** The error a name field shows, or null for a valid name. */
    public static String nameError(String name) {
        return ErrorLogger2.getNameError(name);
    }

    /** A failed request: logged, and its message shown to the user. */
    public static void handleError(Throwable error) {
        showError(error);
    }

    public static View show(ViewGroup parent, View anchor, Drawable background, CharSequence text,
            int textColor, int textSizeSp, int textGravity, int durationMs,
            int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int margin,
            int gravity, int offsetX, int offsetY, boolean dismissOnTouch, VoidCallback2 onDismiss) {
        return showTip(parent, anchor, background, text, textColor, textSizeSp, textGravity, durationMs,
                paddingLeft, paddingTop, paddingRight, paddingBottom, margin, gravity, offsetX, offsetY,
                dismissOnTouch, onDismiss);
    }

    public static int navigationBarHeight(Context context) {
        return getNavigationBarHeight(context);
    }

    // ---- float views

    /**
     * Shows content, a view the caller made, over parent beside anchor as showTip places its
     * bubble (gravity, offsetX, offsetY). It stays hidden until it is placed; onShow, when given,
     * then shows it (it is made visible otherwise). It goes after durationMs (it stays when that
     * is 0 or less), or on a tap when dismissOnTouch is set: onHide, when given, takes it away (it
     * is removed otherwise), and onDismiss runs once.
     */
    public static void showFloatView(ViewGroup parent, View anchor, View content, int durationMs, int gravity,
            int offsetX, int offsetY, boolean dismissOnTouch, rx.functions.Action2 onShow, rx.functions.Action2 onHide,
            VoidCallback2 onDismiss) {
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.setVisibility(View.INVISIBLE);
        parent.addView(content, params);
        content.post(new TransitionStartRunnable(anchor, content, parent, gravity, offsetX, offsetY,
                dismissOnTouch, params, asAction2(onShow), durationMs, asAction2(onHide), onDismiss));
    }

    private static Action2 asAction2(final rx.functions.Action2 action) {
        return action == null ? null : new Action2() {
            @Override
            public void call(Object first, Object second) {
                action.call(first, second);
            }
        };
    }

    /** The guide form of showFloatView. */
    public static void showAnchoredView(ViewGroup parent, View anchor, View content, int durationMs, int gravity,
            int offsetX, int offsetY, boolean dismissOnTouch, rx.functions.Action2 onShow, rx.functions.Action2 onHide,
            VoidCallback2 onDismiss) {
        showFloatView(parent, anchor, content, durationMs, gravity, offsetX, offsetY, dismissOnTouch,
                onShow, onHide, onDismiss);
    }

    /** The float view laid out: it is placed beside anchor, shown, and its dismissal set up. */
    static void access$17100(final View anchor, final View content, final ViewGroup parent, int gravity,
            int offsetX, int offsetY, boolean dismissOnTouch, android.widget.FrameLayout.LayoutParams params,
            rx.functions.Action2 onShow, int durationMs, final rx.functions.Action2 onHide,
            final VoidCallback2 onDismiss) {
        if (content.getParent() != parent) {
            return;
        }
        placeTip(parent, anchor, content, 0, gravity, offsetX, offsetY);
        if (onShow != null) {
            onShow.call(content, parent);
        } else {
            content.setVisibility(View.VISIBLE);
        }
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                if (content.getParent() != parent) {
                    return;
                }
                if (onHide != null) {
                    onHide.call(content, parent);
                } else {
                    parent.removeView(content);
                }
                if (onDismiss != null) {
                    onDismiss.call();
                }
            }
        };
        if (dismissOnTouch) {
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss.run();
                }
            });
        }
        if (durationMs > 0) {
            content.postDelayed(dismiss, durationMs);
        }
    }

    /** Lays the view out again and redraws it; with children, each child too. */
    public static void refresh(View view, boolean children) {
        refresh(view);
        if (children && view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                refresh(((android.view.ViewGroup) view).getChildAt(i), true);
            }
        }
    }

    // ---- the profile transitions' names

    /** The profile's content lets its children draw outside it while they move (disableClipping). */
    public static void resetViewLayout(View view) {
        disableClipping(view);
    }

    /** The photo pager settles on its page and takes no drag while the transition runs. */
    public static void lockSwipe(android.support.v4.view.ViewPager pager) {
        prepareViewPager(pager);
    }

    /** The player view's animation and transform undone and its padding cleared, before a transition sets them. */
    public static void resetCardPadding(View view) {
        prepareForAnimation(view);
        view.setPadding(0, 0, 0, 0);
    }

    /** Moves the view, which lies at to, so that it shows at from (offsetToBounds); no scaling. */
    public static void alignBounds(View view, ViewBounds from, ViewBounds to) {
        offsetToBounds(view, from, to);
    }

    /** Moves and scales the view, which lies at to, so that it shows at from (applyBounds). */
    public static void transformBetween(View view, ViewBounds from, ViewBounds to) {
        applyBounds(view, from, to);
    }
}
