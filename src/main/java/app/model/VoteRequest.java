package app.model;

/**
 * One vote of a poll: the poll's owner, the poll and the option chosen.
 */
final class VoteRequest {
    public final String ownerId;
    public final String pollId;
    public final String optionId;

    public VoteRequest(String ownerId, String pollId, String optionId) {
        this.ownerId = ownerId;
        this.pollId = pollId;
        this.optionId = optionId;
    }
}
