package org.soldalio.gamelauncher.dns.ip

import org.soldalio.gamelauncher.util.PacketUtil

/**
 * An IPv4 packet read from the tunnel, held in data from offset for length bytes.
 */
open class IPPacket(val data: ByteArray, val offset: Int, val length: Int) {

    val version: Int
        get() = (data[offset].toInt() shr 4) and 0x0f

    val headerLength: Int
        get() = (data[offset].toInt() and 0x0f) * 4

    /**
     * The protocol number: 1 is ICMP, 17 is UDP.
     */
    val prot: Int
        get() = data[offset + 9].toInt() and 0xff

    val sourceAddress: ByteArray
        get() = data.copyOfRange(offset + 12, offset + 16)

    val destinationAddress: ByteArray
        get() = data.copyOfRange(offset + 16, offset + 20)

    /**
     * 0 when the header checksum holds.
     */
    open fun checkCheckSum(): Int = PacketUtil.checksum(data, offset, headerLength)
}
