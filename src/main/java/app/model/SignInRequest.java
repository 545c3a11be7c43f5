package app.model;

import java.io.Serializable;

/**
 * A sign-in page's form: the phone as "<calling code> <number>", the password, the way it signs in
 * and this device. toTokenRequest gives the token request that SignInBaseAct sends.
 */
public final class SignInRequest implements Serializable {
    public String phone;
    public String password;
    public GrantType method;
    public transient DeviceInfo device;

    public TokenRequest toTokenRequest() {
        TokenRequest request = new TokenRequest();
        request.grantType = method;
        // The token request names the account as "86 13800138000", the calling code without its "+".
        request.username = phone != null && phone.startsWith("+") ? phone.substring(1) : phone;
        request.password = password;
        request.device = new AppInfo();
        request.device.identifiers = SessionManager.createTokenList();
        if (device != null) {
            request.device.id = device.deviceId;
        }
        return request;
    }
}
