/*
 * Recycler list of private questions, each shown as a card of single-choice options, with an
 * optional header row at position 0. setData gives the adapter the question/answer pairs and keeps
 * a parallel list of the same answer objects. In the GuideView layout, option clicks flow through
 * GuideOptionCall and SelectionCallback2 into updateSelection. That method writes the choice into
 * the matching answer and tells the listener whether every question now has one. An A/B flag and
 * compact mode choose between the GuideView and OptionListCard layouts, in both view creation and
 * binding.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuestionOptionsList extends OrderedRecyclerView {
   /**
    * When true, the GuideView layout is used whatever the A/B flag says. It is read in both
    * createItemView and bindItemView, which must pick the same layout for their casts to hold.
    */
   boolean compactMode;
   boolean showGuide;
   /**
    * Holds the same answer objects as the pairs' second elements, so choices written by
    * updateSelection are seen again when rows are rebound.
    */
   public List<QuestionAnswer> items = new ArrayList();
   /**
    * When false, no card shows a next button.
    */
   boolean allowMore;
   private OptionsAdapter adapter;
   private Action1<Boolean> selectionListener;

   public QuestionOptionsList(Context context) {
      super(context);
   }

   public QuestionOptionsList(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public QuestionOptionsList(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // The adapter is created only here, so setData must run after inflation has finished.
      this.setLayoutManager(new LinearLayoutManager((PutongAct)this.getContext()));
      this.adapter = new OptionsAdapter();
      this.setAdapter(this.adapter);
   }

   /**
    * Replaces all data and rebinds every row. The listener is not called here, only after a
    * selection changes.
    */
   public void setData(List<Pair3<PrivateQuestion, QuestionAnswer>> elements, boolean hasHeader, Action1<Boolean> selectionListener, boolean allowMore, boolean showGuide, boolean compactMode) {
      this.selectionListener = selectionListener;
      this.allowMore = allowMore;
      this.showGuide = showGuide;
      this.compactMode = compactMode;
      // Cleared and refilled in pair order, so items.get(i) is the answer of elements.get(i).
      this.items.clear();
      Iterator<Pair3<PrivateQuestion, QuestionAnswer>> iterator = elements.iterator();

      while(iterator.hasNext()) {
         Pair3<PrivateQuestion, QuestionAnswer> pair = iterator.next();
         this.items.add(pair.second);
      }

      // The header flag and the list are both set before notifying, because getCount and
      // getElementAt read both.
      this.adapter.hasHeader = hasHeader;
      this.adapter.elements = elements;
      this.adapter.notifyDataSetChanged();
   }

   /**
    * Maps adapter positions to pairs, shifting by one when a header takes position 0. The header
    * row has a null item and view type 0.
    */
   final class OptionsAdapter extends ViewRecycleAdapter {
      List<Pair3<PrivateQuestion, QuestionAnswer>> elements;
      boolean hasHeader;

      @Override
      public final Object getItem(int position) {
         return this.getElementAt(position);
      }

      @Override
      public final void bindItemView(View view, Object item, int viewType, int position) {
         Pair3 pair = (Pair3)item;
         // Only question rows (type 1) are bound; the header view stays as inflated.
         if (viewType == 1) {
            boolean hidden = false;
            boolean isLast;
            if (position == this.getCount() - 1) {
               isLast = true;
            } else {
               isLast = false;
            }

            // The next button shows only when allowMore is true and the row is not the last. With
            // 3 questions and no header, positions 0 and 1 show it and position 2 does not; with
            // allowMore false, no row shows it.
            boolean allowMore = QuestionOptionsList.this.allowMore;
            boolean showNext = true;
            if (!allowMore) {
               showNext = hidden;
            } else if (isLast) {
               showNext = hidden;
            }

            // The negation of the createItemView test, so this branch gets a GuideView and the
            // other branch an OptionListCard.
            if (!AbTestUtils.isPrivateQuestions3A() || QuestionOptionsList.this.compactMode) {
               GuideView guideView = (GuideView)view;
               boolean showBottom = isLast;
               boolean nextVisible = showNext;
               boolean showGuide = QuestionOptionsList.this.showGuide;
               int index = position;
               // With a header, position p shows number p; without one, it shows p+1. So the first
               // question is always numbered 1.
               if (this.hasHeader) {
                  index = position - 1;
               }

               guideView.showGuide = showGuide;
               guideView.indexText.setText(String.valueOf(index + 1) + ".");
               guideView.titleText.setText(((PrivateQuestion)pair.first).title);
               // Recycled views keep their old option rows and any tip from an earlier bind, so
               // both are removed first.
               guideView.optionContainer.removeAllViews();
               guideView.removeView(guideView.findViewWithTag("guide_view"));
               // One callback per bind, shared by every row of this card and feeding
               // updateSelection.
               SelectionCallback2 callback = new SelectionCallback2(this);

               OptionItemView optionView;
               for(Iterator iterator = ((PrivateQuestion)pair.first).options.iterator(); iterator.hasNext(); guideView.optionContainer.addView(optionView)) {
                  TextEntry option = (TextEntry)iterator.next();
                  optionView = (OptionItemView)LayoutInflater.from((PutongAct)guideView.getContext()).inflate(2131428086, guideView.optionContainer, false);
                  boolean selected;
                  // A row is checked when its option id equals the stored selection; a null
                  // selection checks none.
                  if (option.id.equals(((QuestionAnswer)pair.second).selection)) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  GuideOptionCall optionCall = new GuideOptionCall(guideView, callback, pair);
                  optionView.option = option;
                  optionView.optionText.setText(option.text);
                  optionView.setOptionSelected(selected);
                  optionView.setOnClickListener(new OptionItemClickListener(optionCall, option));
               }

               ViewUtils.setVisible(guideView.nextButton, nextVisible);
               ViewUtils.setVisible(guideView.bottomView, showBottom);
            } else {
               // The card has a fixed number of option slots. Slots past the question's option
               // count are hidden, and options past the slot count get no slot.
               OptionListCard card = (OptionListCard)view;
               int index = position;
               if (this.hasHeader) {
                  index = position - 1;
               }

               ListenerForwardAction forwardAction = new ListenerForwardAction(this);
               // Numbered the same way as the GuideView branch: index + 1 after the header shift.
               card.titleView.setText(String.format("%d.", index + 1));
               card.subtitleView.setText(((PrivateQuestion)pair.first).title);
               int childCount = card.optionContainer.getChildCount();
               int optionCount = ((PrivateQuestion)pair.first).options.size();

               for(int i = 0; i < childCount; ++i) {
                  SelectableOptionView optionView = (SelectableOptionView)card.optionContainer.getChildAt(i);
                  if (optionCount > i) {
                     ViewUtils.setVisible(optionView, true);
                     TextEntry option = ((PrivateQuestion)pair.first).options.get(i);
                     optionView.setText(option.text);
                     boolean chosen;
                     if (option.id.equals(((QuestionAnswer)pair.second).selection)) {
                        chosen = true;
                     } else {
                        chosen = false;
                     }

                     // Each visible slot gets its own callback built from the card, the shared
                     // forward action and the pair.
                     OptionSelectCallback selectCallback = new OptionSelectCallback(card, forwardAction, pair);
                     optionView.option = option;
                     optionView.setText(option.text);
                     optionView.setChosen(chosen);
                     optionView.setOnClickListener(new OptionClickListener2(selectCallback, option));
                  } else {
                     ViewUtils.setVisible(optionView, false);
                  }
               }
            }
         }

      }

      @Override
      public final View createItemView(ViewGroup parent, int viewType) {
         // Question rows use the card layout only when the A/B flag is on and compact mode is off.
         // Header rows pick one of three layouts from two flags.
         if (viewType == 1) {
            return AbTestUtils.isPrivateQuestions3A() && !QuestionOptionsList.this.compactMode ? LayoutInflater.from((PutongAct)QuestionOptionsList.this.getContext()).inflate(2131428091, parent, false) : LayoutInflater.from((PutongAct)QuestionOptionsList.this.getContext()).inflate(2131428090, parent, false);
         } else {
            return AbTestUtils.isPrivateQuestionLate() ? (AbTestUtils.isPrivateQuestions3A() && !QuestionOptionsList.this.compactMode ? LayoutInflater.from((PutongAct)QuestionOptionsList.this.getContext()).inflate(2131428085, parent, false) : LayoutInflater.from((PutongAct)QuestionOptionsList.this.getContext()).inflate(2131428084, parent, false)) : LayoutInflater.from((PutongAct)QuestionOptionsList.this.getContext()).inflate(2131428089, parent, false);
         }
      }

      @Override
      public final int getItemViewType(int position) {
         // Only the header slot yields null, so it alone gets type 0.
         return this.getElementAt(position) != null ? 1 : 0;
      }

      /**
       * Stores the choice in the first answer whose question id matches, then reports to the
       * listener, if one is set. It reports true only if every answer has a non-empty selection.
       * Example: selections "a", "" and "b" filter to 2 of 3, so false. If no answer matches,
       * nothing is stored but the listener is still called.
       */
      public final void updateSelection(String questionId, String selection) {
         for (int i = 0; i < QuestionOptionsList.this.items.size(); ++i) {
            if (QuestionOptionsList.this.items.get(i).question.equals(questionId)) {
               QuestionOptionsList.this.items.get(i).selection = selection;
               break;
            }
         }

         if (QuestionOptionsList.this.selectionListener != null) {
            boolean allSelected;
            if (CollectionUtils.filterToList(QuestionOptionsList.this.items, HasSelectionPredicate.INSTANCE).size() == QuestionOptionsList.this.items.size()) {
               allSelected = true;
            } else {
               allSelected = false;
            }

            QuestionOptionsList.this.selectionListener.call(allSelected);
         }

      }

      public final Pair3<PrivateQuestion, QuestionAnswer> getElementAt(int position) {
         // With a header, position 0 maps to null and position p to element p-1; without one,
         // position p maps to element p.
         return this.hasHeader ? (position == 0 ? null : this.elements.get(position - 1)) : this.elements.get(position);
      }

      @Override
      public final int getCount() {
         // The header adds one row. With no elements yet, the count is 1 with a header and 0
         // without, so the header shows before any data arrives.
         return this.hasHeader ? (this.elements != null ? this.elements.size() + 1 : 1) : (this.elements != null ? this.elements.size() : 0);
      }
   }
}
