package com.dravator.xinhuasdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of item_list_folder (a row of the picker's album list); the layout binds no variables.
 */
public class ItemListFolderBindingImpl extends ViewDataBinding {

    public ItemListFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }
}
