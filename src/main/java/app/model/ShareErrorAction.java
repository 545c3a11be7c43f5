package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

/**
 * Error callback that casts the error to Throwable and passes it with the activity to
 * ShareHelper.handleShareError.
 */
public final class ShareErrorAction implements dWB {

  private final ShareHelper shareHelper;
  private final Act act;

  public ShareErrorAction(ShareHelper shareHelper, Act act) {
    this.shareHelper = shareHelper;
    this.act = act;
  }

  @Override
  public final void call(Object error) {
    if (this.act == null) {
      ShareHelper.logError((Throwable) error);
      return;
    }
    ShareHelper.handleShareError(this.shareHelper, this.act, (Throwable) error);
  }

  private static final ShareErrorAction INSTANCE = new ShareErrorAction(null, null);

  /** The shared action of callers with no helper or screen at hand: the error is only logged. */
  public static ShareErrorAction instance() {
    return INSTANCE;
  }
}
