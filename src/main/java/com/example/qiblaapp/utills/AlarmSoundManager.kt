/*
 * Holds one process-wide looping MediaPlayer. playSound creates it only when none exists, so a
 * later call with a different soundResId just restarts the existing player. stopSound releases the
 * player and clears it, so the next playSound builds a new one.
 */
package com.example.qiblaapp.utills

import android.content.Context
import android.media.MediaPlayer

object AlarmSoundManager {
    private var mediaPlayer: MediaPlayer? = null

    fun playSound(context: Context, soundResId: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, soundResId)
            mediaPlayer?.isLooping = true
        }
        mediaPlayer?.start()
    }

    fun stopSound() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
