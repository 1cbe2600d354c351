/*
 * Pairs a title with an integer image id; generated equality compares both fields.
 */
package com.example.qiblaapp.modelclasses

data class duadata(
    val title: String,
    val image: Int
)
