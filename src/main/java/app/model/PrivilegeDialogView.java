package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog that explains one membership privilege: its title and description, one of the
 * badge / super like / icon sections, and a purchase button with a cancel button beside it.
 */
public class PrivilegeDialogView extends LinearLayout {

    public TextView titleText;
    public TextView descriptionText;
    public View badgeSection;
    public View superLikeSection;
    public View iconSection;
    public TextView purchaseButton;
    public TextView cancelButton;

    public PrivilegeDialogView(Context context) {
        super(context);
    }

    public PrivilegeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrivilegeDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fixed child positions: title, description, the three sections, then the two buttons.
        this.titleText = (TextView) this.getChildAt(0);
        this.descriptionText = (TextView) this.getChildAt(1);
        this.badgeSection = this.getChildAt(2);
        this.superLikeSection = this.getChildAt(3);
        this.iconSection = this.getChildAt(4);
        this.purchaseButton = (TextView) this.getChildAt(5);
        this.cancelButton = (TextView) this.getChildAt(6);
    }

    /**
     * A purchase (with its cancel button) is offered only while the user lacks the membership the
     * type sells; a member gets a single button that closes the dialog.
     */
    public static boolean hasCancelOption(PickCardFactory.PurchaseType type) {
        UserProfile7 me = VipHelper.me();
        if (me == null) {
            return true;
        }
        return type == PickCardFactory.PurchaseType.TYPE_GET_VIP ? !me.isVip() : !me.isSvip();
    }
}
