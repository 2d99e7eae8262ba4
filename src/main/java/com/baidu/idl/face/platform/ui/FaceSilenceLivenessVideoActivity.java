/*
 * Runs a silent face liveness check on a camera preview while recording a video of the session,
 * and reports progress and results through the shared FaceCallbackManager callback. onCreate
 * builds the screen and sizes a TextureView to a 3:4 frame centred on the detection circle.
 * onResume starts recording through mRecordHandler and a MediaPrepareTask, and starts a
 * DecodeThread. Each preview update grabs one bitmap into mBitmap and raises mFrameStackCounter;
 * the decode thread drains this by scaling the bitmap and feeding it to the liveness strategy
 * under lock. The strategy answers through onCollectCompletion, which opens the success screen on
 * OK or handles a timeout, and onPause stops recording and the decoder and resets the strategy and
 * the counter.
 */
package com.baidu.idl.face.platform.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.ISecurityCallback;
import com.baidu.idl.face.platform.model.ActionLiveInfo;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.task.MediaPrepareTask;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.ui.utils.ViewUtils;
import com.baidu.idl.face.platform.ui.utils.VolumeUtils;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.entity.LivenessStatus;
import com.baidu.idl.facelive.api.manager.FaceCallbackManager;
import com.baidu.idl.main.facesdk.FaceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 静默活体检测
 */
