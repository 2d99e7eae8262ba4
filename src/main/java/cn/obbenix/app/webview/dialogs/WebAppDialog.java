/*
 * Builds and shows a modal confirmation dialog with a title, description and two buttons,
 * reporting which button was pressed through a callback. The dialog inflates its layout and looks
 * up its four text views in onCreate. Builder collects the texts and the listener, then build()
 * shows the dialog, fills the views and wires the buttons. Each button runs its callback, then
 * dismisses the dialog, so the dialog closes even when no listener was set.
 */
package cn.obbenix.app.webview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.obbenix.app.webview.R;
import cn.obbenix.app.webview.dialogs.base.BaseDialog;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WebAppDialog extends BaseDialog {

    /**
     * These view fields stay null until onCreate has run, so nothing may touch them before the
     * dialog is first shown.
     */
    public TextView titleView;
    public TextView descriptionView;
    public TextView noView;
    public TextView yesView;

    public WebAppDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_dialog_comm);

        titleView = findViewById(R.Ids.tvTitle);
        descriptionView = findViewById(R.Ids.tvDescription);
        noView = findViewById(R.Ids.tvNo);
        yesView = findViewById(R.Ids.tvYes);
    }

    /**
     * Yes calls onClick and No calls onCancel, each just before the dialog is dismissed.
     */
    public interface ButtonClickListener{
        void onClick();
        void onCancel();
    }

    public static class Builder{
        public WebAppDialog dialog;
        public String title = "";
        public String description = "";
        /**
         * Default button labels, used unless setYesText or setNoText replaces them.
         */
        public String yesText = "确定";
        public String noText = "取消";
        public ButtonClickListener listener;

        public Builder(Context context){
            this.dialog = new WebAppDialog(context);
        }

        public Builder setListener(ButtonClickListener listener){
            this.listener = listener;
            return this;
        }

        public Builder setDescription(String description){
            this.description = description;
            return this;
        }

        public Builder setNoText(String text){
            noText = text;
            return this;
        }

        public Builder setYesText(String text){
            yesText = text;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public WebAppDialog build(){
            dialog.setCanceledOnTouchOutside(false);
            // The views are looked up in onCreate, which Dialog.show() triggers on first display,
            // so show() must come before the setText calls or the view fields would still be null.
            dialog.show();
            dialog.titleView.setText(title);
            // An empty or null title leaves the title view's visibility as the layout set it.
            if(!TextUtils.isEmpty(title)){
                dialog.titleView.setVisibility(View.VISIBLE);
            }


            dialog.yesView.setText(yesText);
            dialog.noView.setText(noText);
            dialog.descriptionView.setText(description);

            dialog.yesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // The listener is optional; with none set, the button only dismisses the
                    // dialog.
                    if(listener != null){
                        listener.onClick();
                    }
                    dialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            dialog.noView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if(listener != null){
                        listener.onCancel();
                    }
                    dialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            return dialog;
        }
    }
}
