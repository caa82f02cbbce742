/*
 * Handler callback for the other screen's progress bar: message 0 shows it and any other value
 * hides it. The mode field is not read.
 */
package messaging;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.brabelix.EasyReceiptAndInvoice.other;

/**
 * Mode 2 drives the other screen's progress bar: message 0 shows it, 1 hides it.
 */
public final class MessageCallback implements Handler.Callback {
    public final int mode;
    public final other activity;

    public MessageCallback(int mode, other activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        activity.pb.setVisibility(message.what == 0 ? View.VISIBLE : View.GONE);
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
