/*
 * Maps a List to service.mergeMomentsB, passing the two captured Moments in constructor order
 * (moment, then other) followed by the list; a non-List input throws ClassCastException.
 */
package app.model;

import java.util.List;

final class OwnerListMapper2 implements Func1 {

    private final ItemService service;

    private final Moment moment;

    private final Moment other;

    public OwnerListMapper2(ItemService service, Moment moment, Moment other) {
        this.service = service;
        this.moment = moment;
        this.other = other;
    }

    @Override
    public Object call(Object a1) {
        return service.mergeMomentsB(moment, other, (List) a1);
    }
}
