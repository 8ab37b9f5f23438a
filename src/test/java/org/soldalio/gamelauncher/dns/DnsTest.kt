package org.soldalio.gamelauncher.dns

import io.reactivex.functions.Consumer
import java.io.ByteArrayOutputStream
import java.net.DatagramSocket
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.db.model.FilterHost
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.dns.ip.IPPacket
import org.soldalio.gamelauncher.dns.ip.UDPPacket
import org.soldalio.gamelauncher.repository.FilterRepository
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.PacketUtil
import org.soldalio.gamelauncher.util.Setting
import standin.DnsServer

class DnsTest : AppTest() {

    private val upstream = InetAddress.getByName("127.0.0.2")
    /**
     * asker is the sending device's address in the tunnel, and tunnelDns is the address the query
     * goes to; the answer must swap the two.
     */
    private val asker = byteArrayOf(10, 10, 10, 15)
    private val tunnelDns = byteArrayOf(10, 10, 10, 10)
    private lateinit var server: DnsServer

    @Before
    fun startTheChosenDnsServer() {
        // The server answers only allowed.example, with 192.0.2.7. The tests check that address
        // and how many queries reached the server.
        server = DnsServer.start(upstream, mapOf("allowed.example" to InetAddress.getByName("192.0.2.7")))
        val setting = inject<Setting>()
        setting.setDns(Dns("Stand-in", upstream.hostAddress, upstream.hostAddress))
        // As VPN.onStartCommand does; VpnService.Builder itself does not run on this host.
        DNSCommunicator.setDNSServers(listOf(InetAddress.getByName(setting.getDns().address1)))
    }

    @After
    fun stopTheServer() {
        server.close()
    }

    private fun query(name: String): ByteArray {
        val dns = ByteArrayOutputStream().apply {
            // DNS header: id 0x1234, flags with recursion desired, one question, and no answer,
            // authority or extra records. The answer must carry the same id.
            write(byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
            // Each label is written as a length byte followed by its bytes, so ads.example.com
            // becomes 3 ads 7 example 3 com.
            name.split('.').forEach { write(it.length); write(it.toByteArray()) }
            // A zero byte ends the name, then QTYPE 1 (A) and QCLASS 1 (IN) follow. For
            // allowed.example the DNS part is 12 + 16 + 5 = 33 bytes.
            write(byteArrayOf(0, 0, 1, 0, 1))
        }.toByteArray()
        // 28 is a 20-byte IPv4 header without options plus an 8-byte UDP header.
        val packet = ByteArray(28 + dns.size)
        // 0x45 means version 4 and a header length of 5 words.
        packet[0] = 0x45
        PacketUtil.writeShort(packet, 2, packet.size)
        // TTL 64, and protocol 17, which is UDP.
        packet[8] = 64
        packet[9] = 17
        asker.copyInto(packet, 12)
        tunnelDns.copyInto(packet, 16)
        // The header checksum is computed only after every other header field is set, while its
        // own field is still zero.
        PacketUtil.writeShort(packet, 10, PacketUtil.checksum(packet, 0, 20))
        PacketUtil.writeShort(packet, 20, 40000)
        PacketUtil.writeShort(packet, 22, 53)
        PacketUtil.writeShort(packet, 24, 8 + dns.size)
        dns.copyInto(packet, 28)
        // The UDP checksum covers the header, the payload and a pseudo-header, so it is written
        // last, once the payload is in place.
        PacketUtil.writeShort(packet, 26, PacketUtil.checksum(packet, 20, 8 + dns.size,
            PacketUtil.pseudoHeaderSum(asker, tunnelDns, 8 + dns.size)))
        return packet
    }

    /**
     * Hands the packet to the resolver as the VPN's tunnel loop does, and returns the answer packet.
     */
    private fun resolve(packet: ByteArray): UDPPacket {
        // The stream plays the tunnel's output, and DNSResolver writes the whole answer packet
        // into it.
        val tunnel = ByteArrayOutputStream()
        DNSResolver(DatagramSocket(), UDPPacket(packet, 0, packet.size), tunnel).run()
        val answer = tunnel.toByteArray()
        return UDPPacket(answer, 0, answer.size)
    }

    private fun assertAddressedToTheAsker(answer: UDPPacket) {
        // The tests treat 0 from checkCheckSum as a valid sum.
        assertEquals(0, IPPacket(answer.data, 0, answer.length).checkCheckSum())
        assertEquals(0, answer.checkCheckSum())
        assertArrayEquals(tunnelDns, answer.sourceAddress)
        assertArrayEquals(asker, answer.destinationAddress)
        assertEquals(40000, answer.destinationPort)
        assertEquals(0x1234, PacketUtil.readShort(answer.payload, 0))
    }

    @Test
    fun aListedHostIsAnsweredAtOnceAndCounted() {
        // The steps nest because each one starts only after the previous save reports back:
        // source, then host, then FilterStorage.init.
        var saved: Boolean? = null
        val filters = FilterRepository()
        filters.saveFilterSources(listOf(FilterSource("ads", "Ads", selected = 1)), Consumer {
            filters.saveFilterHosts(listOf(FilterHost("0.0.0.0", "ads.example.com", "ads")), Consumer {
                inject<FilterStorage>().init(Consumer { saved = it })
            })
        })
        waitUntil { saved == true }

        val answer = resolve(query("ads.example.com"))

        assertAddressedToTheAsker(answer)
        // The low four bits of the fourth DNS byte are the RCODE, and 3 means the name does not
        // exist.
        assertEquals(3, answer.payload[3].toInt() and 0x0f)
        assertEquals(0, server.queries())
        assertEquals(1, inject<Setting>().getBlockedAds())
    }

    @Test
    fun anyOtherHostIsAskedOfTheChosenServer() {
        val answer = resolve(query("allowed.example"))

        assertAddressedToTheAsker(answer)
        assertEquals(1, server.queries())
        // ANCOUNT, at offset 6, is one, and the A record's four address bytes end the payload.
        assertEquals(1, PacketUtil.readShort(answer.payload, 6))
        assertArrayEquals(byteArrayOf(192.toByte(), 0, 2, 7), answer.payload.copyOfRange(answer.payload.size - 4, answer.payload.size))
        assertEquals(0, inject<Setting>().getBlockedAds())
    }

    @Test
    fun aPacketWithABadChecksumIsRecognised() {
        // This changes the TTL byte but leaves the header checksum as it was.
        val header = query("allowed.example").also { it[8] = 1 }
        assertNotEquals(0, IPPacket(header, 0, header.size).checkCheckSum())
        // Byte 30 is the first DNS flags byte (28 + 2), which was 1. Zeroing it leaves the UDP
        // checksum unchanged.
        val datagram = query("allowed.example").also { it[30] = 0 }
        assertNotEquals(0, UDPPacket(datagram, 0, datagram.size).checkCheckSum())
    }
}
