package app.receipt;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Swipe and drag callback of the cart rows; it adds nothing to the default.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
}
