package app.model;

/**
 * A tracked page that is neither an activity nor a frag, such as a popup or a panel: it is tracked
 * under the name getPageName gives.
 */
public class BasePage implements PageInterface {

    private final String pageName;

    public BasePage() {
        this("");
    }

    public BasePage(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    public String getFragTag() {
        return getPageName();
    }

    /** Such a page tracks its own views. */
    @Override
    public boolean isActive() {
        return false;
    }
}
