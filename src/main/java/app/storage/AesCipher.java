/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using one shared static
 * key and IV, and carries the ciphertext as Base64 text. Each call builds a fresh Cipher and
 * returns null instead of throwing when any step fails.
 */
package app.storage;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Both values are read on every call; the key's UTF-8 bytes must be 16, 24 or 32 long and the
     * IV's exactly 16, or cipher init throws and the methods return null.
     */
    public static String encryptionKey = "AES_KEY_16_BYTES";
    public static String encryptionIv = "AES_IV_16_BYTES_";


    public static String decrypt(String encryptData) {
        try {

            IvParameterSpec iv = new IvParameterSpec(encryptionIv.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] original = cipher.doFinal(Base64.decode(encryptData, Base64.DEFAULT));

            // Decoded with the platform default charset, matching the plain getBytes() call in
            // encrypt.
            return new String(original);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String encrypt(String encryptString) {

        try {
            IvParameterSpec iv = new IvParameterSpec(encryptionIv.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            byte[] encrypted = cipher.doFinal(encryptString.getBytes());
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return null;
    }
}
