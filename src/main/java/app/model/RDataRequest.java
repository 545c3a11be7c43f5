package app.model;

import java.util.concurrent.Callable;

/**
 * Sends one vote to the app's server: the option chosen of the poll, which is its owner's moment
 * (v1/users/{owner}/moments/{poll}/vote/{option}, as the moment's like goes). Its answer carries
 * the moment with the vote counted; the card needs only that the vote went through.
 */
final class RDataRequest implements Callable {
    private final VoteRequest request;

    public RDataRequest(VoteRequest request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        return MomentRepository.load(() -> MomentRepository.send("PUT", MomentRepository.USERS + "/" + request.ownerId
                + "/moments/" + request.pollId + "/vote/" + request.optionId)).map(answer -> DefaultHolder.INSTANCE);
    }
}
