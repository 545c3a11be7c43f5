package app.model;

import java.io.Serializable;

/**
 * A sign-in page's form: the phone as "<calling code> <number>", the password or confirmation
 * code, the way it signs in and this device. toTokenRequest gives the token request that
 * SignInBaseAct sends.
 */
public final class SignInRequest implements Serializable {
    public String phone;
    public String password;
    public GrantType method;
    public transient Device device;
    /** The confirmation code typed on the code page, sent when method is confirmation_code. */
    public int code;
    /** The client this form comes from; its device stands in when no device is named. */
    public transient ClientInfo clientInfo;

    public TokenRequest toTokenRequest() {
        TokenRequest request = new TokenRequest();
        request.grantType = method;
        // The token request names the account as "86 13800138000", the calling code without its "+".
        request.username = phone != null && phone.startsWith("+") ? phone.substring(1) : phone;
        request.password = password;
        request.device = new AppInfo();
        request.device.identifiers = SessionManager.createTokenList();
        if (method == GrantType.confirmation_code) {
            request.code = code;
        }
        Device from = device != null ? device : clientInfo != null ? clientInfo.device : null;
        if (from instanceof DeviceInfo) {
            request.device.id = ((DeviceInfo) from).deviceId;
        } else if (from != null) {
            request.device.id = from.id;
        }
        return request;
    }
}
