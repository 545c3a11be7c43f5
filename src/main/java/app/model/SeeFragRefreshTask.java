/*
 * A Runnable that calls SeeFrag.dismissHint on the bound fragment when run.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeFragRefreshTask implements Runnable
{
  private final SeeFrag frag;

  public SeeFragRefreshTask(SeeFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void run() {
    SeeFrag.dismissHint(frag);
  }
}
