/*
 * Pairs a name with its meaning as immutable strings; equality and hashing use both.
 */
package com.example.qiblaapp.modelclasses

data class islamicnamesdata(
    val name: String,
    val meaning: String
)
