/*
 * Thin ViewModel that forwards follow requests to the shared UserRepository instance and hands
 * invite maps to EmojiRepository, keeping no state beyond the repository reference.
 */
package app.account.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import app.account.UserRepository;
import app.action.EmojiRepository;

import java.util.HashMap;
import java.util.List;

public class SocialViewModel extends ViewModel {

    UserRepository repository =  UserRepository.Companion.getInstance();


    /**
     * The argument order differs from the repository call, which takes the listener first and then
     * the id and the flag.
     */
    public void follow(String id, boolean isFollow,ResponseListner<List<ResponseFollow>> responseListener) {
        repository.getFollowers(responseListener, id,isFollow);
    }

    public void sendInvites(HashMap<String,String> list) {
        Log.e("saveInvities"," : "+list.size());
        EmojiRepository.getInstance().setSettings(list);
    }
}
