/*
 * Maps layout resource ids to data-binding classes for three list-item layouts, and maps view tags
 * back to layout ids. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local code. The view's tag must then match the expected tag string before the matching
 * binding object is built. InnerLayoutIdLookup handles the reverse direction, from tag to layout
 * id, and layouts not listed here yield null or 0.
 */
package com.dravator.xinhuasdk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dravator.xinhuasdk.databinding.ItemListCamBindingImpl;
import com.dravator.xinhuasdk.databinding.ItemListFolderBindingImpl;
import com.dravator.xinhuasdk.databinding.ItemListImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_ITEMLISTCAM = 1;

  private static final int LAYOUT_ITEMLISTFOLDER = 2;

  private static final int LAYOUT_ITEMLISTIMAGE = 3;

  /**
   * Keyed by R.layout id and valued by the local codes above; the capacity of 3 matches the three
   * entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_cam, LAYOUT_ITEMLISTCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_folder, LAYOUT_ITEMLISTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_image, LAYOUT_ITEMLISTIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout path with a _0 suffix; a missing tag throws RuntimeException
      // and any other tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLISTCAM: {
          if("layout/item_list_cam_0".equals(tag)) {
            return new ItemListCamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_cam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFOLDER: {
          if("layout/item_list_folder_0".equals(tag)) {
            return new ItemListFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGE: {
          if("layout/item_list_image_0".equals(tag)) {
            return new ItemListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags absent from InnerLayoutIdLookup both give 0; for example
    // "layout/item_list_cam_0" gives R.layout.item_list_cam.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is the single dependency, so the list is sized to 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_list_cam_0", R.layout.item_list_cam);
      sKeys.put("layout/item_list_folder_0", R.layout.item_list_folder);
      sKeys.put("layout/item_list_image_0", R.layout.item_list_image);
    }
  }
}
