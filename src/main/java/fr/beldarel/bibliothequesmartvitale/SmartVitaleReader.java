/*
 * Runs one card read from start to finish. Launch stores the credentials and a callback, stops any
 * earlier run, and starts a background task. That task gets the list of authorised readers from an
 * encrypted, time-limited cache file, or else by a form POST to the portal, and rewrites the cache
 * after a download. Back on the UI thread, the list is matched against the phone's bonded
 * Bluetooth devices: one match starts extraction directly, and several open a chooser dialog.
 * Extraction hands hashed reader data to BeldarelReader, and a polling thread then watches
 * card.xml for a complete CardData document. Results, whether successful or coded errors, reach
 * the caller as a single XML string through OnExtractionFinished, after StopService has cleared
 * the shared state.
 */
package fr.beldarel.bibliothequesmartvitale;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import fr.beldarel.service_smartvitale.SVTools;
import fr.beldarel.service_smartvitale.SmartVitaleApiCallBack;
import fr.beldarel.service_smartvitale.BeldarelReader;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class SmartVitaleReader
{
    // variables a recuperer lors de l'init
    private String m_usermail;
    /**
     * Credentials are used only as parameters of the reader-list task.
     */
    private String m_password;
    /**
     * Receives the single XML string built by SendCallBack, for errors as well as successful
     * reads.
     */
    private SmartVitaleApiCallBack m_callback;
    private Activity m_activity;
    /**
     * Compared with the length of card.xml while polling. It is reset to 0 by Launch and when the
     * file cannot be opened, so a missing or empty file is skipped without being read.
     */
    private int m_previousFileSize;

    // variables a recuperer une fois fois launch
    private BeldarelReader m_beldarelReader;
    /**
     * Polling thread created by CheckFileCreated; StopService interrupts it and drops the
     * reference.
     */
    private Thread m_checkCardThread;
    /**
     * Raw reader list: entries are separated by '|' and fields by ';'. Field 0 is the reader name
     * and field 1 its certificate.
     */
    private String m_readerList;
    /**
     * Names of listed readers that are also bonded Bluetooth devices, in list order. The chooser
     * dialog refers to them by index.
     */
    private List<String> m_itemsList;
    /**
     * Read by the polling thread and set by StopService, which may run on another thread. True
     * ends the poll loop and suppresses the timeout error.
     */
    private boolean m_stopped;

    // variables utilisees pour l'interface
    private AlertDialog m_levelDialog;

    // valeur qui changera ?
    private static int cacheMinuteValidity;
    /**
     * Portal base URL, which the smartvitale.url system property can override. The reader list is
     * posted to its /admin/lecteurs/get_list path.
     */
    private static String websiteUrl = System.getProperty("smartvitale.url", "https://portal.example");

    // debug
    private static boolean DEBUG = false;

    /**
     * Returns at once, and the outcome arrives later through Callback. Because it calls
     * AsyncTask.execute, it must be called on the UI thread. Calling it again stops any reader and
     * polling thread left from the previous run before the state is reset.
     */
    public void Launch (Activity Activity, String Usermail, String Password, SmartVitaleApiCallBack Callback)
    {
        Log("Launch");
        m_activity = Activity;
        m_usermail = Usermail;
        m_password = Password;
        m_callback = Callback;

        // StopService must run before the fields are nulled. Otherwise the old reader and thread
        // would lose their last references without being stopped.
        StopService();
        m_readerList = "";
        m_beldarelReader = null;
        m_checkCardThread = null;
        m_previousFileSize = 0;
        GetReaderList();
    }

    private void GetReaderList ()
    {
        Log("GetReaderListFromInternet");
        // The credentials become params[0] and params[1] of doInBackground.
        new GetReaderListTask(this).execute(m_usermail, m_password);
    }

    private Timestamp GetActualTimestamp()
    {
        java.util.Calendar cal = Calendar.getInstance();
        java.util.Date date = cal.getTime();
        return new java.sql.Timestamp(date.getTime());
    }

    /**
     * Writes at error level, and only when DEBUG is set.
     */
    private static void Log(String message)
    {
        if (DEBUG)
            Log.e("SmartVitaleReader", message);
    }

    /**
     * Runs the cache lookup and the download off the UI thread, then hands the list back to the
     * owning reader on the UI thread in onPostExecute.
     */
    private class GetReaderListTask extends AsyncTask<String, Void, String>
    {
        private SmartVitaleReader m_caller;
        /**
         * Set only when GetFromInternet throws; onPostExecute then reports error 1000 instead of
         * the list.
         */
        private Exception exception;
        private String m_readerListInTask;

        public GetReaderListTask (SmartVitaleReader Caller)
        {
            m_caller = Caller;
            m_readerListInTask = "";
        }

        /**
         * Returns true and fills m_readerListInTask only if the cache decrypts, its hash matches
         * and its timestamp lies inside the validity window. Every failure, including any
         * exception, returns false so that the caller downloads instead.
         */
        private boolean GetFromCache ()
        {
            Log("GetFromCache");
            try
            {
                File file = new File (m_activity.getFilesDir(), "smartvitale.cache");
                // 74 is the length of the header (a 10-character timestamp plus a 64-character
                // hash); a missing file has length 0 and is rejected here. The check runs on the
                // encrypted bytes, so it is only a quick pre-filter.
                if (file.length() < 74)
                {
                    Log("Pas de fichier");
                    return false;
                }

                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null)
                    sb.append(line);

                br.close();

                Log(sb.toString());
                StringBuilder DecryptedData = new StringBuilder(Encrypt.decrypt("CACHE_CONTENT_KEY_PLACEHOLDER", sb.toString()));
                Log(DecryptedData.toString());

                // Decrypted layout: characters 0 to 9 are the write time in Unix seconds, 10 to 73
                // the hash, and the rest is the reader list encrypted again with a second key.
                String timestamp = DecryptedData.substring(0, 10);
                String filehash = DecryptedData.substring(10, 74);
                DecryptedData = new StringBuilder(DecryptedData.substring(74, DecryptedData.length()));

                StringBuilder DataList = new StringBuilder(Encrypt.decrypt("CACHE_LIST_KEY_PLACEHOLDER", DecryptedData.toString()));

                // The hash covers the timestamp and the validity setting, so a file with an edited
                // timestamp, or one written under a different cacheMinuteValidity, no longer
                // matches.
                String realhash = SVTools.ToSHA256(timestamp + "+CACHE_HASH_SALT_PLACEHOLDER+" + cacheMinuteValidity);

                Log("filehash : " + filehash);
                Log("realHash : " + realhash);
                if (!filehash.equals(realhash))
                    return false;

                Calendar calendar = Calendar.getInstance(); // creates calendar
                calendar.add(Calendar.MINUTE, -cacheMinuteValidity); // subtracts N minutes
                Timestamp minimumFileCreationTimestamp = new Timestamp(calendar.getTime().getTime());
                // Example with a 30-minute validity: a file stamped 10 minutes ago is accepted. A
                // file stamped 40 minutes ago is rejected as too old, and so is one stamped in the
                // future after the clock moved back.
                Timestamp fileTimestamp = new Timestamp(Long.parseLong(timestamp) * 1000);
                Timestamp actualTimestamp = GetActualTimestamp();

                Log("string timestamp : " + timestamp);
                Log("long timestamp : " + Long.parseLong(timestamp));
                Log("minimumFileCreationTimestamp : " + minimumFileCreationTimestamp);
                Log("fileTimestamp : " + fileTimestamp);
                Log("actualTimestamp : " + actualTimestamp);

                if (fileTimestamp.before(minimumFileCreationTimestamp) || fileTimestamp.after(actualTimestamp))
                    return false;

                Log("Cache OK");

                m_readerListInTask = DataList.toString();
                return true;
            }
            catch (FileNotFoundException e)
            {
                Log("Cache error 1");
            }
            catch (UnsupportedEncodingException e)
            {
                Log("Cache error 2");
            }
            catch (IOException e)
            {
                Log("Cache error 3");
            }
            catch (NumberFormatException e)
            {
                Log("Cache error 4");
            }
            catch (Exception e)
            {
                Log("Impossible de décrypter le cache. Exception de type " + e.getClass() + " : " + e.getMessage());
            }

            return false;
        }

        /**
         * Any exception here is stored for onPostExecute. A failed POST does not throw, because
         * excutePost returns null, and SetReaderList later turns that null into error 1001.
         */
        private void GetFromInternet(String ... params)
        {
            try
            {
                String usermail = params[0];
                String password = params[1];

                Log("demande de la liste des lecteurs");

                // The password is sent with two random characters prepended; both fields are
                // URL-encoded as UTF-8.
                String urlParameters =
                        "usermail=" + URLEncoder.encode( usermail, "UTF-8") +
                        "&password=" + URLEncoder.encode( GenerateRandomChar(2) + password, "UTF-8");

                // The downloaded list is cached straight away, so a later Launch within the
                // validity window skips the network.
                m_readerListInTask = excutePost(websiteUrl + "/admin/lecteurs/get_list", urlParameters);
                Log("envoi de la demande");

                CreateCache();
            }
            catch (Exception e)
            {
                Log("Exception de type " + e.getClass() + " : " + e.getMessage());
                this.exception = e;
            }
        }

        /**
         * Posts the form body and returns the response with each line ended by '\r'. Any failure
         * prints the stack trace and returns null, and the connection is disconnected in finally.
         */
        private String excutePost(String targetURL, String urlParameters)
        {
            URL url;
            HttpURLConnection connection = null;
            try
            {
                //Create connection
                url = new URL(targetURL);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The length comes from the default-charset bytes. The URL-encoded body is ASCII,
                // so it equals the number of bytes written by writeBytes.
                connection.setRequestProperty("Content-Length",
                        "" + Integer.toString(urlParameters.getBytes().length));
                connection.setUseCaches(false);
                connection.setDoInput(true);
                connection.setDoOutput(true);

                //Send request
                DataOutputStream wr = new DataOutputStream(
                        connection.getOutputStream());
                wr.writeBytes(urlParameters);
                wr.flush();
                wr.close();

                //Get Response
                InputStream is = connection.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                String line;
                StringBuilder response = new StringBuilder();
                while((line = rd.readLine()) != null)
                {
                    response.append(line);
                    response.append('\r');
                }
                rd.close();

                return response.toString();

            }
            catch (Exception e)
            {
                e.printStackTrace();
                return null;
            }
            finally
            {
                if(connection != null)
                    connection.disconnect();
            }
        }

        /**
         * Writes the cache in the layout GetFromCache expects: the seconds timestamp, the hash and
         * the inner-encrypted list, all under the outer encryption. Failures are only logged, so a
         * failed write just means the next run downloads again.
         */
        private void CreateCache()
        {
            try
            {
                Log("CreateCache");
                File file = new File (m_activity.getFilesDir(), "smartvitale.cache");
                // The old file is removed first; if the write then fails, GetFromCache finds no
                // file and falls back to the network.
                file.delete();

                java.util.Calendar cal = Calendar.getInstance();
                java.util.Date date = cal.getTime();
                Timestamp timestamp = new java.sql.Timestamp(date.getTime());

                // Seconds since the epoch. For current dates this has 10 digits, which matches the
                // substring(0, 10) used on read.
                String EncryptedData = "" + (timestamp.getTime() /1000);
                String filehash = SVTools.ToSHA256(EncryptedData + "+CACHE_HASH_SALT_PLACEHOLDER+" + cacheMinuteValidity);

                EncryptedData = Encrypt.encrypt("CACHE_CONTENT_KEY_PLACEHOLDER", EncryptedData + filehash + Encrypt.encrypt("CACHE_LIST_KEY_PLACEHOLDER", m_readerListInTask));
                Log("CreateCache : " + EncryptedData);

                FileOutputStream fout = new FileOutputStream(file);
                OutputStreamWriter osw = new OutputStreamWriter(fout);
                osw.write(EncryptedData);
                osw.flush();
                osw.close();
            }
            catch (IOException e)
            {
                Log("Exception de type " + e.getClass() + " : " + e.getMessage());
            }
            catch (Exception e)
            {
                Log("Impossible de Crypter le cache. Exception de type " + e.getClass() + " : " + e.getMessage());
            }
        }

        /**
         * Tries the cache first and uses the network only on a cache miss or failure.
         */
        @Override
        protected String doInBackground(String ... params)
        {
            if (!GetFromCache())
                GetFromInternet(params);

            return m_readerListInTask;
        }

        /**
         * Runs on the UI thread, so SetReaderList and any dialog it opens are also on the UI
         * thread.
         */
        @Override
        protected void onPostExecute(String result)
        {
            if (exception != null)
            {
                m_caller.SendError("1000", "Erreur lors de la récupération des lecteurs");
                return;
            }

            Log(result);
            m_caller.SetReaderList(result);
        }
    }

    /**
     * A null list (failed POST) or an empty one ends the run with error 1001; otherwise reader
     * matching begins.
     */
    private void SetReaderList (String ReaderList)
    {
        Log("SetReaderList : " + ReaderList);
        m_readerList = ReaderList;
        if (m_readerList == null || m_readerList.length() == 0)
        {
            SendError("1001", "Aucun lecteur n'a pu etre récupéré");
            return;
        }

        SelectReaderFromList();
    }

    /**
     * Each character is drawn by r.nextInt(26), an index into the first 26 characters of the
     * alphabet string. A non-positive length gives an empty string.
     */
    private static String GenerateRandomChar (int length)
    {
        if (length <= 0)
            return "";

        Random r = new Random();
        StringBuilder randstr = new StringBuilder();
        for (int i = 0; i < length; i++)
            randstr.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".charAt(r.nextInt(26)));

        return randstr.toString();
    }

    /**
     * A null adapter means the device has no Bluetooth. Both that case and a disabled adapter give
     * false.
     */
    private boolean CheckIfBluetoothActivate(BluetoothAdapter BluetoothAdapter)
    {
        if(BluetoothAdapter == null)
        {
            // Le support du Bluetooth n'est pas disponible
            return false;
        }
        else
        {
            if(BluetoothAdapter.isEnabled())
            {
                // Le Bluetooth est déjà actif
                return true;
            }
            else
            {
                // Le Bluetooth n'est pas actif !
                return false;
            }
        }
    }

    /**
     * Keeps each list entry that has at least three fields and whose name equals a bonded device
     * name. Example: for the list 'A;c1;x|B;c2;y' with only B bonded, the items are [B] and
     * extraction starts with B and c2. Two or more matches open a chooser instead, and this
     * includes the same name listed twice.
     */
    private void SelectReaderFromList ()
    {
        m_itemsList = new ArrayList<>();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (!CheckIfBluetoothActivate(bluetoothAdapter))
        {
            SendError("2000", "Le Bluetooth de votre téléphone n'est pas activé");
            return;
        }

        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        if (pairedDevices.isEmpty())
        {
            SendError("2001", "Merci de connecter votre lecteur à votre téléphone");
            return;
        }

        // An extraction already in progress is left alone; StopService clears this field when a
        // run ends.
        if (m_beldarelReader != null)
            return;

        String splitDataList[] = m_readerList.split("\\|");
        // last entry whose reader is paired
        String splitData[] = null;
        for (String data : splitDataList)
        {
            String entry[] = data.split(";");
            if (entry.length >= 3)
            {
                boolean isBluetoothReaderPaired = false;
                String readerName = entry[0];

                for (BluetoothDevice device : pairedDevices)
                {
                    if (readerName.equals(device.getName()))
                        isBluetoothReaderPaired = true;
                }

                if (isBluetoothReaderPaired)
                {
                    m_itemsList.add(readerName);
                    splitData = entry;
                }
            }
        }

        if (m_itemsList.isEmpty())
        {
            SendError("2002", "Merci de connecter votre lecteur à votre téléphone");
            return;
        }

        // The dialog has no preselected entry (-1). Choosing an entry starts extraction and
        // dismisses the dialog.
        if (m_itemsList.size() > 1)
        {
            String[] items = Arrays.copyOf(m_itemsList.toArray(), m_itemsList.toArray().length, String[].class);
            AlertDialog.Builder builder = new AlertDialog.Builder(m_activity);

            builder.setTitle("Séléctionnez votre Lecteur");
            builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int item)
                {
                    // The chosen entry is found again by name. If several entries share that name,
                    // the last one supplies the certificate.
                    String splitDataList[] = m_readerList.split("\\|");
                    String readerName = "";
                    String readerCertificate = "";

                    for (String data : splitDataList)
                    {
                        String splitData[] = data.split(";");
                        if (splitData.length >= 3)
                        {
                            String readerCoutoure = splitData[0];
                            String OneOfPairedDevice = m_itemsList.get(item);

                            if (OneOfPairedDevice.equals(readerCoutoure))
                            {
                                readerName = splitData[0];
                                readerCertificate = splitData[1];
                            }
                        }
                    }

                    StartExtraction(readerName, readerCertificate);
                    m_levelDialog.dismiss();
                }
            });

            m_levelDialog = builder.create();
            m_levelDialog.show();
        }
        else
        {
            // splitData holds the last matching entry, which is the only one when there is a
            // single match.
            if (splitData == null)
            {
                SendError("2002", "Merci de connecter votre lecteur à votre téléphone");
                return;
            }

            StartExtraction(splitData[0], splitData[1]);
        }
    }

    /**
     * Builds a new BeldarelReader bound to the caller's callback. Any exception from construction
     * or start reports 3001 and skips polling; otherwise the card.xml poll starts.
     */
    private void StartExtraction (String readerName, String readerCertificate)
    {
        Log("Extraction débutée avec " + readerName);
        try
        {
            m_beldarelReader = new BeldarelReader(m_activity, m_callback);
            // Name and certificate are salted and hashed before being handed to BeldarelReader. Raw
            // values are never passed.
            m_beldarelReader.StartReaderProcess(SVTools.ToSHA256(readerName + "READER_NAME_SALT_PLACEHOLDER"), SVTools.ToSHA256(readerCertificate + "READER_CERT_SALT_PLACEHOLDER"));
        }
        catch (Exception e)
        {
            SendError("3001", "Carte Invalide");
            return;
        }

        CheckFileCreated();
    }

    /**
     * Polls card.xml once per second within a 20000 ms budget. tick goes 20000, 19000 and so on
     * down to 0, which gives 20 checks; the sleep after the last check finds interval > tick and
     * exits. A file containing the closing CardData tag ends the poll, as success or as 3001 if
     * the text contains 'error'. Running out of time without a stop gives 3000.
     */
    private void CheckFileCreated()
    {
        int time = 20000;
        int interval = 1000;
        // Cleared before the thread starts, so a stop left from an earlier run does not end this
        // poll at once.
        m_stopped = false;
        final int finalTime = time;

        m_checkCardThread = new Thread()
        {
            public void run()
            {
                boolean isSuccessful = false;
                int tick = finalTime;

                while(!m_stopped)
                {
                    // An interrupt from StopService only cuts the sleep short; the m_stopped check
                    // right after it ends the loop.
                    WaitXSeconds(interval);

                    if (interval > tick || m_stopped)
                        break;

                    tick -= interval;

                    try
                    {
                        StringBuilder sb = new StringBuilder();
                        File file = new File(m_activity.getFilesDir(), "card.xml");
                        // Skips the read while the length equals the stored size, which covers a
                        // file that does not exist yet.
                        if (file.length() == m_previousFileSize)
                            continue;

                        BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
                        int c;
                        while ((c = br.read()) != -1)
                            sb.append((char)c);

                        br.close();

                        // Only a complete document is accepted. A partly written file lacks the
                        // closing tag and is read again on a later tick.
                        if (sb.toString().contains("</CardData>"))
                        {
                            isSuccessful = true;
                            // Any occurrence of 'error' anywhere in the text counts as a failed
                            // read.
                            if (sb.toString().contains("error"))
                            {
                                Log(sb.toString());
                                SendError("3001", "Carte Invalide");
                                return;
                            }

                            // The callback is invoked on this polling thread, not on the UI
                            // thread.
                            SendCallBack(sb.toString());
                            return;
                        }
                    }
                    catch (FileNotFoundException e)
                    {
                        m_previousFileSize = 0;
                    }
                    catch (IOException ignored) { }
                }

                if (!isSuccessful && !m_stopped)
                    SendError("3000", "Impossible de récupérer les données");
            }

            public void WaitXSeconds(int MS)
            {
                try
                {
                    Thread.sleep(MS);
                }
                catch (InterruptedException e)
                { }
            }
        };

        m_checkCardThread.start();
    }

    /**
     * Wraps the error in the same CardData envelope as a real read, so the callback parses one
     * format.
     */
    private void SendError (String ErrorCode, String ErrorMessage)
    {
        SendCallBack("<CardData>" +
                "<error code='" + ErrorCode + "'>" + ErrorMessage + "</error>" +
        "</CardData>");
    }

    /**
     * The service is stopped before the callback runs, so a callback that calls Launch again
     * starts from a clean state.
     */
    private void SendCallBack (String Message)
    {
        StopService();
        m_callback.OnExtractionFinished(Message);
    }

    /**
     * m_stopped is set first so that the polling thread exits at its next check, even if the
     * interrupt arrives outside a sleep. When called from the polling thread, this interrupts that
     * thread itself, which then returns after the callback.
     */
    private void StopService()
    {
        m_stopped = true;
        if (m_beldarelReader != null)
            m_beldarelReader.StopReaderProcess(true);

        if (m_checkCardThread != null)
            m_checkCardThread.interrupt();

        m_beldarelReader = null;
        m_checkCardThread = null;
    }
}
