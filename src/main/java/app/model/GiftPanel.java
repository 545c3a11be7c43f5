/*
 * Builds and drives the coin recharge panel for live gifting. init inflates two layouts, a
 * recharge dialog with five preset price slots plus a custom slot and a smaller custom-amount
 * dialog, and wires listener classes that read and write this panel's package-private fields. The
 * slot listeners and the custom-amount dialog set skuId, coinValue, customAmount and totalPrice;
 * RechargeClickListener reads them to open payment, and RechargePaymentCallback uses payType,
 * totalPrice and giftItem once payment succeeds. init must run before bindGifts, which needs
 * giftSlots.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.ArrayList;
import java.util.List;

public final class GiftPanel {
	ComboConfig giftItem;
	public View cancelButton;
	public LinearLayout dialogLayout;
	public GiftDialog dialog;
	public Frag fragment;
	public View buyButton;
	public StyledEditText amountInput;
	public EmoticonTextView titleText;
	public EmoticonTextView confirmButton;
	public PriceOptionView giftSlot3;
	public PriceOptionView giftSlot1;
	public PriceOptionView giftSlot4;
	public PriceOptionView giftSlot2;
	public EmoticonTextView balanceText;
	public GiftSender giftSender;
	public PriceOptionView giftSlot5;
	public EmoticonTextView payConfirmButton;
	public PriceOptionView customSlot;
	ServiceProvider host;
	/**
	 * Only 1 and 2 make RechargePaymentCallback send giftItem after payment; other values reload
	 * settings instead.
	 */
	int payType;
	GiftDialog payDialog;
	/**
	 * Selected SKU; RechargeClickListener does nothing while it is null or empty.
	 */
	String skuId;
	/**
	 * Holds the five preset slots only; customSlot is kept out of it and is checked or unchecked
	 * separately.
	 */
	ArrayList<PriceOptionView> giftSlots;
	/**
	 * Ten coins per yuan for a custom amount, 0 for a preset; only a positive value overrides the
	 * purchase quantity.
	 */
	int coinValue;
	/**
	 * Yuan amount shown on the pay button and passed as the price to the payment dialog; 0 blocks
	 * recharge.
	 */
	int customAmount;
	double priceRatio;
	String showFrom;
	/**
	 * Coins to be credited: coinValue for a custom amount, the product quantity for a preset.
	 */
	int totalPrice;
	List<ProductEntry> giftList;
	IntPref recentRechargeNum = new IntPref("live_ttb_recent_recharge_num", 0);

	public final void init(Frag fragment, ServiceProvider host) {
		// The guard makes init run once: after payDialog exists, later calls change nothing,
		// including fragment and host.
		if (this.payDialog == null) {
			this.fragment = fragment;
			this.host = host;

			// Recharge panel: children are looked up by position in the inflated layout
			Context context = fragment.getContext();
			View diagView = LayoutInflater.from(fragment.getHostActivity()).inflate(2131427644, null, false);
			ViewGroup diagLayout = (ViewGroup) diagView;
			this.buyButton = diagLayout.getChildAt(0);
			ViewGroup content = (ViewGroup) diagLayout.getChildAt(1);
			this.titleText = (EmoticonTextView) content.getChildAt(0);
			this.balanceText = (EmoticonTextView) content.getChildAt(1);
			ViewGroup giftContainer = (ViewGroup) content.getChildAt(2);
			// Preset slots sit at even child positions 0, 2 and 4, so the layout's child order
			// must stay as read here.
			this.giftSlot1 = (PriceOptionView) giftContainer.getChildAt(0);
			this.giftSlot2 = (PriceOptionView) giftContainer.getChildAt(2);
			this.giftSlot3 = (PriceOptionView) giftContainer.getChildAt(4);
			ViewGroup gift4and5 = (ViewGroup) content.getChildAt(3);
			this.giftSlot4 = (PriceOptionView) gift4and5.getChildAt(0);
			this.giftSlot5 = (PriceOptionView) gift4and5.getChildAt(2);
			this.customSlot = (PriceOptionView) gift4and5.getChildAt(4);
			this.payConfirmButton = (EmoticonTextView) content.getChildAt(4);
			this.payDialog = new GiftDialog(context, diagView);
			this.giftSlots = new ArrayList<>();
			this.giftSlots.add(this.giftSlot1);
			this.giftSlots.add(this.giftSlot2);
			this.giftSlots.add(this.giftSlot3);
			this.giftSlots.add(this.giftSlot4);
			this.giftSlots.add(this.giftSlot5);
			this.buyButton.setOnClickListener(new DismissClickListener(this));
			LiveAct.setSafeClickListener(this.payConfirmButton, new RechargeClickListener(this));
			this.customSlot.setCustom();
			LiveAct.setSafeClickListener(this.customSlot, new ShowDialogClickListener(this));

			// Custom amount dialog
			Context dialogContext = this.fragment.getContext();
			View diagView1 = LayoutInflater.from(this.fragment.getHostActivity()).inflate(2131427639, null, false);
			this.dialogLayout = (LinearLayout) diagView1;
			ViewGroup diagLayout1 = (ViewGroup) diagView1;
			this.cancelButton = diagLayout1.getChildAt(0);
			ViewGroup dialogContent = (ViewGroup) diagLayout1.getChildAt(1);
			this.amountInput = (StyledEditText) dialogContent.getChildAt(0);
			this.confirmButton = (EmoticonTextView) dialogContent.getChildAt(1);
			this.dialog = new GiftDialog(dialogContext, 2131755598, diagView1);
			this.cancelButton.setOnClickListener(new DismissClickListener2(this));
			this.dialog.setOnShowListener(new DialogShowListener(this));
			this.confirmButton.setOnClickListener(new CustomAmountClickListener(this));
			this.amountInput.addTextChangedListener(new AmountTextWatcher(this));
		}
	}

	public final void bindGifts(List<ProductEntry> gifts) {
		this.giftList = gifts;
		// Binds gifts to slots by index: with three gifts, slots 1 to 3 are filled and slots 4 and
		// 5 keep whatever they showed before; gifts past the fifth are ignored.
		for (int i = 0; i < this.giftSlots.size(); ++i) {
			PriceOptionView slot = this.giftSlots.get(i);
			if (i < gifts.size()) {
				ProductEntry gift = gifts.get(i);
				GiftSelectListener listener = new GiftSelectListener(this);
				slot.merchandise = gift;
				slot.mPosition = i;
				slot.titleText.setText(String.valueOf(gift.quantity));
				// Shown as a yuan sign followed by the DateUtils2.formatPrice text.
				slot.priceText.setText(String.valueOf(String.format("\u00a5%s", DateUtils2.formatPrice(gift.defaultStockKeepUnit.prices.price))));
				slot.setOnClickListener(new PriceOptionClickListener(slot, listener));
			}
		}

	}

	public final void showContinueSendDialog(ComboConfig gift, int price) {
		Act act = fragment.getHostActivity();
		Dialog2.Builder builder = new Dialog2.Builder(act);
		builder.activity = act;
		// The gift name is the zhCn text when the locale code starts with zh, otherwise the enUs
		// text.
		builder.setTitle2("继续送礼").setMessage("充值" + price
				+ "探探币成功，\n继续赠送\"" + (ApiClient2.getLocaleCode().startsWith("zh") ? gift
				.localizedName.zhCn : gift.localizedName.enUs)
				+ "\"礼物？").setPositiveButtonText("赠送",
				new GiftConfirmRunnable(this, gift)).setNegativeButtonText("不赠送",
				GiftCancelRunnable.INSTANCE).build().show();
		PutongApp.eventTracker.trackEvent("live.gift_continue_send.show");
	}

	public final void updateBalance(Long balance) {
		this.balanceText.setText("余额：" + FeedLoader2.formatCount(balance.longValue()) + "探探币");
	}
}
