package app.model;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The mobile carrier of the SIM and the service agreement that one-click binding shows for it.
 */
public final class CarrierInfo {
    private static String operator = "";

    private CarrierInfo() {
    }

    /** Reads the SIM's operator code (MCC+MNC). */
    public static void init() {
        TelephonyManager telephony = PutongApp.context == null ? null
                : (TelephonyManager) PutongApp.context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = telephony == null ? null : telephony.getSimOperator();
        operator = code == null ? "" : code;
    }

    /** The agreement as the one-click sign-in screen links to it. */
    public static LinkPair agreementPair() {
        Pair3<String, String> agreement = getAgreement();
        return new LinkPair(agreement.first, agreement.second);
    }

    /** The agreement's name and address for the operator read by init. */
    public static Pair3<String, String> getAgreement() {
        if (operator.equals("46001") || operator.equals("46006") || operator.equals("46009")) {
            return CollectionUtils.pair("\u8054\u901a\u7edf\u4e00\u8ba4\u8bc1\u670d\u52a1\u6761\u6b3e",
                    "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html");
        }
        if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) {
            return CollectionUtils.pair("\u5929\u7ffc\u8d26\u53f7\u670d\u52a1\u4e0e\u9690\u79c1\u534f\u8bae",
                    "https://e.189.cn/sdk/agreement/detail.do");
        }
        return CollectionUtils.pair("\u4e2d\u56fd\u79fb\u52a8\u8ba4\u8bc1\u670d\u52a1\u6761\u6b3e",
                "https://wap.cmpassport.com/resources/html/contract.html");
    }
}
