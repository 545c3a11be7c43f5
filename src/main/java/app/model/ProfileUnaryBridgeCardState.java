/*
 * Works the other way round from the card-state bridges: it fixes a profile, casts each incoming
 * argument to ResponseTypes.CardState and returns ResultHolder.access$22600 of profile and card
 * state.
 */
package app.model;

final class ProfileUnaryBridgeCardState implements Func1 {
    private final UserProfile7 profile;

    public ProfileUnaryBridgeCardState(UserProfile7 profile) {
        this.profile = profile;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$22600(profile, (ResponseTypes.CardState) value);
    }
}
