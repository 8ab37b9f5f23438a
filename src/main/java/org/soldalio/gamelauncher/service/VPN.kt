/*
 * Runs a local VPN tunnel that routes only the two configured DNS addresses into the app, reads
 * raw IP packets from it, and hands each checksum-valid UDP packet to a DNSResolver thread that
 * writes replies back through the shared output stream. onStartCommand shows the foreground
 * notification, registers the DNS servers, builds the interface in initVpn and starts the reader
 * thread only when setting.isAccessVpn is true. The companion isRunning flag, the mThread identity
 * check and the nullable streams tie the reader loop to disconnect, which clears the flag, joins
 * the thread and closes the descriptors. Status changes leave the service as broadcasts under the
 * VPN_FILTER action.
 */
package org.soldalio.gamelauncher.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.app.NotificationCompat
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.DatagramSocket
import java.net.InetAddress
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.dns.DNSCommunicator
import org.soldalio.gamelauncher.dns.DNSResolver
import org.soldalio.gamelauncher.dns.ip.IPPacket
import org.soldalio.gamelauncher.dns.ip.UDPPacket
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.Setting

class VPN : VpnService(){
    companion object {
        const val VIRTUAL_DNS_IPV4 = "10.10.10.10"
        const val VIRTUAL_DNS_IPV6 = "fdc8:1095:91e1:aaaa:aaaa:aaaa:aaaa:aaa1"
        const val ADDRESS_IPV4 = "10.10.10.15"
        const val ADDRESS_IPV6 = "fdc8:1095:91e1:aaaa:aaaa:aaaa:aaaa:aaa2"
        const val CHANNEL = "VPN_GL_CHANNEL"
        private const val NOTIFICATION_ID = 2222

        const val VPN_STATUS = "vpn.status"
        const val VPN_NAME = "VPN session"
        const val VPN_FILTER = "vpn.filter"
        const val VPN_APPS = "vpnApps"
        const val VPN_TAG = "VPN"


        const val VPN_DISCONNECTED = "disconnected"
        const val VPN_CONNECTED = "connected"
        const val VPN_DENIED = "denied"

        /**
         * Lives in the companion, so every instance and the reader thread see one flag; clearing
         * it ends the read loop on its next check.
         */
        var isRunning = false

    }
    private val mainBinder = MyLocalBinder()

    private var vpnRunnable:Runnable = Runnable {
        try {
            // consecutive reads without data; reset whenever a packet arrives
            var restart = 0
            // A reader exits when disconnect clears the flag or nulls the stream, or when initVpn
            // has replaced mThread, so a stale reader stops by itself.
            while (isRunning && inStream != null && Thread.currentThread() === mThread) {
                    // A new array per read means a buffer already passed to a resolver thread is
                    // never overwritten by the next read.
                    val data = ByteArray(32767)
                    // Falls back to 0 if disconnect nulled the stream between the loop check and
                    // this read, which sends control to the idle path.
                    val length = inStream?.read(data) ?: 0

                    if (length > 0) {
                        restart = 0
                        try {
                            val ip = IPPacket(data, 0, length)

                            ip.version

                            // A nonzero result drops the packet: the IOException is caught below
                            // and the loop goes on with the next read.
                            if (ip.checkCheckSum() != 0)
                                throw IOException("IP Header Checksum Error!")

                            if (ip.prot == 1) {
                                // Index 20 is the first byte after a 20-byte IPv4 header, where
                                // the ICMP type sits.
                                Log.i(VPN_TAG,"Received ICMP Packet Type:" + data[20])
                            }

                            if (ip.prot == 17) {
                                val udp = UDPPacket(data, 0, length)

                                if (udp.checkCheckSum() != 0)
                                    throw IOException("UDP packet Checksum Error!")

                                // protect keeps this socket out of the tunnel, so the forwarded
                                // query does not loop back into this reader; if protection fails
                                // the packet is dropped.
                                val socket = DatagramSocket()
                                if(!protect(socket))
                                    throw IOException("Cannot protect the tunnel")
                                // Overwritten on every UDP packet, so the field only ever holds
                                // the most recent resolver.
                                resolved = DNSResolver(socket, udp, outStream)
                                val t = Thread(resolved)
                                t.start()
                            }
                            sendStatisticsEvent()
                        } catch (e: IOException) {
                            Log.e(VPN_TAG, e.message)
                        }
                        // Skips the idle counter and the sleep, so packets that arrive back to
                        // back are read without delay.
                        continue
                    }
                    // Counts consecutive empty reads: reads of 0, 0, 0 give 1, 2, 3, so
                    // offWhiteMode runs once per idle streak, about a second after the first empty
                    // read.
                    restart += 1
                    if (restart == 2) {
                        filterStorage.offWhiteMode()
                    }
                    Thread.sleep(1000)
            }
        }catch (e:Exception){
            Log.e(VPN_TAG, "I has fallen")
            // Only the current reader of a running session posts disconnect; an interrupt from
            // disconnect itself clears isRunning first, so it does not trigger a second call.
            if (isRunning && Thread.currentThread() === mThread) {
                Handler(Looper.getMainLooper()).post { disconnect() }
            }
        }
    }

    private var mInterface: ParcelFileDescriptor? = null
    private var inStream: FileInputStream? = null
    private var outStream: FileOutputStream? = null
    private var mThread: Thread? = null

    private var resolved: DNSResolver? = null
    private val setting: Setting by App.kodein.instance()
    private val filterStorage: FilterStorage by App.kodein.instance()


