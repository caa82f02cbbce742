/*
 * Tracks an integer state in d and a volume multiplier in e, starting at 0 and 1.0. The
 * constructor takes the application-wide AudioManager and wraps itself and the handler in a jl1
 * listener. c changes the state and notifies the gm1 listener's target only when the multiplier
 * changes. a resets the state to 0, abandoning focus through the jl1 first when p11.a is below 26.
 * b forwards a value to the target's C.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class ll1 {
    public final AudioManager a;
    public kl1 c;
    public final jl1 b;
    public int d;
    public float e = 1.0f;

    public ll1(Context context, Handler handler, gm1 listener) {
        // "audio" is the AUDIO_SERVICE name, and getClass makes a missing service fail at once.
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        audioManager.getClass();
        this.a = audioManager;
        this.c = listener;
        this.b = new jl1(this, handler);
        this.d = 0;
    }

    public final void a() {
        // When the state is already 0 there is nothing to release.
        if (this.d != 0) {
            if (p11.a < 26) {
                this.a.abandonAudioFocus(this.b);
            }
            c(0);
        }
    }

    public final void b(int i) {
        kl1 listener = this.c;
        if (listener != null) {
            gm1 owner = (gm1) listener;
            jm1 target = owner.j;
            boolean p = target.p();
            // The middle argument is 1 when p is false or i is 1, and otherwise 2. For example, p
            // true with i = -1 gives 2, and p true with i = 1 gives 1.
            target.C(i, (!p || i == 1) ? 1 : 2, p);
        }
    }

    public final void c(int i) {
        if (this.d != i) {
            this.d = i;
            // State 3 lowers the volume multiplier.
            float f = i == 3 ? 0.2f : 1.0f;
            // Only a change of multiplier notifies the target. Going from state 0 to 1 keeps 1.0
            // and makes no call, while moving to 3 sets 0.2 and calls z with J times v.e.
            if (this.e != f) {
                this.e = f;
                kl1 listener = this.c;
                if (listener != null) {
                    gm1 owner = (gm1) listener;
                    jm1 target = owner.j;
                    target.z(1, target.J * target.v.e, 2);
                }
            }
        }
    }
}
