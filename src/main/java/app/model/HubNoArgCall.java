/*
 * Stateless call that returns GiftRepository.defaultGifts(), so the shared INSTANCE can serve
 * every caller.
 */
package app.model;

final class HubNoArgCall implements dWE {
    public static final HubNoArgCall INSTANCE = new HubNoArgCall();

    public HubNoArgCall() {
    }

    @Override
    public final Object call() {
        return GiftRepository.defaultGifts();
    }
}
