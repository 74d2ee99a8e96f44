package com.pritania.event;

/**
 * Posted by the main screen on every resume.
 */
public class ResetFloatEvent {
}
