package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a gift list: the gifts of one kind given or received, and how many there are in all.
 * items.get(0) stands for the row (its gift id and the message sent with it).
 */
public final class GiftEntry {
    public List<Item> items = new ArrayList<>();
    public int total;

    /** One gift sent: which gift and the message that came with it. */
    public static final class Item {
        public int giftId;
        public String message;
    }
}
