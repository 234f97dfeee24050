/*
 * Shows a single guide image whose drawable resource id comes in the arguments: newInstance stores
 * it under ID and initData sets it on ivGuide.
 */
package net.dravator.mobile.wxgc.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.dravator.xinhuasdk.base.fragment.HBaseFragment;

import net.dravator.mobile.wxgc.R;

public class GuideFragment extends HBaseFragment {
    private static final String ID = "id";

    private ImageView ivGuide;
    private int id = 0;

    public static GuideFragment newInstance(int id) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt(ID, id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        super.initData();
        ivGuide = (ImageView) findViewById(R.id.ivGuide);
        // Expects arguments from newInstance; the int goes straight to setImageResource, so it
        // must be a drawable id.
        id = getArguments().getInt(ID);
        ivGuide.setImageResource(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }
}
