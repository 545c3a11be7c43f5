package app.model;

import java.io.Serializable;

/**
 * The task summary of a response (Model.taskSummary). The app reads none of its fields, so it
 * carries none: ensureDefaults sets an empty one and a copied model gets a fresh one.
 */
public final class TaskSummary extends BaseMessage implements Cloneable, Serializable {

    public static TaskSummary createDefault() {
        return new TaskSummary();
    }

    public TaskSummary copy() {
        return new TaskSummary();
    }

    @Override
    public int hashCode() {
        return TaskSummary.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TaskSummary;
    }
}
