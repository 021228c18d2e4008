package javax.wireless.messaging;

/** STAND-IN for the WMA API (JSR 120), which no registry serves: a message to send. */
public interface Message {
}
