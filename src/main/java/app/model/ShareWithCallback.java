/*
 * Captures a ShareHelper, an Act, a source id, a ShareItem, a target id and extra info at
 * construction. Each call casts its argument to ActionItem and passes it, after them, to
 * ShareHelper.handleShareItem.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareWithCallback implements dWB {

  private final ShareHelper shareHelper;
  private final Act act;
  private final String sourceId;
  private final ShareHelper.ShareItem shareItem;
  private final String targetId;
  private final String extraInfo;

  public ShareWithCallback(ShareHelper shareHelper, Act act, String sourceId, ShareHelper.ShareItem shareItem, String targetId, String extraInfo) {
    this.shareHelper = shareHelper;
    this.act = act;
    this.sourceId = sourceId;
    this.shareItem = shareItem;
    this.targetId = targetId;
    this.extraInfo = extraInfo;
  }

  @Override
  public final void call(Object item) {
    // An argument that is not an ActionItem makes this cast throw ClassCastException.
    ShareHelper.handleShareItem(this.shareHelper, this.act, this.sourceId, this.shareItem, this.targetId, this.extraInfo, (ActionItem) item);
  }
}
