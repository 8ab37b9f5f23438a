package org.soldalio.gamelauncher.dns

import android.util.Log
import java.io.IOException
import java.io.OutputStream
import java.net.DatagramSocket
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.dns.ip.UDPPacket
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.Setting

/**
 * Answers one DNS query from the tunnel. A host that FilterStorage blocks gets a "no such name"
 * answer at once and is counted; any other query goes to the DNS servers through the protected
 * socket. The answer goes back into the tunnel as a packet to the asker.
 */
class DNSResolver(
        private val socket: DatagramSocket,
        private val udp: UDPPacket,
        private val outStream: OutputStream?
) : Runnable {

    private val filterStorage: FilterStorage by App.kodein.instance()
    private val setting: Setting by App.kodein.instance()

    override fun run() {
        try {
            val query = udp.payload
            val host = questionName(query)
            // A visit to a white-listed site lets its ads through until the tunnel is idle again.
            if (filterStorage.isContainsWhiteSites(host)) {
                filterStorage.onWhiteMode()
            }
            val answer = if (host != null && filterStorage.isBlock(host)) {
                setting.incBlockedAds()
                setting.incSavedTraffic(udp.length.toLong())
                blockedAnswer(query)
            } else {
                DNSCommunicator.resolve(socket, query)
            }
            answer?.let { outStream?.write(udp.reply(it)) }
        } catch (e: IOException) {
            Log.e(TAG, "DNS query failed", e)
        } finally {
            socket.close()
        }
    }

    companion object {
        private const val TAG = "VPN"
        private const val HEADER = 12
        private const val NXDOMAIN = 3

        /**
         * The name asked for in the first question, lower-cased, or null when there is none.
         */
        fun questionName(query: ByteArray): String? {
            if (query.size <= HEADER) return null
            val name = StringBuilder()
            var i = HEADER
            while (i < query.size) {
                val length = query[i].toInt() and 0xff
                if (length == 0) return name.toString().lowercase()
                if (length and 0xc0 != 0 || i + length >= query.size) return null
                if (name.isNotEmpty()) name.append('.')
                name.append(String(query, i + 1, length, Charsets.US_ASCII))
                i += length + 1
            }
            return null
        }

        /**
         * The answer "no such name" to query: its header and first question, no records.
         */
        fun blockedAnswer(query: ByteArray): ByteArray {
            var end = HEADER
            while (query[end].toInt() != 0) end += (query[end].toInt() and 0xff) + 1
            end += 5
            val answer = query.copyOf(end)
            answer[2] = (0x80 or (query[2].toInt() and 0x79)).toByte()
            answer[3] = (0x80 or NXDOMAIN).toByte()
            answer[4] = 0
            answer[5] = 1
            for (i in 6 until HEADER) answer[i] = 0
            return answer
        }
    }
}
