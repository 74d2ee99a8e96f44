package com.pritania.event;

/**
 * Posted when a daily task of the "我的" tab moves on, so its buttons refresh.
 */
public class DailyTaskStatusEvent {
}
