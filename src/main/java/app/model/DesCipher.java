package app.model;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesCipher {
    private static SecretKey secretKey;
    static AlgorithmParameterSpec ivSpec;

    public DesCipher(String key, String iv)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        // Chuyển key và IV từ chuỗi sang mảng byte
        byte[] keyBytes = key.getBytes();
        byte[] ivBytes = iv.getBytes();

        // Tạo key spec và algorithm parameter spec
        DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
        ivSpec = new IvParameterSpec(ivBytes);

        // Sinh secret key
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        secretKey = factory.generateSecret(desKeySpec);
    }

    public static String decode(String encryptedBase64)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // Khởi tạo cipher với chế độ giải mã
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

        // Giải mã dữ liệu Base64 thành mảng byte
        byte[] decodedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT);
        byte[] decryptedBytes = cipher.doFinal(decodedBytes);

        // Chuyển đổi kết quả thành chuỗi UTF-8
        return new String(decryptedBytes, "UTF-8");
    }
}
