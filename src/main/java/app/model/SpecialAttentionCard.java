/*
 * Lays out one card of the special-attention list: a square photo with a badge, above a name, a
 * subtitle and an action view, sized so two cards fit across the screen. The static helpers handle
 * its interactions. One sends a cancel request that shows progress and calls the attention API.
 * Another opens the profile, or drops the row when the user is not cached. Two more clear progress
 * after the request, and on success also toast and remove the row. The on* methods are named entry
 * points that call these helpers unchanged.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

public class SpecialAttentionCard extends LinearLayout {
    public ZoomLayout photoView;
    public EmoticonTextView nameView;
    public EmoticonTextView subtitleView;
    public ImageView badgeView;
    public int width = 0;
    public RelativeLayout photoLayout;
    /** The same views under the names SpecialAttentionAct binds; the action button sits beside the name. */
    public ZoomLayout avatar;
    public EmoticonTextView nameText;
    public EmoticonTextView descText;
    public View actionButton;

    public SpecialAttentionCard(Context context) {
        super(context);
    }

    public SpecialAttentionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialAttentionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Photo and badge sit in a RelativeLayout at child 0 of the first child; the texts and the
        // action view are in that first child's child 1.
        this.photoLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(0);
        this.photoView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.badgeView = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.nameView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.subtitleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.avatar = this.photoView;
        this.nameText = this.nameView;
        this.descText = this.subtitleView;
        this.actionButton = ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1)).getChildAt(2);
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService("window");
            if (wm != null) {
                // Two square photos per row.
                this.width = (wm.getDefaultDisplay().getWidth() - DisplayUtils.dpToPx(30.0f)) / 2;
                // Example: a 1080 px display at 3× density subtracts 90 px for 30 dp, so width is
                // (1080 - 90) / 2 = 495 px, used for both photo sides.
                ViewGroup.LayoutParams lp = this.photoView.getLayoutParams();
                lp.width = this.width;
                lp.height = this.width;
                this.photoView.setLayoutParams(lp);
                RelativeLayout.LayoutParams badgeLayoutParams = (RelativeLayout.LayoutParams) this.badgeView.getLayoutParams();
                // A top margin of width minus 16 dp puts the badge's top 16 dp short of the
                // photo's side length, with a 10 dp right margin.
                badgeLayoutParams.setMargins(0, this.width - DisplayUtils.dpToPx(16.0f), DisplayUtils.dpToPx(10.0f), 0);
                this.badgeView.setLayoutParams(badgeLayoutParams);
            }
        }
    }

    static void access$9000(Act act, SpecialAttentionAct.SpecialAttentionAdapter adapter, UserProfile7 profile, int position, View view) {
        PutongApp.eventTracker.trackEvent(false, "site_attention_special.cancel.click", false,
                new Object[]{"externalData.group_name", AbTestFlags.getGroupName(), "showFrom", "specialAttentionHome"});
        act.showProgress(2131690204, true);
        // bindUntilRecycled ties the request to the adapter; both callbacks get act, and the
        // success callback also gets adapter and position.
        adapter.bindUntilRecycled(act, PutongApp.attentionApi.cancelSpecialAttention(profile.id, true, true))
                .subscribe(new AttentionPairCallback(act, adapter, position), new AttentionThrowableCallback(act));
    }

    static void access$10500(SpecialAttentionCard card, UserProfile7 profile, SpecialAttentionAct.SpecialAttentionAdapter adapter, int position, Act act, View view) {
        // A profile missing from the user cache is not opened: its row is removed and a toast is
        // shown instead.
        if (PutongApp.userSession.userCache.getUser(profile.id) == null) {
            adapter.removeItem(position);
            ToastUtil.show("用户异常");
        } else {
            // Request code 18, with the plain transition (ProfileResultCallback is the profile's
            // result action, not a transition).
            act.startForResult(ProfileAct.createIntent(act, profile.id, "attention", false), 18, new Act.TransitionHelper());
        }
    }

    static void access$10800(Act act, SpecialAttentionAct.SpecialAttentionAdapter adapter, int position, Pair pair) {
        act.hideProgress();
        // pair.second must be a String or this cast throws.
        ToastUtil.show((String) pair.second);
        adapter.removeItem(position);
    }

    static void access$11500(Act act, Throwable e) {
        // The throwable is ignored; only the progress indicator is cleared, and the row stays.
        act.hideProgress();
    }

    /**
     * Runs the cancel flow of access$9000.
     */
    static void onCardClick(Act act, SpecialAttentionAct.SpecialAttentionAdapter adapter, UserProfile7 profile, int position, View view) {
        access$9000(act, adapter, profile, position, view);
    }

    static void onActionClick(SpecialAttentionCard card, UserProfile7 profile, SpecialAttentionAct.SpecialAttentionAdapter adapter, int position, Act act, View view) {
        access$10500(card, profile, adapter, position, act, view);
    }

    static void onPairResult(Act act, SpecialAttentionAct.SpecialAttentionAdapter adapter, int position, Pair pair) {
        access$10800(act, adapter, position, pair);
    }

    static void onLoadError(Act act, Throwable e) {
        access$11500(act, e);
    }
}
