/*
 * Wraps FestivalService calls for a date's festival list and for one festival's detail behind a
 * shared instance. Each method enqueues an asynchronous Retrofit call and maps its outcome onto
 * the callback. A network failure passes its throwable to onFail. A non-2xx status, or a body with
 * null data, becomes an Exception passed to onFail. Only non-null data reaches onSuccess.
 */
package app.festival;

import android.content.Context;
import android.util.Log;

import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.FestivalDetail;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.FestivalDetailData;
import com.bravalia.qualetec.festival_feature.festivallist.data.FestivalData;

import java.util.ArrayList;
import java.util.Date;

import app.festival2.FestivalDetailCallback;
import app.festival3.FestivalCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FestivalRepository {
    private static FestivalRepository instance;
    private static final Object lock = new Object();

    /**
     * Creates the instance on the first call and returns it afterwards.
     */
    public static FestivalRepository getInstance(){
        if(instance==null){
            synchronized (lock) {
                instance = new FestivalRepository();
            }
        }
        return instance;
    }
    public void fetchFestivalDetail(final FestivalDetailCallback callback, Context context, String festivaId){
        // Builds a service proxy from the cached Retrofit on every call; the request carries the
        // server language, the given id and a status of 1.
        ApiClient.getRetrofit().create(FestivalService.class)
                .getFestivalDetail(Utils.getLanguageForServer(1),festivaId,1).enqueue(new Callback<FestivalDetail>() {
            @Override
            public void onFailure(Call<FestivalDetail> call, Throwable t) {
                // onFail is called before logging; Retrofit on Android runs these callbacks on the
                // main thread.
                callback.onFail(t);
                Log.d("Failure",""+t);
            }

            @Override
            public void onResponse(Call<FestivalDetail> call, Response<FestivalDetail> response) {

                // Non-2xx responses and null data are reported through onFail.
                // A successful response with no body throws on .data.
                if(response.isSuccessful()){
                    FestivalDetailData data =  response.body().data;
                    Log.d("Sucess","data"+data);

                    if(data!=null) {
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(new Exception("Festival detail response has no data"));
                    }

                } else {
                    // A 404, for example, yields the message "Festival detail request failed:
                    // 404".
                    callback.onFail(new Exception("Festival detail request failed: " + response.code()));
                }

            }
        });
    }
    public void fetchFestivals(final FestivalCallback callback, Context context, Date date){
        // Always sends today=true along with the given date and language.
        ApiClient.getRetrofit().create(FestivalService.class)
                .getTodayFestival(true, date,Utils.getLanguageForServer(1)).enqueue(new Callback<FestivalData>() {
            @Override
            public void onFailure(Call<FestivalData> call, Throwable t) {
                callback.onFail(t);
                Log.d("Failure",""+t);
            }

            @Override
            public void onResponse(Call<FestivalData> call, Response<FestivalData> response) {

                if(response.isSuccessful()){
                    // The list is untyped here and is passed to onSuccess as it is.
                    ArrayList data =  response.body().data;

                    Log.d("Sucess","data"+data);

                    if(data!=null) {
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(new Exception("Festival list response has no data"));
                    }

                } else {
                    callback.onFail(new Exception("Festival list request failed: " + response.code()));
                }

            }
        });
    }

}
