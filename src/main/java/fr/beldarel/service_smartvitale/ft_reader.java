package fr.beldarel.service_smartvitale;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Échanges avec le lecteur sur la liaison série Bluetooth, en messages CCID : un en-tête de 10
 * octets (type, longueur little-endian, slot, séquence, 3 octets propres au message) puis les données.
 */
class ft_reader
{
	private static final int PC_TO_RDR_ICC_POWER_ON = 0x62;
	private static final int PC_TO_RDR_ICC_POWER_OFF = 0x63;
	private static final int PC_TO_RDR_ESCAPE = 0x6B;
	private static final int PC_TO_RDR_XFR_BLOCK = 0x6F;
	private static final byte ESCAPE_GET_SERIAL_NUMBER = 0x01;

	private final DataInputStream m_inStream;
	private final OutputStream m_outStream;
	private int m_sequence;

	public ft_reader(InputStream inStream, OutputStream outStream)
	{
		m_inStream = new DataInputStream(inStream);
		m_outStream = outStream;
		m_sequence = 0;
	}

	/**
	 * Powers the card on and returns its ATR; throws when the reader holds no card.
	 */
	public byte[] PowerOn() throws IOException
	{
		return SendMessage(PC_TO_RDR_ICC_POWER_ON, new byte[0]);
	}

	public void PowerOff() throws IOException
	{
		SendMessage(PC_TO_RDR_ICC_POWER_OFF, new byte[0]);
	}

	public String GetSerialNumber() throws IOException
	{
		return new String(SendMessage(PC_TO_RDR_ESCAPE, new byte[]{ESCAPE_GET_SERIAL_NUMBER}), StandardCharsets.US_ASCII).trim();
	}

	/**
	 * Sends an APDU and returns the card's answer with its status word. On 61xx the rest is
	 * fetched with GET RESPONSE; on 6Cxx the command is sent again with Le = xx.
	 */
	public byte[] Transmit(byte[] apdu) throws IOException
	{
		byte[] response = SendMessage(PC_TO_RDR_XFR_BLOCK, apdu);
		if (response.length < 2)
			throw new IOException("Réponse de la carte incomplète");

		int sw1 = response[response.length - 2] & 0xFF;
		byte sw2 = response[response.length - 1];
		if (sw1 == 0x6C)
		{
			byte[] retry = Arrays.copyOf(apdu, 5);
			retry[4] = sw2;
			return Transmit(retry);
		}
		if (sw1 == 0x61)
		{
			byte[] rest = Transmit(new byte[]{apdu[0], (byte) 0xC0, 0x00, 0x00, sw2});
			byte[] all = Arrays.copyOf(response, response.length - 2 + rest.length);
			System.arraycopy(rest, 0, all, response.length - 2, rest.length);
			return all;
		}
		return response;
	}

	private synchronized byte[] SendMessage(int type, byte[] data) throws IOException
	{
		byte[] message = new byte[10 + data.length];
		message[0] = (byte) type;
		for (int i = 0; i < 4; i++)
			message[1 + i] = (byte) (data.length >> (8 * i));
		message[6] = (byte) m_sequence;
		System.arraycopy(data, 0, message, 10, data.length);
		m_outStream.write(message);
		m_outStream.flush();

		byte[] header = new byte[10];
		byte[] body;
		// Command status 2 (bits 6-7 of bmStatus): the reader asks for more time and answers again later.
		do
		{
			m_inStream.readFully(header);
			int length = (header[1] & 0xFF) | (header[2] & 0xFF) << 8 | (header[3] & 0xFF) << 16 | (header[4] & 0xFF) << 24;
			body = new byte[length];
			m_inStream.readFully(body);
		}
		while ((header[7] & 0xC0) == 0x80);
		m_sequence = (m_sequence + 1) & 0xFF;

		if ((header[7] & 0xC0) != 0)
			throw new IOException((header[7] & 0x03) == 2 ? "Pas de carte dans le lecteur" : "Erreur du lecteur " + (header[8] & 0xFF));
		return body;
	}
}
