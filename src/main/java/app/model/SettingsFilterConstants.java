/*
 * Holds the fixed chip and icon sets for the filter screen, built once when the class loads. Each
 * entry's index equals its array position, and its tag is what the adapters use as the selection
 * key. Since chip constructors read display metrics, the first access here must come after that
 * context is ready.
 */
package app.model;

public final class SettingsFilterConstants {
    /**
     * Hobby chips each carry an icon and their own hue: a pale stroke and coloured text, and when
     * selected a fill of the same hue at alpha 0x33 (about 20% opaque) while the text keeps its
     * colour.
     */
    public static final SettingsFilterChip[] hobbyChips = new SettingsFilterChip[]{
            new SettingsFilterChip(0, "美食", "food", 2131231844, "#f9dba9", "#f1a528", "#33f1a528", "#f1a528", "#f1a528"),
            new SettingsFilterChip(1, "旅行", "travel", 2131231843, "#dbc1f5", "#a464e6", "#33a464e6", "#a464e6", "#a464e6"),
            new SettingsFilterChip(2, "蹦迪", "disco", 2131231832, "#b9d6f7", "#4f98ec", "#334f98ec", "#4f98ec", "#4f98ec"),
            new SettingsFilterChip(3, "音乐", "music", 2131231864, "#faceb7", "#f3854a", "#33f3854a", "#f3854a", "#f3854a"),
            new SettingsFilterChip(4, "跳舞", "dance", 2131231863, "#b0eae7", "#39cac4", "#3339cac4", "#39cac4", "#39cac4"),
            new SettingsFilterChip(5, "电影", "movie", 2131231836, "#f9c4cb", "#ef6c7d", "#33ef6c7d", "#ef6c7d", "#ef6c7d")};
    public static final SettingsFilterChip[] jobChips = new SettingsFilterChip[]{
            new SettingsFilterChip(0, "学生", "student"),
            new SettingsFilterChip(1, "模特演员", "actor"),
            new SettingsFilterChip(2, "生意人", "business"),
            new SettingsFilterChip(3, "理工科", "science"),
            new SettingsFilterChip(4, "教师", "teacher"),
            new SettingsFilterChip(5, "互联网", "it"),
            new SettingsFilterChip(6, "金融大佬", "finance"),
            new SettingsFilterChip(7, "医生护士", "doctor")};
    public static final SettingsFilterIcon[] zodiacIcons = new SettingsFilterIcon[]{
            new SettingsFilterIcon(0, "牡羊座", "aries", 2131233672),
            new SettingsFilterIcon(1, "金牛座", "taurus", 2131233680),
            new SettingsFilterIcon(2, "双子座", "gemini", 2131233692),
            new SettingsFilterIcon(3, "巨蟹座", "cancer", 2131233682),
            new SettingsFilterIcon(4, "狮子座", "leo", 2131233688),
            new SettingsFilterIcon(5, "处女座", "virgo", 2131233677),
            new SettingsFilterIcon(6, "天秤座", "libra", 2131233696),
            new SettingsFilterIcon(7, "天蝎座", "scorpio", 2131233698),
            new SettingsFilterIcon(8, "射手座", "sagittarius", 2131233686),
            new SettingsFilterIcon(9, "摩羯座", "capricorn", 2131233684),
            new SettingsFilterIcon(10, "水瓶座", "aquarius", 2131233694),
            new SettingsFilterIcon(11, "双鱼座", "pisces", 2131233690)};
    public static final SettingsFilterChip[] goalChips = new SettingsFilterChip[]{
            new SettingsFilterChip(0, "求约会", "date", 0, "#80d34530", "#717171", "#d34530", "#d34530", "#ffffff"),
            new SettingsFilterChip(1, "找对象", "lover", 0, "#80d34530", "#717171", "#d34530", "#d34530", "#ffffff"),
            new SettingsFilterChip(2, "聊聊天", "chat", 0, "#80d34530", "#717171", "#d34530", "#d34530", "#ffffff")};
}
