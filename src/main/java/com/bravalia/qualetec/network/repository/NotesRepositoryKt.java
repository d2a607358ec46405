/*
 * Static slot for one shared NotesRepository; the getter returns null until the setter runs, and
 * each set replaces the earlier value.
 */
package com.bravalia.qualetec.network.repository;

public final class NotesRepositoryKt {
    private static NotesRepository notesDataManager = null;

    public static final NotesRepository getNotesDataManager() {
        return notesDataManager;
    }

    public static final void setNotesDataManager(NotesRepository notesRepository) {
        notesDataManager = notesRepository;
    }
}
