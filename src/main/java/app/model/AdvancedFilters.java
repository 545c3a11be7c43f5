package app.model;

import java.util.EnumSet;
import java.util.Set;

/**
 * The advanced filters of the card stack that the user turned on (only active users, only new
 * users ...), by their card types.
 */
public final class AdvancedFilters {

    public final Set<PickCardFactory.CardType> enabled = EnumSet.noneOf(PickCardFactory.CardType.class);

    public final boolean isEnabled(PickCardFactory.CardType type) {
        return enabled.contains(type);
    }

    public final void setEnabled(PickCardFactory.CardType type, boolean on) {
        if (on) {
            enabled.add(type);
        } else {
            enabled.remove(type);
        }
    }
}
