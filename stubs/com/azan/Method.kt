// Stand-in for the com.azan prayer-time library (served only from JitPack, not here): a
// calculation method, mapped onto adhan's method and Asr madhab.
package com.azan

import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Madhab

class Method private constructor(
    internal val calculationMethod: CalculationMethod,
    internal val madhab: Madhab
) {
    companion object {
        val KARACHI_HANAF = Method(CalculationMethod.KARACHI, Madhab.HANAFI)
    }
}
