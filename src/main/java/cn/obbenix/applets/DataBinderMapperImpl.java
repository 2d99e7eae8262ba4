package cn.obbenix.applets;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import cn.obbenix.applets.databinding.ActivityUniFloatBindingImpl;
import cn.obbenix.applets.databinding.DialogUniLogBindingImpl;
import cn.obbenix.applets.databinding.ListUniLogItemBindingImpl;

/**
 * Data binding mapper of the applets module: its three data-binding layouts (the uni log screens),
 * each recognised by its layout id and its root's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            return null;
        }
        if (layoutId == R.layout.activity_uni_float && "layout/activity_uni_float_0".equals(tag)) {
            return new ActivityUniFloatBindingImpl(component, view);
        }
        if (layoutId == R.layout.list_uni_log_item && "layout/list_uni_log_item_0".equals(tag)) {
            return new ListUniLogItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_uni_log && "layout/dialog_uni_log_0".equals(tag)) {
            return new DialogUniLogBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_uni_float_0".equals(tag)) return R.layout.activity_uni_float;
        if ("layout/list_uni_log_item_0".equals(tag)) return R.layout.list_uni_log_item;
        if ("layout/dialog_uni_log_0".equals(tag)) return R.layout.dialog_uni_log;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.obbenix.base.DataBinderMapperImpl());
        return result;
    }
}
