/*
 * Computes today's prayer times for a location with the Azan library's Karachi Hanafi method,
 * formats them as 12-hour strings, picks the next prayer, and starts a one-second countdown to it.
 * The constructor runs the whole computation once, so every getter returns values fixed at
 * construction. Each countdown tick is formatted and sent to the listener as text, and the last
 * one sends a fixed message instead.
 */
package com.example.qiblaapp.utills;

import android.content.Context;
import android.location.Location;
import android.os.CountDownTimer;

import com.azan.Azan;
import com.azan.AzanTimes;
import com.azan.Method;
import com.azan.astrologicalCalc.SimpleDate;
import com.example.qiblaapp.activities.Dashboard;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class NamazTime {
    /**
     * Receives every countdown string and the final message.
     */
    public Dashboard.onTimeUpdateListener mylistener;
    public Location mylocation;
    private String fajrTime;
    private String zuharTime;
    private String asarTime;
    private String maghribTime;
    private String ishaTime;
    /**
     * Kept as Dates because the sunrise and sunset getters format them on each call.
     */
    private Date sunriseDate,maghribDate;
    private String nextPrayerName;
    private String nextPrayerTime;
    Context context;

    public NamazTime(Location mylocation, Dashboard.onTimeUpdateListener listener) {
        this.mylocation = mylocation;
        this.mylistener = listener;
        setNamazTimes();
    }

    /**
     * Builds the Azan location from the device position and zone offset, fills the five formatted
     * prayer strings, then chooses the next prayer and starts its countdown.
     */
    void setNamazTimes() {

        Calendar now = new GregorianCalendar();
        TimeZone tz = now.getTimeZone();
        // The offset is the one in force at this instant, so daylight saving is included.
        int GMTOffset = tz.getOffset(now.getTimeInMillis());
        // Turns the offset in force now, daylight saving included, into fractional hours. For
        // example, +5:30 is 19,800,000 ms, which gives 5 + 30/60 = 5.5.
        float timezone = TimeUnit.MILLISECONDS.toHours(GMTOffset)+ (float)TimeUnit.MILLISECONDS.toMinutes(GMTOffset - TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(GMTOffset)))/60;


        com.azan.astrologicalCalc.Location local = new com.azan.astrologicalCalc.Location( mylocation.getLatitude(),mylocation.getLongitude(), timezone, 0);
        // Karachi Hanafi calculation method
        Azan azan = new Azan(local, Method.Companion.getKARACHI_HANAF());
        // Times are computed for today's calendar date.
        AzanTimes todayTimes = azan.getPrayerTimes(new SimpleDate(new GregorianCalendar()));


        // Each Date starts as the current moment with only hour and minute replaced, so it keeps
        // today's date and the current seconds; at 10:15:40 a 12:30 Zuhr becomes 12:30:40.
        sunriseDate = Calendar.getInstance().getTime();
        sunriseDate.setHours(todayTimes.shuruq().getHour());
        sunriseDate.setMinutes(todayTimes.shuruq().getMinute());
        Date fajarDate = Calendar.getInstance().getTime();
        fajarDate.setHours(todayTimes.fajr().getHour());
        fajarDate.setMinutes(todayTimes.fajr().getMinute());
        Date zuharDate = Calendar.getInstance().getTime();
        zuharDate.setHours(todayTimes.thuhr().getHour());
        zuharDate.setMinutes(todayTimes.thuhr().getMinute());
        Date azarDate = Calendar.getInstance().getTime();
        azarDate.setHours(todayTimes.assr().getHour());
        azarDate.setMinutes(todayTimes.assr().getMinute());
        maghribDate = Calendar.getInstance().getTime();
        maghribDate.setHours(todayTimes.maghrib().getHour());
        maghribDate.setMinutes(todayTimes.maghrib().getMinute());
        Date ishaDate = Calendar.getInstance().getTime();
        ishaDate.setHours(todayTimes.ishaa().getHour());
        ishaDate.setMinutes(todayTimes.ishaa().getMinute());

        Calendar currentCal = Calendar.getInstance();
        // Compares minutes since midnight: 14:30 becomes 870.
        int currentTime = currentCal.get(Calendar.HOUR_OF_DAY) * 60 + currentCal.get(Calendar.MINUTE);
        int sunriseTime = todayTimes.shuruq().getHour() * 60 + todayTimes.shuruq().getMinute();
        int fajrtime = todayTimes.fajr().getHour() * 60 + todayTimes.fajr().getMinute();
        // This local int shadows the zuharTime field, which is why the field is written through
        // this below.
        int zuharTime =todayTimes.thuhr().getHour() * 60 + todayTimes.thuhr().getMinute();
        int azarTime = todayTimes.assr().getHour() * 60 + todayTimes.assr().getMinute();
        int maghribtime = todayTimes.maghrib().getHour() * 60 + todayTimes.maghrib().getMinute();
        int ishatime = todayTimes.ishaa().getHour() * 60 + todayTimes.ishaa().getMinute();

        fajrTime = getTimeAmPm(fajarDate);
        this.zuharTime = getTimeAmPm(zuharDate);
        this.asarTime = getTimeAmPm(azarDate);
        maghribTime = getTimeAmPm(maghribDate);
        ishaTime = getTimeAmPm(ishaDate);

        // When the times rise through the day these ranges split it so one branch runs, and a
        // boundary minute counts as passed: at exactly Asr the countdown targets Maghrib.
        if(currentTime < fajrtime){
            setNextPrayerDate(fajarDate,"Fajar");
        }
        if(currentTime >= fajrtime && currentTime < sunriseTime){
            setNextPrayerDate(zuharDate,"Duhar");
        }
        if(currentTime >= sunriseTime && currentTime < zuharTime){
            setNextPrayerDate(zuharDate,"Zuhur");
        }
        if(currentTime >= zuharTime && currentTime < azarTime){
            setNextPrayerDate(azarDate,"Asar");
        }
        if(currentTime >= azarTime && currentTime < maghribtime){
            setNextPrayerDate(maghribDate,"Maghrib");
        }
        if(currentTime >= maghribtime && currentTime < ishatime){
            setNextPrayerDate(ishaDate,"Isha");
        }
        // From Isha until midnight the target moves a day ahead; Date normalizes an overflowing
        // day, so the 31st rolls to the 1st of the next month.
        if(currentTime >= ishatime){
            // After Isha the countdown runs to tomorrow's Fajr.
            fajarDate.setDate(fajarDate.getDate() + 1);
            setNextPrayerDate(fajarDate,"Fajar");
        }
    }

    /**
     * Formatted on each call rather than stored as a string.
     */
    public String getsunriseTime(){
        return getTimeAmPm(sunriseDate);
    }
    public String getsunsetTime(){
        return getTimeAmPm(maghribDate);
    }
    public String getFajirTime(){
        return fajrTime;
    }
    public String getZuharTime() {
        return zuharTime;
    }

    public String getAsarTime() {
        return asarTime;
    }

    public String getMaghribTime() {
        return maghribTime;
    }

    public String getIshaTime() {
        return ishaTime;
    }
    public String getNextPrayerName() {
        return nextPrayerName;
    }

    public String getNextPrayerTime() {
        return nextPrayerTime;
    }

    /**
     * Sets the next prayer's name and display time, then starts its countdown.
     */
    private void setNextPrayerDate(Date date, String name) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String nextprayerTime 	= sdf.format(date);

        // Takes the last two characters as the AM/PM marker; "05:12 PM" gives "PM", and the
        // rebuild below yields "05:12" plus a space plus "PM".
        String amPm = nextprayerTime.substring(nextprayerTime.length() - 2);

        nextPrayerName = name;
        nextPrayerTime = nextprayerTime.substring(0, nextprayerTime.length() - 3) + " " + amPm;

        runTimer(date);

    }

    /**
     * The default locale decides the AM/PM marker text.
     */
    public String getTimeAmPm(Date time){
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        return sdf.format(time);
    }

    private void runTimer(final Date date) {
        Calendar calendar = Calendar.getInstance();
        // Remaining milliseconds from now to the target; a non-positive value makes CountDownTimer
        // call onFinish at once.
        final long time = date.getTime() - calendar.getTimeInMillis();
        // No reference to the timer is kept, so it runs until it finishes.
        new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mylistener.onTimeUpdated("It's time!");
            }
        }.start();

    }

    /**
     * Splits the remainder into hours, minutes and seconds: 3,725,000 ms gives 1 h, 2 min, 5 s,
     * shown as "01:02:05"; hours are not wrapped into days.
     */
    private void updateCountdownText(long millisUntilFinished) {
        String timeLeft = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                millisUntilFinished / (60 * 60 * 1000),
                (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000),
                (millisUntilFinished % (60 * 1000)) / 1000);
        mylistener.onTimeUpdated(timeLeft);
    }

}
