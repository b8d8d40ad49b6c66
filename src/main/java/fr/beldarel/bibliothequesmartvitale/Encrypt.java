package fr.beldarel.bibliothequesmartvitale;

import fr.beldarel.service_smartvitale.SVTools;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/GCM of text. The AES key is the SHA-256 of the given key; the result is one line of hex:
 * a random 12-byte IV followed by the cipher text and its tag, so altered data fails to decrypt.
 */
class Encrypt
{
    private static final int IV_LENGTH = 12;

    public static String encrypt(String key, String data) throws GeneralSecurityException
    {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        byte[] encrypted = GetCipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
        byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        return SVTools.ToHex(result);
    }

    public static String decrypt(String key, String data) throws GeneralSecurityException
    {
        byte[] bytes = SVTools.FromHex(data);
        Cipher cipher = GetCipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(bytes, IV_LENGTH));
        return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static Cipher GetCipher(int mode, String key, byte[] iv) throws GeneralSecurityException
    {
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
