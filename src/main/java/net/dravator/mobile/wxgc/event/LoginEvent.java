package net.dravator.mobile.wxgc.event;

/**
 * Posted when a user has logged in, with the user id.
 */
public class LoginEvent {

    private String userId;

    public LoginEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
