package app.model;

import java.util.List;

/**
 * Consumer that casts each value to UserProfile7 and passes it, with the owning PageRepository and
 * the captured list, to PageRepository.appendProfile.
 */
final class ServiceConsumer implements dWB {
    private final PageRepository owner;
    private final List list;

    public ServiceConsumer(PageRepository owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void call(Object o) {
        PageRepository.appendProfile(owner, list, (UserProfile7) o);
    }
}
