/*
 * Wraps one SharedPreferences file with typed getters and setters for app settings: first launch,
 * version code, billing flag, language, dark mode, tasbeh sound, and per-prayer alarm switches. A
 * single editor created in the constructor is shared by every setter, and each setter commits
 * right after writing. Getters read the file directly and return a fixed default when a key is
 * absent.
 */
package com.example.qiblaapp.utills;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    /**
     * Returned by getVersionCode when no code has been saved.
     */
    public static final int APP_DOES_NOT_EXIST = -1;
    /**
     * Public so other classes can use the same keys.
     */
    public static final String DARK_MODE = "DARK_MODE";
    public static final String TASBEH_SOUND = "tasbeh_sound";
    // Shared preferences file name
    private static final String PREF_NAME = "speed-cam";
    private static final String PREF_VERSION_CODE_KEY = "pref_version_code";
    private static final String PREF_BILLING_STATUS = "billing_status";
    private static final String PREF_FAJR_ALARM = "fajr_alarm";
    private static final String PREF_ZUHAR_ALARM = "zuhar_alarm";
    private static final String PREF_ASAR_ALARM = "asar_alarm";
    private static final String PREF_MAGHRIB_ALARM = "maghrib_alarm";
    private static final String PREF_ISHA_ALARM = "isha_alarm";
    private static final String PREF_SUNRISE_ALARM = "sunrise_alarm";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String setAlarmscreenShowed = "setAlarmscreenShowed";
    // Shared pref mode
    int PRIVATE_MODE = 0;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;


    public PrefManager(Context context) {
        this._context = context;
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor serves all setters; any value put on it is written by the next commit.
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes synchronously on the calling thread; its success result is ignored here.
        editor.commit();
    }


    /**
     * Caller-chosen key; the value is saved at once.
     */
    public void putString(String key, String str) {
        editor.putString(key, str);
        editor.commit();
    }

    /**
     * The second argument is returned when the key has never been set.
     */
    public String getString(String key, String str) {
        return pref.getString(key, str);
    }

    public void setAlarmscreenShowed(boolean showed) {
        editor.putBoolean(setAlarmscreenShowed, showed);
        editor.commit();
    }

    public boolean isAlarmscreenShowed() {
        return pref.getBoolean(setAlarmscreenShowed, false);
    }

    /**
     * Defaults to true, so a fresh install counts as a first launch until
     * setFirstTimeLaunch(false) is called.
     */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }


    // Version Code
    public int getVersionCode() {
        // Yields -1 until setVersionCode has stored a value.
        return pref.getInt(PREF_VERSION_CODE_KEY, APP_DOES_NOT_EXIST);
    }

    public void setVersionCode(int code) {
        editor.putInt(PREF_VERSION_CODE_KEY, code);
        editor.commit();
    }

    //Billing status
    public void setBillingStatus(boolean value) {
        editor.putBoolean(PREF_BILLING_STATUS, value);
        editor.commit();
    }

    public boolean getBillingStatus() {
        return pref.getBoolean(PREF_BILLING_STATUS, false);
    }

    public String getLanguageCode() {
        // Uses a literal key rather than a constant; English is the default.
        return pref.getString("LANGUAGECODE", "en");
    }

    public void setLanguageCode(String value) {
        editor.putString("LANGUAGECODE", value);
        editor.commit();
    }

    public void setDarkMode(boolean value) {
        editor.putBoolean(DARK_MODE, value);
        editor.commit();
    }

    public boolean isDarkMode() {
        return pref.getBoolean(DARK_MODE, false);
    }

    public void setTasbehSound(boolean value) {
        editor.putBoolean(TASBEH_SOUND, value);
        editor.commit();
    }

    public boolean isTasbehSoundOn() {
        // Sound is on unless turned off.
        return pref.getBoolean(TASBEH_SOUND, true);
    }

    // Alarm statuses

    public void setFajrStatus(boolean value) {
        editor.putBoolean(PREF_FAJR_ALARM, value);
        editor.commit();
    }

    /**
     * The five prayer alarms default to on when never set, unlike the sunrise switch.
     */
    public boolean getFajrStatus() {
        return pref.getBoolean(PREF_FAJR_ALARM, true);
    }

    public void setSunRiseStatus(boolean value) {
        editor.putBoolean(PREF_SUNRISE_ALARM, value);
        editor.commit();
    }


    public boolean getSunRiseStatus() {
        // Sunrise alarm stays off until enabled.
        return pref.getBoolean(PREF_SUNRISE_ALARM, false);
    }

    /**
     * Writes the same key that getZuharStatus reads.
     */
    public void setZuhsrStatus(boolean value) {
        editor.putBoolean(PREF_ZUHAR_ALARM, value);
        editor.commit();
    }

    public boolean getZuharStatus() {
        return pref.getBoolean(PREF_ZUHAR_ALARM, true);
    }

    public void setAsarStatus(boolean value) {
        editor.putBoolean(PREF_ASAR_ALARM, value);
        editor.commit();
    }


    public boolean getAsarStatus() {
        return pref.getBoolean(PREF_ASAR_ALARM, true);
    }

    public void setMaghribStatus(boolean value) {
        editor.putBoolean(PREF_MAGHRIB_ALARM, value);
        editor.commit();
    }


    public boolean getMaghribStatus() {
        return pref.getBoolean(PREF_MAGHRIB_ALARM, true);
    }

    public void setIshaStatus(boolean value) {
        editor.putBoolean(PREF_ISHA_ALARM, value);
        editor.commit();
    }


    public boolean getIshaStatus() {
        return pref.getBoolean(PREF_ISHA_ALARM, true);
    }
}
