// Stand-in for the small-video recorder (mabeijianxi, not served): the system MediaRecorder based recorder; see MediaRecorderBase.
package mabeijianxi.camera;

public class MediaRecorderSystem extends MediaRecorderBase {
}
