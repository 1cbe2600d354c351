// Stand-in for the com.azan prayer-time library (served only from JitPack, not here): the
// astronomy is done by adhan (Maven Central); this turns its instants into local clock times.
package com.azan

import com.azan.astrologicalCalc.Location
import com.azan.astrologicalCalc.SimpleDate
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import java.util.Date

class Azan(private val location: Location, private val method: Method) {

    fun getPrayerTimes(date: SimpleDate): AzanTimes {
        val params = method.calculationMethod.parameters
        params.madhab = method.madhab
        val times = PrayerTimes(
            Coordinates(location.latitude, location.longitude),
            DateComponents(date.year, date.month, date.day),
            params
        )
        return AzanTimes(
            local(times.fajr), local(times.sunrise), local(times.dhuhr),
            local(times.asr), local(times.maghrib), local(times.isha)
        )
    }

    // Uses the Location's own offset, not the JVM time zone.
    private fun local(instant: Date): Time {
        val offsetMinutes = Math.round((location.gmtDiff + location.dst) * 60)
        val minutes = Math.round(instant.time / 60000.0) + offsetMinutes
        val ofDay = Math.floorMod(minutes, 1440L).toInt()
        return Time(ofDay / 60, ofDay % 60)
    }
}
