package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a list or the cards show when they have nothing: an image and a message under it, the
 * first image and the first text among the layout's children.
 */
public class EmptyView extends LinearLayout {

  public ImageView image;
  public TextView message;

  public EmptyView(Context context) {
    super(context);
  }

  public EmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (image == null && child instanceof ImageView) {
        image = (ImageView) child;
      } else if (message == null && child instanceof TextView) {
        message = (TextView) child;
      }
    }
  }
}
