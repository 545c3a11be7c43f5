/*
 * Card used for guide pages. onFinishInflate caches child views by their position in the inflated
 * layout. bind then fills the title and subtitle, plus four optional images from a
 * PrivacyItemData, hiding each image whose resource id is zero.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class GuideCardView extends RelativeLayout {
  public RelativeLayout footerLayout;
  public ImageView footerIcon;
  public LinearLayout contentLayout;
  public ImageView iconView;
  public ImageView rightIcon;
  public EmoticonTextView titleView;
  public EmoticonTextView subtitleView;
  public ContainerView leftIcon;
  public ContainerView badgeView;

  public GuideCardView(Context context) {
    super(context);
  }

  public GuideCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GuideCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Views are found by child index, not by id. Reordering or wrapping children in the layout makes
   * these casts throw ClassCastException, or makes them pick the wrong view.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ViewGroup root = this;
    // Child 0 holds an icon row at index 0 (icon, then leftIcon) and the title at index 1.
    this.contentLayout = ((LinearLayout) root.getChildAt(0));
    this.iconView = ((ImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0));
    this.leftIcon = ((ContainerView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1));
    this.titleView = ((EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1));
    this.footerLayout = ((RelativeLayout) root.getChildAt(1));
    this.footerIcon = ((ImageView) ((ViewGroup) root.getChildAt(1)).getChildAt(0));
    // badgeView sits four levels under child 2, next to rightIcon; child 2 also holds the subtitle
    // at index 1.
    this.badgeView = ((ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0));
    this.rightIcon = ((ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(1));
    this.subtitleView = ((EmoticonTextView) ((ViewGroup) root.getChildAt(2)).getChildAt(1));
  }

  /**
   * Call only after inflation; before onFinishInflate the view fields are null. Field mapping:
   * typeValue goes to iconView, maxLength to leftIcon, marginStart to badgeView and minValue to
   * rightIcon.
   */
  public final void bind(PrivacyItemData data) {
    this.titleView.setText(data.title);
    // The subtitle comes from data.hint.
    this.subtitleView.setText(data.hint);
    // Zero means no image. For example, typeValue 0 hides iconView with GONE, so it takes no space
    // in the layout.
    if (data.typeValue != 0) {
      this.iconView.setVisibility(View.VISIBLE);
      this.iconView.setImageResource(data.typeValue);
    } else {
      this.iconView.setVisibility(View.GONE);
    }

    if (data.maxLength != 0) {
      this.leftIcon.setImageResource(data.maxLength);
      this.leftIcon.setVisibility(View.VISIBLE);
    } else {
      this.leftIcon.setVisibility(View.GONE);
    }

    if (data.marginStart != 0) {
      this.badgeView.setVisibility(View.VISIBLE);
      this.badgeView.setImageResource(data.marginStart);
    } else {
      this.badgeView.setVisibility(View.GONE);
    }

    if (data.minValue != 0) {
      this.rightIcon.setVisibility(View.VISIBLE);
      this.rightIcon.setImageResource(data.minValue);
    } else {
      this.rightIcon.setVisibility(View.GONE);
    }

  }
}
