/*
 * Persists FilterCriteria as Gson JSON in shared preferences under this store's id and rebuilds it
 * when read. Reading parses the JSON and then replaces both option lists with freshly built
 * defaults whose selected flags are copied by key from the stored lists. As a result, labels,
 * groups and icons come from code, and stored entries with unknown keys are dropped. Missing,
 * empty or unparsable JSON yields the defaults.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class FilterStore extends PrefValue<FilterCriteria> {
	private Gson gson;

	public FilterStore(final String id, final FilterCriteria defaultValue) {
		super(id, defaultValue);
		this.gson = new Gson();
	}

	/**
	 * Writes synchronously with commit, whereas createEditor returns the editor without applying
	 * it.
	 */
	public final void save(final FilterCriteria data) {
		this.getPrefs().edit().putString(this.id, this.gson.toJson(data))
				.commit();
	}

	protected final FilterCriteria load() {
		final String json = this.getPrefs().getString(this.id, null);

		// Any exception here, such as malformed JSON or parsing that returns null before the field
		// access, falls back to the defaults.
		if (!TextUtils.isEmpty(json)) {
			try {
				final FilterCriteria criteria = this.gson.fromJson(json,
						FilterCriteria.class);
				// check selections

				final ArrayList<FilterOption> aims = defaultAimOptions();
				// Example: if the stored aims have only chat selected, the rebuilt list has chat
				// selected and love, appointment and friends unselected.
				for (final FilterOption e : aims) {
					e.selected = isOptionSelected(e.key, criteria.aimOptions);
				}

				criteria.aimOptions = new ArrayList<>();
				if (!CollectionUtil.isNullOrEmpty(aims)) {
					criteria.aimOptions.addAll(aims);
				}

				final ArrayList<FilterOption> tags = defaultTagOptions();
				for (final FilterOption e : tags) {
					e.selected = isOptionSelected(e.key, criteria.tagOptions);
				}

				criteria.tagOptions = new ArrayList<>();
				if (!CollectionUtil.isNullOrEmpty(tags)) {
					criteria.tagOptions.addAll(tags);
				}

				return criteria;
			} catch (final Exception e) {
				return createDefaults();
			}
		}
		return createDefaults();
	}

	/**
	 * Sets bounds of 60 to 100 and a popularity range of 70 to 90, with every aim and tag option
	 * unselected. Each call builds new lists.
	 */
	public static FilterCriteria createDefaults() {
		final FilterCriteria defaultVals = new FilterCriteria();
		defaultVals.lowerBound = 60;
		defaultVals.upperBound = 100;
		defaultVals.minPop = 70;
		defaultVals.maxPop = 90;
		final ArrayList<FilterOption> aims = defaultAimOptions();

		defaultVals.aimOptions = new ArrayList<>();
		if (!CollectionUtil.isNullOrEmpty(aims)) {
			defaultVals.aimOptions.addAll(aims);
		}

		final ArrayList<FilterOption> tags = defaultTagOptions();

		defaultVals.tagOptions = new ArrayList<>();
		if (!CollectionUtil.isNullOrEmpty(tags)) {
			defaultVals.tagOptions.addAll(tags);
		}
		return defaultVals;
	}

	private static ArrayList<FilterOption> defaultAimOptions() {
		final ArrayList<FilterOption> options = new ArrayList<>();
		options.add(new FilterOption("找对象", "love", false, 0, -1));
		options.add(new FilterOption("聊聊天", "chat", false, 0, -1));
		options.add(new FilterOption("求约会", "appointment", false, 0, -1));
		options.add(new FilterOption("拓展圈子", "friends", false, 0, -1));
		return options;

	}

	private static ArrayList<FilterOption> defaultTagOptions() {
		final ArrayList<FilterOption> options = new ArrayList<>();
		options.add(new FilterOption("头像认证", "identified_user", false, 1,
				R.drawable.ic_field_checked));
		options.add(new FilterOption("当前活跃", "online", false, 1,
				R.drawable.ic_field_dot));
		options.add(new FilterOption("资料丰富", "rich_profile", false, 1,
				R.drawable.ic_field_list));
		options.add(new FilterOption("聊天主动", "perfer_chat", false, 1,
				R.drawable.ic_field_dialog));
		return options;

	}

	/**
	 * Returns the selected flag of the first stored option whose key matches. A null or empty
	 * list, or no match, counts as unselected.
	 */
	private static boolean isOptionSelected(final String key,
			final ArrayList<FilterOption> tagOptions) {
		if (CollectionUtil.isNullOrEmpty(tagOptions)) {
			return false;
		}
		for (final FilterOption e : tagOptions) {
			if (e.key.equals(key)) {
				return e.isSelected();
			}
		}
		return false;
	}

	@Override
	public final SharedPreferences.Editor createEditor(final FilterCriteria paramObject) {
		final FilterCriteria data = paramObject;
		return this.getPrefs().edit().putString(this.id, this.gson.toJson(data));
	}

	@Override
	public final FilterCriteria readValue() {
		return load();
	}

	@Override
	public final FilterCriteria getDefaultValue() {
		return createDefaults();
	}
}
