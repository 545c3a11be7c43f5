/*
 * Builds, posts and removes one custom-layout status notification: either a match card with a
 * user's avatar and a generated line of text, or a calendar card with today's date and a rotating
 * tip. init must run first, since it sets the context, builder and manager every later step uses.
 * Both cards follow one order: buildRemoteViews creates the views, buildNotification attaches them
 * and the tap intent, texts are filled in, the system text color is probed to pick light or dark
 * custom text, and the result is posted under id 65535, which cancel also uses. The static views,
 * notification and shownUserId carry state between these steps.
 */
package app.model;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.support.v4.app.NotificationCompat;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.notifications.SysnotifListener;
import com.p1.mobile.putong.ui.splash.SplashProxyAct;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

public final class PushNotifier {

    /**
     * Views of the card being built; each buildRemoteViews call for type 1 or 2 replaces them, and
     * the text and color steps write to them afterwards.
     */
    static RemoteViews notificationViews;
    /**
     * Last notification made by buildNotification; both show methods post this instance.
     */
    private static Notification notification;
    /**
     * Id of the last user a match push was started for, compared in notifyMatch and
     * showRecommendedUser to skip repeats.
     */
    static String shownUserId = "";
    private static NotificationCompat.Builder notificationBuilder;
    private static NotificationManager notificationManager;
    private static Context mContext;
    /**
     * 0 means no color found yet; both cached colors persist across calls, so a later probe that
     * finds no view reuses the earlier value.
     */
    private static int primaryTextColor; // Text color of the system "title" view
    private static int secondaryTextColor; // Text color of the system "text" view
    /**
     * Nine tips read as three groups of three; showCalendarNotification picks the group and the
     * tip inside it from the push counter.
     */
    private static String[] tipTexts = new String[]{"多留意一下，Ta其实离你很近",
            "意中人等你一起秀恩爱", "有可能的今天，故事正在发生着",
            "再努力一点点，爱情马上就赶到", "稳！准！恋爱就在你眼前！",
            "机不再失，Ta在等你，行动起来", "爱情列车即将启航，立刻右划找到Ta",
            "出手即可匹配意中人", "心上人在等你的喜欢"};

