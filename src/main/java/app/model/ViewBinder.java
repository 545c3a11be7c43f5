package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ViewBinder {
    /**
     * Binds the boost bubble's views from its content, as BoostBubbleView.addView does: the count
     * is the first text, the arrow the content's last child.
     */
    public static void bind(BoostBubbleView bubble, View view) {
        bubble.countText = ViewUtils.findTextView(view);
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            bubble.arrow = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        }
    }

    /**
     * Binds the nearby users page by view type, the first of each in the content: the list, its
     * header, footer and placeholder, and the locked bar's refresh button. The root is the
     * container, the placeholder's parent the empty view, the button's parent the locked bar.
     */
    public static void bind(com.p1.mobile.putong.ui.vip.NearbyUsersAct act, View view) {
        if (view instanceof FrameLayout) {
            act.container = (FrameLayout) view;
        }
        act.recyclerView = findFirst(view, SwipeRecyclerView.class);
        act.headerView = findFirst(view, HeaderLayout.class);
        act.footerView = findFirst(view, FooterLayout.class);
        act.placeholderView = findFirst(view, PlaceholderLayout.class);
        if (act.placeholderView != null && act.placeholderView.getParent() instanceof FrameLayout) {
            act.emptyView = (FrameLayout) act.placeholderView.getParent();
        }
        act.refreshButton = findFirst(view, NearbyLockedBar.class);
        if (act.refreshButton != null && act.refreshButton.getParent() instanceof LinearLayout) {
            act.lockedBar = (LinearLayout) act.refreshButton.getParent();
        }
    }

    /** The view itself or its first descendant, depth first, of the type; null when there is none. */
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void bindViews(ExpandableFloatLayout expandableFloatLayout, View view) {
        // Views are bound purely by child position. The root's child 0 must be a RelativeLayout
        // holding the hint text and a LinearLayout whose first child is the count text. Child 1
        // must be a RelativeLayout holding the arrow ImageView, then the footer text. Any
        // reordering breaks these casts or binds the wrong view.
        expandableFloatLayout.root = (RelativeLayout) ((ViewGroup) view).getChildAt(0);
        expandableFloatLayout.hintView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        expandableFloatLayout.countPanel = (LinearLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        expandableFloatLayout.countText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1)).getChildAt(0);
        expandableFloatLayout.bottomPanel = (RelativeLayout) ((ViewGroup) view).getChildAt(1);
        expandableFloatLayout.arrowIcon = (ImageView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0);
        expandableFloatLayout.footerView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1);
    }

    /** Binds a screen fragment's views: the fragment finds them in its content (PutongFrag.bindViews). */
    public static void bind(com.p1.mobile.putong.app.PutongFrag frag, View view) {
        frag.bindViews(view);
    }

    /** The view itself or its first descendant, depth first, of the type; null when there is none. */
    public static <T extends View> T find(View view, Class<T> type) {
        return findFirst(view, type);
    }
}
