/*
 * Func1 capturing two lists; each call casts its argument to SyncBundle and returns
 * UploadHelper.access$11500(firstList, secondList, bundle). The lists are stored, not copied, so
 * later changes to them show through.
 */
package app.model;

import java.util.List;

final class ListPairMapper2 implements Func1 {
    private final List firstList;
    private final List secondList;

    public ListPairMapper2(List firstList, List secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final Object call(Object obj) {
        return UploadHelper.access$11500(this.firstList, this.secondList, (SyncBundle) obj);
    }
}
