/*
 * A chat row for a voice message, showing the clip length and one of a play icon, a playing
 * animation or a loading spinner. bind reads MessagesAct's playingMessageId and playerState to
 * pick the child shown, and onClick starts or stops playback through MessagesAct depending on that
 * child. onMeasure sizes the bubble from the clip length. The context must be a MessagesAct.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.model.ErrorLogger2;
import com.p1.mobile.android.media.PlayerState;
import com.p1.mobile.putong.R;
import app.model.AudioTrack;
import app.model.Comment;

import java.util.List;

import v.VFrame_Anim;
import v.VProgressBar;
import v.VText;
import app.model.DisplayUtils;
import v.util.MeasureSpecs;
import app.model.ViewUtils;
public class ItemAudio extends LinearLayout implements View.OnClickListener, MessageRow {

  public ItemAudio itemView;
  private VFrame_Anim animFrame;

  public ImageView playIcon;
  public ImageView playingAnim;
  public VProgressBar loadingProgress;
  public VText durationText;

  private View unreadDot;
  /**
   * Whole seconds set by bind. It is 0 before that, which measures the bubble at its minimum
   * width.
   */
  private int duration;
  private Comment message;

  public ItemAudio(Context context) {
    super(context);
  }

  public ItemAudio(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ItemAudio(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public MessagesAct getMessagesAct() {
    return (MessagesAct) getContext();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    itemView = this;
    animFrame = (VFrame_Anim) findViewById(R.id.anim_frame);
    durationText = (VText) findViewById(R.id.content);
    playIcon = (ImageView) findViewById(R.id.play_icon);
    playingAnim = (ImageView) findViewById(R.id.playing_anim);
    loadingProgress = (VProgressBar) findViewById(R.id.loading_progress);
    setOnClickListener(this);
    setOnLongClickListener(this::onItemLongClick);
  }

  final boolean onItemLongClick(View v) {
    return MessageCallback.createLongClickListener(this).onLongClick(v);
  }

  @Override
  public void bind(Comment item) {
    // The first media item must be an AudioTrack.
    AudioTrack audio = (AudioTrack) item.media.get(0);
    message = item;
    // Rounds up with a floor of 1: 2.3 s gives 3 and 0.2 s gives 1, shown as 3'' and 1''.
    duration = Math.max(1, (int) Math.ceil(audio.duration));
    String time = duration + "''";
    if (item.isSentByMe()) {
    playIcon.setImageResource(R.drawable.dd_audio_left_1);
    playingAnim.setImageResource(R.drawable.dd_audio_left_big_icon);
    playingAnim.setBackgroundResource(R.drawable.dd_audio_left_anim);
    } else {
      // Only received messages look up the unread dot, through the parent. It stays visible until
      // the audio is marked played.
      unreadDot = ((View) getParent()).findViewById(R.id.unread_dot);
      ViewUtils.setVisible(unreadDot, !item.getAudio().played);
    }
    if (item.id == getMessagesAct().playingMessageId) {
      // Only the row whose id matches the playing message reflects the player state. Preparing
      // shows the spinner, playing shows the animation, and anything else shows the play icon.
      animFrame.showChild(getMessagesAct().playerState == PlayerState.preparing ? loadingProgress : getMessagesAct().playerState == PlayerState.playing ? playingAnim : playIcon);
      try {
        if (getMessagesAct().playerState == PlayerState.playing) {
          ((AnimationDrawable) playingAnim.getBackground()).start();
        } else {
          ((AnimationDrawable) playingAnim.getBackground()).stop();
        }
      } catch (Exception e) {
      ErrorLogger2.report(e);
      }
    } else {
      animFrame.showChild(playIcon);
    }
    durationText.setText(time);
  }

  @Override
  public void setup(int sel, boolean editMode, MessageCallback callback) {

  }

  // Bubble width grows with the clip length, capped at 30 seconds
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    int maxWidth = MeasureSpecs.getSize(widthMeasureSpec) - DisplayUtils.dp(24);
    int minWidth = DisplayUtils.dp(80);
    // For example, with 360dp available the maximum is 336dp and the minimum 80dp. Then 15 s gives
    // 80 + 256 * 15 / 30 = 208dp, and 45 s gives 464dp, which is cut back to 336dp.
    int contentWidth = minWidth + (maxWidth - minWidth) * duration / 30;
    contentWidth = Math.min(maxWidth, contentWidth);
    super.onMeasure(MeasureSpecs.exactly(contentWidth), heightMeasureSpec);
  }

  @Override
  public List getMenuItems() {
    return null;
  }

  @Override
  public void onClick(View v) {
    try {
      // The child shown stands for the play state, so a tap while the animation is visible stops
      // playback and any other tap plays this message.
      if (animFrame.currentChild == playingAnim) {
        getMessagesAct().stopAudio();
        ((AnimationDrawable) playingAnim.getBackground()).stop();
      } else {
        getMessagesAct().playAudio(message);
        ((AnimationDrawable) playingAnim.getBackground()).start();
      }
    } catch (Exception e) {
    ErrorLogger2.report(e);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Always true, so child views never get touches, and the row's own click and long click handle
    // them.
    return true;
  }

}
