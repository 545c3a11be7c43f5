package app.model;

import java.util.ArrayList;
import java.util.List;

/** A user's TBH friends as the server last listed them. */
public final class FriendList<T> {

    public final List<T> users = new ArrayList<>();
}
