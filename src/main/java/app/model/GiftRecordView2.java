/*
 * Binds a gift-record card to flower totals: once inflated it finds its child views by position,
 * and later calls fill them according to direction. Counts are written through buildSpannedText,
 * which formats the number with the flower description and colours it inside a string resource.
 * The revenue row goes through showRmb, which shows it only when gifts are enabled. The static
 * helpers take Pair3 and Triple values: one pulls the FlowerState out of a pair, two test whether
 * a triple's first list is non-empty, and the footer setters put a fixed text in emptyText.
 */
package app.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Record row that shows either received or given gift totals, chosen by direction; emptyText is
 * the footer line.
 */
public class GiftRecordView2 extends GestureTracker {
   /**
    * Chooses what bindRecordData writes; any value other than received or given leaves every row
    * unchanged.
    */
   public ShareState direction;
   public ZoomLayout avatar;
   public EmoticonTextView nameText;
   public RelativeLayout row1;
   public EmoticonTextView incomeText;
   public EmoticonTextView rmbText;
   public RelativeLayout row2;
   public EmoticonTextView expenseText;
   public EmoticonTextView countText;
   public EmoticonTextView emptyText;
   public GestureTracker card;

   public GiftRecordView2(Context context) {
      super(context);
   }
   public GiftRecordView2(Context context, AttributeSet set) {
      super(context, set);
   }
   public GiftRecordView2(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
   }

   /**
    * Lookups go by child index, so they rely on the layout's order: child 0 is the card, whose
    * child 0 holds avatar and name and whose child 2 holds the two rows, and child 1 is the footer
    * text. Reordering the layout breaks these casts.
    */
   protected void onFinishInflate() {
      super.onFinishInflate();
      ViewGroup group = (ViewGroup)this;
      this.card = (GestureTracker)group.getChildAt(0);
      this.avatar = (ZoomLayout)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(0)).getChildAt(0);
      this.nameText = (EmoticonTextView)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(0)).getChildAt(1);
      this.row1 = (RelativeLayout)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(2)).getChildAt(0);
      this.incomeText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
      this.rmbText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
      this.row2 = (RelativeLayout)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(2)).getChildAt(1);
      this.expenseText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
      this.countText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)group.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(1);
      this.emptyText = (EmoticonTextView)group.getChildAt(1);
   }

   /**
    * The span covers the first place the value appears in the final text, as found by indexOf.
    * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
    */
   public final CharSequence buildSpannedText(int count, int textRes) {
      GiftConfig2.getInstance();
      String desc = GiftConfig2.getGiftDesc(GiftType.flower);
      String value = DateUtils2.formatValue(count) + desc;
      String text = this.getContext().getString(textRes, value);
      int start = text.indexOf(value);
      int end = value.length() + start;
      SpannableString spannable = new SpannableString(text);
      spannable.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(2131099841)), start, end, 33);
      return spannable;
   }

   /**
    * When gifts are disabled, rmbText is only hidden and keeps any earlier text. The value is the
    * formatted amount followed by the rmb badge name, coloured the way buildSpannedText colours
    * counts but with another colour.
    */
   public final void showRmb(double amount) {
      GiftConfig2.getInstance();
      if (GiftConfig2.isGiftEnabled()) {
         ViewUtils.setViewVisible(this.rmbText, true);
         String value = DateUtils2.formatValue(amount) + GiftBadgeType.rmb.name;
         String text = this.getContext().getString(2131690322, value);
         int start = text.indexOf(value);
         int length = value.length();
         SpannableString spannable = new SpannableString(text);
         spannable.setSpan(new ForegroundColorSpan(this.getContext().getResources().getColor(2131099840)), start, start + length, 33);
         this.rmbText.setText(spannable);
      } else {
         ViewUtils.setViewVisible(this.rmbText, false);
      }

   }

   /**
    * The cast fails if the pair's second element is not a FlowerState.
    */
   static FlowerState getRecordData(Pair3 pair) {
      return (FlowerState)pair.second;
   }

   /**
    * Example: with direction given, a given count of 3 and a bought count of 5, expenseText and
    * countText show 3 and 5, each followed by the flower description.
    */
   static void bindRecordData(GiftRecordView2 view, FlowerState data) {
      if (view.direction == ShareState.received) {
         int receivedCount = data.flower.received;
         view.incomeText.setText(view.buildSpannedText(receivedCount, 2131690321));
         view.showRmb(data.flower.revenue);
      } else if (view.direction == ShareState.given) {
         int givenCount = data.flower.given;
         view.expenseText.setText(view.buildSpannedText(givenCount, 2131690319));
         int givenTotal = data.flower.bought;
         view.countText.setText(view.buildSpannedText(givenTotal, 2131690323));
      }
   }

   /**
    * True when the triple's first element, a List, has at least one item; canShowEndNote applies
    * the same test.
    */
   static Boolean canShowEndHint(Triple triple) {
      return ((List)triple.first).size() > 0;
   }

   /**
    * The triple is not read; only the footer text resource differs from showEndNote.
    */
   static void showEndHint(GiftRecordView2 view, Triple triple) {
      ViewUtils.setViewVisible(view.emptyText, true);
      view.emptyText.setText(2131690283);
   }

   static Boolean canShowEndNote(Triple triple) {
      return ((List)triple.first).size() > 0;
   }

   static void showEndNote(GiftRecordView2 view, Triple triple) {
      ViewUtils.setViewVisible(view.emptyText, true);
      view.emptyText.setText(2131690318);
   }

   /**
    * This method and the wrappers below only forward their arguments to the helpers above.
    */
   static Object toCardState(Pair3 pair) {
      return getRecordData(pair);
   }

   static Boolean toCard(Triple triple) {
      return canShowEndHint(triple);
   }

   static Boolean createCardItem(Triple triple) {
      return canShowEndNote(triple);
   }

   static void refreshCard(GiftRecordView2 view, Triple triple) {
      showEndHint(view, triple);
   }

   static void onFlowerUpdate(GiftRecordView2 view, FlowerState state) {
      bindRecordData(view, state);
   }
}
