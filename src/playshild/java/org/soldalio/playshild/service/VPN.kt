/*
 * Runs a device VPN whose tunnel routes only the two configured DNS server addresses, so DNS
 * traffic from apps that are not excluded reaches this service as raw IP packets. onStartCommand
 * puts the service in the foreground, passes the servers to DNSCommunicator, and calls initVpn,
 * which builds the interface, its streams and a reader thread running vpnRunnable; that thread is
 * started only when setting.isAccessVpn allows it. The reader gives each valid UDP packet to a
 * DNSResolver on a new thread, along with the tunnel output stream for replies. The companion flag
 * isRunning is shared by the reader loop, the notification text and disconnect, which clears it
 * before stopping the thread and closing the interface.
 */
package org.soldalio.playshild.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.core.app.NotificationCompat

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.DatagramSocket
import java.net.InetAddress

import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.dns.DNSCommunicator
import org.soldalio.playshild.dns.DNSResolver
import org.soldalio.playshild.dns.ip.IPPacket
import org.soldalio.playshild.dns.ip.UDPPacket
import org.soldalio.playshild.ui.screens.activity.MainActivity
import org.soldalio.playshild.util.FilterStorage
import org.soldalio.playshild.util.Setting

class VPN : VpnService() {
    private val mainBinder: MyLocalBinder = MyLocalBinder()
    private val setting: Setting by App.kodein.instance()

    private val filterStorage : FilterStorage by App.kodein.instance()

    private var mInterface: ParcelFileDescriptor? = null
    private var inStream: FileInputStream? = null
    private var outStream: FileOutputStream? = null
    /**
     * Holds only the latest DNSResolver; each UDP packet overwrites it, so earlier resolvers are
     * reachable only through their own threads.
     */
    private var resolved: DNSResolver? = null

    /**
     * Replaced by initVpn only when establish returns an interface, so after a failed establish it
     * keeps its previous value.
     */
    private var mThread: Thread? = null

    private var vpnRunnable: Runnable = Runnable {
        // Counts reads in a row that returned nothing; any packet resets it to zero.
        var emptyCount = 0
        try {
            val stream = inStream
            while (isRunning && stream != null) {
                // A new buffer for every read, so a buffer already handed to a resolver thread is
                // never reused by the loop.
                val packet = ByteArray(32767)
                // read returns -1 at end of stream, so both -1 and 0 fall into the empty branch
                // below.
                val lengthRead: Int = stream?.read(packet) ?: 0
                if (lengthRead > 0) {
                    emptyCount = 0
                    try {
                        val ip = IPPacket(packet, 0, lengthRead)

                        val ipversion = ip.version

                        // A packet that fails a checksum throws IOException, is logged by the
                        // inner catch, and never reaches sendStatisticsEvent.
                        if (ip.checkCheckSum() != 0) {
                            throw IOException("IP Header Checksum Error!")
                        }

                        if (ip.prot == 1) {
                            // Protocol 1 is ICMP, and index 20 is its type byte only when the IP
                            // header is the minimum 20 bytes with no options.
                            val ICMPType = packet[20]
                            Log.i(VPN_TAG, "Received ICMP Packet Type:" + ICMPType.toInt())
                        }

                        // Protocol 17 is UDP, which is how DNS queries arrive through the tunnel.
                        if (ip.prot == 17) {
                            val udp = UDPPacket(packet, 0, lengthRead)

                            if (udp.checkCheckSum() != 0) {
                                throw IOException("UDP packet Checksum Error!")
                            }
                            val socket = DatagramSocket()
                            // protect sends this socket's traffic outside the tunnel, so forwarded
                            // queries to the DNS servers do not loop back into this reader.
                            if (!this.protect(socket)) {
                                throw IOException("Cannot protect the tunnel")
                            }
                            // Each query gets its own socket and thread, so a slow upstream reply
                            // does not block reading the next packet.
                            resolved = DNSResolver(socket, udp, outStream)
                            val thread = Thread(resolved)
                            thread.start()
                        }
                        // Runs for every packet that parsed without error, ICMP and other
                        // protocols included, not only for DNS queries.
                        sendStatisticsEvent()

                    } catch (e: IOException) {
                        // Ignore any packet parsing error to avoid a system crash.
                        Log.e(VPN_TAG, e.message)
                    }
                } else {
                    emptyCount++
                    if (emptyCount == 2) {
                        // Runs once per empty streak: the count reaches 2 only once until a packet
                        // resets it, and the third and later empty reads do nothing.
                        filterStorage.offWhiteMode()
                    }
                    // The one-second sleep paces polling while the tunnel is idle; an interrupt
                    // from disconnect during the sleep throws and ends the loop through the outer
                    // catch.
                    Thread.sleep(1000)
                }
            }
        } catch (e: Exception) {
            // Any exception ends the loop for good, including a read on a stream that disconnect
            // has closed.
            Log.e(VPN_TAG, "I has fallen")
        }
    }

