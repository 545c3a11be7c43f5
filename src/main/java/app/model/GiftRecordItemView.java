package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Row of the gift record list: the partner's avatar and name, when and what was given, and either
 * the gift icon with its count or the order's price/status line in the footer. footerView is the
 * divider under the row.
 */
public class GiftRecordItemView extends LinearLayout {
   public ShowcaseResult avatarView;
   public EmoticonTextView titleText;
   public EmoticonTextView timeText;
   public EmoticonTextView descriptionText;
   public View giftIcon;
   public EmoticonTextView countView;
   public ViewGroup footerLayout;
   public EmoticonTextView priceText;
   public View footerView;

   public GiftRecordItemView(Context context) {
      super(context);
   }
   public GiftRecordItemView(Context context, AttributeSet set) {
      super(context, set);
   }
   public GiftRecordItemView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
   }

   /**
    * Views are found by child position, so gift_record_item must keep this nesting and order.
    */
   protected void onFinishInflate() {
      super.onFinishInflate();
      ViewGroup row = (ViewGroup)this.getChildAt(0);
      this.avatarView = (ShowcaseResult)row.getChildAt(0);
      ViewGroup texts = (ViewGroup)row.getChildAt(1);
      this.titleText = (EmoticonTextView)texts.getChildAt(0);
      this.timeText = (EmoticonTextView)texts.getChildAt(1);
      this.descriptionText = (EmoticonTextView)texts.getChildAt(2);
      this.giftIcon = row.getChildAt(2);
      this.countView = (EmoticonTextView)row.getChildAt(3);
      this.footerLayout = (ViewGroup)row.getChildAt(4);
      this.priceText = (EmoticonTextView)this.footerLayout.getChildAt(0);
      this.footerView = this.getChildAt(1);
   }

   /** The description line names the gift: its label when it has one, else its name. */
   public final void bindDescription(GiftOrderItem item) {
      GiftRecord3 gift = item.gift;
      this.descriptionText.setText(TextUtils.isEmpty(gift.label) ? gift.name : gift.label);
   }
}
