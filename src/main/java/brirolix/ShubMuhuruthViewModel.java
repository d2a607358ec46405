/*
 * Fetches grouped muhuruth lists for one month from EmojiRepository and publishes them through
 * groupedMuhuruths, which the fragment observes. Results are posted with postValue from an RxJava
 * io thread. A failure or a null result posts null. The caller's callback hears only about
 * failures with a non-null throwable.
 */
package brirolix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.panchang_API.ShubMuhuruthCallback;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import app.action.EmojiRepository;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public class ShubMuhuruthViewModel extends ViewModel {
    private Disposable disposable;
    private final String tag = "shubhmuhurath_vm";
    private final MutableLiveData<List<ShubMuhuruthBean>> muhuruths = new MutableLiveData<>();
    private final MutableLiveData<List<List<ShubMuhuruthBean>>> groupedMuhuruths = new MutableLiveData<>();

    public MutableLiveData<List<List<ShubMuhuruthBean>>> getGroupedMuhuruths() {
        return this.groupedMuhuruths;
    }

    /**
     * The caller's onSuccess is never invoked; success data goes only to groupedMuhuruths, so
     * callers must observe it.
     */
    public void fetchMuhuruths(Calendar calendar, final ShubMuhuruthCallback shubMuhuruthCallback) {
        LogUtil.error(this.tag, "req for fetching shubhmuhurth data");
        EmojiRepository.getInstance().loadShubMuhurath(calendar, new ShubMuhuruthCallback() {
            @Override
            public void onFail(Throwable throwable) {
                // Null makes the observer show its no-data state.
                ShubMuhuruthViewModel.this.groupedMuhuruths.postValue(null);
                if (throwable != null) {
                    shubMuhuruthCallback.onFail(throwable);
                }
            }

            @Override
            public void onSuccess(List<List<ShubMuhuruthBean>> list) {
                if (list != null) {
                    // Each success replaces the stored Disposable, so onCleared can dispose only
                    // the latest subscription. postValue lets the io-thread result reach observers
                    // on the main thread.
                    ShubMuhuruthViewModel.this.disposable = Single.just(list).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(fetched -> handleFetched(fetched));
                } else {
                    ShubMuhuruthViewModel.this.groupedMuhuruths.postValue(null);
                }
            }

            private void handleFetched(List list) throws Throwable {
                LogUtil.error(ShubMuhuruthViewModel.this.tag, "fetched shubhmuhurth data");
                ShubMuhuruthViewModel.this.groupedMuhuruths.postValue(list);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Nothing was subscribed when no data has been fetched yet
        if (this.disposable == null || this.disposable.isDisposed()) {
            return;
        }
        this.disposable.dispose();
    }
}
