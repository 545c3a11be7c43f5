/*
 * Feed header card that shows a user's avatar, name, verified badge, blurred photo background and
 * an activity-count row. Child references are resolved once after inflation, then filled by
 * callbacks in this package such as NameCallback, ImageCallback and PhotoRowCallback, while
 * bindCount updates the count row. Tapping the row opens the activities screen.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class MomentsFeedItemView extends FrameLayout {
   public EmoticonTextView nameText;
   public ZoomLayout mainImage;
   public ContainerView badgeView;
   public EmoticonTextView countText;
   public ContainerView photoView;
   public ZoomLayout thumbImage;
   public LinearLayout countRow;

   public MomentsFeedItemView(Context context) {
      super(context);
   }

   public MomentsFeedItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public MomentsFeedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Child views are bound by their position in the inflated layout
      ViewGroup group = this;
      // The layout must keep this exact nesting: child 0 is the photo; child 1 holds a header
      // group (avatar group with badge, then name) and the count row (thumbnail, text). Reordering
      // the views breaks these casts with ClassCastException or NullPointerException.
      this.photoView = (ContainerView)group.getChildAt(0);
      this.mainImage = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)group.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
      this.badgeView = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)group.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
      this.nameText = (EmoticonTextView)((ViewGroup)((ViewGroup)group.getChildAt(1)).getChildAt(0)).getChildAt(1);
      this.countRow = (LinearLayout)((ViewGroup)group.getChildAt(1)).getChildAt(1);
      this.thumbImage = (ZoomLayout)((ViewGroup)((ViewGroup)group.getChildAt(1)).getChildAt(1)).getChildAt(0);
      this.countText = (EmoticonTextView)((ViewGroup)((ViewGroup)group.getChildAt(1)).getChildAt(1)).getChildAt(1);
      // The listener is attached here because countRow is only assigned once inflation has
      // finished.
      this.countRow.setOnClickListener(new MomentActivitiesClickListener(this));
   }

   /**
    * Walks ContextWrapper base contexts until it reaches an Activity, which it casts to Act; it
    * returns null for a null context or for a chain that ends without an Activity.
    */
   final Act findAct(Context context) {
      if (context == null) {
         return null;
      } else if (context instanceof Activity) {
         return (Act)context;
      } else {
         return (context instanceof ContextWrapper ? this.findAct(((ContextWrapper)context).getBaseContext()) : null);
      }
   }

   public final void setActivityCount(int count) {
      bindCount(count);
   }

   /**
    * Switches the count row between its active and empty states, setting thumbnail visibility,
    * background, text and text color from a single flag.
    */
   public final void bindCount(int count) {
      boolean hasActivities;
      // Only a positive count counts as having activities; zero and negative values share the
      // empty state.
      if (count > 0) {
         hasActivities = true;
      } else {
         hasActivities = false;
      }

      ViewUtils.setVisible(this.thumbImage, hasActivities);
      LinearLayout row = this.countRow;
      int background;
      if (hasActivities) {
         background = 2131232492;
      } else {
         background = 2131232491;
      }

      row.setBackgroundResource(background);
      EmoticonTextView textView = this.countText;
      String text;
      if (hasActivities) {
         // A count of 3 picks the first format string and a count of 1 the second; under any
         // new-UI experiment the number is formatted by DateUtils2.formatCount, otherwise it is
         // passed as an Integer.
         text = this.getResources().getString(count > 1 ? 2131690652 : 2131690653,
                 UiExperiment.isAnyNewUi() ? DateUtils2.formatCount(count) : Integer.valueOf(count));
      } else {
         // The empty-state text is read through the hosting activity rather than the view's own
         // resources.
         text = this.findAct(this.getContext()).getString(2131690664);
      }
      textView.setText(text);
      // The text color follows the same flag, -1 with activities and a different constant without.
      this.countText.setTextColor(hasActivities ? -1 : -1996488705);
   }
}
