/*
 * Process-wide holder of the new-user coupon state: the latest ProductInfo pushed into
 * stateSubject, plus per-user boolean preferences for tip shown, expired and dropped. The checks
 * combine that state with the current user's creation time to decide whether the coupon can still
 * be claimed or its tip shown. showRewardDialog builds the reward confirmation dialog for
 * super-like and boost rewards. RewardCardPresenter writes couponDropped and shows its dialog
 * under the fragment tag that isCouponDialogShowing looks for.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import rx.subjects.BehaviorSubject;

public class CouponStateManager {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CouponStateManager instance;
    /**
     * Keeps the most recent ProductInfo, which the checks read synchronously with getValue();
     * before the first value arrives, they answer false.
     */
    public BehaviorSubject<ProductInfo> stateSubject = BehaviorSubject.create();

    /**
     * Preference keys carry the user id read when the instance is built, so they stay bound to
     * that user until release() drops the instance.
     */
    public BooleanPreference couponTipShown = new BooleanPreference(
        "rev_has_shown_coupon_tip_" + PutongApp.accountManager.getUserId(), false); // 是否已显示优惠券提示
    /**
     * Not a separate preference but the same object as couponTipShown, so reading or writing
     * either one touches the same key.
     */
    public BooleanPreference rewardTipShown = couponTipShown;
    public BooleanPreference couponExpired = new BooleanPreference(
        "rev_coupon_expired_" + PutongApp.accountManager.getUserId(), false); // 优惠券过期
    public BooleanPreference couponDropped = new BooleanPreference(
        "rev_coupon_dropped_" + PutongApp.accountManager.getUserId(), false); // 是否放弃领取新人优惠券
    /**
     * Read once, when the instance is created.
     */
    public int requestId = AbTestUtils.getRewardCardIndex();

    private CouponStateManager() {
    }

    public static CouponStateManager getInstance() {
        if (instance == null) {
            synchronized (CouponStateManager.class) {
                if (instance == null) {
                    instance = new CouponStateManager();
                }
            }
        }
        return instance;
    }

    public static CouponStateManager get() {
        return getInstance();
    }

    public static void showRewardDialog(
        Act activity,
        ProductType type,
        VoidCallback2 dismissCallback
    ) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Stays null for product types other than superLike and boost, and bindCard then receives
        // null.
        PrivilegeItem cardInfo = null;
        VipCardContentView vipCardContentView = (VipCardContentView) inflater
            .inflate(R.layout.vip_card_rewward, null, false);

        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.activity = activity;
        Dialog2 lifecycleDialog = builder
            .useRevealLayout()
            .setCustomViewDeprecated(vipCardContentView)
            .build();

        if (type == ProductType.superLike) {
            PrivilegeItemPool itemPool = PrivilegeItemPool.obtain();
            itemPool.eventInfo = PickCardFactory.CardType.vip_super_like;
            itemPool.selectIconRes = R.drawable.ic_vip_card_superlike_select;
            itemPool.cardBackgroundRes = R.color.vip_super_like_card_bg;
            itemPool.accentColorRes = R.color.brand_pink;
            itemPool.title = "恭喜你！";
            itemPool.footer = "获得了一个超级喜欢";
            cardInfo = itemPool.toItem();
        } else if (type == ProductType.boost) {
            PrivilegeItemPool itemPool = PrivilegeItemPool.obtain();
            itemPool.eventInfo = PickCardFactory.CardType.boost;
            itemPool.hintRes = R.drawable.vip_card_boost_reward_hint;
            itemPool.selectIconRes = R.drawable.ic_boost_reward;
            itemPool.cardBackgroundRes = R.color.vip_boost_card_bg;
            itemPool.accentColorRes = R.color.base_purple;
            itemPool.title = "恭喜你！";
            itemPool.footer = "获得了一个超级喜欢";
            cardInfo = itemPool.toItem();
        }

        // The purchase type follows the product: boost gets TYPE_GET_BOOST, and every other type,
        // superLike included, gets TYPE_GET_VIP_SUPERLIKE; both trailing actions do nothing.
        vipCardContentView.bindCard(
            activity,
            null,
            null,
            cardInfo,
            type == ProductType.boost
                ? PickCardFactory.PurchaseType.TYPE_GET_BOOST
                : PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE,
            NoOpAction13.INSTANCE,
            EmptyAction6.INSTANCE);

        vipCardContentView.primaryButton
            .setOnClickListener(new DismissOnClickListener2(lifecycleDialog,
                dismissCallback
            ));
        ViewUtils.setVisibleOrGone(vipCardContentView.secondaryText, false);

        // Keeps the other margins and sets only the bottom one to 16dp converted to pixels.
        ViewGroup.LayoutParams layoutParams = vipCardContentView.primaryButton.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin,
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin,
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin,
            DisplayUtils.dpToPx(16.0f)
        );
        vipCardContentView.primaryButton.setLayoutParams(layoutParams);
        vipCardContentView.primaryButton.setText("我知道了");

        lifecycleDialog.show();

        PutongApp.eventTracker.track(true, "rewardcard.success.window", false);
    }

    public static void release() {
        // The next getInstance() call builds a new instance, with preference keys for whichever
        // user is current at that point.
        instance = null;
    }

    public static boolean isCouponDialogShowing(Act activity) {
        // The tag must match the one RewardCardPresenter uses when it shows
        // NewUserCouponCenterDialog.
        return activity.getSupportFragmentManager().findFragmentByTag(
            "NewUserCouponCenterDialog") != null;
    }

    // 判断新人优惠券是否可以领取：1、今天注册的用户 2、未创建 3、未放弃领取
    public final boolean isNewUserCouponAvailableToday() {
        Object value = this.stateSubject.getValue();
        if ((value) != null) {
            Object latestValue = this.stateSubject.getValue();
            ProductInfo productInfo = (ProductInfo) (latestValue);
            // All three must hold; for example, a notCreated coupon for a user who registered
            // today is still unavailable once couponDropped is true.
            if (productInfo.status == ProductStatus.notCreated
                && !couponDropped.get()
                && DateUtils2.isToday(
                (long) PutongApp.userSession.sessionManager.getCurrentUser().createdTime)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否显示优惠券提示：1、优惠券未使用 2、提示未展示过 3、注册时间满足条件
    public final boolean shouldShowCouponTip() {
        // Uses server time rather than the device clock against the account's creation time, with
        // a span of 1 passed to isWithinDays.
        return isCouponNotUsed()
            && !couponTipShown.get()
            && DateUtils2.isWithinDays(
            PutongApp.timeProvider.getServerTime(),
            (long) PutongApp.userSession.sessionManager.getCurrentUser().createdTime,
            1
        );
    }

    /** Whether an unused coupon is in hand. */
    public final boolean hasCoupon() {
        return isCouponNotUsed();
    }

    // 判断优惠券是否未使用
    public final boolean isCouponNotUsed() {
        // A missing state value does not count as unused, so this returns false until stateSubject
        // has emitted.
        Object value = this.stateSubject.getValue();
        if ((value) != null) {
            Object latestValue = this.stateSubject.getValue();
            ProductInfo productInfo = (ProductInfo) (latestValue);
            if (productInfo.status == ProductStatus.notUsed) {
                return true;
            }
        }
        return false;
    }
}
