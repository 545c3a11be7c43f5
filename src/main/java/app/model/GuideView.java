/*
 * Card view for one question, with an index label, a title, a container of option rows, a next
 * button and a bottom view, all found by child position after inflation. QuestionOptionsList fills
 * it on each bind, and each option click reaches access$9000. That method updates every row's
 * check state and reports the question id and new selection to an Action2 callback. A boolean flag
 * keyed by the current user id is set before the tip is shown, which keeps the tip from showing
 * again while the flag reads true.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;

 public class GuideView extends FrameLayout {
   public View nextButton;
   public LinearLayout optionContainer;
   public EmoticonTextView indexText;
   public EmoticonTextView titleText;
   public View bottomView;
   /**
    * Set by the adapter on every bind. The tip shows only when this is true and the per-user flag
    * is still false.
    */
   boolean showGuide;
   private final String guideTag = "guide_view";
   /**
    * The key joins a fixed prefix with the current user id, so each account has its own flag,
    * defaulting to false.
    */
   BooleanPreference hasShownGuide;

   public GuideView(Context context) {
      super(context);
      this.hasShownGuide = new BooleanPreference("guide_has_show" + PutongApp.accountManager.getUserId(), false);
   }

   public GuideView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.hasShownGuide = new BooleanPreference("guide_has_show" + PutongApp.accountManager.getUserId(), false);
   }

   public GuideView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.hasShownGuide = new BooleanPreference("guide_has_show" + PutongApp.accountManager.getUserId(), false);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // These casts rely on layout order. The first child is a group whose child 0 holds the index
      // and title, child 1 is the option list, child 2 the next button and child 3 the bottom
      // view.
      this.indexText = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0);
      this.titleText = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1);
      this.optionContainer = (LinearLayout)((ViewGroup)this.getChildAt(0)).getChildAt(1);
      this.nextButton = ((ViewGroup)this.getChildAt(0)).getChildAt(2);
      this.bottomView = ((ViewGroup)this.getChildAt(0)).getChildAt(3);
   }

   // Toggles the clicked option (a second click clears it), deselects the others and reports the result.
   static void access$9000(GuideView guideView, Action2 callback, Pair3 pair, String optionId) {
      // The question id comes from the pair's first element, a PrivateQuestion.
      String questionId = ((PrivateQuestion) pair.first).id;
      String selectedId = optionId;

      for (int i = 0; i < guideView.optionContainer.getChildCount(); ++i) {
         OptionItemView item = (OptionItemView) guideView.optionContainer.getChildAt(i);
         // Only rows whose option id equals the clicked id are toggled, and every other row is
         // cleared, so just the clicked option can end up selected.
         if (selectedId.equals(item.option.id)) {
            if (item.isOptionSelected()) {
               item.setOptionSelected(false);
               // Deselecting reports an empty string, which HasSelectionPredicate counts as
               // unanswered.
               selectedId = "";
            } else {
               // The flag is set before the tip is created so later clicks skip it. The tip is
               // tagged so the adapter can remove it when the view is rebound.
               if (guideView.showGuide && !guideView.hasShownGuide.get()) {
                  guideView.hasShownGuide.set(true);
                  ViewUtils.showGuideTip(guideView, item.findViewById(2131298151), DrawableLoader.getDrawable((PutongAct) guideView.getContext(), 2131233490), "再次点击可取消勾选", -1, 14, 17, 2000, DisplayUtils.dpToPx(14.0F), DisplayUtils.dpToPx(14.0F), DisplayUtils.dpToPx(14.0F), DisplayUtils.dpToPx(24.0F), DisplayUtils.dpToPx(230.0F), 3, -DisplayUtils.dpToPx(32.0F), 0, false, null).setTag("guide_view");
               }

               item.setOptionSelected(true);
            }
         } else {
            item.setOptionSelected(false);
         }
      }

      // Called once after the loop. If no row was deselected, the clicked id is passed on
      // unchanged.
      callback.call(questionId, selectedId);
   }
}
