/*
 * Thin wrappers over the default EventBus. register checks isRegistered first, since EventBus
 * rejects a second registration of the same subscriber.
 */
package com.pritania.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events, all on the default bus.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
