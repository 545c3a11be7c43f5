package app.model;

import java.util.ArrayList;

/**
 * The love ad (qianshou) of the remote config: its slogans and photos, which the config keeps as
 * comma-separated lists, and what the user did on its page.
 */
public final class QianshouManager {

    private static final QianshouManager INSTANCE = new QianshouManager();

    /** The page shows three slogans. */
    static final int SLOGANS = 3;

    public final Prefs prefs = new Prefs();

    public static QianshouManager getInstance() {
        return INSTANCE;
    }

    /** The slogans of the config's list, always three: those the list lacks are empty. */
    public final ArrayList<String> parseSlogans(String value) {
        ArrayList<String> slogans = parseList(value);
        while (slogans.size() < SLOGANS) {
            slogans.add("");
        }
        return slogans;
    }

    /** The photo urls of the config's list; none for an empty one. */
    public final ArrayList<String> parsePhotoUrls(String value) {
        return parseList(value);
    }

    static ArrayList<String> parseList(String value) {
        ArrayList<String> items = new ArrayList<>();
        if (value != null) {
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    /** What the user did on the ad's page, kept across starts. */
    public static final class Prefs {
        public final BooleanPreference cardClicked = new BooleanPreference("qianshou_card_clicked", false);

        public final void setCardClicked(boolean clicked) {
            cardClicked.set(clicked);
        }
    }
}
