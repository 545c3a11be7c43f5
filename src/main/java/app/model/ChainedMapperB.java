/*
 * A Func1 that casts each input to ChatMessage and passes it, with the stored mapper, to
 * ContactRequestHandler.access$27500.
 */
package app.model;

final class ChainedMapperB implements Func1 {
    private final Func1 mapper;

    public ChainedMapperB(Func1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$27500(mapper, (ChatMessage) input);
    }

}
