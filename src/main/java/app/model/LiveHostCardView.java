/*
 * A live host card that binds its nested child views by position once inflated. It exposes setters
 * for the title, bell state, checking label, avatar image and avatar overlay. Use the setters only
 * after inflation, since every field is null before onFinishInflate runs.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class LiveHostCardView extends LinearLayout {

    public ContainerView topView;
    public FrameLayout avatarContainer;
    public ZoomLayout avatarView;
    public EmoticonTextView checkingView;
    public StyledEditText titleView;
    public View overlayView;
    public LinearLayout bellLayout;
    public ContainerView liveBellView;
    public EmoticonTextView bellTextView;

    public LiveHostCardView(final Context context) {
        super(context);
    }

    public LiveHostCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveHostCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are found by child index, not id, so the layout must keep this shape. Child 0
        // wraps topView. Child 1 holds three children. Its first child is a group holding the
        // avatar FrameLayout and the title at index 1; that FrameLayout has the ZoomLayout at 0
        // and the checking text at 2. Its second child is the overlay, and its third is the bell
        // row with the bell view and the bell text. Reordering or removing children makes these
        // casts fail during inflation.
        this.topView = (ContainerView)((ViewGroup)this.getChildAt(0)).getChildAt(0);
        this.avatarContainer = (FrameLayout)((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.avatarView = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.checkingView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.titleView = (StyledEditText)((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.overlayView = ((ViewGroup)this.getChildAt(1)).getChildAt(1);
        bellLayout = (LinearLayout)((ViewGroup)this.getChildAt(1)).getChildAt(2);
        this.liveBellView = (ContainerView)((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(2)).getChildAt(0);
        this.bellTextView = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(2)).getChildAt(1);
    }

    public final boolean isLiveBellSelected() {
        return this.liveBellView.isSelected();
    }

    /**
     * The view's own selected flag is the only store of this state; isLiveBellSelected reads it
     * back.
     */
    public void setLiveBellSelected(final boolean isLiveBellSelected) {
        this.liveBellView.setSelected(isLiveBellSelected);
    }
    public void setLiveBellClickable(boolean isLiveBellClickable) {
        liveBellView.setClickable(isLiveBellClickable);
    }

    public void setTitle(final String title) {
        int i = 0;
        // The cursor is moved to the end of the new text. The null check leaves the selection at 0
        // when no text is returned.
        this.titleView.setText(title);
        if (this.titleView.getText() == null) {
            i = 0;
        } else {
            i = this.titleView.getText().length();
        }

        this.titleView.setSelection(i);
    }

    public void setCheckingVisible(boolean visible) {
        ViewUtils.setVisible(checkingView, visible);
    }

    /**
     * The avatar's animation controller must exist and be an ImageHierarchy. Otherwise this
     * throws NullPointerException or ClassCastException. Passing null clears the overlay.
     */
    public void setOverlayVisible(boolean visible) {
        if (visible) {
            AnimationController controller = this.avatarView.holder.animationController;
            if (controller == null) {
                throw new NullPointerException();
            }
            ((ImageHierarchy) controller).setOverlayImage(this.getResources().getDrawable(2131232197));
        } else {
            AnimationController controller = this.avatarView.holder.animationController;
            if (controller == null) {
                throw new NullPointerException();
            }

            ((ImageHierarchy) controller).setOverlayImage(null);
        }

    }

    public void setAvatarUrl(String url) {
        // Loading goes through the shared PutongApp.imageLoader, which takes a remote url here and
        // a local file path in setAvatarFile.
        PutongApp.imageLoader.loadUrl(avatarView, url);
    }

    public void setAvatarFile(String file) {
        PutongApp.imageLoader.loadFile(avatarView, file);
    }
}
