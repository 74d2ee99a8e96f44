/*
 * Event with no fields; its type alone is the message posted.
 */
package com.pritania.event;

public class LoginStatusEvent {
}
