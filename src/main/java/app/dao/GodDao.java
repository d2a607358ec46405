/*
 * Declares reading god rows for one language as observable data, and inserting a batch.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.lanmevo.mantra.data.entity.GodModel;

import java.util.List;

public interface GodDao {

    LiveData<List<GodModel>> findByLanguage(String language);

    void insertAll(List<GodModel> godModels);

}
