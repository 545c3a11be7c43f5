/*
 * Static helpers for the picks page: refresh windows by time of day, text built from the user's
 * search preference, random icon selection, countdown formatting, a cached name-and-location
 * profile kept as JSON in user settings, and membership and free-pick checks. Results are read on
 * each call from shared session state, namely the current user's preferences, settings and
 * letters. Experiment flags choose between one morning refresh and morning-plus-evening refreshes.
 * The methods at the end forward to earlier helpers under the names the picks screen calls.
 */
package app.model;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;
import java.util.Calendar;

public final class PicksUtils
{
	/**
	 * Hours of the day: each day's window opens at dayStartHour, and in night-based mode a second
	 * window opens at nightStartHour.
	 */
	static int dayStartHour = 6;
	static int nightStartHour = 18;
	/** The pick selected on the picks page; -1 when none, as leaving the tab sets it. */
	public static int selectedIndex = -1;
	/**
	 * Each icon array holds three resource ids, from which pickRandomIcon picks one at random.
	 */
	static final int[] defaultIcons = new int[]{2131232765, 2131232766, 2131232767};
	/**
	 * Chosen once when the class loads, so changing the flag afterwards does not change the title.
	 */
	public static final String pageTitle = ExperimentFlags.isPicksSeeAny() ? "滑动喜欢每日精选" : "颜值精选";
	/**
	 * The page title under the name the picks screen reads when the custom title test is on.
	 */
	public static final String customTitle = pageTitle;
	public static final int[] picksIcons = new int[]{2131232783, 2131232784, 2131232785};
	public static final int[] vipIcons = new int[]{2131232780, 2131232781, 2131232782};
	static final int[] normalIcons = new int[]{2131232768, 2131232769, 2131232770};

	private static ContactInfo loadCachedProfile()
	{
		ContactInfo info = null;

		try
		{
			// An empty or missing cache gives null, and so does a parse that throws
			// UncheckedIOException.
			String json = PutongApp.userSession.settings.cachedProfile.get();
			if(!TextUtils.isEmpty(json))
			{
				info = ContactInfo.jsonMapper.parse(json);
			}
		}
		catch(java.io.UncheckedIOException ioE)
		{
		}

		return info;
	}

	public static String getCachedName()
	{
		ContactInfo info = loadCachedProfile();
		return info == null ? "" : info.name;
	}

	public static String getPicksDescription()
	{
		return "每天为你精心挑选" + getPartnerLabel() + "，把" + getPartnerPronoun() + "抱回家！";
	}

	public static String getRegionName()
	{
		return getCachedName();
	}

	public static String getDailyMessage()
	{
		return getPicksDescription();
	}

	public static DoublePair getCachedLocation()
	{
		ContactInfo info = loadCachedProfile();
		// Without a cached profile, a new DoublePair from create() is returned.
		DoublePair coords = DoublePair.create();
		if(info != null)
		{
			coords = info.coordinates;
		}

		return coords;
	}

	public static void saveCachedProfile(String name, double lat, double lng)
	{
		// The whole cached profile is replaced, with first holding latitude and second longitude;
		// nothing from an earlier profile is kept.
		ContactInfo info = ContactInfo.createDefault();
		info.name = name;
		DoublePair coordinates = DoublePair.create();
		coordinates.first = lat;
		coordinates.second = lng;
		info.coordinates = coordinates;
		String json = ContactInfo.jsonMapper.serialize(info);
		PutongApp.userSession.settings.cachedProfile.set(json);
	}

	public static long getTodayStartMillis()
	{
		return computeDayStartMillis(false);
	}

	public static long getSpecialStartMillis()
	{
		return computeDayStartMillis(ExperimentFlags.isPicksV2Nine() || ExperimentFlags.isPicksSeeAny());
	}

