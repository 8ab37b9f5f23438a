package org.soldalio.gamelauncher.dns

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException

/**
 * Asks the DNS servers of the chosen Dns setting, in order, until one answers.
 */
object DNSCommunicator {
    private const val DNS_PORT = 53
    private const val TIMEOUT_MS = 5000
    private const val MAX_ANSWER = 4096

    @Volatile
    private var servers: List<InetAddress> = emptyList()

    fun setDNSServers(servers: List<InetAddress>) {
        this.servers = servers.toList()
    }

    /**
     * Sends query from socket and returns the first answer, or null when no server answered.
     */
    @Throws(IOException::class)
    fun resolve(socket: DatagramSocket, query: ByteArray): ByteArray? {
        socket.soTimeout = TIMEOUT_MS
        for (server in servers) {
            socket.send(DatagramPacket(query, query.size, server, DNS_PORT))
            val answer = DatagramPacket(ByteArray(MAX_ANSWER), MAX_ANSWER)
            try {
                socket.receive(answer)
            } catch (e: SocketTimeoutException) {
                continue
            }
            return answer.data.copyOf(answer.length)
        }
        return null
    }
}
