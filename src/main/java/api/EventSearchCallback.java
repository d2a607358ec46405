/*
 * Callback pair that receives either the events found by a search or the error that ended it.
 */
package api;

import com.bravalia.qualetec.search.data.Events;

import java.util.ArrayList;

public interface EventSearchCallback {

    void onSuccess(ArrayList<Events> events);

    void onFail(Throwable t);
}
