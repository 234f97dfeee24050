// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultipleItemRvAdapter (not served): each view type is drawn by its BaseItemProvider.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** The view type of an item; a provider with the same viewType() draws it. */
    protected abstract int getViewType(T t);

    /** Registers the providers on mProviderDelegate. */
    public abstract void registerItemProvider();

    /** Call at the end of the constructor: registers the providers. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mProviderDelegate.getProvider(viewType).layout();
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        mProviderDelegate.getProvider(viewType).mContext = mContext;
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = mProviderDelegate.getProvider(helper.getItemViewType());
        provider.convert(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
    }
}
