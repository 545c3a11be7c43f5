/*
 * Status line for a live room. While the room is live or suspended, it shows an animated live
 * indicator. Otherwise it stops the animation and shows when the room ended: the clock time if
 * that was under a day ago, or else a whole number of days. setLiveState must run after inflation,
 * since it uses the bound views.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LiveStatusView extends BaseContainer {

  /**
   * One formatter shared by every instance; SimpleDateFormat keeps mutable state, so it should be
   * used from one thread.
   */
  private static final SimpleDateFormat TIME_FORMAT;

  static {
    TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    // End times are shown in GMT+0, not the device zone, so an endTime of 3600000 ms formats as
    // 01:00.
    TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+0"));
  }

  /**
   * The drawable last started, kept so it can be stopped before a restart or when the room has
   * ended.
   */
  private AnimationDrawable liveAnimation = null;
  public AppImageView coverImage;
  public AppTextView titleText;
  public AppTextView descText;
  public LinearLayout liveIndicator;
  public ImageView liveIcon;
  public AppTextView endTimeText;

  public LiveStatusView(Context context) {
    super(context);
  }

  public LiveStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LiveStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Child 1 is not bound, and the live icon is child 1 inside the indicator group; the layout
    // must keep these positions.
    this.coverImage = (AppImageView) this.getChildAt(0);
    this.titleText = (AppTextView) this.getChildAt(2);
    this.descText = (AppTextView) this.getChildAt(3);
    this.liveIndicator = (LinearLayout) this.getChildAt(4);
    this.liveIcon = (ImageView) ((ViewGroup) this.getChildAt(4)).getChildAt(1);
    this.endTimeText = (AppTextView) this.getChildAt(5);
  }

  public void setTitleText(CharSequence text) {
    this.titleText.setText(text);
  }

  public void setDescText(CharSequence text) {
    this.descText.setText(text);
  }

  public void setLiveState(LiveRoom room) {
    if(LiveListUtils.isLiveOrSuspended(room)) {
      // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden view still holds its space.
      this.endTimeText.setVisibility(4);
      this.liveIndicator.setVisibility(0);
      if(this.liveAnimation != null) {
        this.liveAnimation.stop();
      }

      // The icon's drawable must be an AnimationDrawable, or this cast throws.
      this.liveAnimation = (AnimationDrawable) this.liveIcon.getDrawable();
      this.liveAnimation.start();
      return;
    }

    if(this.liveAnimation != null) {
      this.liveAnimation.stop();
    }

    this.endTimeText.setVisibility(0);
    this.liveIndicator.setVisibility(4);
    // endTime is read as milliseconds since the epoch.
    Date endDate = new Date((long) room.endTime);
    long elapsed = new Date(PutongApp.clock.now()).getTime() - endDate.getTime();
    // 86400000 ms is one day. An end 3 hours ago shows the clock time; an end in the future gives
    // a negative elapsed value and also lands here.
    if(elapsed < 86400000) {
      String endTime = LiveStatusView.TIME_FORMAT.format(endDate);
      this.endTimeText.setText(endTime + "结束");
      return;
    }

    // Whole days by integer division; an end 50 hours ago gives 2.
    String daysAgo = elapsed / 86400000 + "天前结束";
    this.endTimeText.setText(daysAgo);
  }
}
