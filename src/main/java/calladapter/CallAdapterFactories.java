package calladapter;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets Retrofit services return RxJava 2 Observables.
 */
public final class CallAdapterFactories {

    /**
     * No instances; the class only hands out the factory.
     */
    private CallAdapterFactories() {
    }

    /**
     * Pass the result to a Retrofit builder as one of its call adapter factories.
     */
    public static CallAdapter.Factory create() {
        return RxJava2CallAdapterFactory.create();
    }
}
