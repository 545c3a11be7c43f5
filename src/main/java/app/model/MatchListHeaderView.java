/*
 * Finds its child views by position after inflation, styles them by UI experiment flags, and in
 * bindData subscribes two streams: user limits feed MatchesAction, which sets count badges made by
 * createCountDrawable, and paired card counts feed MatchStateAction, which picks the visible
 * section. Both actions write this view's public fields and matchListState directly, so
 * onFinishInflate must run before bindData. The notice buttons are handled in onClick.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.app.PutongAct;

import app.model.dWB;
import app.model.dWe;

public class MatchListHeaderView extends GestureTracker implements View.OnClickListener {
    public ImageView iconView;
    public EmoticonTextView titleView;
    public LinearLayout bannerLayout;
    public UserStripView matchList;
    public EmoticonTextView subtitleView;
    public View divider;
    public StyledCompoundButton switchView;
    public EmoticonTextView switchLabel;
    public LinearLayout emptyLayout;
    public EmoticonTextView badgeView;
    public ContainerView dismissButton;
    public RelativeLayout noticeLayout;
    public EmoticonTextView noticeTextView;
    public FrameLayout settingsButton;
    public EmoticonTextView countView;
    VoidCallback2 matchListVisibilityChangedAction;
    public EmoticonTextView footerView;
    /**
     * Last first count stored by MatchStateAction; starting at 1 means the first non-empty
     * emission does not fire matchListVisibilityChangedAction, only a change from 0 does.
     */
    int matchListState = 1;

    public MatchListHeaderView(Context context) {
        super(context);
    }

    public MatchListHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MatchListHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setMatchListVisibilityChangedAction(VoidCallback2 action) {
        this.matchListVisibilityChangedAction = action;
    }

    /**
     * Requires a PutongAct context; loads the user strip, then binds the session's state stream,
     * mapped through ResponseAction, to the activity and sends it to MatchesAction.
     */
    public final void bindData(dWB<Integer> consumer, VoidCallback2 callback) {
        this.matchList.loadUsers(consumer, callback);
        PutongAct putongAct = (PutongAct) getContext();
        UserSession session = PutongApp.userSession;
        dWe<UserLimits> limits = session.stateStream.ʻॱ(new ResponseAction(session));
        putongAct.bindObservable(limits, true).subscribe(new MatchesAction(this));
        PutongAct putongAct2 = (PutongAct) getContext();
        // The second stream is chosen once, at bind time, by the friend-notice flag;
        // SizePairMapper makes a Pair3 whose first count comes from cardCountStream.
        dWe counts = dWe.ˊ(PutongApp.userSession.cardManager.cardCountStream(), UiExperiment.isRelationFriendNotice() ? PutongApp.userSession.cardManager.cardCountStreamNew() : PutongApp.userSession.cardManager.cardCountStreamOld(), SizePairMapper.INSTANCE);
        putongAct2.bindObservable(counts, true).subscribe(new MatchStateAction(this));
    }

    // Badge whose width grows with the length of the text.
    final Drawable createCountDrawable(String str) {
        Drawable textDrawable = new TextDrawable(str, DisplayUtils.dpToPx(19.0f), DisplayUtils.spToPx(11), DimensionUtil.getTypeface(3), -1, TextDrawable.PILL, getResources().getColor(2131099998));
        // Height stays 19 dp; width adds 6 dp per character after the first, so 3 characters give
        // 2*6+19 = 31 dp and an empty string gives 13 dp.
        textDrawable.setBounds(0, 0, DisplayUtils.dpToPx((str.length() - 1) * 6 + 19), DisplayUtils.dpToPx(19.0f));
        return textDrawable;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by index, so the layout must keep this order and nesting: title,
        // strip, banner (icon, subtitle), empty layout (label at 1, switch at 2), divider, notice
        // (dismiss, text, settings frame holding the badge), count, footer; otherwise a cast fails
        // or a wrong view is bound.
        this.titleView = (EmoticonTextView) getChildAt(0);
        this.matchList = (UserStripView) getChildAt(1);
        this.bannerLayout = (LinearLayout) getChildAt(2);
        this.iconView = (ImageView) ((ViewGroup) getChildAt(2)).getChildAt(0);
        this.subtitleView = (EmoticonTextView) ((ViewGroup) getChildAt(2)).getChildAt(1);
        this.emptyLayout = (LinearLayout) getChildAt(3);
        this.switchLabel = (EmoticonTextView) ((ViewGroup) getChildAt(3)).getChildAt(1);
        this.switchView = (StyledCompoundButton) ((ViewGroup) getChildAt(3)).getChildAt(2);
        this.divider = getChildAt(4);
        this.noticeLayout = (RelativeLayout) getChildAt(5);
        this.dismissButton = (ContainerView) ((ViewGroup) getChildAt(5)).getChildAt(0);
        this.noticeTextView = (EmoticonTextView) ((ViewGroup) getChildAt(5)).getChildAt(1);
        this.settingsButton = (FrameLayout) ((ViewGroup) getChildAt(5)).getChildAt(2);
        this.badgeView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(5)).getChildAt(2)).getChildAt(0);
        this.countView = (EmoticonTextView) getChildAt(6);
        this.footerView = (EmoticonTextView) getChildAt(7);
        this.titleView.setCompoundDrawablePadding(DisplayUtils.dpToPx(5.0f));
        this.titleView.setText(((PutongAct) getContext()).getResources().getString(2131690706));
        // Tapping the title scrolls the strip back to position 0.
        this.titleView.setOnClickListener(new ScrollToTopListener(this));
        // The new UI restyles title and count alike, sets the divider to 0.8 dp and shows it, and
        // hides the icon; otherwise the icon shows and the count text comes from another string
        // resource.
        if (UiExperiment.isAnyNewUi()) {
            this.titleView.setTextSize(14.0f);
            this.titleView.setTextColor(Color.parseColor("#d34530"));
            this.countView.setTextSize(14.0f);
            this.countView.setTextColor(Color.parseColor("#d34530"));
            this.countView.setCompoundDrawablePadding(DisplayUtils.dpToPx(5.0f));
            ViewGroup.LayoutParams layoutParams = this.divider.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPx(0.8f);
            this.divider.setLayoutParams(layoutParams);
            this.divider.setVisibility(0);
            this.countView.setText(2131690580);
            this.subtitleView.setTextSize(16.0f);
            this.subtitleView.setTextColor(Color.parseColor("#66000000"));
            this.iconView.setVisibility(8);
        } else {
            this.iconView.setVisibility(0);
            this.countView.setText(((PutongAct) getContext()).getResources().getString(2131689685));
        }
        // Both buttons share onClick, which tells them apart by equality.
        this.dismissButton.setOnClickListener(this);
        this.settingsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Runs before the view check, so every click delivered here records the date; both buttons
        // then hide the notice.
        ConversationRemindPrefs.recordClickedRemindDate();
        if (view.equals(this.dismissButton)) {
            this.noticeLayout.setVisibility(8);
        } else if (view.equals(this.settingsButton)) {
            this.noticeLayout.setVisibility(8);
            // Opens the system notification settings for this app, per platform version.
            PutongAct putongAct = (PutongAct) getContext();
            Intent intent = new Intent();
            Uri fromParts;
            // API 26 and up pass the package in the platform extra; 21 to 25 use app_package and
            // app_uid extras; older versions open the app details screen from a package URI.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", putongAct.getPackageName());
            } else if (Build.VERSION.SDK_INT >= 21) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", putongAct.getPackageName());
                intent.putExtra("app_uid", putongAct.getApplicationInfo().uid);
            } else {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                fromParts = Uri.fromParts("package", putongAct.getPackageName(), null);
                intent.setData(fromParts);
            }
            intent.setFlags(268435456);
            putongAct.startActivity(intent);
        }
    }
}
