/*
 * A tab cell showing an icon above a text label, sized so that five cells fit across the screen
 * width minus two dp16 margins. The selection state lives on the icon view: setSelected and
 * isSelected read and write it, and setSelected also recolors the label. A click flips the
 * selection, then either reports true to onToggle or, when the checks in onClick fail, posts
 * pendingRunnable to run 250 ms later. pendingRunnable is removed again on detach.
 */
package app.model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

public final class TabItemView extends FrameLayout implements View.OnClickListener {
    private static final int iconSize;
    private static final int padding;
    private static final int screenWidth = (ViewUtils.getScreenWidth() - (DisplayUtils.dp16 * 2));
    Action1<Boolean> onToggle;
    private Runnable pendingRunnable = new ZodiacItemRefresher(this);
    ImageView iconView;
    private TextView labelView;

    static {
        // Integer division happens before the conversion to double. For example, screenWidth 1000
        // gives 200 per cell, a 146 px icon and 27 px of padding on each side, the leftover 27%
        // split in two.
        double d = (double) (screenWidth / 5);
        iconSize = (int) (d * 0.73d);
        double d2 = (double) (screenWidth / 5);
        padding = (int) ((d2 * 0.27d) / 2.0d);
    }

    /**
     * This form leaves iconView and labelView null, so the selection methods and onClick need the
     * five-argument constructor.
     */
    public TabItemView(Context context) {
        super(context);
    }

    public TabItemView(Context context, int iconResId, String label, Object tag, Action1<Boolean> onToggle) {
        super(context);
        this.onToggle = onToggle;
        setTag(tag);
        setClipChildren(false);
        // Top and bottom padding are a sixth of the icon size, e.g. 146 / 6 = 24.
        setPadding(padding, iconSize / 6, padding, iconSize / 6);
        this.iconView = new ImageView(getContext());
        this.iconView.setImageResource(iconResId);
        this.labelView = new TextView(getContext());
        this.labelView.setText(label);
        this.labelView.setTextSize(12.0f);
        this.labelView.setTextColor(getResources().getColor(R.color.pt_dark_76));
        LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
        LayoutParams layoutParams2 = new LayoutParams(-2, -2);
        // The label starts 9/8 of the icon size below the top, just under the icon, e.g. (146 / 8)
        // * 9 = 162. Gravity 1 is Gravity.CENTER_HORIZONTAL.
        layoutParams2.topMargin = (iconSize / 8) * 9;
        layoutParams2.gravity = 1;
        addView(this.iconView, layoutParams);
        addView(this.labelView, layoutParams2);
        setOnClickListener(this);
    }

    @Override
    public final void setSelected(boolean z) {
        this.iconView.setSelected(z);
        this.labelView.setTextColor(this.iconView.isSelected() ? getResources().getColor(R.color.pt_dark) : getResources().getColor(R.color.pt_dark_76));
    }

    @Override
    public final void onClick(View view) {
        // The selection is flipped before the checks, so it changes even when onToggle is not
        // told.
        setSelected(!this.iconView.isSelected());
        if (ApiClient2.isNetworkAvailable(PutongApp.context) && PutongApp.userSession.settings.hasActiveFilter() && !ZodiacViewModel.isExpired()) {
            if (this.onToggle != null) {
                this.onToggle.call(true);
            }
        } else {
            UiHandler.postDelayedOn(getContext(), this.pendingRunnable, 250);
        }
    }

    @Override
    public final boolean isSelected() {
        return this.iconView.isSelected();
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Removing the callback first keeps pendingRunnable from running on a detached view.
        UiHandler.removeCallbacks(this.pendingRunnable);
        super.onDetachedFromWindow();
    }

    // Undoes a toggle that could not be applied and tells the listener it was rejected.
    static void revertToggle(TabItemView itemView) {
        itemView.setSelected(!itemView.iconView.isSelected());
        // The advanced filter popup appears only when the network is up and a filter is active;
        // otherwise ToastUtil shows a fixed message. The context must be an Act for the cast to
        // succeed.
        if (ApiClient2.isNetworkAvailable(PutongApp.context) && PutongApp.userSession.settings.hasActiveFilter()) {
            PopupDialogs.showAdvancedFilter((Act) itemView.getContext());
        } else {
            ToastUtil.show(2131690151);
        }
        if (itemView.onToggle != null) {
            itemView.onToggle.call(false);
        }
    }
}
