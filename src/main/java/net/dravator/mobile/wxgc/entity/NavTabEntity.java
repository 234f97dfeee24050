package net.dravator.mobile.wxgc.entity;

/**
 * One tab of a tab strip: its title.
 */
public class NavTabEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
