// Stand-in for the JiaoZi video player lib2 (not served): remembers the player that is playing.
package fm.jiecao.jcvideoplayer_lib2;

/**
 * The first floor is a playing player in a page or list; the second floor one set up full screen.
 */
public class JCVideoPlayerManager {
    private static JCVideoPlayer firstFloor;
    private static JCVideoPlayer secondFloor;

    public static JCVideoPlayer getFirstFloor() {
        return firstFloor;
    }

    public static JCVideoPlayer getSecondFloor() {
        return secondFloor;
    }

    static void setFirstFloor(JCVideoPlayer player) {
        firstFloor = player;
    }

    static void setSecondFloor(JCVideoPlayer player) {
        secondFloor = player;
    }
}
