/*
 * Maps a long bit field onto a set of flags, each of which owns one bit.
 */
package app.model;

import java.util.EnumSet;

/**
 * 設定フラグ。
 */
public enum SettingFlag {
    None(0),
    Enabled(1),
    RequireConfirm(2);

    public static final EnumSet<SettingFlag> all = EnumSet.allOf(SettingFlag.class);
    private final long bitmask;

    public static EnumSet<SettingFlag> fromFlags(long flags) {
        EnumSet<SettingFlag> settingFlags = EnumSet.noneOf(SettingFlag.class);
        for (SettingFlag flag : all) {
            // None has mask 0, so it never matches. Flags 3 give {Enabled, RequireConfirm}, and
            // bits other than 1 and 2 are ignored.
            if ((flag.bitmask & flags) != 0) {
                settingFlags.add(flag);
            }
        }
        return settingFlags;
    }

    private SettingFlag(long bitmask) {
        this.bitmask = bitmask;
    }
}
