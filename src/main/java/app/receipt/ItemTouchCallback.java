package app.receipt;

import recycler.ItemTouchHandler;

/**
 * Swipe and drag callback of the cart rows; it adds nothing to the default.
 */
public final class ItemTouchCallback extends ItemTouchHandler.Callback {
}
