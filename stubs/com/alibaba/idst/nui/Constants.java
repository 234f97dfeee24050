// Stand-in for Alibaba's NUI speech SDK (not served): its enums.
package com.alibaba.idst.nui;

public class Constants {
    /** Error code: no recogniser is present in this build. */
    public static final int NUI_ERROR_NO_RECOGNISER = 240001;

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }

    public enum VadMode {
        TYPE_P2T
    }

    public enum AudioState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_CLOSE
    }

    public enum NuiEvent {
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_SENTENCE_END,
        EVENT_ASR_ERROR,
        EVENT_MIC_ERROR
    }

    public enum NuiVprEvent {
        EVENT_VPR_NONE
    }
}
