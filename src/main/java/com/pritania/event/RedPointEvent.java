package com.pritania.event;

/**
 * Shows (true) or hides (false) the red point of the "我的" tab.
 */
public class RedPointEvent {
    private final boolean redPoint;

    public RedPointEvent(boolean redPoint) {
        this.redPoint = redPoint;
    }

    public boolean isRedPoint() {
        return redPoint;
    }
}
