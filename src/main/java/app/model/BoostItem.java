package app.model;

/**
 * One boost the user holds, with how many uses are left.
 */
public final class BoostItem {
    public String id;
    public int remaining;
}
