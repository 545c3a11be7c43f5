package cn.sharesdk.framework.authorize;

/** Stand-in for ShareSDK (not served by a registry): the hook that restyles its authorize page. */
public class AuthorizeAdapter {

    /** Whether the authorize page shows the SDK's logo in its title bar. */
    private boolean showLogo = true;

    public void onCreate() {
    }

    /** Leaves the SDK's logo off the authorize page's title bar. */
    public void hideShareSDKLogo() {
        showLogo = false;
    }
}
