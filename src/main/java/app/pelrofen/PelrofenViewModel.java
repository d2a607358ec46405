package app.pelrofen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.action.EmojiRepository;

/**
 * Holds the selected date and the day and night choghadiya lists of that date.
 */
public class PelrofenViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<ArrayList<PelrofenItem>>> pelrofenData = new MutableLiveData<>();
    /**
     * One thread, so fetches run in the order they were asked and the last one posted wins.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Calendar selectedDate = Calendar.getInstance();

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public LiveData<ArrayList<ArrayList<PelrofenItem>>> getPelrofenData() {
        return pelrofenData;
    }

    /** Reads the two lists (index 0 day, index 1 night) for the date off the main thread. */
    public void fetchPelrofen(Calendar calendar) {
        // Cloned so that a later change to the caller's Calendar cannot alter the date being read.
        final Calendar date = (Calendar) calendar.clone();
        // postValue is used because this runs on the executor thread, not the main thread.
        executor.execute(() -> pelrofenData.postValue(EmojiRepository.getInstance().getPelrofen(date)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the thread and drops any queued fetches once the ViewModel is gone.
        executor.shutdownNow();
    }
}
