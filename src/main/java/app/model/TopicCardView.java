/*
 * Topic card that inflates its layout in every constructor, picks out its child views by position
 * into public fields, and sizes the cover from the screen width. The fields are filled before the
 * constructor returns, so callers can bind to them right away. The card starts invisible, and
 * making it visible is left to callers.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.R;

public final class TopicCardView extends FrameLayout {
  public ZoomLayout coverView;

  public ZoomLayout titleView;

  public EmoticonTextView countView;

  public EmoticonTextView footerView;

  public TopicCardView(Context context) {
    super(context);
    init(context);
  }

  public TopicCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TopicCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    View view = inflateLayout(LayoutInflater.from(context), this);
    addView(view);
    // INVISIBLE rather than GONE, so the card still takes its space in layout while hidden.
    setVisibility(View.INVISIBLE);

    // Cover spans the screen width minus 12dp on each side, at a 2.4:1 ratio.
    double width = ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(12.0F) * 2;
    // coverView is only set inside inflateLayout, so that call must come before this line.
    ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
    // On a 1080px-wide screen at 3x density, 12dp is 36px, so the width is 1080 - 72 = 1008 and
    // the height is 1008 / 2.4 = 420.
    layoutParams.height = (int) (width / 2.4);
    coverView.setLayoutParams(layoutParams);
  }

  final View inflateLayout(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.card_topic_list, parent, false);
    // The layout root must be a ViewGroup, and children are found by index rather than id, so
    // reordering card_topic_list breaks these casts.
    ViewGroup group = (ViewGroup) view;
    this.coverView = (ZoomLayout) group.getChildAt(0);
    ViewGroup titleContainer = (ViewGroup) group.getChildAt(1);

    // The title container's child at index 1 is never read here.
    this.titleView = (ZoomLayout) titleContainer.getChildAt(0);
    this.countView = (EmoticonTextView) titleContainer.getChildAt(2);

    this.footerView = (EmoticonTextView) group.getChildAt(2);

    return view;
  }
}
