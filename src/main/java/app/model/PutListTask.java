package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The request that greets the listed users at once; each entry is a user id the page wrapped for
 * the server.
 */
public final class PutListTask implements Callable<dWe<Object>> {
    private final List<String> userCodes;

    public PutListTask(List<String> userCodes) {
        this.userCodes = new ArrayList<>(userCodes);
    }

    @Override
    public final dWe<Object> call() {
        return dWe.of(SessionHolder2.sendText("POST", "greetings", "[" + String.join(",", userCodes) + "]").map(answer -> (Object) answer));
    }
}
