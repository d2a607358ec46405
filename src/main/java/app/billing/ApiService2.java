/*
 * Posts a billing request to an address given on each call and returns the backend's reply as an
 * RxJava Observable.
 */
package app.billing;

import com.bravalia.qualetec.backend_billing_data.data.BillingDataResponse;
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Billing backend: records a completed purchase.
 */
public interface ApiService2 {

    @POST
    Observable<BillingDataResponse> savePayment(@Url String url, @Body BillingRequestBody request);
}