    private fun showNotification(){

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= 26) {
            val notificationChannel = NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setSound(null,null)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Must run on every start, before the VPN work, so the service is promoted to foreground.
        startForeground(NOTIFICATION_ID,initNotification())
    }


    /**
     * The text reads isRunning at build time, so the notification has to be rebuilt after each
     * change of the flag.
     */
    private fun initNotification() : Notification {
        val resultIntent = Intent(this, MainActivity::class.java)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val resultPendingIntent = PendingIntent.getActivity(
            this,
            0,
            resultIntent,
            PendingIntent.FLAG_ONE_SHOT
        )

        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(if (isRunning) R.string.main_vpn_on else R.string.main_vpn_off))
            .setContentIntent(resultPendingIntent)
            .build()

    }

    /**
     * When stopped, the "off" notification stays for two seconds before foreground is dropped and
     * it is cancelled.
     */
    private fun updateNotification(){
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID,initNotification())
        if (!isRunning){
            Handler().postDelayed(Runnable {
                stopForeground(true)
                notificationManager.cancel(NOTIFICATION_ID)
            }, 2000)
        }


    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()

        val dns = setting.getDns()
        Log.e(VPN_TAG,"Filter size: $filterStorage")

        // Both configured addresses become the upstream servers used for forwarded queries.
        val ipClientDns = mutableListOf(InetAddress.getByName(dns.address1),InetAddress.getByName(dns.address2))
        DNSCommunicator.setDNSServers(ipClientDns)

        initVpn(dns)

        if (setting.isAccessVpn) {
            mThread?.start()
            isRunning = true
            sendMessage(VPN_CONNECTED)
            updateNotification()

        }else{
            sendMessage(VPN_DENIED)
        }
        return START_STICKY
    }

    private fun initVpn(dns:Dns){
        val builder = Builder()
        // Each DNS address gets a /32 route, so only traffic to those two hosts enters the tunnel;
        // everything else bypasses it.
        builder.addAddress(ADDRESS_IPV4, 24).addDnsServer(dns.address1).addRoute(dns.address1, 32)
        builder.addAddress(ADDRESS_IPV4, 24).addDnsServer(dns.address2).addRoute(dns.address2, 32)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            excludeApp(filterStorage.getWhiteApps(),builder)
        }

        // The old reader is interrupted and detached before the old descriptor closes; it also
        // exits because it no longer matches mThread.
        mThread?.interrupt()
        mThread = null
        mInterface?.close()
        // establish returns null when the app has no VPN permission; then mThread stays null and
        // the later start call does nothing.
        mInterface = builder.setSession(VPN_NAME).establish()
        mInterface?.let {
            inStream = FileInputStream(it.fileDescriptor)
            outStream = FileOutputStream(it.fileDescriptor)
            mThread = Thread(vpnRunnable, VPN_NAME)
        }
    }
    /**
     * Listed apps bypass the tunnel, and the app's own package is excluded too, so its own traffic
     * never passes through itself.
     */
    private fun excludeApp(appPackage:List<String>, builder: Builder){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (packageName in appPackage) {
                builder.addDisallowedApplication(packageName)
            }
            builder.addDisallowedApplication(applicationContext.packageName)
            builder.addDisallowedApplication("com.android.vending")
            builder.addDisallowedApplication("com.google.android.apps.docs")
            builder.addDisallowedApplication("com.google.android.apps.photos")
            builder.addDisallowedApplication("com.google.android.gm")
            builder.addDisallowedApplication("com.google.android.apps.translate")
        }
    }

    /**
     * Clients in the same process receive MyLocalBinder and can call disconnect on this instance
     * directly.
     */
    override fun onBind(intent: Intent): IBinder? {
        return mainBinder
    }

    override fun onUnbind(intent: Intent): Boolean {
        Log.i(VPN_TAG, "unbind $intent")
        return super.onUnbind(intent)
    }

    /**
     * Clears isRunning first so the reader loop and its error handler both see a stopped session
     * before the thread is interrupted.
     */
    fun disconnect(){

        try {
            isRunning =false
            mThread?.interrupt()
            // Waits at most two seconds; a thread still alive after that keeps its mThread
            // reference.
            mThread?.join(2000)
            if (mThread != null && !mThread!!.isAlive) {
                mThread = null
                Log.i(VPN_TAG, "Vpn Thread stopped")
            } else {
                Log.w(VPN_TAG, "stopThread: Could not kill VPN thread, it is still alive")
            }
            mInterface?.close()
            mInterface = null
            inStream?.close()
            inStream = null
            outStream?.close()
            outStream = null
        } catch (e: Exception) {
            Log.e(VPN_TAG, e.toString())
        }
        // Stops the service before broadcasting the disconnected status and posting the "off"
        // notification, which then hides after two seconds.
        stopSelf()
        sendMessage(VPN_DISCONNECTED)
        updateNotification()

    }


    override fun onDestroy() {
        // Also runs when the system destroys the service, so the interface and streams are closed
        // on that path as well.
        disconnect()
        super.onDestroy()
    }

    inner class MyLocalBinder : Binder() {
        val service: VPN
            get() = this@VPN
    }



    /**
     * Receivers match the VPN_FILTER action and read one of the VPN_ status strings from the
     * VPN_STATUS extra.
     */
    private fun sendMessage(status:String) {
        val intent = Intent()
        intent.action = VPN_FILTER
        intent.putExtra(VPN_STATUS,status)
        sendBroadcast(intent)
    }

    /**
     * Sent after each packet that passes the checks, so it fires once per handled packet.
     */
    private fun sendStatisticsEvent() {
        val intent = Intent()
        intent.action = "actionStatistics"
        sendBroadcast(intent)
    }

}
