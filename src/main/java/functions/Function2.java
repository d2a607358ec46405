package functions;

/**
 * A function that takes 2 arguments.
 *
 * @param <P1> the type of parameter 1
 * @param <P2> the type of parameter 2
 * @param <R>  the return type of the function
 */
public interface Function2<P1, P2, R> extends kotlin.Function<R> {

    /**
     * Calls this function with the given parameters
     */
    R invoke(P1 p1, P2 p2);
}
