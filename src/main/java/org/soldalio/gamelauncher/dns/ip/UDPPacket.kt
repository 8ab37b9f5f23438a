package org.soldalio.gamelauncher.dns.ip

import org.soldalio.gamelauncher.util.PacketUtil

/**
 * A UDP datagram in an IPv4 packet read from the tunnel.
 */
class UDPPacket(data: ByteArray, offset: Int, length: Int) : IPPacket(data, offset, length) {

    private val udpOffset: Int
        get() = offset + headerLength

    val sourcePort: Int
        get() = PacketUtil.readShort(data, udpOffset)

    val destinationPort: Int
        get() = PacketUtil.readShort(data, udpOffset + 2)

    private val udpLength: Int
        get() = PacketUtil.readShort(data, udpOffset + 4)

    val payload: ByteArray
        get() = data.copyOfRange(udpOffset + UDP_HEADER, udpOffset + udpLength)

    /**
     * 0 when the UDP checksum, over the pseudo header and the datagram, holds or is not set.
     */
    override fun checkCheckSum(): Int {
        if (PacketUtil.readShort(data, udpOffset + 6) == 0) return 0
        return PacketUtil.checksum(data, udpOffset, udpLength,
                PacketUtil.pseudoHeaderSum(sourceAddress, destinationAddress, udpLength))
    }

    /**
     * The IPv4 packet that carries payload back to the sender of this one, from the address and
     * port it was sent to, with both checksums set.
     */
    fun reply(payload: ByteArray): ByteArray {
        val total = IP_HEADER + UDP_HEADER + payload.size
        val packet = ByteArray(total)
        packet[0] = 0x45
        PacketUtil.writeShort(packet, 2, total)
        packet[8] = 64
        packet[9] = 17
        destinationAddress.copyInto(packet, 12)
        sourceAddress.copyInto(packet, 16)
        PacketUtil.writeShort(packet, 10, PacketUtil.checksum(packet, 0, IP_HEADER))

        PacketUtil.writeShort(packet, IP_HEADER, destinationPort)
        PacketUtil.writeShort(packet, IP_HEADER + 2, sourcePort)
        PacketUtil.writeShort(packet, IP_HEADER + 4, UDP_HEADER + payload.size)
        payload.copyInto(packet, IP_HEADER + UDP_HEADER)
        val sum = PacketUtil.checksum(packet, IP_HEADER, UDP_HEADER + payload.size,
                PacketUtil.pseudoHeaderSum(destinationAddress, sourceAddress, UDP_HEADER + payload.size))
        PacketUtil.writeShort(packet, IP_HEADER + 6, if (sum == 0) 0xffff else sum)
        return packet
    }

    companion object {
        private const val IP_HEADER = 20
        private const val UDP_HEADER = 8
    }
}
