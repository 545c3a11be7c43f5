/*
 * Replaces an activity's content with a channel-specific launch image layout, but only for one
 * package name and only before a fixed cutoff time. Other channels, other packages or later times
 * leave the activity unchanged.
 */
package app.model;

import android.app.Activity;

public final class LaunchImageHelper {
   public static void setLaunchImage(Activity activity) {
      if ("com.p1.mobile.light".equals(activity.getPackageName())) {
         long now = System.currentTimeMillis();
         // Channel launch images are only shown before a fixed end time
         if (now < 1567180800000L) {
            if ("xiaomi".equals(PutongApp.channel)) {
               activity.setContentView(2131428187);
               // The found view is cast to ContainerView, so the inflated layout must hold one at
               // this id.
               ContainerView imageView = (ContainerView) activity.findViewById(2131299186);
               imageView.setImageResource(2131233254);
            } else if ("sougou".equals(PutongApp.channel)) {
               activity.setContentView(2131428187);
               ContainerView imageView = (ContainerView) activity.findViewById(2131299186);
               imageView.setImageResource(2131233253);
            }
         }

      }
   }
}
