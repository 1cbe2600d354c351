/*
 * Holds four mutable strings for one juz index row: name, page number, verses and Arabic name.
 */
package com.example.qiblaapp.modelclasses

data class ModelJuzIndex(
    var paraname: String,
    var pageno: String,
    var verses: String,
    var paraArabic: String
)
