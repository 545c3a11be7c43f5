package app.model;

/**
 * A task shown in the user's task list: its texts for each state, whether it is done or ended,
 * and where it stands in the list (order).
 */
public final class TaskItem {

    public String type;
    public String title;
    public String content;
    public String doneText;
    public String actionText;
    public String actionLabel;
    public String customText;
    public boolean useCustomText;
    public boolean done;
    /** Whether the task is done, as the new credit score page sets and reads it. */
    public boolean completed;
    public boolean ended;
    public int order;
}
