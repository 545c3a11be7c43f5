/*
 * Shows one media item as a square grid cell: after inflation it binds its five children by
 * position, measures itself square, and forwards taps on the selection badge to its host with the
 * item and its position, showing an error toast instead for unsupported images.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaItemView2 extends FrameLayout implements View.OnClickListener {

  public ZoomLayout previewView;
  public ImageView thumbnail;
  public EmoticonTextView badge;
  public View overlay;
  public SelectionBadgeView playButton;
  Media item;
  MediaPickerHost itemListener;
  int position;

  public MediaItemView2(Context context) {
    super(context);
  }

  public MediaItemView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaItemView2(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The casts rely on the inflated layout keeping this child order.
    previewView = (ZoomLayout) getChildAt(0);
    thumbnail = (ImageView) getChildAt(1);
    badge = (EmoticonTextView) getChildAt(2);
    overlay = getChildAt(3);
    playButton = (SelectionBadgeView) getChildAt(4);
    playButton.setOnClickListener(this);
    // Badge size follows screen width, e.g. 1080 px gives 67 × 44.
    int size = ViewUtils.getScreenWidth() / 16;
    playButton.setSize(size, size * 2 / 3);
  }

  /**
   * Turns milliseconds into m:ss with minutes uncapped, e.g. 75500 gives "1:15", 5000 gives
   * "0:05", and 3700000 gives "61:40".
   */
  static String formatDuration(float duration) {
    StringBuilder sb = new StringBuilder();
    int seconds = (int) (duration / 1000.0f);
    int minutes = 0;
    if (seconds >= 60) {
      minutes = seconds / 60;
      seconds = seconds % 60;
    }

    sb.append(minutes);
    sb.append(":");
    if (seconds < 10) {
      sb.append("0");
      sb.append(seconds);
    } else {
      sb.append(seconds);
    }

    return sb.toString();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = ViewMeasureUtils.resolveMeasuredSize(widthMeasureSpec, heightMeasureSpec);
    // The same exact spec for both sides makes the cell square.
    int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    super.onMeasure(spec, spec);
  }

  @Override
  public void onClick(View v) {
    // Such items are not passed to the host.
    if (item instanceof ImageInfo && FileUtils3.isUnsupportedMedia(item.url)) {
      ToastUtil.showErrorToast(R.string.video_unsupported);
      return;
    }

    itemListener.selectItem(item, position);
  }
}
