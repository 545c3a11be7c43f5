/*
 * Image view that keeps a HierarchyHolder in step with its drawee hierarchy, draws a foreground
 * through ForegroundHelper and builds enter and exit ValueAnimators through an ExpandAnimator.
 * Every constructor calls initHelpers after super, so both helpers and holder are still null while
 * the super constructor runs. The drawable, size and touch overrides add foregroundHelper work to
 * the superclass behaviour.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

/**
 * Image view that adds a foreground drawable and expand/collapse animations run through an
 * ExpandAnimator.
 */
public class ZoomLayout extends ShowcaseResult implements ExpandAnimator.Host {

  ForegroundHelper foregroundHelper;
  public final HierarchyHolder holder = new HierarchyHolder();

  public ZoomLayout(Context context) {
    super(context);
    initHelpers(context, null, 0);
  }

  public ZoomLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initHelpers(context, attrs, 0);
  }

  public ZoomLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initHelpers(context, attrs, defStyle);
  }

  private void initHelpers(Context context, AttributeSet attrs, int defStyle) {
    foregroundHelper = new ForegroundHelper(this);
    foregroundHelper.init(context, attrs, defStyle);
    zoomHelper = new ExpandAnimator(this);
    holder.set(new ImageHierarchy(getHierarchy()));
  }

  public void setHierarchy(ImageHierarchy hierarchy) {
    // holder is updated before super, so the override below finds draweeHierarchy already matching
    // and keeps this wrapper instead of creating a new one.
    holder.set(hierarchy);
    super.setHierarchy(hierarchy.draweeHierarchy);
  }

  /**
   * Keeps holder in step with a hierarchy set directly. The super constructor sets one before
   * holder exists; initHelpers records it then.
   */
  @Override
  public void setHierarchy(GenericDraweeHierarchy hierarchy) {
    super.setHierarchy(hierarchy);
    if (holder != null && (holder.hierarchy == null || holder.hierarchy.draweeHierarchy != hierarchy)) {
      holder.set(new ImageHierarchy(hierarchy));
    }
  }

  @Override
  public void setForeground(Drawable drawable) {
    foregroundHelper.setForeground(drawable);
  }

  @Override
  public Drawable getForeground() {
    return foregroundHelper.foreground;
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Claiming the foreground lets its invalidations redraw this view.
    return super.verifyDrawable(who) || foregroundHelper.isForegroundDrawable(who);
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (foregroundHelper.foreground != null) foregroundHelper.foreground.jumpToCurrentState();
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    // Lets the foreground follow pressed and other drawable states.
    foregroundHelper.refreshDrawableState();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Flags the foreground bounds as stale after any size change.
    foregroundHelper.boundsDirty = true;
  }

  @Override
  public void draw(Canvas canvas) {
    // While zoomHelper is animating, drawing is clipped to its four saved values, taken in
    // clipRect's left, top, right, bottom order.
    if (zoomHelper.animating) {
      canvas.clipRect(
          zoomHelper.savedPivotX,
          zoomHelper.savedPivotY,
          zoomHelper.savedAlpha,
          zoomHelper.savedScaleY);
    }
    super.draw(canvas);
    // Drawn after super, so the foreground sits over the image.
    foregroundHelper.drawForeground(canvas);
  }

  @Override
  public boolean onTouchEvent(final MotionEvent me) {
    foregroundHelper.updateHotspot(me);
    return super.onTouchEvent(me);
  }

  public void setOriginalHeight(final float originalHeight) {
    // Only stored on zoomHelper here; the width setter below does the same for contentWidth.
    zoomHelper.contentHeight = originalHeight;
  }

  public void setOriginalWidth(final float originalWidth) {
    zoomHelper.contentWidth = originalWidth;
  }

  @Override
  public final ValueAnimator createEnterAnimator(ViewGroup greenThing) {
    // When this view also implements ResponseCallback, its scale is reset to 1 before the enter
    // animator is built.
    if (this instanceof ResponseCallback) {
      ((ResponseCallback) this).setScale(1);
    }
    return zoomHelper.startExpand(false, greenThing);
  }

  @Override
  public final String getTransitionName() {
    // The transition name is the key stored through setZoomAnimationKey.
    return zoomHelper.key;
  }

  public void setZoomAnimationKey(String key) {
    zoomHelper.key = key;
  }

  @Override
  public final ValueAnimator createExitAnimator(ViewGroup greenThing) {
    // Same animator path as enter, with true instead of false as the first argument.
    return zoomHelper.startExpand(true, greenThing);
  }

  public ExpandAnimator zoomHelper;
}
