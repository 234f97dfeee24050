// Stand-in for the small-video recorder (mabeijianxi, not served): a recording made of parts,
// each timed from its start to its stop.
package mabeijianxi.camera.model;

import java.io.File;
import java.util.LinkedList;

public class MediaObject {
    private final String mKey;
    private final String mOutputDirectory;
    private final LinkedList<MediaPart> mMediaParts = new LinkedList<>();

    public MediaObject(String key, String outputDirectory) {
        mKey = key;
        mOutputDirectory = outputDirectory;
    }

    public MediaPart buildMediaPart() {
        MediaPart part = new MediaPart();
        part.index = mMediaParts.size();
        part.startTime = System.currentTimeMillis();
        part.recording = true;
        mMediaParts.add(part);
        return part;
    }

    public LinkedList<MediaPart> getMedaParts() {
        return mMediaParts;
    }

    public MediaPart getCurrentPart() {
        return mMediaParts.isEmpty() ? null : mMediaParts.getLast();
    }

    /**
     * deleteFile is ignored in this stub, which writes no part files; the library deletes the
     * part's files when it is true.
     */
    public void removePart(MediaPart part, boolean deleteFile) {
        mMediaParts.remove(part);
    }

    /** Milliseconds recorded over all parts, the running one up to now. */
    public int getDuration() {
        int duration = 0;
        for (MediaPart part : mMediaParts) {
            duration += part.getDuration();
        }
        return duration;
    }

    public String getRealVideoPath() {
        return mOutputDirectory + File.separator + mKey + ".mp4";
    }

    public String getOutputVideoThumbPath() {
        return mOutputDirectory + File.separator + mKey + ".jpg";
    }

    /** Drops the parts and the files in the output directory. */
    public void delete() {
        mMediaParts.clear();
        File[] files = new File(mOutputDirectory).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static class MediaPart {
        public int index;
        public boolean remove;
        public boolean recording;
        public long startTime;
        public long endTime;

        public int getDuration() {
            long end = recording ? System.currentTimeMillis() : endTime;
            return (int) (end - startTime);
        }

        public void stop() {
            if (recording) {
                endTime = System.currentTimeMillis();
                recording = false;
            }
        }
    }
}
