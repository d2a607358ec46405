/*
 * The task runs in AsyncTask order. onPreExecute reports the start. doInBackground streams the
 * first URL into local_path in 8 KB chunks and publishes percentages. The result string then
 * decides between success and failure in onPostExecute, while a cancelled task ends in onCancelled
 * instead. Every callback is guarded, so after release the task reports nothing.
 */
package com.bravalia.qualetec.mantra;

import android.os.AsyncTask;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one track from its link to the model's local_path, reporting start, percent progress,
 * success, failure and cancellation to the callback.
 */
public class MantraDownloadTask extends AsyncTask<String, Integer, String> {

    public interface MantraDownloadCallback {
        void onDownloadStarted(MusicModel model);

        void onDownloadSuccess(MusicModel model);

        void onDownloadFailed(MusicModel model, String message);

        void onDownloadCancelled(MusicModel model);

        void onItemUpdated(int progress, MusicModel model);
    }

    /**
     * Not final because release clears it.
     */
    private MantraDownloadCallback callback;
    private final MusicModel musicModel;

    public MantraDownloadTask(MantraDownloadCallback callback, MusicModel musicModel) {
        this.callback = callback;
        this.musicModel = musicModel;
    }

    /** Drops the callback so a cancelled task reports nothing more. */
    public void release() {
        callback = null;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) callback.onDownloadStarted(musicModel);
    }

    /** Returns null on success, else the reason of the failure. */
    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // Any status other than 200 is a failure, reported as HTTP with the code, such as HTTP
            // 404.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "HTTP " + connection.getResponseCode();
            }
            // getContentLength is -1 when the server gives no length, and then no progress is
            // published.
            int length = connection.getContentLength();
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(musicModel.getLocal_path())) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    // Cancellation is checked once per chunk, so the loop stops within one buffer
                    // after cancel.
                    if (isCancelled()) return "cancelled";
                    total += count;
                    // total is a long, so total * 100 cannot overflow for large files; 4096 of
                    // 16384 bytes gives 25.
                    if (length > 0) publishProgress((int) (total * 100 / length));
                    output.write(buffer, 0, count);
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            // Some exceptions have no message, so their toString is reported instead.
            return e.getMessage() != null ? e.getMessage() : e.toString();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (callback != null) callback.onItemUpdated(values[0], musicModel);
    }

    @Override
    protected void onPostExecute(String error) {
        if (callback == null) return;
        if (error == null) {
            callback.onDownloadSuccess(musicModel);
        } else {
            callback.onDownloadFailed(musicModel, error);
        }
    }

    @Override
    protected void onCancelled(String error) {
        // After cancel, AsyncTask calls onCancelled in place of onPostExecute, so the returned
        // string is not used here.
        if (callback != null) callback.onDownloadCancelled(musicModel);
    }
}
