package app.model;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static builders for the app's popups. Most of them read the current user's first media item, so
 * they need a signed-in user with at least one photo, or get(0) throws.
 */
public final class PopupDialogs {

    public static void showSuperLikePopup(final Act act, final VoidCallback2 confirmCallback, final VoidCallback2 discardCallback, final int remaining, final boolean isOtherProfile, final UserProfile7 userProfile) {
        final String warning;
        // Screens narrower than 960 pixels get the shorter wording.
        if (ViewUtils.getScreenWidth() < 960) {
            warning = "「超级喜欢」将优先置顶推荐你！";
        } else {
            warning = "「超级喜欢」能将你立即置顶，优先配对！";
        }

        final CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;

        final CustomDialog.Builder popupBuilder = builder.useStackedDarkLayout()
                .setCancelable2(false)
                .setCustomViewResNoWrap(R.layout.layout_super_like_popup);
        // The custom view sits 16dp below the top with no side or bottom margin.
        int topMargin = DisplayUtils.dpToPx(16.0F);
        popupBuilder.customViewMarginLeft = 0;
        popupBuilder.customViewMarginTop = topMargin;
        popupBuilder.customViewMarginRight = 0;
        popupBuilder.customViewMarginBottom = 0;

        CustomDialog dialog = popupBuilder.setPositiveButtonText("超级喜欢", new IntBooleanCallbackRunnable(remaining, isOtherProfile, discardCallback))
                .setPositiveBackground(DrawableLoader.loadDrawable(act, R.drawable.yellow_button_background))
                .setNegativeButtonText("放弃Ta", new IntBooleanRunnable(remaining, isOtherProfile))
                .build();
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the negative label is 14sp.
        ViewUtils.findTextView(dialog.getNegativeButtonView()).setTextSize(2, 14.0F);
        ZoomLayout selfAvatar = (ZoomLayout) dialog.getCustomView().findViewById(R.id.self_avatar);
        ZoomLayout superLikeAvatar = (ZoomLayout) dialog.getCustomView().findViewById(R.id.other_avatar);
        // For your own profile the last media item is shown, otherwise the first. Either way
        // mediaList must be non-empty, or the index throws.
        if (!isOtherProfile) {
            ImageInfo lastImage = userProfile.mediaList.get(userProfile.mediaList.size() - 1).asPlayable();
            PutongApp.imageLoader.loadWithPriority(superLikeAvatar, lastImage.urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        } else {
            PutongApp.imageLoader.loadWithPriority(superLikeAvatar, userProfile.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        }

        PutongApp.imageLoader.loadWithPriority(selfAvatar, PutongApp.userSession.sessionManager.getCurrentUser().mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);

        ((TextView) dialog.getCustomView().findViewById(R.id.super_like_popup_message)).setText(warning);

        final LinearLayout boostTip = (LinearLayout) dialog.getCustomView().findViewById(R.id.boost_level_layout);
        TextView boostTipText = (TextView) dialog.getCustomView().findViewById(R.id.boost_level_tip);
        // The tip row stays in its layout-default visibility unless one of the two tracker checks
        // passes.
        if (DialogShowTracker.getInstance().shouldShowSwipeDialog() || DialogShowTracker.getInstance().shouldShowSpecialDialog()) {
            ViewUtils.setViewVisible(boostTip, true);
            // The value falls in [5.0, 20.0] with one decimal. For example, random 0.537 gives
            // 13.055, times 10 is 130.55, which rounds to 131 and then divides to 13.1. A random
            // value near 1 rounds up to 20.0.
            double proportion = Math.round((Math.random() * 15.0 + 5.0) * 10.0);
            proportion /= 10.0D;
            boostTipText.setText("Ta收到「超级喜欢」后的配对成功率是普通喜欢的" + proportion + "倍！");
        }

        // Tracked only for the swipe case with a positive count. "profile" is true when the popup
        // concerns your own profile.
        if (DialogShowTracker.getInstance().shouldShowSwipeDialog() && remaining > 0) {
            PutongApp.eventTracker.trackEvent("superlikes2.popup.shown", "times", remaining, "content", "1", "profile", !isOtherProfile);
        }

        dialog.show();
        // confirmCallback runs as soon as the dialog is shown, whichever button is later tapped.
        // The positive button carries discardCallback instead.
        confirmCallback.call();
    }

    public static boolean showHiddenLikeIfNeeded(final Act act, final Runnable dismissedCallback) {
        UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentUser();

        if (FeatureFlags.isFakerPictureAny() && profile.isLimited()) {
            return false;
        } else if (profile != null && profile.tags != null && profile.tags.contains(AccountTag.hidden)) {
            // The app-wide id is stored in lastSessionId and the session manager's lastSessionId
            // in currentSessionId. The first must be non-null for equals().
            Integer lastSessionId = (Integer) PutongApp.currentSessionId.get();
            Integer currentSessionId = (Integer) PutongApp.userSession.sessionManager.lastSessionId.get();
            // A dialog is shown only while the two ids differ. Each branch returns true, and only
            // the last one receives dismissedCallback.
            if (!lastSessionId.equals(currentSessionId)) {
                if (FeatureFlags.isFakerPicture1()) {
                    showFakeVipBadgeDialog(act, true, profile.mediaList.get(0).asPlayable(), 786);
                    return true;
                } else if (FeatureFlags.isFakerPicture2()) {
                    showFakeVipDialog(act, true, profile.mediaList.get(0).asPlayable(), 786);
                    return true;
                } else {
                    showCustomContentDialog(act, true, profile.mediaList.get(0).asPlayable(), act.getString(R.string._you_have_been_chosen), dismissedCallback);
                    return true;
                }
            }
        }

        return false;
    }

    public static void loadProfileMatches(final Act act, final ArrayList<Media> mediaList) {
        // The progress dialog is raised before the upload starts. The outcome goes to
        // ListCallback4 or ErrorCallback.
        act.showProgressDialog(R.string._uploading_picture);
        Observable<List<Media>> uploadMediaList;
        uploadMediaList = UploadHelper.upload(mediaList, "profile");
        ((Observable) ObserveOnIoMapper.instance.of(uploadMediaList)).map(ListTransform2.INSTANCE).subscribe(new ListCallback4(act, mediaList), new ErrorCallback(act));
    }

    public static void showSayHiGuide(Act act, final VoidCallback2 confirmCallback, final VoidCallback2 discardCallback) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog.Builder guideBuilder = builder.setIconRes(R.drawable.say_hi_guide)
                .setIconTopMargin(0)
                .setIconScaleType(ImageView.ScaleType.CENTER_CROP)
                .setIconWidth(-1)
                .setPositiveButtonText("立即使用", new ActionInvokeRunnable(confirmCallback))
                .setNegativeButtonText("我知道了", new ActionInvokeRunnable(discardCallback))
                .setCancelable2(false)
                .setTitle2("一键打招呼")
                .setMessage("一键打招呼离你最近的10个在线女性用户，她们会在首张卡片看到你。")
                .useStackedDarkLayout();
        guideBuilder.uppercaseText = true;
        guideBuilder.setPositiveBackground(act.getResources().getDrawable(R.drawable.discount_boost_background))
                .setShowListener(DialogShowListener2.INSTANCE)
                .buildAndShow();
        PutongApp.eventTracker.trackPageView(true, "sayhi_guide.pageview", false, new Object[0]);
    }

    public static void showFlowerGiftPopup(final Act act, CharSequence message, final VoidCallback2 confirmCallback, final VoidCallback2 discardCallback, final boolean isSuperVip) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog dialog = builder.useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.layout_match_and_send_flower_popup)
                .setPositiveButtonText(isSuperVip ? "免费升级自动送玫瑰" : "现在充值2折送玫瑰", new DeferredRunnable2(confirmCallback))
                .setPositiveBackground(DrawableLoader.loadDrawable(act, R.drawable.super_punch_button_background))
                .setNegativeButtonText(isSuperVip ? "设置页面可关闭自动赠送" : "舍不得不送了", new FlagActionRunnable(isSuperVip, discardCallback))
                .build();

