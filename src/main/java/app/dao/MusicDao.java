/*
 * Declares Music table access: batch insert returning row ids, an observable lookup by god id and
 * category, a full delete, and two single-field updates by id.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.List;

public interface MusicDao {

    List<Long> insertAndReturnIds(List<MusicModel> musics);

    LiveData<List<MusicModel>> findByGodIdAndCategory(String godId, String category);

    void deleteAll();

    void updateDownloadStatus(boolean downloadStatus, long id);

    void updateLocalPath(String localPath, long id);

}
