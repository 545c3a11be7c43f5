/*
 * Captures a ShareHelper, an Act, the checked flag and four strings at construction. On each call
 * it casts the argument to ShareHelper.ShareItem and passes it, after them, to
 * ShareHelper.shareWithItem.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareCompleteCallback implements dWB {

  private final ShareHelper shareHelper;
  private final boolean checked;
  private final Act act;
  private final String sourceId;
  private final String targetId;
  private final String extraInfo;
  private final String message;

  public ShareCompleteCallback(ShareHelper shareHelper, boolean checked, Act act, String sourceId, String targetId, String extraInfo, String message) {
    this.shareHelper = shareHelper;
    this.checked = checked;
    this.act = act;
    this.sourceId = sourceId;
    this.targetId = targetId;
    this.extraInfo = extraInfo;
    this.message = message;
  }

  @Override
  public final void call(Object item) {
    // An argument of any other type makes this cast throw ClassCastException.
    ShareHelper.shareWithItem(this.shareHelper, this.checked, this.act, this.sourceId, this.targetId, this.extraInfo, this.message, (ShareHelper.ShareItem) item);
  }
}
