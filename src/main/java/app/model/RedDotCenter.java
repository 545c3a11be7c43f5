package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The red dots the feed screen shows, by group: each group shown keeps the child dots it stands
 * for (group 1, the camera, holds 3 follow unread, 4 sticker and 2 topic). Each change of a group
 * is told to the listeners of changes().
 */
public final class RedDotCenter {

    private static final RedDotCenter INSTANCE = new RedDotCenter();

    /** The groups shown, each with its child dots. */
    public final Map<Integer, List<Integer>> groups = new HashMap<>();

    private final PublishSubject<Integer> changeSubject = PublishSubject.create();

    private RedDotCenter() {
    }

    public static RedDotCenter getInstance() {
        return INSTANCE;
    }

    /** A lower group number goes first: the camera group (1) before the topic (2) and follow (3). */
    public static int priorityOf(int group) {
        return group;
    }

    /** The tag a group's dot is known by in the tracking. */
    public static String tagOf(int group) {
        return "red_dot_" + group;
    }

    /** Shows a group that stands for no child dots. */
    public void add(int group) {
        groups.put(group, new ArrayList<Integer>());
        changeSubject.onNext(group);
    }

    /** Hides a group, as when its dot is tapped. */
    public void clear(int group) {
        if (groups.remove(group) != null) {
            changeSubject.onNext(group);
        }
    }

    /** Shows a group with these children and tells the listeners; priority and tag name it for them. */
    public void notifyChanged(int group, int priority, String tag, List<Integer> children) {
        groups.put(group, children == null ? Collections.<Integer>emptyList() : children);
        changeSubject.onNext(group);
    }

    /** The groups whose dots were shown or hidden, as they change. */
    public Observable<Integer> changes() {
        return changeSubject;
    }
}
