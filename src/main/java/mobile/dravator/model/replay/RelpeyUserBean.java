/*
 * Pairs a user id with a user name; the constructor sets both, and no setter changes them
 * afterwards.
 */
package mobile.dravator.model.replay;

/**
 * 被回复的用户：评论框回复某人时记下其id和用户名
 */
public class RelpeyUserBean {

    private String userId;
    private String username;

    public RelpeyUserBean(String userId, String username) {
        this.userId = userId;
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
