// Stand-in for the com.azan prayer-time library (served only from JitPack, not here): a local
// clock time, 24-hour.
package com.azan

class Time internal constructor(val hour: Int, val minute: Int) {
    override fun toString() = "%02d:%02d".format(hour, minute)
}
