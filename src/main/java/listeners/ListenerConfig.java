package listeners;

/**
 * The configuration handed to an AppListener.
 */
public final class ListenerConfig {
}