	/**
	 * Returns the start of the current window. Before dayStartHour the date steps back a day: not
	 * night-based, 03:00 gives yesterday 06:00 and 10:00 gives today 06:00; night-based, 20:00
	 * gives today 18:00, 03:00 gives yesterday 18:00 and 10:00 gives today 06:00.
	 */
	private static long computeDayStartMillis(boolean isNightBased)
	{
		Calendar calendar = Calendar.getInstance();
		// Field 11 is Calendar.HOUR_OF_DAY, from 0 to 23.
		int hour = calendar.get(11);
		if(hour < dayStartHour)
		{
			calendar.add(Calendar.DATE, -1);
		}

		if(isNightBased && (hour >= nightStartHour || hour < dayStartHour))
		{
			calendar.set(Calendar.HOUR_OF_DAY, nightStartHour);
		}
		else
		{
			calendar.set(Calendar.HOUR_OF_DAY, dayStartHour);
		}

		// Fields 12, 13 and 14 are MINUTE, SECOND and MILLISECOND, zeroed so the result falls
		// exactly on the hour.
		calendar.set(12, 0);
		calendar.set(13, 0);
		calendar.set(14, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * Returns the start of the next window. Not night-based, it is 06:00 tomorrow from 06:00
	 * onward, else 06:00 today. Night-based, it is 18:00 today between 06:00 and 18:00, 06:00
	 * tomorrow from 18:00, and 06:00 today before 06:00.
	 */
	public static long getNextStartMillis()
	{
		boolean isNightBased = ExperimentFlags.isPicksV2Nine() || ExperimentFlags.isPicksSeeAny();
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(11);
		if(hour >= dayStartHour)
		{
			if(!isNightBased)
			{
				calendar.add(Calendar.DATE, 1);
			}
			else if(hour >= nightStartHour)
			{
				calendar.add(Calendar.DATE, 1);
			}
		}

		if(!isNightBased || hour >= nightStartHour || hour < dayStartHour)
		{
			calendar.set(Calendar.HOUR_OF_DAY, dayStartHour);
		}
		else
		{
			calendar.set(Calendar.HOUR_OF_DAY, nightStartHour);
		}

		calendar.set(12, 0);
		calendar.set(13, 0);
		calendar.set(14, 0);
		return calendar.getTimeInMillis();
	}

	public static String getPartnerLabel()
	{
		SearchPreferences prefs = PutongApp.userSession.users.me().searchPreferences;
		String label;
		// Male and both each get their own label; any other value, female included, falls to the
		// default label.
		switch(prefs.lookingFor)
		{
			case male:
				label = "小哥哥";
				break;
			case both:
				label = "小哥哥和小姐姐";
				break;
			default:
				label = "小姐姐";
				break;
		}

		return label;
	}

	public static String getPartnerPronoun()
	{
		SearchPreferences prefs = PutongApp.userSession.users.me().searchPreferences;
		String pronoun;
		// Unlike getPartnerLabel, both and any other value share the neutral pronoun.
		switch(prefs.lookingFor)
		{
			case male:
				pronoun = "他";
				break;
			case female:
				pronoun = "她";
				break;
			default:
				pronoun = "TA";
				break;
		}

		return pronoun;
	}

	public static int pickRandomIcon(PickCardFactory.CardType cardType)
	{
		SearchPreferences prefs = PutongApp.userSession.users.me().searchPreferences;
		// A null card type counts as VIP.
		boolean isVIP = cardType == null || cardType == PickCardFactory.CardType.picks_vip;
		int icon;
		// Searching for men, or a non-male user searching for both, uses picksIcons or
		// normalIcons; every other case uses vipIcons or defaultIcons.
		if(prefs.lookingFor == Gender.male)
		{
			int[] icons = isVIP ? picksIcons : normalIcons;
			// Math.random() is below 1, so the index stays within 0 to length - 1.
			icon = icons[(int) (Math.random() * icons.length)];
		}
		else if(prefs.lookingFor == Gender.both)
		{
			if(PutongApp.userSession.users.me().gender == Gender.male)
			{
				int[] icons = isVIP ? vipIcons : defaultIcons;
				icon = icons[(int) (Math.random() * icons.length)];
			}
			else
			{
				int[] icons = isVIP ? picksIcons : normalIcons;
				icon = icons[(int) (Math.random() * icons.length)];
			}
		}
		else
		{
			int[] icons = isVIP ? vipIcons : defaultIcons;
			icon = icons[(int) (Math.random() * icons.length)];
		}

		return icon;
	}

	public static long[] splitDuration(long duration)
	{
		// Only the part within one day is kept, so whole days drop out: 90,061,000 ms leaves
		// 3,661,000, which splits into 1 hour, 1 minute and 1 second.
		long days = duration % 86400000L;
		long hours = days / 3600000L;
		long minutes = days % 3600000L / 60000L;
		long seconds = days % 3600000L % 60000L / 1000L;
		return new long[]{hours, minutes, seconds};
	}

	public static String formatDuration(long duration)
	{
		// Negative durations give an empty string; otherwise each part is padded to two digits, so
		// the example above prints 01:01:01.
		if(duration < 0L)
		{
			return "";
		}
		long[] times = splitDuration(duration);
		long hours = times[0];
		long minutes = times[1];
		long seconds = times[2];
		return new StringBuilder().append(hours < 10L ? "0" + hours : hours).append(":").append(minutes < 10L ? "0" + minutes : minutes).append(":").append(seconds < 10L ? "0" + seconds : seconds).toString();
	}

	public static boolean isSameLocation(DoublePair first, DoublePair second)
	{
		// Two nulls match and one null does not; otherwise both coordinates must differ by less
		// than 0.02.
		return first == null && second == null || (first != null && second != null) && Math.abs(first.first - second.first) < 0.02 && Math.abs(first.second - second.second) < 0.02;
	}

	public static int getFreePicksCount()
	{
		int count = 0;
		// Gives 0 when no letter carries the freePicks perk.
		LetterInfo letter = PutongApp.userSession.letters.findByPerk(PerkType.freePicks);
		if(letter != null)
		{
			count = letter.perk.count;
		}

		return count;
	}

	public static void recordTimestamp(long timestamp)
	{
		// Stored only while the PicksV2Seven flag is on; otherwise the call does nothing.
		if(ExperimentFlags.isPicksV2Seven())
		{
			PutongApp.userSession.settings.freePickTimestamp.set(timestamp);
		}
	}

	public static boolean isPremiumMember()
	{
		return MembershipRepository2.hasUnexpiredMembership(PerkType.premiumMembership);
	}

	public static boolean hasPrivilege()
	{
		return isPremiumMember();
	}

	public static long currentRefreshTime()
	{
		return getSpecialStartMillis();
	}

	public static long nextRefreshTime()
	{
		return getNextStartMillis();
	}

	public static boolean isNotPremiumMember()
	{
		return !MembershipRepository2.isMembershipExpired(PerkType.premiumMembership);
	}

	public static final class PicksSpaceDecoration extends RecyclerView.ItemDecoration
	{
		private int spacing;

		public PicksSpaceDecoration(int spacing)
		{
			this.spacing = spacing;
		}

		@Override
		public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
		{
			// Each item gets spacing on both sides and twice that below, with none above.
			outRect.right = this.spacing;
			outRect.left = this.spacing;
			outRect.bottom = 2 * this.spacing;
		}
	}

	// The names the picks screen uses for the helpers above.

	public static String headerText()
	{
		return getPicksDescription();
	}

	public static String picksCountText()
	{
		return getPartnerLabel();
	}

	public static void setRefreshTime(long timestamp)
	{
		recordTimestamp(timestamp);
	}

	public static DoublePair savedPoint()
	{
		return getCachedLocation();
	}

	public static boolean isSamePlace(DoublePair first, DoublePair second)
	{
		return isSameLocation(first, second);
	}

	public static String savedCity()
	{
		return getCachedName();
	}

	public static int freeLikesLeft()
	{
		return getFreePicksCount();
	}
}
