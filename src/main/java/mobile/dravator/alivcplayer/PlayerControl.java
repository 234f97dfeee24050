package mobile.dravator.alivcplayer;

/**
 * Play control of the live player: start and stop are passed on to the listener as commands
 * (VideoPlayerView.CMD_START, CMD_STOP).
 */
public class PlayerControl {

    /**
     * Receives each command with its parameter.
     */
    public interface ControllerListener {
        void notifyController(int type, int param);
    }

    private ControllerListener mListener;

    public PlayerControl(ControllerListener listener) {
        mListener = listener;
    }

    public void start() {
        if (mListener != null) {
            mListener.notifyController(VideoPlayerView.CMD_START, 0);
        }
    }

    public void stop() {
        if (mListener != null) {
            mListener.notifyController(VideoPlayerView.CMD_STOP, 0);
        }
    }
}