public class FaceSilenceLivenessVideoActivity extends BaseRecordActivity implements VolumeUtils.VolumeCallback,
        ILivenessStrategyCallback, ILivenessViewCallback,ISecurityCallback{

    /**
     * TAG also keys this activity in the IntentUtils destroy list: it is added in onCreate and
     * removed in onDestroy.
     */
    public static final String TAG = "FaceSilenceLivenessVideoActivity";
    /**
     * Non-null while a recording preparation is pending or running, which stops controlVideoRecord
     * from starting a second one; onPause cancels and clears it.
     */
    private MediaPrepareTask mMediaPrepareTask;

    /**
     * Screen size in pixels, read once in onCreate and used to size the preview frame and the
     * detection rect.
     */
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;

    private Context mContext;

    protected View mRootView;
    protected FrameLayout mFrameLayout;
    private TextureView mTextureView;

    /**
     * Message codes handled by mRecordHandler.
     */
    private final static int START_RECORD = 0;
    private final static int STOP_RECORD = 1;
    private final static int RECORD_OPEN_ERROR = 2;

    protected ImageView mCloseView;
    protected ImageView mSoundView;

    /**
     * onCreate sets this from the music stream volume and the config. The sound button, the
     * language button and volumeChanged change it later, and each change is pushed to the
     * strategy.
     */
    protected volatile boolean mIsEnableSound = true;
    // 检测是否已经完成
    protected volatile boolean mIsCompletion = false;
    /**
     * Registered in onResume; onPause unregisters and clears it.
     */
    protected BroadcastReceiver mVolumeReceiver;

    protected FaceDetectRoundView mFaceDetectRoundView;
    protected FaceConfig mFaceConfig;
    protected LinearLayout mImageLayout;
    protected LinearLayout mImageLayout2;
    protected ImageView mSuccessView;

    protected TextView mTipsTopView;

    protected ImageView mImageTime;
    protected TextView mTextTime;
    private ImageView mImageFrame;
    private RelativeLayout mRelativeAddImageView;

    /**
     * A new one is created and started in each onResume and stopped in onPause.
     */
    private DecodeThread mDecodeThread;
    /**
     * Latest grabbed preview frame. It is written on the UI thread in onSurfaceTextureUpdated and
     * read, scaled and recycled on the decode thread.
     */
    private Bitmap mBitmap;
    /**
     * Comes from the "initSuccess" extra and is false when the extra is absent; when false,
     * onResume shows the failure tip and starts nothing.
     */
    private boolean mInitSuccess;
    private TextView textName;
    private TextView textIdcardNum;
    private ImageView butLanguage;
    /**
     * Recording length from FaceConfig, set in initData; onPostExecute releases the recorder this
     * many milliseconds plus one second after the start.
     */
    private long mTimeVideoRecord = 0;

    /**
     * Built lazily on the first usable preview frame and reset and cleared in onPause; null means
     * no detection is running.
     */
    protected ILivenessStrategy mISilenceLivenessStrategy;
    /**
     * Score threshold from the live config, handed to the strategy when it is built.
     */
    private float mLiveScoreThreshold;
    private float mLiveScore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 修改主题
        ViewUtils.changeTheme(this);
        // 保持屏幕最亮
        setScreenBright();
        // 保持屏幕唤醒
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_face_silence_v3100);

        mContext = this;
        // Registers the activity under TAG so it can be finished through IntentUtils; onDestroy
        // removes it.
        IntentUtils.addDestroyActivity(this, TAG);
        // Must run before onResume because it sets mInitSuccess and the score threshold.
        getIntentData();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mDisplayWidth = metrics.widthPixels;
        mDisplayHeight = metrics.heightPixels;

        // Resource ids are loaded before any tip text is looked up; the language button reloads
        // them after switching locale.
        FaceSDKResSettings.initializeResId();
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int nVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Sound starts on only when the music stream volume is above zero and the config asks for
        // sound; at zero volume the config is ignored.
        mIsEnableSound = nVol > 0 ? FaceLiveManager.getInstance()
                .getFaceConfig().isSound() : false;
        mRootView = findViewById(R.id.detect_root_layout);
        mFaceDetectRoundView = mRootView.findViewById(R.id.detect_face_round);
        mFaceDetectRoundView.setIsActiveLive(false);
        mFaceDetectRoundView.setIsShowShade(false);
        mFrameLayout = (FrameLayout) mRootView.findViewById(R.id.detect_surface_layout);
        mTextureView = new TextureView(this);
        // Posted so it runs after layout, when the circle centre of the round view is known.
        mFaceDetectRoundView.post(new Runnable() {
            @Override
            public void run() {
                double frameHeight = 0;
                double frameWidth = 0;
                // When width/height is above 0.7, the width is first divided by 1.5. In both cases
                // the frame is 0.75 × 0.9 of that width and 640/480 times as tall. Example:
                // 1080×2340 gives a ratio of 0.46, so the frame is 1080×0.675 = 729 wide and 972
                // high; 1600×2000 gives 0.8, so it is 1600/1.5×0.675 = 720 wide and 960 high.
                if (mDisplayWidth / (float) mDisplayHeight > 0.7) {
                    frameWidth = mDisplayWidth / 1.5 * 0.75 * 0.9f;
                    frameHeight = frameWidth * 640d / 480d;
                } else {
                    frameWidth = mDisplayWidth * 0.75f * 0.9f;
                    frameHeight = (float) frameWidth * 640f / 480f;
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)frameWidth, (int)frameHeight,
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // The top margin centres the frame vertically on the circle centre; with a height
                // of 972 the frame starts 486 pixels above it.
                int y = (int) (mFaceDetectRoundView.getCircleCenterY() - (int) frameHeight / 2);
                params.setMargins(0, y, 0, 0);
                mTextureView.setLayoutParams(params);
                // onResume may already have added the view. Adding a view that already has a
                // parent throws, so it is added here only while it has no parent yet.
                if (mTextureView.getParent() == null)
                    mFrameLayout.addView(mTextureView);
            }
        });

        // Goes back first, which sends the face.detect.pageBack status, then reports the cancel
        // and clears the callback so no later event reaches it.
        mRootView.findViewById(R.id.detect_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaceSilenceLivenessVideoActivity.this.onBackPressed();
                if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                    FaceCallbackManager.getInstance().mLivenessCallback.onLivenessCancel();
                    FaceCallbackManager.getInstance().mLivenessCallback = null;
                }
            }
        });
        mCloseView = (ImageView) mRootView.findViewById(R.id.detect_close);
        mSoundView = (ImageView) mRootView.findViewById(R.id.detect_sound);
        mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2 : R.drawable.collect_image_voice_selector);
        mSoundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle works only once the strategy exists, because the choice is applied to
                // it at once; taps before that are ignored.
                if (mISilenceLivenessStrategy != null) {
                    mIsEnableSound = !mIsEnableSound;
                    mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2 : R.drawable.collect_image_voice_selector);
                    mISilenceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                }
            }
        });
        mTipsTopView = (TextView) mRootView.findViewById(R.id.detect_top_tips);
        mSuccessView = (ImageView) mRootView.findViewById(R.id.detect_success_image);
        mImageLayout = mRootView.findViewById(R.id.detect_result_image_layout);
        mImageLayout2 = mRootView.findViewById(R.id.detect_result_image_layout2);
        mRelativeAddImageView = mRootView.findViewById(R.id.relative_add_image_view);
        mViewBg = findViewById(R.id.view_bg);

        textName = findViewById(R.id.text_name);
        textIdcardNum = findViewById(R.id.text_idcardnum);
        textName.setText(FaceLiveManager.getInstance().getFaceConfig().getName());
        StringBuilder idCardStart = new StringBuilder();
        String idcardNumber = FaceLiveManager.getInstance().getFaceConfig().getIdcardNumber();
        // An 18-character number is masked down to its first three and last two characters, with
        // thirteen asterisks between, so the length stays 18. Any other length, and null, is shown
        // as given.
        if (idcardNumber != null && idcardNumber.length() == 18){
            String idCardStartNum = idcardNumber.substring(0,3);
            idCardStart.append(idCardStartNum);
            idCardStart.append("*************");
            String idCardEndNum = idcardNumber.substring(16,18);
            idCardStart.append(idCardEndNum);
            idcardNumber = String.valueOf(idCardStart);
        }
        textIdcardNum.setText(idcardNumber);

        butLanguage = findViewById(R.id.but_language);
        if (FaceLiveManager.getInstance().getFaceConfig().isShowLanguageSwitch()) {
            butLanguage.setVisibility(View.VISIBLE);
        }else{
            butLanguage.setVisibility(View.GONE);
        }
        // The button shows the icon of the language it will switch to, so English shows the
        // Chinese icon and any other value shows the English one.
        if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
            butLanguage.setImageResource(R.mipmap.icon_china);
        }else {
            butLanguage.setImageResource(R.mipmap.icon_en);
        }

        butLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the shared live config between ZH_CN and EN, changes the locale on both
                // the application and activity resources, and reloads resource ids. Any other
                // language value leaves the config unchanged but still reapplies the current
                // configuration and restarts.
                Configuration config = getApplicationContext().getResources().getConfiguration();
                DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
                if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("ZH_CN")) {
                    butLanguage.setImageResource(R.mipmap.icon_china);
                    // nVol is the music volume read in onCreate, not the current volume.
                    mIsEnableSound = nVol > 0 ? FaceLiveManager.getInstance().getFaceConfig().isSound() : false;
                    mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2: R.mipmap.icon_titlebar_voice_close);
                    config.locale = Locale.ENGLISH;
                    config.setLocale(Locale.ENGLISH);
                    FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
                    faceLiveConfig.setLivenessLanguage("EN");
                    FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
                    FaceSDKResSettings.initializeResId();
                }else if(FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
                    butLanguage.setImageResource(R.mipmap.icon_en);
                    mIsEnableSound = nVol > 0 ? FaceLiveManager.getInstance().getFaceConfig().isSound() : false;
                    mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2: R.mipmap.icon_titlebar_voice_close);
                    config.locale = Locale.SIMPLIFIED_CHINESE;
                    FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
                    faceLiveConfig.setLivenessLanguage("ZH_CN");
                    FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
                    FaceSDKResSettings.initializeResId();
                }
                getApplicationContext().getResources().updateConfiguration(config, dm);
                getResources().updateConfiguration(config, dm);
                FaceSDKResSettings.initializeResId();
                // Running the pause and resume steps tears down the strategy, decoder and recorder
                // and starts them again, so the new tip texts take effect without recreating the
                // activity.
                onPause();
                onResume();
            }
        });

        addImageView();
        initData();
    }

    /**
     * Posted for the same reason as the frame sizing, because the time views are placed relative
     * to the round view; mTextTime stays null until this runs.
     */
    private void addImageView() {
        mFaceDetectRoundView.post(new Runnable() {
            @Override
            public void run() {
                mImageFrame = new ImageView(mContext);
                mImageTime = new ImageView(mContext);
                mTextTime = new TextView(mContext);

                ViewUtils.addTimeView(mContext, mRelativeAddImageView, mImageTime, mTextTime, mFaceDetectRoundView);
            }
        });
    }

    private void initData() {
        mTimeVideoRecord = mFaceConfig.getRecordVideoTime();
    }

    /**
     * 获取传入参数
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mInitSuccess = intent.getBooleanExtra("initSuccess", false);
        }
        // The threshold comes from the live config, not from the intent.
        mLiveScoreThreshold = FaceLiveManager.getInstance().getFaceConfig().getLivenessValueModel().livenessScore;
    }

    /**
     * These interface callbacks have empty bodies here; this activity acts on the countdown,
     * quality and completion callbacks.
     */
    @Override
    public void setActionInfo(ActionLiveInfo info) {
    }

    @Override
    public void setCurrentDistanceType(int currentDistance) {

    }

    @Override
    public void setLiveScore(float liveScore) {
    }

    @Override
    public void animStop() {

    }

    @Override
    public void viewReset() {

    }

    @Override
    public void setFaceInfo(FaceExtInfo faceExtInfo) {

    }

    @Override
    public void setBackgroundColor(int remindCode, int action) {

    }

    @Override
    public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {

    }

    @Override
    public void setTimeDistance(long countdownTime) {
        // Treats the module time and countdownTime as milliseconds and uses whole-second integer
        // division. Example: a module time of 15000 and a countdownTime of 4200 give 15 − 4 = 11,
        // shown as "11s". When the result is 0 or less, the full module time is shown again.
        long timeCountdown = mFaceConfig.getTimeDetectModule() / 1000 - countdownTime / 1000;
        if (timeCountdown > 0) {
            // runOnUiThread puts the TextView update on the UI thread, whichever thread calls this
            // method.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTextTime.setText(timeCountdown + "s");
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTextTime.setText(mFaceConfig.getTimeDetectModule() / 1000 + "s");
                }
            });
        }
    }

    @Override
    public void setActionCountDown(long countdownTime) {

    }

    @Override
    public void startRecordVideo(boolean isRecord) {

    }

    @Override
    public void getFaceInfoForSecurity(FaceInfo[] faceInfos) {

    }

    @Override
    public void setQualityInfo(String message, float curValue, float standardValue) {
        // Forwards a quality warning as a face.detect.qualityError status carrying the message,
        // the measured value and the threshold; nothing is sent when no callback is registered.
        if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
            LivenessStatus livenessStatus = new LivenessStatus();
            livenessStatus.setEventName("face.detect.qualityError");
            livenessStatus.setEventTime(System.currentTimeMillis());
            livenessStatus.setQualityRemind(message);
            livenessStatus.setCurrentValue(curValue);
            livenessStatus.setThresholdValue(standardValue);
            FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
        }
    }

    /**
     * Count of grabbed frames waiting for the decode thread. Only onSurfaceTextureUpdated raises
     * it, and only while it is 0, so it holds 0 or 1. The decoder lowers it after each frame, and
     * onRestart and onPause clear it.
     */
    public volatile int mFrameStackCounter = 0;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself after this
        // callback.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // While a frame is still pending, each new preview update is dropped, so frames never
        // queue up behind the decoder.
        if (mFrameStackCounter > 0) {
            return;
        }
        if (mTextureView == null) {
            return;
        }
        // getBitmap returns a new bitmap of the current preview contents, which replaces the
        // previous frame reference.
        mBitmap = mTextureView.getBitmap();

        // The strategy is built only when none exists and the round view reports a positive
        // getRound(); the preview size, degree and rect fields come from the base class.
        if (mISilenceLivenessStrategy == null && mFaceDetectRoundView != null && mFaceDetectRoundView.getRound() > 0) {
            // 初始化静默活体检测策略
            mISilenceLivenessStrategy = FaceSDKManager.getInstance().getSilenceLiveStrategyModule(this);
            // 设置预览角度
            mISilenceLivenessStrategy.setPreviewDegree(mPreviewDegree);
            // 设置声音开关
            mISilenceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
            // 计算检测区域
            Rect rectDetect = FaceDetectRoundView.getPreviewDetectRect(
                    mDisplayWidth, mPreviewHight, mPreviewWidth);
            // 设置活体检测策略默认配置类
            mISilenceLivenessStrategy.setLivenessStrategyConfig(null, mPreviewRect, rectDetect, this);
            // 设置静默活体检测阈值
            mISilenceLivenessStrategy.setLiveScoreThreshold(mLiveScoreThreshold);
        }
        // The counter is raised only when a strategy exists, so later frames can still build it.
        if (mISilenceLivenessStrategy != null) {
            mFrameStackCounter++;
        }
    }

    /**
     * Held by the decode thread around each strategy call and by onPause while it resets the
     * strategy, so the strategy is never reset or nulled in the middle of a frame.
     */
    private Object lock = new Object();

    /**
     * 解码处理线程类
     */
    public class DecodeThread extends Thread {

        /**
         * onPause clears this to end the loop; interrupt alone would not end it, because the loop
         * never waits or checks the interrupt flag.
         */
        private volatile boolean running = true;

        /**
         * Private, so only the activity creates decode threads.
         */
        private DecodeThread() {
        }

        @Override
        public void run() {
            // Polls mFrameStackCounter without sleeping and does nothing while the counter is 0.
            while (running) {
                if (mFrameStackCounter > 0) {
                    // Once detection has completed, this thread ends for good; the next onResume
                    // starts a new one.
                    if (mIsCompletion) {
                        return;
                    }
                    if (!running) {
                        return;
                    }

                    // Frames are not processed until a strategy exists; the counter stays raised
                    // meanwhile.
                    if (mISilenceLivenessStrategy == null) {
                        continue;
                    }

                    // 对帧图片进行活体检测
                    synchronized (lock) {
                        // Checked again under the lock because onPause can null the strategy
                        // between the check above and taking the lock. A null mBitmap leaves the
                        // counter raised, so the loop retries.
                        if (mISilenceLivenessStrategy != null && mBitmap != null) {
                            // The frame is scaled to the preview size, run through the strategy
                            // and then recycled. The counter drops only after this, which lets the
                            // next preview update grab a new frame.
                            mBitmap = FaceSDKManager.getInstance().scaleImage(mBitmap, mPreviewHight,
                                    mPreviewWidth);
                            mISilenceLivenessStrategy.livenessStrategy(mBitmap);
                            mBitmap.recycle();
                            mFrameStackCounter--;
                        }
                    }
                }
            }
        }

    }

    @Override
    public int doInBackground(boolean params) {
        // If the preview or the recorder cannot be prepared, the recorder is released and -1 tells
        // onPostExecute not to schedule a release.
        boolean prepareStatus = startPreview(mTextureView);
        if (!prepareStatus) {
            releaseMediaRecorder();
            return -1;
        }
        try {
            // A failed start is only reported by the toast message. 0 is still returned, so the
            // timed release in onPostExecute still happens.
            mMediaRecorder.start();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            if (mRecordHandler != null) {
                mRecordHandler.sendEmptyMessage(RECORD_OPEN_ERROR);
            }
        }
        return 0;
    }

    @Override
    public void onPostExecute(Integer result) {
        // On success, a release is scheduled for the record time plus 1000 ms; with a record time
        // of 5000 it fires after 6000 ms. onDestroy removes it if it is still pending.
        if (result == 0) {
            if (mRecordHandler == null) {
                // A new Handler is made only when onDestroy has already cleared the field.
                mRecordHandler = new Handler();
            }
            mRecordHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseMediaRecorder();
                }
            }, mTimeVideoRecord + 1000);
        }
    }

    /**
     * true releases the recorder and then stops the preview. false starts a MediaPrepareTask
     * unless one already exists; onPause clears that field, so each resume gets one task.
     */
    public void controlVideoRecord(boolean isStart) {
        if (isStart) {
            releaseMediaRecorder();
            stopPreview();
        } else {
            if (mMediaPrepareTask == null) {
                mMediaPrepareTask = new MediaPrepareTask(this);
                mMediaPrepareTask.execute(false, null, null);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Clears a frame still counted from before the stop, which would otherwise make every
        // preview update after the restart be dropped.
        if (mFrameStackCounter > 0) {
            mFrameStackCounter = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the timeout dialog has been shown, resuming does not restart detection or
        // recording.
        if (mHasShownTimeoutDialog) {
            return;
        }
        // With a failed init only the failure tip is shown. If the round view is null, the check
        // falls through and the rest of the setup runs.
        if (!mInitSuccess) {
            if (mFaceDetectRoundView != null) {
                mFaceDetectRoundView.setTipTopText(getResources().getString
                        (R.string.faceLivenessVerifyFailedText));
                return;
            }
        }
        deleteVideo();
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Passes this activity as the VolumeCallback, so volume changes reach volumeChanged;
        // onPause undoes the registration.
        mVolumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);
        if (mFaceDetectRoundView != null) {
            mFaceDetectRoundView.setTipTopText(getResources().getString
                    (R.string.faceLivenessMovetoFrameText));
        }

        currentSaveName = null;
        // While the view has no surface it is added here; the runnable posted in onCreate then
        // finds a parent and only sets the layout.
        if (mTextureView.getSurfaceTexture() == null)
            mFrameLayout.addView(mTextureView);

        // Recording starts through the handler queue rather than directly, so it runs after
        // onResume has returned.
        Message msg = mRecordHandler.obtainMessage(START_RECORD);
        mRecordHandler.sendMessage(msg);

        // A fresh decode thread for each resume, since onPause stopped the previous one.
        mDecodeThread = new DecodeThread();
        mDecodeThread.start();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Created during construction without a Looper argument, so it uses the looper of the thread
     * that builds the activity and handles the start, stop and error codes there.
     */
    public Handler mRecordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                switch (msg.what) {
                    case START_RECORD:
                        controlVideoRecord(false);
                        break;
                    case STOP_RECORD:
                        controlVideoRecord(true);
                        break;
                    case RECORD_OPEN_ERROR:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast toast = Toast.makeText(getApplicationContext(),"record open failed", Toast.LENGTH_SHORT);
                                toast.show();
                            }
                        });
                        break;
                }
            }
        }

    };

    @Override
    public void onPause() {
        super.onPause();
        // The stop is queued like the start. Clearing mMediaPrepareTask below lets the next resume
        // create a new task.
        Message msg = mRecordHandler.obtainMessage(STOP_RECORD);
        mRecordHandler.sendMessage(msg);
        if (mDecodeThread != null) {
            mDecodeThread.running = false;
            mDecodeThread.interrupt();
            mDecodeThread = null;
        }
        if (mMediaPrepareTask != null) {
            mMediaPrepareTask.cancel(true);
            mMediaPrepareTask = null;
        }
        // Taking the lock makes the reset wait for any frame the decoder is still processing.
        synchronized (lock) {
            if (mISilenceLivenessStrategy != null) {
                mISilenceLivenessStrategy.reset();
                mISilenceLivenessStrategy = null;
            }
            // The decoder is stopped, which may leave one frame counted but never processed.
            // Clearing it lets onSurfaceTextureUpdated build the strategy again after resume.
            mFrameStackCounter = 0;
        }
        VolumeUtils.unRegisterVolumeReceiver(this, mVolumeReceiver);
        mVolumeReceiver = null;
        // Cleared so that detection can complete again after the next resume.
        mIsCompletion = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending start and stop messages and the scheduled recorder release; code that uses
        // the handler later checks the field for null.
        if (mRecordHandler != null) {
            mRecordHandler.removeCallbacksAndMessages(null);
            mRecordHandler = null;
        }
        IntentUtils.removeDestroyActivity(TAG);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled and consumed here, returning true. It follows the same order as the
        // close button: the pageBack status first, then the cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                FaceCallbackManager.getInstance().mLivenessCallback.onLivenessCancel();
                FaceCallbackManager.getInstance().mLivenessCallback = null;
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The pageBack status is sent after super.onBackPressed and only if a callback is
        // registered.
        super.onBackPressed();
        if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
            LivenessStatus livenessStatus = new LivenessStatus();
            livenessStatus.setEventName("face.detect.pageBack");
            livenessStatus.setEventTime(System.currentTimeMillis());
            FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
        }
    }

    /**
     * 检测完成回调
     */
    @Override
    public void onCollectCompletion(final FaceStatusNewEnum status, final String message, final HashMap<String, ImageInfo> base64ImageCropMap, final HashMap<String, ImageInfo> base64ImageSrcMap, final int sequence) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first OK is acted on. Setting mIsCompletion makes later results be
                // ignored and ends the decode thread, until onPause clears the flag; a timeout
                // does not set it.
                if (mIsCompletion) {
                    return;
                }

                // Every status is dispatched and shown as a tip before the OK or timeout handling.
                dispatchLivenessEvent(status);
                onRefreshView(status, message);
                if (status == FaceStatusNewEnum.OK) {
                    // 检测成功
                    mIsCompletion = true;
                    // The result is built from both image maps, and the success screen opens only
                    // when the result is non-null.
                    LivenessResult livenessResult = setLivenessResult(status, message, base64ImageCropMap, base64ImageSrcMap, mLiveScore);
                    if (livenessResult != null) {
                        startSuccessActivity(mContext, mLiveScore, livenessResult);
                    }
                } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                    // 检测超时
                    mStatus = status;
                    mMessage = message;
                    // Status and message are stored in inherited fields first. With the timeout
                    // dialog turned off, the result is delivered directly and no
                    // face.result.timeout status is sent.
                    if (!FaceLiveManager.getInstance().getFaceConfig().isShowTimeoutDialog()) {
                        setDialogLivenessResult();
                        return;
                    }
                    // 显示蒙层
                    if (mViewBg != null) {
                        mViewBg.setVisibility(View.VISIBLE);
                    }
                    showMessageDialog();
                    if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                        LivenessStatus livenessStatus = new LivenessStatus();
                        livenessStatus.setEventName("face.result.timeout");
                        livenessStatus.setEventTime(System.currentTimeMillis());
                        FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
                    }
                }
            }
        });
    }

    /**
     * 根据检测结果刷新 view
     */
    private void onRefreshView(final FaceStatusNewEnum status, final String message) {
        // Distance, framing, no-face, completion and OK statuses show the message as the main tip.
        // Angle statuses and all unlisted ones show the keep-face-straight tip with the message
        // below it, and multiple faces show a fixed tip.
        switch (status) {
            case OK:
            case FaceLivenessActionComplete:
            case DetectRemindCodeTooClose:
            case DetectRemindCodeTooFar:
            case DetectRemindCodeBeyondPreviewFrame:
            case DetectRemindCodeNoFaceDetected:
                // 动作完成
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");
                break;

            case DetectRemindCodePitchOutofUpRange:
            case DetectRemindCodePitchOutofDownRange:
            case DetectRemindCodeYawOutofLeftRange:
            case DetectRemindCodeYawOutofRightRange:
                // 角度问题
                mFaceDetectRoundView.setTipTopText(getResources().getString
                        (R.string.faceLivenessKeepFacePositiveText));
                mFaceDetectRoundView.setTipSecondText(message);
                break;

            case DetectRemindCodeFaceMoreThanOne:
                // 出现多张人脸
                mFaceDetectRoundView.setTipTopText(getResources().getString
                        (R.string.faceLivenessMoreThanOneText));
                mFaceDetectRoundView.setTipSecondText("");
                break;

            default:
                mFaceDetectRoundView.setTipTopText(getResources().getString
                        (R.string.faceLivenessKeepFacePositiveText));
                mFaceDetectRoundView.setTipSecondText(message);
                break;
        }
    }

    /**
     * Sorts each map's entries by the number in the third underscore-separated field of the key,
     * highest first; for example, 0.91 is placed before 0.87. Each key needs at least three such
     * fields with a numeric third one, or the comparator throws. Null or empty maps leave their
     * row unchanged.
     */
    private void saveAllImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
       if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> cropList = new ArrayList<
                    Map.Entry<String, ImageInfo>>(base64ImageCropMap.entrySet());
            Collections.sort(cropList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> entry, Map.Entry<String, ImageInfo> t1) {
                    String[] mImageCropInfo = entry.getKey().split("_");
                    Float float1 = Float.valueOf(mImageCropInfo[2]);
                    String[] mImageCropInfo2 = t1.getKey().split("_");
                    Float float2 = Float.valueOf(mImageCropInfo2[2]);
                    return float2.compareTo(float1);
                }
            });
            setImageView1(cropList);
        }
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> srcList = new ArrayList<
                    Map.Entry<String, ImageInfo>>(base64ImageSrcMap.entrySet());
            Collections.sort(srcList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> entry, Map.Entry<String, ImageInfo> t1) {
                    String[] mImageCropInfo = entry.getKey().split("_");
                    Float float1 = Float.valueOf(mImageCropInfo[2]);
                    String[] mImageCropInfo2 = t1.getKey().split("_");
                    Float float2 = Float.valueOf(mImageCropInfo2[2]);
                    return float2.compareTo(float1);
                }
            });
            setImageView2(srcList);
        }
    }

    /**
     * Replaces the crop row with one 300×300 pixel ImageView per entry, in list order.
     */
    private void setImageView1(List<Map.Entry<String, ImageInfo>> list) {
        mImageLayout.removeAllViews();
        Bitmap bitmap;
        for (Map.Entry<String, ImageInfo> stringBitmapEntry : list) {
            bitmap = base64ToBitmap(stringBitmapEntry.getValue().getBase64());
            ImageView imageView = new ImageView(this);
            imageView.setImageBitmap(bitmap);
            mImageLayout.addView(imageView, new LinearLayout.LayoutParams(300, 300));
        }
    }

    /**
     * Same as setImageView1, but for the source-image row.
     */
    private void setImageView2(List<Map.Entry<String, ImageInfo>> list) {
        mImageLayout2.removeAllViews();
        Bitmap bitmap;
        for (Map.Entry<String, ImageInfo> stringBitmapEntry : list) {
            bitmap = base64ToBitmap(stringBitmapEntry.getValue().getBase64());
            ImageView imageView = new ImageView(this);
            imageView.setImageBitmap(bitmap);
            mImageLayout2.addView(imageView, new LinearLayout.LayoutParams(300, 300));
        }
    }

    /**
     * Decodes the Base64 text with Base64Utils using flag 2, then builds a bitmap; BitmapFactory
     * returns null for bytes it cannot decode, which leaves the ImageView empty.
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void volumeChanged() {
        // Follows the system volume, overriding the sound button: sound is on exactly when the
        // music volume is above zero. This does nothing until the strategy exists, and exceptions
        // are printed, not rethrown.
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return;
            }
            if (mISilenceLivenessStrategy == null) {
                return;
            }

            mIsEnableSound = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
            mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2 : R.mipmap.icon_titlebar_voice_close);
            mISilenceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
