package cartflow;

import com.brabelix.EasyReceiptAndInvoice.cart_activity;

/**
 * Holds the screen that the cart job runs for.
 */
public final class CartLoader {
    public final cart_activity activity;

    public CartLoader(cart_activity activity) {
        this.activity = activity;
    }
}
