package app.model;

/**
 * 处理Push相关配置的开关
 *
 */
public final class PushConfig implements ABManager.AbGroupListener {

    /**
     * The custom notification sounds, by the names the push settings store; the order is that of
     * the sound list after the system sound.
     */
    public enum Sound {
        push_TwinkleBell,
        push_LipSound,
        push_ClickBell,
        push_SuckPop,
        push_Bubble
    }

    @Override
    public final void load() {

    }

    @Override
    public final void reset() {

    }

    /**
     * OPPO 大图推送
     *
     * @return true if the push_largepic group is exp
     */
    public static boolean isPushLargePic() {
        // The match ignores case, so "EXP" also enables it. A null header gives false.
        return "exp".equalsIgnoreCase(ABManager.getGroupHeaderOverride("push_largepic"));
    }

    public static boolean isMessageOpush() {
        return "exp".equalsIgnoreCase(ABManager.getGroupHeaderOverride("message_opush"));
    }
}
