/*
 * Maps navigation actions to route handlers and forwards each deep link to the handler for its
 * host. The table is filled once in a static block when the class loads and is only read
 * afterwards, with one handler instance per action. Keys and handler names do not always match;
 * for example conversations goes to MenuRoute and creditscore to SettingsRouteHandler.
 */
package app.model;

import java.util.HashMap;

public final class RouteRegistry {

    private static HashMap<NavigationAction2, Route> routes = new HashMap<>();

    static {
        routes.put(NavigationAction2.conversations, new MenuRoute());
        routes.put(NavigationAction2.profile, new ProfileRoute());
        routes.put(NavigationAction2.home, new HomeRoute());
        routes.put(NavigationAction2.see, new SeeRoute());
        routes.put(NavigationAction2.secretcrush, new SecretCrushRoute());
        routes.put(NavigationAction2.moment, new MomentRoute());
        routes.put(NavigationAction2.webview, new WebViewHandler());
        routes.put(NavigationAction2.vip, new VipIntentHandler());
        routes.put(NavigationAction2.setting, new SettingRoute());
        routes.put(NavigationAction2.goBack, new FinishRouteHandler());
        routes.put(NavigationAction2.creditscore, new SettingsRouteHandler());
        routes.put(NavigationAction2.goTo, new GoToRoute());
        routes.put(NavigationAction2.share, new ShareRoute());
        routes.put(NavigationAction2.switchaccount, new SwitchAccountRoute());
        routes.put(NavigationAction2.studentVerify, new StudentVerifyRoute());
        routes.put(NavigationAction2.vipPurchase, new VipPurchaseRoute());
        routes.put(NavigationAction2.seePurchase, new SeeMessagesRoute());
        routes.put(NavigationAction2.boostPurchase, new BoostRouteHandler());
        routes.put(NavigationAction2.superLikePurchase, new AssistantVipHandler());
    }

    public static void dispatch(SchemeHelper.DeepLink link, Action2<String, String> onLogMap) {
        // The host part of the link selects the action; if that yields null or an action with no
        // entry, get returns null and the link is dropped without any call.
        NavigationAction2 action = NavigationAction2.fromName(link.host);
        Route route = routes.get(action);
        if (route != null) {
            route.handle(link, onLogMap);
        }
    }
}
