package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The boosts the user holds, each with how many uses are left; the home screen sums them for its
 * remaining-boost bubble.
 */
public final class Boosts {
    public final List<BoostItem> items = new ArrayList<>();
}
