/*
 * Kinds of log event keyed by a string scoreId. fromValue checks each constant with equals and
 * returns UN_KNOW for null or unmatched input, e.g. "7".
 */
package app.model;

public enum TaskEventType {
    UN_KNOW("-1"),
    ATTACK("1"),
    TASK_COMPLETE("2"),
    LEVEL_UP("3");

    private final String value;

    TaskEventType(String value) {
        this.value = value;
    }

    public static TaskEventType fromValue(String value) {
        for (TaskEventType type : TaskEventType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return UN_KNOW;
    }
}
