/*
 * Click listener that keeps an ImageView fixed at construction. On each click it passes that
 * ImageView and the clicked View, which are held separately, to HomeBaseFrag.onImageClick.
 */
package app.model;

import android.view.View;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeImageClickListener implements View.OnClickListener{
  private final ImageView imageView;

  public HomeImageClickListener(ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.onImageClick(this.imageView, view);
  }
}
