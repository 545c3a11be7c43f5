/*
 * Stateless Func1, shared through INSTANCE, that casts its input to ShareHelper.ShareEntry and
 * returns ShareHelper.mapShareEntry of it.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareResultFunction implements Func1 {
    public static final ShareResultFunction INSTANCE = new ShareResultFunction();

    @Override
    public final Object call(Object obj) {
        return ShareHelper.mapShareEntry((ShareHelper.ShareEntry) obj);
    }
}
