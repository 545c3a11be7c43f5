package app.model;

/**
 * Another name for NearbyDelayAction, as MemberSwapAction calls it.
 */
final class PaginationHandler extends NearbyDelayAction {
    public PaginationHandler(NearbyPresenter presenter, MergeableRoomState current, MergeableRoomState incoming) {
        super(presenter, current, incoming);
    }
}
