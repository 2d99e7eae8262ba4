/*
 * Runs a distance-based face liveness check: a camera preview is placed behind a round face frame,
 * each preview frame is handed to a liveness strategy, and the strategy's callbacks drive the tip
 * text, frame animations, a countdown and the final result. The strategy is created lazily on the
 * first frame after the round view has a radius, and it is reset and dropped in onPause, so an
 * onPause/onResume pair restarts detection from scratch. mIsCompletion gates both frame feeding
 * and result handling, so after a successful result no further frames or results are processed
 * until onPause clears it. Page-back, quality-error and timeout events go to the shared callback
 * held by FaceCallbackManager; the close button and the back key also cancel that callback and
 * release it.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.ui.utils.ViewUtils;
import com.baidu.idl.face.platform.ui.utils.VolumeUtils;
import com.baidu.idl.face.platform.ui.widget.FaceDistanceDetectRoundView;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.entity.LivenessStatus;
import com.baidu.idl.facelive.api.manager.FaceCallbackManager;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is its own receiver for surface, preview-frame, camera-error, volume, strategy,
 * view and security callbacks. Several of those callbacks have empty bodies here, so only the ones
 * with code affect the flow.
 */
@NBSInstrumented
@SuppressWarnings("deprecation")
public class FaceDistanceLivenessActivity extends BaseCameraActivity implements SurfaceHolder.Callback,
        Camera.PreviewCallback, Camera.ErrorCallback, VolumeUtils.VolumeCallback, ILivenessStrategyCallback,
        ILivenessViewCallback, ISecurityCallback {

    protected View mRootView;
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;
    protected int mSurfaceWidth = 0;
    protected int mSurfaceHeight = 0;
    protected SurfaceHolder mSurfaceHolder;
    protected SurfaceView mSurfaceView;
    /**
     * Sound switch shared by the sound button, volumeChanged and the language switch, and pushed
     * into the strategy each time it changes. It is volatile because callback code and UI code
     * both read and write it.
     */
    protected volatile boolean mIsEnableSound = true;
    protected BroadcastReceiver mVolumeReceiver;
    /**
     * Null until the first usable preview frame, and set back to null in onPause. Both
     * onPreviewFrame and the button handlers check it for null before use.
     */
    protected ILivenessStrategy mIDistanceLivenessStrategy;
    protected LinearLayout mImageLayout;
    protected LinearLayout mImageLayout2;

    protected TextView mTipsTopView;
    protected ImageView mSoundView;

    protected boolean mIsCreateSurface = false;
    /**
     * Set when an OK result arrives. Later frames and results are then ignored until onPause sets
     * it back to false.
     */
    protected volatile boolean mIsCompletion = false;

    protected ImageView mSuccessView;
    protected ImageView mImageTime;
    protected TextView mTextTime;
    private ImageView mImageFrame;
    protected ImageView mCloseView;
    protected FaceDistanceDetectRoundView mFaceDetectRoundView;
    protected FrameLayout mFrameLayout;

    private Context mContext;
    private RelativeLayout mRelativeAddImageView;

    /**
     * Comes from the "initSuccess" intent extra and defaults to false when the extra is missing.
     * When false, onResume shows the failure tip and never starts the preview.
     */
    private boolean mInitSuccess;
    /**
     * Last score reported through setLiveScore. It is passed unchanged into the result and the
     * success screen when status OK arrives.
     */
    private float mLiveScore;
    /**
     * Threshold read from the liveness config in getIntentData and handed to each newly created
     * strategy.
     */
    private float mLiveScoreThreshold;
    private ImageView butLanguage;

    private TextView textName, textIdcardNum;

    /**
     * Line style for the round view: 0 when no face is found, 1 while guiding the user, and 2 when
     * the message equals the "stay" string.
     */
    private int drawLineType = 0;

    /**
     * Read in onCreate. setTimeDistance uses its detect-module time as the countdown total.
     */
    protected FaceConfig mFaceConfig;
    public static final String TAG = "FaceDistanceLivenessActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.changeTheme(this);
        setScreenBright();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_face_distance_v3100);
        mContext = this;
        // 页面销毁时在向前传递一个类名标记
        IntentUtils.addDestroyActivity((Activity) this, "FaceDistanceLivenessActivity");
        // Must run before any frame arrives, because onPreviewFrame passes the threshold read here
        // into the strategy.
        getIntentData();
        // Fills mDisplayWidth and mDisplayHeight, which the posted sizing runnable and
        // onPreviewFrame depend on.
        initData();
        FaceSDKResSettings.initializeResId();
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Sound starts on only if the music stream volume is above zero and the config enables
        // sound. A muted device starts silent whatever the config says.
        mIsEnableSound = curVolume > 0 ? FaceLiveManager.getInstance().getFaceConfig().isSound() : false;
        // 获取布局根view
        mRootView = findViewById(R.id.detect_root_layout);
        // 人脸框
        mFaceDetectRoundView = mRootView.findViewById(R.id.detect_face_round);
        mFaceDetectRoundView.setIsActiveLive(false);
        mFaceDetectRoundView.setIsShowShade(false);

        mFrameLayout = mRootView.findViewById(R.id.detect_surface_layout);

        // 设置surface view
        mSurfaceView = new SurfaceView(this);
        mSurfaceHolder = mSurfaceView.getHolder();
        // The holder takes its size from the layout params set in the posted runnable below.
        // surfaceChanged then reports that size and starts the preview.
        mSurfaceHolder.setSizeFromLayout();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // 设置预览显示大小
        mFaceDetectRoundView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // Runs after layout, so the display size and the circle centre are known. Example
                // for a 1080x2340 screen: the ratio 0.46 is not above 0.7, so the width is
                // 0.75*1080*0.9 = 729 and the height is 729*640/480 = 972, a 3:4 preview.
                int height;
                int width;
                // 以屏幕宽度为基准，扩大倍数，精确适配
                float scaledWidth = 0.75f * mDisplayWidth * 0.9f;
                width = (int) scaledWidth;
                height = (int) (scaledWidth * 640f / 480f);

                // On wider screens the width base is divided by 1.5 first. Example for 1600x2000:
                // the ratio is 0.8, so the width is 1600/1.5*0.75*0.9 = 720 and the height is 960.
                if (((float) mDisplayWidth / (float) mDisplayHeight) > 0.7) {
                    double wideWidth = (mDisplayWidth / 1.5) * 0.75 * 0.9f;
                    width = (int) wideWidth;
                    height = (int) (wideWidth * 640.0 / 480.0);
                }

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height,
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // 设置surface距离屏幕顶部的距离
                params.setMargins(0, (int) (mFaceDetectRoundView.getCircleCenterY() - height / 2), 0, 0);
                mSurfaceView.setLayoutParams(params);
                // 设置摄像张图片到FrameLayout布局
                mFrameLayout.addView(mSurfaceView);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });

        // 关闭按钮
        mRootView.findViewById(R.id.detect_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                NBSActionInstrumentation.onClickEventEnter(view);
                // onBackPressed sends the pageBack status before the cancel below, and the
                // callback is nulled so that no later event reaches it.
                onBackPressed();
                if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                    FaceCallbackManager.getInstance().mLivenessCallback.onLivenessCancel();
                    // 释放回调
                    FaceCallbackManager.getInstance().mLivenessCallback = null;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mCloseView = mRootView.findViewById(R.id.detect_close);

        // 声音
        mSoundView = mRootView.findViewById(R.id.detect_sound);
        // The icon mirrors mIsEnableSound. When sound is off, this initial state uses the selector
        // drawable, while later toggles by volume or language use the close icon.
        mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2
                : R.drawable.collect_image_voice_selector);
        mSoundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                NBSActionInstrumentation.onClickEventEnter(v);
                // The toggle only takes effect while a strategy exists. Before the first usable
                // frame, or after onPause, a tap does nothing.
                if (mIDistanceLivenessStrategy != null) {
                    mIsEnableSound = !mIsEnableSound;
                    mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2
                            : R.drawable.collect_image_voice_selector);
                    mIDistanceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 检测到的人脸提示
        mTipsTopView = mRootView.findViewById(R.id.detect_top_tips);
        // 检测成功提示
        mSuccessView = mRootView.findViewById(R.id.detect_success_image);
        // 动作活体最佳采集图片展示布局1
        mImageLayout = mRootView.findViewById(R.id.detect_result_image_layout);
        // 动作活体最佳采集图片展示布局2
        mImageLayout2 = mRootView.findViewById(R.id.detect_result_image_layout2);

        mRelativeAddImageView = mRootView.findViewById(R.id.relative_add_image_view);

        mViewBg = findViewById(R.id.view_bg);
        // Posts creation of the frame, time icon and countdown text views. mTextTime stays null
        // until that posted runnable has run.
        addImageView();

        textName = findViewById(R.id.text_name);
        textIdcardNum = findViewById(R.id.text_idcardnum);

        textName.setText(FaceLiveManager.getInstance().getFaceConfig().getName());
        String idcardnum = FaceLiveManager.getInstance().getFaceConfig().getIdcardNumber();
        //身份证
        if (idcardnum != null && idcardnum.length() == 18) {
            idcardnum = idcardnum.substring(0, 3) + "*************" + idcardnum.substring(16, 18);
        }
        textIdcardNum.setText(idcardnum);

        butLanguage = findViewById(R.id.but_language);
        // Language switch visibility and its icon both follow the shared FaceLiveConfig. The icon
        // shows the language a tap switches to: the China icon while in English, the EN icon
        // otherwise.
        if (FaceLiveManager.getInstance().getFaceConfig().isShowLanguageSwitch()) {
            butLanguage.setVisibility(View.VISIBLE);
        } else {
            butLanguage.setVisibility(View.GONE);
        }
        if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
            butLanguage.setImageResource(R.mipmap.icon_china);
        } else {
            butLanguage.setImageResource(R.mipmap.icon_en);
        }

        butLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                NBSActionInstrumentation.onClickEventEnter(v);
                Configuration config = getApplicationContext().getResources().getConfiguration();
                DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
                // Toggles between ZH_CN and EN. Any other language value leaves the config
                // unchanged, but the configuration update and the restart below still run. Sound
                // is recomputed from curVolume, the volume captured when onCreate ran, not the
                // current volume.
                if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("ZH_CN")) {
                    butLanguage.setImageResource(R.mipmap.icon_china);
                    mIsEnableSound = curVolume > 0 ? FaceLiveManager.getInstance().getFaceConfig().isSound() : false;
                    mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2
                            : R.mipmap.icon_titlebar_voice_close);
                    config.locale = Locale.ENGLISH;
                    config.setLocale(Locale.ENGLISH);
                    FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
                    faceLiveConfig.setLivenessLanguage("EN");
                    FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
                    FaceSDKResSettings.initializeResId();
                } else if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
                    butLanguage.setImageResource(R.mipmap.icon_en);
                    mIsEnableSound = curVolume > 0 ? FaceLiveManager.getInstance().getFaceConfig().isSound() : false;
                    mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2
                            : R.mipmap.icon_titlebar_voice_close);
                    config.locale = Locale.SIMPLIFIED_CHINESE;
                    FaceLiveConfig faceLiveConfig = FaceLiveManager.getInstance().getFaceConfig();
                    faceLiveConfig.setLivenessLanguage("ZH_CN");
                    FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
                    FaceSDKResSettings.initializeResId();
                }
                // Both the application and activity resources get the new locale, so strings
                // looked up afterwards use it. Resource ids are then initialised again for the new
                // language.
                getApplicationContext().getResources().updateConfiguration(config, dm);
                getResources().updateConfiguration(config, dm);
                FaceSDKResSettings.initializeResId();
                // Calling onPause then onResume directly resets and drops the strategy, stops and
                // restarts the preview, and re-sets the tip. The next frame builds a fresh
                // strategy that uses the new language and sound setting.
                onPause();
                onResume();
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    /**
     * 获取intent data
     */

    private void getIntentData() {
        // A missing intent leaves mInitSuccess false. The threshold is read from the config in
        // every case.
        Intent intent = getIntent();
        if (intent != null) {
            mInitSuccess = intent.getBooleanExtra("initSuccess", false);
        }
        mLiveScoreThreshold = FaceLiveManager.getInstance().getFaceConfig()
                .getLivenessValueModel().livenessScore;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        DisplayMetrics dm = new DisplayMetrics();
        // Uses the default display metrics, which may not match the window size in multi-window
        // mode.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDisplayWidth = dm.widthPixels;
        mDisplayHeight = dm.heightPixels;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Tracks whether the surface exists. Nothing in this class reads the flag.
        mIsCreateSurface = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The size is stored before the null-surface check, so it is updated even when no preview
        // starts.
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        if (holder.getSurface() == null) {
            return;
        }
        // 开始预览
        startPreview(mSurfaceView, mSurfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mIsCreateSurface = false;
    }

    @Override
    public void onError(int error, Camera camera) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // After a successful result, frames are dropped without reaching the strategy.
        if (mIsCompletion) {
            return;
        }
        // 活体检测策略对象
        if (mIDistanceLivenessStrategy == null
                && mFaceDetectRoundView != null && mFaceDetectRoundView.getRound() > 0) {
            mIDistanceLivenessStrategy =
                    FaceSDKManager.getInstance().getDistanceLiveStrategyModule(this);
            mIDistanceLivenessStrategy.setISecurityCallback(this);
            mIDistanceLivenessStrategy.setPreviewDegree(mPreviewDegree);
            // 设置提示声音开关
            mIDistanceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
            // The detect rect is computed from the display width and the preview size, with height
            // and width passed in that order.
            Rect detectRect = FaceDistanceDetectRoundView.getPreviewDetectRect(
                    mDisplayWidth, mPreviewHight, mPreviewWidth);
            mIDistanceLivenessStrategy.setLivenessStrategyConfig(null,
                    mPreviewRect, detectRect, this);
            mIDistanceLivenessStrategy.setLiveScoreThreshold(mLiveScoreThreshold);
        }
        if (mIDistanceLivenessStrategy != null) {
            // 送检
            mIDistanceLivenessStrategy.livenessStrategy(data);
        }
    }

    @Override
    public void onPause() {
        if (mIDistanceLivenessStrategy != null) {
            // Resetting and dropping the strategy makes the next frame after resume rebuild it
            // with the current degree, sound and threshold.
            mIDistanceLivenessStrategy.reset();
            mIDistanceLivenessStrategy = null;
        }
        super.onPause();
        // 反注册音量变化广播
        VolumeUtils.unRegisterVolumeReceiver(this, mVolumeReceiver);
        mVolumeReceiver = null;
        // Clearing completion here lets a resumed screen run detection again even after an earlier
        // success.
        mIsCompletion = false;
        // 停止预览
        stopPreview(mSurfaceHolder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 超时弹框模式，存在生命周期变化时，不再继续执行
        if (mHasShownTimeoutDialog) {
            return;
        }
        // Initialisation failure shows the failure tip and returns before the receiver is
        // registered and the preview started. A failed screen never processes frames.
        if (!mInitSuccess && mFaceDetectRoundView != null) {
            mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessVerifyFailedText));
            return;
        }
        // 设置音量
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // 注册音量变化广播
        mVolumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);
        if (mFaceDetectRoundView != null) {
            mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessMovetoFrameText));
        }
        // 开启检测
        startPreview(mSurfaceView, mSurfaceHolder);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IntentUtils.removeDestroyActivity("FaceDistanceLivenessActivity");
    }

    @Override
    public void volumeChanged() {
        try {
            // 监听音量变化，如果为0，表示静音，不播放提示声音
            AudioManager audioManager =
                    (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Volume changes are ignored while no strategy exists. Here sound follows the volume
            // alone: any level above zero turns it on, even if the config disables sound.
            if (audioManager != null && mIDistanceLivenessStrategy != null) {
                int currentVolume =
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mIsEnableSound = currentVolume > 0;
                mSoundView.setImageResource(mIsEnableSound ? R.mipmap.icon_titlebar_voice2
                        : R.mipmap.icon_titlebar_voice_close);
                mIDistanceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCollectCompletion(FaceStatusNewEnum mStatus,
                                    String mMessage,
                                    HashMap<String, ImageInfo> bestImageMap,
                                    HashMap<String, ImageInfo> envImageMap,
                                    int retryCount) {
        // Stops duplicate handling after OK. A timeout does not set the flag, so later results can
        // still arrive after a timeout.
        if (mIsCompletion) {
            return;
        }

        // 回调检测结果
        dispatchLivenessEvent(mStatus);

        // 刷新ui界面
        onRefreshView(mStatus, mMessage);

        // 处理相应的结果数据等
        if (mStatus == FaceStatusNewEnum.OK) {
            // Set before building the result, so frames arriving during the hand-off are ignored
            // by onPreviewFrame.
            mIsCompletion = true;
            // Uses the last score from setLiveScore. If the built result is null, no success
            // screen is started and the flag stays set.
            LivenessResult livenessResult = setLivenessResult(mStatus, mMessage, bestImageMap, envImageMap, mLiveScore);
            if (livenessResult != null) {
                startSuccessActivity(mContext, mLiveScore, livenessResult);
            }
        } else if (mStatus == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // Stores status and message in inherited fields for setDialogLivenessResult and the
            // dialog to use.
            this.mStatus = mStatus;
            this.mMessage = mMessage;
            // Without a timeout dialog, the result is produced right away. With a dialog, the
            // background view is shown and a "face.result.timeout" status goes to the callback, if
            // one is set.
            if (!FaceLiveManager.getInstance().getFaceConfig().isShowTimeoutDialog()) {
                setDialogLivenessResult();
            } else {
                if (mViewBg != null) {
                    mViewBg.setVisibility(View.VISIBLE);
                }
                showMessageDialog();

                // 超时
                if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                    LivenessStatus livenessStatus = new LivenessStatus();
                    livenessStatus.setEventName("face.result.timeout");
                    livenessStatus.setEventTime(System.currentTimeMillis());
                    FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
                }
            }

        }
    }

    @Override
    public void animStop() {
    }

    @Override
    public void setBackgroundColor(int color, int alpha) {
    }

    @Override
    public void startRecordVideo(boolean isPrepared) {
    }

    @Override
    public void setActionInfo(ActionLiveInfo actionLiveInfo) {
    }

    @Override
    public void setActionCountDown(long millisUntilFinished) {
    }

    @Override
    public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {
    }

    @Override
    public void setCurrentDistanceType(int i) {
        // The distance type is only logged and forwarded to the round view, which draws according
        // to it.
        Log.e(TAG, "distance type = " + i);
        if (mFaceDetectRoundView != null) {
            mFaceDetectRoundView.setCurrentDistanceType(i);
        }

    }

    @Override
    public void viewReset() {
    }

    @Override
    public void getFaceInfoForSecurity(FaceInfo[] faceInfos) {

    }

    @Override
    public void setFaceInfo(FaceExtInfo faceExtInfo) {

    }

    @Override
    public void setLiveScore(float live) {
        // Only keeps the latest value. Each call overwrites the previous one, and the value is
        // read when status OK arrives.
        mLiveScore = live;
        Log.e(TAG, "score = " + live);
    }

    @Override
    public void setQualityInfo(String type, float curValue, float douValue) {
        // Each quality warning becomes a "face.detect.qualityError" status event with the quality
        // type, current value and threshold. Nothing is sent when no callback is set.
        if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
            LivenessStatus livenessStatus = new LivenessStatus();
            livenessStatus.setEventName("face.detect.qualityError");
            livenessStatus.setEventTime(System.currentTimeMillis());
            livenessStatus.setQualityRemind(type);
            livenessStatus.setCurrentValue(curValue);
            livenessStatus.setThresholdValue(douValue);
            FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
        }
    }

    @Override
    public void setTimeDistance(long time) {
        // Remaining seconds are the total detect time in seconds minus the elapsed seconds; time /
        // 1000 drops the fraction, so 4300 ms counts as 4. When nothing remains, the full total is
        // shown instead of zero. mTextTime must already exist, which happens once the posted
        // runnable from addImageView has run.
        long time_distance = mFaceConfig.getTimeDetectModule() / 1000 - time / 1000;
        if (time_distance > 0) {
            mTextTime.setText(time_distance + "s");
        } else {
            mTextTime.setText((mFaceConfig.getTimeDetectModule() / 1000) + "s");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // As with the close button, onBackPressed runs first, so the hardware back key sends the
        // pageBack status before onLivenessCancel clears the callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                FaceCallbackManager.getInstance().mLivenessCallback.onLivenessCancel();
                // 释放回调
                FaceCallbackManager.getInstance().mLivenessCallback = null;
            }
            return true;
        }
        // Other keys keep the default handling. Only the back key is consumed here.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The super call runs first. The pageBack event is then sent only while a callback is
        // still set, so after the close button or back key clear the callback, no further events
        // go out.
        super.onBackPressed();
        if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
            LivenessStatus livenessStatus = new LivenessStatus();
            livenessStatus.setEventName("face.detect.pageBack");
            livenessStatus.setEventTime(System.currentTimeMillis());
            FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
        }
    }

    private void onRefreshView(FaceStatusNewEnum status, String message) {
        // The first group of cases falls through to one shared branch: it sets the message as the
        // top tip, clears the second line and picks the line style.
        switch (status) {
            case OK:
            case FaceLivenessActionComplete:
                // 检测成功
            case DetectRemindDistanceCodeTooClose:
                // 移动距离太近
            case DetectRemindDistanceCodeTooFar:
                // 移动距离太远
            case DetectRemindCodeBeyondPreviewFrame:
                // 脸不在中间
            case DistanceLivenessFar:
                // 人脸离远点
            case DistanceLivenessNear:
                // 人脸离近点
            case DistanceLivenessStay:
                // 调整位置
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");

                drawLineType = 1;

                // Messages are matched against localized strings, so these checks depend on the
                // strategy sending exactly those resource texts in the current language. A "far"
                // message shrinks the frame animation, a "near" message enlarges it.
                if (message.equals(getResources().getString(R.string.faceLivenessStay))) {
                    drawLineType = 2;
                }
                if (message.equals(getResources().getString(R.string.faceLivenessFar))) {
                    mFaceDetectRoundView.startSmallAnimation();
                }
                if (message.equals(getResources().getString(R.string.faceLivenessNear))) {
                    mFaceDetectRoundView.startBigAnimation();
                }

                mFaceDetectRoundView.setType(drawLineType);
                break;
            // With no face, the style goes back to 0 so the frame stops drawing guidance lines.
            case DetectRemindCodeNoFaceDetected:
                // 无脸
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");
                drawLineType = 0;
                mFaceDetectRoundView.setType(drawLineType);
                break;
            // Angle warnings show a fixed "keep face straight" title, with the strategy's message
            // as the second line. drawLineType is left unchanged.
            case DetectRemindCodePitchOutofUpRange:
            case DetectRemindCodePitchOutofDownRange:
            case DetectRemindCodeYawOutofLeftRange:
            case DetectRemindCodeYawOutofRightRange:
                // 人脸转角度
                mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessKeepFacePositiveText));
                mFaceDetectRoundView.setTipSecondText(message);
                break;
            case DetectRemindCodeFaceMoreThanOne:
                //多脸
                mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessMoreThanOneText));
                mFaceDetectRoundView.setTipSecondText("");
                break;
            case FaceLivenessActionTypeLiveEye:
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");

                drawLineType = 1;
                mFaceDetectRoundView.setType(drawLineType);
                break;
            // Any status not listed gets the same two-line layout as the angle warnings.
            default:
                mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessKeepFacePositiveText));
                mFaceDetectRoundView.setTipSecondText(message);
                break;
        }

    }

    /**
     * 转换base64数据为bitmap数据
     *
     * @return bitmap
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        // Decodes with flag 2 passed straight through to Base64Utils, then builds a bitmap from
        // the whole byte array.
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        return NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 获取所有活体通过的图片用于展示
     *
     * @param bestImageMap 活体通过的最优图片集合
     * @param envImageMap  活体通过最优一张原图
     */
    private void saveAllImage(HashMap<String, ImageInfo> bestImageMap,
                              HashMap<String, ImageInfo> envImageMap) {
        // Null or empty maps are skipped, so the matching layout keeps whatever it already showed.
        if (bestImageMap != null && bestImageMap.size() > 0) {
            List<HashMap.Entry<String, ImageInfo>> list1 =
                    new ArrayList<>(bestImageMap.entrySet());
            // 按图片质量的score进行降序排序
            Collections.sort(list1,
                    new Comparator<HashMap.Entry<String, ImageInfo>>() {

                        public int compare(Map.Entry<String, ImageInfo> o1,
                                           Map.Entry<String, ImageInfo> o2) {
                            // 根据值降序排序
                            String[] value = o1.getKey().split("_");
                            String score = value[2];
                            String[] value1 = o2.getKey().split("_");
                            String score1 = value1[2];
                            return Float.valueOf(score1).compareTo(Float.valueOf(score));
                        }
                    });

            // 第一当图片展示
            setImageView1(list1);
        }

        if (envImageMap != null && envImageMap.size() > 0) {
            List<HashMap.Entry<String, ImageInfo>> list2 =
                    new ArrayList<>(envImageMap.entrySet());
            Collections.sort(list2,
                    new Comparator<HashMap.Entry<String, ImageInfo>>() {

                        public int compare(Map.Entry<String, ImageInfo> o1,
                                           Map.Entry<String, ImageInfo> o2) {
                            // 根据值降序排序
                            String[] value = o1.getKey().split("_");
                            String score = value[2];
                            String[] value1 = o2.getKey().split("_");
                            String score1 = value1[2];
                            return Float.valueOf(score1).compareTo(Float.valueOf(score));
                        }
                    });

            // 第二当图片展示
            setImageView2(list2);
        }
    }

    /**
     * 第一当图片展示
     */
    private void setImageView1(List<Map.Entry<String, ImageInfo>> imageInfo) {
        // 清空imageView里的所有视图，避免重复添加
        mImageLayout.removeAllViews();
        // One fixed 300x300 pixel ImageView is added per entry, in sorted order.
        for (HashMap.Entry<String, ImageInfo> item : imageInfo) {
            // 获取包含人脸的原图bitmap
            Bitmap bitmap = base64ToBitmap(item.getValue().getBase64());
            ImageView imageView = new ImageView(this);
            imageView.setImageBitmap(bitmap);
            mImageLayout.addView(imageView, new LinearLayout.LayoutParams(300, 300));
        }
    }

    /**
     * 第二当图片展示
     */
    private void setImageView2(List<Map.Entry<String, ImageInfo>> imageInfo) {
        // 清空imageView里的所有视图，避免重复添加
        mImageLayout2.removeAllViews();
        // Same as setImageView1, but fills the second layout from the environment image list.
        for (HashMap.Entry<String, ImageInfo> item : imageInfo) {
            // 获取包含人脸的原图bitmap
            Bitmap bitmap = base64ToBitmap(item.getValue().getBase64());
            ImageView imageView = new ImageView(this);
            imageView.setImageBitmap(bitmap);
            mImageLayout2.addView(imageView, new LinearLayout.LayoutParams(300, 300));
        }
    }

    private void addImageView() {
        // Posted to the round view so the views are added after layout. This is also the only
        // place mImageFrame, mImageTime and mTextTime get their values.
        mFaceDetectRoundView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                mImageFrame = new ImageView(mContext);
                mImageTime = new ImageView(mContext);
                mTextTime = new TextView(mContext);
                // The three views are added with no layout params or content. Only mTextTime is
                // changed later, by setTimeDistance.
                mRelativeAddImageView.addView(mImageFrame);
                mRelativeAddImageView.addView(mImageTime);
                mRelativeAddImageView.addView(mTextTime);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
