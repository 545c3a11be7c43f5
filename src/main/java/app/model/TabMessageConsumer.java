/*
 * Callback that opens MessagesAct for a received String, using the adapter's outer view context,
 * which must be a MainAct or the casts fail.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

final class TabMessageConsumer implements Callback<String> {

  private final MomentsBanner2.TabsAdapter adapter;
  /**
   * Picks the last createIntent argument: mode 0 passes 6, and any other value, such as 1 or -1,
   * passes 5.
   */
  private final int mode;

  @Override
  public final void call(String value) {
	 ((MainAct) this.adapter.outer.getContext()).startActivity(MessagesAct.createIntent((MainAct) this.adapter.outer.getContext(), value, false, false, this.mode == 0 ? 6 : 5));
  }

  public TabMessageConsumer(MomentsBanner2.TabsAdapter adapter, int mode) {
	 this.adapter = adapter;
	 this.mode = mode;
  }
}
