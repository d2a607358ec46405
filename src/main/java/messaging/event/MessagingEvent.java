/*
 * Holds one MessagingClientEvent in an immutable object made through a Builder whose field starts
 * as null. toByteArray returns whatever h0_2.a produces for this instance.
 */
package messaging.event;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.messaging.h0_2;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessagingEvent {
    /**
     * Built with no event set, so its getter returns null.
     */
    private static final MessagingEvent DEFAULT_INSTANCE = newBuilder().build();
    private final MessagingClientEvent messagingClientEvent;

    MessagingEvent(MessagingClientEvent messagingClientEvent) {
        this.messagingClientEvent = messagingClientEvent;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The annotation gives this getter field number 1 for the Firebase protobuf encoder.
     */
    @Protobuf(tag = 1)
    public MessagingClientEvent getMessagingClientEvent() {
        return this.messagingClientEvent;
    }

    public byte[] toByteArray() {
        return h0_2.a(this);
    }

    public static final class Builder {
        private MessagingClientEvent messagingClientEvent = null;

        Builder() {
        }

        public MessagingEvent build() {
            return new MessagingEvent(this.messagingClientEvent);
        }

        /**
         * Returns the same builder for chaining; each build call makes a new event from the
         * current value.
         */
        public Builder setMessagingClientEvent(MessagingClientEvent messagingClientEvent) {
            this.messagingClientEvent = messagingClientEvent;
            return this;
        }
    }
}
