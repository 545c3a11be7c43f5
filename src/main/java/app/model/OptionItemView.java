/*
 * One selectable option row: an icon and a text found by child position, plus the bound option and
 * a selected flag. GuideView reads the flag to decide whether a click checks or unchecks the row,
 * and setOptionSelected keeps the icon background in step with it. Clicks reach the callback
 * through access$9000 as the option's id.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;

 public class OptionItemView extends LinearLayout {
   public EmoticonTextView optionText;
   public ImageView optionIcon;
   /**
    * Read by GuideView to match the clicked id, so the adapter sets it on every row it binds.
    */
   TextEntry option;
   private boolean selected;

   public OptionItemView(Context context) {
      super(context);
   }

   public OptionItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public OptionItemView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      this.optionIcon = (ImageView)((ViewGroup)this.getChildAt(0)).getChildAt(0);
      this.optionText = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(1);
   }

   public final boolean isOptionSelected() {
      return this.selected;
   }

   /**
    * Updates the flag and the icon background together, choosing one drawable for each state. The
    * context must be the hosting activity type for the cast.
    */
   public final void setOptionSelected(boolean selected) {
      this.selected = selected;
      if (selected) {
         this.optionIcon.setBackgroundDrawable(DrawableLoader.getDrawable((PutongAct)this.getContext(), 2131232971));
      } else {
         this.optionIcon.setBackgroundDrawable(DrawableLoader.getDrawable((PutongAct)this.getContext(), 2131232975));
      }

   }

   /**
    * The clicked view is not used; only the option id is passed on.
    */
   static void access$9000(Action1 callback, TextEntry option, View view) {
      callback.call(option.id);
   }
}
