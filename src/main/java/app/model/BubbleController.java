/*
 * Decides which configured bubble, if any, to start next. Per-type counters live in BubbleState,
 * and app-wide daily and total counters live in the user session. showBubbles checks the global
 * caps and zeroes the daily counters on a new day. It then walks bubbles in list order and hands
 * the first config that tryShow accepts to its task, which calls the matching abstract hook, so at
 * most one bubble starts per call. Counters advance only in recordShow.
 */
package app.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BubbleController
{
    /**
     * Compared with each state's lastAnchorId, so a bubble is not repeated for the same anchor
     * back to back. It must not return null because equals is called on it.
     */
    protected abstract java.lang.String getAnchorId();

    /**
     * Persisted counters for one bubble type, looked up by the type string. showCount and
     * dailyCount belong to the id in bubbleId and restart at 0 when a config with another id
     * arrives.
     */
    static final class BubbleState
    {

        // bubble显示次数
        IntPref dailyCount;

        // 总bubble显示次数
        IntPref showCount;

        // 最后显示的主播id
        StringPreference lastAnchorId;

        // 最后显示的bubbleId
        StringPreference bubbleId;
    }

    // 总bubble显示上限
    int totalLimit;

    // 一天bubble显示上限
    int dayLimit;

    // 气泡配置信息
    List<ProtoMessage> bubbles;
    /**
     * Keyed by the four type strings that showBubbles looks up. A type with no entry is skipped
     * even when configured.
     */
    HashMap<String, BubbleState> bubbleStates = new HashMap();


    protected abstract boolean shouldSuppress();

    protected abstract void onGiftBubble(final ProtoMessage config, final BubbleState state);

    protected abstract void onFastGiftBubble(final ProtoMessage config, final BubbleState state);

    protected abstract void onChatBubble(final ProtoMessage config, final BubbleState state);

    protected abstract void onSettingBubble(final ProtoMessage config, final BubbleState state);

    public final void showBubbles()
    {
        if (this.bubbles == null)
        {
            return;
        }

        if (this.underDailyLimit())
        {
            // Counters dated before today are zeroed before the loop, so dailyShowCount counts
            // only today's shows.
            if (!DateUtils2.isToday(PutongApp.userSession.bubbleStats.lastShowTime.get()))
            {
                PutongApp.userSession.bubbleStats.giftBubbleCount.set(0);
                PutongApp.userSession.bubbleStats.settingBubbleCount.set(0);
                PutongApp.userSession.bubbleStats.chatBubbleCount.set(0);
                PutongApp.userSession.bubbleStats.dailyShowCount.set(0);
            }

            Iterator<ProtoMessage> iterator = this.bubbles.iterator();

            while (iterator.hasNext())
            {
                ProtoMessage config = iterator.next();
                BubbleController.BubbleState chatBubble;

                BubbleController.BubbleState giftBubble = this.bubbleStates.get("giftButtonBubble");
                BubbleController.BubbleState settingBubble = this.bubbleStates.get("settingButtonBubble");
                BubbleController.BubbleState fastGiftBubble = bubbleStates.get("fastGiftButtonBubble");
                chatBubble = this.bubbleStates.get("chatButtonBubble");

                // Configs without text are skipped, since recordShow reads texts.get(0).
                if (config.texts.size() == 0)
                {
                    continue;
                }

                // Returning on the first accepted config makes list order the priority.
                if ("giftButtonBubble".equals(config.type) && giftBubble != null && this.tryShow(config, giftBubble, new BubbleShowTask(this, config, giftBubble)))
                {
                    return;
                }

                if ("settingButtonBubble".equals(config.type) && settingBubble != null && this.tryShow(config, settingBubble, new SettingBubbleTask(this, config, settingBubble)))
                {
                    return;
                }

                if ("chatButtonBubble".equals(config.type) && chatBubble != null && this.tryShow(config, chatBubble, new ChatBubbleTask(this, config, chatBubble)))
                {
                    return;
                }

                if ("fastGiftButtonBubble".equals(config.type))
                {
                    // The fast-gift bubble is offered only while isFastGiftEnabled reports false.
                    if (!PutongApp.userSession.bubbleStats.isFastGiftEnabled())
                    {
                        // 显示快速赠送气泡
                        if (fastGiftBubble != null
                                && tryShow(config, fastGiftBubble, new FastGiftBubbleTask(this, config, fastGiftBubble))) {
                            return;
                        }
                    }
                }
            }
        }
    }

    private boolean tryShow(final ProtoMessage config, final BubbleController.BubbleState state, final VoidCallback2 callback)
    {
        if (config.id.equals(state.bubbleId.get()))
        {
            // Same test as isEligible. Example: different anchor, showCount 2 with maxShowCount 3,
            // dailyCount 0 with maxDailyCount 1: 2 < 3 and 0 < 1, so the task runs and true is
            // returned.
            if (!this.getAnchorId().equals(state.lastAnchorId.get()) && (int)state.showCount.get() < config.maxShowCount && (int)state.dailyCount.get() < config.maxDailyCount)
            {
                callback.call();
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            // A new id replaces the old one and restarts its counters, so the first show of a
            // changed config skips the anchor and count checks.
            state.bubbleId.set(config.id);
            state.showCount.set(0);
            state.dailyCount.set(0);
            callback.call();
            return true;
        }
    }

    private boolean underDailyLimit()
    {
        // Example: totalLimit 10 and totalShowCount 10 gives false. Otherwise, with lastShowTime
        // today, dailyShowCount 2 and dayLimit 3 gives true. If lastShowTime is on an earlier day,
        // the daily count is ignored and the result is true.
        return (int)PutongApp.userSession.bubbleStats.totalShowCount.get() >= this.totalLimit ? false : (DateUtils2.isToday(PutongApp.userSession.bubbleStats.lastShowTime.get()) ? (int)PutongApp.userSession.bubbleStats.dailyShowCount.get() < this.dayLimit : true);
    }

    final boolean isEligible(final ProtoMessage config, final BubbleController.BubbleState state)
    {
        return !this.getAnchorId().equals(state.lastAnchorId.get())
                && (int) state.showCount.get() < config.maxShowCount
                && (int) state.dailyCount.get() < config.maxDailyCount;
    }

    /**
     * Stores the current anchor, advances the state's and the session's daily and total counters,
     * and stamps lastShowTime. config.texts must be non-empty.
     */
    public final void recordShow(final ProtoMessage config, final BubbleController.BubbleState state)
    {
        state.lastAnchorId.set(this.getAnchorId());
        state.showCount.set((int)state.showCount.get() + 1);
        state.dailyCount.set((int)state.dailyCount.get() + 1);
        java.lang.String text = config.texts.get(0);
        PutongApp.eventTracker.track(true, "live.gift_bubble.show", false, new Object[]{"bubbleText", text});
        long now = PutongApp.clock.now();
        PutongApp.userSession.bubbleStats.lastShowTime.set(now);
        PutongApp.userSession.bubbleStats.dailyShowCount.set((int)PutongApp.userSession.bubbleStats.dailyShowCount.get() + 1);
        PutongApp.userSession.bubbleStats.totalShowCount.set((int)PutongApp.userSession.bubbleStats.totalShowCount.get() + 1);
    }
}
