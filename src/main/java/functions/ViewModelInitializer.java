package functions;

/**
 * A function that takes no arguments.
 *
 * @param <R> the return type of the function
 */
public interface ViewModelInitializer<R> extends kotlin.Function<R> {

    /**
     * Calls this function
     */
    R invoke();
}
