/*
 * Sends a user record to the repository and publishes the outcome on userLiveData. On a non-null
 * response it first stores the returned token and sets the returned user through
 * Utils.setUserBeen. Only then does it publish the response, so observers see the saved state. A
 * null response or a failure publishes null.
 */
package com.bravalia.qualetec.account.login;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.CreateUserResponse;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import java.util.Objects;

import app.account.UserRepository;

public class CreateUserViewModel extends ViewModel {
    UserRepository repository = UserRepository.Companion.getInstance();
    MutableLiveData<CreateUserResponse> userLiveData = new MutableLiveData<>();

    public void createUser(UserBeeen beeen) {
        Log.e("createApiCall","in");
        repository.createUser(new ResponseListner<CreateUserResponse>() {
            @Override
            public void onSuccess(CreateUserResponse createUserResponse) {
                if (createUserResponse != null) {
                    Log.e("userDataRepository","useresponse "+createUserResponse.getData().getUser());
                    PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setToken(createUserResponse.getData().getToken());
                    createUserResponse.getData().getUser().getVipUser();
                    // A response without a user throws a NullPointerException here or on the line
                    // above, after the token is stored and before anything is published.
                    UserBeeen user = Objects.requireNonNull(createUserResponse.getData().getUser());
                    Utils.setUserBeen(user);
                    // This uses setValue rather than postValue, so this callback must run on the
                    // main thread.
                    userLiveData.setValue(createUserResponse);
                } else {
                    userLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                userLiveData.setValue(null);
            }
        }, beeen);
    }
}
