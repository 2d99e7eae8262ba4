// Stand-in for MarqueeView (com.sunfusheng.marqueeview, not served): shows the given texts one at a
// time, each scrolling up into place every few seconds, and reports which one is tapped.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int ANIMATION_MS = 500;
    private final List<Object> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_MS);
        return animation;
    }

    /** Each item shows as its text (a CharSequence as it is, anything else by toString). */
    public void startWithList(List<?> list) {
        stopFlipping();
        removeAllViews();
        items.clear();
        if (list == null) return;
        items.addAll(list);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            TextView text = new TextView(getContext());
            text.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            final int index = i;
            text.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(index, (TextView) v);
            });
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (items.size() > 1) startFlipping();
    }

    /** Index of the item on show. */
    public int getPosition() {
        return getDisplayedChild();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
