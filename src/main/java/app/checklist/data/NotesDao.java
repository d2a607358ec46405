/*
 * Declares note storage calls: lookup and delete by string id, a list for a given Date, an
 * observable LiveData list of all notes, and insert and update calls that return numbers.
 */
package app.checklist.data;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.EntityNotes;

import java.util.Date;
import java.util.List;

/**
 * Queries on the notes table; implemented by NotesDaoImpl.
 */
public interface NotesDao {

    void deleteById(String id);

    List<EntityNotes> getNotesAfter(Date dateTime);

    EntityNotes getById(String id);

    LiveData<List<EntityNotes>> getAllLive();

    List<Long> insertAll(List<? extends EntityNotes> note);

    long insert(EntityNotes note);

    int update(EntityNotes note);
}
