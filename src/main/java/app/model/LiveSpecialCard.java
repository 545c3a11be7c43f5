/*
 * Card for a live room in a special layout. It binds child views by index after inflation and
 * offers setters for the cover, name, distance, audience count and a styled label. setSpecialLabel
 * takes its text from a TemplateParam and its styling from the TextStyle in
 * LiveSettings.liveLabels whose id matches param.templateId. It then gives the label a gradient
 * with two corners rounded.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class LiveSpecialCard extends FrameContainer {
  public AppImageView coverImage;
  /** Laid over the cover while the room is not live (the child between cover and title). */
  public android.view.View notLiveMark;
  public FrameContainer titleContainer;
  public AppTextView specialLabelText;
  public AppTextView liveNameText;
  public AppTextView audienceText;
  public AppTextView distanceText;

  public LiveSpecialCard(Context context) {
    super(context);
  }

  public LiveSpecialCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LiveSpecialCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children by index: 0 cover, 1 not-live mark, 2 title frame, 3 a group holding label, name,
    // audience and distance texts in that order.
    this.coverImage = (AppImageView) this.getChildAt(0);
    this.notLiveMark = this.getChildAt(1);
    this.titleContainer = (FrameContainer) this.getChildAt(2);
    this.specialLabelText = (AppTextView) ((ViewGroup) this.getChildAt(3)).getChildAt(0);
    this.liveNameText = (AppTextView) ((ViewGroup) this.getChildAt(3)).getChildAt(1);
    this.audienceText = (AppTextView) ((ViewGroup) this.getChildAt(3)).getChildAt(2);
    this.distanceText = (AppTextView) ((ViewGroup) this.getChildAt(3)).getChildAt(3);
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

  public void setAudienceAmount(String amount) {
    this.audienceText.setText(amount);
  }

  public void setSpecialLabel(TemplateParam param, LiveSettings settings) {
    // A null param leaves the label untouched; if no style matches, the text is set but earlier
    // styling stays.
    if(param == null) {
      return;
    }

    this.specialLabelText.setText(param.value);
    TextStyle style =
        CollectionUtils.find(settings.liveLabels, new SpecialLabelMatcher(param));
    if(style == null) {
      return;
    }

    String color = style.textColor;
    // Adds a missing hash, and sizes in sp (unit 2), as the basic card's label does.
    if(!color.startsWith("#")) {
      color = "#" + color;
    }

    this.specialLabelText.setTextSize(2, style.textSize);
    this.specialLabelText.setTextColor(ColorUtils2.parseColor(color));
    GradientDrawable background = GradientFactory
        .createGradient(style.background.startColor, style.background.endColor, 0);
    // Corner radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so
    // this 4 dp radius rounds only the top-left and bottom-right corners.
    float radius = DisplayUtils.dpToPx(4f);
    background.setCornerRadii(
        new float[]{radius, radius, 0f, 0f, radius, radius, 0f, 0f});
    this.specialLabelText.setBackground(background);
  }
}
