/*
 * Stateless shared Func1 mapping each Media to the result of CaptionAct.toImage.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionMapper implements Func1 {
    public static final CaptionMapper INSTANCE = new CaptionMapper();

    public final Object call(Object obj) {
        return CaptionAct.toImage((Media) obj);
    }
}
