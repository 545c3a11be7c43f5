/*
 * Verifies a SHA1withRSA signature over plainText, encoded in the given charset or utf-8 when none
 * is given. The public key and the signature are each decoded by ByteCodec from their string
 * bytes, and the key is parsed as an X.509 encoded RSA key. A signature that does not match
 * returns false. Failures such as a malformed key or an unknown charset are rethrown as
 * SignatureException carrying the text and charset.
 */
package app.model;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;

/**
 * 校验工具.
 */
public final class SignatureVerifier {

    /**
     * 用公钥校验RSA签名.
     *
     * @param plainText 原文
     * @param signature 签名
     * @param publicKey 公钥
     * @return true:校验成功；false:失败
     */
    public static boolean verifySignature(String plainText, String signature, String publicKey, String encoding) throws SignatureException {
        encoding = encoding != null ? encoding : "utf-8";
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            byte[] encodedKey = ByteCodec.decode(publicKey.getBytes());
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            java.security.Signature signatureChecker = java.security.Signature.getInstance("SHA1WithRSA");
            signatureChecker.initVerify(pubKey);
            signatureChecker.update(plainText.getBytes(encoding));

            boolean bverify = signatureChecker.verify(ByteCodec.decode(signature.getBytes()));
            return bverify;
        } catch (Exception e) {
            // The message includes the full plain text, so any failure exposes that text to
            // whatever logs the exception.
            throw new SignatureException("RSAcontent = " + plainText + "; charset = " + encoding, e);
        }
    }
}
