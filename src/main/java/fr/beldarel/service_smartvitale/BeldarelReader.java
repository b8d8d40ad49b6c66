package fr.beldarel.service_smartvitale;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Conduit une lecture : connexion Bluetooth au lecteur, contrôle de sa licence, lecture de la carte,
 * puis écriture du document CardData dans card.xml, que SmartVitaleReader attend.
 */
public class BeldarelReader
{
	private static final String TAG = "BeldarelReader";
	private static boolean DEBUG = false;
	private static final String READER_CERT_SALT = "READER_CERT_SALT_PLACEHOLDER";
	// Fichier EF_INFOTECH sous le MF : présent sur une Vitale 2 seulement
	private static final String EF_INFOTECH_FID = "2F10";
	private static final int READ_CHUNK = 0x80;
	private static final int GROUP_FAMILLE = 101;
	private static final int GROUP_BENEF = 104;
	private static final String[][] FIELDS_FAMILLE = {{"NIR-ASS", "Numéro de sécurité sociale"}, {"RGG-COD", "Code régime"}, {"CAI-ASS", "Caisse gestionnaire"}, {"RTT-UGE", "Centre de gestion"}};
	private static final String[][] FIELDS_BENEF = {{"NOM-USG", "Nom usuel"}, {"PRM-USG", "Prénom"}, {"NAI-BEN", "Date de naissance"}};

	final Context m_context;
	private final SmartVitaleApiCallBack m_callback;
	private BluetoothMgr m_bluetoothMgr;
	private String m_readerCertificateHash;
	private Card m_card;
	private boolean m_stopped;

	public BeldarelReader(Activity activity, SmartVitaleApiCallBack callback)
	{
		m_context = activity;
		m_callback = callback;
	}

	/**
	 * Both values are SHA-256 hashes from the reader list. The result arrives later in card.xml.
	 */
	public void StartReaderProcess(String readerNameHash, String readerCertificateHash)
	{
		Log(TAG, "StartReaderProcess");
		m_readerCertificateHash = readerCertificateHash;
		m_card = new Card();
		m_stopped = false;
		// A card.xml left by an earlier read must not be taken for this one.
		new File(m_context.getFilesDir(), "card.xml").delete();
		m_bluetoothMgr = new BluetoothMgr(this, readerNameHash);
		m_bluetoothMgr.DoBluetoothConnection();
	}

	/**
	 * Closes the link to the reader; deleteCardFile also removes card.xml once its content is taken.
	 */
	public void StopReaderProcess(boolean deleteCardFile)
	{
		Log(TAG, "StopReaderProcess");
		m_stopped = true;
		if (m_bluetoothMgr != null)
			m_bluetoothMgr.onDestroy();
		if (deleteCardFile)
			new File(m_context.getFilesDir(), "card.xml").delete();
	}

	/**
	 * Runs on BluetoothMgr's connection thread once the socket is open.
	 */
	void Connected(ft_reader reader)
	{
		EtapeChange("Lecteur connecté");
		try
		{
			// The reader's serial number must give the certificate hash sent by the reader list.
			if (!SVTools.ToSHA256(reader.GetSerialNumber() + READER_CERT_SALT).equals(m_readerCertificateHash))
			{
				ExtractionFinished("Lecteur non autorisé");
				return;
			}
			EtapeChange("Lecture de la carte");
			reader.PowerOn();
			byte[] data = ReadVitale2(reader);
			if (data == null)
				data = ReadVitale1(reader);
			reader.PowerOff();
			WriteCardFile(ToXml(data));
		}
		catch (DataException e)
		{
			ExtractionFinished(e.getMessage());
		}
		catch (IOException | RuntimeException e)
		{
			Log(TAG, "Erreur de lecture : " + e.getMessage());
			// After StopReaderProcess the closed socket makes reads fail; nothing is reported then.
			if (!m_stopped)
				ExtractionFinished("Erreur de lecture de la carte");
		}
	}

	void EtapeChange(String etape)
	{
		Log(TAG, "Etape : " + etape);
		m_callback.OnStep(etape);
	}

	/**
	 * Ends the read with an error in the same CardData envelope as a successful read.
	 */
	void ExtractionFinished(String message)
	{
		Log(TAG, "ExtractionFinished : " + message);
		WriteCardFile("<CardData><error code='4000'>" + Escape(message) + "</error></CardData>");
	}

	static void Log(String tag, String message)
	{
		if (DEBUG)
			Log.e(tag, message);
	}

