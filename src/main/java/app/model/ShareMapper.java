/*
 * Stateless Func1 with a shared INSTANCE; it casts each value to ActionItem and returns
 * ShareHelper.buildShare's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareMapper implements Func1 {
    public static final ShareMapper INSTANCE = new ShareMapper();


    @Override
    public final Object call(Object argument)
    {
        return ShareHelper.buildShare((ActionItem) argument);
    }
}
