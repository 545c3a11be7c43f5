/*
 * Gift list item layout that binds its child views by position once inflation finishes. It also
 * holds static click handlers that the item's listener classes call. These handlers check the
 * profile's block status, match state or record status, then either run the caller's callback or
 * show a SEND_GIFT_FAILED toast. A BigDecimal helper multiplies three numbers from their decimal
 * text.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

public class GiftItemView2 extends FrameLayout {
    public ZoomLayout avatarView;
    public ContainerView infoView;
    public LinearLayout pendingRow;
    public ZoomLayout pendingIcon;
    public EmoticonTextView pendingText;
    public LinearLayout matchRow;
    public EmoticonTextView matchText;
    public LinearLayout giveRow;
    public LinearLayout thanksRow;
    public FrameLayout detailFrame;
    public EmoticonTextView nameText;
    public EmoticonTextView countText;
    public ZoomLayout badgeIcon;
    public ZoomLayout extraIcon;
    public TextView hintText;
    public TextView titleText;

    public GiftItemView2(Context context) {
        super(context);
    }

    public GiftItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding depends on the XML child order. Children 0 to 6 must be the avatar, the info
        // view, the pending row (icon, text), the match row (text), the give row, the thanks row
        // and the detail frame. The detail frame's first child holds name, count and badge. Any
        // reordering breaks these casts.
        this.avatarView = (ZoomLayout) this.getChildAt(0);
        this.infoView = (ContainerView) this.getChildAt(1);
        this.pendingRow = (LinearLayout) this.getChildAt(2);
        this.pendingIcon = (ZoomLayout) ((ViewGroup) this.getChildAt(2)).getChildAt(0);
        this.pendingText = (EmoticonTextView) ((ViewGroup) this.getChildAt(2)).getChildAt(1);
        this.matchRow = (LinearLayout) this.getChildAt(3);
        this.matchText = (EmoticonTextView) ((ViewGroup) this.getChildAt(3)).getChildAt(0);
        this.giveRow = (LinearLayout) this.getChildAt(4);
        this.thanksRow = (LinearLayout) this.getChildAt(5);
        this.detailFrame = (FrameLayout) this.getChildAt(6);
        this.nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(6)).getChildAt(0)).getChildAt(0);
        this.countText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(6)).getChildAt(0)).getChildAt(1);
        this.badgeIcon = (ZoomLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(6)).getChildAt(0)).getChildAt(2);
    }

    /**
     * Multiplies the decimal text of each number, then rounds once back to double. For example,
     * 0.1, 3.0 and 2 give 0.6, while plain double math 0.1*3.0*2 gives 0.6000000000000001.
     */
    public static double multiply2(double value, double factor, int count) {
        BigDecimal valueDecimal = new BigDecimal(Double.toString(value));
        BigDecimal factorDecimal = new BigDecimal(Double.toString(factor));
        BigDecimal countDecimal = new BigDecimal(Integer.toString(count));
        return valueDecimal.multiply(factorDecimal).multiply(countDecimal).doubleValue();
    }

    // Give row click: only a matched, not blocked profile goes on
    static void onGiveRowClick(UserProfile7 profile, VoidCallback2 onBound, View view) {
        // A null conversation state fails this check and falls through to the toast, as does a
        // matched profile that is blocked.
        if (profile.conversationState != null && profile.conversationState.state == ChatState.matched) {
            if (!GiftConfig2.getInstance().isBlocked(profile)) {
                onBound.call();
                return;
            }
        }
        ToastUtil.showToast(R.string.SEND_GIFT_FAILED);
    }

    // Pending row click: takes a pending received gift
    static void onPendingRowClick(UserProfile7 profile, GiftRecord3 giftRecord, Action2 onTake, View view) {
        // A blocked profile or a non-pending record shows the toast. A pending record that is not
        // received does nothing at all, with no toast.
        if (!GiftConfig2.getInstance().isBlocked(profile) && OrderStatus2.pending == giftRecord.status) {
            if (giftRecord.direction == ShareState.received) {
                // The tracking event fires only when AbTestUtils.isMultiGift4Any() is true, and
                // always before onTake runs.
                if (AbTestUtils.isMultiGift4Any()) {
                    PutongApp.EventTracker.trackEvent(true, "mygift.take_gift_button.click", false, new Object[0]);
                }
                onTake.call(giftRecord, profile);
            }
        } else {
            ToastUtil.showToast(R.string.SEND_GIFT_FAILED);
        }
    }

    // The showcase item's taps as its listener classes forward them.

    static void onItemClick(UserProfile7 user, VoidCallback2 onClick, View view) {
        // Calls the callback with no block or match check, unlike onGiveRowClick.
        onClick.call();
    }

    /** A gift's detail tap hands the user's and the gift's ids on. */
    static void onItemDetailClick(UserProfile7 user, GiftRecord3 gift, Action2 onDetail, View view) {
        onDetail.call(user.id, gift.id);
    }
}
