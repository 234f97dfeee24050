/*
 * Runs a NUI speech SDK session that records microphone audio and reports each finished sentence's
 * text to a SpeechCallback. init stores the activity and token, then either requests missing
 * permissions or calls initNuiSdk. initNuiSdk, on a background thread, prepares model files,
 * initializes the SDK with this object as its callback, sets recognition parameters and creates an
 * AudioRecord. startAsr and stopAsr open and close a dialog, and the SDK then drives recording
 * through the callback methods. disponse releases the SDK and the recorder.
 */
package com.raltetix.news.wuxirb.app.utils.SpeechTranscriber;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechTranscriberUtil implements INativeNuiCallback {
    private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Static, so every instance shares the token last passed to init, which genInitParams reads.
     */
    public static String TOKEN = "";
    public static final int PERMISSION_REQUEST_CODE = 1001;

    private NativeNui nuiInstance;
    private AudioRecord mAudioRecorder;
    /**
     * Set only when startRecording runs on STATE_OPEN, and cleared on pause or close. disponse
     * uses it to decide whether to stop the recorder.
     */
    private boolean isRecording = false;
    private Activity mActivity;
    private SpeechCallback speechCallback;


    // 初始化方法
    public void init(Activity activity, String token) {
        mActivity = activity;
        TOKEN = token;

        // 检查权限
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE
        };

        boolean needRequest = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                needRequest = true;
                break;
            }
        }

        // When a permission is missing, only the request is made. initNuiSdk must then be called
        // after the grant, matching PERMISSION_REQUEST_CODE.
        if (needRequest) {
            ActivityCompat.requestPermissions(activity, permissions,
                    PERMISSION_REQUEST_CODE);
        } else {
            initNuiSdk();
        }
    }

    // 释放 SDK 与录音资源
    public void disponse() {
        // After a pause or close, isRecording is false, so the recorder is not stopped or released
        // here. A close has already released it.
        if (nuiInstance != null) {
            nuiInstance.release();
        }
        if (mAudioRecorder != null && isRecording) {
            mAudioRecorder.stop();
            mAudioRecorder.release();
        }
    }


    // 4. 初始化SDK
    public void initNuiSdk() {
        // This runs off the calling thread, so nuiInstance may still be null if startAsr or
        // stopAsr is called right away, and those calls then do nothing.
        new Thread(() -> {
            try {
                String modelDir = CommonUtils.getModelPath(mActivity);
                CommonUtils.copyAssetsData(mActivity);

                String debugDir = mActivity.getExternalCacheDir().getAbsolutePath() + "/asr_debug";
                File fdebug_dir = new File(debugDir);
                fdebug_dir.mkdirs();

                nuiInstance = new NativeNui();

                // 初始化SDK
                int ret = nuiInstance.initialize(
                        this,  // 回调接口
                        genInitParams(modelDir, debugDir),
                        Constants.LogLevel.LOG_LEVEL_VERBOSE,
                        true
                );

                // When initialize returns anything other than 0, no recorder is created, and
                // onNuiNeedAudioData returns -1.
                if (ret == 0) {
                    nuiInstance.setParams(genParams());
                    initAudioRecorder();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    // 5. 生成初始化参数
    private String genInitParams(String workspace, String debugDir) {
        try {
            JSONObject json = new JSONObject();
            json.put("app_key", APP_KEY);
            json.put("token", TOKEN);
            json.put("device_id", "android_voice_demo");
            json.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            json.put("workspace", workspace);
            json.put("debug_path", debugDir);
            json.put("service_mode", "1"); // 1表示在线模式

            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "{}";
        }
    }

    // 6. 生成识别参数
    private String genParams() {
        try {
            JSONObject json = new JSONObject();

            JSONObject nlsConfig = new JSONObject();
            nlsConfig.put("enable_intermediate_result", true); // 开启中间结果
            // Must match the 16000 Hz rate in initAudioRecorder, because the SDK receives those
            // raw samples.
            nlsConfig.put("sample_rate", 16000); // 采样率

            json.put("nls_config", nlsConfig);
            json.put("service_type", 4); // 语音识别类型

            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "{}";
        }
    }

    // 7. 初始化音频录制（使用AudioRecord直接采集音频）
    private void initAudioRecorder() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // 16 kHz mono 16-bit PCM is 32000 bytes per second. The buffer is twice the platform
        // minimum. The recorder is only created here and starts on STATE_OPEN.
        int sampleRate = 16000;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

        mAudioRecorder = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize * 2
        );
    }

    // 8. 开始语音识别
    public void startAsr(SpeechCallback speechCallback) {
        // The callback is stored before the null check, so it replaces any earlier one even when
        // no dialog starts.
        this.speechCallback = speechCallback;
        if (nuiInstance == null) {
            return;
        }
        nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, "{}");
    }

    // 9. 停止语音识别
    public void stopAsr() {
        if (nuiInstance == null) {
            return;
        }
        nuiInstance.stopDialog();
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        if (state == Constants.AudioState.STATE_OPEN) {
            if (mAudioRecorder != null && mAudioRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
                mAudioRecorder.startRecording();
                isRecording = true;
            }
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            // The recorder is released and nulled, so a later STATE_OPEN starts nothing until
            // initNuiSdk recreates it.
            isRecording = false;
            if (mAudioRecorder != null) {
                mAudioRecorder.release();
                mAudioRecorder = null;
            }
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            // Pause only stops the recorder, so the next STATE_OPEN can start it again.
            isRecording = false;
            if (mAudioRecorder != null) {
                mAudioRecorder.stop();
            }
        }
    }

    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        if (mAudioRecorder != null && mAudioRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
            // read returns the byte count or a negative error code. The -1 below covers a missing
            // or uninitialized recorder.
            return mAudioRecorder.read(buffer, 0, len);
        }
        return -1;
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, int resultCode,
                                   int arg2, KwsResult kwsResult, AsrResult asrResult) {
        if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            // 中间结果 - 不处理
        } else if (event == Constants.NuiEvent.EVENT_SENTENCE_END) {
            // Only sentence-end events reach the callback. Partial results, errors and other
            // events are ignored.
            if (asrResult != null) {
                // 解析结果并回调
                parseAsrResult(asrResult.asrResult);
            }
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
        } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
            // 麦克风错误
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float vol) {
        // 音量回调，可以用于显示输入音量
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
    }

    private void parseAsrResult(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // Expects {"payload":{"result":...}}, so {"payload":{"result":"hello"}} calls
            // onSuccess("hello"). A missing key, bad JSON or a null speechCallback throws and is
            // only printed.
            JSONObject payload = obj.getJSONObject("payload");
            String text = payload.getString("result");

            speechCallback.onSuccess(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
