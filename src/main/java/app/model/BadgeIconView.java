/*
 * An integer range seek bar that changes only its appearance. It decodes its thumb bitmap and
 * pressed-thumb bitmap from fixed drawable resources, and reads its active color from a color
 * resource. All range handling stays in RangeSeekBar.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

public class BadgeIconView extends RangeSeekBar<Integer> {
   public BadgeIconView(Context context) {
      super(context);
   }

   public BadgeIconView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public BadgeIconView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override
   public final Bitmap getThumbImage() {
      // A new Bitmap is decoded on every call; nothing is cached here.
      return BitmapFactory.decodeResource(this.getResources(), 2131232598);
   }

   @Override
   public final Bitmap getThumbPressedImage() {
      return BitmapFactory.decodeResource(this.getResources(), 2131232599);
   }

   @Override
   public final int getActiveColor() {
      return this.getResources().getColor(2131100006);
   }
}
