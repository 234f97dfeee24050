/*
 * Lets the user pick a city and returns its name to the caller with result code 1013 in the extra
 * "modifyInfoDetailContent". The city list comes from the asset city.json, which holds groups of
 * cities keyed by an initial letter. The groups are flattened into one adapter list. Alongside it,
 * a letter-to-position map is built so that touching a letter on the quick side bar scrolls to
 * that group. The location text view is a second way to return a result, and the back icon closes
 * the screen without one.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.view.sidebar.OnQuickSideBarTouchListener;
import com.raltetix.news.wuxirb.app.view.sidebar.QuickSideBarView;
import com.raltetix.news.wuxirb.di.component.DaggerAddressSelectComponent;
import com.raltetix.news.wuxirb.mvp.contract.AddressSelectContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AddressBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CityBean;
import com.raltetix.news.wuxirb.mvp.presenter.AddressSelectPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.AddressAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class AddressSelectActivity extends AbstractBaseActivity<AddressSelectPresenter>
        implements AddressSelectContract.View, OnQuickSideBarTouchListener {
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    /**
     * Holds the parsed groups. It stays null if reading the asset fails.
     */
    private List<AddressBean> list;
    private AddressAdapter addressAdapter;
    private LinearLayoutManager linearLayoutManager;

    // initial letter -> first adapter position of that letter's cities
    private HashMap<String, Integer> letters = new HashMap<>();

    private AlertDialog alertDialogGps;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_address_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("修改地区");
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        addressAdapter = new AddressAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(addressAdapter);

        // Reads the whole asset into one string, line by line, with UTF-8 decoding. The line
        // breaks are dropped, which Gson does not need.
        StringBuilder json = new StringBuilder();
        AssetManager assets = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assets.open("city.json"), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                json.append(line);
            }
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic element type, so Gson builds AddressBean
            // objects rather than generic maps.
            list = gson.fromJson(json.toString(), new TypeToken<List<AddressBean>>() {}.getType());

            List mData = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AddressBean addressBean = list.get(i);
                // The map stores the list size before the group is added, which is the position of
                // that group's first city. For example, if group "A" has 3 cities and "B" has 2,
                // then A maps to 0 and B maps to 3. If two groups share an initial, the later
                // position overwrites the earlier one.
                letters.put(addressBean.getInitial(), mData.size());
                mData.addAll(addressBean.getList());
            }
            // All cities are added to the adapter at once, then a single full refresh is done.
            addressAdapter.getmData().addAll(mData);
            addressAdapter.notifyDataSetChanged();

            addressAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CityBean>() {
                @Override
                public void onItemClick(int position, CityBean item, View view) {
                    Intent intent = new Intent();
                    intent.putExtra("modifyInfoDetailContent",item.getName());
                    // The result is sent before killMyself so that the caller receives it when
                    // this screen closes.
                    AddressSelectActivity.this.setResult(1013,intent);
                    AddressSelectActivity.this.killMyself();
                }
            });

        } catch (IOException e) {
            // On an IOException the adapter stays empty and no item click handler is set. The back
            // and location listeners below are still attached.
            e.printStackTrace();
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_location_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, and a blank location text does nothing, so no empty result
                // is ever returned.
                if (!TextUtils.isEmpty(tv_location_address.getText().toString().trim())){
                    Intent intent = new Intent();
                    intent.putExtra("modifyInfoDetailContent",tv_location_address.getText().toString().trim());
                    setResult(1013,intent);
                    killMyself();
                }
            }
        });
    }

    @Override
    public void onLetterTouching(boolean touching) {

    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        // Letters with no group are ignored. An offset of 0 puts the group's first city at the top
        // of the list.
        if (letters.containsKey(letter)) {
            linearLayoutManager.scrollToPositionWithOffset(letters.get(letter), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialogGps != null && alertDialogGps.isShowing()) {
            alertDialogGps.cancel();
        }
        alertDialogGps = null;
    }

}
