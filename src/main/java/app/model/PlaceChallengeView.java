/*
 * Runs the place challenge panel. It binds its views and shows one of three states: fresh, blank
 * with a lord to attack, or challenged when the place is held. It also applies each attack result
 * to the health slider, the damage popup and the combo counter. The attack buttons in onClick add
 * to tapCount, toggle the pulse card and pass the button to handleChallengeClick. progressValue,
 * comboCount and poi carry over between results, so each popup reports only the health lost since
 * the previous one. playCollapseAnimation shrinks the panel through AnimatorListener and ends with
 * CollapseAnimatorListener, which slides the card back in.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlaceChallengeView extends PlacesChallengeView {
    private ZoomLayout ownerAvatarView;
    private View challengersLayout;
    private TextView winCountText;
    private RecyclerView challengersList;
    private View challengersContainer;
    private TextView challengersLabel;
    private View ownerLayout;
    private ImageListAdapter challengersAdapter;
    private TextView healthText;
    private HealthSlider healthSlider;
    private View healthLayout;
    private View occupyHint;
    private ImageView damageIcon;
    private TextView challengeHint;
    /**
     * Package-private and set in bindViews. headerBar's height places the list during the
     * collapse, and applyCollapseProgress fades or hides the others. CollapseAnimatorListener
     * hides controlsView when the collapse ends.
     */
    View headerBar;
    View headerView;
    View infoPanel;
    View controlsView;
    View challengeActions;
    /** Critical hits in a row; 0 after a plain hit. */
    private int comboCount;

    public PlaceChallengeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies one attack result. owner.lord.challengeProceed is the fraction of health already lost:
     * remaining health is maxHealth * (1 - ratio), and the slider shows 100 - ratio * 100.
     */
    @Override
    public final void showTapResult(PlaceState state) {
        this.tipSwitcherHelper.setTexts(this.buildTips(state));
        int damage;
        // Damage is the change in the lost fraction since the last result, times the stored poi's
        // health. Example: 0.20 then 0.35 with health 1000 gives delta 0.15 and damage 150. The
        // new fraction is then stored, so the next hit measures only its own loss. Without a poi
        // the damage is 0.
        if (state != null && state.owner != null && this.poi != null) {
            float delta = Math.abs(this.progressValue - state.owner.lord.challengeProceed);
            this.progressValue = state.owner.lord.challengeProceed;
            damage = (int) (delta * this.poi.lord.health);
        } else {
            damage = 0;
        }
        // The fraction is truncated to whole percent. Example: 0.357 gives 35, so the slider shows
        // 65.
        int percent = (int) (state.owner.lord.challengeProceed * 100f);
        this.healthSlider.setPercent(100 - percent);
        this.healthText.setText(String.valueOf(this.getRemainingHealth(state)));
        // Once the stored poi has a lord id, there is no popup and only the ownership check runs.
        // Otherwise the owner becomes poi and the popup below is shown.
        if (this.poi != null && !android.text.TextUtils.isEmpty(this.poi.lord.id)) {
            this.checkOwnedByMe(state);
            return;
        }
        this.poi = state.owner;
        // A crit adds one to the combo and a plain hit resets it. Two crits in a row give 1 then
        // 2, and only the second uses the alternate icon and the yellow text.
        this.comboCount = state.owner.lord.isCrit ? this.comboCount + 1 : 0;
        if (this.comboCount <= 1) {
            this.damageIcon.setImageResource(2131232890);
            this.bubbleView.setTextColor(-1);
        } else {
            this.damageIcon.setImageResource(2131232891);
            this.bubbleView.setTextColor(ColorUtils2.parseColor("#ffe335"));
        }
        // A plain hit shows only the damage. A first crit gets the crit label, and from the second
        // crit in a row on it gets the combo label. The ownership check runs when the popup
        // finishes.
        this.bubbleView.showText(String.format(state.owner.lord.isCrit ? this.comboCount <= 1 ? "暴击 -%s" : "连续暴击 -%s" : "-%s",
                Integer.valueOf(damage)), () -> this.checkOwnedByMe(state));
    }

    /**
     * Uses the stored poi's health, not the health in the passed state. Example: health 1000 and
     * fraction 0.35 give 650. Without state, owner or poi it returns 0.
     */
    private int getRemainingHealth(PlaceState state) {
        if (state != null && state.owner != null && this.poi != null) {
            return (int) (this.poi.lord.health * (1f - state.owner.lord.challengeProceed));
        }
        return 0;
    }

    protected final void checkOwnedByMe(PlaceState state) {
        // Runs only while the panel is shown and the place's id matches the current user's id. It
        // calls the superclass challenged state, not this class's override, so the challengers
        // list is left alone. Visibility 4 hides the health row but keeps its space.
        if (state.place != null && PutongApp.core.users.getMe().id.equals(state.place.id) && this.panelVisible) {
            this.checkIcon.setVisibility(0);
            super.showChallengedState();
            this.tipView.setTextAnimated("你已占领该地点，正在加速曝光中", true);
            this.healthSlider.setVisibility(4);
            this.healthLayout.setVisibility(4);
        }
    }

    /** What the damage popup runs when it ends (AnimationEndCallback): the ownership check. */
    final void showOccupiedState(PlaceState state) {
        checkOwnedByMe(state);
    }

    @Override
    public final int updateProgress(PlaceState state) {
        // Returns the percent lost, while the slider shows the percent left. Example: 0.4 returns
        // 40 and sets the slider to 60.
        int percent = (int) (state.owner.lord.challengeProceed * 100f);
        this.healthSlider.setPercent(100 - percent);
        return percent;
    }

    @Override
    protected final void inflateLayout() {
        inflate(getContext(), 2131428034, this);
    }

    /**
     * The super call must run first, because buyButton and bubbleView come from it.
     */
    @Override
    protected final void bindViews() {
        super.bindViews();
        this.buyButton.setEnabled(false);
        this.winCountText = ((TextView) this.findViewById(2131297711));
        this.healthText = ((TextView) this.findViewById(2131297713));
        this.ownerLayout = this.findViewById(2131298736);
        this.challengersContainer = this.findViewById(2131296664);
        this.occupyHint = this.findViewById(2131296475);
        this.challengersList = ((RecyclerView) this.findViewById(2131296663));
        this.challengersLabel = ((TextView) this.findViewById(2131296660));
        this.challengersLayout = this.findViewById(2131298735);
        this.ownerAvatarView = ((ZoomLayout) this.findViewById(2131298737));
        this.healthLayout = this.findViewById(2131297712);
        this.healthSlider = ((HealthSlider) this.findViewById(2131297714));
        this.damageIcon = ((ImageView) this.findViewById(2131296655));
        this.challengeHint = ((TextView) this.findViewById(2131296659));
        this.headerBar = this.findViewById(R.id.challenge_header_bar);
        this.headerView = this.findViewById(R.id.challenge_header);
        this.infoPanel = this.findViewById(R.id.challenge_info_panel);
        this.controlsView = this.findViewById(R.id.challenge_controls);
        this.challengeActions = this.findViewById(R.id.challenge_actions);
        LikeLimitHelper.setClickListener(this.ownerAvatarView, this);
        // How far the panel shrinks in the collapse. getPanelHeight also subtracts it for relation
        // 1.
        this.cardHeightOffset = DisplayUtils.dpToPx(98f);
        LikeLimitHelper.alignTo(this.healthText, this.bubbleView);
        this.bubbleView.views.add(this.damageIcon);
        // The challengers are shown as a horizontal row of images.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.challengersList.setLayoutManager(layoutManager);
        this.challengersAdapter = new ImageListAdapter(this.getContext());
        this.challengersList.setAdapter(this.challengersAdapter);
        this.healthSlider.setShowThumb(true);
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a status has been set.
        if(this.status != null) {
            // A single attack counts 1 tap and gives the card a plain toggle, which draws rings.
            // The ten attack counts 10 taps and gives a critical toggle, which flashes. The blank
            // button counts 1 tap with no card effect.
            if(view == this.challenge1Button) {
                ++this.tapCount;
                this.challengeCard.onToggle(false);
                this.handleChallengeClick(this.challenge1Button);
            }
            else if(view == this.challenge10Button) {
                this.tapCount += 10;
                this.challengeCard.onToggle(true);
                this.handleChallengeClick(this.challenge10Button);
            }
            else if(view == this.blankButton) {
                ++this.tapCount;
                this.handleChallengeClick(this.blankButton);
            }
            else if(view == this.toggleButton) {
                this.togglePanel(false, true);
            }
            else if(view == this.buyButton) {
                // The stored dialog reference stops a second purchase dialog from opening while
                // one is showing.
                if((this.purchaseDialog == null || !this.purchaseDialog.isShowing())) {
                    PutongApp.eventTracker.track(true, "places.buy_challenge.click", false, new Object[0]);
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(((Act)this.getContext()));
                    builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PLACES_CHALLENGE;
                    builder.item = null;
                    builder.cancelable = false;
                    builder.source = "PlacesList_buy_challenge";
                    builder.cardStyleFunc = this.purchaseCallback;
                    PurchaseDialog dialog = builder.build();
                    dialog.show();
                    this.purchaseDialog = dialog;
                }
            }
            else {
                // Any other view only matters if it is one of the two owner avatars. The profile
                // opens only when a place exists, the click is not a rapid repeat and the place is
                // not hidden.
                if(view != this.ownerAvatar && view != this.ownerAvatarView) {
                    return;
                }
                if(this.status.place == null) {
                    return;
                }
                if(LikeLimitHelper.isRapidClick()) {
                    return;
                }
                if(this.status.place.isHidden()) {
                    return;
                }
                this.getContext().startActivity(ProfileAct.newIntent(this.getContext(), this.status.place.id, false, "places", false));
            }
        }
    }

    protected final void setExposingState() {
        // Same steps as checkOwnedByMe without the user check or the check icon.
        super.showChallengedState();
        this.tipView.setTextAnimated("你已占领该地点，正在加速曝光中", true);
        this.healthSlider.setVisibility(4);
        this.healthLayout.setVisibility(4);
    }

    public final void playCollapseAnimation() {
        // Only the children from the centered index to the end are moved, so the ones before it
        // keep their position.
        int first = RecyclerCenterUtils.getCenterChildIndex(this.recyclerView);
        int childCount = this.recyclerView.getChildCount();
        List<View> views = new ArrayList<>();
        for (int index = first; index < childCount; index++) {
            views.add(this.recyclerView.getChildAt(index));
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The starting height is captured once, so each frame computes from the original height
        // instead of shrinking an already shrunk value.
        int height = this.getLayoutParams().height;
        animator.addUpdateListener(new AnimatorListener(this, views, height));
        animator.addListener(new CollapseAnimatorListener(this));
        animator.setDuration(200L);
        animator.start();
    }

    @Override
    protected final void showDefaultOwner() {
        PutongApp.imageLoader.loadResourceImage(this.ownerAvatarView, 2131232899, true);
        PutongApp.imageLoader.loadResourceImage(this.ownerAvatar, 2131232899, true);
    }

    @Override
    protected final void loadOwnerAvatar(ImageInfo image) {
        // The superclass loads the avatar first. Here the second avatar view gets an image sized
        // for a width of 42 dp.
        super.loadOwnerAvatar(image);
        PutongApp.imageLoader.load(this.ownerAvatarView, image.urlForWidth(DisplayUtils.dpToPx(42f)), true);
    }

    @Override
    protected final void showFreshState() {
        super.showFreshState();
        // Visibility 8 removes these views from layout, unlike the 4 used in the exposing state.
        this.challengersLayout.setVisibility(8);
        this.healthLayout.setVisibility(8);
        this.infoPanel.setVisibility(8);
        this.tipView.setTextAnimated("占领该地点，获得加速曝光", false);
        this.headerView.setVisibility(8);
        this.healthSlider.setVisibility(8);
        this.challengeHint.setVisibility(8);
        this.buyButton.setVisibility(8);
    }

    @Override
    protected final void showChallengedState() {
        super.showChallengedState();
        this.occupyHint.setVisibility(8);
        this.tipView.setTextAnimated("你已占领该地点，正在加速曝光中", false);
        this.challengeActions.setVisibility(8);
        this.challengersLayout.setVisibility(0);
        this.healthLayout.setVisibility(0);
        this.tipSwitcherHelper.setTexts(this.buildTips(this.status));
        this.infoPanel.setVisibility(0);
        // With no challengers the list is hidden and the label's left margin is set to 0, so the
        // label sits flush. Otherwise the label gets the default margin and the adapter's data is
        // replaced.
        if(CollectionUtils.isEmpty(this.status.owner.lord.challengers)) {
            this.challengersLabel.setText("无人挑战过你");
            this.challengersList.setVisibility(8);
            if((this.challengersLabel.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.challengersLabel.getLayoutParams();
                layoutParams.leftMargin = 0;
                this.challengersLabel.setLayoutParams(layoutParams);
            }
        }
        else {
            if((this.challengersLabel.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)this.challengersLabel.getLayoutParams();
                layoutParams2.leftMargin = DisplayUtils.defaultMargin;
                this.challengersLabel.setLayoutParams(layoutParams2);
            }
            ImageListAdapter adapter = this.challengersAdapter;
            List<Challenger> challengers = this.status.owner.lord.challengers;
            adapter.data.clear();
            if (!CollectionUtils.isEmpty(challengers)) {
                adapter.data.addAll(challengers);
            }
            adapter.notifyDataSetChanged();
            this.challengersList.setVisibility(0);
        }
    }

    @Override
    protected final void showBlankState() {
        super.showBlankState();
        this.buyButton.setVisibility(8);
        this.checkIcon.setVisibility(8);
        this.headerView.setVisibility(8);
        this.challengersLayout.setVisibility(8);
        this.challengeHint.setVisibility(0);
        this.tipView.setTextAnimated("战胜领主，抢占地点，获得加速曝光", false);
        // Shows the lord's win count and remaining health, and makes the attack hint visible.
        this.winCountText.setText(String.valueOf(this.status.owner.lord.winCount));
        this.healthText.setText(String.valueOf(this.getRemainingHealth(this.status)));
        this.tipSwitcherHelper.setTexts(this.buildTips(this.status));
    }

    @Override
    public final List<String> buildTips(PlaceState state) {
        // Relation 1 gets three tips for the owner, including how often the place was challenged.
        // Any other value gets five tips for the challenger, including the attempts left and the
        // user's attack power.
        int relation = LikeLimitHelper.getRelation(state.place);
        List<String> list = new ArrayList<>();
        if(relation == 1) {
            list.add("试试向大家留言吧");
            list.add(String.format("被挑战%s次", Integer.valueOf(state.owner.lord.challengedTimes)));
            list.add("提升等级可以增加生命值");
        }
        else {
            list.add(String.format("剩余%s次", Integer.valueOf(state.owner.lord.challengeCounts)));
            list.add("领主生命值降为0即为成功");
            list.add(String.format(Locale.getDefault(), "我的攻击力：%s", Integer.valueOf(state.owner.lord.power)));
            list.add("暴击可大幅降低领主生命值");
            list.add("提升等级可以增加攻击力");
        }
        return list;
    }

    @Override
    public final int getPanelHeight(PlaceState state) {
        // Example: for relation 1 the panel is 328 dp minus the 98 dp cardHeightOffset, which is
        // 230 dp. A null state gets the full 328 dp.
        int height = DisplayUtils.dpToPx(328f);
        if (state == null) {
            return height;
        }
        return height - (LikeLimitHelper.getRelation(state.place) == 1 ? this.cardHeightOffset : 0);
    }

    static void applyCollapseProgress(PlaceChallengeView view, List list, int height, ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        for (int index = 0; index < list.size(); index++) {
            ((View) list.get(index)).setTranslationY(view.headerBar.getHeight() + PlacesListInPoiAct.topSpacing - view.cardHeightOffset * progress);
        }
        float alpha = 1f - progress;
        // The height shrinks from the captured start height down to height minus cardHeightOffset.
        view.getLayoutParams().height = (int) (height - view.cardHeightOffset * progress);
        // Past progress 0.8 the alpha falls below 0.2. Then the controls and toggle become
        // invisible, the header and info panel are removed from layout, and fading stops.
        if (alpha < 0.2) {
            view.controlsView.setVisibility(4);
            view.toggleButton.setVisibility(4);
            view.headerView.setVisibility(8);
            view.infoPanel.setVisibility(8);
        } else {
            view.controlsView.setAlpha(alpha);
            view.toggleButton.setAlpha(alpha);
            view.headerView.setAlpha(alpha);
            view.infoPanel.setAlpha(alpha);
        }
    }

    /**
     * Forwards to applyCollapseProgress with the same arguments.
     */
    static void access$10500(PlaceChallengeView view, List list, int height, ValueAnimator animator) {
        applyCollapseProgress(view, list, height, animator);
    }
}
