package app.model;

/**
 * The interest selection page of the profile editor; its class name keys the page trackers of
 * that page.
 */
public final class InterestPage {

    private InterestPage() {
    }
}
