package com.pritania.event;

/**
 * Asks the main screen to open the 活跃度 tab.
 */
public class GetActiveEvent {
}
