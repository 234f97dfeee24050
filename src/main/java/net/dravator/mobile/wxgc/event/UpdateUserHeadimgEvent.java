package net.dravator.mobile.wxgc.event;

/**
 * Posted when the user picked a new head picture, with its path.
 */
public class UpdateUserHeadimgEvent {

    private String headImg;

    public UpdateUserHeadimgEvent(String headImg) {
        this.headImg = headImg;
    }

    public String getHeadImg() {
        return headImg;
    }
}
