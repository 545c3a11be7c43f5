package app.model;

/**
 * The A/B switches of the home screen (tabs beside the cards, the title menus, tips). Each is on
 * when the user's group for its experiment is the test group "b"; with no group the old screen
 * shows.
 */
public final class HomeAbTest {
    private HomeAbTest() {
    }

    static boolean inTestGroup(String experiment) {
        return "b".equals(ABManager.getUserGroupValue(experiment));
    }

    public static boolean picksTab() {
        return inTestGroup("home_picks_tab");
    }

    public static boolean placesTab() {
        return inTestGroup("home_places_tab");
    }

    public static boolean seeMenu() {
        return inTestGroup("home_see_menu");
    }

    public static boolean locationMenu() {
        return inTestGroup("home_location_menu");
    }

    public static boolean conversationSearch() {
        return inTestGroup("conversation_search");
    }

    public static boolean cameraSdk() {
        return inTestGroup("camera_sdk");
    }

    public static boolean likesPopupAutoDismiss() {
        return inTestGroup("likes_popup_auto_dismiss");
    }

    public static boolean likesPopupAutoDismissV2() {
        return inTestGroup("likes_popup_auto_dismiss_v2");
    }

    public static boolean tabSelector() {
        return inTestGroup("home_tab_selector");
    }

    public static boolean tabSelectorWithPicks() {
        return inTestGroup("home_tab_selector_picks");
    }

    public static boolean tabSelectorWithSee() {
        return inTestGroup("home_tab_selector_see");
    }

    public static boolean topTip() {
        return inTestGroup("home_top_tip");
    }
}
