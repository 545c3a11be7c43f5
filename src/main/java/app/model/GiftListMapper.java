package app.model;

import java.util.List;

final class GiftListMapper implements Func1 {

    private final GiftRepository owner;
    private final String name;

    public GiftListMapper(final GiftRepository owner, final String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object call(final Object arg0) {
        return owner.lambda$syncHintFromList$1(name, ((List)arg0));
    }
}
