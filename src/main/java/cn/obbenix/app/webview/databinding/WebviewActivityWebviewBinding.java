/*
 * Abstract binding for webview_activity_webview that exposes six views: two safe-area text views,
 * the container layout, the progress bar, the title bar and the webview container frame. The
 * constructor assigns them in parameter order, bottom text view first and webview container last.
 * The subclass must pass the mapped views in exactly that sequence.
 */
package cn.obbenix.app.webview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.ProgressBarView;

public abstract class WebviewActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomTextView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ProgressBarView progressView;
    @NonNull
    public final TextView safeAreaTextView;
    @NonNull
    public final AxzTitleBar titleBar;
    @NonNull
    public final FrameLayout webviewContainer;

    public WebviewActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, LinearLayout linearLayout, ProgressBarView progressBarView, TextView textView2, AxzTitleBar axzTitleBar, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTextView = textView;
        this.containerLayout = linearLayout;
        this.progressView = progressBarView;
        this.safeAreaTextView = textView2;
        this.titleBar = axzTitleBar;
        this.webviewContainer = frameLayout;
    }
}
