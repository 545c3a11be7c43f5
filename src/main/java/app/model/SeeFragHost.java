/*
 * Presents a SeeFrag as a LikersHost by handing out the fragment's own views under the interface's
 * roles. getEmptyView returns bottomBar, getTopBar returns premiumAvatar, getListHost returns
 * actionBar and getFooterView returns topBanner. Both tip builders delegate to showLikeBubble and
 * differ only in the styling they pass.
 */
package app.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeFragHost implements LikersHost
{
  private SeeFrag frag;

  public SeeFragHost(SeeFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Act getAct() {
    return frag.getHostActivity();
  }

  @Override
  public final ViewGroup getContentView() {
    return frag.rootLayout;
  }

  @Override
  public final View getEmptyView() {
    return frag.bottomBar;
  }

  @Override
  public final View getHeaderView() {
    return frag.premiumContainer;
  }

  @Override
  public final CircularProgressView getTopBar() {
    return frag.premiumAvatar;
  }

  @Override
  public final TextView getTitleView() {
    return frag.likeHintText;
  }

  @Override
  public final AnimatedView getListHost() {
    return frag.actionBar;
  }

  /**
   * Uses fixed styling: color #d3d2cc, size 20, and false for both trailing flags.
   */
  @Override
  public final View buildTipView(
      View avatar,
      Drawable background,
      CharSequence text,
      int padding) {
    return frag.showLikeBubble(
        avatar,
        background,
        text,
        Color.parseColor("#d3d2cc"),
        20,
        padding,
        false,
        false
    );
  }

  /**
   * Passes the caller's color, size, padding and arrow choice, and true as the last flag, which is
   * the only argument that differs in kind from buildTipView.
   */
  @Override
  public final View buildTipViewStyled(
      View avatar,
      Drawable background,
      CharSequence text,
      int textColor,
      int textSize,
      int padding,
      boolean showArrow) {

    return frag.showLikeBubble(
        avatar,
        background,
        text,
        textColor,
        textSize,
        padding,
        showArrow,
        true
    );
  }

  @Override
  public final View getFooterView() {
    return frag.topBanner;
  }

  /**
   * Both lifecycle hooks are empty.
   */
  @Override
  public final void onShow() {

  }

  @Override
  public final void onHide() {

  }
}
