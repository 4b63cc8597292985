package com.lorvonix.tools.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for a module with no binding layouts of its own; the real work is in the mappers listed
 * in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Always empty, so the checks in both getDataBinder methods never throw and both return null.
     */
    private static final SparseIntArray viewIdToLayoutId = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Listing the tools mapper lets layouts from that module resolve through this one.
        arrayList.add(new com.lorvonix.tools.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent eventBinding, View view, int layoutId) {
        if (viewIdToLayoutId.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && viewIdToLayoutId.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * No layout of its own, so no tag names one.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return app.feedback.BindingIds.nameOf(localId);
    }
}
