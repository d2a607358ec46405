package prouser;

import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;

/**
 * Answer of POST user/vip: the updated user.
 */
public class ProUserResponse extends BaseResponse {
    private UserBeeen data;

    /**
     * Null when the answer carries no data field.
     */
    public UserBeeen getData() {
        return data;
    }
}
