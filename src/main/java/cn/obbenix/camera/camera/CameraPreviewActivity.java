package cn.obbenix.camera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import cn.obbenix.camera.R;
import tracking.ActivityTracker;

/**
 * Shows the picture just taken (its cropped part). "Use" answers RESULT_OK to CameraActivity, which then
 * hands both files to its caller; "retake" or back answers RESULT_CANCELED and the camera goes on.
 */
public class CameraPreviewActivity extends Activity {
    public static final int REQUEST_CODE_PREVIEW = 176;
    private static final String EXTRA_PATH = "path";

    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, CameraPreviewActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        activity.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTracker.register(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_preview);
        ImageView image = findViewById(R.id.ivPreview);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH)));
        findViewById(R.id.tvRetake).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
