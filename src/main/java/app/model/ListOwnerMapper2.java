/*
 * Maps a List through the static ItemService.filterMoments, passing the captured list and Moment
 * ahead of the incoming list argument.
 */
package app.model;

import java.util.List;

final class ListOwnerMapper2 implements Func1 {

    private final List list;

    private final Moment moment;

    public ListOwnerMapper2(List list, Moment moment) {
        this.list = list;
        this.moment = moment;
    }

    @Override
    public Object call(Object a1) {
        return ItemService.filterMoments(list, moment, (List) a1);
    }
}
