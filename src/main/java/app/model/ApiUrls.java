/*
 * Builds API endpoint URLs by joining a path onto one fixed host. A slash is added only when the
 * path has none. The static fields hold the common endpoints.
 */
package app.model;

public final class ApiUrls {
    public static String authUrl = buildUrl("auth");
    public static String givenBillUrl = buildUrl("bill?type=given");
    public static String receivedBillUrl = buildUrl("bill?type=received");
    public static String revenueUrl = buildUrl("revenue");
    public static String rechargeUrl = buildUrl("recharge");

    public static String buildUrl(String str) {
        if (str.startsWith("/")) {
            return "https://live-web.example" + str;
        }
        return "https://live-web.example/" + str;
    }
}
