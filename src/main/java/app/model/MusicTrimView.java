/*
 * Panel for choosing which part of a music track is used with a video. After inflation it wires a
 * timeline slider and two click targets, keeps the chosen start and end times, and reports them to
 * a MusicPanelListener. Slider changes update the range and notify the listener. One click path
 * reports the current range and the other restores defaultStart and defaultEnd, and both then hide
 * the panel and call the dismiss callback. setVideoAndMusicContent uses the slider, so it must run
 * after inflation.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.camera.momosdk.Video;

public class MusicTrimView extends LinearLayout {
  /**
   * Together with defaultStart, this is the range that restoreRange reverts to.
   */
  public int defaultEnd;
  public int endTime;
  public MusicContent music;
  public TimelineView trimSlider;
  public MusicPanelListener listener;
  public int startTime;
  public View cancelView;
  public int defaultStart;
  public Video video;
  public ImageView thumbView;
  VoidCallback2 dismissListener;

  public MusicTrimView(Context context) {
    super(context);
  }

  public MusicTrimView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public MusicTrimView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The layout is fixed: child 0 is the cancel view, child 1 is a group whose second child is
    // the thumb image, and child 2 is the slider. Any other layout breaks these casts.
    this.cancelView = getChildAt(0);
    this.thumbView = (ImageView) ((ViewGroup) getChildAt(1)).getChildAt(1);
    this.trimSlider = (TimelineView) getChildAt(2);
    this.trimSlider.setListener(new VolumeChangeHandler(this));
    this.thumbView.setOnClickListener(new VolumeCloseClickHandler(this));
    this.cancelView.setOnClickListener(new VolumeOpenClickHandler(this));
  }

  public void setDismissListener(VoidCallback2 listener) {
    this.dismissListener = listener;
  }

  /**
   * Resets the stored range to 0 and 0 and the slider start to 0, then passes the track length and
   * video length to the slider, without notifying the listener. The long video length is narrowed
   * to int, so values above Integer.MAX_VALUE wrap.
   */
  public void setVideoAndMusicContent(Video video, MusicContent content, long videoLength) {
    this.music = content;
    this.video = video;
    this.startTime = 0;
    this.endTime = 0;
    this.trimSlider.setStartTime(0);
    this.trimSlider.setMusicLength(content.length);
    this.trimSlider.setVideoLength((int) videoLength);
  }

  /**
   * The range is stored before the listener is notified, so the listener sees the new fields; a
   * null start or end throws when it is unboxed.
   */
  static void onRangeChanged(MusicTrimView trimView, Integer start, Integer end) {
    trimView.startTime = start;
    trimView.endTime = end;
    // With no listener set, the range is still stored.
    if (trimView.listener != null) {
      trimView.listener.onRangeSelected(trimView.startTime, trimView.endTime);
    }
  }

  // Applies the current range, then hides the panel.
  static void confirmRange(MusicTrimView trimView, View clicked) {
    if (trimView.listener != null) {
      trimView.listener.onRangeSelected(trimView.startTime, trimView.endTime);
    }
    // The listener is told before the panel is hidden, and the dismiss callback runs last.
    ViewUtils.setVisible(trimView, false);
    if (trimView.dismissListener != null) {
      trimView.dismissListener.call();
    }
  }

  // Restores the default range, then hides the panel.
  static void restoreRange(MusicTrimView trimView, View clicked) {
    // Both the fields and the listener receive the default range, so a later confirm reports the
    // defaults.
    trimView.startTime = trimView.defaultStart;
    trimView.endTime = trimView.defaultEnd;
    if (trimView.listener != null) {
      trimView.listener.onRangeSelected(trimView.defaultStart, trimView.defaultEnd);
    }
    ViewUtils.setVisible(trimView, false);
    if (trimView.dismissListener != null) {
      trimView.dismissListener.call();
    }
  }

  /**
   * This forwarder and the two after it pass their arguments unchanged to onRangeChanged,
   * confirmRange and restoreRange.
   */
  static void access$9000(MusicTrimView trimView, Integer start, Integer end) {
    onRangeChanged(trimView, start, end);
  }

  static void access$10500(MusicTrimView trimView, View clicked) {
    confirmRange(trimView, clicked);
  }

  static void access$10800(MusicTrimView trimView, View clicked) {
    restoreRange(trimView, clicked);
  }
}
