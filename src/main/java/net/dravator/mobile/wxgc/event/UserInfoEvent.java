/*
 * Carries a changed user profile: the constructor stores all six values in public fields, and the
 * getters return them unchanged.
 */
package net.dravator.mobile.wxgc.event;

/**
 * Posted when the user's info was changed, with the values now in force.
 */
public class UserInfoEvent {

    public String comment;
    public String headimg;
    public String phone;
    public String username;
    /**
     * Stored as a plain int; the meaning of each value is settled by whoever posts and reads the
     * event.
     */
    public int sex;
    public String background;

    public UserInfoEvent(String comment, String headimg, String phone, String username, int sex, String background) {
        this.comment = comment;
        this.headimg = headimg;
        this.phone = phone;
        this.username = username;
        this.sex = sex;
        this.background = background;
    }

    public String getComment() {
        return comment;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public int getSex() {
        return sex;
    }

    public String getBackground() {
        return background;
    }
}
