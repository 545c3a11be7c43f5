package app.model;

/**
 * The long link's server addresses by link type: a type's config once fetched is kept, and the
 * connect task asks for it when it has no address. While the servers give none (the replacement
 * runs no long link), the fetch fails and the link waits.
 */
public final class LongLinkAddressCache {
    private final java.util.Map<String, AddressConfig> configs = new java.util.concurrent.ConcurrentHashMap<>();

    public final dWe<AddressConfig> get(final String type) {
        AddressConfig kept = configs.get(type);
        if (kept != null) {
            return dWe.of(rx.Observable.just(kept));
        }
        return dWe.of(UserSession.send("GET", "long-link/address?type=" + SessionHolder2.query(type), null, AddressConfig.jsonSchema)
                .doOnNext(config -> configs.put(type, config)));
    }
}
