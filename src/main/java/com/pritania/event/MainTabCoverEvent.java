package com.pritania.event;

/**
 * Cover over the main tab bar: 0 transparent, 1 dark, anything else hidden.
 */
public class MainTabCoverEvent {
    private final int coverState;

    public MainTabCoverEvent(int coverState) {
        this.coverState = coverState;
    }

    public int getCoverState() {
        return coverState;
    }
}
