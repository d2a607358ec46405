/*
 * The same success-or-error contract, carrying Data items instead.
 */
package affiliate.store;

import com.bravalia.qualetec.bakthi_store.data.Data;

import java.util.ArrayList;

public interface DataCallback {
    void onSuccess(final ArrayList<Data> items);
    void onError(final String message);
}
