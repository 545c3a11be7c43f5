package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * The red dots of the settings page: one stored flag for each new entry that the user has not
 * opened yet (region, VIP-only, real-name check, the two extra filters, feedback). The settings
 * tab shows its own dot while any of them is unseen; settingsBadge tells when that changes.
 */
public final class Badges {
    public static final BooleanPreference regionBadgeSeen = new BooleanPreference("badge_region_seen", false);
    public static final BooleanPreference vipOnlyBadgeSeen = new BooleanPreference("badge_vip_only_seen", false);
    public static final BooleanPreference realAuthBadgeSeen = new BooleanPreference("badge_real_auth_seen", false);
    public static final BooleanPreference extraFilterBadgeSeen = new BooleanPreference("badge_extra_filter_seen", false);
    public static final BooleanPreference secondExtraFilterBadgeSeen = new BooleanPreference("badge_second_extra_filter_seen", false);
    public static final BooleanPreference feedbackBadgeSeen = new BooleanPreference("badge_feedback_seen", false);

    public static final SettingsBadge settingsBadge = new SettingsBadge();

    private Badges() {
    }

    /** True while any settings entry is still unseen. */
    public static boolean hasUnseen() {
        return !(Boolean) regionBadgeSeen.get() || !(Boolean) vipOnlyBadgeSeen.get() || !(Boolean) realAuthBadgeSeen.get()
                || !extraFilterBadgeSeen.get() || !secondExtraFilterBadgeSeen.get()
                || !feedbackBadgeSeen.get();
    }

    /** The settings tab's dot: whether it shows, each time one of the flags changes. */
    public static final class SettingsBadge {

        SettingsBadge() {
        }

        public Observable<Boolean> changes() {
            Observable<Object> any = Observable.merge(regionBadgeSeen.asObservable(), vipOnlyBadgeSeen.asObservable(),
                    realAuthBadgeSeen.asObservable(), extraFilterBadgeSeen.asObservable(),
                    secondExtraFilterBadgeSeen.asObservable(), feedbackBadgeSeen.asObservable());
            return any.map(new Func1<Object, Boolean>() {
                @Override
                public Boolean call(Object changed) {
                    return hasUnseen();
                }
            });
        }
    }
}
