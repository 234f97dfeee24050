/*
 * Gson fills these fields by name from the json that an article page passes to the video bridge.
 */
package mobile.dravator.model.json;

/**
 * 网页正文中视频的位置（dp）、封面和地址，由页面脚本传给原生播放器
 */
public class JsonVideoInfo {

    public float x;
    public float y;
    public float w;
    public float h;
    public String poster;
    public String url;
}
