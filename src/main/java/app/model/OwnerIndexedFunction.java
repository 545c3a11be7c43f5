/*
 * Casts each input to Boolean and returns ProfileCardView.mapIndexed, passing the captured card,
 * index and count, then that Boolean.
 */
package app.model;

final class OwnerIndexedFunction implements dWL {
    private final ProfileCardView owner;
    private final int index;
    private final int count;

    @Override
    public final Object ˋᶥ(Object result) {
        return ProfileCardView.mapIndexed(this.owner, this.index, this.count, (Boolean)result);
    }

    public OwnerIndexedFunction(ProfileCardView owner, int index, int count) {
        this.owner = owner;
        this.index = index;
        this.count = count;
    }
}
