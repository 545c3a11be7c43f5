/*
 * Chat cell for a message that shares a moment. bind wraps the message value between the shared
 * prefix and suffix strings, then looks the moment up in the session's moment store. When it is
 * found, the thumbnail is styled, shows the first media item or a default placeholder, and opens
 * the moment on click; when it is not found, the thumbnail is cleared and the deleted-moment text
 * replaces the shared text. setState stores the night-mode flag that bind reads for colors, and
 * the long-press menu offers a single copy action for the shown text.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class MomentItemView2 extends LinearLayout implements ConversationCell {
  public ZoomLayout image;
  public View playIcon;
  public EmoticonTextView text;
  ImageView iconView;
  /**
   * Set only by setState; bind reads it for the layer and overlay colors, so setState must run
   * before bind for the right theme.
   */
  private boolean nightMode;

  public MomentItemView2(Context context) {
    super(context);
  }

  public MomentItemView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MomentItemView2(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    image = (ZoomLayout)findViewById(R.id.image);
    playIcon = findViewById(R.id.play);
    text = (EmoticonTextView)findViewById(R.id.text);
    text.setBackgroundDrawable(null);
    iconView = (ImageView)findViewById(R.id.icon);
  }

  @Override public final void bind(ChatMessage message) {
    text.setText(
        PutongApp.context.getString(R.string.MOMENT_SHARED) + message.value + PutongApp.context.getString(
            R.string.MOMENT_SHARED_END));
    // EMPTY_ID means the message carries no moment, so it goes to the deleted branch without a
    // store lookup; a store miss ends there too.
    Moment moment = Moment.EMPTY_ID.equals(message.moment)
        ? null
        : PutongApp.userSession.momentStore.findMoment(message.moment);
    if (moment != null) {
      // Layer 1 gets a blank rounded rectangle, 28 by 14 dp, translucent black in night mode and
      // near-white otherwise.
      TextDrawable textDrawable = new TextDrawable(" ", DisplayUtils.dpToPx(28),
          DisplayUtils.dpToPx(14), DimensionUtil.getDimension(2), 0,
          TextDrawable.ROUNDED_RECT, nightMode ? Color.argb(31, 0, 0, 0) : Color.rgb(250, 250, 250));
      ImageHierarchy hierarchy = image.holder.hierarchy;
      if (hierarchy == null) {
        throw new NullPointerException();
      }
      hierarchy.setLayer(1, textDrawable);
      // Under the new UI the thumbnail gets a 12 dp circular color overlay and the separate icon
      // view is hidden.
      if (UiExperiment.isNewUiEnabled()) {
        hierarchy = image.holder.hierarchy;
        if (hierarchy == null) {
          throw new NullPointerException();
        }
        ImageHierarchy player = hierarchy;
        AnimationConfig config = AnimationConfig.createCircle(DisplayUtils.dpToPx(12));
        config.overlayColor = nightMode ? MomentTimeView.blueColor : MomentTimeView.grayColor;
        config.overlayMode = AnimationConfig.overlayType.OVERLAY_COLOR;
        player.apply(config);
        iconView.setVisibility(GONE);
      }
      // A moment without media shows the default avatar as placeholder and drops any loaded image.
      if (moment.media.size() == 0) {
        hierarchy = image.holder.hierarchy;
        if (hierarchy == null) {
          throw new NullPointerException();
        }
        ImageHierarchy player = hierarchy;
        Drawable drawable = getResources().getDrawable(R.drawable.default_top_av);
        PlaceholderLayer placeholder = player.placeholder;
        placeholder.drawable = drawable;
        placeholder.invalidateSelf();
        playIcon.setVisibility(GONE);
        ImageLoader.clearController(image);
      } else {
        hierarchy = image.holder.hierarchy;
        if (hierarchy == null) {
          throw new NullPointerException();
        }
        PlaceholderLayer placeholder = hierarchy.placeholder;
        placeholder.drawable = null;
        placeholder.invalidateSelf();
        // Only the first media item is shown: a video shows its cover with the play icon, an image
        // shows itself, and any other type clears the thumbnail.
        Media item = moment.media.get(0);
        // This local shadows the image field, which is why the view is reached as this.image
        // below.
        ImageInfo image = null;
        if (item instanceof VideoInfo2) {
          playIcon.setVisibility(VISIBLE);
          image = ((VideoInfo2)item).cover;
        } else {
          playIcon.setVisibility(GONE);
          if (item instanceof ImageInfo) {
            image = (ImageInfo)item;
          }
        }
        if (image != null) {
          PutongApp.imageLoader.loadWithPriority(this.image, image.feedUrl(), true);
        } else {
          ImageLoader.clearController(this.image);
        }
      }
      image.setVisibility(VISIBLE);
      // A new listener on each bind, so a click opens the moment bound last.
      image.setOnClickListener(new MomentClickListener(this, moment));
    } else {
      TextDrawable textDrawable = new TextDrawable(" ", DisplayUtils.dpToPx(28),
          DisplayUtils.dpToPx(14), DimensionUtil.getDimension(2), 0,
          TextDrawable.ROUNDED_RECT, nightMode ? Color.argb(31, 0, 0, 0) : Color.rgb(250, 250, 250));
      ImageHierarchy hierarchy = image.holder.hierarchy;
      if (hierarchy == null) {
        throw new NullPointerException();
      }
      hierarchy.setLayer(1, textDrawable);
      hierarchy = image.holder.hierarchy;
      if (hierarchy == null) {
        throw new NullPointerException();
      }
      PlaceholderLayer placeholder = hierarchy.placeholder;
      placeholder.drawable = null;
      placeholder.invalidateSelf();
      image.setOnClickListener(null);
      image.setController(null);
      playIcon.setVisibility(GONE);
      // Replaces the shared text set at the top, so a missing moment shows only this message.
      text.setText(R.string.MOMENTS_DELETE);
    }
  }

  @Override public final void setState(int position, boolean nightMode, MessageBubbleView bubbleView) {
    this.nightMode = nightMode;
  }

  @Override public final List<Pair3<String, Runnable>> getMenuItems() {
    return CollectionUtils.arrayListOf(
        CollectionUtils.pairOf(getContext().getString(R.string.COPY), new CardActionRunnable(this)));
  }

  /**
   * Copies whatever text is on screen, which is the deleted-moment text when the moment was not
   * found.
   */
  static void copyText(MomentItemView2 view) {
    UiHandler.copyToClipboard(view.text.getText().toString());
  }

  static void onCardAction(MomentItemView2 view) {
    copyText(view);
  }
}
