/*
 * Casts each argument to ShareHelper.ShareItem and returns ShareHelper.matchShareItem's result for
 * it, checked against the list captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

import java.util.List;

public final class ShareItemsFunc implements dWL {

  private final List items;

  public ShareItemsFunc(List items) {
    this.items = items;
  }

  @Override
  public final Object ˋᶥ(Object item) {
    return ShareHelper.matchShareItem(this.items, (ShareHelper.ShareItem) item);
  }
}