        LinearLayout svipTipLayout = (LinearLayout) dialog.getCustomView().findViewById(R.id.flower_tip_ll);
        // SVIP users get the tip row hidden, a smaller faded negative label and a larger bottom
        // gap. `message` is used only in the non-SVIP branch.
        if (isSuperVip) {
            ViewUtils.setViewVisibility(svipTipLayout, false);
            TextView negativeButton = ViewUtils.findTextView(dialog.getNegativeButtonView());
            negativeButton.setTextSize(2, 14.0F);
            // ARGB: alpha 0x42 (66/255, about 26%) over black.
            negativeButton.setTextColor(Color.parseColor("#42000000"));

            EmoticonTextView text = (EmoticonTextView) dialog.getCustomView().findViewById(R.id.either_super_like_tip);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) text.getLayoutParams();
            params.bottomMargin = DisplayUtils.dpToPx(34.0F);
            text.setLayoutParams(params);
        } else {
            ViewUtils.setViewVisibility(svipTipLayout, true);
            EmoticonTextView messageRef = (EmoticonTextView) dialog.getCustomView().findViewById(R.id.svip_tip);
            messageRef.setText(message);
        }

        dialog.setOnShowListener(new BooleanShowListener(isSuperVip));
        dialog.show();
    }

    public static void showDatingPopup(final Act act, final VoidCallback2 callback, BooleanPreference shownHistory) {
        PutongApp.eventTracker.trackPageView(true, "recommendation_dating_popup.show", false, new Object[0]);
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;

        CustomDialog dialog = builder.useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.layout_match_and_dating_popup)
                .setPositiveButtonText("今天想约会", new PopupRunnable(shownHistory, callback))
                .setPositiveBackground(DrawableLoader.loadDrawable(act, R.drawable.promotion_button_background))
                .setNegativeButtonText("我知道了", new PopupDismissRunnable(shownHistory))
                .setCancelable2(false)
                .build();
        View customView = dialog.getCustomView();
        ZoomLayout maleAvatar = (ZoomLayout) customView.findViewById(R.id.male_avatar_layout);
        ZoomLayout femaleAvatar = (ZoomLayout) customView.findViewById(R.id.female_avatar_layout);

        UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentUser();
        // The user's own photo goes into the opposite-gender slot, and the own-gender slot gets
        // the default avatar. Other gender values load neither image.
        if (profile.gender == Gender.male) {
            PutongApp.imageLoader.loadResourceImage(maleAvatar, R.drawable.default_avatar_male_42, true);
            PutongApp.imageLoader.loadWithPriority(femaleAvatar, profile.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        } else if (profile.gender == Gender.female) {
            PutongApp.imageLoader.loadResourceImage(femaleAvatar, R.drawable.default_avatar_female_42, true);
            PutongApp.imageLoader.loadWithPriority(maleAvatar, profile.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        }

        dialog.show();
    }

    public static void showAdvancedFilter(Act act) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.showFrom = "advanceFilter";
        builder.build().show();
    }

    public static void openPrivilegeFilter(Act act, String showFrom) {
        VipPurchaseDialog privilegeFilterDialog = new VipPurchaseDialog(act, null, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
        privilegeFilterDialog.purchaseCallback = PickCardFactory.CardType.svip_advanced_filter;
        privilegeFilterDialog.showFrom = showFrom;
        privilegeFilterDialog.show();
    }

    public static void showMatchingPurposeFilter(final Act act) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;

        final CustomDialog dialog = builder.useRevealLayout().setCustomViewResNoWrap(R.layout.layout_filter_matching_purpose).build();

        View customView = dialog.getCustomView();
        EmoticonTextView loverTab = (EmoticonTextView) customView.findViewById(R.id.filter_matching_lover_tv);
        loverTab.setTag("lover");
        EmoticonTextView dateTab = (EmoticonTextView) customView.findViewById(R.id.filter_matching_date_tv);
        dateTab.setTag("date");
        EmoticonTextView chatTab = (EmoticonTextView) customView.findViewById(R.id.filter_matching_chat_tv);
        chatTab.setTag("chat");
        EmoticonTextView confirmButton = (EmoticonTextView) customView.findViewById(R.id.filter_matching_confirm_tv);

        // Date is the preselected purpose, so it starts selected and drawn in white.
        dateTab.setSelected(true);

        dateTab.setTextColor(act.getResources().getColor(R.color.white));
        // Each tab is tagged "lover", "date" or "chat" above. The same list is handed to the
        // per-tab handler and the confirm handler, so both see one selection state.
        final ArrayList views = CollectionUtils.listOf(new EmoticonTextView[]{loverTab, dateTab, chatTab});
        CollectionUtils.forEachItem(views, new ChoiceCallback(act, views, confirmButton, "筛选“%s”的人"));
        confirmButton.setOnClickListener(new SelectionClickListener(dialog, act, views));
        dialog.show();
        PutongApp.eventTracker.trackPageView(false, "home.advanceddiscoveries_matchingpurpose.pageview", false, new Object[0]);
    }

    public static void showSuperLikeSent(final Act act, final UserProfile7 userProfile, final VoidCallback2 superLikeCallback, final VoidCallback2 normalLikeCallback, CustomDialog.OutsideTouchListener listener) {
        PutongApp.eventTracker.trackPageView(true, "recommendation_dating_popup.show", false, new Object[0]);
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;

        CustomDialog dialog = builder.useStackedDarkLayout()
                .setTitle2("送TA\"超级喜欢\"")
                .setCustomViewResNoWrap(R.layout.layout_super_like_sent_popup)
                .setPositiveButtonText("\"超级喜欢\"TA", new ActionInvokeRunnable(superLikeCallback))
                .setNegativeButtonText("\"普通喜欢\"TA", new ActionInvokeRunnable(normalLikeCallback))
                .setNegativeBackground(act.getResources().getDrawable(R.drawable.darkish_button_background))
                .setOutsideTouchListener(listener)
                .build();

        View customView = dialog.getCustomView();
        ZoomLayout selfAvatar = (ZoomLayout) customView.findViewById(R.id.super_like_self_avatar_layout);
        ZoomLayout otherAvatar = (ZoomLayout) customView.findViewById(R.id.super_like_other_avatar_layout);
        GifView likeGif = (GifView) customView.findViewById(R.id.super_like_animation);
        // The animation is loaded from the asset config and frames, then held paused when the
        // dialog opens.
        likeGif.sendEvent("animations/like/config.xml", "animations/like/pic");
        likeGif.setPaused(true);

        UserProfile7 userProfile7 = PutongApp.userSession.sessionManager.getCurrentUser();
        PutongApp.imageLoader.loadWithPriority(selfAvatar, userProfile7.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        PutongApp.imageLoader.loadWithPriority(otherAvatar, userProfile.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        dialog.show();
    }

    public static void showSvipActivated(Act act, boolean isContinuousSvip) {
        CustomDialog.Builder dialog = new CustomDialog.Builder(act);
        dialog.lifecycleCallback = act;

        CustomDialog.Builder activatedBuilder = dialog.useStackedDarkLayout()
                .setVerticalLayout(true)
                .setIconRes(R.drawable.svip_crown)
                .setPositiveBackground(act.getResources().getDrawable(R.drawable.join_now_button_background))
                .setPositiveTextOnly("确定");

        if (isContinuousSvip) {
            activatedBuilder.setTitle2("成功续费SVIP超级会员！");
            activatedBuilder.setMessage("如果开通的是续费SVIP，暂时请前往支付宝/微信平台，取消续费服务。");
        } else {
            activatedBuilder.setTitle2("成功开通SVIP超级会员！");
        }

        activatedBuilder.buildAndShow();
    }

    public static void showLikeVisibilityConfirm(Act act, Runnable discardCallback) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        int grayButtonColor = act.getResources().getColor(R.color.gray48);
        long elapsedTime = PutongApp.elapsedTimer.getElapsedTime();

        String message = "开启此功能会导致“查看谁喜欢我“列表内不会再有新的喜欢你的用户，点击同意才可开启";

        // When the likes timestamp is already behind the elapsed time, the message warns that a
        // later purchase turns the setting back off.
        if (PickCardFactory.getLikesTimestamp() - elapsedTime < 0L) {
            message = "开启此功能会导致“查看谁喜欢我“列表内不会再有新的喜欢你的用户，如果后续再购买“查看谁喜欢我“将默认重新关闭";
        }

        // The buttons run opposite to their side. The positive "don't enable" button only resets,
        // and the negative "agree" button runs discardCallback.
        builder.setButtonColor(grayButtonColor)
                .setNegativeColor(grayButtonColor)
                .setMessageTextSize(14.0F)
                .setTitle2("确认开启？")
                .setTitleColor(act.getResources().getColor(R.color.black))
                .setMessage(message)
                .setMessageColor(act.getResources().getColor(R.color.gray31))
                .setPositiveButtonText("暂不开启", ResetRunnable4.INSTANCE)
                .setNegativeButtonText("同意开启", discardCallback)
                .buildAndShow();
    }

    public static void showVipOnlinePopup(Act act) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog dialog = builder.setCustomViewResNoWrap(R.layout.layout_vip_online_popup)
                .useRevealLayout()
                .build();

        View customView = dialog.getCustomView();
        EmoticonTextView mainTitle = (EmoticonTextView) customView.findViewById(R.id.title);
        // The same flag picks both the title and the button text, so the two always match.
        if (FeatureFlags.isSvipNoneVipAny()) {
            mainTitle.setText("新VIP会员上线啦");
        } else {
            mainTitle.setText("超级会员上线啦");
        }
        EmoticonTextView openVip = (EmoticonTextView) customView.findViewById(R.id.vip_online_open_vip_tv);
        if (FeatureFlags.isSvipNoneVipAny()) {
            openVip.setText("购买新VIP会员立享9大特权");
        } else {
            openVip.setText("购买SVIP立享9大特权");
        }

        View oldSvipText = customView.findViewById(R.id.also_old_svip_available);
        // The old-SVIP note is hidden whenever isSvip45 is on.
        ViewUtils.setViewVisible(oldSvipText, !FeatureFlags.isSvip45());

        ZoomLayout selfAvatar = (ZoomLayout) customView.findViewById(R.id.vip_online_self_avatar);
        PutongApp.imageLoader.loadWithPriority(selfAvatar, PutongApp.userSession.sessionManager.getCurrentUser().mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        View mainTitleButton = customView.findViewById(R.id.immediately_open);
        mainTitleButton.setOnClickListener(new DialogOpenClickListener(act, dialog));
        View closeButton = customView.findViewById(R.id.vip_online_close);
        closeButton.setOnClickListener(new DialogCloseClickListener(dialog));
        dialog.show();
    }

    public static void showSuperLikeLimit(final Act act, ImageInfo imageInfo, Gender gender, final VoidCallback2 dismissRunnable, final Action3 confirmRunnable, final VoidCallback2 buyCallback) {
        String name;
        // Any gender other than female, null included, uses 他.
        if (Gender.female == gender) {
            name = "她";
        } else {
            name = "他";
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;

        CustomDialog.Builder limitBuilder = builder.useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.layout_super_like_limit_popup);
        limitBuilder.customViewOnTop = true;
        CustomDialog dialog = limitBuilder.setPositiveButtonText("超级喜欢", new ActivityTaskRunnable(act, imageInfo, confirmRunnable, buyCallback))
                .setTitle2(String.format("%s太受欢迎啦", name))
                .setMessage(String.format("%s收到的喜欢已达上限，今日只能接受“超级喜欢”哦！", name))
                .setNegativeButtonText(String.format("错过%s，换个人喜欢", name), new ActionRunnableG(dismissRunnable))
                .setPositiveBackground(act.getResources().getDrawable(R.drawable.discount_boost_background))
                .setShowListener(DialogShowListener4.INSTANCE)
                .setCancelable2(false)
                .buildAndShow();

        // buildAndShow has already displayed the dialog, so the avatar starts loading after it is
        // visible.
        ZoomLayout superLikeAvatar = (ZoomLayout) dialog.getCustomView().findViewById(R.id.limit_avatar);
        PutongApp.imageLoader.loadWithPriority(superLikeAvatar, imageInfo.webpUrl(640, ".jpg"), true);
    }

    public static void showSimpleDialog(Act act, String title, String content, String positiveBtnLabel, Runnable posAction) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog dialog = builder.useStackedDarkLayout()
                .setIconRes(R.drawable.card_dislike)
                .setTitle2(title)
                .setMessage(content)
                .setPositiveTextOnly(positiveBtnLabel)
                .setCancelable2(false)
                .build();
        // setPositiveTextOnly takes no action, so the click handler is attached after build.
        dialog.setPositiveCallback(posAction);
        dialog.show();
    }

    public static void showBoostDiscountPopup(Act act, ProductEntry product, String showFrom) {
        // With no network, only an error toast is shown and nothing else happens.
        if (!ApiClient2.isNetworkAvailable(AppContext4.applicationContext)) {
            ToastUtils.showErrorToast(R.string.generic_network_error);
            return;
        }

        // Only a single-unit boost product with a "discount" promotion that has not yet expired is
        // shown. Past the null check, promotionStockKeepUnit and its discount must be non-null.
        // expireTime is compared in epoch milliseconds.
        if (product == null ||
                product.category != ProductType.boost || product.quantity != 1 ||
                !TextUtils.equals("discount", product.promotionStockKeepUnit.discount.discountType) ||
                product.promotionStockKeepUnit.discount.expireTime - (double) DateUtils2.currentTimeMillis() <= 0.0) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        final CustomDialog boostDiscountDialog = builder.useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.layout_boost_discount_popup)
                .build();

        View contentView = boostDiscountDialog.getCustomView();

        final TextView countdownText = (TextView) contentView.findViewById(R.id.boost_discount_time_tv);
        TextView discountAmountText = (TextView) contentView.findViewById(R.id.discount_amount);
        FrameLayout boostDiscountPopupFl = (FrameLayout) contentView.findViewById(R.id.boost_discount_popup_fl);

        // Flags A or B give 3 chances and flag C gives 1. With no flag set, the layout's own text
        // stays.
        if(FeatureFlags.isBoostProA() || FeatureFlags.isBoostProB()){
            int chanceCount = 3;
            discountAmountText.setText(String.format(Locale.getDefault(), "获得了%d次1元购买超级曝光的机会", chanceCount));
        }else if(FeatureFlags.isBoostProC()){
            int chanceCount = 1;
            discountAmountText.setText(String.format(Locale.getDefault(), "获得了%d次1元购买超级曝光的机会", chanceCount));
        }
        boostDiscountPopupFl.setOnClickListener(new ClickHandlerWithArgs(showFrom, product, act, boostDiscountDialog));

        final SpannableStringBuilder timeText = new SpannableStringBuilder();

        // The duration is the milliseconds left, recomputed here and truncated to long, with one
        // tick per second. For example, an expiry 90,500 ms ahead runs about 90 ticks.
        final CountDownTimer boostCountDown = new CountDownTimer(Double.valueOf(product.promotionStockKeepUnit.discount.expireTime - (double) DateUtils2.currentTimeMillis()).longValue(), 1000L) {
            @Override
            public final void onTick(long millisUntilFinished) {
                // One builder is reused across ticks, so it is emptied before each rewrite.
                timeText.clear();
                timeText.append(DateUtils2.formatCountdown("优惠有效期\u3000", millisUntilFinished));
                // Style 1 is bold, starting at index 5 (the length of the five-character label)
                // and running to the end. Flag 34 is SPAN_INCLUSIVE_INCLUSIVE.
                timeText.setSpan(new StyleSpan(1), 5, timeText.length(), 34);
                countdownText.setText(timeText);
            }

            @Override
            public final void onFinish() {
                // On expiry the popup closes itself and the user cache is cleared.
                boostDiscountDialog.dismiss();
                PutongApp.userSession.userCache.clear();
            }
        };

        // The timer starts before show(). The dismiss listener receives the same timer instance.
        boostCountDown.start();
        boostDiscountDialog.setOnDismissListener(new CountDownDismissListener(boostCountDown));
        boostDiscountDialog.show();
        PutongApp.eventTracker.trackEvent("purchase_page.pageview", "productType", "boost", "showFrom", showFrom);
    }

    /**
     * trackingEvent.message must be non-null. Deletion happens before the event is marked
     * unsynced, and both steps need a non-empty conversationId.
     */
    public static void refreshConversation(TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            if (!TextUtils.isEmpty(trackingEvent.message.conversationId)) {
                MessageStore.delete(trackingEvent.message);
            }

            if (!TextUtils.isEmpty(trackingEvent.message.conversationId)) {
                trackingEvent.setSynced(false);
            }
        }
    }

    /**
     * The timestamp is set to now before toEvent(), so the tracked event carries the send time.
     * The message is inserted only after tracking.
     */
    public static void markAndSyncConversation(TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            if (!TextUtils.isEmpty(trackingEvent.message.conversationId)) {
                trackingEvent.timestamp = System.currentTimeMillis();
                StatisticsManager2.trackEvent(trackingEvent.toEvent());
            }

            if (!TextUtils.isEmpty(trackingEvent.message.conversationId)) {
                MessageStore.insert(trackingEvent.message);
            }
        }
    }

    // Runs the callback only when the dialog's custom view carries no tag.
    static void callIfUntagged(CustomDialog dialog, VoidCallback2 callback, DialogInterface dialogInterface) {
        // A null or empty tag lets the callback run. The tag must be a String or the cast throws.
        if (dialog != null && TextUtils.isEmpty((String) dialog.getCustomView().getTag()) && callback != null) {
            callback.call();
        }
    }

}
