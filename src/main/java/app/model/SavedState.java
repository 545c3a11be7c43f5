package app.model;

/**
 * What a FlowHost waits for before it runs an activity's lifecycle calls: the flow's state, made
 * after the activity. The calls get it handed in; they read nothing of it yet.
 */
public interface SavedState {
}
