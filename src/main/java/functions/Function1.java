package functions;

/**
 * A function that takes 1 argument.
 *
 * @param <P1> the type of parameter 1
 * @param <R>  the return type of the function
 */
public interface Function1<P1, R> extends kotlin.Function<R> {

    /**
     * Calls this function with the given parameter
     */
    R invoke(P1 p1);
}
