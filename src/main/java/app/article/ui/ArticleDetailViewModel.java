/*
 * Exposes one article's detail as LiveData, filled by the repository's callback-based detail
 * fetch. A failed fetch posts null, so observers must treat null as the error case; the cause is
 * only written to the log.
 */
package app.article.ui;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravalia.qualetec.articlefeature.dataclass.DetailArticleData;

import article.repository.ArticleRepository;

public class ArticleDetailViewModel extends AndroidViewModel {
    /**
     * Shared by every fetchArticle call, so observers attached once also see each later result.
     */
    MutableLiveData<DetailArticleData> detailLiveData = new MutableLiveData<>();

    public ArticleDetailViewModel(Application application) {
        super(application);
    }

    public LiveData<DetailArticleData> fetchArticle(Context context, String id) {
        ArticleRepository.getInstance().fetchDetailArticle(new DetailArticleCallback() {
            @Override
            public void onSuccess(DetailArticleData detailArticleData) {
                // postValue rather than setValue, so the callback may arrive on any thread.
                detailLiveData.postValue(detailArticleData);
            }

            @Override
            public void onFail(Throwable throwable) {
                detailLiveData.postValue(null);
                // Log.e throws if the message is null, so the message is converted to a string
                // first.
                Log.e("article api", String.valueOf(throwable.getMessage()));
            }
        }, context, id);
        return detailLiveData;
    }

}
