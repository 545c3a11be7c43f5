package app.model;

import java.util.AbstractList;
import java.util.List;

/**
 * The country list of the phone screens, as UserSettings.countries orders it (SIM country first):
 * a view of that list, whose entries give the calling code as code.
 */
public final class CountryCodes {

    /** One entry of UserSettings.countries. */
    public static final class Country {
        public final UserSettings settings;
        public final int code;
        public final String id;

        Country(UserSettings settings) {
            this.settings = settings;
            this.code = settings.callingCode;
            this.id = settings.id;
        }
    }

    public static final List<Country> countries = new AbstractList<Country>() {
        @Override
        public Country get(int index) {
            return new Country(UserSettings.countries.get(index));
        }

        @Override
        public int size() {
            return UserSettings.countries.size();
        }
    };

    private CountryCodes() {
    }
}
