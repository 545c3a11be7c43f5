/*
 * Maps a List through the static ItemService.mergeMoments, passing the two captured Moments first,
 * source then moment, and the list last.
 */
package app.model;

import java.util.List;

final class ListMapperB implements Func1 {

    private final Moment source;

    private final Moment moment;

    public ListMapperB(Moment source, Moment moment) {
        this.source = source;
        this.moment = moment;
    }

    @Override
    public Object call(Object a1) {
        return ItemService.mergeMoments(source, moment, (List) a1);
    }
}
