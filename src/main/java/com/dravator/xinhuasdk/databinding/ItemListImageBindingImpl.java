package com.dravator.xinhuasdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_list_image (a media tile of the picker); the layout binds no variables.
 */
public class ItemListImageBindingImpl extends ViewDataBinding {

    public ItemListImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }
}
