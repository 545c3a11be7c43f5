/*
 * A Func1 that casts each input to ChatMessage and passes it, with the stored mapper, to
 * ContactRequestHandler.access$27400.
 */
package app.model;

final class ChainedMapper implements Func1 {
    private final Func1 mapper;

    public ChainedMapper(Func1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$27400(mapper, (ChatMessage) input);
    }

}
