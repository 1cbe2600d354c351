// Stand-in for the com.azan prayer-time library (served only from JitPack, not here): one day's
// prayer times as local clock times.
package com.azan

class AzanTimes internal constructor(
    private val fajr: Time,
    private val shuruq: Time,
    private val thuhr: Time,
    private val assr: Time,
    private val maghrib: Time,
    private val ishaa: Time
) {
    fun fajr() = fajr
    fun shuruq() = shuruq
    fun thuhr() = thuhr
    fun assr() = assr
    fun maghrib() = maghrib
    fun ishaa() = ishaa
}
