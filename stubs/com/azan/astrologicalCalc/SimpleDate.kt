// Stand-in for the com.azan prayer-time library (served only from JitPack, not here): the
// calendar day to compute for.
package com.azan.astrologicalCalc

import java.util.Calendar
import java.util.GregorianCalendar

class SimpleDate(calendar: GregorianCalendar) {
    val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
    val month: Int = calendar.get(Calendar.MONTH) + 1
    val year: Int = calendar.get(Calendar.YEAR)
}
