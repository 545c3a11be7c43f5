package app.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Clock, date and number formatting shared by the screens: the current time, day checks, the
 * date formats, counts, prices, distances, durations, zodiac names and text measuring.
 */
public final class DateUtils2 {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat birthdayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static final SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /** Index letters of an alphabetical list; "#" collects the rest. */
    public static final String[] SECTIONS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    public static final String[] sectionLetters = SECTIONS;

    private static final String[] ZODIAC_NAMES = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final int[] ZODIAC_COLORS = {0xffff6b6b, 0xff8bc34a, 0xffffc107, 0xff4fc3f7, 0xffff9800, 0xff9575cd,
            0xfff06292, 0xff7e57c2, 0xff26a69a, 0xff8d6e63, 0xff42a5f5, 0xff5c6bc0};

    private DateUtils2() {
    }

    // ---- the clock

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return now();
    }

    public static long currentTime() {
        return now();
    }

    public static long currentTimeMillis() {
        return now();
    }

    public static long currentMillis() {
        return now();
    }

    public static double getNowMillis() {
        return now();
    }

    public static String getToday() {
        return DAY_FORMAT.format(new Date(now()));
    }

    /** Times written in seconds are turned into milliseconds. */
    public static long toTimestamp(long time) {
        return time < 100000000000L ? time * 1000L : time;
    }

    // ---- day checks

    public static boolean isToday(long time) {
        return isToday(time, TimeZone.getDefault());
    }

    public static boolean isToday(Long time) {
        return time != null && isToday(time.longValue());
    }

    public static boolean isToday(Object time) {
        return time instanceof Number && isToday(((Number) time).longValue());
    }

    public static boolean isToday(long time, TimeZone zone) {
        return isSameDay(time, now(), zone);
    }

    public static boolean isSameDay(long a, long b, TimeZone zone) {
        Calendar ca = Calendar.getInstance(zone);
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance(zone);
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when both times fall in the same run of `days` local days; with 1, the same day.
     */
    public static boolean isSameUnit(long time, Object other, int days) {
        if (!(other instanceof Number)) {
            return false;
        }
        long other2 = ((Number) other).longValue();
        long a = (time + TimeZone.getDefault().getOffset(time)) / DAY;
        long b = (other2 + TimeZone.getDefault().getOffset(other2)) / DAY;
        int n = Math.max(days, 1);
        return a / n == b / n;
    }

    /** True once `days` full days have gone by from `last` to `now`. */
    public static boolean isIntervalPassed(long now, long last, int days) {
        return now - last >= days * DAY;
    }

    /** True while the two times are less than `days` days apart. */
    public static boolean isWithinDays(long now, long time, int days) {
        return Math.abs(now - time) < days * DAY;
    }

    public static boolean isWithinDays(long time, int days) {
        return isWithinDays(now(), time, days);
    }

    public static boolean isWithinWindow(long now, long time, int days) {
        return isWithinDays(now, time, days);
    }

    /**
     * True while the local hour is in [startHour, endHour); a window such as 23 to 8 runs over
     * midnight.
     */
    public static boolean isInTimeWindow(int startHour, int endHour) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return startHour <= endHour ? hour >= startHour && hour < endHour : hour >= startHour || hour < endHour;
    }

    // ---- dates and times

    public static SimpleDateFormat getDateFormatter() {
        return dateTimeFormat;
    }

    public static SimpleDateFormat getFormatter() {
        return dateTimeFormat;
    }

    public static SimpleDateFormat weekdayFormat() {
        return new SimpleDateFormat("EEEE", Locale.getDefault());
    }

    public static String formatDateTime(double time) {
        return dateTimeFormat.format(new Date((long) time));
    }

    /** The day of a time, or of now when it is null; short leaves the year out. */
    public static String formatDate(Double time, boolean shortForm) {
        long t = time == null ? now() : time.longValue();
        return (shortForm ? formatter : DAY_FORMAT).format(new Date(t));
    }

    public static String formatTime(Double time, boolean shortForm) {
        return formatDate(time, shortForm);
    }

    public static String formatRelativeTime(Double time, boolean shortForm) {
        return formatDate(time, shortForm);
    }

    /** How long ago the user was last active. */
    public static String formatActiveTime(double time) {
        return formatTime(time);
    }

    public static String formatLastSeen(double time) {
        return formatActiveTime(time);
    }

    public static String relative(long time) {
        return formatTime(time);
    }

    /** How long ago a time was: just now, minutes, hours, yesterday, or the date. */
    public static String formatTime(double time) {
        return formatTime((long) time);
    }

    public static String formatTime(long time) {
        long ago = Math.max(0L, now() - time);
        if (ago < TimeUnit.MINUTES.toMillis(1)) {
            return "刚刚";
        } else if (ago < TimeUnit.HOURS.toMillis(1)) {
            return TimeUnit.MILLISECONDS.toMinutes(ago) + "分钟前";
        } else if (isToday(time)) {
            return TimeUnit.MILLISECONDS.toHours(ago) + "小时前";
        } else if (isToday(time + DAY)) {
            return "昨天";
        }
        return DAY_FORMAT.format(new Date(time));
    }

    public static String formatMinutes(int minutes, boolean ago) {
        String text;
        if (minutes <= 0) {
            return "刚刚";
        } else if (minutes < 60) {
            text = minutes + "分钟";
        } else if (minutes < 24 * 60) {
            text = minutes / 60 + "小时";
        } else {
            text = minutes / (24 * 60) + "天";
        }
        return ago ? text + "前" : text;
    }

    // ---- durations

    /** Hours, minutes and seconds of a span of milliseconds, two digits each. */
    public static List<String> toHourMinuteSecond(double millis) {
        long seconds = Math.max(0L, (long) millis / 1000L);
        List<String> parts = new ArrayList<>(3);
        parts.add(twoDigits(seconds / 3600));
        parts.add(twoDigits(seconds / 60 % 60));
        parts.add(twoDigits(seconds % 60));
        return parts;
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static String formatCountdown(long millis) {
        List<String> parts = toHourMinuteSecond(millis);
        return parts.get(0) + ":" + parts.get(1) + ":" + parts.get(2);
    }

    public static String formatCountdown(String prefix, long millis) {
        return prefix + formatCountdown(millis);
    }

    public static String formatDuration(long millis) {
        List<String> parts = toHourMinuteSecond(millis);
        return "00".equals(parts.get(0)) ? parts.get(1) + ":" + parts.get(2) : formatCountdown(millis);
    }

    /** A remaining span in days and hours, hours and minutes, or minutes. */
    public static String formatRemaining(long millis) {
        long minutes = Math.max(0L, TimeUnit.MILLISECONDS.toMinutes(millis));
        if (minutes >= 24 * 60) {
            return minutes / (24 * 60) + "天" + minutes / 60 % 24 + "小时";
        } else if (minutes >= 60) {
            return minutes / 60 + "小时" + minutes % 60 + "分钟";
        }
        return Math.max(1L, minutes) + "分钟";
    }

    /** The remaining span until a time. */
    public static String formatRemaining(double untilTime) {
        return formatRemaining((long) untilTime - now());
    }

    // ---- numbers

    private static String trim(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /** Counts from 10,000 up read as tens of thousands ("1.2万"). */
    public static String formatCount(int count) {
        return formatCount((double) count);
    }

    public static String formatCount(double count) {
        return count >= 10000 ? trim(count / 10000, "0.#") + "万" : trim(count, "0");
    }

    public static String formatShort(int count) {
        return count >= 1000 ? trim(count / 1000.0, "0.#") + "k" : String.valueOf(count);
    }

    public static String formatLong(int count) {
        return new DecimalFormat("#,###").format(count);
    }

    public static String formatNumber(Integer count) {
        return count == null ? "0" : formatLong(count);
    }

    /** A badge count: 99 at most, then "99+". */
    public static String formatCompactDuration(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    public static String formatLeftTime(int count) {
        return formatCount(count);
    }

    public static String format(double value) {
        return trim(value, "0.##");
    }

    public static String format(int value) {
        return String.valueOf(value);
    }

    /** An age in years as a profile's subtitle fills it in. */
    public static String formatAge(int age) {
        return format(age);
    }

    public static String formatValue(double value) {
        return format(value);
    }

    public static String formatValue(int value) {
        return String.valueOf(value);
    }

    public static String formatAmount(double amount) {
        return trim(amount, "0.00");
    }

    public static String formatPerDay(double price) {
        return trim(price, "0.0#");
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return trim(bytes / 1024.0, "0.#") + "KB";
        } else if (bytes < 1024L * 1024 * 1024) {
            return trim(bytes / (1024.0 * 1024), "0.#") + "MB";
        }
        return trim(bytes / (1024.0 * 1024 * 1024), "0.##") + "GB";
    }

    /** Metres as "<100m", "350m" or "1.2km"; approximate rounds to the nearest 100 m. */
    public static String formatDistance(int meters, boolean approximate) {
        if (meters < 100) {
            return "<100m";
        } else if (meters < 1000) {
            return (approximate ? (meters + 50) / 100 * 100 : meters) + "m";
        }
        return trim(meters / 1000.0, "0.#") + "km";
    }

    public static String formatDistanceShort(int meters, boolean approximate) {
        return formatDistance(meters, approximate);
    }

    /** A price with at most two decimals: 6.0 gives "6", 6.5 gives "6.5". */
    public static String formatPrice(double price) {
        return format(price);
    }

    /** A discount in tenths of the full price, such as 7.5 for 75 %, as "7.5折". */
    public static String formatDiscount(double tenths) {
        return trim(tenths, "0.#") + "\u6298";
    }

    public static String formatDistanceWithUnit(int meters, boolean approximate) {
        return formatDistance(meters, approximate);
    }

    /**
     * A profile's place: from 100000 m on the city (else the country) of its region when
     * useRegion is set, else of its address; nearer, the distance. A missing location or place
     * gives fallback, or "" when that is null.
     */
    public static String formatLocation(UserProfile7.Location location, boolean useRegion, String fallback,
            boolean approximate) {
        String none = fallback == null ? "" : fallback;
        if (location == null) {
            return none;
        }
        if (location.distance < 100000) {
            return formatDistance(location.distance, approximate);
        }
        Address2 place = useRegion ? location.region : location.address;
        if (place == null) {
            return none;
        }
        return TextUtils.isEmpty(place.city) ? (place.country == null ? none : place.country) : place.city;
    }

    // ---- zodiac

    private static int zodiacIndex(ZodiacSign sign) {
        return sign == null ? -1 : sign.code;
    }

    public static String zodiacName(ZodiacSign sign) {
        int i = zodiacIndex(sign);
        return i >= 0 && i < ZODIAC_NAMES.length ? ZODIAC_NAMES[i] : "";
    }

    /** Day of each month (January first) on which the next sign begins. */
    private static final int[] ZODIAC_CUTOFF_DAYS = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};

    /**
     * The sign of a "yyyy-MM-dd" birthday; text that does not parse gives unknown_. For example
     * "1990-03-21" is aries and "1990-03-20" pisces.
     */
    private static ZodiacSign zodiacOf(String birthday) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(birthdayFormat.parse(birthday));
        } catch (Exception e) {
            return ZodiacSign.unknown_;
        }
        int month = calendar.get(Calendar.MONTH);
        // The sign that begins in January is aquarius (code 10); each month moves one sign on.
        int code = (month + 10) % 12;
        if (calendar.get(Calendar.DAY_OF_MONTH) < ZODIAC_CUTOFF_DAYS[month]) {
            code = (code + 11) % 12;
        }
        return ZodiacSign.VALUES[code + 1];
    }

    /** A region's city, else its country; "" when neither is known. */
    public static String format(Address2 region) {
        if (region == null) {
            return "";
        }
        return TextUtils.isEmpty(region.city) ? (region.country == null ? "" : region.country) : region.city;
    }

    /** The digits of the text in the given colour and text size (px). */
    public static CharSequence format(String text, int color, int textSizePx) {
        return formatHighlight(text, color, 0, textSizePx);
    }

    /** How long ago the user was last active; "" when hidden or unknown. */
    public static String format(ActivityInfo activity) {
        if (activity == null || activity.hidden || activity.lastActive <= 0) {
            return "";
        }
        return formatTime(activity.lastActive);
    }

    public static String getZodiac(ZodiacSign sign) {
        return zodiacName(sign);
    }

    public static String formatBirthday(String birthday) {
        return zodiacName(zodiacOf(birthday));
    }

    public static String birthdayText(String birthday) {
        return formatBirthday(birthday);
    }

    public static int birthdayColor(String birthday) {
        return zodiacColor(zodiacOf(birthday));
    }

    public static String getZodiacName(String birthday) {
        return formatBirthday(birthday);
    }

    public static int getZodiacColor(String birthday) {
        return birthdayColor(birthday);
    }

    public static String zodiacText(ZodiacSign sign) {
        return zodiacName(sign);
    }

    public static String formatZodiac(ZodiacSign sign) {
        return zodiacName(sign);
    }

    public static int zodiacColor(ZodiacSign sign) {
        int i = zodiacIndex(sign);
        return i >= 0 && i < ZODIAC_COLORS.length ? ZODIAC_COLORS[i] : Color.GRAY;
    }

    // ---- text

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }

    /** Wide (CJK and full-width) characters count two in a display length. */
    public static boolean isWideChar(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.HIRAGANA || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.HANGUL_SYLLABLES;
    }

    /** Control characters, line breaks among them, are left out of length-limited input. */
    public static boolean isExcludedChar(char c) {
        return Character.isISOControl(c);
    }

    public static int getDisplayLength(CharSequence text) {
        int length = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            length += isWideChar(text.charAt(i)) ? 2 : 1;
        }
        return length;
    }

    public static CharSequence messageText(ChatMessage message) {
        return message.value == null ? "" : message.value;
    }

    /** Fills the first placeholder (%s or %d) of a template with the value. */
    public static String formatTemplate(String template, String value) {
        return template.replaceFirst("%(\\d\\$)?[sd]", java.util.regex.Matcher.quoteReplacement(String.valueOf(value)));
    }

    static String access$9000(int count, String template) {
        return formatTemplate(template, String.valueOf(count));
    }

    /** The text with the link label underlined and coloured; the url goes with the click handler. */
    public static CharSequence formatTemplate(String text, String link, String url) {
        SpannableString spannable = new SpannableString(text);
        highlight(spannable, text, link, 0xff3d8bff, true);
        return spannable;
    }

    private static void highlight(SpannableString spannable, String text, String part, int color, boolean underline) {
        int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                spannable.setSpan(new UnderlineSpan(), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** The legal sentence with each label that it holds marked as a link. */
    public static CharSequence linkify(Context context, String text, String... labels) {
        SpannableString spannable = new SpannableString(text);
        for (String label : labels) {
            highlight(spannable, text, label, 0xff3d8bff, true);
        }
        return spannable;
    }

    /** The digits of the text in the given colour and size. */
    public static CharSequence formatHighlight(String text, int color, int fontSize, int textSizePx) {
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                int end = i;
                while (end < text.length() && Character.isDigit(text.charAt(end))) {
                    end++;
                }
                spannable.setSpan(new ForegroundColorSpan(color), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(textSizePx), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i = end;
            }
        }
        return spannable;
    }

    /**
     * Tag values joined by " · " or, with wrap, by line breaks; the tags of highlighted are drawn
     * in the colour.
     */
    public static SpannableStringBuilder toTagSpans(List<Label> tags, List<Label> highlighted, Integer color, Boolean wrap) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags == null) {
            return builder;
        }
        for (Label tag : tags) {
            if (builder.length() > 0) {
                builder.append(Boolean.TRUE.equals(wrap) ? "\n" : " · ");
            }
            int start = builder.length();
            builder.append(tag.value == null ? "" : tag.value);
            if (color != null && highlighted != null && highlighted.contains(tag)) {
                builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    // ---- highlighted text

    /**
     * The text with each listed word in the colour and the style (a Typeface style: bold,
     * italic or both).
     */
    public static SpannableStringBuilder highlightWords(String text, List<String> words, int color, int style) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (words != null) {
            for (String word : words) {
                markAll(builder, word, color, style);
            }
        }
        return builder;
    }

    private static void markAll(SpannableStringBuilder builder, String word, int color, int style) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        String text = builder.toString();
        for (int start = text.indexOf(word); start >= 0; start = text.indexOf(word, start + word.length())) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if ((style & android.graphics.Typeface.BOLD_ITALIC) != 0) {
                builder.setSpan(new android.text.style.StyleSpan(style & android.graphics.Typeface.BOLD_ITALIC), start,
                        start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public static SpannableStringBuilder buildHighlightedText(String text, List<String> words, int color, int style) {
        return highlightWords(text, words, color, style);
    }

    public static SpannableStringBuilder formatText(String text, List<String> words, int color, int style) {
        return highlightWords(text, words, color, style);
    }

    public static SpannableStringBuilder highlight(String text, List<String> words, int color, int style) {
        return highlightWords(text, words, color, style);
    }

    /** The whole text highlighted. */
    public static SpannableStringBuilder highlight(String text, int color, int style) {
        return buildStyledText(text, color, style);
    }

    /** Each word in its own colour, and in its own text size in px where one is given. */
    public static SpannableStringBuilder formatHighlighted(String text, List<String> words, List<Integer> colors, int style, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        for (int i = 0; words != null && i < words.size(); i++) {
            markAll(builder, words.get(i), colors.get(Math.min(i, colors.size() - 1)), style);
        }
        return builder;
    }

    public static SpannableStringBuilder buildSpannable(String text, List<String> words, List<Integer> colors, int style, List<Integer> sizes) {
        SpannableStringBuilder builder = formatHighlighted(text, words, colors, style, 0);
        String plain = builder.toString();
        for (int i = 0; words != null && sizes != null && i < words.size() && i < sizes.size(); i++) {
            int start = plain.indexOf(words.get(i));
            if (start >= 0) {
                builder.setSpan(new AbsoluteSizeSpan(sizes.get(i)), start, start + words.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /** The whole text in the colour and the style. */
    public static SpannableStringBuilder buildStyledText(String text, int color, int style) {
        return highlightWords(text, java.util.Collections.singletonList(text), color, style);
    }

    public static SpannableStringBuilder buildStyledText(String text, int start, int color, int style) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (start < builder.length()) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder buildStyledText(String text, int color, android.graphics.Typeface typeface) {
        return buildStyledText(text, color, typeface == null ? 0 : typeface.getStyle());
    }

    public static SpannableStringBuilder toSpannable(String text, int color, int style) {
        return buildStyledText(text, color, style);
    }

    public static SpannableStringBuilder styleText(String text, int color, int style) {
        return buildStyledText(text, color, style);
    }

    /** The text with each marker char drawn as the icon, at its own size. */
    public static SpannableStringBuilder insertIcon(String text, char marker, android.graphics.drawable.Drawable icon) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (icon == null) {
            return builder;
        }
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        for (int i = 0; i < builder.length(); i++) {
            if (builder.charAt(i) == marker) {
                builder.setSpan(new android.text.style.ImageSpan(icon), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /** Whether the two texts are equal, two nulls included. */
    public static boolean isSame(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static CharSequence formatText(String text, String link, String url) {
        return formatTemplate(text, link, url);
    }

    /** The personality tags, by name, joined by " · ". */
    public static String personalityText(MediaBundle tags) {
        StringBuilder text = new StringBuilder();
        if (tags != null && tags.items != null) {
            for (CalendarItem item : tags.items) {
                if (text.length() > 0) {
                    text.append(" · ");
                }
                text.append(item.name);
            }
        }
        return text.toString();
    }

    public static String toTagText(MediaBundle tags) {
        return personalityText(tags);
    }

    // ---- more counts and times

    public static String formatBadgeCount(int count) {
        return formatCompactDuration(count);
    }

    public static String formatReadCount(int count) {
        return formatCount(count);
    }

    public static String formatViewCount(int count) {
        return formatCount(count);
    }

    public static String formatTotal(int count) {
        return formatLong(count);
    }

    public static String formatCreatedTime(double time) {
        return formatTime(time);
    }

    /**
     * When a like item was made: its id carries the time of the like (seconds or milliseconds),
     * shown as how long ago; an id without a time shows nothing.
     */
    public static String formatLikeTime(Context context, String momentId) {
        try {
            return formatTime(toTimestamp(Long.parseLong(momentId)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String formatSuperLikeTime(Context context, String momentId) {
        return formatLikeTime(context, momentId);
    }

    /** The day of a time, "yyyy-MM-dd". */
    public static String toDate(long time) {
        return DAY_FORMAT.format(new Date(time));
    }

    public static boolean isDaysApart(long now, long time, int days) {
        return isIntervalPassed(now, time, days);
    }

    public static boolean isWithin(long now, long time, int days) {
        return isWithinDays(now, time, days);
    }

    public static boolean isWithin(long now, Long time, int days) {
        return time != null && isWithinDays(now, time, days);
    }

    public static boolean isWithinDaysOf(long now, long time, int days) {
        return isWithinDays(now, time, days);
    }

    public static String formatRelative(double time) {
        return formatTime(time);
    }

    public static boolean withinDays(long now, long time, int days) {
        return isWithinDays(now, time, days);
    }

    public static String formatBadgeNum(int count) {
        return formatCompactDuration(count);
    }

    public static String formatMsgBadgeNum(int count) {
        return formatCompactDuration(count);
    }

    public static String formatCompact(int count) {
        return formatShort(count);
    }

    public static String formatPersonality(MediaBundle tags) {
        return personalityText(tags);
    }

    public static long current() {
        return currentTimeMillis();
    }

    /** A city's name as shown beside a profile; "" when there is none. */
    public static String formatCity(String city) {
        return city == null ? "" : city;
    }

    /** A profile's statistics as a summary line: its distance; "" without stats. */
    public static CharSequence formatStats(UserProfile7.Stats stats) {
        return stats == null ? "" : formatDistance(stats.distance, true);
    }

    /** A recalled message's row: the hint the server gave for it, or none. */
    public static String format(Comment comment) {
        return comment.message == null || comment.message.recalledHint == null ? "" : comment.message.recalledHint;
    }

    /** How long ago the time was, as formatTime says it. */
    public static String format(java.util.Date time) {
        return formatTime(time.getTime());
    }
}