    /**
     * Must run before any show method, which would otherwise use null state; the one builder made
     * here on a fixed channel id is reused for every notification.
     */
    public static void init(Context context) {
        mContext = context;
        notificationBuilder = new NotificationCompat.Builder(mContext,
                "tantan_default");
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Attaches the current notificationViews to the shared builder before building, so
     * buildRemoteViews has to run first; the parameter hides the static context of the same name.
     */
    private static void buildNotification(Context mContext) {
        notificationBuilder.setContent(notificationViews);
        UserSession module = PutongApp.current;

        int iconRes = R.drawable.push;

        notificationBuilder.setSmallIcon(iconRes);
        notificationBuilder.setAutoCancel(true);
        // 2 is NotificationCompat.PRIORITY_MAX.
        notificationBuilder.setPriority(2);
        notificationBuilder.setWhen(DateUtils2.currentTimeMillis());
        notification = notificationBuilder.build();
        Intent intent = new Intent(PutongApp.context, SplashProxyAct.class);

            intent.putExtra("bundle_notify_type", "AD_systempush");
            intent.putExtra("bundle_from_notification", true);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each new notification update the extras of
        // the same pending intent rather than add another.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = contentIntent;
    }

    /**
     * Type 1 builds the match layout and type 2 the calendar layout, each in a small or big form;
     * any other type leaves notificationViews as it was.
     */
    private static void buildRemoteViews(int type) {
        Intent closeIntent = new Intent(PutongApp.context, SysnotifListener.class);
        closeIntent.setAction("ongoing_close");
        // The current time, cut to int, as request code gives each close intent its own
        // PendingIntent, and FLAG_CANCEL_CURRENT drops any earlier one with the same code.
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(PutongApp.context,
                (int) System.currentTimeMillis(), closeIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (type == 1) {
            // The big layout is used when either style check is true.
            boolean bigStyle = NotificationStyle.usesBigStyle() || NotificationStyle.usesBigStyleCompat();
            int layoutId;
            if (!bigStyle) {
                layoutId = R.layout.view_system_notification_match;
            } else {
                layoutId = R.layout.view_system_notification_match_big;
            }

            notificationViews = new RemoteViews(mContext.getPackageName(), layoutId);
            notificationViews.setOnClickPendingIntent(R.id.notification_close_match, closePendingIntent);
        } else if (type == 2) {
            boolean bigStyle = NotificationStyle.usesBigStyle() || NotificationStyle.usesBigStyleCompat();
            int layoutId;
            if (!bigStyle) {
                layoutId = R.layout.view_system_notification_calendar;
            } else {
                layoutId = R.layout.view_system_notification_calendar_big;
            }

            notificationViews = new RemoteViews(mContext.getPackageName(), layoutId);
            notificationViews.setOnClickPendingIntent(R.id.notification_close_calendar, closePendingIntent);
        }

    }

    /**
     * The caller passes a bitmap it owns, and a further immutable copy goes into the views; the
     * light or dark decision is made just before posting, once this card's views exist.
     */
    static void notifyWithAvatar(Bitmap bitmap, String matchText) {
        buildRemoteViews(1);
        buildNotification(mContext);
        notificationViews.setImageViewBitmap(R.id.notification_image_match, bitmap.copy(bitmap.getConfig(), false));
        notificationViews.setTextViewText(R.id.notification_message_match, matchText);
        MatchTextColorCallback callback = MatchTextColorCallback.instance;
        RemoteViews views = createFakeContentView(mContext);
        // Three probes in order: the system layout's title and text views, then any TextView in
        // it, then an SDK default; each later probe runs only when the earlier one returned false.
        if (!applyTextColorFromLayout(views, callback) && !applyTextColorByTraversal(views, callback)) {
            applyDefaultTextColor(callback);
        }
        // With one fixed id a new card replaces the previous one, and cancel removes whichever is
        // showing.
        notificationManager.notify(65535, notification);
    }

    /**
     * Does nothing when this user was the last one shown. Otherwise the user needs at least one
     * media item; the first is loaded at 42dp and the user is marked shown at once, before the
     * bitmap arrives, so a repeat call during loading is dropped.
     */
    public static void notifyMatch(UserProfile7 user) {
        if (!shownUserId.equals(user.id)) {
            Callback callback = new PushAvatarCallback(user);
            PutongApp.imageLoader.loadBitmap(user.mediaList.get(0).getUrl().
                    resize(DisplayUtils.dpToPx(42.0F)), callback);
            shownUserId = user.id;
            // The shown event is logged when the load starts, not when the card is posted; a null
            // bitmap posts nothing.
            PutongApp.eventTracker.track(true, "AD_systempush.shown", false,
                    new Object[]{"groupName", AbTestFlags.getAdSystemPush()});
        }

    }

    /**
     * Shows today's day of month and weekday with a tip chosen from the push counter, then logs
     * the shown event.
     */
    public static void showCalendarNotification() {
        buildRemoteViews(2);
        buildNotification(mContext);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils2.currentTimeMillis());
        // Example: counter 25 gives group 25 % 3 = 1 and tip 1 * 3 + (25 / 10) % 3 = 5; for a
        // non-negative counter the index stays within 0..8, the nine tips.
        int group =
                (int) (PutongApp.userSession.sessionManager.pushCounter.get() % 3);
        // Picks one of three tips inside the group
        int tipIndex = group
                * 3
                + (int) (PutongApp.userSession.sessionManager.pushCounter.get() / 10) % 3;
        notificationViews.setTextViewText(R.id.notification_calendar_group, tipTexts[tipIndex]);
        // 8 is View.GONE: group 0 hides both small lines, group 1 only the blue one, and group 2
        // keeps both as the new layout has them.
        if (group == 0) {
            notificationViews.setViewVisibility(R.id.notification_gray_line_small, 8);
            notificationViews.setViewVisibility(R.id.notification_blue_line_small, 8);
        } else if (group == 1) {
            notificationViews.setViewVisibility(R.id.notification_blue_line_small, 8);
        }

        notificationViews.setTextViewText(R.id.notification_text_date,
                String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // Case numbers follow Calendar.SUNDAY = 1 through Calendar.SATURDAY = 7.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                notificationViews.setTextViewText(R.id.notification_text_day, "星期日");
                break;
            case 2:
                notificationViews.setTextViewText(R.id.notification_text_day, "星期一");
                break;
            case 3:
                notificationViews.setTextViewText(R.id.notification_text_day, "星期二");
                break;
            case 4:
                notificationViews.setTextViewText(R.id.notification_text_day, "星期三");
                break;
            case 5:
                notificationViews.setTextViewText(R.id.notification_text_day, "星期四");
                break;
            case 6:
                notificationViews.setTextViewText(R.id.notification_text_day, "星期五");
                break;
            case 7:
                notificationViews.setTextViewText(R.id.notification_text_day, "星期六");
        }
        CalendarTextColorCallback callback = CalendarTextColorCallback.instance;
        RemoteViews views = createFakeContentView(mContext);
        if (!applyTextColorFromLayout(views, callback) &&
                !applyTextColorByTraversal(views, callback)) {
            applyDefaultTextColor(callback);
        }
        notificationManager.notify(65535, notification);
        PutongApp.eventTracker.track(true, "AD_systempush.shown", false,
                new Object[]{"groupName", AbTestFlags.getAdSystemPush()});

    }


    /**
     * Asks the scheduler for users of the gender getCurrentGender picks; ListCallback6.instance
     * receives the result.
     */
    public static void refreshDailyNotification() {
        PutongApp.scheduler
                .fetchByGender(getCurrentGender())
                .subscribe(ListCallback6.instance);
    }


    /**
     * user.id must parse as an int, and id % 3 picks one of three templates. Example: id 1004
     * gives 1004 % 3 = 2, the third template; a negative id gives a negative index, no case
     * matches and the result stays empty.
     */
    static String buildMatchText(UserProfile7 user) {
        String result = "";
        int index = Integer.valueOf(user.id).intValue() % 3;
        Gender2 gender;
        // With the real-photo flag the wording follows the shown user's gender; otherwise it
        // follows getCurrentGender.
        if (AbTestFlags.isAdSystemPushRealPhoto()) {
            if (user.gender.equals(Gender.male)) {
                gender = Gender2.male;
            } else {
                gender = Gender2.female;
            }
        } else {
            gender = getCurrentGender();
        }

        // A null location passes null to the formatter. The text is cut at the first '(' only when
        // that '(' is not the first character, so a leading '(' keeps the whole text.
        String birthdayText = DateUtils2.format(user.location == null ? null : user.location.region).toString();
        if (birthdayText.indexOf("(") > 0) {
            birthdayText = birthdayText.substring(0, birthdayText.indexOf("(")).trim();
        }

        switch (index) {
            case 0:
                if (gender.equals(Gender2.male)) {
                    result = String.format(Locale.getDefault(),
                            "%d岁|%s\ud83d\udc68\u200d：给你\ud83d\udc8c", user.age, birthdayText);
                } else {
                    result = String.format(Locale.getDefault(),
                            "%d岁|%s\ud83d\udc69\u200d：给你\ud83d\udc8c", user.age, birthdayText);
                }
                break;
            case 1:
                if (gender.equals(Gender2.male)) {
                    result =
                            String.format(Locale.getDefault(),
                                    "一个%s%s的小哥哥\u2764\ufe0f想追你", birthdayText,
                                    DateUtils2.getZodiac(user.profile == null ? null : user.profile.zodiac));
                } else {
                    result =
                            String.format(Locale.getDefault(),
                                    "一个%s%s的小姐姐\u2764\ufe0f想追你", birthdayText,
                                    DateUtils2.getZodiac(user.profile == null ? null : user.profile.zodiac));
                }
                break;
            case 2:
                if (gender.equals(Gender2.male)) {
                    result =
                            String.format(Locale.getDefault(),
                                    "有个%s小哥哥喜欢你蛮久了\u2764\ufe0f", birthdayText);
                } else {
                    result =
                            String.format(Locale.getDefault(),
                                    "有个%s小姐姐喜欢你蛮久了\u2764\ufe0f", birthdayText);
                }
        }
        return result;
    }

    /**
     * The search preference's gender wins unless it is unknown_ or both; then the opposite of the user's
     * gender is used. With no current user the result is male.
     */
    private static Gender2 getCurrentGender() {
        UserProfile7 currentUser =
                PutongApp.userSession.sessionManager.getCurrentUser();
        Gender2 result = Gender2.male;
        if (currentUser != null) {
            // Example: a preference of both and a female current user gives male.
            if (currentUser.searchSettings != null && currentUser.searchSettings.preferredGender != null) {
                if (!currentUser.searchSettings.preferredGender.equals(Gender2.unknown_)
                        && !currentUser.searchSettings.preferredGender.equals(Gender2.both)) {
                    result = currentUser.searchSettings.preferredGender;
                } else if (currentUser.gender
                        .equals(Gender.male)) {
                    result = Gender2.female;
                } else {
                    result = Gender2.male;
                }
            } else if (currentUser.gender.equals(Gender.male)) {
                result = Gender2.female;
            } else {
                result = Gender2.male;
            }
        }

        return result;
    }

    /**
     * Before init the manager is null and nothing happens, not even the reset of the visibility
     * flag.
     */
    public static void cancel() {
        if (notificationManager != null) {
            notificationManager.cancel(65535);
            PutongApp.userSession.sessionManager.notificationVisible = false;
        }
    }

    // Builds a default system notification view to read the system's text colors from
    private static RemoteViews createFakeContentView(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle("fakeContentTitle").setContentText("fakeContentText").setTicker("fakeTicker");
        // SDK 24 and later build the view with createContentView; older levels read contentView
        // from the deprecated getNotification.
        return Build.VERSION.SDK_INT >= 24 ? builder.createContentView() :
                builder.getNotification().contentView;
    }

    /**
     * Inflates the system notification layout and reads its title and text colors by android id.
     * Returns true only once the callback has a result; a null view, a non-positive layout id or
     * any exception returns false so the next probe runs.
     */
    private static boolean applyTextColorFromLayout(
            RemoteViews views, Callback<Boolean> callback) {
        try {
            int titleId = getResourceId("title");
            int textId = getResourceId("text");
            if (views != null && views.getLayoutId() > 0) {
                View layout = LayoutInflater.from(mContext).inflate(views.getLayoutId(), null);
                View titleView;
                TextView title;
                // A missing or non-TextView title becomes null, while a text view of another type
                // throws on the cast and lands in the catch.
                if ((titleView = layout.findViewById(titleId)) instanceof TextView) {
                    title = (TextView) titleView;
                } else {
                    title = null;
                }
                TextView text;
                if (textId > 0) {
                    text = (TextView) layout.findViewById(textId);
                } else {
                    text = null;
                }

                return applyCachedTextColor(title, text, callback);
            } else {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Runs the same three-step probe for any caller's callback, on a new system view.
     */
    public static void applyTextColor(
            Callback<Boolean> callback) {
        RemoteViews views = createFakeContentView(mContext);
        if (!applyTextColorFromLayout(views, callback) && !applyTextColorByTraversal(views, callback)) {
            applyDefaultTextColor(callback);
        }
    }

    /**
     * Fallback when no color could be read: SDK 11 to 20 report light text, every other level
     * dark.
     */
    private static void applyDefaultTextColor(
            Callback<Boolean> callback) {
        int sdk = Build.VERSION.SDK_INT;
        boolean lightText = sdk >= 11 && sdk < 21;
        callback.call(lightText);
    }

    // Uses the color of the first TextView found in the system layout
    private static boolean applyTextColorByTraversal(RemoteViews views, Callback<Boolean> callback) {
        try {
            if (views != null && views.getLayoutId() > 0) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                int layoutId = views.getLayoutId();
                View view = inflater.inflate(layoutId, null);
                TextView textView = null;
                Stack stack;
                (stack = new Stack()).push(view);

                // Depth-first walk on a stack; children are pushed in order, so the last child is
                // visited first. Example: a row holding an icon, TextView A and TextView B yields
                // B.
                while (!stack.isEmpty()) {
                    view = (View) stack.pop();
                    if (view instanceof TextView) {
                        textView = (TextView) view;
                        break;
                    }

                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        int childCount = group.getChildCount();

                        for (int i = 0; i < childCount; ++i) {
                            stack.push(group.getChildAt(i));
                        }
                    }
                }

                stack.clear();
                if (textView != null) {
                    callback.call(isLightColor(textView.getTextColors().getDefaultColor()));
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    // Looks up an android id, falling back to the internal R class
    public static int getResourceId(String name) {
        // Returns 0 when neither lookup finds the name or reflection fails; callers treat 0 as not
        // found.
        int identifier = Resources.getSystem().getIdentifier(name, "id", "android");
        if (identifier > 0) {
            return identifier;
        } else {
            try {
                Class idClass;
                Field field = (idClass = Class.forName("com.android.internal.R$id"))
                        .getField(name);
                field.setAccessible(true);
                return field.getInt(null);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Caches each non-null view's default text color, then reports the title color if nonzero,
     * else the text color; 0 counts as unknown, so with both 0 it returns false.
     */
    private static boolean applyCachedTextColor(TextView primary, TextView secondary, Callback<Boolean> callback) {
        if (primary != null) {
            primaryTextColor = primary.getTextColors().getDefaultColor();
        }

        if (secondary != null) {
            secondaryTextColor = secondary.getTextColors().getDefaultColor();
        }

        if (primaryTextColor != 0) {
            callback.call(isLightColor(primaryTextColor));
            return true;
        } else if (secondaryTextColor != 0) {
            callback.call(isLightColor(secondaryTextColor));
            return true;
        } else {
            return false;
        }
    }


    /**
     * Averages red, green and blue, ignoring alpha, and rounds half up. Example: (127, 128, 128)
     * averages 127.67, plus 0.5 is 128.17, truncated to 128, so it counts as light.
     */
    private static boolean isLightColor(int color) {
        float average = (Color.red(color)
                + Color.green(color) +
                Color.blue(color)) / 3.0F;
        return (int) (average + 0.5F) >= 128;
    }

    /**
     * Light system text gives both match texts the first color, otherwise the second; a null
     * Boolean throws on unboxing.
     */
    static void applyMatchTextColor(Boolean light) {
        if (light) {
            notificationViews.setTextColor(R.id.notification_message_match, -1);
            notificationViews.setTextColor(2131298136, -1);
        } else {
            notificationViews.setTextColor(R.id.notification_message_match, -570425344);
            notificationViews.setTextColor(2131298136, -570425344);
        }
    }

    /**
     * Same light or dark choice for the five calendar texts.
     */
    static void applyCalendarTextColor(Boolean light) {
        if (light) {
            notificationViews.setTextColor(2131298131, -1);
            notificationViews.setTextColor(R.id.notification_calendar_group, -1);
            notificationViews.setTextColor(R.id.notification_text_date, -1);
            notificationViews.setTextColor(R.id.notification_text_day, -1);
            notificationViews.setTextColor(2131298132, -1);
        } else {
            notificationViews.setTextColor(2131298131, -570425344);
            notificationViews.setTextColor(R.id.notification_calendar_group, -570425344);
            notificationViews.setTextColor(R.id.notification_text_date, -570425344);
            notificationViews.setTextColor(R.id.notification_text_day, -570425344);
            notificationViews.setTextColor(2131298132, -570425344);
        }
    }

    // Picks a recommended user by the current time and loads its avatar
    static void showRecommendedUser(List list) {
        // Index is current millis % list size, so the pick shifts with time; an empty list throws
        // ArithmeticException. Example: time 1003 with 4 users picks index 3.
        UserProfile5 recommended = (UserProfile5) list.get((int) (DateUtils2.currentTimeMillis() % list.size()));
        // Copies age, zodiac, id and region into a new UserProfile7, the fields buildMatchText
        // fills its templates with.
        UserProfile7 user = UserProfile7.create();
        user.age = recommended.age;
        user.profile = UserProfile6.createWithDefaults();
        user.profile.zodiac = recommended.zodiac;
        user.id = recommended.userId;
        user.location = new UserProfile7.Location();
        user.location.region = recommended.region;
        if (!shownUserId.equals(user.id)) {
            PutongApp.imageLoader.fetchBitmap(recommended.url, new PushAvatarLoadCallback(user));
            PutongApp.eventTracker.track(true, "AD_systempush.shown", false,
                    new Object[]{"groupName", AbTestFlags.getAdSystemPush()});
        }
    }

    /**
     * Delegates directly to showRecommendedUser, so the list must not be empty.
     */
    static void setItems(List list) {
        showRecommendedUser(list);
    }

    /** The daily push turned on fetches today's users; turned off, the shown notification goes. */
    static void setEnabled(Boolean enabled) {
        // A null Boolean throws on unboxing.
        if (enabled) {
            refreshDailyNotification();
        } else {
            cancel();
        }
    }

    /** The calendar tip shown, or the shown notification taken away. */
    static void setVisible(Boolean visible) {
        // A null Boolean throws on unboxing.
        if (visible) {
            showCalendarNotification();
        } else {
            cancel();
        }
    }
}
