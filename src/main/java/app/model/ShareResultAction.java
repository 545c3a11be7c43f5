package app.model;

/**
 * Stateless, so the one instance is shared. A share's result needs nothing more: a failed share
 * comes as an error, which ShareErrorAction takes.
 */
public final class ShareResultAction implements dWB {

    private static final ShareResultAction INSTANCE = new ShareResultAction();

    public static ShareResultAction instance() {
        return INSTANCE;
    }

    @Override
    public final void call(Object result) {
    }
}
