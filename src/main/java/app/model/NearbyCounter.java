/*
 * Builds a highlighted line stating how many people of one gender are online nearby, using a
 * random count. buildNearbyText picks one of four templates by gender match and isLike, fills in
 * randomOnlineCount, and styles the result with DateUtils2.formatHighlight.
 */
package app.model;

import android.os.SystemClock;
import android.text.SpannableStringBuilder;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public final class NearbyCounter {
    private static int cachedCount;
    private static long lastRefreshTime;

    public static SpannableStringBuilder buildNearbyText(Gender myGender, Gender2 targetGender, boolean isLike, int textSizeSp) {
        int color = AppContextHolder.context.getResources().getColor(2131100575);
        int fontSize = DimensionUtil.getTextSize(10);
        int randomCount = randomOnlineCount();
        Locale locale = Locale.getDefault();
        String template;
        // True picks the templates that count women; isLike selects the longer templates that also
        // invite the user to match and chat.
        if (isOppositeGender(myGender, targetGender)) {
            if (isLike) {
                template = "附近 %d 个女生在线，立即配对与她们聊天！";
            } else {
                template = "附近 %d 个女生在线";
            }
        } else if (isLike) {
            template = "附近 %d 个男生在线，立即配对与他们聊天！";
        } else {
            template = "附近 %d 个男生在线";
        }
        return new SpannableStringBuilder(DateUtils2.formatHighlight(String.format(locale, template, Integer.valueOf(randomCount)), color, fontSize, DisplayUtils.spToPx(textSizeSp)));
    }

    public static boolean isOppositeGender(Gender myGender, Gender2 targetGender) {
        // True when a female user targets Gender2.female, or a male user targets anything but
        // Gender2.male; every other pair, including a null myGender, gives false.
        return (Gender.female == myGender && Gender2.female == targetGender) || (Gender.male == myGender && Gender2.male != targetGender);
    }

    // The count is cached for one minute; its range depends on the hour of day.
    public static int randomOnlineCount() {
        if (SystemClock.elapsedRealtime() - lastRefreshTime < 60000) {
            return cachedCount;
        }
        Calendar calendar = Calendar.getInstance();
        // The hour comes from the server clock, while the one-minute cache window uses
        // elapsedRealtime.
        calendar.setTimeInMillis(PutongApp.serverClock.currentMillis());
        int hour = calendar.get(11);
        int maxOnline = 150;
        int minOnline = 20;
        if (hour >= 1 && hour < 6) {
            minOnline = 5;
            maxOnline = 20;
        } else if (hour >= 6 && hour < 8) {
            minOnline = 15;
            maxOnline = 50;
        } else if (hour >= 8 && hour < 10) {
            maxOnline = 80;
        } else if (hour >= 10 && hour < 18 || hour < 18 || hour >= 23) {
            minOnline = 50;
        } else {
            minOnline = 100;
            maxOnline = 200;
        }
        // nextInt excludes its bound, so the result runs from min to max - 1; at hour 3 this is 5
        // + nextInt(15), giving 5 to 19.
        cachedCount = minOnline + new Random().nextInt(maxOnline - minOnline);
        lastRefreshTime = SystemClock.elapsedRealtime();
        return cachedCount;
    }
}
