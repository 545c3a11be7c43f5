package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Label with a count badge laid over it; the badge is the second child.
 */
public class BadgeView extends RelativeLayout {
   public TextView label;
   public TextView badge;
   /** The RedDotCenter group the badge stands for; 0 when it stands for none. */
   public int dotType;

   public BadgeView(Context context) {
      super(context);
   }

   public BadgeView(Context context, AttributeSet set) {
      super(context, set);
   }

   public BadgeView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
   }

   protected void onFinishInflate() {
      super.onFinishInflate();
      ViewGroup group = (ViewGroup)this;
      this.label = (TextView)group.getChildAt(0);
      this.badge = (TextView)group.getChildAt(1);
   }

   /**
    * Zero or negative clears the text and hides the badge with GONE.
    */
   public void setNotifyCount(int count) {
      if (count <= 0) {
         this.badge.setText("");
         this.badge.setVisibility(8);
      } else {
         TextView badgeView = this.badge;
         int backgroundRes;
         // Single-digit counts get one background and larger counts another.
         if (count < 10) {
            backgroundRes = 2131231648;
         } else {
            backgroundRes = 2131231649;
         }

         badgeView.setBackground(this.getResources().getDrawable(backgroundRes));
         this.badge.setText(DateUtils2.formatCount(count));
         this.badge.setVisibility(0);
      }

   }

   /** The credit-score badges: the top rank, the star level and the super like. */
   public enum Type {
      top, star, super_like
   }

   /** The badge this view stands for; null until set. */
   public Type type;

   /** Shows the badge of the type, lit when it is reached and dimmed when not. */
   public void setType(Type type, boolean reached) {
      this.type = type;
      this.setEnabled(reached);
      this.setAlpha(reached ? 1.0F : 0.4F);
   }

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The height is always made EXACTLY the given size, even when the parent sent AT_MOST or
      // UNSPECIFIED.
      super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), 1073741824));
   }
}
