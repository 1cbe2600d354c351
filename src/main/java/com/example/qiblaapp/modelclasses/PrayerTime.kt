/*
 * Pairs a prayer name with its time, stored as a plain string rather than a parsed time.
 */
package com.example.qiblaapp.modelclasses

data class PrayerTime(
    val name: String,
    val time: String
)
