package app.model;

/**
 * Two-argument action (apply a visibility to views, pass a task's result on, ...): the callers'
 * name for Action2, so it can be handed wherever one is taken.
 */
public interface AnimationAction<T1, T2> extends Action2<T1, T2> {
}
