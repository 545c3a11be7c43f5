/*
 * Persists a PhoneAuthInfo account under this preference's id as Base64 of its PROTO_CODEC bytes,
 * with the access token passed through AppSettings.tokenCipher keyed by the first eight characters
 * of AppKeys.secret(). saveAccount builds the object and hands it to set(), which reaches
 * putEncrypted through createEditor. readValue reverses the path, and also accepts a stored plain
 * JSON object unless forceEncryptedAccount is on.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;

public final class EncryptedAccountPreference extends PrefValue<PhoneAuthInfo> {

  public EncryptedAccountPreference(Context context, String id, boolean app, String name) {
    super(context, id, null, app, name);
  }

  /**
   * Returns null when the string is not valid Base64 or the bytes fail to decode. If only the
   * token decryption throws, the object is returned with its token still in the stored form.
   */
  private static PhoneAuthInfo decryptAccount(String encoded) {
    try {
      PhoneAuthInfo wrapper = PhoneAuthInfo.PROTO_CODEC.fromBytes(Base64.decode(encoded, 0));
      try {
        String realToken = AppSettings.tokenCipher.decrypt(wrapper.auth.accessToken, AppKeys.secret().substring(0, 8));
        wrapper.auth.accessToken = realToken;
        return wrapper;
      } catch (Exception e) {
        return wrapper;
      }
    } catch (IOException | IllegalArgumentException e) {
      return null;
    }
  }

  private static PhoneAuthInfo parsePlain(String plain) {
    try {
      if (plain != null) {
        return PhoneAuthInfo.JSON_CODEC.fromJson(plain);
      }
    } catch (IOException ignored) {
    }
    return null;
  }

  public boolean saveAccount(int countryCode, String mobile, String imgUrl, int passwordMode,
      TokenResponse token, String name) {
    PhoneAuthInfo info = new PhoneAuthInfo();
    info.countryCode = countryCode;
    info.phoneNumber = mobile;
    info.imgUrl = imgUrl;
    info.pwdLength = passwordMode;
    info.auth = token;
    info.name = name;
    return set(info);
  }

  public boolean saveDefaultCountry(String verifyType, TokenResponse token, String userId) {
    return saveAccount(0, "", verifyType, 0, token, userId);
  }

  @Override
  public PhoneAuthInfo readValue() {
    // A null or empty value yields null. A value wrapped in braces, such as {"name":"x"}, goes to
    // the JSON parser unless forceEncryptedAccount is true, and anything else is decoded as
    // Base64.
    String storedValue = getPrefs().getString(this.id, null);
    return !TextUtils.isEmpty(storedValue)? (storedValue.startsWith("{") && storedValue.endsWith("}") && !((Boolean) AppSettings.forceEncryptedAccount.get())) ?parsePlain(storedValue)
        :decryptAccount(storedValue) : null;
  }

  @Override
  public SharedPreferences.Editor createEditor(PhoneAuthInfo data) {
    return putEncrypted(data);
  }

  protected SharedPreferences.Editor putEncrypted(PhoneAuthInfo data) {
    PhoneAuthInfo wrapper = data.copy();
    String rawToken = wrapper.auth.accessToken;
    // If encryption throws, the copy keeps the token it was given.
    try {
      String encryptedToken = AppSettings.tokenCipher.encrypt(rawToken, AppKeys.secret().substring(0, 8));
      wrapper.auth.accessToken = encryptedToken;
    } catch (Exception e) {
    }
    // If serialisation fails, an empty string is written, which readValue later turns into null.
    try {
      return getPrefs().edit().putString(this.id, Base64.encodeToString(PhoneAuthInfo.PROTO_CODEC.toBytes(wrapper), 0));
    } catch (IOException e) {
      return getPrefs().edit().putString(this.id, "");
    }
  }
}
