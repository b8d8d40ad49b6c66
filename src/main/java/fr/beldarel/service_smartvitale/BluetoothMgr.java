/*
 * Finds the bonded Bluetooth device whose name, with a fixed suffix appended and hashed by
 * SVTools.ToSHA256, equals the hash given to the constructor. It opens an RFCOMM socket to that
 * device, connects on a background thread, and passes an ft_reader built on the socket streams to
 * BeldarelReader.Connected. Every failure is reported through ExtractionFinished with a French
 * message. Once connected, a broadcast receiver on the reader's context reports ACL disconnection
 * the same way. onDestroy raises the stop and disconnect flags, then interrupts the thread, closes
 * the socket and unregisters the receiver.
 */
package fr.beldarel.service_smartvitale;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;

class BluetoothMgr
{
	//region Variables Privées
	private static final String TAG = "ClassBluetoothMgr";
	private BluetoothAdapter m_bluetoothAdapter;
	private BluetoothSocket m_socket;
	private Thread m_ConnexionThread;
	/**
	 * Set only by onDestroy; the retry loop and the failure path read it so that a shutdown ends
	 * quietly instead of reporting an error.
	 */
	private boolean m_stopped;
	/**
	 * Keeps a disconnection from being reported twice: the receiver and the stream-error path set
	 * it before calling ExtractionFinished, and onDestroy sets it to silence both.
	 */
	private boolean m_disconnected;
	private BeldarelReader m_beldarelReader;
	private boolean m_connected;
	/**
	 * Holds the expected hash, not a readable name; it is compared with ToSHA256 of each bonded
	 * device's name plus the suffix.
	 */
	private String m_deviceNameHash;
	private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	//endregion



	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// After the first disconnection, or after onDestroy, later broadcasts return here, so
			// this receiver calls ExtractionFinished at most once.
			if ( m_disconnected )
				return;
			BeldarelReader.Log( TAG , "onReceive");
			String action = intent.getAction();

