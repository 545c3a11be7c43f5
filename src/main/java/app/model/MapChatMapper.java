/*
 * Func1 that casts each input to ChatMessage and returns ContentManager.mapChat of it with the
 * wrapped mapper.
 */
package app.model;

public final class MapChatMapper implements Func1 {
    private final Func1 mapper;

    public MapChatMapper(Func1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object message) {
        return ContentManager.mapChat(this.mapper, (ChatMessage)message);
    }
}
