package com.pritania.event;

/**
 * Whether customer service has an unread reply.
 */
public class HasReplyInfoEvent {
    private final boolean hasReply;

    public HasReplyInfoEvent(boolean hasReply) {
        this.hasReply = hasReply;
    }
}
