/*
 * Casts each input to Boolean and returns ProfileCardView.onBooleanResult for it and the captured
 * card.
 */
package app.model;

final class OwnerBooleanFunction implements dWL {
    private final ProfileCardView owner;

    @Override
    public final Object ˋᶥ(Object result) {
        return ProfileCardView.onBooleanResult(this.owner, (Boolean)result);
    }

    public OwnerBooleanFunction(ProfileCardView owner) {
        this.owner = owner;
    }
}
