package com.brisalor.taxi.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.brisalor.taxi.R
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.model.NotificationData
import com.brisalor.taxi.`object`.IntentExtraFragment
import com.brisalor.taxi.`object`.manager.SessionManager

/**
 * Builds, shows and routes this app's notifications. Channels must exist before showNotification
 * or initNotificationService post to them.
 */
class NotificationService(private val context: Context) {

    private val notificationManager : NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Initialise le notification Channel */
    fun initNotificationChanel() {
        initChannelHail()
        initChannelOther()
        initChannelLocalisation()
        initChannelHailResponse()
    }

    /** Crée le notification Channel pour les hail */
    private fun initChannelHail() {
        val name = context.getString(R.string.notification_channel_resa_name)
        val descriptionText = context.getString(R.string.notification_channel_resa_description)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(context.getString(R.string.notification_channel_resa_id), name, importance)
        mChannel.description = descriptionText
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        // For an existing channel id, createNotificationChannel only updates name and description,
        // so changes to importance, lights or vibration here do not reach existing installs.
        notificationManager.createNotificationChannel(mChannel)
    }

    /** Crée le notification Channel pour les autres notifications */
    private fun initChannelOther() {
        // The channel is deleted right before it is recreated with vibration off.
        notificationManager.deleteNotificationChannel(context.getString(R.string.notification_channel_other_id))
        val name = context.getString(R.string.notification_channel_other_name)
        val descriptionText = context.getString(R.string.notification_channel_other_description)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(context.getString(R.string.notification_channel_other_id), name, importance)
        mChannel.description = descriptionText
        mChannel.enableLights(true)
        mChannel.enableVibration(false)
        notificationManager.createNotificationChannel(mChannel)
    }

    /** Crée le notification Channel pour la localisation */
    private fun initChannelLocalisation() {
        val name = context.getString(R.string.notification_channel_localisation_name)
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(context.getString(R.string.notification_channel_localisation_id), name, importance)
        mChannel.description = context.getString(R.string.notification_channel_localisation_description)
        mChannel.enableLights(false)
        mChannel.enableVibration(false)
        notificationManager.createNotificationChannel(mChannel)
    }

    /** Crée le notification Channel pour la réponse au hail */
    private fun initChannelHailResponse() {
        val name = context.getString(R.string.notification_channel_hail_response_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(context.getString(R.string.notification_channel_hail_response_id), name, importance)
        val soundUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.hail_responsed_sound)
        val soundAtt: AudioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        mChannel.description = context.getString(R.string.notification_channel_hail_response_description)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        mChannel.setSound(soundUri, soundAtt)
        notificationManager.createNotificationChannel(mChannel)
    }

    /** Affiche la notification Android
     * @param idNotification [Int] identifiant de la notification, l'identifiant 0 est redirigé sur le fragment des hail
     * @param notificationData [NotificationData] contenu de la notification
     * @param idChannel [String] permet de spécifier le channel de la notification Android
     * */
    fun showNotification(idNotification: Int, notificationData: NotificationData, idChannel: String) {

        // Request code 0 is shared by every notification. Only idHailResaNew gets a different
        // target intent.
        val pendingIntent =
            PendingIntent.getActivity(context, 0,
                getIntent(idNotification),
                PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context, idChannel)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.body)
            .setTimeoutAfter(10000)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setFullScreenIntent(null, true)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
        // Posting again with the same id replaces the previous notification, so each id below
        // shows at most one notification at a time.
        notificationManager.notify(idNotification, builder.build())

    }

    /**
     * These ids are passed as the notify id. Only idHailResaNew changes what a tap opens.
     */
    companion object {
        /** Identifiant de la notification de création de hail */
        const val idHailResaNew = 0
        /** Identifiant de la notification de diffusion de hail */
        const val idHailResaBroadcast = 1
        /** Identifiant de la notification de mise à jour de hail */
        const val idHailResaUpdate = 2
        /** Identifiant de la notification de pénalité */
        const val idPenalty = 3
        /** Identifiant de la notification de sondage */
        const val idSurvey = 4
        /** Identifiant de la notification de création de contact */
        const val idContact = 5
        /** Identifiant de la notification de vote ASD */
        const val idVote = 6
        /** Identifiant de la notification de rayon interne */
        const val idInsideRay = 7
        /** Identifiant de la notification d'alerte */
        const val idAlert = 8
    }

    /** Initialise la notification pour le service de localisation */
    fun initNotificationService(): Notification {

        val messageService = context.getString(R.string.service_notification_start)
        // The placeholders of service_notification_start are filled in order: first the session
        // mail address, then the fixed string.
        val messageFinal = String.format(
            messageService,
            SessionManager().getSession().addressMail,
            "5.0.33"
        )

        val iconNotification = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

        val notificationIntent = Intent(context, MainActivity::class.java)

        // PendingIntent.FLAG_UPDATE_CURRENT spécifie que si la PendingIntent existe déjà, alors
        // le Intent est mis à jour avec les nouvelles valeurs passées en paramètre
        val pendingIntent =
            PendingIntent.getActivity(context, 0, notificationIntent, if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_IMMUTABLE
            })

        // Posted on the low-importance localisation channel so the persistent service notification
        // makes no sound or vibration.
        val notification = NotificationCompat.Builder(
            context,
            context.getString(R.string.notification_channel_localisation_id))
            .setSmallIcon(R.drawable.icon_service)
            .setLargeIcon(iconNotification)
            .setPriority(Notification.PRIORITY_LOW)
            .setTicker(messageFinal)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(context.getText(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setContentText(messageFinal)
            .build()

        return notification
    }

    /** Récupère l'intent à effectuer au clic d'une notification */
    private fun getIntent(id: Int): Intent {
        // Any id other than idHailResaNew, including unknown ones, opens MainActivity.
        return when(id) {
            idHailResaNew -> { // nouvelle réservation
                IntentExtraFragment().addExtraIntent(context, "extraHailListFragment")
            } else -> {
                Intent(context, MainActivity::class.java)
            }
        }
    }

    /**
     * Affiche la fenêtre native des paramètres du channel
     * @param channelId [String] identifiant du channel
     */
    fun showSettingsChannelNotification(channelId: String) {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        context.startActivity(intent)
    }

}
