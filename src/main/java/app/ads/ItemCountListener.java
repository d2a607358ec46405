/*
 * Callback for a status string with a count, and for index changes.
 */
package app.ads;

public interface ItemCountListener {
    void onStatusUpdate(String status, int count);

    void onIndexChanged(int index);
}
