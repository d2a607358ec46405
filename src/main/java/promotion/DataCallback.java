/*
 * Callback that receives one promotion Data object.
 */
package promotion;

import com.bravalia.qualetec.bakthi_store.promotion.data.Data;

public interface DataCallback {

    void onData(Data data);

}
