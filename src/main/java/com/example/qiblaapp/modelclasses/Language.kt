/*
 * Holds a country name, code and integer image id, which are fixed, plus an isSelect flag that can
 * change after creation.
 */
package com.example.qiblaapp.modelclasses

data class Language(val countryName:String,
                    val countryCode:String,
                    val countryImg:Int,
                    var isSelect:Boolean)
