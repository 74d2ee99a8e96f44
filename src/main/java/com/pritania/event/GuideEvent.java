package com.pritania.event;

/**
 * Starts the first-run guide; carries the coin of the first offer on the 福利 page.
 */
public class GuideEvent {
    private final int itemOneCoin;

    public GuideEvent(int itemOneCoin) {
        this.itemOneCoin = itemOneCoin;
    }

    public int getItemOneCoin() {
        return itemOneCoin;
    }
}
