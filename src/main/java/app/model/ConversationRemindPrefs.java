/*
 * Persists a per-day set of conversation partners and decides when a notification reminder may be
 * shown. The reminder needs notifications off, no click on it today, and either three distinct
 * users recorded today or the openNotifRemind flag already set.
 */
package app.model;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

public final class ConversationRemindPrefs
{
    private static final StringSetPreference dailyUsers = new StringSetPreference("daily_conversation_user_set", new HashSet());
    private static final StringPreference dailyDate = new StringPreference("daily_conversation_date", "");
    public static BooleanPreference openNotifRemind = new BooleanPreference("open_notif_remind_view_can_show", Boolean.valueOf(false));
    private static final StringPreference clickedRemindDate = new StringPreference("clicked_remind_view_date", "");

    public static void recordConversationUser(String otherUser)
    {
        // Once the flag is set or the set holds three users, later calls return here without
        // touching the stored day or the set.
        if (isRemindLimitReached())
        {
            return;
        }
        HashSet users;
        if (isSameDailyDate())
        {
            users = new HashSet((Collection) dailyUsers.get());
            users.add(otherUser);
        } else
        {
            users = new HashSet();
            users.add(otherUser);
        }
        // Example: users A, B, A, C on one day give a set of size 3 after C, since the repeated A
        // adds nothing, so the flag is raised on that call.
        if (users.size() >= 3)
        {
            openNotifRemind.set(Boolean.valueOf(true));
        }
        dailyUsers.set(users);
    }

    /**
     * On a new day this stores that day as a side effect. It returns true only when the stored
     * date was empty before, so the very first record keeps the stored set; on a later day change
     * it returns false and the caller starts a fresh set.
     */
    private static boolean isSameDailyDate()
    {
        String newDate = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
        String date = dailyDate.get();
        if (!newDate.equals(date))
        {
            dailyDate.set(newDate);
            return date.equals("");
        }
        return true;
    }

    public static void recordClickedRemindDate()
    {
        String date = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
        clickedRemindDate.set(date);
    }

    private static boolean isClickedToday()
    {
        String date = (new SimpleDateFormat("yyyy年MM月dd日")).format(new Date(System.currentTimeMillis()));
        if (!date.equals(clickedRemindDate.get()))
        {
            return false;
        }
        return true;
    }

    public static boolean isRemindLimitReached()
    {
        return openNotifRemind.get().booleanValue() || new HashSet((Collection) dailyUsers.get()).size() >= 3;
    }

    public static boolean canShowRemindView()
    {
        return !NotificationUtil.isNotificationEnabled(PutongApp.context)
                && !isClickedToday()
                && isRemindLimitReached();
    }

}
