/*
 * Action that hands each incoming argument, cast to List, to service.acceptList along with the
 * Moment captured at construction; a non-List argument throws ClassCastException.
 */
package app.model;

import java.util.List;

final class ListConsumer implements Action1 {

    private final ItemService service;

    private final Moment moment;

    public ListConsumer(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void call(Object a1) {
        service.acceptList(moment, (List) a1);
    }
}
