package listing;

import com.brabelix.EasyReceiptAndInvoice.MainActivity;

/**
 * Holds the screen that the item job runs for.
 */
public final class ItemListLoader {
    public final MainActivity activity;

    public ItemListLoader(MainActivity activity) {
        this.activity = activity;
    }
}
