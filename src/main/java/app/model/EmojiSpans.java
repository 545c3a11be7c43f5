/*
 * Turns bracketed keywords in text, such as "[smile]" or "[微笑]", into inline emoji images on
 * Android. A static initializer first fills two lists of EmojiEntry records, each tying a string
 * resource id to a small and a large drawable id. It then builds a keyword map by looking up each
 * keyword's entry through findEntry. emojify and emojifyLarge copy the input into a
 * SpannableStringBuilder and pass it to addSpans or addLargeSpans, which scan for bracket pairs,
 * look the inner text up in the map and attach an ImageSpan over the whole bracketed run. The map
 * is filled once during class initialization and only read afterwards.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static state and static methods, so every caller shares the same two lists and the
 * same keyword map. Field order matters here: bracketPattern and entryByKeyword are declared above
 * the static block, so their initializers run first and the block can write into the map.
 */
public final class EmojiSpans {
	
	/**
	 * The 33 entries added first in the static block, and the list findEntry searches first. The
	 * list is public and mutable, so adding or removing entries later changes what findEntry can
	 * return. The keyword map, however, keeps the objects it received during class initialization.
	 */
	public static final ArrayList<EmojiEntry> entries = new ArrayList<EmojiEntry>();
	/**
	 * The 91 further entries, searched by findEntry only when entries has no match. Every keyword
	 * group in the static block that names one of these ids needs this list filled before the map
	 * is built, or findEntry would hand back null for it.
	 */
	public static final ArrayList<EmojiEntry> extraEntries = new ArrayList<EmojiEntry>();
	/**
	 * Matches a '[' followed by the shortest run of characters up to the next ']'. Because the
	 * quantifier is lazy, "[hi][ok]" yields two matches, "[hi]" and "[ok]", not one. Without
	 * DOTALL, '.' does not match a line terminator, so a bracket pair split across lines is never
	 * matched. Text such as "[[smile]" matches as a whole with inner text "[smile", which is no
	 * keyword. The scan then resumes after that match, so the inner "[smile]" gets no image.
	 */
	private static final Pattern bracketPattern = Pattern.compile("\\[(.*?)\\]");
	/**
	 * Maps the text between the brackets to its entry. HashMap lookup uses String.equals, so
	 * matching is exact and case-sensitive: "smile" and "Smile" are different keys, and
	 * surrounding spaces count. When the static block puts the same key twice, the later put
	 * replaces the earlier value, so the last group that uses a key decides which image that key
	 * shows.
	 */
	private static final Map<String, EmojiEntry> entryByKeyword = new HashMap<String, EmojiEntry>();

	/**
	 * Immutable record of one emoji: a string resource id that serves as its identity, plus the
	 * small drawable id used by addSpans and the large one used by addLargeSpans.
	 */
	public static final class EmojiEntry {
		/**
		 * Compared with == by findEntry. If two entries shared a key, the later one could never be
		 * found, because the search returns the first match.
		 */
		public final int key;
		/**
		 * Drawable resource picked by addSpans for the small inline image.
		 */
		public final int iconRes;
		/**
		 * Drawable resource picked by addLargeSpans for the large inline image.
		 */
		public final int largeIconRes;
		
		/**
		 * Stores the three resource ids exactly as given. Nothing checks that they name real
		 * resources; a bad id only fails when a span method loads the drawable.
		 */
		public EmojiEntry(int ikey, int iiconRes, int ilargeIconRes) {
			key = ikey;
			iconRes = iiconRes;
			largeIconRes = ilargeIconRes;
		}
	}

	/**
	 * Linear search for the entry whose key equals entrykey: first through entries, then through
	 * extraEntries, returning the first match or null if neither list has it. For example,
	 * findEntry(R.string.em_smile) returns the first element of entries after one comparison. An
	 * id that lives only in extraEntries costs a full pass over the 33 primary entries first. The
	 * static block calls this once per put, so all these searches happen during class
	 * initialization.
	 */
	public static final EmojiEntry findEntry(int entrykey) {
		for (EmojiEntry e : EmojiSpans.entries) {
			if (e.key == entrykey) {
				return e;
			}
		}
		// Reached only when the primary list has no match, so an id present in both lists resolves
		// to the copy in entries.
		for (EmojiEntry e : EmojiSpans.extraEntries) {
			if (e.key == entrykey) {
				return e;
			}
		}
		// Neither list holds this key; the caller receives null rather than an exception.
		return null;
	}

