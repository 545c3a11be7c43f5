/*
 * Draws a text tag on a rounded background, sized from its text, with a fixed gap to its right.
 * The constructor measures text with a paint and font metrics held in static fields shared by all
 * instances, computes width and height, sets bounds and, when a maximum width is given,
 * precomputes a shortened string through truncateText. draw paints the background, then either the
 * full text, squeezed horizontally to fit the canvas clip when there is no maximum, or the
 * precomputed shortened text.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public final class ProfileTagDrawable extends Drawable {
   /**
    * Paints, font metrics, paddings, spacing and radius are static and shared by every instance;
    * only the constructor's rebuild block sets them.
    */
   private static float ascent;
   private static int textSize;
   /**
    * Scratch rectangle reused by draw to read clip bounds, shared by all instances.
    */
   static Rect rect = new Rect();
   private static int radius;
   private static float verticalPadding;
   private static float horizontalPadding;
   private static float descent;
   private static Paint backgroundPaint;
   private static int spacing;
   private static Paint textPaint;
   private static float strokeInset;
   private static int textHeight;
   private final int backgroundColor;
   private final int height;
   /**
    * -1 means no maximum width: the text is never shortened, and draw may scale it instead.
    */
   private int maxWidth = -1;
   private final String text;
   private final int textColor;
   /**
    * Null until the constructor or truncateText sets it; while null in max-width mode, draw paints
    * only the background.
    */
   private String truncatedText;
   private final int width;

   /**
    * Uses a gap of 4, a radius from a dimension resource and a stroke size of 2.5; gap and stroke
    * are multiplied by screen density during the rebuild.
    */
   ProfileTagDrawable(Context context, String text, int textColor, int backgroundColor, int maxWidth) {
      this(context, text, textColor, backgroundColor, maxWidth, 4, context.getResources().getDimensionPixelSize(2131165350), 2.5F);
   }

   ProfileTagDrawable(Context context, String text, int textColor, int backgroundColor, int maxWidth, int gap, int radius, float strokeSize) {
      int scaledTextSize = DisplayUtils.toPx(14.0F);
      // Shared state is rebuilt only on first use or when the pixel size for 14 units changes;
      // otherwise the gap, radius and stroke size passed here are ignored and those from the last
      // rebuild stay in effect.
      if(scaledTextSize != textSize || textPaint == null) {
         textSize = scaledTextSize;
         float density = context.getResources().getDisplayMetrics().density;
         TextPaint paint = new TextPaint();
         textPaint = paint;
         Typeface typeface = DimensionUtil.getTypeface(2);
         paint.setTypeface(typeface);
         textPaint.setTextSize((float)textSize);
         textPaint.setAntiAlias(true);
         int flags = textPaint.getFlags();
         int subpixelFlag = 128;
         flags |= subpixelFlag;
         textPaint.setFlags(flags);
         horizontalPadding = (float)17 * density;
         verticalPadding = density * 8.0F;
         strokeInset = strokeSize * density;
         spacing = (int)((float)gap * density);
         Paint backgroundPaint = new Paint();
         ProfileTagDrawable.backgroundPaint = backgroundPaint;
         backgroundPaint.setAntiAlias(true);
         ProfileTagDrawable.radius = radius;
         Paint.FontMetrics fm = textPaint.getFontMetrics();
         float f = fm.ascent;
         ascent = f;
         fm = textPaint.getFontMetrics();
         f = fm.descent;
         descent = f;
         // Ascent is negative, so with ascent -30 and descent 8 the text height is 38.
         textHeight = (int)(descent - ascent);
      }

      this.text = text;
      int textWidth = (int)textPaint.measureText(this.text);
      // Padding on both sides: at density 2 horizontal padding is 34, so 100 px of text gives 168.
      int fullWidth = (int)(horizontalPadding * 2.0F + (float)textWidth);
      int drawWidth;
      if(maxWidth == -1) {
         drawWidth = fullWidth;
      } else {
         // Room for the tag is maxWidth minus the trailing spacing: maxWidth 150 with spacing 8
         // gives min(168, 142) = 142.
         drawWidth = Math.min(fullWidth, maxWidth - spacing);
      }

      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
      this.width = drawWidth;
      // At density 2 with stroke 2.5: 38 + 2 × 8 + 2 × 5 = 64.
      this.height = (int)((float)textHeight + verticalPadding * 2.0F + strokeInset * 2.0F);
      // Bounds add the spacing on the right, while getIntrinsicWidth reports only width, so the
      // gap lies outside the intrinsic size.
      this.setBounds(0, 0, this.width + spacing, this.height);
      this.maxWidth = maxWidth;
      if(maxWidth != -1) {
         // Shortening runs only when the padded text exceeds the room; the text budget is room
         // minus both paddings, 142 − 68 = 74 in the example.
         if(fullWidth > this.maxWidth - spacing) {
            int available = this.maxWidth - spacing;
            int padding = (int)(horizontalPadding * 2.0F);
            this.truncateText(available - padding);
         } else {
            this.truncatedText = this.text;
         }
      }
   }

   // Keeps the longest prefix plus "..." whose width fits within maxWidth.
   private void truncateText(int maxWidth) {
      if(this.text == null || maxWidth <= 0 || this.text.length() <= 0) {
         return;
      }

      // Starts with a one-character prefix; a prefix of the full length is never tried.
      int end = 1;

      int length;
      do {
         length = this.text.length();
         if(end >= length) {
            return;
         }

         String prefix = this.text.substring(0, end);
         StringBuilder builder = new StringBuilder();
         String candidate = builder.append(prefix).append("...").toString();
         float candidateWidth = textPaint.measureText(candidate);
         float limit = (float)maxWidth;
         // The first candidate wider than the limit ends the search, leaving the last fitting one;
         // if even one character plus dots is too wide, truncatedText stays as it was.
         if(candidateWidth > limit) {
            return;
         }

         this.truncatedText = candidate;
         ++end;
      } while(true);
   }

   @Override
   public final void draw(Canvas canvas) {
      if(this.maxWidth == -1) {
         // Without a maximum, the available width is the clip width, or the whole canvas width
         // when the clip is empty.
         canvas.getClipBounds(rect);
         boolean shrink;
         int availableWidth;
         if(rect.width() == 0) {
            availableWidth = canvas.getWidth();
         } else {
            availableWidth = rect.width();
         }

         // A tag wider than the space gets its background cut to the available width and its text
         // scaled horizontally: width 200 in 150 px scales by 0.75.
         if(availableWidth < this.width) {
            shrink = true;
         } else {
            shrink = false;
         }

         int right;
         if(shrink) {
            right = availableWidth;
         } else {
            right = this.width;
         }

         backgroundPaint.setColor(this.backgroundColor);
         RectF bounds = new RectF(0.0F, strokeInset, (float)right, (float)this.height - strokeInset);
         canvas.drawRoundRect(bounds, (float)radius, (float)radius, backgroundPaint);
         if(shrink) {
            canvas.save();
            // Applied after the background, so only the text is squeezed; the save and restore
            // pair keeps the scale from reaching later drawing.
            canvas.scale((float)availableWidth * 1.0F / (float)this.width, 1.0F);
         }

         textPaint.setColor(this.textColor);
         if(this.text != null) {
            // Baseline lies descent above the bottom padding and stroke inset, which leaves the
            // text box centered between the paddings.
            float baseline = (float)this.height - strokeInset - verticalPadding - descent;
            canvas.drawText(this.text, horizontalPadding, baseline, textPaint);
         }

         if(shrink) {
            canvas.restore();
         }
      } else {
         backgroundPaint.setColor(this.backgroundColor);
         RectF bounds = new RectF(0.0F, strokeInset, (float)this.width, (float)this.height - strokeInset);
         canvas.drawRoundRect(bounds, (float)radius, (float)radius, backgroundPaint);
         if(this.truncatedText != null) {
            textPaint.setColor(this.textColor);
            float baseline = (float)this.height - strokeInset - verticalPadding - descent;
            canvas.drawText(this.truncatedText, horizontalPadding, baseline, textPaint);
         }

      }
   }

   @Override
   public final int getIntrinsicHeight() {
      return this.height;
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.width;
   }

   @Override
   public final int getMinimumHeight() {
      return this.height;
   }

   @Override
   public final int getMinimumWidth() {
      return this.width;
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, matching the transparent pixels around the rounded corners.
      return -3;
   }

   @Override
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
   }
}
