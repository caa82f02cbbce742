/*
 * Routes each received broadcast to one target object whose kind is fixed by the integer type
 * given at construction. Each case casts target to the class that case expects, so a receiver
 * built with a mismatched pair throws ClassCastException on its first broadcast. Type 0 asks a
 * StateMonitorBase such as ModeStateMonitor to refresh, type 3 fans the intent out to receivers
 * registered in a ChipSelectionController, and type 7 turns the current connection into a small
 * numeric network code. Every type without its own case, including 2, goes to the default branch.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import adutil.ScreenStateTracker;
import broadcast.ChipSelectionController;
import intents.IntentDispatcher;

import com.google.android.gms.internal.ads.aw0;
import com.google.android.gms.internal.ads.bm1;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.ok0;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.ads.to1;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.ads.xo1;

import java.util.ArrayList;
import java.util.Map;

public final class SystemEventReceiver extends BroadcastReceiver {

    /**
     * Its runtime class must match what the case for type expects.
     */
    public final Object target;
    public final int type;

    // Constructor with 2 properties
    public SystemEventReceiver(final int t, final Object target) { this.type = t; this.target = target; }

    // Constructor with swapped parameters
    public SystemEventReceiver(final Object target, final int t) { this.type = t; this.target = target; }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (type) {

            case 0: {
                ((StateMonitorBase) target).refresh();
                break;
            }

            case 1: {
                // Null intents are dropped instead of being forwarded.
                if (intent != null) {
                    ((IntentDispatcher) target).handleIntent(intent);
                }
                break;
            }

            case 3: {
                ChipSelectionController chipController = (ChipSelectionController) target;
                // Holding the controller's monitor serializes this with other code synchronized on
                // the same controller. Matches are collected first and called afterwards, so a
                // receiver that alters the map from its own onReceive does not disturb the
                // iteration over entries.
                synchronized (chipController) {
                    ArrayList<BroadcastReceiver> matchingReceivers = new ArrayList<>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : ((Map<BroadcastReceiver, IntentFilter>) chipController.receiverFilters).entrySet()) {
                        // Only the action is compared; categories, data and other parts of the
                        // filter are not checked.
                        if (entry.getValue().hasAction(intent.getAction())) {
                            matchingReceivers.add(entry.getKey());
                        }
                    }
                    int size = matchingReceivers.size();
                    for (int i = 0; i < size; i++) {
                        matchingReceivers.get(i).onReceive(context, intent);
                    }
                }
                break;
            }

            case 4: {
                // Any other action leaves userPresent as it was.
                boolean isScreenUnlocked = Intent.ACTION_USER_PRESENT.equals(intent.getAction()),
                    isScreenLocked = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
                if (isScreenUnlocked) ((ScreenStateTracker) target).userPresent = true;
                else if (isScreenLocked) ((ScreenStateTracker) target).userPresent = false;
                break;
            }

            case 5:
                ((sc) target).d();
                break;

            case 6:
                ((de) target).c(3);
                break;

            case 7: {
                // Retrieve radio type from current network
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                int networkType;
                try {
                    NetworkInfo activeInfo = (connMgr != null) ? connMgr.getActiveNetworkInfo() : null;
                    if (connMgr == null) {
                        networkType = 0;
                    } else if (activeInfo != null && activeInfo.isConnected()) {
                        switch (activeInfo.getType()) {
                            case ConnectivityManager.TYPE_WIFI: networkType = 2; break;
                            case ConnectivityManager.TYPE_WIMAX: networkType = 5; break;
                            case ConnectivityManager.TYPE_ETHERNET: networkType = 7; break;
                            case ConnectivityManager.TYPE_MOBILE: case ConnectivityManager.TYPE_MOBILE_DUN:
                            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                int subType = activeInfo.getSubtype();
                                switch (subType) {
                                    case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE:
                                        networkType = 3; break;
                                    case TelephonyManager.NETWORK_TYPE_UMTS: case TelephonyManager.NETWORK_TYPE_CDMA:
                                    case TelephonyManager.NETWORK_TYPE_EVDO_0: case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                    case TelephonyManager.NETWORK_TYPE_1xRTT: case TelephonyManager.NETWORK_TYPE_HSDPA:
                                    case TelephonyManager.NETWORK_TYPE_HSUPA: case TelephonyManager.NETWORK_TYPE_HSPA:
                                    case TelephonyManager.NETWORK_TYPE_IDEN: case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    case TelephonyManager.NETWORK_TYPE_EHRPD: case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                        networkType = 4; break;
                                    case TelephonyManager.NETWORK_TYPE_LTE       : networkType = 5 ; break;
                                    case TelephonyManager.NETWORK_TYPE_IWLAN     : networkType = 2 ; break;
                                    // With p11.a below 29, an NR subtype yields 0, the same code
                                    // as a missing ConnectivityManager.
                                    case TelephonyManager.NETWORK_TYPE_NR        : networkType = p11.a >= 29 ? 9 : 0; break;
                                    default : networkType = 6; break;
                                }
                                break;
                            default: networkType = 8; break;
                        }
                    }
                    else networkType = 1;
                } catch (SecurityException e) {
                    networkType = 0;
                }

                // Code 5 (LTE or WiMAX) with p11.a at least 31 is not reported here. Instead a vu0
                // callback is registered on the main executor and unregistered right away, and if
                // either call throws a RuntimeException, code 5 is reported directly. Example:
                // connected Wi-Fi gives 2 and takes the else branch.
                if (p11.a >= 31 && networkType == 5) {
                    aw0 callbackTarget = (aw0) target;
                    try {
                        TelephonyManager teleMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        vu0 callback = new vu0(callbackTarget);
                        teleMgr.registerTelephonyCallback(context.getMainExecutor(),     callback);
                        teleMgr.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        aw0.g(callbackTarget, 5);
                    }
                } else {
                    aw0.g((aw0) target, networkType);
                }
                break;
            }

            default: {
                // Sticky broadcasts replayed at registration are skipped, so only broadcasts sent
                // after registering reach the target.
                if (!isInitialStickyBroadcast()) {
                    ((ok0) target).b(to1.c(context, intent, (bm1) ((ok0) target).r, (xo1) ((ok0) target).q));
                }
            }
        }
    }
}