	/**
	 * Only the first end of a read is written; a later one (a disconnect after success) is dropped.
	 */
	private synchronized void WriteCardFile(String xml)
	{
		if (m_card.extractFinished)
			return;
		m_card.extractFinished = true;
		EtapeChange("Lecture terminée");
		try (OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(new File(m_context.getFilesDir(), "card.xml")), StandardCharsets.UTF_8))
		{
			osw.write(xml);
		}
		catch (IOException e)
		{
			Log(TAG, "Ecriture de card.xml impossible : " + e.getMessage());
		}
	}

	/**
	 * Vitale 2: EF_INFOTECH gives the path and length of the Vitale 1 compatible data file. Returns
	 * null when the card has no EF_INFOTECH.
	 */
	private byte[] ReadVitale2(ft_reader reader) throws IOException, DataException
	{
		if (Command(reader, "00A4020C02" + EF_INFOTECH_FID) == null)
			return null;
		byte[] info = Command(reader, "00B0000000");
		if (info == null)
			return null;
		m_card.m_vitalType = Card.VitalType.VITALE_2;
		EF_INFOTECH infotech = new EF_INFOTECH();
		infotech.tlvparser(SVTools.ToHex(info));
		if (Command(reader, "00A4080C04" + infotech.getChemin_VITALE1()) == null)
			throw new DataException("Carte Invalide");
		return ReadBinary(reader, "00", 0, Integer.parseInt(infotech.getLongueur_VITALE1(), 16));
	}

	/**
	 * Vitale 1: a header (serial number 4, embedder 4, application number 2, EC1 1, ADL 2, ADT 2
	 * bytes), then the data zone from ADL to ADT.
	 */
	private byte[] ReadVitale1(ft_reader reader) throws IOException, DataException
	{
		byte[] header = ReadBinary(reader, "BC", 0, 15);
		m_card.serialNumber = ToInt(header, 0, 4);
		m_card.embedderNumber = ToInt(header, 4, 4);
		m_card.SetApplicationNumber(ToInt(header, 8, 2), header[10] & 0xFF);
		m_card.ADLAddress = ToInt(header, 11, 2);
		m_card.ADTAddress = ToInt(header, 13, 2);
		return ReadBinary(reader, "BC", m_card.ADLAddress, m_card.ADTAddress - m_card.ADLAddress);
	}

	private byte[] ReadBinary(ft_reader reader, String cla, int offset, int length) throws IOException, DataException
	{
		byte[] data = new byte[length];
		for (int done = 0; done < length; done += READ_CHUNK)
		{
			int size = Math.min(READ_CHUNK, length - done);
			byte[] part = Command(reader, cla + "B0" + String.format("%04X%02X", offset + done, size));
			if (part == null || part.length < size)
				throw new DataException("Carte Invalide");
			System.arraycopy(part, 0, data, done, size);
		}
		return data;
	}

	/**
	 * Sends an APDU given in hex; returns the answer without its status word, or null unless 9000.
	 */
	private byte[] Command(ft_reader reader, String apdu) throws IOException
	{
		byte[] response = reader.Transmit(SVTools.FromHex(apdu));
		int sw = ToInt(response, response.length - 2, 2);
		return sw == 0x9000 ? Arrays.copyOf(response, response.length - 2) : null;
	}

	/**
	 * The data zone is a list of groups: number (2 bytes), length (1 byte), then fields each
	 * prefixed by its length. Group 101 gives the insured's data, each group 104 one beneficiary.
	 */
	private String ToXml(byte[] data) throws DataException
	{
		StringBuilder xml = new StringBuilder("<CardData>");
		boolean famille = false;
		boolean benef = false;
		int offset = 0;
		while (offset + 3 <= data.length)
		{
			int group = ToInt(data, offset, 2);
			int length = data[offset + 2] & 0xFF;
			// Erased memory (0000 or FFFF) ends the list.
			if (group == 0 || group == 0xFFFF)
				break;
			offset += 3;
			if (group == GROUP_FAMILLE && !famille)
			{
				AppendGroup(xml, "famille_display", FIELDS_FAMILLE, data, offset);
				famille = true;
			}
			else if (group == GROUP_BENEF)
			{
				AppendGroup(xml, "benef_display", FIELDS_BENEF, data, offset);
				benef = true;
			}
			offset += length;
		}
		if (!famille || !benef)
			throw new DataException("Carte Invalide");
		return xml.append("</CardData>").toString();
	}

	private void AppendGroup(StringBuilder xml, String name, String[][] fields, byte[] data, int offset)
	{
		xml.append('<').append(name).append('>');
		int position = offset;
		for (String[] field : fields)
		{
			int size = data[position] & 0xFF;
			String value = new String(data, position + 1, size, StandardCharsets.ISO_8859_1).trim();
			xml.append('<').append(field[0]).append(" libelle=\"").append(field[1]).append("\">")
					.append(Escape(value)).append("</").append(field[0]).append('>');
			position += 1 + size;
		}
		xml.append("</").append(name).append('>');
	}

	private static int ToInt(byte[] data, int offset, int size)
	{
		int value = 0;
		for (int i = 0; i < size; i++)
			value = (value << 8) | (data[offset + i] & 0xFF);
		return value;
	}

	private static String Escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
