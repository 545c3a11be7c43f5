/*
 * Shows a full-screen cover that points at an anchor view and leads the user to tap it. init
 * inflates the content and waits for the first layout pass. onGlobalLayout then schedules a task
 * 300 ms later, which aligns the content below the anchor and wires both buttons. show refuses to
 * appear without an anchor, and dismiss, the back key and detachment all remove the pending task.
 */
package app.model;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 引导盖,当要引导用户去点击某个UI时,使用它覆盖在需要被点击的UI之上
 */
public final class GuideCoverView extends OverlayDialog implements ViewTreeObserver.OnGlobalLayoutListener {

    public EmoticonTextView actionButton;
    public BouncyView closeButton;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public LinearLayout contentLayout;
    /**
     * The delayed positioning task, kept so that dismiss and onDetachedFromWindow can remove it
     * before it runs.
     */
    private Runnable hideRunnable = null;

    public GuideCoverView(Builder builder) {
        super(builder);
    }

    @Override
    public void init() {
        super.init();
        // The code below relies on the layout's child order. Child 0 is the content row, holding
        // the left arrow at index 1, a group with the action button and right arrow at index 2,
        // and the close button at index 3. Reordering the layout breaks these casts.
        final ViewGroup contentLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(2131428298, null, false);
        this.contentLayout = (LinearLayout) contentLayout.getChildAt(0);
        this.leftArrow = (ImageView) ((ViewGroup) contentLayout.getChildAt(0)).getChildAt(1);
        this.actionButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) contentLayout.getChildAt(0)).getChildAt(2)).getChildAt(0);
        this.rightArrow = (ImageView) ((ViewGroup) ((ViewGroup) contentLayout.getChildAt(0)).getChildAt(2)).getChildAt(1);
        this.closeButton = (BouncyView) ((ViewGroup) contentLayout.getChildAt(0)).getChildAt(3);
        addView(contentLayout);
        // View sizes are only known after layout, so positioning waits for the first global layout
        // pass.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        // A clickable cover consumes touches, so taps do not reach the views underneath it.
        setClickable(true);
    }

    /**
     * 布局完成后延迟根据anchorView定位
     */
    @Override
    public void onGlobalLayout() {
        hideRunnable = new PreviewRunnable(this);
        UiHandler.postDelayedOn(getContext(), hideRunnable, 300);
        // Unregistering right after posting means the positioning task is scheduled only once.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void show() {
        // Nothing can be positioned without an anchor, so the cover is not shown and no show event
        // is tracked.
        if (((Builder) getBuilder()).anchorView == null) {
            return;
        }
        PutongApp.eventTracker.track(true, "guidecover.show", false,
                new Object[]{"productType", "Letters", "showFrom", ((Builder) getBuilder()).showFrom});
        super.show();
    }

    @Override
    public void dismiss(boolean force) {
        // Removes any pending positioning task so that it never touches a dismissed cover.
        UiHandler.removeCallbacks(hideRunnable);
        // The listener removal is skipped once the cover has no parent.
        if (getParent() != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.dismiss(force);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the cover and is consumed rather than passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Handles removal without dismiss, so the delayed task never runs on a detached view.
        UiHandler.removeCallbacks(hideRunnable);
    }

    /**
     * 根据anchorView在窗口中的位置调整内容的上边距和按钮的右边距
     */
    static void positionAroundAnchor(GuideCoverView guideCover) {
        // Works in window pixels, with 8 dp as the gap around the anchor.
        int margin = DisplayUtils.dpToPx(8.0F);
        UserSession environment = PutongApp.environment;
        DrawableLoader.loadResourceImage(guideCover.closeButton, 2131233503, true);
        int[] location = new int[2];
        ((Builder) guideCover.getBuilder()).anchorView.getLocationInWindow(location);
        int anchorX = location[0];
        int anchorY = location[1];
        int anchorHeight = ((Builder) guideCover.getBuilder()).anchorView.getHeight();
        int anchorWidth = ((Builder) guideCover.getBuilder()).anchorView.getWidth();
        int screenWidth = ViewUtils.getScreenWidth();
        int contentHeight = guideCover.contentLayout.getHeight();
        // The bottom edge the content should reach: two gaps below the anchor. Example: a 24 px
        // gap and an anchor at y 600 with height 120 give 768.
        int targetBottom = anchorY + anchorHeight + margin * 2;
        // Content taller than the target cannot move above the top, so the left arrow shrinks by
        // the excess. Example: content 900 against a target of 768 shortens the arrow by 132.
        if (contentHeight > targetBottom) {
            LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) guideCover.leftArrow.getLayoutParams();
            arrowParams.height = guideCover.leftArrow.getHeight() - contentHeight + targetBottom;
            guideCover.leftArrow.setLayoutParams(arrowParams);
        }
        // Example: content 500 against a target of 768 gets a top margin of 268, so its bottom
        // meets the target; negative offsets are clamped to 0.
        int topOffset = targetBottom - contentHeight;
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) guideCover.contentLayout.getLayoutParams();
        contentParams.topMargin = Math.max(0, topOffset);
        guideCover.contentLayout.setLayoutParams(contentParams);
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) guideCover.closeButton.getLayoutParams();
        // Puts the close button's right edge one gap to the right of the anchor's right edge.
        // Example: screen 1080, anchor x 900, width 150 and a gap of 24 give a right margin of 6.
        buttonParams.rightMargin = screenWidth - (anchorX + anchorWidth + margin);
        guideCover.closeButton.setLayoutParams(buttonParams);
        ViewUtils.setVisible(guideCover.contentLayout, true);
        guideCover.actionButton.setOnClickListener(new DismissClickListener4(guideCover));
        // The close button dismisses the cover and then clicks the anchor itself.
        guideCover.closeButton.setOnClickListener(new NextButtonClickListener(guideCover));
    }

    public static final class Builder extends OverlayDialog.Builder<Builder> {

        /**
         * Label sent with both the show event and the next-button event.
         */
        public String showFrom;
        /**
         * The view the cover points at. It is required, since show returns early when it is null.
         */
        public View anchorView;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public OverlayDialog create() {
            return new GuideCoverView(this);
        }
    }

    /** The delayed task of onGlobalLayout: places the cover around its anchor. */
    static void showPreview(GuideCoverView guideCover) {
        positionAroundAnchor(guideCover);
    }
}
