/*
 * A RelativeLayout that, once its children are inflated, looks up a banner, an image and a button
 * by position and exposes them as public fields for callers to fill in.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AdvertisementView extends RelativeLayout {
   public ContainerView adBanner;
   public EmoticonTextView adImage;
   public EmoticonTextView adButton;

   public AdvertisementView(Context context) {
      super(context);
   }

   public AdvertisementView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public AdvertisementView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Children are found by index, not id, so the layout must keep the banner first, a group
      // whose first child is the image second, and the button third, or these casts fail.
      ViewGroup group = (ViewGroup)this;
      this.adBanner = (ContainerView)group.getChildAt(0);
      this.adImage = (EmoticonTextView)((ViewGroup)group.getChildAt(1)).getChildAt(0);
      this.adButton = (EmoticonTextView)group.getChildAt(2);
   }
}
