/*
 * Serializable tracking-event payload recording what happened (event type), to which content,
 * video or activity, by which user and device, on which site and path, and when; all twelve values
 * arrive through one constructor and each has a matching getter and setter. Field names use
 * underscores, so a serializer that maps field names directly emits keys such as event_type and
 * site_id. A nested Device class groups a library label with device details and screen size, while
 * the outer class stores device only as a string.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

import java.io.Serializable;

public class TrackEventBody implements Serializable {

    private String activity_id;
    private String app_version;
    private String content_id;
    private String device;
    private String event_type;
    private String nonce_str;
    private String path;
    private String site_id;
    /**
     * Boxed Long, so the time can be null, and unboxing it into a primitive long without a check
     * would throw NullPointerException.
     */
    private Long time;
    private String user_id;
    private String uuid;
    private String video_id;


    /**
     * Twelve parameters, mostly strings, in an order unlike the field list: uuid first, then
     * event_type and nonce_str, with time as the only Long between device and app_version, and
     * video_id then activity_id at the end.
     */
    public TrackEventBody(String uuid, String event_type, String nonce_str, String user_id, String content_id, String site_id, String path, String device, Long time,String app_version,String video_id ,String activity_id) {
        this.uuid = uuid;
        this.event_type = event_type;
        this.nonce_str = nonce_str;
        this.user_id = user_id;
        this.content_id = content_id;
        this.site_id = site_id;
        this.path = path;
        this.device = device;
        this.time = time;
        this.app_version = app_version;
        this.video_id =video_id;
        this.activity_id =activity_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getDevice() {
        return device;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPath() {
        return path;
    }

    public String getSite_id() {
        return site_id;
    }

    public Long getTime() {
        return time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }


    /**
     * Static nested holder for device details; lib has no getter or setter and is fixed at
     * construction, while device_info and both screen sizes start null and are set afterwards.
     */
    public static class Device {

        private String lib;
        private String device_info;
        private Integer screen_width;
        private Integer screen_height;

        public Device(String lib) {
            this.lib = lib;
        }

        public String getDevice_info() {
            return device_info;
        }

        public Integer getScreen_height() {
            return screen_height;
        }

        public Integer getScreen_width() {
            return screen_width;
        }

        public void setDevice_info(String device_info) {
            this.device_info = device_info;
        }

        public void setScreen_height(Integer screen_height) {
            this.screen_height = screen_height;
        }

        public void setScreen_width(Integer screen_width) {
            this.screen_width = screen_width;
        }
    }
}