			// When the reader gets disconnected
			if ( BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action))
			{
				BeldarelReader.Log(TAG, "onReceive ACTION_ACL_DISCONNECTED");
				m_disconnected = true;
				m_beldarelReader.ExtractionFinished( "Le lecteur est débranché");
			}
		}
	};

	public BluetoothMgr(BeldarelReader beldarelReader, String deviceName)
	{
		m_beldarelReader = beldarelReader;
		m_deviceNameHash = deviceName;
		m_bluetoothAdapter = null;
		m_socket = null;
		m_stopped = false;
		m_connected = false;
		m_disconnected = false;
	}

	/**
	 * Returns as soon as the thread starts. A disabled adapter or no matching device is reported
	 * synchronously; connection success or failure arrives later from the thread.
	 */
	public void DoBluetoothConnection()
	{
		m_beldarelReader.EtapeChange("En attente Bluetooth");
		m_connected = false;

		m_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if ( !CheckIfBluetoothActivate() )
		{
			m_beldarelReader.ExtractionFinished( "Le Bluetooth n'est pas activé");
			return;
		}

		@SuppressLint("MissingPermission") Set<BluetoothDevice> pairedDevices = m_bluetoothAdapter.getBondedDevices();
		for (BluetoothDevice device : pairedDevices)
		{
			// The first match wins and the method returns, so later bonded devices are never
			// tried.
			if ( SVTools.ToSHA256( device.getName() + "_so@ra_ya").equals(m_deviceNameHash) )
			{
				BeldarelReader.Log( TAG , device.getAddress() );
				BeginConnectionWith(device);
				return;
			}
		}
		// Reached when no bonded device matches, including when the bonded set is empty.
		m_beldarelReader.ExtractionFinished("Le lecteur associé à votre identifiant n'est pas associé à votre téléphone");
	}

	@SuppressLint("MissingPermission")
	private void BeginConnectionWith( BluetoothDevice device )
	{
		BeldarelReader.Log( TAG , "En cours de connexion" );
		try
		{
			m_socket = device.createRfcommSocketToServiceRecord(MY_UUID);
		}
		catch (IOException e)
		{
			m_beldarelReader.ExtractionFinished( "Erreur de connexion Bluetooth.");
			return;
		}

		m_ConnexionThread = new Thread()
		{
			public void run()
			{
				BeldarelReader.Log( TAG , "Run" );
				if ( m_socket == null )
				{
					BeldarelReader.Log( TAG , "m_socket == null" );
				}
				boolean success = false;
				// 2 * 1000 / 250 = 8, so the loop gives up after 8 failed connects, each followed
				// by a 250 ms wait (about 2 s in all). It also stops between attempts once
				// m_stopped is set.
				int nbTentative = 2 * 1000 / 250;
				while ( !success && !m_stopped )
				{
					BeldarelReader.Log( TAG , "Tentative de Connexion" );
					try
					{
						m_socket.connect();
						success = true;
					} catch (IOException e)
					{
						BeldarelReader.Log( TAG, e.getMessage() );
						SVTools.waitMilliseconds(250);
						nbTentative--;
						if ( nbTentative <= 0 )
							break;
					}
				}

				if ( !success )
				{
					try
					{
						// When onDestroy caused the stop, no error is reported, but the socket is
						// closed in both cases.
						if (!m_stopped)
							m_beldarelReader.ExtractionFinished("Erreur de connexion Bluetooth avec le lecteur");
						m_socket.close();
					} catch (IOException closeException) {}
					return;
				}

				BeldarelReader.Log( TAG , "Connexion reussie" );
				try
				{
					mReceiver.clearAbortBroadcast();
					// Register for broadcasts when the reader gets disconnected
					IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
					// The receiver is registered only after connect succeeds, so a drop before
					// this point is not reported through it.
					m_beldarelReader.m_context.registerReceiver(mReceiver, filter);

					InputStream mmInStream = m_socket.getInputStream();
					OutputStream mmOutStream = m_socket.getOutputStream();
					ft_reader reader = new ft_reader(mmInStream,mmOutStream);
					m_connected = true;
					// m_connected is already true here, so IsConnected can return true about a
					// second before the caller receives the reader.
					SVTools.waitMilliseconds(1000);
					m_beldarelReader.Connected(reader);
				}
				catch (IOException e)
				{
					BeldarelReader.Log(TAG , "Une erreur interne s'est produite");
					// A stream failure is reported only if no shutdown or disconnection has
					// already ended the session.
					if (!m_stopped && !m_disconnected)
					{
						m_disconnected = true;
						m_beldarelReader.ExtractionFinished("Erreur de connexion Bluetooth avec le lecteur");
					}
					try
					{
						m_socket.close();
					} catch (IOException closeException) {}
				}
			}
		};
		m_ConnexionThread.start();
	}

	private boolean CheckIfBluetoothActivate()
	{
		if ( m_bluetoothAdapter == null )
			return false;
		return m_bluetoothAdapter.isEnabled();
	}
	public boolean IsConnected()
	{
		return m_connected;
	}

	public void onDestroy()
	{
		BeldarelReader.Log( TAG , "onDestroy" );
		// The flags are raised before the socket closes so that the thread and receiver stay
		// silent during teardown.
		m_stopped = true;
		m_disconnected = true;
		if ( m_bluetoothAdapter != null )
			m_bluetoothAdapter.cancelDiscovery();
		if ( m_ConnexionThread != null )
			m_ConnexionThread.interrupt();

		try
		{
			if (m_socket != null)
				m_socket.close();
		}
		catch (IOException e) {}

		try
		{
			// unregisterReceiver throws IllegalArgumentException when the receiver was never
			// registered, as happens when no connection succeeded; that case is ignored.
			m_beldarelReader.m_context.unregisterReceiver(mReceiver);
		}
		catch (IllegalArgumentException ignored) {}
	}
}