    private fun showNotification() {
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL,
                CHANNEL,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // With the sound set to null, the channel is silent on Android O and later.
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Must run early in onStartCommand, before the slower tunnel setup, so the service counts
        // as foreground.
        startForeground(NOTIFICATION_ID, initNotification())
    }

    private fun initNotification(): Notification {
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_ONE_SHOT lets this pending intent fire only once.
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT
        )
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_app)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(if (isRunning) R.string.main_vpn_on else R.string.main_vpn_off))
            .setContentIntent(contentIntent)
            .build()
    }

    private fun updateNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, initNotification())
        // When stopped, the "off" text stays visible for 2000 ms before the notification is
        // removed.
        if (!isRunning) {
            Handler().postDelayed({
                @Suppress("DEPRECATION")
                stopForeground(true)
                notificationManager.cancel(NOTIFICATION_ID)
            }, 2000)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()

        // Both addresses are resolved by InetAddress.getByName, so each must be a valid address or
        // host name, or the call throws here.
        val dns = setting.getDns()
        Log.e(VPN_TAG, "Filter size: $filterStorage")

        val addresss: Array<InetAddress> = arrayOf(
            InetAddress.getByName(dns.address1),
            InetAddress.getByName(dns.address2)
        )
        val dnsServers = addresss.toMutableList()

        DNSCommunicator.setDNSServers(dnsServers)
        // initVpn runs even when access is denied, so the tunnel is established but no reader
        // thread is started.
        initVpn(dns)
        if (setting.isAccessVpn) {
            mThread?.start()
            isRunning = true
            val message = "connected"
            sendMessage(message)
            updateNotification()

        } else {
            val message = "denied"
            sendMessage(message)
        }
        // START_STICKY asks the system to restart the service after it is killed; the intent may
        // then be null, which this method ignores.
        return START_STICKY
    }

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    private fun initVpn(dns: Dns) {
        val builder = Builder()

        // Each /32 route sends only traffic addressed to that DNS server into the tunnel; all
        // other traffic bypasses it.
        builder.addAddress(ADDRESS_IPV4, 24)
            .addDnsServer(dns.address1)
            .addRoute(dns.address1, 32)
        builder.addAddress(ADDRESS_IPV4, 24)
            .addDnsServer(dns.address2)
            .addRoute(dns.address2, 32)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            excludeApp(filterStorage.getWhiteApps(), builder)
        }

        // Close the old interface since the parameters have been changed.
        mInterface?.close()

        // Create a new interface using the builder and save the parameters.
        mInterface = builder.setSession(VPN_NAME).establish()

        // establish returns null when the app is not prepared for VPN use; the streams and thread
        // are then left unchanged.
        if(mInterface != null) {
            inStream = FileInputStream(mInterface?.fileDescriptor)
            outStream = FileOutputStream(mInterface?.fileDescriptor)
            mThread = Thread(vpnRunnable, VPN_NAME)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun excludeApp(appPackage: List<String>, builder: Builder) {
        // Go for blacklist mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // addDisallowedApplication throws NameNotFoundException for any package that is not
            // installed, and this aborts initVpn and onStartCommand.
            for (appname in appPackage) {
                builder.addDisallowedApplication(appname)
            }
            // Add own package into blacklist.
            builder.addDisallowedApplication(applicationContext.packageName)

            // Add Google Store package into blacklist.
            builder.addDisallowedApplication("com.android.vending")

            // Add a few Google apps into blacklist.
            builder.addDisallowedApplication("com.google.android.apps.docs")
            builder.addDisallowedApplication("com.google.android.apps.photos")
            builder.addDisallowedApplication("com.google.android.gm")
            builder.addDisallowedApplication("com.google.android.apps.translate")
        }
    }


    /**
     * Clients in the same process use MyLocalBinder.getService to call disconnect directly.
     */
    override fun onBind(intent: Intent): IBinder {
        return mainBinder
    }

    override fun onUnbind(intent: Intent): Boolean {
        Log.i(VPN_TAG, "unbind $intent")
        return super.onUnbind(intent)
    }



    fun disconnect() {
        // Stop the previous session by interrupting the thread.
        try {
            // Cleared first, so the reader loop stops at its next check even if the interrupt is
            // missed.
            isRunning = false

            // After we interrupt the thread, we have to close the interface
            // to unblock the read or write system calls.
            mThread?.interrupt()
            // Waits at most 2000 ms; after that the thread may still be running.
            mThread?.join(2000)


            // The warning is also logged when mThread was already null, for example when access
            // was denied.
            if (mThread != null && !mThread!!.isAlive) {
                mThread = null
                Log.i(VPN_TAG, "Vpn Thread stopped")
            } else {
                Log.w(VPN_TAG, "stopThread: Could not kill VPN thread, it is still alive")
            }
            // Closing the descriptor and streams unblocks a read the reader thread may still be
            // waiting on.
            mInterface?.close()
            mInterface = null

            inStream?.close()
            inStream = null

            outStream?.close()
            outStream = null

        } catch (e: Exception) {
            Log.e(VPN_TAG, e.toString())
        }
        // Called even after a failure above, so the service stops and "disconnected" is always
        // broadcast.
        stopSelf()
        val message = "disconnected"
        sendMessage(message)

        updateNotification()
    }

    override fun onDestroy() {

        disconnect()

        super.onDestroy()
    }

    /**
     * Receivers filter on VPN_FILTER and read the status from VPN_STATUS; the values sent match
     * VPN_CONNECTED, VPN_DISCONNECTED and VPN_DENIED.
     */
    private fun sendMessage(status: String) {
        val intent = Intent()
        intent.action = VPN_FILTER
        intent.putExtra(VPN_STATUS, status)
        sendBroadcast(intent)
    }

    /**
     * The broadcast carries no extras, so receivers can only count events.
     */
    private fun sendStatisticsEvent() {
        val intent = Intent()
        intent.action = "actionStatistics"
        sendBroadcast(intent)
    }





    inner class MyLocalBinder : Binder() {
        fun getService(): VPN {
            return this@VPN
        }
    }

    companion object {

        const val VPN_TAG: String = "VPN"
        const val VPN_NAME: String = "VPN session"
        const val VPN_FILTER: String = "vpn.filter"

        private const val NOTIFICATION_ID = 2222

        /**
         * Assigned to the tunnel with a /24 prefix in initVpn.
         */
        const val ADDRESS_IPV4: String = "10.10.10.15"
        const val VIRTUAL_DNS_IPV4: String = "10.10.10.10"

        const val VPN_APPS: String = "vpnApps"

        // TODO Support VPN IPv6
        const val ADDRESS_IPV6: String = "fdc8:1095:91e1:aaaa:aaaa:aaaa:aaaa:aaa2"
        const val VIRTUAL_DNS_IPV6: String = "fdc8:1095:91e1:aaaa:aaaa:aaaa:aaaa:aaa1"

        const val VPN_CONNECTED: String = "connected"
        const val VPN_DISCONNECTED: String = "disconnected"
        const val VPN_DENIED: String = "denied"

        const val VPN_STATUS: String = "vpn.status"

        const val CHANNEL: String = "VPN_GL_CHANNEL"
        /**
         * Global to the process, so every VPN instance and the notification code read the same
         * flag.
         */
        var isRunning = false
    }
}
