/*
 * Renders one row of an account-switch list: a framed avatar with a delete icon, a title and an
 * action row. setData fills the row from a PhoneAuthInfo, or shows a placeholder entry when the
 * account is null, and marks it selected when the account manager reports it as current.
 * setSelected changes the frame background and the action row together. toggleDeleteMode flips the
 * delete icon and wires it to a confirmation dialog that ends in the caller's callback.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AccountSwitchItemView extends LinearLayout {
    public LinearLayout actionRow;
    public AvatarView avatarView;
    public ImageView deleteIcon;
    public FrameLayout selectionFrame;
    public TextView titleView;
    /**
     * Starts false, so the first toggleDeleteMode call shows the icon.
     */
    private boolean deleteMode = false;

    public AccountSwitchItemView(Context context) {
        super(context);
    }

    public AccountSwitchItemView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are bound by their position in the inflated layout.
        ViewGroup group = (ViewGroup) this;
        // Index 0 is the selection frame. The avatar and delete icon are children 0 and 1 of child
        // 1 of the frame's first child. Reordering the layout makes these casts throw
        // ClassCastException.
        this.selectionFrame = (FrameLayout)group.getChildAt(0);
        this.avatarView = (AvatarView)((ViewGroup)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.deleteIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.titleView = (TextView)group.getChildAt(1);
        this.actionRow = (LinearLayout)group.getChildAt(2);
    }

    public void setData(PhoneAuthInfo account) {
        if (account != null) {
            this.titleView.setText(account.name);
            this.titleView.setTextColor(ColorUtils2.parseColor("#de000000"));
            this.avatarView.setVisibility(View.VISIBLE);
            PutongApp.imageLoader.load(this.avatarView, account.imgUrl);
            // Selection follows whether this is the current account, and this also shows or hides
            // the action row.
            this.setSelected(PutongApp.accountManager.isCurrentAccount(account));
            return;
        }
        // A null account gives the placeholder row: the other-accounts label in grey, no avatar,
        // and never selected.
        this.titleView.setText(this.getResources().getText(R.string.PUTONG_ANDROID_OTHER_ACCOUNTS));
        this.titleView.setTextColor(ColorUtils2.parseColor("#999999"));
        this.avatarView.setVisibility(View.GONE);
        this.actionRow.setVisibility(View.INVISIBLE);
        this.setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            this.selectionFrame.setBackgroundResource(R.drawable.account_switch_active_frame_bg);
            this.actionRow.setVisibility(View.VISIBLE);
            return;
        }
        this.actionRow.setVisibility(View.INVISIBLE);
        this.selectionFrame.setBackgroundResource(0);
    }

    /**
     * Each call flips deleteMode and returns the new value. In delete mode, a tap on the icon
     * opens a dialog whose confirm button ends in the callback.
     */
    public final boolean toggleDeleteMode(VoidCallback2 callback) {
        this.deleteMode = !this.deleteMode;
        if (this.deleteMode) {
            this.deleteIcon.setVisibility(View.VISIBLE);
            this.deleteIcon.setOnClickListener(new DeleteClickListener(this, callback));
        } else {
            this.deleteIcon.setVisibility(View.INVISIBLE);
        }
        return this.deleteMode;
    }
}
