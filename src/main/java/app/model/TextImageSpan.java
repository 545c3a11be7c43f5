/*
 * Image span that shows its text as a ProfileTagDrawable tag; the drawable is built once in the
 * constructor, so its size and any shortening are fixed there.
 */
package app.model;

import android.content.Context;
import android.text.style.ImageSpan;

public class TextImageSpan extends ImageSpan {
   private final String text;

   public TextImageSpan(Context context, String text, int textColor, int fillColor, int maxWidth, int gap, int radius, float strokeSize) {
      super(new ProfileTagDrawable(context, text, textColor, fillColor, maxWidth, gap, radius, strokeSize), text);
      this.text = text;
   }

   public TextImageSpan(Context context, String text, int textColor, int fillColor, int maxWidth) {
      super(new ProfileTagDrawable(context, text, textColor, fillColor, maxWidth), text);
      this.text = text;
   }

   /**
    * Returns the text given at construction, not the shortened form the drawable may paint.
    */
   @Override
   public String toString() {
      return this.text;
   }
}
