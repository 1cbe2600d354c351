// Stand-in for the com.azan prayer-time library (served only from JitPack, not here): where to
// compute, and the local clock's offset from GMT in hours plus daylight-saving hours.
package com.azan.astrologicalCalc

class Location(
    val latitude: Double,
    val longitude: Double,
    val gmtDiff: Double,
    val dst: Int
)
