/*
 * Holds a place together with its owner estate, both freely reassignable.
 */
package app.model;

public final class PlaceState {
    public UserProfile7 place;
    public Estate owner;

    public PlaceState(UserProfile7 place, Estate owner) {
        this.place = place;
        this.owner = owner;
    }
}
