package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.model.SlidingMenuContainer;

/**
 * Stand-in for the SlidingMenu library of the app's own build (not served by a registry): a
 * layout with a menu on the left, a secondary menu on the right and the content above them. The
 * content container (cDs, also named mViewAbove) holds the pages: 0 the menu, 1 the content, 2 the
 * secondary menu.
 */
public class SlidingMenu extends RelativeLayout {

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int LEFT_RIGHT = 2;

    /** Hears the menu start to open. */
    public interface If {
        void ˀʽ();
    }

    /** Hears the menu close. */
    public interface u131 {
        void ˀʼ();
    }

    /** Hears the menu finish opening. */
    public interface u1c3 {
        void ˀʻ();
    }

    public interface OnCloseListener {
        void onClose();
    }

    /** Hears how far the content has slid, from -1 (secondary menu) to 1 (menu). */
    public interface OnProgressListener {
        void onProgress(float progress);
    }

    /** The view behind the content, holding the menus. */
    public static final class Behind extends FrameLayout {
        /** The menu shown behind. */
        public View cDx;

        public Behind(Context context) {
            super(context);
        }
    }

    /** The content container. */
    public final SlidingMenuContainer cDs;
    /** The content container, under its other name. */
    public final SlidingMenuContainer mViewAbove;
    /** The view behind the content. */
    public final Behind cDl;
    /** Whether the menu is attached to the window's content rather than its decor. */
    public boolean cED;

    private View menu;
    private View secondaryMenu;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private boolean slidingEnabled = true;
    private boolean nestPagerSupported;
    private int behindOffset;
    private int shadowWidth;
    private float fadeDegree;
    private int statusBarColor;
    private If openListener;
    private If secondaryOpenListener;
    private u1c3 openedListener;
    private u131 closedListener;
    private OnCloseListener closeListener;
    private OnProgressListener progressListener;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        cDl = new Behind(context);
        addView(cDl, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cDs = new SlidingMenuContainer(context);
        mViewAbove = cDs;
        addView(cDs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cDs.setCurrentItem(1, false);
    }

    public void setContent(View content) {
        cDs.setContent(content);
        showContent(false);
    }

    public void setMenu(View view) {
        menu = view;
        cDl.removeAllViews();
        cDl.addView(view);
        cDl.cDx = view;
    }

    public void setSecondaryMenu(View view) {
        if (secondaryMenu != null) {
            cDl.removeView(secondaryMenu);
        }
        secondaryMenu = view;
        // behind the content, as the menu is, so that it is laid out
        cDl.addView(view);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int mode) {
        this.touchModeAbove = mode;
    }

    public int getTouchModeAbove() {
        return touchModeAbove;
    }

    public void setSlidingEnabled(boolean enabled) {
        this.slidingEnabled = enabled;
    }

    public void setNestPagerSupported(boolean supported) {
        this.nestPagerSupported = supported;
    }

    public void setBehindOffset(int offset) {
        this.behindOffset = offset;
    }

    public void setShadowWidth(int width) {
        this.shadowWidth = width;
    }

    public void setShadowDrawable(int resId) {
    }

    public void setSecondaryShadowDrawable(int resId) {
    }

    public void setFadeDegree(float degree) {
        this.fadeDegree = degree;
    }

    public void setViewAboveStatusBarColor(int color) {
        this.statusBarColor = color;
    }

    public void invalidateStatusBar() {
        invalidate();
    }

    public void setOnOpenListener(If listener) {
        openListener = listener;
    }

    public void setSecondaryOnOpenListner(If listener) {
        secondaryOpenListener = listener;
    }

    public void setOnOpenedListener(u1c3 listener) {
        openedListener = listener;
    }

    public void setOnClosedListener(u131 listener) {
        closedListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    /** Whether a menu, either one, is showing. */
    public boolean isMenuShowing() {
        return cDs.getCurrentItem() != 1;
    }

    public boolean isSecondaryMenuShowing() {
        return cDs.getCurrentItem() == 2;
    }

    /** Whether the menu on the left is showing. */
    public boolean ʿⵑ() {
        return cDs.getCurrentItem() == 0;
    }

    /** Whether the secondary menu is showing. */
    public boolean ˁʻ() {
        return isSecondaryMenuShowing();
    }

    public void showMenu(boolean animate) {
        moveTo(0, animate);
    }

    public void showSecondaryMenu(boolean animate) {
        moveTo(2, animate);
    }

    public void showContent(boolean animate) {
        moveTo(1, animate);
    }

    /** Shows the content when a menu shows, else the menu. */
    public void toggle() {
        if (isMenuShowing()) {
            showContent(true);
        } else {
            showMenu(true);
        }
    }

    private void moveTo(int page, boolean animate) {
        int old = cDs.getCurrentItem();
        if (old == page) {
            return;
        }
        if (page == 1) {
            if (closeListener != null) {
                closeListener.onClose();
            }
        } else if (page == 2 ? secondaryOpenListener != null : openListener != null) {
            (page == 2 ? secondaryOpenListener : openListener).ˀʽ();
        }
        cDs.setCurrentItem(page, animate);
        if (progressListener != null) {
            progressListener.onProgress(page == 0 ? 1f : page == 2 ? -1f : 0f);
        }
        if (page == 1) {
            if (closedListener != null) {
                closedListener.ˀʼ();
            }
        } else if (openedListener != null) {
            openedListener.ˀʻ();
        }
    }
}
