/*
 * Turns each ErrorResponse into whatever LiveSquareAct.fetchLiveSquare returns for it, for use as
 * an Rx mapping function.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

public final class LiveSquareActMapper implements Func1 {
    
    public static final LiveSquareActMapper INSTANCE = new LiveSquareActMapper();
    
    @Override
    public final Object call(Object arg0) {
        return LiveSquareAct.fetchLiveSquare((ErrorResponse)arg0);
    }
}
