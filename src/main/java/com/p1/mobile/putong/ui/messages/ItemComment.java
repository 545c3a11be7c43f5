/*
 * A chat row for a comment left on a moment, showing the comment text, a thumbnail of the moment
 * and a label. setup stores the highlight flag, and bind then looks the moment up by id to fill
 * the image and label, or marks it deleted when the lookup returns null. Tapping the thumbnail
 * opens the moment, and the long-press menu offers copying the text.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.Pair3;
import app.model.CollectionUtil;
import app.model.UiHandler;
import app.model.TextDrawable;
import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.ImageInfo;
import app.model.Comment;
import app.model.Moment;
import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

import java.util.List;

import app.model.DimensionUtil;
import v.VDraweeView;
import app.model.DisplayUtils;
public class ItemComment extends LinearLayout implements MessageRow {

  public VDraweeView image;
  public ItemText content;

  public TextView label;
  public View divider;

  private boolean highlighted;

  public ItemComment(Context context) {
    super(context);
  }

  public ItemComment(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ItemComment(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    label = (TextView) findViewById(R.id.label);
    image = (VDraweeView) findViewById(R.id.image);
    content = (ItemText) findViewById(R.id.content);
    divider = findViewById(R.id.divider);
    // Clears the text child's own bubble background inside this row.
    content.setBackgroundDrawable(null);
  }

  @Override
  public void bind(Comment c) {
    content.setText(c.value);
    // A null result takes the deleted branch, which hides the image.
    Moment moment = PutongApp.data.moments.getMoment(c.momentId);
    if (moment != null) {
      // The placeholder colour depends on highlighted, which setup sets. setup must
      // run before bind for colour and label to match.
      TextDrawable params =
          new TextDrawable(" ", DisplayUtils.dp(28), DisplayUtils.dp(14), DimensionUtil.dp(2), 0, TextDrawable.DEFAULT_STYLE, highlighted ? Color.argb(0x1F, 0, 0, 0) : Color.rgb(250, 250, 250));
      image.getHierarchy().C(params);
      // A moment without media shows the default avatar and clears any loaded image. Otherwise the
      // first media item must be an ImageInfo.
      if (moment.media.size() == 0) {
        image.getHierarchy().B(getResources().getDrawable(R.drawable.album_image__default_avatar));
        PutongApp.imageLoader.clear(image);
      } else {
        image.getHierarchy().B(null);
        PutongApp.imageLoader.loadImage(image, ((ImageInfo) moment.media.get(0)).image());
      }
      image.setVisibility(View.VISIBLE);
      label.setText(highlighted ? R.string.chat__moments_comment_highlight__highlighted : R.string.chat__moments_comment_highlight);
      // The listener captures this bind's moment and replaces any listener set by an earlier bind.
      image.setOnClickListener(view -> openMoments(moment, view));
    } else {
      image.setVisibility(View.GONE);
      label.setText(R.string.chat__moments_comment__deleted);
    }
  }

  final void openMoments(Moment moment, View v) {
    if (moment.media.size() == 0) {
      // A text-only moment opens the plain text screen with its id and text. A moment with media
      // opens the feed preview at index 0.
      getContext().startActivity(MomentsSimpleTextAct.g(getContext(), moment.id, moment.value));
    } else {
      getContext().startActivity(MomentsFeedPreviewAct.c(getContext(), moment.id, 0));
    }
  }

  @Override
  public void setup(int sel, boolean editMode, MessageCallback callback) {
    // The edit mode flag becomes the highlight flag that bind reads.
    this.highlighted = editMode;
  }

  @Override
  public List getMenuItems() {
    // A single menu entry, whose runnable copies the current text of the content view.
    return CollectionUtil.listOf(new Pair3[]{CollectionUtil.<String, Runnable>pair(getContext().getString(R.string.common__copy), this::copyText)});
  }

  final void copyText() {
    UiHandler.copyToClipboard(content.getText().toString());
  }
}
