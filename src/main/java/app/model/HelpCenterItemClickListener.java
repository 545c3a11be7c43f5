/*
 * Click listener for one FAQ row. It holds the adapter, the row position and the row view fixed
 * when it was built, and passes them with the clicked view to FaqAdapter.onItemClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.helpcenter.HelpCenterFrag;

public final class HelpCenterItemClickListener implements View.OnClickListener {
  private final HelpCenterFrag.FaqAdapter adapter;
  private final int position;
  private final View view;

  public HelpCenterItemClickListener(final HelpCenterFrag.FaqAdapter adapter, final int position, final View view) {
    this.adapter = adapter;
    this.position = position;
    this.view = view;
  }

  @Override
  public void onClick(final View v) {
    HelpCenterFrag.FaqAdapter.onItemClick(adapter, position, view, v);
  }
}
