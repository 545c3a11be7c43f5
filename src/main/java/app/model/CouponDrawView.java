/*
 * Shows one coupon's draw state: an icon, a title and an action button, all found by position
 * after inflation. bind chooses one of three states from the coupon's status and begin time: a
 * per-second countdown with a close button, a draw button, or closing the dialog. The countdown
 * chain rebinds through RebindAction and retitles through CountdownCallback2. onDetachedFromWindow
 * unsubscribes both subscriptions when they are set and ᶯॱ() returns false.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

import java.util.concurrent.TimeUnit;

public class CouponDrawView extends ContentLayout {
    public ImageView iconView;
    public EmoticonTextView titleView;
    public StyledCompoundButton actionButton;
    private dWm countdownSubscription;
    public dWm pendingSubscription;

    public CouponDrawView(final Context context) {
        super(context);
    }

    public CouponDrawView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponDrawView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final ViewGroup content = this;
        // Views are found by child index, so the layout must keep this nesting: child 0 holds the
        // icon at index 1 and a group at index 2, with the title at 1 and the button at 2; a
        // reordered layout throws ClassCastException or NullPointerException here.
        iconView = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(2)).getChildAt(1);
        actionButton = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(2)).getChildAt(2);
    }

    public final void bind(final ProductInfo item, final NewUserCouponCenterDialog dialog) {
        if(item == null) {
            return;
        }
        // A status of notCreated, or notUsed with a begin time still ahead, gets the countdown;
        // notUsed after the begin time and expired get the draw button; any other status closes
        // the dialog. Example: notUsed with beginTime equal to now fails the strict > and shows
        // the draw button.
        if(item.status == ProductStatus.notCreated ||
                (item.status == ProductStatus.notUsed && item.beginTime > PutongApp.timeSource.now())) {
            // Unsubscribes an earlier countdown before replacing it, so repeated binds don't leave
            // several countdowns writing the title.
            if(countdownSubscription != null && !countdownSubscription.ᶯॱ()) {
                countdownSubscription.unsubscribe();
            }
            // not available
            // update the countdown every second until the begin time
            dWe ticks = dWe.ˏ(0L, 1L, TimeUnit.SECONDS).ˋॱ(new ExpiryCheckFunc(item));
            OnBackpressureLatestOperator operator = OnBackpressureLatestOperator.Gy();
            dXc lifted = new dXc<>(ticks.jWN, operator);
            countdownSubscription = new dWe<>(dZw.ˊ(lifted)).ˎ(dWo.FW(), false, dYy.SIZE).ˏˏ(new RebindAction(this, item, dialog)).ॱˋ(new CountdownCallback2(this, item));
            actionButton.setText("我知道了");
            actionButton.setOnClickListener(new CloseClickListener5(dialog));
        } else if(item.status == ProductStatus.notUsed || item.status == ProductStatus.expired) {
            titleView.setText("点击进行抽奖");
            // available
            actionButton.setText("抽奖");
            actionButton.setOnClickListener(new DrawClickListener(this, item, dialog));
        } else {
            // close dialog
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(countdownSubscription != null && !countdownSubscription.ᶯॱ()) {
            countdownSubscription.unsubscribe();
        }
        if(pendingSubscription != null && !pendingSubscription.ᶯॱ()) {
            pendingSubscription.unsubscribe();
        }
    }
}
