package prouser;

/**
 * Body of POST user/vip: marks a user as a paying (VIP) user.
 */
public class ProUserRequest {
    private String userId;
    private boolean vipUser;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipUser(boolean vipUser) {
        this.vipUser = vipUser;
    }

    /**
     * setVipUser, setProAccount and setPro all write the same vipUser flag; the last call wins.
     */
    public void setProAccount(boolean proAccount) {
        this.vipUser = proAccount;
    }

    public void setPro(boolean pro) {
        this.vipUser = pro;
    }

    @Override
    public String toString() {
        return "ProUserRequest(userId=" + userId + ", vipUser=" + vipUser + ")";
    }
}
