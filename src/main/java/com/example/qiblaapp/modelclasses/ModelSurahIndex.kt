/*
 * Holds four mutable strings for one surah index row: name, page number, verses and Arabic name.
 */
package com.example.qiblaapp.modelclasses

data class ModelSurahIndex(
    var surahName: String,
    var pageno: String,
    var verses: String,
    var surahArbName: String
)
