/*
 * Routes every binding lookup through an ordered list of mappers and returns the first non-empty
 * answer. The constructor fills the list once, with the app's own mapper ahead of whatever mappers
 * it reports as dependencies. Each of the four lookups then walks the list in that order.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's merged mapper, which DataBindingUtil asks: the app's own layout mapper first, then
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Order decides which mapper wins when two of them know the same layout id, tag or id. The list
   * is written only in the constructor.
   */
  private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

  DataBinderMapperImpl() {
    // Added first, so the app's own layouts win over any dependency that answers for the same id.
    DataBinderMapper app = new org.soldalio.gamelauncher.DataBinderMapperImpl();
    mMappers.add(app);
    mMappers.addAll(app.collectDependencies());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int layoutId = mapper.getLayoutId(tag);
      // 0 is the not-found value here: a mapper returning 0 is skipped, and 0 comes back only when
      // no mapper knows the tag.
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
