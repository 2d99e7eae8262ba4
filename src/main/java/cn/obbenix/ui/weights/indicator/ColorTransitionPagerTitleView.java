package cn.obbenix.ui.weights.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title of the app's MagicIndicator navigators: its text colour moves from the normal to the
 * selected colour as the page scrolls, and the text takes the normal or the selected size (sp).
 */
public class ColorTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;
    private int normalTextSize;
    private int selectedTextSize;

    public ColorTransitionPagerTitleView(Context context, int horizontalPadding) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setSingleLine();
    }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int color) { normalColor = color; setTextColor(color); }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int color) { selectedColor = color; }

    public int getNormalTextSize() { return normalTextSize; }

    public void setNormalTextSize(int sp) { normalTextSize = sp; setTextSize(TypedValue.COMPLEX_UNIT_SP, sp); }

    public int getSelectedTextSize() { return selectedTextSize; }

    public void setSelectedTextSize(int sp) { selectedTextSize = sp; }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        if (selectedTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (normalTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
    }
}
