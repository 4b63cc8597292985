package com.lorvonix.flashlight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty table, so get returns 0 for every layout id and no tag check fires.
   */
  private static final SparseIntArray requiresTag = new SparseIntArray(0);
  
  /**
   * Mappers of the dependency modules, consulted for layouts this module does not bind.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.lorvonix.tools.DataBinderMapperImpl());
    dependencies.add(new com.lorvonix.tools.ads.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * This module binds no layouts itself, so it always returns null after the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // checking if the layout requires a tag and the view does not have it
    if(requiresTag.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Batch variant; an empty or null view array skips the tag check and still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // when batching with multiple views, we only need to check the first view since all these
    // views will have the same layout. Checking multiple views would be redundant.
    if(views != null && views.length != 0) {
      // checking if the layout requires a tag and the view does not have it
      if (requiresTag.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * No layout of its own: the dependency mappers answer for theirs.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return app.feedback.BindingIds.nameOf(localId);
  }
}
