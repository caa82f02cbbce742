// Stand-in for a Google Mobile Ads internal class; no job reaches it.
package com.google.android.gms.internal.ads;

import android.media.AudioManager;
import android.os.Handler;

public class jl1 implements AudioManager.OnAudioFocusChangeListener {
    public jl1(ll1 owner, Handler handler) {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
