package fr.beldarel.service_smartvitale;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Outils communs : empreinte SHA-256, conversions hexadécimales et attente.
 */
public class SVTools
{
	/**
	 * SHA-256 of the UTF-8 bytes of data, as 64 uppercase hex characters.
	 */
	public static String ToSHA256(String data)
	{
		try
		{
			return ToHex(MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8)));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static String ToHex(byte[] data)
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : data)
			sb.append(String.format("%02X", b & 0xFF));
		return sb.toString();
	}

	public static byte[] FromHex(String hex)
	{
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		return data;
	}

	/**
	 * An interrupt only shortens the wait; callers check their own stop flag afterwards.
	 */
	public static void waitMilliseconds(int milliseconds)
	{
		try
		{
			Thread.sleep(milliseconds);
		}
		catch (InterruptedException ignored) {}
	}
}
