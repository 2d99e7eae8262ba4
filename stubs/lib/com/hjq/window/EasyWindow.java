// Stand-in for hjq EasyWindow (com.hjq.window, not served): a floating window put on the screen with the
// WindowManager, above one activity or (from the Application) above all apps, that can be dragged.
package com.hjq.window;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.hjq.window.draggable.SpringBackWindowDraggableRule;

public class EasyWindow<X extends EasyWindow<?>> {
    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final WindowLayout rootLayout;
    private View contentView;
    private String tag;
    private boolean showing;
    private SpringBackWindowDraggableRule draggableRule;

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<EasyWindow<?>>(activity, activity.getWindowManager(), WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<EasyWindow<?>>(application, application.getSystemService(WindowManager.class),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
    }

    private EasyWindow(Context context, WindowManager windowManager, int type) {
        this.context = context;
        this.windowManager = windowManager;
        rootLayout = new WindowLayout(context, this);
        params.type = type;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        EasyWindowManager.add(this);
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(context).inflate(layoutId, rootLayout, false));
    }

    public X setContentView(View view) {
        rootLayout.removeAllViews();
        contentView = view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        rootLayout.addView(view, lp != null ? new FrameLayout.LayoutParams(lp.width, lp.height)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return self();
    }

    public X setWindowTag(String tag) {
        this.tag = tag;
        return self();
    }

    public String getWindowTag() {
        return tag;
    }

    /** null: the window stays where it is put. */
    public X setWindowDraggableRule(SpringBackWindowDraggableRule rule) {
        draggableRule = rule;
        return self();
    }

    public X setDraggable(SpringBackWindowDraggableRule rule) {
        return setWindowDraggableRule(rule);
    }

    public X setTextByTextView(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        if (view != null) view.setText(text);
        return self();
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return update();
    }

    public X setXOffset(int x) {
        params.x = x;
        return update();
    }

    public X setYOffset(int y) {
        params.y = y;
        return update();
    }

    public X setWindowLocation(int gravity, int x, int y) {
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        return update();
    }

    public X setWindowLocation(int x, int y) {
        params.x = x;
        params.y = y;
        return update();
    }

    public X setWindowSize(int width, int height) {
        params.width = width;
        params.height = height;
        return update();
    }

    /** 0 (invisible) to 1 (opaque). */
    public X setWindowAlpha(float alpha) {
        params.alpha = alpha;
        return update();
    }

    public X setOnClickListener(OnClickListener listener) {
        rootLayout.setOnClickListener(listener == null ? null : v -> listener.onClick(this, contentView));
        return self();
    }

    public X setOnLongClickListener(OnLongClickListener listener) {
        rootLayout.setOnLongClickListener(listener == null ? null : v -> listener.onLongClick(this, contentView));
        return self();
    }

    public void show() {
        if (showing) return;
        windowManager.addView(rootLayout, params);
        showing = true;
    }

    public void cancel() {
        if (!showing) return;
        showing = false;
        windowManager.removeViewImmediate(rootLayout);
    }

    /** Cancels the window and forgets it: EasyWindowManager no longer finds it. */
    public void recycle() {
        cancel();
        EasyWindowManager.remove(this);
    }

    public boolean isShowing() {
        return showing;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) rootLayout.findViewById(id);
    }

    public ViewGroup getRootLayout() {
        return rootLayout;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public Context getContext() {
        return context;
    }

    /** The window's layout; change it, then call update(). */
    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public X update() {
        if (showing) windowManager.updateViewLayout(rootLayout, params);
        return self();
    }

    public interface OnClickListener {
        void onClick(EasyWindow<?> window, View view);
    }

    public interface OnLongClickListener {
        boolean onLongClick(EasyWindow<?> window, View view);
    }

    /** The window's root: lets the draggable rule see each touch before the content does. */
    private static final class WindowLayout extends FrameLayout {
        private final EasyWindow<?> window;

        WindowLayout(Context context, EasyWindow<?> window) {
            super(context);
            this.window = window;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            SpringBackWindowDraggableRule rule = window.draggableRule;
            if (rule != null && rule.onTouch(window, event)) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
            return super.dispatchTouchEvent(event) || rule != null;
        }
    }
}
