/*
 * Card for a live room in a basic layout. Once inflated, it binds its child views by position, and
 * its setters then fill in the cover, the room name, the distance and a styled label. The label
 * text comes from a TemplateAttribute. Its size, colour, gradient background and optional icon
 * come from the TextStyle in LiveSettings.liveLabels whose id matches the attribute's templateId.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LiveBasicCard extends LinearLayout {
  public AppImageView coverImage;
  /** Laid over the cover while the room is not live (the cover frame's third child). */
  public android.view.View notLiveMark;
  public FrameContainer titleContainer;
  public LinearLayout labelContainer;
  public AppImageView labelIcon;
  public AppTextView basicLabelText;
  public AppTextView liveNameText;
  public AppTextView distanceText;

  public LiveBasicCard(Context context) {
    super(context);
  }

  public LiveBasicCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LiveBasicCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Views are found by index, so the layout must keep this order: child 0 is a frame of cover,
    // title and not-live mark; child 1 holds the label group (icon, text) and the name; child 2 is
    // the distance text.
    this.coverImage = (AppImageView) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
    this.titleContainer = (FrameContainer) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
    this.notLiveMark = ((ViewGroup) this.getChildAt(0)).getChildAt(2);
    this.labelContainer = (LinearLayout) ((ViewGroup) this.getChildAt(1)).getChildAt(0);
    this.labelIcon =
        (AppImageView) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(0)).getChildAt(0);
    this.basicLabelText =
        (AppTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(0)).getChildAt(1);
    this.liveNameText = (AppTextView) ((ViewGroup) this.getChildAt(1)).getChildAt(1);
    this.distanceText = (AppTextView) this.getChildAt(2);
  }

  public void setLiveCoverImage(String url) {
    PutongApp.imageLoader.load(this.coverImage, url);
  }

  public void setLiveName(String name) {
    this.liveNameText.setText(name);
  }

  public void setDistance(UserProfile7 profile) {
    this.distanceText.setText(LiveListUtils.formatLocation(profile));
  }

  public void setBasicLabel(TemplateAttribute attribute, LiveSettings settings) {
    // A null attribute leaves the label as it was; when no style matches, the text is set but
    // earlier styling stays.
    if(attribute == null) {
      return;
    }

    this.basicLabelText.setText(attribute.value);
    TextStyle style =
        CollectionUtils.find(settings.liveLabels, new BasicLabelMatcher(attribute));
    if(style == null) {
      return;
    }

    String color = style.textColor;
    // Style colours may come without a leading hash, so a value like ff0000 becomes #ff0000 before
    // parsing.
    if(!color.startsWith("#")) {
      color = "#" + color;
    }

    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is read as sp.
    this.basicLabelText.setTextSize(2, style.textSize);
    this.basicLabelText.setTextColor(ColorUtils2.parseColor(color));
    this.labelContainer
        .setBackground(GradientFactory.createGradient(style.background.startColor, style.background.endColor, 2));
    // The icon is shown and loaded only when the style has an image URL; otherwise it is hidden
    // and takes no space.
    if(!TextUtils.isEmpty(style.url)) {
      ViewUtils.setVisible(this.labelIcon, true);
      PutongApp.imageLoader.load(this.labelIcon, style.url);
      return;
    }

    ViewUtils.setVisibleOrGone(this.labelIcon, false);
  }
}
