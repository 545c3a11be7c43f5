/*
 * Func1 that maps a List to the result of JsBridge.mapImages, paired with the ImageInfo given at
 * construction.
 */
package app.model;

import java.util.List;

final class ListMapper10 implements Func1 {
   private final ImageInfo image;

   public ListMapper10(ImageInfo image) {
      this.image = image;
   }

   @Override
   public final Object call(Object list) {
      return JsBridge.mapImages(this.image, (List) list);
   }
}
