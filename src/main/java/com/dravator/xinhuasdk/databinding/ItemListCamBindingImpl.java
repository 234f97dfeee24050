package com.dravator.xinhuasdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_list_cam (the picker's camera tile); the layout binds no variables.
 */
public class ItemListCamBindingImpl extends ViewDataBinding {

    public ItemListCamBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }
}
