/*
 * A stateless Action1, shared through INSTANCE, that casts each input to List and passes it to
 * CardSearcher.access$21800.
 */
package app.model;

import java.util.List;

final class ErrorListHandler implements Action1 {
    public static final ErrorListHandler INSTANCE = new ErrorListHandler();

    public ErrorListHandler() {}

    @Override
    public final void call(Object input) {
        CardSearcher.access$21800((List) input);
    }

}
