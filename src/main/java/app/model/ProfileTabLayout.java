/*
 * Relative layout that, once inflated, caches references to its child views by their position in
 * the hierarchy. It also exposes six static arrays of four values each, filled when the class
 * loads. The view fields stay null until onFinishInflate has run.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ProfileTabLayout extends RelativeLayout {
   public static int[] iconResIds;
   public static int[] labelResIds;
   public static String[] percentLabels;
   public static int[] selectedIconResIds;
   public static int[] tabAltResIds;
   public static int[] tabResIds;
   public EmoticonTextView leftButton;
   public EmoticonTextView rightButton;
   public ContainerView centerButton;
   public LinearLayout container;
   public EmoticonTextView photoCountView;
   public ContainerView avatarView;


   static {
      int[] icons = new int[]{2131233376, 2131233377, 2131233378, 2131233379};
      iconResIds = icons;
      int[] selectedIcons = new int[]{2131231318, 2131231319, 2131231320, 2131231321};
      selectedIconResIds = selectedIcons;
      int[] labels = new int[]{2131691242, 2131691243, 2131691244, 2131691245};
      labelResIds = labels;
      int[] tabs = new int[]{2131691234, 2131691236, 2131691238, 2131691240};
      tabResIds = tabs;
      int[] altTabs = new int[]{2131691235, 2131691237, 2131691239, 2131691241};
      tabAltResIds = altTabs;
      String[] percents = new String[]{"43%", "48%", "61%", "53%"};
      percentLabels = percents;
   }

   public ProfileTabLayout(Context context) {
      super(context);
   }

   public ProfileTabLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ProfileTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Relies on a fixed child order: child 0 is a LinearLayout whose first child is a
      // ContainerView and whose second child is a ViewGroup holding the count text view first;
      // children 1, 2 and 3 are the center, left and right buttons. A child of another type throws
      // ClassCastException.
      LinearLayout layout = (LinearLayout)this.getChildAt(0);
      this.container = layout;
      ContainerView avatar = (ContainerView)((ViewGroup)this.getChildAt(0)).getChildAt(0);
      this.avatarView = avatar;
      EmoticonTextView count = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0);
      this.photoCountView = count;
      ContainerView center = (ContainerView)this.getChildAt(1);
      this.centerButton = center;
      EmoticonTextView left = (EmoticonTextView)this.getChildAt(2);
      this.leftButton = left;
      EmoticonTextView right = (EmoticonTextView)this.getChildAt(3);
      this.rightButton = right;
   }
}
