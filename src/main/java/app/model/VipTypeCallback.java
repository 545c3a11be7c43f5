/*
 * Action run by buildVipList for each card type: it builds a card with PickCardFactory.buildCard
 * and adds it to the shared list. The card matching the requested type is inserted near the front
 * instead of appended.
 */
package app.model;

import java.util.List;

final class VipTypeCallback implements Action1
{
    private final PickCardFactory.CardType type;
    private final List items;
    private final boolean animate;

    public VipTypeCallback(PickCardFactory.CardType cardtype, java.util.List items, boolean animate)
    {
        type = cardtype;
        this.items = items;
        this.animate = animate;
    }

    public final void call(Object obj)
    {
        obj = (PickCardFactory.CardType)obj;
        // the matching card goes first, after the header when there is one
        if(type != null && VipBadgeHelper.isSameOrPaired(((PickCardFactory.CardType) (obj)), type))
            items.add(animate ? 1 : 0, PickCardFactory.buildCard(((PickCardFactory.CardType) (obj))));
        else
        if(obj != null)
            items.add(PickCardFactory.buildCard(((PickCardFactory.CardType) (obj))));
    }
}
