package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.e.e.a_2;

/**
 * An image view that the image loader draws into through its hierarchy (placeholder, overlay,
 * rounding, fade), with the key that a zoom animation finds it by.
 */
public class VDraweeView extends ImageView {

  /** As a drawee view inflated from a layout has, from the start. */
  private a_2 hierarchy = new a_2();
  private Object controller;
  public String zoomAnimationKey;

  public VDraweeView(Context context) {
    super(context);
  }

  public VDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The hierarchy. */
  public a_2 getHierarchy() {
    return hierarchy;
  }

  public a_2 no() {
    return getHierarchy();
  }

  public void setHierarchy(a_2 hierarchy) {
    this.hierarchy = hierarchy;
  }

  public Object getController() {
    return controller;
  }

  /** A null controller drops the image; the placeholder of the hierarchy shows instead. */
  public void setController(Object controller) {
    this.controller = controller;
    if (controller == null) {
      setImageDrawable(hierarchy == null ? null : hierarchy.placeholder);
    }
  }

  public void setZoomAnimationKey(String key) {
    zoomAnimationKey = key;
  }

  public void c(Object controller) {
    setController(controller);
  }
}
