package app.model;

/**
 * Task kinds, each with a view-type number used by TaskAdapter, a string code matched against a
 * task's taskId, a title and a subtitle. fromCode scans the constants and returns UN_KNOW when no
 * code equals the input, null included.
 */
public enum TaskType {
    UN_KNOW(-1, "-1", "未知"),
    GIVEN_FRIEND(4, "1", "送好友攻击次数", "好友得1个，我也得1个"),
    ONLINE_MATCH(3, "2", "在地点圈增加1个新配对"),
    RIGHT_SWIPE(2, "3", "在地点圈右滑5个人"),
    LOGIN(1, "4", "每日登录", "很高兴见到你"),
    RECEIVE(5, "5", "收到好友奖励", "收到好友奖励");

    TaskType(int type, String code, String title, String subtitle) {
        this.type = type;
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
    }

    TaskType(int type, String code, String title) {
        this.type = type;
        this.code = code;
        this.title = title;
    }

    public final int type;
    public final String code;
    public final String title;

    /**
     * Stays empty for constants built with only three arguments, such as ONLINE_MATCH.
     */
    public String subtitle = "";

    public static TaskType fromCode(String code) {
        for (TaskType type : TaskType.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return UN_KNOW;
    }
}
