/*
 * LikersHost that supplies only its activity. Every view, list host, top bar and tip builder
 * method returns null, and onShow and onHide do nothing, so callers get a host that renders
 * nothing.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public final class NullCardHost implements LikersHost
{
  private Act activity;
  
  public NullCardHost(Act paramAct)
  {
    // The activity is set only here, and it is the single non-null value this host hands out,
    // through getAct.
    activity = paramAct;
  }
  
  @Override
  public final View buildTipView(View paramView, Drawable paramDrawable, CharSequence paramCharSequence, int paramInt)
  {
    // No tip view is built for any input, so code that uses this host must accept a null view.
    return null;
  }
  
  @Override
  public final View buildTipViewStyled(View paramView, Drawable paramDrawable, CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean)
  {
    return null;
  }
  
  @Override
  public final Act getAct()
  {
    return activity;
  }
  
  @Override
  public final View getEmptyView()
  {
    return null;
  }
  
  @Override
  public final View getFooterView()
  {
    return null;
  }
  
  @Override
  public final View getHeaderView()
  {
    return null;
  }
  
  @Override
  public final AnimatedView getListHost()
  {
    // Like the other view getters, this returns null. Code handed this host must null-check before
    // touching the result.
    return null;
  }
  
  @Override
  public final ViewGroup getContentView()
  {
    return null;
  }
  
  @Override
  public final TextView getTitleView()
  {
    return null;
  }
  
  @Override
  public final CircularProgressView getTopBar()
  {
    return null;
  }
  
  @Override
  public final void onHide() {}
  
  @Override
  public final void onShow() {}
}
