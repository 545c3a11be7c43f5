package app.model;

/**
 * Input must be a Boolean. A null result is passed on to onBooleanResult as null.
 */
final class OwnerBooleanFunction implements dWL {
    private final HomeCardView owner;

    @Override
    public final Object ˋᶥ(Object result) {
        return HomeCardView.onBooleanResult(this.owner, (Boolean)result);
    }

    public OwnerBooleanFunction(HomeCardView owner) {
        this.owner = owner;
    }
}
