package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.core.AppDialog;

/**
 * Builder of an AppDialog: o message, r title, s view, n cancelable, q positive and p negative
 * button, k the dialog.
 */
public final class mp0 {
    public final AppDialog j;

    public mp0(Context context) {
        this.j = new AppDialog(context);
    }

    public final void o(CharSequence message) {
        j.setMessage(message);
    }

    public final void r(CharSequence title) {
        j.setTitle(title);
    }

    public final void s(View view) {
        j.setView(view);
    }

    public final void n() {
        j.setCancelable(true);
    }

    public final void q(CharSequence text, DialogInterface.OnClickListener listener) {
        j.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
    }

    public final void p(CharSequence text, DialogInterface.OnClickListener listener) {
        j.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
    }

    public final AppDialog k() {
        return j;
    }
}
