// Stand-in for the old data-binding runtime (android.databinding, not served): base of a
// generated binding, which keeps the root view of its layout and writes its values to the views.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    /**
     * Writes the binding's values to its views now.
     */
    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();
}
