package listeners;

/**
 * Called with the configuration the app starts with.
 */
public interface AppListener {
    void apply(ListenerConfig config);
}
