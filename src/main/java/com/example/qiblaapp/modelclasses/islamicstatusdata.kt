package com.example.qiblaapp.modelclasses

/**
 * Carries both an Int image id and a string path; equality depends on both matching.
 */
data class islamicstatusdata(
    val imageId: Int,
    val imagePath: String // Path to image
)
