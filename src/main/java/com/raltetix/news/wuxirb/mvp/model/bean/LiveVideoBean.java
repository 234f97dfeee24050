/*
 * Describes a playable video by status, title, play URL, large cover, duration and id, with Lombok
 * accessors.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LiveVideoBean implements Serializable {
    private String status;
    private String title;
    private String playURL;
    //大的封面
    private String coverURL;
    private String duration;
    private String videoId;
}
