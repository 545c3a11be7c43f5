/*
 * Maps an IdBatch to MomentDetailAct.fetchCommentAt's result for the page number fixed at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class LoadPageFunc implements Func1 {
    private final int pageNumber;

    public LoadPageFunc(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public final Object call(Object o) {
        return MomentDetailAct.fetchCommentAt(this.pageNumber, (IdBatch) o);
    }
}
