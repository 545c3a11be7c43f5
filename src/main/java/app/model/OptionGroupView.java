/*
 * Renders a list of CardPair options as equal-width rows in a horizontal container and tracks
 * which option is selected. createView inflates the layout and caches its subviews; bindItems then
 * clears the container, builds one row per option and reports the selected option through the
 * callback. With more than one option, each row gets an OptionClickListener4 that later updates
 * selected, selectedView and the callback on this same object. createView must run before
 * bindItems, since bindItems uses the cached optionContainer and hintRow.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.List;

public final class OptionGroupView implements RowAdapter {
   private final Act activity;
   private final PickCardFactory.PurchaseType purchaseType;
   public LinearLayout optionContainer;
   public LinearLayout hintRow;
   public ScalableView hintView;
   public EmoticonTextView hintText;
   /**
    * Selection listener from the latest bindItems; OptionClickListener4 reads it at click time, so
    * it may be null.
    */
   Action1<CardPair> callback;
   /**
    * The selected option and its row, written by bindItems and by each OptionClickListener4 when
    * the selection changes.
    */
   CardPair selected;
   View selectedView;

   public OptionGroupView(Act activity, PickCardFactory.PurchaseType purchaseType) {
      this.activity = activity;
      this.purchaseType = purchaseType;
   }

   @Override
   public final View createView(ViewGroup parent, boolean selectableMulti) {
      View view = LayoutInflater.from(this.activity).inflate(2131428282, parent, false);
      this.optionContainer = (LinearLayout) view.findViewById(2131298615);
      this.hintRow = (LinearLayout) view.findViewById(2131296349);
      this.hintView = (ScalableView) this.hintRow.findViewById(2131296682);
      this.hintText = (EmoticonTextView) this.hintRow.findViewById(com.p1.mobile.putong.R.id.text);
      return view;
   }

   @Override
   public final void bindItems(List<CardPair> options, dWB<CardPair> selectionCallback, dWB<Integer> navigationCallback) {
      this.callback = selectionCallback;
      // Clearing the container first means every getOrCreateRow call in this bind inflates a new
      // row in index order.
      this.optionContainer.removeAllViews();
      // The hint row is hidden with View.GONE on every bind.
      this.hintRow.setVisibility(8);
      if (options.size() == 1) {
         // A single option is always selected and is not clickable
         final CardPair card = options.get(0);
         card.flagged = true;
         final AnimatedFrameLayout view = this.getOrCreateRow(0);
         final CardPair.CardInfo info = card.isPaired() ? card.right : card.left;
         view.updateState(false, card.isPaired(), info);
         this.selected = card;
         this.selectedView = view;
         if (selectionCallback != null) {
            selectionCallback.call(this.selected);
         }
      } else {
         // An empty list reaches this branch and leaves the container with no rows and no callback
         // call.
         for(int i = 0; i < options.size(); ++i) {
            final CardPair card = options.get(i);
            final AnimatedFrameLayout view = this.getOrCreateRow(i);
            // Each listener holds the full list so a click can redraw every row, not just its own.
            view.setOnClickListener(new OptionClickListener4(this, card, options));
            boolean flagged = card.isFlagged();
            CardPair.CardInfo info = card.isPaired() ? card.right : card.left;
            view.updateState(flagged, card.isPaired(), info);
            // The callback fires once for each flagged option; if several are flagged, the last
            // one stays selected.
            if (card.isFlagged()) {
               this.selected = card;
               this.selectedView = view;
               if (selectionCallback != null) {
                  selectionCallback.call(this.selected);
               }
            }
         }
      }

   }

   // Reuses the row at the index or inflates a new equally weighted one
   final AnimatedFrameLayout getOrCreateRow(int index) {
      // An index at or past the child count means no row exists yet; callers go in ascending
      // order, so the appended row lands at that index.
      if (index >= this.optionContainer.getChildCount()) {
         AnimatedFrameLayout manager = (AnimatedFrameLayout)LayoutInflater.from(this.activity).inflate(2131428297, this.optionContainer, false);
         // Width 0 with weight 1 and MATCH_PARENT height gives each row an equal share, so three
         // rows each take one third of the width.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
         params.weight = 1.0F;
         this.optionContainer.addView(manager, params);
         return manager;
      } else {
         return (AnimatedFrameLayout)this.optionContainer.getChildAt(index);
      }
   }

}
