/*
 * Transforms ViewPager pages into a stack. The front page and pages leaving to the left fade and
 * shrink toward a 0.5 floor, while pages to the right sit behind it at geometrically smaller
 * scales and are pulled back over the front page. scaleStep makes pageCount steps take maxScale
 * down to minScale, and the constructor keeps pageCount pages offscreen so the whole stack stays
 * attached.
 */
package app.model;

import android.support.v4.view.ViewPager;
import android.view.View;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
  private float minScale;

  private float maxScale;

  private float baseScale = 0.5F;

  // Ratio between the scales of two neighbouring pages in the stack.
  private float scaleStep;

  private int pageCount;

  public ScalePageTransformer(
      final ViewPager viewPager,
      final float minScale, final float maxScale, final int pageCount) {
    viewPager.setOffscreenPageLimit(pageCount);
    this.minScale = minScale;
    this.maxScale = maxScale;
    this.pageCount = pageCount;
    if (this.maxScale < this.minScale) {
      throw new IllegalArgumentException("The Argument: maxScale must bigger than minScale !");
    }
    // scaleStep = (min/max)^(1/pageCount), e.g. min 0.6, max 1.0 and 4 pages give about 0.88, so
    // slot 1 is drawn at 0.88 and slot 2 at about 0.77.
    this.scaleStep =
        (float) Math.pow(this.minScale / this.maxScale, 1.0F / this.pageCount);
  }

  public ScalePageTransformer(
      final ViewPager viewPager, final int maxPages,
      final float minScale, final float maxScale) {
    // pageCount becomes maxPages + 1, and the slot at pageCount − 1 is always kept at alpha 0.
    this(viewPager, minScale, maxScale, maxPages + 1);
  }

  @Override
  public final void transformPage(final View view, final float position) {
    final int width = view.getWidth();
    final int height = view.getHeight();
    view.setPivotX(width / 2);
    view.setPivotY(height / 2);
    if (position < -1.0F) {
      view.setAlpha(0.0F);
    } else if (position <= 0.0F) {
      final float alpha = position + 1.0F;
      view.setAlpha(alpha);
      view.setTranslationX(0.0F);
      final float scale = Math.max(this.baseScale, this.maxScale * alpha);
      view.setScaleX(scale);
      view.setScaleY(scale);
      if (!view.isClickable()) {
        view.setClickable(true);
      }
    } else if (position <= this.pageCount - 1) {
      // Scale blends linearly between this slot's scale and the next slot's by the fractional
      // part, e.g. position 1.5 with step 0.88 and max 1 gives about 0.83.
      final int integralPage = (int) position;
      final float nextPageScale =
          this.maxScale * (float) Math.pow(this.scaleStep, integralPage + 1);
      final float basePageScale =
          this.maxScale * (float) Math.pow(this.scaleStep, integralPage);
      final float targetPageScale =
          this.maxScale * (float) Math.pow(this.scaleStep, position);
      // The last visible page fades out while it moves towards the end of the stack.
      if (integralPage == this.pageCount - 1.0F - 1.0F && position != integralPage) {
        // With pageCount 4, position 2.3 gives alpha 0.7.
        view.setAlpha(1.0F - (position - integralPage));
      } else if (integralPage == this.pageCount - 1.0F) {
        view.setAlpha(0.0F);
      } else {
        view.setAlpha(1.0F);
      }
      // translationX first cancels the pager's own offset, width × −position, then adds half the
      // width lost to scaling, minus a share of the front page's margin that falls to zero at the
      // last slot; it uses the exact-position scale, not the blended one.
      final float translationX = width * -position
          + (width * (1.0F - targetPageScale)
          - width * (1.0F - this.maxScale)
          * (this.pageCount - 1.0F - position) / (this.pageCount - 1.0F)) / 2.0F;
      view.setTranslationX(translationX);
      final float baseScale = nextPageScale
          + (basePageScale - nextPageScale)
          * (1.0F - Math.abs(position - integralPage));
      view.setScaleX(baseScale);
      view.setScaleY(baseScale);
      if (position == 1.0F && view.isClickable()) {
        view.setClickable(false);
      }
    } else {
      view.setAlpha(0.0F);
    }
  }
}
