package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * The privileges the signed-in user holds, as the server last sent them, and whether the main
 * screen keeps them fresh. The privileges live on the app's servers.
 */
public final class PrivilegeService {

    public final BehaviorSubject<List> privileges = BehaviorSubject.create((List) new ArrayList());
    public boolean enabled;

    public final void refresh() {
        if (enabled) {
            UserSession.start(UserSession.<List>noServer("privileges"), privileges::onNext);
        }
    }

    /** The privileges that the products of the type give. */
    public final dWe<List> fetchPrivileges(ProductType type) {
        return UserSession.noServer("privileges");
    }

    public final void enable() {
        enabled = true;
        refresh();
    }

    public final void disable() {
        enabled = false;
    }
}
