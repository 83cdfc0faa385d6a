/*
 * Fills the task screen binding. mapBindings collects six entries into slots, the included header
 * binding sits at slot 2, and dirty bits record which values must be pushed into that header.
 * setHeaderName sets a bit and requests a rebind. executeBindings then clears the mask under a
 * lock, sends the header height only on a full refresh and the name on either change, and runs the
 * header's own pass.
 */
package com.obveno.obveno_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.obveno.obveno_v2.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ActivityMyTaskBindingImpl extends ActivityMyTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root CoordinatorLayout, 1 the ConstraintLayout holding the include, 2
    // the header binding, and 3 to 5 the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"common_header"},
        new int[] {2},
        new int[] {R.layout.common_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs_main, 3);
    sViewsWithIds.put(R.id.viewpager_main, 4);
    sViewsWithIds.put(R.id.fab_add, 5);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityMyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMyTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CommonHeaderBinding) bindings[2]
        , (FloatingActionButton) bindings[5]
        , (TabLayout) bindings[3]
        , (ViewPager) bindings[4]
        );
    setContainedBinding(this.commonHeader);
    // Slots 0 and 1 have no id entry; they are kept as private fields and their tags are reset
    // once resolved.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit, and it alone makes executeBindings set the header height.
      mDirtyFlags = 0x4L;
    }
    commonHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commonHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 70 is the id for headerName, the same one used in notifyPropertyChanged below; any other id
    // returns false.
    if (70 == variableId) {
      setHeaderName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderName(@Nullable String HeaderName) {
    this.mHeaderName = HeaderName;
    synchronized(this) {
      // Example: after setHeaderName("Tasks") the mask is 0x2. In executeBindings 0x2 & 0x4 is 0,
      // so the height is skipped, while 0x2 & 0x6 is 2, so the name is sent.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    commonHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonHeader((CommonHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCommonHeader(CommonHeaderBinding CommonHeader, int fieldId) {
    // Only field id 0 from the header sets 0x1. That bit triggers no setter here, only the
    // executeBindingsOn call that runs on every pass anyway.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock keeps bits that a concurrent setter sets for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerName = mHeaderName;
    if ((dirtyFlags & 0x4L) != 0) {
      // The height is read in pixels from dimen_header_default_height through getDimension, and
      // only on a full refresh.
      this.commonHeader.setAppbarHeight(getRoot().getResources().getDimension(R.dimen.dimen_header_default_height));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.commonHeader.setHeaderName(headerName);
    }
    executeBindingsOn(commonHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): commonHeader
    flag 1 (0x2L): headerName
    flag 2 (0x4L): null
  flag mapping end*/
}
