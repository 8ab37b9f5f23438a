package org.soldalio.gamelauncher.util

import android.content.ComponentName
import android.content.Intent

/**
 * Helpers for the IPv4 and UDP packets of the DNS tunnel, and the vendor screens where the user
 * lets the app start by itself after boot.
 */
object PacketUtil {

    /**
     * Auto-start managers of the vendors that block it by default; a device has at most a few.
     */
    val intents: List<Intent> = listOf(
            component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            component("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            component("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            component("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
    )

    private fun component(packageName: String, className: String): Intent =
            Intent().setComponent(ComponentName(packageName, className))

    /**
     * The Internet checksum (one's complement of the one's complement sum) of length bytes from
     * offset, starting from sum; over data that holds its own correct checksum it is 0.
     */
    fun checksum(data: ByteArray, offset: Int, length: Int, sum: Int = 0): Int {
        var total = sum.toLong()
        var i = 0
        while (i < length) {
            val high = data[offset + i].toInt() and 0xff
            val low = if (i + 1 < length) data[offset + i + 1].toInt() and 0xff else 0
            total += (high shl 8) or low
            i += 2
        }
        while (total shr 16 != 0L) {
            total = (total and 0xffff) + (total shr 16)
        }
        return total.toInt().inv() and 0xffff
    }

    /**
     * The sum of the IPv4 pseudo header of a UDP datagram of udpLength bytes.
     */
    fun pseudoHeaderSum(source: ByteArray, destination: ByteArray, udpLength: Int): Int {
        var sum = 17 + udpLength
        for (i in 0 until 4 step 2) {
            sum += readShort(source, i) + readShort(destination, i)
        }
        return sum
    }

    fun readShort(data: ByteArray, offset: Int): Int =
            ((data[offset].toInt() and 0xff) shl 8) or (data[offset + 1].toInt() and 0xff)

    fun writeShort(data: ByteArray, offset: Int, value: Int) {
        data[offset] = (value shr 8).toByte()
        data[offset + 1] = value.toByte()
    }
}
