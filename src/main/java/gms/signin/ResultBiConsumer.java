package gms.signin;

/**
 * The executor uses this with the client and the completion source as its arguments.
 */
public interface ResultBiConsumer<T, U> {
    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     */
    void accept(T t, U u);
}