	static {
		
		// Fills the primary list; the order of these adds is the order findEntry walks it. All
		// adds in both lists must run before the keyword puts further down, since every put calls
		// findEntry and would otherwise store a null value for its key.
		entries.add(new EmojiEntry(R.string.em_smile, R.drawable.em_smile_icon, R.drawable.em_smile_large));
		entries.add(new EmojiEntry(R.string.em_laugh, R.drawable.em_laugh_icon, R.drawable.em_laugh_large));
		entries.add(new EmojiEntry(R.string.em_heart_face, R.drawable.em_heart_face_icon, R.drawable.em_heart_face_large));
		entries.add(new EmojiEntry(R.string.em_disappointed, R.drawable.em_disappointed_icon, R.drawable.em_disappointed_large));
		entries.add(new EmojiEntry(R.string.em_undecided, R.drawable.em_undecided_icon, R.drawable.em_undecided_large));
		entries.add(new EmojiEntry(R.string.em_crying, R.drawable.em_crying_icon, R.drawable.em_crying_large));
		entries.add(new EmojiEntry(R.string.em_largegasp, R.drawable.em_largegasp_icon, R.drawable.em_largegasp_large));
		entries.add(new EmojiEntry(R.string.em_kiss, R.drawable.em_kiss_icon, R.drawable.em_kiss_large));
		entries.add(new EmojiEntry(R.string.em_bigeyes, R.drawable.em_bigeyes_icon, R.drawable.em_bigeyes_large));
		entries.add(new EmojiEntry(R.string.em_doh, R.drawable.em_doh_icon, R.drawable.em_doh_large));
		entries.add(new EmojiEntry(R.string.em_blush, R.drawable.em_blush_icon, R.drawable.em_blush_large));
		entries.add(new EmojiEntry(R.string.em_nerd, R.drawable.em_nerd_icon, R.drawable.em_nerd_large));
		entries.add(new EmojiEntry(R.string.em_frown, R.drawable.em_frown_icon, R.drawable.em_frown_large));
		entries.add(new EmojiEntry(R.string.em_sick, R.drawable.em_sick_icon, R.drawable.em_sick_large));
		entries.add(new EmojiEntry(R.string.em_angry, R.drawable.em_angry_icon, R.drawable.em_angry_large));
		entries.add(new EmojiEntry(R.string.em_cute_grin, R.drawable.em_cute_grin_icon, R.drawable.em_cute_grin_large));
		entries.add(new EmojiEntry(R.string.em_tongue, R.drawable.em_tongue_icon, R.drawable.em_tongue_large));
		entries.add(new EmojiEntry(R.string.em_wink, R.drawable.em_wink_icon, R.drawable.em_wink_large));
		entries.add(new EmojiEntry(R.string.em_yum, R.drawable.em_yum_icon, R.drawable.em_yum_large));
		entries.add(new EmojiEntry(R.string.em_angel, R.drawable.em_angel_icon, R.drawable.em_angel_large));
		entries.add(new EmojiEntry(R.string.em_hot, R.drawable.em_hot_icon, R.drawable.em_hot_large));
		entries.add(new EmojiEntry(R.string.em_dizzy, R.drawable.em_dizzy_icon, R.drawable.em_dizzy_large));
		entries.add(new EmojiEntry(R.string.em_ambivalent, R.drawable.em_ambivalent_icon, R.drawable.em_ambivalent_large));
		entries.add(new EmojiEntry(R.string.em_veryangry, R.drawable.em_veryangry_icon, R.drawable.em_veryangry_large));
		entries.add(new EmojiEntry(R.string.em_sarcastic, R.drawable.em_sarcastic_icon, R.drawable.em_sarcastic_large));
		entries.add(new EmojiEntry(R.string.em_crazy, R.drawable.em_crazy_icon, R.drawable.em_crazy_large));
		entries.add(new EmojiEntry(R.string.em_zipped, R.drawable.em_zipped_icon, R.drawable.em_zipped_large));
		entries.add(new EmojiEntry(R.string.em_rich, R.drawable.em_rich_icon, R.drawable.em_rich_large));
		entries.add(new EmojiEntry(R.string.em_gasp, R.drawable.em_gasp_icon, R.drawable.em_gasp_large));
		entries.add(new EmojiEntry(R.string.em_naughty, R.drawable.em_naughty_icon, R.drawable.em_naughty_large));
		entries.add(new EmojiEntry(R.string.em_pirate, R.drawable.em_pirate_icon, R.drawable.em_pirate_large));
		entries.add(new EmojiEntry(R.string.em_thumbsup, R.drawable.em_thumbsup_icon, R.drawable.em_thumbsup_large));
		entries.add(new EmojiEntry(R.string.em_thumbsdown, R.drawable.em_thumbsdown_icon, R.drawable.em_thumbsdown_large));
		
		// Second list, filled right after entries and still before any keyword put, so ids from
		// either list resolve when the map is built.
		extraEntries.add(new EmojiEntry(R.string.em_smirk, R.drawable.em_smirk_icon, R.drawable.em_smirk_large));
		extraEntries.add(new EmojiEntry(R.string.em_grimace, R.drawable.em_grimace_icon, R.drawable.em_grimace_large));
		extraEntries.add(new EmojiEntry(R.string.em_desired, R.drawable.em_desired_icon, R.drawable.em_desired_large));
		extraEntries.add(new EmojiEntry(R.string.em_stupefied, R.drawable.em_stupefied_icon, R.drawable.em_stupefied_large));
		extraEntries.add(new EmojiEntry(R.string.em_coolguy, R.drawable.em_coolguy_icon, R.drawable.em_coolguy_large));
		extraEntries.add(new EmojiEntry(R.string.em_sob, R.drawable.em_sob_icon, R.drawable.em_sob_large));
		extraEntries.add(new EmojiEntry(R.string.em_shy, R.drawable.em_shy_icon, R.drawable.em_shy_large));
		extraEntries.add(new EmojiEntry(R.string.em_quiet, R.drawable.em_quiet_icon, R.drawable.em_quiet_large));
		extraEntries.add(new EmojiEntry(R.string.em_sleep, R.drawable.em_sleep_icon, R.drawable.em_sleep_large));
		extraEntries.add(new EmojiEntry(R.string.em_cry, R.drawable.em_cry_icon, R.drawable.em_cry_large));
		extraEntries.add(new EmojiEntry(R.string.em_awkward, R.drawable.em_awkward_icon, R.drawable.em_awkward_large));
		extraEntries.add(new EmojiEntry(R.string.em_enraged, R.drawable.em_enraged_icon, R.drawable.em_enraged_large));
		extraEntries.add(new EmojiEntry(R.string.em_squint, R.drawable.em_squint_icon, R.drawable.em_squint_large));
		extraEntries.add(new EmojiEntry(R.string.em_grin, R.drawable.em_grin_icon, R.drawable.em_grin_large));
		extraEntries.add(new EmojiEntry(R.string.em_surprised, R.drawable.em_surprised_icon, R.drawable.em_surprised_large));
		extraEntries.add(new EmojiEntry(R.string.em_unhappy, R.drawable.em_unhappy_icon, R.drawable.em_unhappy_large));
		extraEntries.add(new EmojiEntry(R.string.em_flustered, R.drawable.em_flustered_icon, R.drawable.em_flustered_large));
		extraEntries.add(new EmojiEntry(R.string.em_gocrazy, R.drawable.em_gocrazy_icon, R.drawable.em_gocrazy_large));
		extraEntries.add(new EmojiEntry(R.string.em_vomit, R.drawable.em_vomit_icon, R.drawable.em_vomit_large));
		extraEntries.add(new EmojiEntry(R.string.em_chuckle, R.drawable.em_chuckle_icon, R.drawable.em_chuckle_large));
		extraEntries.add(new EmojiEntry(R.string.em_joyful, R.drawable.em_joyful_icon, R.drawable.em_joyful_large));
		extraEntries.add(new EmojiEntry(R.string.em_slight, R.drawable.em_slight_icon, R.drawable.em_slight_large));
		extraEntries.add(new EmojiEntry(R.string.em_smug, R.drawable.em_smug_icon, R.drawable.em_smug_large));
		extraEntries.add(new EmojiEntry(R.string.em_delicious, R.drawable.em_delicious_icon, R.drawable.em_delicious_large));
		extraEntries.add(new EmojiEntry(R.string.em_drowsy, R.drawable.em_drowsy_icon, R.drawable.em_drowsy_large));
		extraEntries.add(new EmojiEntry(R.string.em_nervous, R.drawable.em_nervous_icon, R.drawable.em_nervous_large));
		extraEntries.add(new EmojiEntry(R.string.em_sweat, R.drawable.em_sweat_icon, R.drawable.em_sweat_large));
		extraEntries.add(new EmojiEntry(R.string.em_yock, R.drawable.em_yock_icon, R.drawable.em_yock_large));
		extraEntries.add(new EmojiEntry(R.string.em_commando, R.drawable.em_commando_icon, R.drawable.em_commando_large));
		extraEntries.add(new EmojiEntry(R.string.em_determined, R.drawable.em_determined_icon, R.drawable.em_determined_large));
		extraEntries.add(new EmojiEntry(R.string.em_scold, R.drawable.em_scold_icon, R.drawable.em_scold_large));
		extraEntries.add(new EmojiEntry(R.string.em_question, R.drawable.em_question_icon, R.drawable.em_question_large));
		extraEntries.add(new EmojiEntry(R.string.em_shh, R.drawable.em_shh_icon, R.drawable.em_shh_large));
		extraEntries.add(new EmojiEntry(R.string.em_faint, R.drawable.em_faint_icon, R.drawable.em_faint_large));
		extraEntries.add(new EmojiEntry(R.string.em_toasted, R.drawable.em_toasted_icon, R.drawable.em_toasted_large));
		extraEntries.add(new EmojiEntry(R.string.em_skull, R.drawable.em_skull_icon, R.drawable.em_skull_large));
		extraEntries.add(new EmojiEntry(R.string.em_hammer, R.drawable.em_hammer_icon, R.drawable.em_hammer_large));
		extraEntries.add(new EmojiEntry(R.string.em_bye, R.drawable.em_bye_icon, R.drawable.em_bye_large));
		extraEntries.add(new EmojiEntry(R.string.em_speechless, R.drawable.em_speechless_icon, R.drawable.em_speechless_large));
		extraEntries.add(new EmojiEntry(R.string.em_nosepick, R.drawable.em_nosepick_icon, R.drawable.em_nosepick_large));
		extraEntries.add(new EmojiEntry(R.string.em_clap, R.drawable.em_clap_icon, R.drawable.em_clap_large));
		extraEntries.add(new EmojiEntry(R.string.em_embarrassed, R.drawable.em_embarrassed_icon, R.drawable.em_embarrassed_large));
		extraEntries.add(new EmojiEntry(R.string.em_trick, R.drawable.em_trick_icon, R.drawable.em_trick_large));
		extraEntries.add(new EmojiEntry(R.string.em_bah_left, R.drawable.em_bah_left_icon, R.drawable.em_bah_left_large));
		extraEntries.add(new EmojiEntry(R.string.em_bah_right, R.drawable.em_bah_right_icon, R.drawable.em_bah_right_large));
		extraEntries.add(new EmojiEntry(R.string.em_yawn, R.drawable.em_yawn_icon, R.drawable.em_yawn_large));
		extraEntries.add(new EmojiEntry(R.string.em_pooh_pooh, R.drawable.em_pooh_pooh_icon, R.drawable.em_pooh_pooh_large));
		extraEntries.add(new EmojiEntry(R.string.em_wronged, R.drawable.em_wronged_icon, R.drawable.em_wronged_large));
		extraEntries.add(new EmojiEntry(R.string.em_sad, R.drawable.em_sad_icon, R.drawable.em_sad_large));
		extraEntries.add(new EmojiEntry(R.string.em_sly, R.drawable.em_sly_icon, R.drawable.em_sly_large));
		extraEntries.add(new EmojiEntry(R.string.em_pout, R.drawable.em_pout_icon, R.drawable.em_pout_large));
		extraEntries.add(new EmojiEntry(R.string.em_scare, R.drawable.em_scare_icon, R.drawable.em_scare_large));
		extraEntries.add(new EmojiEntry(R.string.em_whimper, R.drawable.em_whimper_icon, R.drawable.em_whimper_large));
		extraEntries.add(new EmojiEntry(R.string.em_complacent, R.drawable.em_complacent_icon, R.drawable.em_complacent_large));
		extraEntries.add(new EmojiEntry(R.string.em_mask, R.drawable.em_mask_icon, R.drawable.em_mask_large));
		extraEntries.add(new EmojiEntry(R.string.em_yeah, R.drawable.em_yeah_icon, R.drawable.em_yeah_large));
		extraEntries.add(new EmojiEntry(R.string.em_good, R.drawable.em_good_icon, R.drawable.em_good_large));
		extraEntries.add(new EmojiEntry(R.string.em_facepalm, R.drawable.em_facepalm_icon, R.drawable.em_facepalm_large));
		extraEntries.add(new EmojiEntry(R.string.em_slap, R.drawable.em_slap_icon, R.drawable.em_slap_large));
		extraEntries.add(new EmojiEntry(R.string.em_heart, R.drawable.em_heart_icon, R.drawable.em_heart_large));
		extraEntries.add(new EmojiEntry(R.string.em_brokenheart, R.drawable.em_brokenheart_icon, R.drawable.em_brokenheart_large));
		extraEntries.add(new EmojiEntry(R.string.em_lips, R.drawable.em_lips_icon, R.drawable.em_lips_large));
		extraEntries.add(new EmojiEntry(R.string.em_crushonyou, R.drawable.em_crushonyou_icon, R.drawable.em_crushonyou_large));
		extraEntries.add(new EmojiEntry(R.string.em_moon, R.drawable.em_moon_icon, R.drawable.em_moon_large));
		extraEntries.add(new EmojiEntry(R.string.em_stars, R.drawable.em_stars_icon, R.drawable.em_stars_large));
		extraEntries.add(new EmojiEntry(R.string.em_sun, R.drawable.em_sun_icon, R.drawable.em_sun_large));
		extraEntries.add(new EmojiEntry(R.string.em_rain, R.drawable.em_rain_icon, R.drawable.em_rain_large));
		extraEntries.add(new EmojiEntry(R.string.em_et, R.drawable.em_et_icon, R.drawable.em_et_large));
		extraEntries.add(new EmojiEntry(R.string.em_fist, R.drawable.em_fist_icon, R.drawable.em_fist_large));
		extraEntries.add(new EmojiEntry(R.string.em_shake, R.drawable.em_shake_icon, R.drawable.em_shake_large));
		extraEntries.add(new EmojiEntry(R.string.em_beckon, R.drawable.em_beckon_icon, R.drawable.em_beckon_large));
		extraEntries.add(new EmojiEntry(R.string.em_love, R.drawable.em_love_icon, R.drawable.em_love_large));
		extraEntries.add(new EmojiEntry(R.string.em_salute, R.drawable.em_salute_icon, R.drawable.em_salute_large));
		extraEntries.add(new EmojiEntry(R.string.em_hi, R.drawable.em_hi_icon, R.drawable.em_hi_large));
		extraEntries.add(new EmojiEntry(R.string.em_ok, R.drawable.em_ok_icon, R.drawable.em_ok_large));
		extraEntries.add(new EmojiEntry(R.string.em_like, R.drawable.em_like_icon, R.drawable.em_like_large));
		extraEntries.add(new EmojiEntry(R.string.em_great, R.drawable.em_great_icon, R.drawable.em_great_large));
		extraEntries.add(new EmojiEntry(R.string.em_weak, R.drawable.em_weak_icon, R.drawable.em_weak_large));
		extraEntries.add(new EmojiEntry(R.string.em_bless, R.drawable.em_bless_icon, R.drawable.em_bless_large));
		extraEntries.add(new EmojiEntry(R.string.em_peace, R.drawable.em_peace_icon, R.drawable.em_peace_large));
		extraEntries.add(new EmojiEntry(R.string.em_rock, R.drawable.em_rock_icon, R.drawable.em_rock_large));
		extraEntries.add(new EmojiEntry(R.string.em_celebrate, R.drawable.em_celebrate_icon, R.drawable.em_celebrate_large));
		extraEntries.add(new EmojiEntry(R.string.em_rose, R.drawable.em_rose_icon, R.drawable.em_rose_large));
		extraEntries.add(new EmojiEntry(R.string.em_wilt, R.drawable.em_wilt_icon, R.drawable.em_wilt_large));
		extraEntries.add(new EmojiEntry(R.string.em_cleaver, R.drawable.em_cleaver_icon, R.drawable.em_cleaver_large));
		extraEntries.add(new EmojiEntry(R.string.em_pig, R.drawable.em_pig_icon, R.drawable.em_pig_large));
		extraEntries.add(new EmojiEntry(R.string.em_coffee, R.drawable.em_coffee_icon, R.drawable.em_coffee_large));
		extraEntries.add(new EmojiEntry(R.string.em_hug, R.drawable.em_hug_icon, R.drawable.em_hug_large));
		extraEntries.add(new EmojiEntry(R.string.em_beer, R.drawable.em_beer_icon, R.drawable.em_beer_large));
		extraEntries.add(new EmojiEntry(R.string.em_cake, R.drawable.em_cake_icon, R.drawable.em_cake_large));
		extraEntries.add(new EmojiEntry(R.string.em_poop, R.drawable.em_poop_icon, R.drawable.em_poop_large));
		
		// Keywords in several languages; a later duplicate key replaces the earlier mapping
		entryByKeyword.put("Whimper", findEntry(R.string.em_whimper));
		// Most emoji get a run of thirteen puts below, one after another. Where a group repeats a
		// key with the same entry, the repeat just overwrites the mapping with an identical value.
		// This first group covers em_whimper, where "Whimper" alone is put four times.
		entryByKeyword.put("可怜", findEntry(R.string.em_whimper));
		entryByKeyword.put("Whimper", findEntry(R.string.em_whimper));
		entryByKeyword.put("可憐", findEntry(R.string.em_whimper));
		entryByKeyword.put("Whimper", findEntry(R.string.em_whimper));
		entryByKeyword.put("Whimper", findEntry(R.string.em_whimper));
		entryByKeyword.put("Merengek", findEntry(R.string.em_whimper));
		entryByKeyword.put("Gémissement", findEntry(R.string.em_whimper));
		entryByKeyword.put("bemitleidenswert", findEntry(R.string.em_whimper));
		entryByKeyword.put("Piagnucolone", findEntry(R.string.em_whimper));
		entryByKeyword.put("Chorão", findEntry(R.string.em_whimper));
		entryByKeyword.put("Lloriquear", findEntry(R.string.em_whimper));
		entryByKeyword.put("Acınası", findEntry(R.string.em_whimper));
		// em_clap group. "Clap" is put four times and "鼓掌" twice, all with the same entry, so the
		// map ends with one mapping for each.
		entryByKeyword.put("Clap", findEntry(R.string.em_clap));
		entryByKeyword.put("鼓掌", findEntry(R.string.em_clap));
		entryByKeyword.put("Clap", findEntry(R.string.em_clap));
		entryByKeyword.put("鼓掌", findEntry(R.string.em_clap));
		entryByKeyword.put("Clap", findEntry(R.string.em_clap));
		entryByKeyword.put("Clap", findEntry(R.string.em_clap));
		// Multi-word keys like "Bertepuk Tangan" match only when the bracketed text has the same
		// single space, since lookup compares whole strings.
		entryByKeyword.put("Bertepuk Tangan", findEntry(R.string.em_clap));
		entryByKeyword.put("Taper", findEntry(R.string.em_clap));
		entryByKeyword.put("Applaudieren", findEntry(R.string.em_clap));
		entryByKeyword.put("Applaudire", findEntry(R.string.em_clap));
		entryByKeyword.put("Aplaudir", findEntry(R.string.em_clap));
		entryByKeyword.put("Aplauso", findEntry(R.string.em_clap));
		entryByKeyword.put("Alkış", findEntry(R.string.em_clap));
		// em_angry group, mostly lowercase. The em_enraged group near the end uses capitalized
		// forms such as "Angry", "Arrabbiato" and "Enfadado", which are separate keys, so
		// "[angry]" shows em_angry while "[Angry]" shows em_enraged.
		entryByKeyword.put("angry", findEntry(R.string.em_angry));
		entryByKeyword.put("生气", findEntry(R.string.em_angry));
		entryByKeyword.put("イライラ", findEntry(R.string.em_angry));
		entryByKeyword.put("生氣", findEntry(R.string.em_angry));
		entryByKeyword.put("화남", findEntry(R.string.em_angry));
		entryByKeyword.put("โกรธ", findEntry(R.string.em_angry));
		// Lowercase "marah" stays with em_angry. The capitalized "Marah" is put first by em_scold
		// and then by em_enraged, so that spelling ends up with em_enraged.
		entryByKeyword.put("marah", findEntry(R.string.em_angry));
		entryByKeyword.put("fâché", findEntry(R.string.em_angry));
		entryByKeyword.put("verärgert", findEntry(R.string.em_angry));
		entryByKeyword.put("arrabbiato", findEntry(R.string.em_angry));
		entryByKeyword.put("zangado", findEntry(R.string.em_angry));
		entryByKeyword.put("enfadado", findEntry(R.string.em_angry));
		entryByKeyword.put("Sinirli", findEntry(R.string.em_angry));
		// em_heart_face group. "heart" and "Heart" differ only in case, so "[heart]" shows
		// em_heart_face while "[Heart]" shows em_heart from its later group. "色" is put twice
		// here.
		entryByKeyword.put("heart", findEntry(R.string.em_heart_face));
		entryByKeyword.put("色", findEntry(R.string.em_heart_face));
		entryByKeyword.put("メロメロ", findEntry(R.string.em_heart_face));
		entryByKeyword.put("色", findEntry(R.string.em_heart_face));
		entryByKeyword.put("하트", findEntry(R.string.em_heart_face));
		entryByKeyword.put("หื่น", findEntry(R.string.em_heart_face));
		entryByKeyword.put("hati", findEntry(R.string.em_heart_face));
		entryByKeyword.put("cœur", findEntry(R.string.em_heart_face));
		// "Herz" is put again, spelled identically, by the em_heart group further down. That later
		// put replaces this one, so "[Herz]" shows em_heart, not em_heart_face.
		entryByKeyword.put("Herz", findEntry(R.string.em_heart_face));
		entryByKeyword.put("cuore", findEntry(R.string.em_heart_face));
		entryByKeyword.put("coração", findEntry(R.string.em_heart_face));
		entryByKeyword.put("corazón", findEntry(R.string.em_heart_face));
		entryByKeyword.put("Şımarık", findEntry(R.string.em_heart_face));
		// em_nosepick group. "Nosepick" is put four times. Keys with spaces, such as "Doigt dans
		// le nez", need that exact spacing inside the brackets.
		entryByKeyword.put("Nosepick", findEntry(R.string.em_nosepick));
		entryByKeyword.put("抠鼻", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Nosepick", findEntry(R.string.em_nosepick));
		entryByKeyword.put("摳鼻", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Nosepick", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Nosepick", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Mengupil", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Doigt dans le nez", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Nasenbohren", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Scaccolarsi", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Dedo no nariz", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Coger nariz", findEntry(R.string.em_nosepick));
		entryByKeyword.put("Burun Karıştırma", findEntry(R.string.em_nosepick));
		// em_largegasp group. "largegasp" is put twice with the same entry.
		entryByKeyword.put("largegasp", findEntry(R.string.em_largegasp));
		entryByKeyword.put("惊恐", findEntry(R.string.em_largegasp));
		entryByKeyword.put("びっくり", findEntry(R.string.em_largegasp));
		entryByKeyword.put("驚恐", findEntry(R.string.em_largegasp));
		entryByKeyword.put("당황", findEntry(R.string.em_largegasp));
		entryByKeyword.put("กลัว", findEntry(R.string.em_largegasp));
		// "kaget" is put again by the em_gasp group further down. That later put wins, so
		// "[kaget]" shows em_gasp.
		entryByKeyword.put("kaget", findEntry(R.string.em_largegasp));
		entryByKeyword.put("largegasp", findEntry(R.string.em_largegasp));
		entryByKeyword.put("Vor Angst erstarrt", findEntry(R.string.em_largegasp));
		entryByKeyword.put("respiro profondo", findEntry(R.string.em_largegasp));
		entryByKeyword.put("grande suspiro", findEntry(R.string.em_largegasp));
		entryByKeyword.put("gransorpresa", findEntry(R.string.em_largegasp));
		entryByKeyword.put("Şok", findEntry(R.string.em_largegasp));
		// em_hammer group. "Hammer" is put five times and "捶打" twice, all with the same entry, so
		// the map holds one mapping for each.
		entryByKeyword.put("Hammer", findEntry(R.string.em_hammer));
		entryByKeyword.put("捶打", findEntry(R.string.em_hammer));
		entryByKeyword.put("Hammer", findEntry(R.string.em_hammer));
		entryByKeyword.put("捶打", findEntry(R.string.em_hammer));
		entryByKeyword.put("Hammer", findEntry(R.string.em_hammer));
		entryByKeyword.put("Hammer", findEntry(R.string.em_hammer));
		entryByKeyword.put("Palu", findEntry(R.string.em_hammer));
		entryByKeyword.put("Marteau", findEntry(R.string.em_hammer));
		entryByKeyword.put("Hammer", findEntry(R.string.em_hammer));
		entryByKeyword.put("Martello", findEntry(R.string.em_hammer));
		entryByKeyword.put("Martelo", findEntry(R.string.em_hammer));
		entryByKeyword.put("Martillo", findEntry(R.string.em_hammer));
		entryByKeyword.put("Dövme", findEntry(R.string.em_hammer));
		// em_crazy group. Each key here differs in spelling or case from similar words elsewhere,
		// such as "Louco" in em_gocrazy versus "maluco" here, so all thirteen keep this entry.
		entryByKeyword.put("crazy", findEntry(R.string.em_crazy));
		entryByKeyword.put("花痴", findEntry(R.string.em_crazy));
		entryByKeyword.put("ニヤニヤ", findEntry(R.string.em_crazy));
		entryByKeyword.put("花癡", findEntry(R.string.em_crazy));
		entryByKeyword.put("상상", findEntry(R.string.em_crazy));
		entryByKeyword.put("ขี้หลี", findEntry(R.string.em_crazy));
		entryByKeyword.put("tergila-gila", findEntry(R.string.em_crazy));
		entryByKeyword.put("fou", findEntry(R.string.em_crazy));
		entryByKeyword.put("verrückt", findEntry(R.string.em_crazy));
		entryByKeyword.put("pazzo", findEntry(R.string.em_crazy));
		entryByKeyword.put("maluco", findEntry(R.string.em_crazy));
		entryByKeyword.put("loco", findEntry(R.string.em_crazy));
		entryByKeyword.put("Çiçek Delisi", findEntry(R.string.em_crazy));
		// em_smirk group. "smirk" is put four times and "呵呵" twice with the same entry.
		entryByKeyword.put("smirk", findEntry(R.string.em_smirk));
		entryByKeyword.put("呵呵", findEntry(R.string.em_smirk));
		entryByKeyword.put("smirk", findEntry(R.string.em_smirk));
		entryByKeyword.put("呵呵", findEntry(R.string.em_smirk));
		entryByKeyword.put("smirk", findEntry(R.string.em_smirk));
		entryByKeyword.put("smirk", findEntry(R.string.em_smirk));
		entryByKeyword.put("menyeringai", findEntry(R.string.em_smirk));
		entryByKeyword.put("sourire suffisant", findEntry(R.string.em_smirk));
		entryByKeyword.put("Süffisantes Grinsen", findEntry(R.string.em_smirk));
		entryByKeyword.put("sorrisetto", findEntry(R.string.em_smirk));
		entryByKeyword.put("sorriso matreiro", findEntry(R.string.em_smirk));
		// "Sonrisa" is put again by the em_grin group, which runs later and replaces this mapping,
		// so "[Sonrisa]" shows em_grin. The lowercase "sonrisa" is a separate key with its own
		// history.
		entryByKeyword.put("Sonrisa", findEntry(R.string.em_smirk));
		entryByKeyword.put("He He", findEntry(R.string.em_smirk));
		// em_wink group. "眨眼" appears twice with the same entry.
		entryByKeyword.put("wink", findEntry(R.string.em_wink));
		entryByKeyword.put("眨眼", findEntry(R.string.em_wink));
		entryByKeyword.put("ウィンク", findEntry(R.string.em_wink));
		entryByKeyword.put("眨眼", findEntry(R.string.em_wink));
		entryByKeyword.put("윙크", findEntry(R.string.em_wink));
		entryByKeyword.put("กระพริบตา", findEntry(R.string.em_wink));
		entryByKeyword.put("kedip", findEntry(R.string.em_wink));
		// The apostrophe in "clin d'œil" is an ordinary character to the bracket pattern, so
		// "[clin d'œil]" matches as one keyword.
		entryByKeyword.put("clin d'œil", findEntry(R.string.em_wink));
		entryByKeyword.put("zwinkernd", findEntry(R.string.em_wink));
		entryByKeyword.put("occhiolino", findEntry(R.string.em_wink));
		entryByKeyword.put("piscadela", findEntry(R.string.em_wink));
		entryByKeyword.put("guiño", findEntry(R.string.em_wink));
		entryByKeyword.put("Göz Kırpma", findEntry(R.string.em_wink));
		// em_shh group. "Sh" is put eight times, always with this entry, so the group leaves six
		// distinct keys: "Sh", "嘘", "噓", "Psst", "Silenzio" and "Yalan".
		entryByKeyword.put("Sh", findEntry(R.string.em_shh));
		entryByKeyword.put("嘘", findEntry(R.string.em_shh));
		entryByKeyword.put("Sh", findEntry(R.string.em_shh));
		entryByKeyword.put("噓", findEntry(R.string.em_shh));
		entryByKeyword.put("Sh", findEntry(R.string.em_shh));
		entryByKeyword.put("Sh", findEntry(R.string.em_shh));
		entryByKeyword.put("Sh", findEntry(R.string.em_shh));
		entryByKeyword.put("Sh", findEntry(R.string.em_shh));
		entryByKeyword.put("Psst", findEntry(R.string.em_shh));
		entryByKeyword.put("Silenzio", findEntry(R.string.em_shh));
		entryByKeyword.put("Sh", findEntry(R.string.em_shh));
		entryByKeyword.put("Sh", findEntry(R.string.em_shh));
		entryByKeyword.put("Yalan", findEntry(R.string.em_shh));
		// em_drowsy group. "Drowsy" is put four times and "困" twice.
		entryByKeyword.put("Drowsy", findEntry(R.string.em_drowsy));
		entryByKeyword.put("困", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Drowsy", findEntry(R.string.em_drowsy));
		entryByKeyword.put("困", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Drowsy", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Drowsy", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Mengantuk", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Somnolent", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Schläfrig", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Assonnato", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Sonolento", findEntry(R.string.em_drowsy));
		entryByKeyword.put("Somnoliento", findEntry(R.string.em_drowsy));
		// "Uykulu" is put again by the em_sleep group further down, so "[Uykulu]" ends up showing
		// em_sleep.
		entryByKeyword.put("Uykulu", findEntry(R.string.em_drowsy));
		// em_kiss group. Lowercase "küssend" maps here, while the em_pout group puts "Küssend"
		// with a capital K, a separate key, so the two spellings show different images.
		entryByKeyword.put("kiss", findEntry(R.string.em_kiss));
		entryByKeyword.put("亲亲", findEntry(R.string.em_kiss));
		entryByKeyword.put("キス", findEntry(R.string.em_kiss));
		entryByKeyword.put("親親", findEntry(R.string.em_kiss));
		entryByKeyword.put("뽀뽀", findEntry(R.string.em_kiss));
		entryByKeyword.put("จูบ", findEntry(R.string.em_kiss));
		entryByKeyword.put("cium", findEntry(R.string.em_kiss));
		entryByKeyword.put("bisou", findEntry(R.string.em_kiss));
		entryByKeyword.put("küssend", findEntry(R.string.em_kiss));
		entryByKeyword.put("bacio", findEntry(R.string.em_kiss));
		entryByKeyword.put("beijo", findEntry(R.string.em_kiss));
		entryByKeyword.put("beso", findEntry(R.string.em_kiss));
		entryByKeyword.put("Öpücük", findEntry(R.string.em_kiss));
		// em_commando group. "Commando" is put six times and "大兵" twice with the same entry.
		entryByKeyword.put("Commando", findEntry(R.string.em_commando));
		entryByKeyword.put("大兵", findEntry(R.string.em_commando));
		entryByKeyword.put("Commando", findEntry(R.string.em_commando));
		entryByKeyword.put("大兵", findEntry(R.string.em_commando));
		entryByKeyword.put("Commando", findEntry(R.string.em_commando));
		entryByKeyword.put("Commando", findEntry(R.string.em_commando));
		entryByKeyword.put("Komando", findEntry(R.string.em_commando));
		entryByKeyword.put("Commando", findEntry(R.string.em_commando));
		entryByKeyword.put("Soldat", findEntry(R.string.em_commando));
		entryByKeyword.put("Commando", findEntry(R.string.em_commando));
		entryByKeyword.put("Militar", findEntry(R.string.em_commando));
		entryByKeyword.put("Comando", findEntry(R.string.em_commando));
		entryByKeyword.put("Asker", findEntry(R.string.em_commando));
		// em_veryangry group. "暴走" is put twice. Lowercase "wütend" maps here, while capitalized
		// "Wütend" belongs to em_enraged.
		entryByKeyword.put("veryangry", findEntry(R.string.em_veryangry));
		entryByKeyword.put("暴走", findEntry(R.string.em_veryangry));
		entryByKeyword.put("怒り", findEntry(R.string.em_veryangry));
		entryByKeyword.put("暴走", findEntry(R.string.em_veryangry));
		entryByKeyword.put("분노",findEntry(R.string.em_veryangry));
		entryByKeyword.put("โกรธมาก",findEntry(R.string.em_veryangry));
		entryByKeyword.put("ngamuk", findEntry(R.string.em_veryangry));
		entryByKeyword.put("très en colère", findEntry(R.string.em_veryangry));
		entryByKeyword.put("wütend", findEntry(R.string.em_veryangry));
		entryByKeyword.put("molto arrabbiato", findEntry(R.string.em_veryangry));
		entryByKeyword.put("muito zangado", findEntry(R.string.em_veryangry));
		entryByKeyword.put("muyenfadado", findEntry(R.string.em_veryangry));
		entryByKeyword.put("Asabi", findEntry(R.string.em_veryangry));
		// em_delicious group. "Delicious" is put four times and capitalized "Delicioso" twice. The
		// em_yum group uses lowercase "delicioso", a different key.
		entryByKeyword.put("Delicious", findEntry(R.string.em_delicious));
		entryByKeyword.put("舔嘴唇", findEntry(R.string.em_delicious));
		entryByKeyword.put("Delicious", findEntry(R.string.em_delicious));
		entryByKeyword.put("舔嘴唇", findEntry(R.string.em_delicious));
		entryByKeyword.put("Delicious", findEntry(R.string.em_delicious));
		entryByKeyword.put("Delicious", findEntry(R.string.em_delicious));
		entryByKeyword.put("Lezat", findEntry(R.string.em_delicious));
		entryByKeyword.put("Délicieux", findEntry(R.string.em_delicious));
		entryByKeyword.put("Mmh, lecker", findEntry(R.string.em_delicious));
		entryByKeyword.put("Delizioso", findEntry(R.string.em_delicious));
		entryByKeyword.put("Delicioso", findEntry(R.string.em_delicious));
		entryByKeyword.put("Delicioso", findEntry(R.string.em_delicious));
		entryByKeyword.put("Dudaklar", findEntry(R.string.em_delicious));
		// em_determined group. "Determined" is put four times. Keys like "Bertekat bulat" and
		// "Wild entschlossen" need their exact spacing.
		entryByKeyword.put("Determined", findEntry(R.string.em_determined));
		entryByKeyword.put("奋斗", findEntry(R.string.em_determined));
		entryByKeyword.put("Determined", findEntry(R.string.em_determined));
		entryByKeyword.put("奮鬥", findEntry(R.string.em_determined));
		entryByKeyword.put("Determined", findEntry(R.string.em_determined));
		entryByKeyword.put("Determined", findEntry(R.string.em_determined));
		entryByKeyword.put("Bertekat bulat", findEntry(R.string.em_determined));
		entryByKeyword.put("Déterminé", findEntry(R.string.em_determined));
		entryByKeyword.put("Wild entschlossen", findEntry(R.string.em_determined));
		entryByKeyword.put("Determinato", findEntry(R.string.em_determined));
		entryByKeyword.put("Determinado", findEntry(R.string.em_determined));
		entryByKeyword.put("Decidido", findEntry(R.string.em_determined));
		entryByKeyword.put("Mücadele", findEntry(R.string.em_determined));
		// em_hi group. "Hi" is put five times and "嗨" twice. Two of its keys are later taken over
		// by other groups.
		entryByKeyword.put("Hi", findEntry(R.string.em_hi));
		entryByKeyword.put("嗨", findEntry(R.string.em_hi));
		entryByKeyword.put("Hi", findEntry(R.string.em_hi));
		entryByKeyword.put("嗨", findEntry(R.string.em_hi));
		entryByKeyword.put("Hi", findEntry(R.string.em_hi));
		entryByKeyword.put("Hi", findEntry(R.string.em_hi));
		entryByKeyword.put("Hai", findEntry(R.string.em_hi));
		// "Salut" is put again by the em_salute group, which runs later and wins, so "[Salut]"
		// shows em_salute.
		entryByKeyword.put("Salut", findEntry(R.string.em_hi));
		entryByKeyword.put("Hi", findEntry(R.string.em_hi));
		// "Ciao" is put again by the em_bye group further down. That later put wins, so "[Ciao]"
		// shows em_bye.
		entryByKeyword.put("Ciao", findEntry(R.string.em_hi));
		entryByKeyword.put("Olá", findEntry(R.string.em_hi));
		entryByKeyword.put("Hola", findEntry(R.string.em_hi));
		entryByKeyword.put("Selam", findEntry(R.string.em_hi));
		// em_quiet group. "Quiet" is put four times and "禁言" twice.
		entryByKeyword.put("Quiet", findEntry(R.string.em_quiet));
		entryByKeyword.put("禁言", findEntry(R.string.em_quiet));
		entryByKeyword.put("Quiet", findEntry(R.string.em_quiet));
		entryByKeyword.put("禁言", findEntry(R.string.em_quiet));
		entryByKeyword.put("Quiet", findEntry(R.string.em_quiet));
		entryByKeyword.put("Quiet", findEntry(R.string.em_quiet));
		entryByKeyword.put("Diam", findEntry(R.string.em_quiet));
		entryByKeyword.put("Silencieux", findEntry(R.string.em_quiet));
		entryByKeyword.put("Schweigen", findEntry(R.string.em_quiet));
		entryByKeyword.put("Silenzioso", findEntry(R.string.em_quiet));
		entryByKeyword.put("Silêncio", findEntry(R.string.em_quiet));
		entryByKeyword.put("Callado", findEntry(R.string.em_quiet));
		entryByKeyword.put("Yasaklı", findEntry(R.string.em_quiet));
		// em_awkward group. "Awkward" is put four times. Two of this group's keys end up with
		// other entries.
		entryByKeyword.put("Awkward", findEntry(R.string.em_awkward));
		entryByKeyword.put("尴尬", findEntry(R.string.em_awkward));
		entryByKeyword.put("Awkward", findEntry(R.string.em_awkward));
		entryByKeyword.put("尷尬", findEntry(R.string.em_awkward));
		entryByKeyword.put("Awkward", findEntry(R.string.em_awkward));
		entryByKeyword.put("Awkward", findEntry(R.string.em_awkward));
		entryByKeyword.put("Canggung", findEntry(R.string.em_awkward));
		entryByKeyword.put("Bizarre", findEntry(R.string.em_awkward));
		entryByKeyword.put("Rot vor Scham", findEntry(R.string.em_awkward));
		// "Imbarazzato" is put again by the later em_embarrassed group, so it ends up showing
		// em_embarrassed.
		entryByKeyword.put("Imbarazzato", findEntry(R.string.em_awkward));
		entryByKeyword.put("Constrangido", findEntry(R.string.em_awkward));
		entryByKeyword.put("Torpe", findEntry(R.string.em_awkward));
		// "Utanma" is put again by the em_blush group near the end, which wins, so "[Utanma]"
		// shows em_blush.
		entryByKeyword.put("Utanma", findEntry(R.string.em_awkward));
		// em_faint group. "Faint" is put four times. "晕了" is a different key from "晕" in em_dizzy,
		// because lookup needs the whole bracketed text and never matches a prefix.
		entryByKeyword.put("Faint", findEntry(R.string.em_faint));
		entryByKeyword.put("晕了", findEntry(R.string.em_faint));
		entryByKeyword.put("Faint", findEntry(R.string.em_faint));
		entryByKeyword.put("暈了", findEntry(R.string.em_faint));
		entryByKeyword.put("Faint", findEntry(R.string.em_faint));
		entryByKeyword.put("Faint", findEntry(R.string.em_faint));
		entryByKeyword.put("Pingsan", findEntry(R.string.em_faint));
		entryByKeyword.put("S'évanouir", findEntry(R.string.em_faint));
		// Multi-word keys like this one work because the pattern accepts spaces, so "[Mir dreht
		// sich der Kopf]" is looked up as one keyword.
		entryByKeyword.put("Mir dreht sich der Kopf", findEntry(R.string.em_faint));
		entryByKeyword.put("Svenire", findEntry(R.string.em_faint));
		entryByKeyword.put("Desmaiar", findEntry(R.string.em_faint));
		entryByKeyword.put("Desmayado", findEntry(R.string.em_faint));
		entryByKeyword.put("Baygın", findEntry(R.string.em_faint));
		// em_moon group. "Moon" is put four times, "月亮" twice and "Luna" twice. "Ay" is a
		// two-letter key, so any "[Ay]" in text becomes this image.
		entryByKeyword.put("Moon", findEntry(R.string.em_moon));
		entryByKeyword.put("月亮", findEntry(R.string.em_moon));
		entryByKeyword.put("Moon", findEntry(R.string.em_moon));
		entryByKeyword.put("月亮", findEntry(R.string.em_moon));
		entryByKeyword.put("Moon", findEntry(R.string.em_moon));
		entryByKeyword.put("Moon", findEntry(R.string.em_moon));
		entryByKeyword.put("Bulan", findEntry(R.string.em_moon));
		entryByKeyword.put("Lune", findEntry(R.string.em_moon));
		entryByKeyword.put("Mond", findEntry(R.string.em_moon));
		entryByKeyword.put("Luna", findEntry(R.string.em_moon));
		entryByKeyword.put("Lua", findEntry(R.string.em_moon));
		entryByKeyword.put("Luna", findEntry(R.string.em_moon));
		entryByKeyword.put("Ay", findEntry(R.string.em_moon));
		// em_chuckle group. "Chuckle" is put four times and "偷笑" twice.
		entryByKeyword.put("Chuckle", findEntry(R.string.em_chuckle));
		entryByKeyword.put("偷笑", findEntry(R.string.em_chuckle));
		entryByKeyword.put("Chuckle", findEntry(R.string.em_chuckle));
		entryByKeyword.put("偷笑", findEntry(R.string.em_chuckle));
		entryByKeyword.put("Chuckle", findEntry(R.string.em_chuckle));
		entryByKeyword.put("Chuckle", findEntry(R.string.em_chuckle));
		entryByKeyword.put("Tertawa Tertahan", findEntry(R.string.em_chuckle));
		entryByKeyword.put("Glousser", findEntry(R.string.em_chuckle));
		entryByKeyword.put("In sich hineinlachen", findEntry(R.string.em_chuckle));
		entryByKeyword.put("Ridacchiare", findEntry(R.string.em_chuckle));
		entryByKeyword.put("Gargalhar", findEntry(R.string.em_chuckle));
		entryByKeyword.put("Entredientes", findEntry(R.string.em_chuckle));
		// "Gülümseme" is put again by the em_smile group, which runs later, so "[Gülümseme]" shows
		// em_smile, not em_chuckle.
		entryByKeyword.put("Gülümseme", findEntry(R.string.em_chuckle));
		// em_pig group. "Pig" is put four times. The simplified and traditional characters are
		// distinct keys, so both forms match.
		entryByKeyword.put("Pig", findEntry(R.string.em_pig));
		entryByKeyword.put("猪", findEntry(R.string.em_pig));
		entryByKeyword.put("Pig", findEntry(R.string.em_pig));
		entryByKeyword.put("豬", findEntry(R.string.em_pig));
		entryByKeyword.put("Pig", findEntry(R.string.em_pig));
		entryByKeyword.put("Pig", findEntry(R.string.em_pig));
		entryByKeyword.put("Babi", findEntry(R.string.em_pig));
		entryByKeyword.put("Cochon", findEntry(R.string.em_pig));
		entryByKeyword.put("Schwein", findEntry(R.string.em_pig));
		entryByKeyword.put("Maiale", findEntry(R.string.em_pig));
		entryByKeyword.put("Porco", findEntry(R.string.em_pig));
		entryByKeyword.put("Cerdo", findEntry(R.string.em_pig));
		entryByKeyword.put("Domuz", findEntry(R.string.em_pig));
		// em_rich group. "土豪" and "rico" are each put twice with the same entry.
		entryByKeyword.put("rich", findEntry(R.string.em_rich));
		entryByKeyword.put("土豪", findEntry(R.string.em_rich));
		entryByKeyword.put("お金持ち", findEntry(R.string.em_rich));
		entryByKeyword.put("土豪", findEntry(R.string.em_rich));
		entryByKeyword.put("부자", findEntry(R.string.em_rich));
		entryByKeyword.put("รวย", findEntry(R.string.em_rich));
		entryByKeyword.put("kaya", findEntry(R.string.em_rich));
		entryByKeyword.put("riche", findEntry(R.string.em_rich));
		entryByKeyword.put("Gesicht mit Dollaraugen", findEntry(R.string.em_rich));
		entryByKeyword.put("ricco", findEntry(R.string.em_rich));
		entryByKeyword.put("rico", findEntry(R.string.em_rich));
		entryByKeyword.put("rico", findEntry(R.string.em_rich));
		entryByKeyword.put("Zengin", findEntry(R.string.em_rich));
		// em_sly group. "Sly" is put four times.
		entryByKeyword.put("Sly", findEntry(R.string.em_sly));
		entryByKeyword.put("阴险", findEntry(R.string.em_sly));
		entryByKeyword.put("Sly", findEntry(R.string.em_sly));
		entryByKeyword.put("陰險", findEntry(R.string.em_sly));
		entryByKeyword.put("Sly", findEntry(R.string.em_sly));
		entryByKeyword.put("Sly", findEntry(R.string.em_sly));
		entryByKeyword.put("Licik", findEntry(R.string.em_sly));
		entryByKeyword.put("Sournois", findEntry(R.string.em_sly));
		entryByKeyword.put("Hinterhältig", findEntry(R.string.em_sly));
		entryByKeyword.put("Furbo", findEntry(R.string.em_sly));
		entryByKeyword.put("Dissimulado", findEntry(R.string.em_sly));
		entryByKeyword.put("Pillo", findEntry(R.string.em_sly));
		entryByKeyword.put("Sinsi", findEntry(R.string.em_sly));
		// em_slap group. "Slap" is put four times and "打耳光" twice.
		entryByKeyword.put("Slap", findEntry(R.string.em_slap));
		entryByKeyword.put("打耳光", findEntry(R.string.em_slap));
		entryByKeyword.put("Slap", findEntry(R.string.em_slap));
		entryByKeyword.put("打耳光", findEntry(R.string.em_slap));
		entryByKeyword.put("Slap", findEntry(R.string.em_slap));
		entryByKeyword.put("Slap", findEntry(R.string.em_slap));
		entryByKeyword.put("Ditampar", findEntry(R.string.em_slap));
		entryByKeyword.put("Gifler", findEntry(R.string.em_slap));
		entryByKeyword.put("Ohrfeige", findEntry(R.string.em_slap));
		entryByKeyword.put("Schiaffo", findEntry(R.string.em_slap));
		entryByKeyword.put("Estalada", findEntry(R.string.em_slap));
		entryByKeyword.put("Bofetón", findEntry(R.string.em_slap));
		entryByKeyword.put("Tokat", findEntry(R.string.em_slap));
		// em_weak group. "Weak" is put four times and "差" twice.
		entryByKeyword.put("Weak", findEntry(R.string.em_weak));
		entryByKeyword.put("差", findEntry(R.string.em_weak));
		entryByKeyword.put("Weak", findEntry(R.string.em_weak));
		entryByKeyword.put("差", findEntry(R.string.em_weak));
		entryByKeyword.put("Weak", findEntry(R.string.em_weak));
		entryByKeyword.put("Weak", findEntry(R.string.em_weak));
		entryByKeyword.put("Lemah", findEntry(R.string.em_weak));
		entryByKeyword.put("Faible", findEntry(R.string.em_weak));
		// The parentheses in this key are plain characters to the bracket pattern, which stops
		// only at ']', so the whole string, parentheses included, must appear between the
		// brackets.
		entryByKeyword.put("Schwach (im Sinne von ungenügend)", findEntry(R.string.em_weak));
		entryByKeyword.put("Debole", findEntry(R.string.em_weak));
		entryByKeyword.put("Fraco", findEntry(R.string.em_weak));
		entryByKeyword.put("Débil", findEntry(R.string.em_weak));
		entryByKeyword.put("Kötü", findEntry(R.string.em_weak));
		// em_joyful group. "Joyful" is put four times and "愉快" twice.
		entryByKeyword.put("Joyful", findEntry(R.string.em_joyful));
		entryByKeyword.put("愉快", findEntry(R.string.em_joyful));
		entryByKeyword.put("Joyful", findEntry(R.string.em_joyful));
		entryByKeyword.put("愉快", findEntry(R.string.em_joyful));
		entryByKeyword.put("Joyful", findEntry(R.string.em_joyful));
		entryByKeyword.put("Joyful", findEntry(R.string.em_joyful));
		entryByKeyword.put("Senang", findEntry(R.string.em_joyful));
		entryByKeyword.put("Joyeux", findEntry(R.string.em_joyful));
		entryByKeyword.put("Vergnügt", findEntry(R.string.em_joyful));
		entryByKeyword.put("Gioioso", findEntry(R.string.em_joyful));
		entryByKeyword.put("Alegre", findEntry(R.string.em_joyful));
		entryByKeyword.put("Juguetón", findEntry(R.string.em_joyful));
		entryByKeyword.put("Mutlu", findEntry(R.string.em_joyful));
		// em_yum group. "yum" and "好吃" are each put twice. Lowercase "delicioso" here differs from
		// capitalized "Delicioso" in em_delicious.
		entryByKeyword.put("yum", findEntry(R.string.em_yum));
		entryByKeyword.put("好吃", findEntry(R.string.em_yum));
		entryByKeyword.put("もぐもぐ", findEntry(R.string.em_yum));
		entryByKeyword.put("好吃", findEntry(R.string.em_yum));
		entryByKeyword.put("볼빵빵", findEntry(R.string.em_yum));
		entryByKeyword.put("อร่อย", findEntry(R.string.em_yum));
		entryByKeyword.put("yum", findEntry(R.string.em_yum));
		entryByKeyword.put("miam", findEntry(R.string.em_yum));
		entryByKeyword.put("Gesicht, das schmackhaftes Essen genießt", findEntry(R.string.em_yum));
		entryByKeyword.put("slurp", findEntry(R.string.em_yum));
		entryByKeyword.put("delicioso", findEntry(R.string.em_yum));
		entryByKeyword.put("mmm", findEntry(R.string.em_yum));
		entryByKeyword.put("Lezzetli", findEntry(R.string.em_yum));
		// em_nerd group. "nerd" is put three times. "geek" and "Nerd Gesicht" are separate keys
		// with the same entry.
		entryByKeyword.put("nerd", findEntry(R.string.em_nerd));
		entryByKeyword.put("书呆子", findEntry(R.string.em_nerd));
		entryByKeyword.put("ふむふむ", findEntry(R.string.em_nerd));
		entryByKeyword.put("書呆子", findEntry(R.string.em_nerd));
		entryByKeyword.put("똑똑", findEntry(R.string.em_nerd));
		entryByKeyword.put("เนิร์ด", findEntry(R.string.em_nerd));
		entryByKeyword.put("kutu buku", findEntry(R.string.em_nerd));
		entryByKeyword.put("geek", findEntry(R.string.em_nerd));
		entryByKeyword.put("Nerd Gesicht", findEntry(R.string.em_nerd));
		entryByKeyword.put("nerd", findEntry(R.string.em_nerd));
		entryByKeyword.put("totó", findEntry(R.string.em_nerd));
		entryByKeyword.put("nerd", findEntry(R.string.em_nerd));
		entryByKeyword.put("Kitap Kurdu", findEntry(R.string.em_nerd));
		// em_desired group. "Desired" is put four times and "流口水" twice.
		entryByKeyword.put("Desired", findEntry(R.string.em_desired));
		entryByKeyword.put("流口水", findEntry(R.string.em_desired));
		entryByKeyword.put("Desired", findEntry(R.string.em_desired));
		entryByKeyword.put("流口水", findEntry(R.string.em_desired));
		entryByKeyword.put("Desired", findEntry(R.string.em_desired));
		entryByKeyword.put("Desired", findEntry(R.string.em_desired));
		entryByKeyword.put("Hasrat", findEntry(R.string.em_desired));
		entryByKeyword.put("Désiré", findEntry(R.string.em_desired));
		entryByKeyword.put("Lechzend", findEntry(R.string.em_desired));
		entryByKeyword.put("Desiderato", findEntry(R.string.em_desired));
		entryByKeyword.put("Desejado", findEntry(R.string.em_desired));
		entryByKeyword.put("Deseado", findEntry(R.string.em_desired));
		entryByKeyword.put("Salya", findEntry(R.string.em_desired));
		// em_dizzy group. "晕" here and "晕了" in em_faint are unrelated keys: "[晕了]" finds em_faint,
		// and "[晕]" finds this entry.
		entryByKeyword.put("dizzy", findEntry(R.string.em_dizzy));
		entryByKeyword.put("晕", findEntry(R.string.em_dizzy));
		entryByKeyword.put("参った", findEntry(R.string.em_dizzy));
		entryByKeyword.put("暈", findEntry(R.string.em_dizzy));
		entryByKeyword.put("헤롱", findEntry(R.string.em_dizzy));
		entryByKeyword.put("มึน", findEntry(R.string.em_dizzy));
		entryByKeyword.put("pusing", findEntry(R.string.em_dizzy));
		entryByKeyword.put("étourdi", findEntry(R.string.em_dizzy));
		entryByKeyword.put("benommen", findEntry(R.string.em_dizzy));
		entryByKeyword.put("nauseato", findEntry(R.string.em_dizzy));
		entryByKeyword.put("tonto", findEntry(R.string.em_dizzy));
		entryByKeyword.put("mareado", findEntry(R.string.em_dizzy));
		entryByKeyword.put("Sersem", findEntry(R.string.em_dizzy));
		// em_grin group. "Grin" and "Grin_Y" are each put twice. Capitalized "Grin", "Nyengir",
		// "Grand sourire", "Sorrisino" and "Sorriso rasgado" map here, while their lowercase forms
		// in em_cute_grin map there.
		entryByKeyword.put("Grin", findEntry(R.string.em_grin));
		entryByKeyword.put("呲牙", findEntry(R.string.em_grin));
		entryByKeyword.put("Grin_Y", findEntry(R.string.em_grin));
		entryByKeyword.put("呲牙", findEntry(R.string.em_grin));
		entryByKeyword.put("Grin_Y", findEntry(R.string.em_grin));
		entryByKeyword.put("Grin", findEntry(R.string.em_grin));
		entryByKeyword.put("Nyengir", findEntry(R.string.em_grin));
		entryByKeyword.put("Grand sourire", findEntry(R.string.em_grin));
		entryByKeyword.put("Zähne zeigendes Grinsen", findEntry(R.string.em_grin));
		entryByKeyword.put("Sorrisino", findEntry(R.string.em_grin));
		entryByKeyword.put("Sorriso rasgado", findEntry(R.string.em_grin));
		// This put of "Sonrisa" runs after the em_smirk one and replaces it, so the key shows
		// em_grin.
		entryByKeyword.put("Sonrisa", findEntry(R.string.em_grin));
		entryByKeyword.put("Çürük Diş", findEntry(R.string.em_grin));
		// em_mask group. "Mask" is put four times and "戴口罩" twice.
		entryByKeyword.put("Mask", findEntry(R.string.em_mask));
		entryByKeyword.put("戴口罩", findEntry(R.string.em_mask));
		entryByKeyword.put("Mask", findEntry(R.string.em_mask));
		entryByKeyword.put("戴口罩", findEntry(R.string.em_mask));
		entryByKeyword.put("Mask", findEntry(R.string.em_mask));
		entryByKeyword.put("Mask", findEntry(R.string.em_mask));
		entryByKeyword.put("Topeng", findEntry(R.string.em_mask));
		entryByKeyword.put("Masque", findEntry(R.string.em_mask));
		entryByKeyword.put("Gesicht mit Mundschutz", findEntry(R.string.em_mask));
		entryByKeyword.put("Maschera", findEntry(R.string.em_mask));
		entryByKeyword.put("Máscara", findEntry(R.string.em_mask));
		entryByKeyword.put("Enmascarado", findEntry(R.string.em_mask));
		entryByKeyword.put("Maske Takma", findEntry(R.string.em_mask));
		// em_smug group. "Smug" is put four times and "傲慢" twice.
		entryByKeyword.put("Smug", findEntry(R.string.em_smug));
		entryByKeyword.put("傲慢", findEntry(R.string.em_smug));
		entryByKeyword.put("Smug", findEntry(R.string.em_smug));
		entryByKeyword.put("傲慢", findEntry(R.string.em_smug));
		entryByKeyword.put("Smug", findEntry(R.string.em_smug));
		entryByKeyword.put("Smug", findEntry(R.string.em_smug));
		entryByKeyword.put("Sombong", findEntry(R.string.em_smug));
		entryByKeyword.put("Suffisant", findEntry(R.string.em_smug));
		entryByKeyword.put("Überheblich", findEntry(R.string.em_smug));
		entryByKeyword.put("Orgoglioso", findEntry(R.string.em_smug));
		entryByKeyword.put("Convencido", findEntry(R.string.em_smug));
		entryByKeyword.put("Engreído", findEntry(R.string.em_smug));
		entryByKeyword.put("Kibirli", findEntry(R.string.em_smug));
		// em_undecided group. "indeciso" is put three times and "撇嘴" twice, all with the same
		// entry.
		entryByKeyword.put("undecided", findEntry(R.string.em_undecided));
		entryByKeyword.put("撇嘴", findEntry(R.string.em_undecided));
		entryByKeyword.put("悩む", findEntry(R.string.em_undecided));
		entryByKeyword.put("撇嘴", findEntry(R.string.em_undecided));
		entryByKeyword.put("시무룩", findEntry(R.string.em_undecided));
		entryByKeyword.put("แบะปาก", findEntry(R.string.em_undecided));
		entryByKeyword.put("bingung", findEntry(R.string.em_undecided));
		entryByKeyword.put("indécision", findEntry(R.string.em_undecided));
		entryByKeyword.put("unentschlossen", findEntry(R.string.em_undecided));
		entryByKeyword.put("indeciso", findEntry(R.string.em_undecided));
		entryByKeyword.put("indeciso", findEntry(R.string.em_undecided));
		entryByKeyword.put("indeciso", findEntry(R.string.em_undecided));
		entryByKeyword.put("Dudak Bükme", findEntry(R.string.em_undecided));
		// em_stars group. "Stars" is put four times and "星星" twice.
		entryByKeyword.put("Stars", findEntry(R.string.em_stars));
		entryByKeyword.put("星星", findEntry(R.string.em_stars));
		entryByKeyword.put("Stars", findEntry(R.string.em_stars));
		entryByKeyword.put("星星", findEntry(R.string.em_stars));
		entryByKeyword.put("Stars", findEntry(R.string.em_stars));
		entryByKeyword.put("Stars", findEntry(R.string.em_stars));
		entryByKeyword.put("Bintang", findEntry(R.string.em_stars));
		entryByKeyword.put("Étoiles", findEntry(R.string.em_stars));
		entryByKeyword.put("Sterne", findEntry(R.string.em_stars));
		entryByKeyword.put("Stelle", findEntry(R.string.em_stars));
		entryByKeyword.put("Estrelas", findEntry(R.string.em_stars));
		entryByKeyword.put("Estrellas", findEntry(R.string.em_stars));
		entryByKeyword.put("Yıldız", findEntry(R.string.em_stars));
		// em_crying group. "哭" is put twice. Lowercase "choro" here and capitalized "Choro" in
		// em_cry are separate keys.
		entryByKeyword.put("crying", findEntry(R.string.em_crying));
		entryByKeyword.put("哭", findEntry(R.string.em_crying));
		entryByKeyword.put("泣き", findEntry(R.string.em_crying));
		entryByKeyword.put("哭", findEntry(R.string.em_crying));
		entryByKeyword.put("눈물", findEntry(R.string.em_crying));
		entryByKeyword.put("ร้องไห้", findEntry(R.string.em_crying));
		entryByKeyword.put("nangis", findEntry(R.string.em_crying));
		entryByKeyword.put("pleurs", findEntry(R.string.em_crying));
		entryByKeyword.put("weinend", findEntry(R.string.em_crying));
		entryByKeyword.put("pianto", findEntry(R.string.em_crying));
		entryByKeyword.put("choro", findEntry(R.string.em_crying));
		entryByKeyword.put("llorando", findEntry(R.string.em_crying));
		// "Ağlama" is put again by the em_sob group further down. That later put wins, so
		// "[Ağlama]" shows em_sob.
		entryByKeyword.put("Ağlama", findEntry(R.string.em_crying));
		// em_cry group. "Cry" is put four times. "流泪" and "流淚" are distinct keys.
		entryByKeyword.put("Cry", findEntry(R.string.em_cry));
		entryByKeyword.put("流泪", findEntry(R.string.em_cry));
		entryByKeyword.put("Cry", findEntry(R.string.em_cry));
		entryByKeyword.put("流淚", findEntry(R.string.em_cry));
		entryByKeyword.put("Cry", findEntry(R.string.em_cry));
		entryByKeyword.put("Cry", findEntry(R.string.em_cry));
		entryByKeyword.put("Menangis", findEntry(R.string.em_cry));
		entryByKeyword.put("Pleurer", findEntry(R.string.em_cry));
		entryByKeyword.put("Weinen", findEntry(R.string.em_cry));
		entryByKeyword.put("Piangere", findEntry(R.string.em_cry));
		entryByKeyword.put("Choro", findEntry(R.string.em_cry));
		entryByKeyword.put("Llorar", findEntry(R.string.em_cry));
		entryByKeyword.put("Gözyaşı", findEntry(R.string.em_cry));
		// em_sad group. "Triste" is put four times here and once more by the em_unhappy group
		// afterwards, so its final mapping is em_unhappy.
		entryByKeyword.put("Sad", findEntry(R.string.em_sad));
		entryByKeyword.put("难过", findEntry(R.string.em_sad));
		entryByKeyword.put("Sad", findEntry(R.string.em_sad));
		entryByKeyword.put("難過", findEntry(R.string.em_sad));
		entryByKeyword.put("Sad", findEntry(R.string.em_sad));
		entryByKeyword.put("Sad", findEntry(R.string.em_sad));
		entryByKeyword.put("Sedih", findEntry(R.string.em_sad));
		entryByKeyword.put("Triste", findEntry(R.string.em_sad));
		entryByKeyword.put("Traurig", findEntry(R.string.em_sad));
		entryByKeyword.put("Triste", findEntry(R.string.em_sad));
		entryByKeyword.put("Triste", findEntry(R.string.em_sad));
		entryByKeyword.put("Triste", findEntry(R.string.em_sad));
		entryByKeyword.put("Hüzünlü", findEntry(R.string.em_sad));
		// em_wilt group. "Wilt" is put four times.
		entryByKeyword.put("Wilt", findEntry(R.string.em_wilt));
		entryByKeyword.put("凋谢", findEntry(R.string.em_wilt));
		entryByKeyword.put("Wilt", findEntry(R.string.em_wilt));
		entryByKeyword.put("凋謝", findEntry(R.string.em_wilt));
		entryByKeyword.put("Wilt", findEntry(R.string.em_wilt));
		entryByKeyword.put("Wilt", findEntry(R.string.em_wilt));
		entryByKeyword.put("Sakit", findEntry(R.string.em_wilt));
		entryByKeyword.put("Se flétrir", findEntry(R.string.em_wilt));
		entryByKeyword.put("Verwelkende Blume", findEntry(R.string.em_wilt));
		entryByKeyword.put("Appassito", findEntry(R.string.em_wilt));
		entryByKeyword.put("Murcho", findEntry(R.string.em_wilt));
		entryByKeyword.put("Marchito", findEntry(R.string.em_wilt));
		entryByKeyword.put("Solmuş", findEntry(R.string.em_wilt));
		// em_unhappy group. "Unhappy" is put four times.
		entryByKeyword.put("Unhappy", findEntry(R.string.em_unhappy));
		entryByKeyword.put("不高兴", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Unhappy", findEntry(R.string.em_unhappy));
		entryByKeyword.put("不高興", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Unhappy", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Unhappy", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Tidak bahagia", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Malheureux", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Unglücklich", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Infelice", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Infeliz", findEntry(R.string.em_unhappy));
		// This put of "Triste" runs after the four in the em_sad group and replaces them, so
		// "[Triste]" shows em_unhappy.
		entryByKeyword.put("Triste", findEntry(R.string.em_unhappy));
		entryByKeyword.put("Mutsuz", findEntry(R.string.em_unhappy));
		// em_naughty group. No key here repeats within the group.
		entryByKeyword.put("naughty", findEntry(R.string.em_naughty));
		entryByKeyword.put("调皮", findEntry(R.string.em_naughty));
		entryByKeyword.put("悪魔", findEntry(R.string.em_naughty));
		entryByKeyword.put("調皮", findEntry(R.string.em_naughty));
		entryByKeyword.put("악마", findEntry(R.string.em_naughty));
		entryByKeyword.put("ซน", findEntry(R.string.em_naughty));
		entryByKeyword.put("nakal", findEntry(R.string.em_naughty));
		entryByKeyword.put("coquin", findEntry(R.string.em_naughty));
		entryByKeyword.put("frech", findEntry(R.string.em_naughty));
		entryByKeyword.put("cattivo", findEntry(R.string.em_naughty));
		entryByKeyword.put("maroto", findEntry(R.string.em_naughty));
		entryByKeyword.put("malvado", findEntry(R.string.em_naughty));
		entryByKeyword.put("Yaramaz", findEntry(R.string.em_naughty));
		// em_yawn group. "Yawn" is put four times and "哈欠" twice.
		entryByKeyword.put("Yawn", findEntry(R.string.em_yawn));
		entryByKeyword.put("哈欠", findEntry(R.string.em_yawn));
		entryByKeyword.put("Yawn", findEntry(R.string.em_yawn));
		entryByKeyword.put("哈欠", findEntry(R.string.em_yawn));
		entryByKeyword.put("Yawn", findEntry(R.string.em_yawn));
		entryByKeyword.put("Yawn", findEntry(R.string.em_yawn));
		entryByKeyword.put("Menguap", findEntry(R.string.em_yawn));
		entryByKeyword.put("Bâillement", findEntry(R.string.em_yawn));
		// The '!' in "Gähn!" is matched like any other character, so the text must read "[Gähn!]"
		// to find this entry.
		entryByKeyword.put("Gähn!", findEntry(R.string.em_yawn));
		entryByKeyword.put("Sbadiglio", findEntry(R.string.em_yawn));
		entryByKeyword.put("Bocejo", findEntry(R.string.em_yawn));
		entryByKeyword.put("Bostezo", findEntry(R.string.em_yawn));
		entryByKeyword.put("Esneme", findEntry(R.string.em_yawn));
		// em_pooh_pooh group. "Pooh-pooh" is put six times; the hyphen is part of the key.
		entryByKeyword.put("Pooh-pooh", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("鄙视", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Pooh-pooh", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("鄙視", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Pooh-pooh", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Pooh-pooh", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Pooh-pooh", findEntry(R.string.em_pooh_pooh));
		// "Caca" and "Cacca" are both put again by the em_poop group, which runs later, so both
		// end up showing em_poop.
		entryByKeyword.put("Caca", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Verächtlich", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Cacca", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Desaprovador", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Pooh-pooh", findEntry(R.string.em_pooh_pooh));
		entryByKeyword.put("Aşağılama", findEntry(R.string.em_pooh_pooh));
		// em_smile group. "微笑" and "sorriso" are each put twice.
		entryByKeyword.put("smile", findEntry(R.string.em_smile));
		entryByKeyword.put("微笑", findEntry(R.string.em_smile));
		entryByKeyword.put("スマイル", findEntry(R.string.em_smile));
		entryByKeyword.put("微笑", findEntry(R.string.em_smile));
		entryByKeyword.put("스마일", findEntry(R.string.em_smile));
		entryByKeyword.put("ยิ้ม", findEntry(R.string.em_smile));
		entryByKeyword.put("senyum", findEntry(R.string.em_smile));
		entryByKeyword.put("sourire", findEntry(R.string.em_smile));
		entryByKeyword.put("lächelnd", findEntry(R.string.em_smile));
		entryByKeyword.put("sorriso", findEntry(R.string.em_smile));
		entryByKeyword.put("sorriso", findEntry(R.string.em_smile));
		// "sonrisa" is put again by the em_cute_grin group near the end, which wins, so
		// "[sonrisa]" shows em_cute_grin.
		entryByKeyword.put("sonrisa", findEntry(R.string.em_smile));
		// This put of "Gülümseme" runs after the em_chuckle one and replaces it, so the key shows
		// em_smile.
		entryByKeyword.put("Gülümseme", findEntry(R.string.em_smile));
		// em_ambivalent group. "ambivalent" is put twice and "ambivalente" three times.
		entryByKeyword.put("ambivalent", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("犹豫", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("つまらない", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("猶豫", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("짜증", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("ลังเล", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("bimbang", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("ambivalent", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("zögernd", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("ambivalente", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("ambivalente", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("ambivalente", findEntry(R.string.em_ambivalent));
		entryByKeyword.put("Tereddütlü", findEntry(R.string.em_ambivalent));
		// em_crushonyou group. "CrushOnYou" is put five times. "Crushonyou" differs in case and is
		// its own key with the same entry, so both spellings work.
		entryByKeyword.put("CrushOnYou", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("一见钟情", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("CrushOnYou", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("一見鍾情", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("CrushOnYou", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("Crushonyou", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("Jatuh cinta", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("CrushOnYou", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("Liebe auf den ersten Blick", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("Innamorato", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("CrushOnYou", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("EnamoradoDeTi", findEntry(R.string.em_crushonyou));
		entryByKeyword.put("İlk Görüşte Aşk", findEntry(R.string.em_crushonyou));
		// em_gasp group. Two of its keys take over mappings from earlier groups, and one is later
		// taken away.
		entryByKeyword.put("gasp", findEntry(R.string.em_gasp));
		entryByKeyword.put("惊讶", findEntry(R.string.em_gasp));
		entryByKeyword.put("なるほど", findEntry(R.string.em_gasp));
		entryByKeyword.put("驚訝", findEntry(R.string.em_gasp));
		entryByKeyword.put("헉", findEntry(R.string.em_gasp));
		entryByKeyword.put("แปลกใจ", findEntry(R.string.em_gasp));
		// This "kaget" replaces the em_largegasp mapping put earlier, so "[kaget]" shows em_gasp.
		entryByKeyword.put("kaget", findEntry(R.string.em_gasp));
		// Lowercase "surpris" maps here, while capitalized "Surpris" in em_surprised is a separate
		// key.
		entryByKeyword.put("surpris", findEntry(R.string.em_gasp));
		entryByKeyword.put("erstaunt", findEntry(R.string.em_gasp));
		entryByKeyword.put("sospiro", findEntry(R.string.em_gasp));
		entryByKeyword.put("suspiro", findEntry(R.string.em_gasp));
		// "sorpresa" is put again by the em_doh group, which runs later and wins.
		entryByKeyword.put("sorpresa", findEntry(R.string.em_gasp));
		entryByKeyword.put("Sürpriz", findEntry(R.string.em_gasp));
		// em_bigeyes group. "大眼" is put twice.
		entryByKeyword.put("bigeyes", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("大眼", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("わくわく", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("大眼", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("왕눈", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("ตาโต", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("matagede", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("gros yeux", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("lachend mit großen Augen", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("occhioni", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("olhos grandes", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("ojosgrandes", findEntry(R.string.em_bigeyes));
		entryByKeyword.put("Büyük Gözler", findEntry(R.string.em_bigeyes));
		// em_sob group. "Sob" is put four times and "大哭" twice.
		entryByKeyword.put("Sob", findEntry(R.string.em_sob));
		entryByKeyword.put("大哭", findEntry(R.string.em_sob));
		entryByKeyword.put("Sob", findEntry(R.string.em_sob));
		entryByKeyword.put("大哭", findEntry(R.string.em_sob));
		entryByKeyword.put("Sob", findEntry(R.string.em_sob));
		entryByKeyword.put("Sob", findEntry(R.string.em_sob));
		entryByKeyword.put("Terisak", findEntry(R.string.em_sob));
		entryByKeyword.put("Sanglot", findEntry(R.string.em_sob));
		entryByKeyword.put("Laut heulen", findEntry(R.string.em_sob));
		entryByKeyword.put("Singhiozzo", findEntry(R.string.em_sob));
		entryByKeyword.put("Soluçar", findEntry(R.string.em_sob));
		entryByKeyword.put("Sollozo", findEntry(R.string.em_sob));
		// This put of "Ağlama" replaces the earlier em_crying one, so the key shows em_sob.
		entryByKeyword.put("Ağlama", findEntry(R.string.em_sob));
		// em_slight group. "Silght" is put five times. Lookup is exact, so only bracketed text
		// spelled "Silght" finds this entry.
		entryByKeyword.put("Silght", findEntry(R.string.em_slight));
		entryByKeyword.put("白眼", findEntry(R.string.em_slight));
		entryByKeyword.put("Silght", findEntry(R.string.em_slight));
		entryByKeyword.put("白眼", findEntry(R.string.em_slight));
		entryByKeyword.put("Silght", findEntry(R.string.em_slight));
		entryByKeyword.put("Silght", findEntry(R.string.em_slight));
		entryByKeyword.put("Mendesah", findEntry(R.string.em_slight));
		entryByKeyword.put("Silence", findEntry(R.string.em_slight));
		entryByKeyword.put("Nach oben verdrehte Augen", findEntry(R.string.em_slight));
		entryByKeyword.put("Occhi al cielo", findEntry(R.string.em_slight));
		entryByKeyword.put("Silght", findEntry(R.string.em_slight));
		entryByKeyword.put("Desprecio", findEntry(R.string.em_slight));
		entryByKeyword.put("Beyaz Göz", findEntry(R.string.em_slight));
		// em_sun group. "Sun" is put four times. The simplified and traditional forms are distinct
		// keys.
		entryByKeyword.put("Sun", findEntry(R.string.em_sun));
		entryByKeyword.put("太阳", findEntry(R.string.em_sun));
		entryByKeyword.put("Sun", findEntry(R.string.em_sun));
		entryByKeyword.put("太陽", findEntry(R.string.em_sun));
		entryByKeyword.put("Sun", findEntry(R.string.em_sun));
		entryByKeyword.put("Sun", findEntry(R.string.em_sun));
		entryByKeyword.put("Matahari", findEntry(R.string.em_sun));
		entryByKeyword.put("Soleil", findEntry(R.string.em_sun));
		entryByKeyword.put("Sonne", findEntry(R.string.em_sun));
		entryByKeyword.put("Sole", findEntry(R.string.em_sun));
		entryByKeyword.put("Sol", findEntry(R.string.em_sun));
		entryByKeyword.put("Dom", findEntry(R.string.em_sun));
		entryByKeyword.put("Güneş", findEntry(R.string.em_sun));
		// em_shake group. "Shake" is put four times and "握手" twice.
		entryByKeyword.put("Shake", findEntry(R.string.em_shake));
		entryByKeyword.put("握手", findEntry(R.string.em_shake));
		entryByKeyword.put("Shake", findEntry(R.string.em_shake));
		entryByKeyword.put("握手", findEntry(R.string.em_shake));
		entryByKeyword.put("Shake", findEntry(R.string.em_shake));
		entryByKeyword.put("Shake", findEntry(R.string.em_shake));
		entryByKeyword.put("Jabat tangan", findEntry(R.string.em_shake));
		entryByKeyword.put("Secouer", findEntry(R.string.em_shake));
		entryByKeyword.put("Handschlag", findEntry(R.string.em_shake));
		entryByKeyword.put("Stretta di mano", findEntry(R.string.em_shake));
		entryByKeyword.put("Aperto de mãos", findEntry(R.string.em_shake));
		entryByKeyword.put("Agitado", findEntry(R.string.em_shake));
		entryByKeyword.put("Tokalaşma", findEntry(R.string.em_shake));
		// em_laugh group. "大笑" is put twice. "大笑い" is a separate, longer key with the same entry.
		entryByKeyword.put("laugh", findEntry(R.string.em_laugh));
		entryByKeyword.put("大笑", findEntry(R.string.em_laugh));
		entryByKeyword.put("大笑い", findEntry(R.string.em_laugh));
		entryByKeyword.put("大笑", findEntry(R.string.em_laugh));
		entryByKeyword.put("웃음", findEntry(R.string.em_laugh));
		entryByKeyword.put("หัวเราะ", findEntry(R.string.em_laugh));
		entryByKeyword.put("ketawa", findEntry(R.string.em_laugh));
		entryByKeyword.put("rire", findEntry(R.string.em_laugh));
		entryByKeyword.put("lachend", findEntry(R.string.em_laugh));
		entryByKeyword.put("risata", findEntry(R.string.em_laugh));
		entryByKeyword.put("gargalhada", findEntry(R.string.em_laugh));
		entryByKeyword.put("risa", findEntry(R.string.em_laugh));
		entryByKeyword.put("Kahkaha", findEntry(R.string.em_laugh));
		// em_vomit group. "Vómito" is put twice. Capitalized "Muntah" and "Kotzend" map here,
		// while their lowercase forms map to em_sick.
		entryByKeyword.put("Vomit", findEntry(R.string.em_vomit));
		entryByKeyword.put("呕吐", findEntry(R.string.em_vomit));
		entryByKeyword.put("Vomit", findEntry(R.string.em_vomit));
		entryByKeyword.put("嘔吐", findEntry(R.string.em_vomit));
		entryByKeyword.put("Vomit", findEntry(R.string.em_vomit));
		entryByKeyword.put("Vomit", findEntry(R.string.em_vomit));
		entryByKeyword.put("Muntah", findEntry(R.string.em_vomit));
		entryByKeyword.put("Vomir", findEntry(R.string.em_vomit));
		entryByKeyword.put("Kotzend", findEntry(R.string.em_vomit));
		entryByKeyword.put("Vomito", findEntry(R.string.em_vomit));
		entryByKeyword.put("Vómito", findEntry(R.string.em_vomit));
		entryByKeyword.put("Vómito", findEntry(R.string.em_vomit));
		entryByKeyword.put("Kusma", findEntry(R.string.em_vomit));
		// em_hug group. "Hug" is put four times.
		entryByKeyword.put("Hug", findEntry(R.string.em_hug));
		entryByKeyword.put("拥抱", findEntry(R.string.em_hug));
		entryByKeyword.put("Hug", findEntry(R.string.em_hug));
		entryByKeyword.put("擁抱", findEntry(R.string.em_hug));
		entryByKeyword.put("Hug", findEntry(R.string.em_hug));
		entryByKeyword.put("Hug", findEntry(R.string.em_hug));
		entryByKeyword.put("Peluk", findEntry(R.string.em_hug));
		entryByKeyword.put("Câlin", findEntry(R.string.em_hug));
		entryByKeyword.put("Umarmung", findEntry(R.string.em_hug));
		entryByKeyword.put("Abbraccio", findEntry(R.string.em_hug));
		entryByKeyword.put("Abraço", findEntry(R.string.em_hug));
		entryByKeyword.put("Abrazo", findEntry(R.string.em_hug));
		entryByKeyword.put("Kucaklaşma", findEntry(R.string.em_hug));
		// em_bah_left group. "Bah!L" is put seven times and "左哼哼" twice.
		entryByKeyword.put("Bah!L", findEntry(R.string.em_bah_left));
		entryByKeyword.put("左哼哼", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Bah!L", findEntry(R.string.em_bah_left));
		entryByKeyword.put("左哼哼", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Bah!L", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Bah!L", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Bah!Kr", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Bah!L", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Ablehnend mit nach links gewandtem Gesicht", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Disprezzo S", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Bah!L", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Bah!L", findEntry(R.string.em_bah_left));
		entryByKeyword.put("Sola Küsme", findEntry(R.string.em_bah_left));
		// em_salute group. "Salute" is put four times and "抱拳" twice.
		entryByKeyword.put("Salute", findEntry(R.string.em_salute));
		entryByKeyword.put("抱拳", findEntry(R.string.em_salute));
		entryByKeyword.put("Salute", findEntry(R.string.em_salute));
		entryByKeyword.put("抱拳", findEntry(R.string.em_salute));
		entryByKeyword.put("Salute", findEntry(R.string.em_salute));
		entryByKeyword.put("Salute", findEntry(R.string.em_salute));
		entryByKeyword.put("Memberi Hormat", findEntry(R.string.em_salute));
		// This "Salut" replaces the earlier em_hi mapping.
		entryByKeyword.put("Salut", findEntry(R.string.em_salute));
		entryByKeyword.put("Respekt erweisende Geste", findEntry(R.string.em_salute));
		entryByKeyword.put("Saluto", findEntry(R.string.em_salute));
		entryByKeyword.put("Saudação", findEntry(R.string.em_salute));
		entryByKeyword.put("Saludo", findEntry(R.string.em_salute));
		entryByKeyword.put("Yumruk Selamı", findEntry(R.string.em_salute));
		// em_nervous group. "Nervers" is put four times.
		entryByKeyword.put("Nervers", findEntry(R.string.em_nervous));
		entryByKeyword.put("慌张",findEntry(R.string.em_nervous));
		entryByKeyword.put("Nervers", findEntry(R.string.em_nervous));
		entryByKeyword.put("慌張", findEntry(R.string.em_nervous));
		entryByKeyword.put("Nervers", findEntry(R.string.em_nervous));
		entryByKeyword.put("Nervers", findEntry(R.string.em_nervous));
		entryByKeyword.put("Grogi", findEntry(R.string.em_nervous));
		entryByKeyword.put("Nerfs", findEntry(R.string.em_nervous));
		entryByKeyword.put("Angespannt", findEntry(R.string.em_nervous));
		entryByKeyword.put("Nervosi", findEntry(R.string.em_nervous));
		entryByKeyword.put("Nervoso", findEntry(R.string.em_nervous));
		entryByKeyword.put("Nervios", findEntry(R.string.em_nervous));
		entryByKeyword.put("Panik", findEntry(R.string.em_nervous));
		// em_scold group. "Scold" is put four times.
		entryByKeyword.put("Scold", findEntry(R.string.em_scold));
		entryByKeyword.put("咒骂",findEntry(R.string.em_scold));
		entryByKeyword.put("Scold", findEntry(R.string.em_scold));
		entryByKeyword.put("咒駡", findEntry(R.string.em_scold));
		entryByKeyword.put("Scold", findEntry(R.string.em_scold));
		entryByKeyword.put("Scold", findEntry(R.string.em_scold));
		// "Marah" is put again by em_enraged later, and that one wins.
		entryByKeyword.put("Marah", findEntry(R.string.em_scold));
		entryByKeyword.put("Gronder", findEntry(R.string.em_scold));
		entryByKeyword.put("Schimpfen", findEntry(R.string.em_scold));
		entryByKeyword.put("Sgridare", findEntry(R.string.em_scold));
		entryByKeyword.put("Repreender", findEntry(R.string.em_scold));
		entryByKeyword.put("Gruñón", findEntry(R.string.em_scold));
		entryByKeyword.put("Beddua", findEntry(R.string.em_scold));
		// em_pirate group. "pirate" is put twice and "pirata" three times. "Pirat" is a distinct,
		// shorter key.
		entryByKeyword.put("pirate", findEntry(R.string.em_pirate));
		entryByKeyword.put("海盗", findEntry(R.string.em_pirate));
		entryByKeyword.put("海賊", findEntry(R.string.em_pirate));
		entryByKeyword.put("海盜", findEntry(R.string.em_pirate));
		entryByKeyword.put("해적", findEntry(R.string.em_pirate));
		entryByKeyword.put("โจรสลัด", findEntry(R.string.em_pirate));
		entryByKeyword.put("bajak laut", findEntry(R.string.em_pirate));
		entryByKeyword.put("pirate", findEntry(R.string.em_pirate));
		entryByKeyword.put("Pirat", findEntry(R.string.em_pirate));
		entryByKeyword.put("pirata", findEntry(R.string.em_pirate));
		entryByKeyword.put("pirata", findEntry(R.string.em_pirate));
		entryByKeyword.put("pirata", findEntry(R.string.em_pirate));
		entryByKeyword.put("Korsan", findEntry(R.string.em_pirate));
		// em_beckon group. "Beckon" is put four times.
		entryByKeyword.put("Beckon", findEntry(R.string.em_beckon));
		entryByKeyword.put("来",findEntry(R.string.em_beckon));
		entryByKeyword.put("Beckon", findEntry(R.string.em_beckon));
		entryByKeyword.put("來",findEntry(R.string.em_beckon));
		entryByKeyword.put("Beckon", findEntry(R.string.em_beckon));
		entryByKeyword.put("Beckon", findEntry(R.string.em_beckon));
		entryByKeyword.put("Memberi isyarat", findEntry(R.string.em_beckon));
		entryByKeyword.put("Faire signe", findEntry(R.string.em_beckon));
		// The space and the '!' both belong to the key, so only "[Komm her!]" matches.
		entryByKeyword.put("Komm her!", findEntry(R.string.em_beckon));
		entryByKeyword.put("Cenno", findEntry(R.string.em_beckon));
		entryByKeyword.put("Aceno", findEntry(R.string.em_beckon));
		entryByKeyword.put("Señas", findEntry(R.string.em_beckon));
		entryByKeyword.put("Gel", findEntry(R.string.em_beckon));
		// em_squint group. "Squint" is put four times.
		entryByKeyword.put("Squint", findEntry(R.string.em_squint));
		entryByKeyword.put("吐舌头",findEntry(R.string.em_squint));
		entryByKeyword.put("Squint", findEntry(R.string.em_squint));
		entryByKeyword.put("吐舌頭", findEntry(R.string.em_squint));
		entryByKeyword.put("Squint", findEntry(R.string.em_squint));
		entryByKeyword.put("Squint", findEntry(R.string.em_squint));
		entryByKeyword.put("Memicingkan mata", findEntry(R.string.em_squint));
		entryByKeyword.put("Strabisme", findEntry(R.string.em_squint));
		entryByKeyword.put("Kopf mit herausgestreckter Zunge", findEntry(R.string.em_squint));
		entryByKeyword.put("Strabico", findEntry(R.string.em_squint));
		entryByKeyword.put("Olhos fechados", findEntry(R.string.em_squint));
		entryByKeyword.put("Reojo", findEntry(R.string.em_squint));
		// "Dil Çıkarma" is put again by the em_tongue group, which wins, so the key shows
		// em_tongue.
		entryByKeyword.put("Dil Çıkarma", findEntry(R.string.em_squint));
		// em_bless group. "Bless" is put four times and "保佑" twice.
		entryByKeyword.put("Bless", findEntry(R.string.em_bless));
		entryByKeyword.put("保佑", findEntry(R.string.em_bless));
		entryByKeyword.put("Bless", findEntry(R.string.em_bless));
		entryByKeyword.put("保佑", findEntry(R.string.em_bless));
		entryByKeyword.put("Bless", findEntry(R.string.em_bless));
		entryByKeyword.put("Bless", findEntry(R.string.em_bless));
		entryByKeyword.put("Diberkati", findEntry(R.string.em_bless));
		entryByKeyword.put("Bénir", findEntry(R.string.em_bless));
		entryByKeyword.put("Pass auf dich auf!", findEntry(R.string.em_bless));
		entryByKeyword.put("Benedizione", findEntry(R.string.em_bless));
		entryByKeyword.put("Bênção", findEntry(R.string.em_bless));
		entryByKeyword.put("Bendecir", findEntry(R.string.em_bless));
		entryByKeyword.put("Kutsama", findEntry(R.string.em_bless));
		// em_embarrassed group. "Embarrassed" is put four times and "糗" twice. Its keys both take
		// over and lose mappings to other groups.
		entryByKeyword.put("Embarrassed", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("糗", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("Embarrassed", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("糗", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("Embarrassed", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("Embarrassed", findEntry(R.string.em_embarrassed));
		// "Malu" is put again by em_shy later, and that put wins.
		entryByKeyword.put("Malu", findEntry(R.string.em_embarrassed));
		// "Embarrassé" is put again by the em_facepalm group later. That later put wins, so
		// "[Embarrassé]" shows em_facepalm.
		entryByKeyword.put("Embarrassé", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("Beschämt", findEntry(R.string.em_embarrassed));
		// This "Imbarazzato" replaces the em_awkward mapping.
		entryByKeyword.put("Imbarazzato", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("Envergonhado", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("Avergonzado", findEntry(R.string.em_embarrassed));
		entryByKeyword.put("Tahıl", findEntry(R.string.em_embarrassed));
		// em_celebrate group. "Celebrate" is put four times, "散花" twice and "Celebrar" twice.
		entryByKeyword.put("Celebrate", findEntry(R.string.em_celebrate));
		entryByKeyword.put("散花", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Celebrate", findEntry(R.string.em_celebrate));
		entryByKeyword.put("散花", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Celebrate", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Celebrate", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Merayakan", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Fête", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Feiernd", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Festa", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Celebrar", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Celebrar", findEntry(R.string.em_celebrate));
		entryByKeyword.put("Çiçek Saçma", findEntry(R.string.em_celebrate));
		// em_question group. "Question" is put five times.
		entryByKeyword.put("Question", findEntry(R.string.em_question));
		entryByKeyword.put("疑问", findEntry(R.string.em_question));
		entryByKeyword.put("Question", findEntry(R.string.em_question));
		entryByKeyword.put("疑問",findEntry(R.string.em_question));
		entryByKeyword.put("Question", findEntry(R.string.em_question));
		entryByKeyword.put("Question", findEntry(R.string.em_question));
		entryByKeyword.put("Pertanyaan", findEntry(R.string.em_question));
		entryByKeyword.put("Question", findEntry(R.string.em_question));
		entryByKeyword.put("Fragend", findEntry(R.string.em_question));
		entryByKeyword.put("Domanda", findEntry(R.string.em_question));
		entryByKeyword.put("Pergunta", findEntry(R.string.em_question));
		entryByKeyword.put("Pregunta", findEntry(R.string.em_question));
		entryByKeyword.put("Şüpheli", findEntry(R.string.em_question));
		// em_bye group. "Bye" is put four times.
		entryByKeyword.put("Bye", findEntry(R.string.em_bye));
		entryByKeyword.put("再见", findEntry(R.string.em_bye));
		entryByKeyword.put("Bye", findEntry(R.string.em_bye));
		entryByKeyword.put("再見",findEntry(R.string.em_bye));
		entryByKeyword.put("Bye", findEntry(R.string.em_bye));
		entryByKeyword.put("Bye", findEntry(R.string.em_bye));
		entryByKeyword.put("Selamat tinggal", findEntry(R.string.em_bye));
		entryByKeyword.put("Au revoir", findEntry(R.string.em_bye));
		entryByKeyword.put("Tschüss", findEntry(R.string.em_bye));
		// This "Ciao" replaces the earlier em_hi mapping.
		entryByKeyword.put("Ciao", findEntry(R.string.em_bye));
		entryByKeyword.put("Adeus", findEntry(R.string.em_bye));
		entryByKeyword.put("Adiós", findEntry(R.string.em_bye));
		entryByKeyword.put("Hoşçakal", findEntry(R.string.em_bye));
		// em_speechless group. "Speechless" is put four times and "汗" twice.
		entryByKeyword.put("Speechless", findEntry(R.string.em_speechless));
		entryByKeyword.put("汗", findEntry(R.string.em_speechless));
		entryByKeyword.put("Speechless", findEntry(R.string.em_speechless));
		entryByKeyword.put("汗",findEntry(R.string.em_speechless));
		entryByKeyword.put("Speechless", findEntry(R.string.em_speechless));
		entryByKeyword.put("Speechless", findEntry(R.string.em_speechless));
		entryByKeyword.put("Terdiam", findEntry(R.string.em_speechless));
		entryByKeyword.put("Muet", findEntry(R.string.em_speechless));
		entryByKeyword.put("Sprachlos", findEntry(R.string.em_speechless));
		entryByKeyword.put("Senza parole", findEntry(R.string.em_speechless));
		entryByKeyword.put("Sem palavras", findEntry(R.string.em_speechless));
		entryByKeyword.put("Sin palabras", findEntry(R.string.em_speechless));
		entryByKeyword.put("Terli", findEntry(R.string.em_speechless));
		// em_surprised group. "Suprised" is put four times. Capitalized "Surpris" maps here, while
		// lowercase "surpris" maps to em_gasp.
		entryByKeyword.put("Suprised", findEntry(R.string.em_surprised));
		entryByKeyword.put("惊叹", findEntry(R.string.em_surprised));
		entryByKeyword.put("Suprised", findEntry(R.string.em_surprised));
		entryByKeyword.put("驚歎",findEntry(R.string.em_surprised));
		entryByKeyword.put("Suprised", findEntry(R.string.em_surprised));
		entryByKeyword.put("Suprised", findEntry(R.string.em_surprised));
		entryByKeyword.put("Terkejut", findEntry(R.string.em_surprised));
		entryByKeyword.put("Surpris", findEntry(R.string.em_surprised));
		entryByKeyword.put("Überrascht", findEntry(R.string.em_surprised));
		entryByKeyword.put("Sorpreso", findEntry(R.string.em_surprised));
		entryByKeyword.put("Surpreso", findEntry(R.string.em_surprised));
		entryByKeyword.put("Sorprendido", findEntry(R.string.em_surprised));
		entryByKeyword.put("Şaşırtıcı", findEntry(R.string.em_surprised));
		// em_poop group. "Poop" is put four times and "大便" twice.
		entryByKeyword.put("Poop", findEntry(R.string.em_poop));
		entryByKeyword.put("大便", findEntry(R.string.em_poop));
		entryByKeyword.put("Poop", findEntry(R.string.em_poop));
		entryByKeyword.put("大便",findEntry(R.string.em_poop));
		entryByKeyword.put("Poop", findEntry(R.string.em_poop));
		entryByKeyword.put("Poop", findEntry(R.string.em_poop));
		entryByKeyword.put("Kotoran", findEntry(R.string.em_poop));
		// "Caca" is put twice here and "Cacca" once, all after the em_pooh_pooh puts, so both keys
		// end up with em_poop.
		entryByKeyword.put("Caca", findEntry(R.string.em_poop));
		entryByKeyword.put("Kothaufen", findEntry(R.string.em_poop));
		entryByKeyword.put("Cacca", findEntry(R.string.em_poop));
		entryByKeyword.put("Cocó", findEntry(R.string.em_poop));
		entryByKeyword.put("Caca", findEntry(R.string.em_poop));
		entryByKeyword.put("Dışkı", findEntry(R.string.em_poop));
		// em_facepalm group. "faceplam" is put four times and "facepalm" once, so both spellings
		// map to this entry.
		entryByKeyword.put("faceplam", findEntry(R.string.em_facepalm));
		entryByKeyword.put("不看", findEntry(R.string.em_facepalm));
		entryByKeyword.put("faceplam", findEntry(R.string.em_facepalm));
		entryByKeyword.put("不看", findEntry(R.string.em_facepalm));
		entryByKeyword.put("faceplam", findEntry(R.string.em_facepalm));
		entryByKeyword.put("faceplam", findEntry(R.string.em_facepalm));
		entryByKeyword.put("tepok jidat", findEntry(R.string.em_facepalm));
		// This "Embarrassé" replaces the em_embarrassed mapping.
		entryByKeyword.put("Embarrassé", findEntry(R.string.em_facepalm));
		entryByKeyword.put("Hand im Gesicht", findEntry(R.string.em_facepalm));
		entryByKeyword.put("mano in faccia", findEntry(R.string.em_facepalm));
		entryByKeyword.put("mão na cara", findEntry(R.string.em_facepalm));
		entryByKeyword.put("facepalm", findEntry(R.string.em_facepalm));
		entryByKeyword.put("Bakma", findEntry(R.string.em_facepalm));
		// em_sick group. "吐" is put twice. Lowercase "muntah" and "kotzend" map here, while
		// capitalized forms map to em_vomit.
		entryByKeyword.put("sick", findEntry(R.string.em_sick));
		entryByKeyword.put("吐", findEntry(R.string.em_sick));
		entryByKeyword.put("気持ち悪い", findEntry(R.string.em_sick));
		entryByKeyword.put("吐",findEntry(R.string.em_sick));
		entryByKeyword.put("아픔", findEntry(R.string.em_sick));
		entryByKeyword.put("อาเจียน", findEntry(R.string.em_sick));
		entryByKeyword.put("muntah", findEntry(R.string.em_sick));
		entryByKeyword.put("malade", findEntry(R.string.em_sick));
		entryByKeyword.put("kotzend", findEntry(R.string.em_sick));
		entryByKeyword.put("malato", findEntry(R.string.em_sick));
		entryByKeyword.put("doente", findEntry(R.string.em_sick));
		entryByKeyword.put("enfermo", findEntry(R.string.em_sick));
		entryByKeyword.put("Tükürme", findEntry(R.string.em_sick));
		// em_coolguy group. "Coolguy" is put four times and "酷" twice. "Cool" is a separate key.
		entryByKeyword.put("Coolguy", findEntry(R.string.em_coolguy));
		entryByKeyword.put("酷", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Coolguy", findEntry(R.string.em_coolguy));
		entryByKeyword.put("酷", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Coolguy", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Coolguy", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Orang keren", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Gars cool", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Cooler Typ", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Figo", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Fixe", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Guay", findEntry(R.string.em_coolguy));
		entryByKeyword.put("Cool", findEntry(R.string.em_coolguy));
		// em_frown group. No key here repeats within the group.
		entryByKeyword.put("frown", findEntry(R.string.em_frown));
		entryByKeyword.put("皱眉", findEntry(R.string.em_frown));
		entryByKeyword.put("しょんぼり", findEntry(R.string.em_frown));
		entryByKeyword.put("皺眉", findEntry(R.string.em_frown));
		entryByKeyword.put("낙담", findEntry(R.string.em_frown));
		entryByKeyword.put("ขมวดคิ้ว", findEntry(R.string.em_frown));
		entryByKeyword.put("mengerut", findEntry(R.string.em_frown));
		entryByKeyword.put("froncement de sourcils", findEntry(R.string.em_frown));
		entryByKeyword.put("stirnrunzelnd", findEntry(R.string.em_frown));
		entryByKeyword.put("imbronciato", findEntry(R.string.em_frown));
		entryByKeyword.put("franzir o sobrolho", findEntry(R.string.em_frown));
		entryByKeyword.put("ceñofruncido", findEntry(R.string.em_frown));
		entryByKeyword.put("Hoşgörüsüz", findEntry(R.string.em_frown));
		// em_pout group. "Pout" is put four times. "亲" and "親" are distinct keys.
		entryByKeyword.put("Pout", findEntry(R.string.em_pout));
		entryByKeyword.put("亲", findEntry(R.string.em_pout));
		entryByKeyword.put("Pout", findEntry(R.string.em_pout));
		entryByKeyword.put("親",findEntry(R.string.em_pout));
		entryByKeyword.put("Pout", findEntry(R.string.em_pout));
		entryByKeyword.put("Pout", findEntry(R.string.em_pout));
		entryByKeyword.put("Mencibir", findEntry(R.string.em_pout));
		entryByKeyword.put("Moue", findEntry(R.string.em_pout));
		entryByKeyword.put("Küssend", findEntry(R.string.em_pout));
		entryByKeyword.put("Broncio", findEntry(R.string.em_pout));
		entryByKeyword.put("Mau humor", findEntry(R.string.em_pout));
		entryByKeyword.put("Enfado", findEntry(R.string.em_pout));
		entryByKeyword.put("Öpme", findEntry(R.string.em_pout));
		// em_heart group. "Heart" and "Heart_Y" are each put twice, and "心" twice.
		entryByKeyword.put("Heart", findEntry(R.string.em_heart));
		entryByKeyword.put("心", findEntry(R.string.em_heart));
		entryByKeyword.put("Heart_Y", findEntry(R.string.em_heart));
		entryByKeyword.put("心", findEntry(R.string.em_heart));
		entryByKeyword.put("Heart_Y", findEntry(R.string.em_heart));
		entryByKeyword.put("Heart", findEntry(R.string.em_heart));
		entryByKeyword.put("Hati", findEntry(R.string.em_heart));
		entryByKeyword.put("Cœur", findEntry(R.string.em_heart));
		// This "Herz" replaces the em_heart_face mapping put near the top.
		entryByKeyword.put("Herz", findEntry(R.string.em_heart));
		entryByKeyword.put("Cuore", findEntry(R.string.em_heart));
		entryByKeyword.put("Coração", findEntry(R.string.em_heart));
		entryByKeyword.put("Corazón", findEntry(R.string.em_heart));
		entryByKeyword.put("Kalp", findEntry(R.string.em_heart));
		// em_rose group. "Rose" is put six times, "玫瑰" twice and "Rosa" three times.
		entryByKeyword.put("Rose", findEntry(R.string.em_rose));
		entryByKeyword.put("玫瑰", findEntry(R.string.em_rose));
		entryByKeyword.put("Rose", findEntry(R.string.em_rose));
		entryByKeyword.put("玫瑰",findEntry(R.string.em_rose));
		entryByKeyword.put("Rose", findEntry(R.string.em_rose));
		entryByKeyword.put("Rose", findEntry(R.string.em_rose));
		entryByKeyword.put("Mawar", findEntry(R.string.em_rose));
		entryByKeyword.put("Rose", findEntry(R.string.em_rose));
		entryByKeyword.put("Rose", findEntry(R.string.em_rose));
		entryByKeyword.put("Rosa", findEntry(R.string.em_rose));
		entryByKeyword.put("Rosa", findEntry(R.string.em_rose));
		entryByKeyword.put("Rosa", findEntry(R.string.em_rose));
		entryByKeyword.put("Gül", findEntry(R.string.em_rose));
		// em_lips group. "Lips" is put four times and "唇印" twice.
		entryByKeyword.put("Lips", findEntry(R.string.em_lips));
		entryByKeyword.put("唇印", findEntry(R.string.em_lips));
		entryByKeyword.put("Lips", findEntry(R.string.em_lips));
		entryByKeyword.put("唇印", findEntry(R.string.em_lips));
		entryByKeyword.put("Lips", findEntry(R.string.em_lips));
		entryByKeyword.put("Lips", findEntry(R.string.em_lips));
		entryByKeyword.put("Bibir", findEntry(R.string.em_lips));
		entryByKeyword.put("Lèvres", findEntry(R.string.em_lips));
		entryByKeyword.put("Lippenabdruck", findEntry(R.string.em_lips));
		entryByKeyword.put("Labbra", findEntry(R.string.em_lips));
		entryByKeyword.put("Lábios", findEntry(R.string.em_lips));
		entryByKeyword.put("Labios", findEntry(R.string.em_lips));
		entryByKeyword.put("Dudak İzi", findEntry(R.string.em_lips));
		// em_peace group. "Peace" is put four times and "Paz" twice.
		entryByKeyword.put("Peace", findEntry(R.string.em_peace));
		entryByKeyword.put("胜利", findEntry(R.string.em_peace));
		entryByKeyword.put("Peace", findEntry(R.string.em_peace));
		entryByKeyword.put("勝利",findEntry(R.string.em_peace));
		entryByKeyword.put("Peace", findEntry(R.string.em_peace));
		entryByKeyword.put("Peace", findEntry(R.string.em_peace));
		entryByKeyword.put("Damai", findEntry(R.string.em_peace));
		entryByKeyword.put("Paix", findEntry(R.string.em_peace));
		entryByKeyword.put("Victory Handzeichen", findEntry(R.string.em_peace));
		entryByKeyword.put("Pace", findEntry(R.string.em_peace));
		entryByKeyword.put("Paz", findEntry(R.string.em_peace));
		entryByKeyword.put("Paz", findEntry(R.string.em_peace));
		entryByKeyword.put("Zafer", findEntry(R.string.em_peace));
		// em_shy group. "Shy" is put four times, "害羞" twice and "Tímido" twice.
		entryByKeyword.put("Shy", findEntry(R.string.em_shy));
		entryByKeyword.put("害羞", findEntry(R.string.em_shy));
		entryByKeyword.put("Shy", findEntry(R.string.em_shy));
		entryByKeyword.put("害羞", findEntry(R.string.em_shy));
		entryByKeyword.put("Shy", findEntry(R.string.em_shy));
		entryByKeyword.put("Shy", findEntry(R.string.em_shy));
		// This "Malu" replaces the em_embarrassed mapping.
		entryByKeyword.put("Malu", findEntry(R.string.em_shy));
		entryByKeyword.put("Timide", findEntry(R.string.em_shy));
		entryByKeyword.put("Schüchtern", findEntry(R.string.em_shy));
		entryByKeyword.put("Timido", findEntry(R.string.em_shy));
		entryByKeyword.put("Tímido", findEntry(R.string.em_shy));
		entryByKeyword.put("Tímido", findEntry(R.string.em_shy));
		entryByKeyword.put("Utangaç", findEntry(R.string.em_shy));
		// em_sarcastic group. "sarcástico" is put twice.
		entryByKeyword.put("sarcastic", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("讽刺", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("企む", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("諷刺", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("씨익", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("เสียดสี", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("sarkastik", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("sarcastique", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("sarkastisch", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("sarcastico", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("sarcástico", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("sarcástico", findEntry(R.string.em_sarcastic));
		entryByKeyword.put("Hiciv", findEntry(R.string.em_sarcastic));
		// em_zipped group. No key here repeats within the group.
		entryByKeyword.put("zipped", findEntry(R.string.em_zipped));
		entryByKeyword.put("闭嘴", findEntry(R.string.em_zipped));
		entryByKeyword.put("秘密", findEntry(R.string.em_zipped));
		entryByKeyword.put("閉嘴", findEntry(R.string.em_zipped));
		entryByKeyword.put("지퍼", findEntry(R.string.em_zipped));
		entryByKeyword.put("หุบปาก", findEntry(R.string.em_zipped));
		entryByKeyword.put("kunci mulut", findEntry(R.string.em_zipped));
		entryByKeyword.put("zippé", findEntry(R.string.em_zipped));
		entryByKeyword.put("Gesicht mit Reißverschluss-Mund", findEntry(R.string.em_zipped));
		entryByKeyword.put("bocca con zip", findEntry(R.string.em_zipped));
		entryByKeyword.put("boca fechada", findEntry(R.string.em_zipped));
		entryByKeyword.put("bocacerrada", findEntry(R.string.em_zipped));
		entryByKeyword.put("Kapa Çeneni", findEntry(R.string.em_zipped));
		// em_cleaver group. "Cleaver" is put four times and "菜刀" twice.
		entryByKeyword.put("Cleaver", findEntry(R.string.em_cleaver));
		entryByKeyword.put("菜刀", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Cleaver", findEntry(R.string.em_cleaver));
		entryByKeyword.put("菜刀",findEntry(R.string.em_cleaver));
		entryByKeyword.put("Cleaver", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Cleaver", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Pisau", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Couteau", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Küchenbeil", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Mannaia", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Esperto", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Cuchillo", findEntry(R.string.em_cleaver));
		entryByKeyword.put("Mutfak Bıçağı", findEntry(R.string.em_cleaver));
		// em_tongue group. "吐舌" is put twice.
		entryByKeyword.put("tongue", findEntry(R.string.em_tongue));
		entryByKeyword.put("吐舌", findEntry(R.string.em_tongue));
		entryByKeyword.put("あっかんべー", findEntry(R.string.em_tongue));
		entryByKeyword.put("吐舌", findEntry(R.string.em_tongue));
		entryByKeyword.put("메롱", findEntry(R.string.em_tongue));
		entryByKeyword.put("แลบลิ้น", findEntry(R.string.em_tongue));
		entryByKeyword.put("lidah", findEntry(R.string.em_tongue));
		entryByKeyword.put("langue", findEntry(R.string.em_tongue));
		entryByKeyword.put("Gesicht mit herausgestreckter Zunge", findEntry(R.string.em_tongue));
		entryByKeyword.put("lingua", findEntry(R.string.em_tongue));
		entryByKeyword.put("língua", findEntry(R.string.em_tongue));
		entryByKeyword.put("lengua", findEntry(R.string.em_tongue));
		// This "Dil Çıkarma" replaces the em_squint mapping.
		entryByKeyword.put("Dil Çıkarma", findEntry(R.string.em_tongue));
		// em_rain group. "Rain" is put four times and "下雨" twice.
		entryByKeyword.put("Rain", findEntry(R.string.em_rain));
		entryByKeyword.put("下雨", findEntry(R.string.em_rain));
		entryByKeyword.put("Rain", findEntry(R.string.em_rain));
		entryByKeyword.put("下雨", findEntry(R.string.em_rain));
		entryByKeyword.put("Rain", findEntry(R.string.em_rain));
		entryByKeyword.put("Rain", findEntry(R.string.em_rain));
		entryByKeyword.put("Hujan", findEntry(R.string.em_rain));
		entryByKeyword.put("Pluie", findEntry(R.string.em_rain));
		entryByKeyword.put("Regen", findEntry(R.string.em_rain));
		entryByKeyword.put("Pioggia", findEntry(R.string.em_rain));
		entryByKeyword.put("Chuva", findEntry(R.string.em_rain));
		entryByKeyword.put("Lluvia", findEntry(R.string.em_rain));
		entryByKeyword.put("Yağmur", findEntry(R.string.em_rain));
		// em_yock group. "yock" is put four times and "憨笑" twice.
		entryByKeyword.put("yock", findEntry(R.string.em_yock));
		entryByKeyword.put("憨笑", findEntry(R.string.em_yock));
		entryByKeyword.put("yock", findEntry(R.string.em_yock));
		entryByKeyword.put("憨笑",findEntry(R.string.em_yock));
		entryByKeyword.put("yock", findEntry(R.string.em_yock));
		entryByKeyword.put("yock", findEntry(R.string.em_yock));
		entryByKeyword.put("jijik", findEntry(R.string.em_yock));
		entryByKeyword.put("beurk", findEntry(R.string.em_yock));
		entryByKeyword.put("Lächelndes Gesicht", findEntry(R.string.em_yock));
		entryByKeyword.put("risatina", findEntry(R.string.em_yock));
		entryByKeyword.put("gracejo", findEntry(R.string.em_yock));
		entryByKeyword.put("Risotada", findEntry(R.string.em_yock));
		entryByKeyword.put("Güleç", findEntry(R.string.em_yock));
		// em_grimace group. "Grimace" is put five times and "憋嘴" twice.
		entryByKeyword.put("Grimace", findEntry(R.string.em_grimace));
		entryByKeyword.put("憋嘴", findEntry(R.string.em_grimace));
		entryByKeyword.put("Grimace", findEntry(R.string.em_grimace));
		entryByKeyword.put("憋嘴",findEntry(R.string.em_grimace));
		entryByKeyword.put("Grimace", findEntry(R.string.em_grimace));
		entryByKeyword.put("Grimace", findEntry(R.string.em_grimace));
		entryByKeyword.put("Meringis", findEntry(R.string.em_grimace));
		entryByKeyword.put("Grimace", findEntry(R.string.em_grimace));
		entryByKeyword.put("Zerknirscht", findEntry(R.string.em_grimace));
		entryByKeyword.put("Smorfia", findEntry(R.string.em_grimace));
		entryByKeyword.put("Careta", findEntry(R.string.em_grimace));
		entryByKeyword.put("Mueca", findEntry(R.string.em_grimace));
		entryByKeyword.put("Ağzını Tutma", findEntry(R.string.em_grimace));
		// em_sleep group. "Sleep" is put four times, "睡" twice and "Dormir" twice.
		entryByKeyword.put("Sleep", findEntry(R.string.em_sleep));
		entryByKeyword.put("睡", findEntry(R.string.em_sleep));
		entryByKeyword.put("Sleep", findEntry(R.string.em_sleep));
		entryByKeyword.put("睡", findEntry(R.string.em_sleep));
		entryByKeyword.put("Sleep", findEntry(R.string.em_sleep));
		entryByKeyword.put("Sleep", findEntry(R.string.em_sleep));
		entryByKeyword.put("Tidur", findEntry(R.string.em_sleep));
		entryByKeyword.put("Dormir", findEntry(R.string.em_sleep));
		entryByKeyword.put("Schlafend", findEntry(R.string.em_sleep));
		entryByKeyword.put("Sonno", findEntry(R.string.em_sleep));
		entryByKeyword.put("Sono", findEntry(R.string.em_sleep));
		entryByKeyword.put("Dormir", findEntry(R.string.em_sleep));
		// This "Uykulu" replaces the em_drowsy mapping.
		entryByKeyword.put("Uykulu", findEntry(R.string.em_sleep));
		// em_angel group. "天使" is put three times.
		entryByKeyword.put("angel", findEntry(R.string.em_angel));
		entryByKeyword.put("天使", findEntry(R.string.em_angel));
		entryByKeyword.put("天使", findEntry(R.string.em_angel));
		entryByKeyword.put("天使", findEntry(R.string.em_angel));
		entryByKeyword.put("천사", findEntry(R.string.em_angel));
		entryByKeyword.put("นางฟ้า", findEntry(R.string.em_angel));
		entryByKeyword.put("malaikat", findEntry(R.string.em_angel));
		entryByKeyword.put("ange", findEntry(R.string.em_angel));
		entryByKeyword.put("Engel", findEntry(R.string.em_angel));
		entryByKeyword.put("angelo", findEntry(R.string.em_angel));
		entryByKeyword.put("anjo", findEntry(R.string.em_angel));
		entryByKeyword.put("ángel", findEntry(R.string.em_angel));
		entryByKeyword.put("Melek", findEntry(R.string.em_angel));
		// em_toasted group. "Toasted" is put four times and "衰" twice.
		entryByKeyword.put("Toasted", findEntry(R.string.em_toasted));
		entryByKeyword.put("衰", findEntry(R.string.em_toasted));
		entryByKeyword.put("Toasted", findEntry(R.string.em_toasted));
		entryByKeyword.put("衰", findEntry(R.string.em_toasted));
		entryByKeyword.put("Toasted", findEntry(R.string.em_toasted));
		entryByKeyword.put("Toasted", findEntry(R.string.em_toasted));
		entryByKeyword.put("Bersulang", findEntry(R.string.em_toasted));
		entryByKeyword.put("Grillé", findEntry(R.string.em_toasted));
		entryByKeyword.put("Total erledigt", findEntry(R.string.em_toasted));
		entryByKeyword.put("Abbrustolito", findEntry(R.string.em_toasted));
		entryByKeyword.put("Queimado", findEntry(R.string.em_toasted));
		entryByKeyword.put("Tostado", findEntry(R.string.em_toasted));
		entryByKeyword.put("Düşüş", findEntry(R.string.em_toasted));
		// em_ok group. "OK" is put seven times. "OKE" and "OK Handgeste" are separate keys, since
		// lookup never trims or splits the bracketed text.
		entryByKeyword.put("OK", findEntry(R.string.em_ok));
		entryByKeyword.put("好的", findEntry(R.string.em_ok));
		entryByKeyword.put("OK", findEntry(R.string.em_ok));
		entryByKeyword.put("好的",findEntry(R.string.em_ok));
		entryByKeyword.put("OK", findEntry(R.string.em_ok));
		entryByKeyword.put("OK", findEntry(R.string.em_ok));
		entryByKeyword.put("OKE", findEntry(R.string.em_ok));
		entryByKeyword.put("OK", findEntry(R.string.em_ok));
		entryByKeyword.put("OK Handgeste", findEntry(R.string.em_ok));
		entryByKeyword.put("OK", findEntry(R.string.em_ok));
		entryByKeyword.put("OK", findEntry(R.string.em_ok));
		entryByKeyword.put("De acuerdo", findEntry(R.string.em_ok));
		entryByKeyword.put("Tamam", findEntry(R.string.em_ok));
		// em_wronged group. "Wronged" is put four times and "委屈" twice.
		entryByKeyword.put("Wronged", findEntry(R.string.em_wronged));
		entryByKeyword.put("委屈", findEntry(R.string.em_wronged));
		entryByKeyword.put("Wronged", findEntry(R.string.em_wronged));
		entryByKeyword.put("委屈",findEntry(R.string.em_wronged));
		entryByKeyword.put("Wronged", findEntry(R.string.em_wronged));
		entryByKeyword.put("Wronged", findEntry(R.string.em_wronged));
		entryByKeyword.put("Tanda Silang Salah", findEntry(R.string.em_wronged));
		entryByKeyword.put("Injuste", findEntry(R.string.em_wronged));
		entryByKeyword.put("Sich ungerecht behandelt fühlend", findEntry(R.string.em_wronged));
		entryByKeyword.put("Offeso", findEntry(R.string.em_wronged));
		entryByKeyword.put("Enganado", findEntry(R.string.em_wronged));
		entryByKeyword.put("Equivocado", findEntry(R.string.em_wronged));
		entryByKeyword.put("Mağdur", findEntry(R.string.em_wronged));
		// em_disappointed group. "失望" is put twice.
		entryByKeyword.put("disappointed", findEntry(R.string.em_disappointed));
		entryByKeyword.put("失望", findEntry(R.string.em_disappointed));
		entryByKeyword.put("焦り", findEntry(R.string.em_disappointed));
		entryByKeyword.put("失望", findEntry(R.string.em_disappointed));
		entryByKeyword.put("슬픔", findEntry(R.string.em_disappointed));
		entryByKeyword.put("ผิดหวัง", findEntry(R.string.em_disappointed));
		entryByKeyword.put("kecewa", findEntry(R.string.em_disappointed));
		entryByKeyword.put("déception", findEntry(R.string.em_disappointed));
		entryByKeyword.put("enttäuscht", findEntry(R.string.em_disappointed));
		entryByKeyword.put("deluso", findEntry(R.string.em_disappointed));
		entryByKeyword.put("desapontado", findEntry(R.string.em_disappointed));
		entryByKeyword.put("decepcionado", findEntry(R.string.em_disappointed));
		entryByKeyword.put("Kırgın", findEntry(R.string.em_disappointed));
		// em_beer group. "Beer" is put four times and "啤酒" twice.
		entryByKeyword.put("Beer", findEntry(R.string.em_beer));
		entryByKeyword.put("啤酒", findEntry(R.string.em_beer));
		entryByKeyword.put("Beer", findEntry(R.string.em_beer));
		entryByKeyword.put("啤酒",findEntry(R.string.em_beer));
		entryByKeyword.put("Beer", findEntry(R.string.em_beer));
		entryByKeyword.put("Beer", findEntry(R.string.em_beer));
		entryByKeyword.put("Bir", findEntry(R.string.em_beer));
		entryByKeyword.put("Bière", findEntry(R.string.em_beer));
		entryByKeyword.put("Bier", findEntry(R.string.em_beer));
		entryByKeyword.put("Birra", findEntry(R.string.em_beer));
		entryByKeyword.put("Cerveja", findEntry(R.string.em_beer));
		entryByKeyword.put("Cerveza", findEntry(R.string.em_beer));
		entryByKeyword.put("Bira", findEntry(R.string.em_beer));
		// em_thumbsup group, with lowercase keys. The em_great group uses capitalized twins such
		// as "Thumbsup", "Jempol" and "Pouce en l'air", which are separate keys, so case decides
		// between the two images.
		entryByKeyword.put("thumbsup", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("强", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("いいね", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("強",findEntry(R.string.em_thumbsup));
		entryByKeyword.put("엄지척", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("เก่ง", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("jempol", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("pouce en l'air", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("Daumen nach oben", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("pollice in su", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("polegar para cima", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("pulgararriba", findEntry(R.string.em_thumbsup));
		entryByKeyword.put("Güçlü", findEntry(R.string.em_thumbsup));
		// em_stupefied group. "Stupefied" is put four times.
		entryByKeyword.put("Stupefied", findEntry(R.string.em_stupefied));
		entryByKeyword.put("发呆", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Stupefied", findEntry(R.string.em_stupefied));
		entryByKeyword.put("發呆",findEntry(R.string.em_stupefied));
		entryByKeyword.put("Stupefied", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Stupefied", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Tertegun", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Stupéfait", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Finster blickend", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Stupito", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Perplexo", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Aturdido", findEntry(R.string.em_stupefied));
		entryByKeyword.put("Şaşkınlık", findEntry(R.string.em_stupefied));
		// em_bah_right group. "Bah!R" is put seven times and "右哼哼" twice.
		entryByKeyword.put("Bah!R", findEntry(R.string.em_bah_right));
		entryByKeyword.put("右哼哼", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Bah!R", findEntry(R.string.em_bah_right));
		entryByKeyword.put("右哼哼", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Bah!R", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Bah!R", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Bah!Kn", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Bah!R", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Ablehnend mit nach rechts gewandtem Gesicht", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Disprezzo D", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Bah!R", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Bah!R", findEntry(R.string.em_bah_right));
		entryByKeyword.put("Sağa Küsme", findEntry(R.string.em_bah_right));
		// em_enraged group. "Angry" and "Angry_Y" are each put twice.
		entryByKeyword.put("Angry", findEntry(R.string.em_enraged));
		entryByKeyword.put("发怒", findEntry(R.string.em_enraged));
		entryByKeyword.put("Angry_Y", findEntry(R.string.em_enraged));
		entryByKeyword.put("發怒",findEntry(R.string.em_enraged));
		entryByKeyword.put("Angry_Y", findEntry(R.string.em_enraged));
		entryByKeyword.put("Angry", findEntry(R.string.em_enraged));
		// This "Marah" replaces the em_scold mapping.
		entryByKeyword.put("Marah", findEntry(R.string.em_enraged));
		entryByKeyword.put("Fâché", findEntry(R.string.em_enraged));
		entryByKeyword.put("Wütend", findEntry(R.string.em_enraged));
		entryByKeyword.put("Arrabbiato", findEntry(R.string.em_enraged));
		entryByKeyword.put("Zangado", findEntry(R.string.em_enraged));
		entryByKeyword.put("Enfadado", findEntry(R.string.em_enraged));
		entryByKeyword.put("Öfkeli", findEntry(R.string.em_enraged));
		// em_love group. "love" is put four times and "比心" twice. "amor" and "Amor" are separate
		// keys with the same entry.
		entryByKeyword.put("love", findEntry(R.string.em_love));
		entryByKeyword.put("比心", findEntry(R.string.em_love));
		entryByKeyword.put("love", findEntry(R.string.em_love));
		entryByKeyword.put("比心",findEntry(R.string.em_love));
		entryByKeyword.put("love", findEntry(R.string.em_love));
		entryByKeyword.put("love", findEntry(R.string.em_love));
		entryByKeyword.put("cinta", findEntry(R.string.em_love));
		entryByKeyword.put("amour", findEntry(R.string.em_love));
		entryByKeyword.put("Liebe", findEntry(R.string.em_love));
		entryByKeyword.put("amore", findEntry(R.string.em_love));
		entryByKeyword.put("amor", findEntry(R.string.em_love));
		entryByKeyword.put("Amor", findEntry(R.string.em_love));
		entryByKeyword.put("Yürekten", findEntry(R.string.em_love));
		// em_gocrazy group. "Gocrazy" is put four times.
		entryByKeyword.put("Gocrazy", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("疯了", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Gocrazy", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("瘋了",findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Gocrazy", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Gocrazy", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Menjadi Gila", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Devenir fou", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Ich werde verrückt", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Impazzito", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Louco", findEntry(R.string.em_gocrazy));
		entryByKeyword.put("Enloquecido", findEntry(R.string.em_gocrazy));
		// "Çılgın" is put again by the em_doh group, which wins.
		entryByKeyword.put("Çılgın", findEntry(R.string.em_gocrazy));
		// em_cake group. "Cake" is put four times and "蛋糕" twice.
		entryByKeyword.put("Cake", findEntry(R.string.em_cake));
		entryByKeyword.put("蛋糕", findEntry(R.string.em_cake));
		entryByKeyword.put("Cake", findEntry(R.string.em_cake));
		entryByKeyword.put("蛋糕",findEntry(R.string.em_cake));
		entryByKeyword.put("Cake", findEntry(R.string.em_cake));
		entryByKeyword.put("Cake", findEntry(R.string.em_cake));
		entryByKeyword.put("Kue", findEntry(R.string.em_cake));
		entryByKeyword.put("Gâteau", findEntry(R.string.em_cake));
		entryByKeyword.put("Kuchen", findEntry(R.string.em_cake));
		entryByKeyword.put("Torta", findEntry(R.string.em_cake));
		entryByKeyword.put("Bolo", findEntry(R.string.em_cake));
		entryByKeyword.put("Pastel", findEntry(R.string.em_cake));
		entryByKeyword.put("Pasta", findEntry(R.string.em_cake));
		// em_sweat group. "Sweat" is put four times and "流汗" twice.
		entryByKeyword.put("Sweat", findEntry(R.string.em_sweat));
		entryByKeyword.put("流汗", findEntry(R.string.em_sweat));
		entryByKeyword.put("Sweat", findEntry(R.string.em_sweat));
		entryByKeyword.put("流汗",findEntry(R.string.em_sweat));
		entryByKeyword.put("Sweat", findEntry(R.string.em_sweat));
		entryByKeyword.put("Sweat", findEntry(R.string.em_sweat));
		entryByKeyword.put("Berkeringat", findEntry(R.string.em_sweat));
		entryByKeyword.put("Transpiration", findEntry(R.string.em_sweat));
		entryByKeyword.put("Schwitzen", findEntry(R.string.em_sweat));
		entryByKeyword.put("Sudore", findEntry(R.string.em_sweat));
		entryByKeyword.put("Transpiração", findEntry(R.string.em_sweat));
		entryByKeyword.put("Sudor", findEntry(R.string.em_sweat));
		entryByKeyword.put("Terleme", findEntry(R.string.em_sweat));
		// em_flustered group. "Blush" and "Blush_Y" are each put twice. Capitalized "Blush",
		// "Rougissement", "Corar" and "Sonrojado" map here, while their lowercase twins map to
		// em_blush.
		entryByKeyword.put("Blush", findEntry(R.string.em_flustered));
		entryByKeyword.put("囧", findEntry(R.string.em_flustered));
		entryByKeyword.put("Blush_Y", findEntry(R.string.em_flustered));
		entryByKeyword.put("囧",findEntry(R.string.em_flustered));
		entryByKeyword.put("Blush_Y", findEntry(R.string.em_flustered));
		entryByKeyword.put("Blush", findEntry(R.string.em_flustered));
		entryByKeyword.put("Memerah", findEntry(R.string.em_flustered));
		entryByKeyword.put("Rougissement", findEntry(R.string.em_flustered));
		entryByKeyword.put("Vor Schock aufgerissener Mund", findEntry(R.string.em_flustered));
		entryByKeyword.put("Arrossito", findEntry(R.string.em_flustered));
		entryByKeyword.put("Corar", findEntry(R.string.em_flustered));
		entryByKeyword.put("Sonrojado", findEntry(R.string.em_flustered));
		entryByKeyword.put("Aman!", findEntry(R.string.em_flustered));
		// em_yeah group. "Yeah" is put eight times and "耶" twice.
		entryByKeyword.put("Yeah", findEntry(R.string.em_yeah));
		entryByKeyword.put("耶", findEntry(R.string.em_yeah));
		entryByKeyword.put("Yeah", findEntry(R.string.em_yeah));
		entryByKeyword.put("耶",findEntry(R.string.em_yeah));
		entryByKeyword.put("Yeah", findEntry(R.string.em_yeah));
		entryByKeyword.put("Yeah", findEntry(R.string.em_yeah));
		entryByKeyword.put("Yeah", findEntry(R.string.em_yeah));
		entryByKeyword.put("Ouais", findEntry(R.string.em_yeah));
		entryByKeyword.put("Klar!", findEntry(R.string.em_yeah));
		entryByKeyword.put("Yeah", findEntry(R.string.em_yeah));
		entryByKeyword.put("Yeah", findEntry(R.string.em_yeah));
		entryByKeyword.put("Yeah", findEntry(R.string.em_yeah));
		entryByKeyword.put("Yay", findEntry(R.string.em_yeah));
		// em_thumbsdown group. "弱" is put twice.
		entryByKeyword.put("thumbsdown", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("弱", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("ブーイング", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("弱",findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("야유", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("อ่อน", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("jempol ke bawah", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("pouces vers le bas", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("Daumen nach unten", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("pollice in basso", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("polegar para baixo", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("pulgarabajo", findEntry(R.string.em_thumbsdown));
		entryByKeyword.put("Zayıf", findEntry(R.string.em_thumbsdown));
		// em_doh group. "抓狂" is put twice. Two of its keys replace mappings from earlier groups.
		entryByKeyword.put("doh", findEntry(R.string.em_doh));
		entryByKeyword.put("抓狂", findEntry(R.string.em_doh));
		entryByKeyword.put("てへっ", findEntry(R.string.em_doh));
		entryByKeyword.put("抓狂", findEntry(R.string.em_doh));
		entryByKeyword.put("꺄륵", findEntry(R.string.em_doh));
		entryByKeyword.put("บ้า", findEntry(R.string.em_doh));
		entryByKeyword.put("gila", findEntry(R.string.em_doh));
		entryByKeyword.put("frustration", findEntry(R.string.em_doh));
		entryByKeyword.put("sich an den Kopf fassend", findEntry(R.string.em_doh));
		// This "sorpresa" replaces the em_gasp mapping.
		entryByKeyword.put("sorpresa", findEntry(R.string.em_doh));
		entryByKeyword.put("dah", findEntry(R.string.em_doh));
		entryByKeyword.put("ups", findEntry(R.string.em_doh));
		// This "Çılgın" replaces the em_gocrazy mapping.
		entryByKeyword.put("Çılgın", findEntry(R.string.em_doh));
		// em_trick group. "Trick" is put four times.
		entryByKeyword.put("Trick", findEntry(R.string.em_trick));
		entryByKeyword.put("坏笑", findEntry(R.string.em_trick));
		entryByKeyword.put("Trick", findEntry(R.string.em_trick));
		entryByKeyword.put("壞笑",findEntry(R.string.em_trick));
		entryByKeyword.put("Trick", findEntry(R.string.em_trick));
		entryByKeyword.put("Trick", findEntry(R.string.em_trick));
		entryByKeyword.put("Sulap", findEntry(R.string.em_trick));
		entryByKeyword.put("Tour", findEntry(R.string.em_trick));
		entryByKeyword.put("Hämisch lächelnd", findEntry(R.string.em_trick));
		entryByKeyword.put("Trucco", findEntry(R.string.em_trick));
		entryByKeyword.put("Truque", findEntry(R.string.em_trick));
		entryByKeyword.put("Truco", findEntry(R.string.em_trick));
		entryByKeyword.put("Sırıtma", findEntry(R.string.em_trick));
		// em_cute_grin group, with lowercase keys. Its capitalized twins belong to em_grin.
		entryByKeyword.put("grin", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("可爱", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("にっこり", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("可愛",findEntry(R.string.em_cute_grin));
		entryByKeyword.put("미소", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("น่ารัก", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("nyengir", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("grand sourire", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("grinsend", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("sorrisino", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("sorriso rasgado", findEntry(R.string.em_cute_grin));
		// This "sonrisa" replaces the em_smile mapping.
		entryByKeyword.put("sonrisa", findEntry(R.string.em_cute_grin));
		entryByKeyword.put("Tatlı", findEntry(R.string.em_cute_grin));
		// em_fist group. "Fist" is put four times.
		entryByKeyword.put("Fist", findEntry(R.string.em_fist));
		entryByKeyword.put("拳头", findEntry(R.string.em_fist));
		entryByKeyword.put("Fist", findEntry(R.string.em_fist));
		entryByKeyword.put("拳頭",findEntry(R.string.em_fist));
		entryByKeyword.put("Fist", findEntry(R.string.em_fist));
		entryByKeyword.put("Fist", findEntry(R.string.em_fist));
		entryByKeyword.put("Tinju", findEntry(R.string.em_fist));
		entryByKeyword.put("Poing", findEntry(R.string.em_fist));
		entryByKeyword.put("Geschlossene Faust", findEntry(R.string.em_fist));
		entryByKeyword.put("Pugno", findEntry(R.string.em_fist));
		entryByKeyword.put("Punho", findEntry(R.string.em_fist));
		entryByKeyword.put("Puño", findEntry(R.string.em_fist));
		entryByKeyword.put("Yumruk", findEntry(R.string.em_fist));
		// em_coffee group. "Coffee" is put four times, "咖啡" twice and "Café" four times.
		entryByKeyword.put("Coffee", findEntry(R.string.em_coffee));
		entryByKeyword.put("咖啡", findEntry(R.string.em_coffee));
		entryByKeyword.put("Coffee", findEntry(R.string.em_coffee));
		entryByKeyword.put("咖啡",findEntry(R.string.em_coffee));
		entryByKeyword.put("Coffee", findEntry(R.string.em_coffee));
		entryByKeyword.put("Coffee", findEntry(R.string.em_coffee));
		entryByKeyword.put("Kopi", findEntry(R.string.em_coffee));
		entryByKeyword.put("Café", findEntry(R.string.em_coffee));
		entryByKeyword.put("Café", findEntry(R.string.em_coffee));
		entryByKeyword.put("Caffè", findEntry(R.string.em_coffee));
		entryByKeyword.put("Café", findEntry(R.string.em_coffee));
		entryByKeyword.put("Café", findEntry(R.string.em_coffee));
		entryByKeyword.put("Kahve", findEntry(R.string.em_coffee));
		// em_hot group. "得意" is put twice. Lowercase "puas" maps here, while capitalized "Puas"
		// maps to em_complacent.
		entryByKeyword.put("hot", findEntry(R.string.em_hot));
		entryByKeyword.put("得意", findEntry(R.string.em_hot));
		entryByKeyword.put("キラーン", findEntry(R.string.em_hot));
		entryByKeyword.put("得意",findEntry(R.string.em_hot));
		entryByKeyword.put("썬그리", findEntry(R.string.em_hot));
		entryByKeyword.put("ภูมิใจ", findEntry(R.string.em_hot));
		entryByKeyword.put("puas", findEntry(R.string.em_hot));
		entryByKeyword.put("chaud", findEntry(R.string.em_hot));
		entryByKeyword.put("heißes Gesicht", findEntry(R.string.em_hot));
		entryByKeyword.put("caldo", findEntry(R.string.em_hot));
		entryByKeyword.put("quente", findEntry(R.string.em_hot));
		entryByKeyword.put("sexy", findEntry(R.string.em_hot));
		entryByKeyword.put("Gururlu", findEntry(R.string.em_hot));
		// em_great group. "Thumbsup" is put four times and "棒" twice.
		entryByKeyword.put("Thumbsup", findEntry(R.string.em_great));
		entryByKeyword.put("棒", findEntry(R.string.em_great));
		entryByKeyword.put("Thumbsup", findEntry(R.string.em_great));
		entryByKeyword.put("棒",findEntry(R.string.em_great));
		entryByKeyword.put("Thumbsup", findEntry(R.string.em_great));
		entryByKeyword.put("Thumbsup", findEntry(R.string.em_great));
		entryByKeyword.put("Jempol", findEntry(R.string.em_great));
		entryByKeyword.put("Pouce en l'air", findEntry(R.string.em_great));
		entryByKeyword.put("Toll", findEntry(R.string.em_great));
		entryByKeyword.put("Pollice in su", findEntry(R.string.em_great));
		entryByKeyword.put("Polegar para cima", findEntry(R.string.em_great));
		entryByKeyword.put("Pulgararriba", findEntry(R.string.em_great));
		entryByKeyword.put("Süper", findEntry(R.string.em_great));
		// em_like group. "Like" is put five times.
		entryByKeyword.put("Like", findEntry(R.string.em_like));
		entryByKeyword.put("赞", findEntry(R.string.em_like));
		entryByKeyword.put("Like", findEntry(R.string.em_like));
		entryByKeyword.put("贊",findEntry(R.string.em_like));
		entryByKeyword.put("Like", findEntry(R.string.em_like));
		entryByKeyword.put("Like", findEntry(R.string.em_like));
		entryByKeyword.put("Suka", findEntry(R.string.em_like));
		entryByKeyword.put("J'aime", findEntry(R.string.em_like));
		entryByKeyword.put("Like", findEntry(R.string.em_like));
		entryByKeyword.put("Mi piace", findEntry(R.string.em_like));
		entryByKeyword.put("Gosto", findEntry(R.string.em_like));
		entryByKeyword.put("Me gusta", findEntry(R.string.em_like));
		entryByKeyword.put("Beğen", findEntry(R.string.em_like));
		// em_skull group. "Skull" is put four times.
		entryByKeyword.put("Skull", findEntry(R.string.em_skull));
		entryByKeyword.put("骷髅", findEntry(R.string.em_skull));
		entryByKeyword.put("Skull", findEntry(R.string.em_skull));
		entryByKeyword.put("骷髏",findEntry(R.string.em_skull));
		entryByKeyword.put("Skull", findEntry(R.string.em_skull));
		entryByKeyword.put("Skull", findEntry(R.string.em_skull));
		entryByKeyword.put("Tengkorak", findEntry(R.string.em_skull));
		entryByKeyword.put("Crâne", findEntry(R.string.em_skull));
		entryByKeyword.put("Totenkopf", findEntry(R.string.em_skull));
		entryByKeyword.put("Teschio", findEntry(R.string.em_skull));
		entryByKeyword.put("Caveira", findEntry(R.string.em_skull));
		entryByKeyword.put("Calavera", findEntry(R.string.em_skull));
		entryByKeyword.put("Kafatası", findEntry(R.string.em_skull));
		// em_scare group. "Scare" is put four times.
		entryByKeyword.put("Scare", findEntry(R.string.em_scare));
		entryByKeyword.put("吓", findEntry(R.string.em_scare));
		entryByKeyword.put("Scare", findEntry(R.string.em_scare));
		entryByKeyword.put("嚇",findEntry(R.string.em_scare));
		entryByKeyword.put("Scare", findEntry(R.string.em_scare));
		entryByKeyword.put("Scare", findEntry(R.string.em_scare));
		entryByKeyword.put("Takut", findEntry(R.string.em_scare));
		entryByKeyword.put("Effrayer", findEntry(R.string.em_scare));
		entryByKeyword.put("Erschrocken", findEntry(R.string.em_scare));
		entryByKeyword.put("Spaventato", findEntry(R.string.em_scare));
		entryByKeyword.put("Assustado", findEntry(R.string.em_scare));
		entryByKeyword.put("Asustado", findEntry(R.string.em_scare));
		entryByKeyword.put("Korkma", findEntry(R.string.em_scare));
		// em_good group. "Good" is put four times and "棒棒的" twice. "Super" here and "Süper" in
		// em_great are different keys.
		entryByKeyword.put("Good", findEntry(R.string.em_good));
		entryByKeyword.put("棒棒的", findEntry(R.string.em_good));
		entryByKeyword.put("Good", findEntry(R.string.em_good));
		entryByKeyword.put("棒棒的",findEntry(R.string.em_good));
		entryByKeyword.put("Good", findEntry(R.string.em_good));
		entryByKeyword.put("Good", findEntry(R.string.em_good));
		entryByKeyword.put("Bagus", findEntry(R.string.em_good));
		entryByKeyword.put("Bien", findEntry(R.string.em_good));
		entryByKeyword.put("Super", findEntry(R.string.em_good));
		entryByKeyword.put("Bene", findEntry(R.string.em_good));
		entryByKeyword.put("Bom", findEntry(R.string.em_good));
		entryByKeyword.put("Bueno", findEntry(R.string.em_good));
		entryByKeyword.put("Harika", findEntry(R.string.em_good));
		// em_brokenheart group. "Brokenheart" is put four times and "心碎" twice.
		entryByKeyword.put("Brokenheart", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("心碎", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Brokenheart", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("心碎",findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Brokenheart", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Brokenheart", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Patah hati", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Cœur brisé", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Gebrochenes Herz", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Cuore spezzato", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Coração partido", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("CorazónRoto", findEntry(R.string.em_brokenheart));
		entryByKeyword.put("Keder", findEntry(R.string.em_brokenheart));
		// em_rock group. "Rock" is put five times. The parentheses in the German key are part of
		// the key.
		entryByKeyword.put("Rock", findEntry(R.string.em_rock));
		entryByKeyword.put("摇滚", findEntry(R.string.em_rock));
		entryByKeyword.put("Rock", findEntry(R.string.em_rock));
		entryByKeyword.put("搖滾",findEntry(R.string.em_rock));
		entryByKeyword.put("Rock", findEntry(R.string.em_rock));
		entryByKeyword.put("Rock", findEntry(R.string.em_rock));
		entryByKeyword.put("Bergaya Metal", findEntry(R.string.em_rock));
		entryByKeyword.put("Rock", findEntry(R.string.em_rock));
		entryByKeyword.put("Gehörnte Hand (Rock and Roll)", findEntry(R.string.em_rock));
		entryByKeyword.put("Corna", findEntry(R.string.em_rock));
		entryByKeyword.put("Chifres", findEntry(R.string.em_rock));
		entryByKeyword.put("Piedra", findEntry(R.string.em_rock));
		entryByKeyword.put("Metal", findEntry(R.string.em_rock));
		// em_complacent group. "Complacent" is put four times and "嘿嘿" twice.
		entryByKeyword.put("Complacent", findEntry(R.string.em_complacent));
		entryByKeyword.put("嘿嘿", findEntry(R.string.em_complacent));
		entryByKeyword.put("Complacent", findEntry(R.string.em_complacent));
		entryByKeyword.put("嘿嘿",findEntry(R.string.em_complacent));
		entryByKeyword.put("Complacent", findEntry(R.string.em_complacent));
		entryByKeyword.put("Complacent", findEntry(R.string.em_complacent));
		entryByKeyword.put("Puas", findEntry(R.string.em_complacent));
		entryByKeyword.put("Complaisant", findEntry(R.string.em_complacent));
		entryByKeyword.put("Selbstzufrieden", findEntry(R.string.em_complacent));
		entryByKeyword.put("Soddisfatto", findEntry(R.string.em_complacent));
		entryByKeyword.put("Contente", findEntry(R.string.em_complacent));
		entryByKeyword.put("Satisfecho", findEntry(R.string.em_complacent));
		entryByKeyword.put("Hey Hey", findEntry(R.string.em_complacent));
		// em_blush group, with lowercase forms. It also takes over one key from em_awkward.
		entryByKeyword.put("blush", findEntry(R.string.em_blush));
		entryByKeyword.put("脸红", findEntry(R.string.em_blush));
		entryByKeyword.put("やったぁ", findEntry(R.string.em_blush));
		entryByKeyword.put("臉紅",findEntry(R.string.em_blush));
		entryByKeyword.put("부끄", findEntry(R.string.em_blush));
		entryByKeyword.put("อาย", findEntry(R.string.em_blush));
		entryByKeyword.put("tersipu", findEntry(R.string.em_blush));
		entryByKeyword.put("rougissement", findEntry(R.string.em_blush));
		entryByKeyword.put("errötet", findEntry(R.string.em_blush));
		entryByKeyword.put("arrossire", findEntry(R.string.em_blush));
		entryByKeyword.put("corar", findEntry(R.string.em_blush));
		entryByKeyword.put("sonrojado", findEntry(R.string.em_blush));
		// This "Utanma" replaces the em_awkward mapping.
		entryByKeyword.put("Utanma", findEntry(R.string.em_blush));
		// em_et group. "ET" is put eight times and "外星人" twice.
		entryByKeyword.put("ET", findEntry(R.string.em_et));
		entryByKeyword.put("外星人", findEntry(R.string.em_et));
		entryByKeyword.put("ET", findEntry(R.string.em_et));
		entryByKeyword.put("外星人",findEntry(R.string.em_et));
		entryByKeyword.put("ET", findEntry(R.string.em_et));
		entryByKeyword.put("ET", findEntry(R.string.em_et));
		entryByKeyword.put("ET", findEntry(R.string.em_et));
		entryByKeyword.put("Extra-terrestre", findEntry(R.string.em_et));
		entryByKeyword.put("Außerirdischer", findEntry(R.string.em_et));
		entryByKeyword.put("ET", findEntry(R.string.em_et));
		entryByKeyword.put("ET", findEntry(R.string.em_et));
		entryByKeyword.put("ET", findEntry(R.string.em_et));
		// Last put of the block. After it the map is complete; from here on it is only read, by
		// addSpans and addLargeSpans.
		entryByKeyword.put("Uzaylı", findEntry(R.string.em_et));
		
	}

	/**
	 * Returns the input itself when it is empty, so no builder is allocated. Otherwise it copies
	 * the input into a new SpannableStringBuilder, adds small-icon spans and returns the copy,
	 * leaving the caller's CharSequence untouched. For "Hi [smile]" the result has the same ten
	 * characters, with one ImageSpan over indices 3 to 10.
	 */
	public static CharSequence emojify(final Context ctx, final CharSequence source) {
		// Empty text has nothing to match, so the early return skips the copy and hands back the
		// same object, whatever its type.
		if (source.length() == 0) {
			return source;
		}
		// The builder also copies spans already attached to a Spanned source, so ImageSpans
		// carried by the input block new ones over the same range.
		final Spannable spannable = new SpannableStringBuilder(source);
		// Writes into the copy; the caller only sees spans through the returned value.
		addSpans(ctx, spannable);
		return spannable;		
	}
	
	/**
	 * Same flow as emojify, but each recognized keyword gets the entry's large drawable through
	 * addLargeSpans. An empty input again comes back as the same object.
	 */
	public static CharSequence emojifyLarge(final Context context,
			final CharSequence source) {
		if (source.length() == 0) {
			return source;
		}
		// A fresh copy, so spans added here never touch the caller's text.
		final Spannable spannable = new SpannableStringBuilder(source);
		addLargeSpans(context, spannable);
		return spannable;
	}
	
	/**
	 * Scans the text for bracketed keywords and covers each known one with a large-icon ImageSpan.
	 * Unknown keywords, and ranges that already hold an ImageSpan, are left as they are. The
	 * spannable is mutated in place; the method returns nothing.
	 */
	private static void addLargeSpans(final Context context, final Spannable spannable) {
		// The matcher reads the spannable as a CharSequence. Adding spans changes no characters,
		// so match offsets stay valid while the loop runs.
		final Matcher matcher = bracketPattern.matcher(spannable);
		while (matcher.find()) {			
			// The whole match including both brackets, for example "[smile]".
			final String key = matcher.toMatchResult().group();
			// Drops the first and last character, the two brackets: "[smile]" has length 7, and
			// substring(1, 6) gives "smile".
			final String keyword = key.substring(1, key.length() - 1);
			// Any bracketed text without a mapping stays as typed, brackets included.
			if (entryByKeyword.containsKey(keyword)) {
				// The drawable is loaded again on every match rather than cached.
				// Resources.getDrawable throws NotFoundException for an id with no drawable, which
				// ends the scan with earlier spans already set.
				final Drawable d = context.getResources().getDrawable(
						entryByKeyword.get(keyword).largeIconRes);
				// An ImageSpan draws and measures the drawable by its bounds; left unset, they are
				// empty and the image would not show. The intrinsic size keeps the resource's
				// natural dimensions.
				d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
				// Looks for ImageSpans already overlapping this match, whether copied from the
				// source or set by an earlier call on the same text.
				final Object[] existingSpans = spannable.getSpans(matcher.start(),
						matcher.end(), ImageSpan.class);
				// Leaving such ranges alone means running this twice on one Spannable does not
				// stack a second image over the first. The drawable was still loaded above even
				// when the match is skipped.
				if ((existingSpans != null && existingSpans.length != 0)
						|| matcher.end() - matcher.start() <= 0) {
					continue;
				}
				// ALIGN_BOTTOM puts the image's bottom on the bottom of the line.
				// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted right before or after the keyword
				// outside the span.
				spannable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM),
						matcher.start(), matcher.end(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}
	
	/**
	 * Public counterpart of addLargeSpans that uses each entry's small icon. It mutates the given
	 * Spannable directly, so callers can apply it to text they already hold, such as editable
	 * text, without the copy that emojify makes.
	 */
	public static void addSpans(final Context context, final Spannable spannable) {
		// A new matcher per call, so concurrent calls on different texts share only the compiled
		// pattern, which is immutable.
		final Matcher matcher = bracketPattern.matcher(spannable);
		while (matcher.find()) {			
			// Full bracketed match; for "[OK Handgeste]" this keeps the inner space, which the map
			// key also contains.
			final String key = matcher.toMatchResult().group();
			// Same bracket stripping as in addLargeSpans: "[OK]" becomes "OK".
			final String keyword = key.substring(1, key.length() - 1);
			// Case and spacing must match a key exactly: "[ok]" finds nothing, while "[OK]" finds
			// the em_ok entry.
			if (entryByKeyword.containsKey(keyword)) {
				// Uses iconRes, the small drawable. A missing resource throws here, after any
				// earlier matches have already received their spans.
				final Drawable d = context.getResources().getDrawable(
						entryByKeyword.get(keyword).iconRes);
				// Without bounds the span would lay out with an empty drawable; intrinsic size
				// gives each icon its own natural width and height.
				d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
				// Finds any ImageSpan already touching this range, including ones set on an
				// earlier pass.
				final Object[] existingSpans = spannable.getSpans(matcher.start(),
						matcher.end(), ImageSpan.class);
				// Skipping here makes repeated calls on the same text add nothing new over ranges
				// that already show an image.
				if ((existingSpans != null) && (existingSpans.length != 0)) {
					continue;
				}
				// Spans exactly the bracketed run, so the image stands in for the whole keyword,
				// brackets included, while the underlying characters stay in the text.
				spannable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM),
						matcher.start(), matcher.end(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}
}
