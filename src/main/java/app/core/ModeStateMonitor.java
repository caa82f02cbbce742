/*
 * Reports a two-valued state to the StateMonitorBase machinery for one of two sources, chosen by
 * the constructor: the system power-save flag, or whether it is night at the device's last known
 * location. getIntentFilter supplies the broadcasts that should trigger a re-check. getState
 * computes the current value as 2 (power save on, or night) or 1 otherwise. refresh asks the owner
 * to apply the mode again. In the night case the answer is cached in the TwilightState held by the
 * builder and recomputed only after its nextUpdate time has passed.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.gms.internal.ads.t0_2;


import java.util.Calendar;

public final class ModeStateMonitor extends StateMonitorBase {

    /**
     * Selects the behaviour of every switch below: 0 reads the PowerManager held in source, and
     * any other value treats source as a DbActionBuilder.
     */
    public final int mode;
    public final MonitorOwner owner;
    public final Object source;

    public ModeStateMonitor(MonitorOwner owner, Context context) {
        super(owner);
        this.mode = 0; // PowerSave
        this.owner = owner;
        this.source = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    public ModeStateMonitor(MonitorOwner owner, DbActionBuilder builder) {
        super(owner);
        this.mode = 1; // Twilight
        this.owner = owner;
        this.source = builder;
    }

    /**
     * Power-save changes cover mode 0. For the night check, the clock and time-zone broadcasts
     * plus the per-minute tick mean a crossing of sunrise or sunset is noticed within about a
     * minute.
     */
    @Override
    public final IntentFilter getIntentFilter() {
        switch (mode) {
            case 0: {
                IntentFilter filter = new IntentFilter();
                filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
                return filter;
            }
            default: {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_TIME_CHANGED);
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                filter.addAction(Intent.ACTION_TIME_TICK);
                return filter;
            }
        }
    }

    @Override
    public final int getState() {
        switch (mode) {
            case 0: return ((PowerManager) source).isPowerSaveMode() ? 2 : 1;
            default: {
                DbActionBuilder builder = (DbActionBuilder) source;
                TwilightState twilight3 = (TwilightState) builder.third;
                boolean isNight;

                // The cached answer is reused until nextUpdate; a zero or past nextUpdate forces a
                // recomputation.
                if (twilight3.nextUpdate > System.currentTimeMillis()) {
                    isNight = twilight3.isNight;
                } else {
                    Location networkLocation = null;
                    // Each provider is read only when its permission is granted.
                    // With neither permission, location stays null and the fixed-hour fallback
                    // below applies.
                    if (((Context) builder.first).checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        networkLocation = builder.getLastKnownLocation("network");
                    }
                    Location gpsLocation = null;
                    if (((Context) builder.first).checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        gpsLocation = builder.getLastKnownLocation("gps");
                    }
                    // Prefer the newer of the two fixes
                    Location location = networkLocation;
                    // Example: a network fix at time 1000 and a GPS fix at 2000 picks GPS, and GPS
                    // alone is used when no network fix exists.
                    if (gpsLocation != null && (networkLocation == null || gpsLocation.getTime() > networkLocation.getTime())) {
                        location = gpsLocation;
                    }

                    if (location != null) {
                        TwilightState twilight4 = (TwilightState) builder.third;
                        long currentTimeMillis = System.currentTimeMillis();
                        if (t0_2.e == null) {
                            t0_2.e = new t0_2();
                        }
                        t0_2 twilightState = t0_2.e;
                        // Evaluates three times: one day (86,400,000 ms) before now, now, and one
                        // day after. The fields read after the middle call give the current night
                        // flag and today's sunrise and sunset, and the third call supplies
                        // tomorrow's sunrise.
                        twilightState.a(currentTimeMillis - 86400000, location.getLatitude(), location.getLongitude());
                        twilightState.a(currentTimeMillis, location.getLatitude(), location.getLongitude());
                        boolean isNightNow = twilightState.c == 1;
                        long nextUpdate = -1L, sunrise = twilightState.b, sunset = twilightState.a;
                        twilightState.a(currentTimeMillis + 86400000, location.getLatitude(), location.getLongitude());
                        long tomorrowSunrise = twilightState.b;

                        // Schedules the next recomputation one minute after the next boundary.
                        // Example: now between sunrise and sunset gives sunset + 60,000; now after
                        // sunset gives tomorrow's sunrise + 60,000; now before sunrise gives
                        // sunrise + 60,000.
                        if (sunrise != -1 && sunset != -1) {
                            nextUpdate = 0 + ((currentTimeMillis > sunset) ? tomorrowSunrise
                                : (currentTimeMillis > sunrise) ? sunset
                                    : sunrise);
                            nextUpdate += 60000; // + 1 min
                        } else {
                            // When either time is -1, the value is rechecked after twelve hours
                            // (43,200,000 ms).
                            nextUpdate = currentTimeMillis + (12 * 60 * 60 * 1000L);
                        }

                        twilight4.isNight = isNightNow;
                        twilight4.nextUpdate = nextUpdate;
                        // twilight3 and twilight4 are the same builder.third object, so this reads
                        // the value just stored.
                        isNight = twilight3.isNight;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // The fallback is not written to the cache, so every call without a
                        // location repeats it. Example: 23:00 and 05:00 count as night, while
                        // 06:00 through 21:59 count as day.
                        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        isNight = hour < 6 || hour >= 22;
                    }
                }

                return isNight ? 2 : 1;
            }
        }
    }

    /**
     * Both modes make the same owner.applyMode(true, true) call; the switch only mirrors the shape
     * of the other methods.
     */
    @Override
    public final void refresh() {
        switch (mode) {
            case 0: owner.applyMode(true, true); break;
            default: owner.applyMode(true, true); break;
        }
    }
}
