package cn.sharesdk.framework.authorize;

/** Stand-in for ShareSDK (not served by a registry): the hook that restyles its authorize page. */
public class AuthorizeAdapter {

    public void onCreate() {
    }
}
