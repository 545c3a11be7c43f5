/*
 * Shared stateless mapper that casts each value to List and returns the result of
 * VipFrag.getListObservable for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.List;

public final class VipFragListMapper implements Func1 {
    public static final VipFragListMapper INSTANCE = new VipFragListMapper();

    @Override
    public final Object call(Object obj) {
        return VipFrag.getListObservable((List) obj);
    }
}
