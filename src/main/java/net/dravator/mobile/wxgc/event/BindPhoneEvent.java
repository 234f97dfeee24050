package net.dravator.mobile.wxgc.event;

/**
 * Posted when the user bound a phone number, with the number.
 */
public class BindPhoneEvent {

    private String phone;

    public BindPhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
