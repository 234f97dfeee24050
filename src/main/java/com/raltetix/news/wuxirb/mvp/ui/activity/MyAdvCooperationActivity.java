/*
 * Collects an advertising-cooperation enquiry and sends it to the presenter as one AvertisingBean.
 * The enquiry holds a company name, a province-city-district address chosen from a three-level
 * picker, a contact name, a phone number and an intention text. The submit button is enabled only
 * while all five values hold non-blank text. That check reruns after every edit and after each
 * picker selection. The picker is built lazily: the first tap on the address row asks the
 * presenter for city JSON, getCityResult passes it to selectAddress, and selectAddress flattens it
 * into three index-aligned option lists and caches the picker. Keyboard, focus and scroll
 * listeners share boolean flags that decide when the form scrolls to keep the intention box
 * visible.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.KeybordUtils;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.SoftKeyBoardListener;
import com.raltetix.news.wuxirb.di.component.DaggerMyAdvCooperationComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyAdvCooperationContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AvertisingBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyAdvCooperationPresenter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.weltano.sdk.bean.JsonBean;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

/**
 * Acts as the MVP view and as one shared TextWatcher for the form fields, so any edit reaches
 * changeButtonStatus through afterTextChanged.
 */
public class MyAdvCooperationActivity extends AbstractBaseActivity<MyAdvCooperationPresenter>
  implements MyAdvCooperationContract.View, TextWatcher {

  @BindView(R.id.ll_back)
  LinearLayout ll_back;
  @BindView(R.id.etCompanyName)
  EditText etCompanyName;
  @BindView(R.id.lyCompanyAddress)
  LinearLayout lyCompanyAddress;
  @BindView(R.id.etUserName)
  EditText etUserName;
  @BindView(R.id.etMobile)
  EditText etMobile;
  @BindView(R.id.etContent)
  EditText etContent;
  @BindView(R.id.tvNumber)
  TextView tvNumber;
  @BindView(R.id.tvCommit)
  Button tvCommit;
  @BindView(R.id.tvCompanyaddress)
  TextView tvCompanyaddress;
  @BindView(R.id.ly_hezuo)
  LinearLayout mRootView;
  @BindView(R.id.iv_clear_edit)
  ImageView iv_clear_edit;
  @BindView(R.id.iv_adv)
  ImageView iv_adv;
  @BindView(R.id.sc_guanggao)
  NestedScrollView sc_guanggao;

  /**
   * Used only as the denominator of the character counter text, e.g. "12/2000".
   */
  private int max_content_size = 2000;

  /**
   * isFocus mirrors whether etContent has focus, and isKeyShow whether the soft keyboard is up;
   * keyBoardShow and dispatchTouchEvent read them.
   */
  private Boolean isFocus = false;
  private Boolean isKeyShow = false;

  /**
   * True only while the scroll view sits exactly at its bottom edge, as set by the scroll
   * listener.
   */
  private Boolean isLastPage = false;

  private String UserId;
  //解析数据
  /**
   * 所有省
   */
  private ArrayList<JsonBean> options1Items = new ArrayList<>();
  /**
   * 所有省所有市
   */
  private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
  /**
   * 所有省所有市所有镇
   */
  private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

  /**
   * Stays null until the first city data arrives. Both onClick and selectAddress treat non-null as
   * "data already loaded, just show it".
   */
  OptionsPickerView optionsPickerView;
  private UserInfoBean userInfoBean;

  private SoftKeyBoardListener softKeyBoardListener;


  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(this)
      .statusBarDarkFont(true)
      .fullScreen(false)
      .statusBarColor(R.color.white)
      .titleBar(R.id.public_toolbar)
      .init();
  }

  @Override
  public int initView(Bundle saveInstanceState) {
    return R.layout.activity_my_adv_cooperation;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Injects mPresenter. onClick and the picker flow depend on it being set here.
    DaggerMyAdvCooperationComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Records the focus so the keyboard handler scrolls only when the intention box is the field
    // being edited.
    etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        isFocus = hasFocus;
      }
    });

    sc_guanggao.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals the child height minus the viewport height.
        // For example, with 1800 px of content in a 1200 px view, scrollY must be 600.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
          Log.e("=====", "滑倒底部");
          isLastPage = true;
        } else {
          isLastPage = false;
        }
      }
    });

    softKeyBoardListener = new SoftKeyBoardListener(this);
    softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
      @Override
      public void keyBoardShow(int height) {
        isKeyShow = true;
        if (isFocus) {
          if (!isLastPage) {
            // fullScroll may hand focus to another view near the bottom, so focus is given back to
            // the intention box afterwards.
            sc_guanggao.fullScroll(NestedScrollView.FOCUS_DOWN);
            etContent.setFocusableInTouchMode(true);
            etContent.requestFocus();
            etContent.findFocus();
          }
          // Lifts the whole root by the keyboard height; keyBoardHide scrolls it back to 0.
          mRootView.scrollTo(0, height);
        }
      }

      @Override
      public void keyBoardHide(int height) {
        isKeyShow = false;
        // Skips the reset when the root has no measured height yet.
        if (mRootView.getHeight() != 0) {
          mRootView.scrollTo(0, 0);
        }
      }
    });

    //获取用户信息
    userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
    // The counter TextView is watched too, so every counter update from setContentSize also reruns
    // the button check. The address TextView is not watched, which is why the picker callback
    // calls changeButtonStatus itself.
    etCompanyName.addTextChangedListener(this);
    etUserName.addTextChangedListener(this);
    etMobile.addTextChangedListener(this);
    etContent.addTextChangedListener(this);
    tvNumber.addTextChangedListener(this);
    setTitle(R.string.adv_cooperation);
    ll_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        killMyself();
      }
    });
    iv_clear_edit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        etContent.setText("");
      }
    });
    // Adds a second, separate watcher on etContent that drives the counter.
    setContentSize();
  }

  @OnClick({R.id.lyCompanyAddress, R.id.tvCommit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.lyCompanyAddress:
        // The first tap fetches city data asynchronously, and the reply arrives in getCityResult.
        // Later taps pass an empty string, which selectAddress never parses because the cached
        // picker already exists.
        if (optionsPickerView == null) {
          mPresenter.getCity();
        } else {
          selectAddress("");
        }
        break;
      case R.id.tvCommit:
        // With no stored user info the enquiry is still sent, with a null user id.
        if (userInfoBean != null) {
          UserId = userInfoBean.getUserId();
        } else {
          UserId = null;
        }
        String companyName = String.valueOf(etCompanyName.getText());
        String companyAddress = String.valueOf(tvCompanyaddress.getText());
        String cooperationIntention = String.valueOf(etContent.getText());
        String contactInformation = String.valueOf(etMobile.getText());
        String contactName = String.valueOf(etUserName.getText());
        AvertisingBean avertisingBean = new AvertisingBean();
        avertisingBean.setCompanyAddress(companyAddress);
        avertisingBean.setCompanyName(companyName);
        avertisingBean.setContactInformation(contactInformation);
        avertisingBean.setContactName(contactName);
        avertisingBean.setCooperationIntention(cooperationIntention);
        avertisingBean.setUserId(UserId);
        mPresenter.uploadAvertising(avertisingBean);


        break;
    }
  }


  /**
   * Expects a JSON object of province name to an object of city name to a district list, and
   * builds one JsonBean per province with one CityBean per city. Order follows Gson's map
   * iteration. For example, {"P":{"C":["d1","d2"]}} yields a single JsonBean "P" holding CityBean
   * "C" with area [d1, d2].
   */
  private ArrayList<JsonBean> parseMapData(String json) {
    Map<String, Map<String, List<String>>> mapData = new Gson().fromJson(json, new TypeToken<Map<String, Map<String, List<String>>>>() {
    }.getType());

    ArrayList<JsonBean> options1Items = new ArrayList<>();
    Set<Map.Entry<String, Map<String, List<String>>>> entrySet = mapData.entrySet();
    Iterator<Map.Entry<String, Map<String, List<String>>>> items = entrySet.iterator();
    while (items.hasNext()) {
      Map.Entry<String, Map<String, List<String>>> next = items.next();
      JsonBean tmpProp = new JsonBean();
      List<JsonBean.CityBean> tmpCityList = new ArrayList<>();
      tmpProp.setName(next.getKey());
      Map<String, List<String>> val = next.getValue();
      Set<Map.Entry<String, List<String>>> entries1 = val.entrySet();
      Iterator<Map.Entry<String, List<String>>> next1 = entries1.iterator();
      while (next1.hasNext()) {
        Map.Entry<String, List<String>> next2 = next1.next();
        JsonBean.CityBean tmpCityBean = new JsonBean.CityBean();
        tmpCityBean.setName(next2.getKey());
        tmpCityBean.setArea(next2.getValue());
        tmpCityList.add(tmpCityBean);
      }
      tmpProp.setCityList(tmpCityList);
      options1Items.add(tmpProp);

    }

    return options1Items;
  }

  /**
   * Reads a JSON array of province objects directly into JsonBean. On any parse error it prints
   * the stack trace and returns the entries read so far, possibly none.
   */
  public ArrayList<JsonBean> parseData(String result) {//Gson 解析
    ArrayList<JsonBean> detail = new ArrayList<>();
    try {
      org.json.JSONArray data = new org.json.JSONArray(result);
      Gson gson = new Gson();
      for (int i = 0; i < data.length(); i++) {
        JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
        detail.add(entity);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return detail;
  }

  /**
   * Replaces options1Items but appends to options2Items and options3Items. Index i in all three
   * lists therefore refers to the same province only if this runs once, which selectAddress
   * ensures by returning early once the picker exists.
   */
  private void initJsonData(String cityJson) {//解析数据
    ArrayList<JsonBean> jsonBean = parseMapData(cityJson); //用Gson 转成实体

    /**
     * 添加一级目录，省
     * */
    options1Items = jsonBean;
    for (int i = 0; i < jsonBean.size(); i++) {
      ArrayList<String> cityList = new ArrayList<>();//城市
      ArrayList<ArrayList<String>> cityAreaList = new ArrayList<>();//区域列表

      for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
        cityList.add(jsonBean.get(i).getCityList().get(j).getName());
        ArrayList<String> city_AreaList = new ArrayList<>();

        //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
        if (jsonBean.get(i).getCityList().get(j).getArea() == null
          || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
          // A one-element "" list keeps the third wheel as long as the city list. A city with no
          // districts then still has an entry at options3Items[i][j].
          city_AreaList.add("");
        } else {
          city_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
        }
        cityAreaList.add(city_AreaList);//添加该城市所有地区数据
      }
      options2Items.add(cityList);
      options3Items.add(cityAreaList);
    }

  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Hides the keyboard on the first touch while it is shown, then still dispatches the event so
    // the tap reaches its target.
    if (isKeyShow && ev.getAction() == MotionEvent.ACTION_DOWN) {
      // 按下时隐藏当前焦点View的软键盘
      KeybordUtils.hideKeyboard(ev, getCurrentFocus(), this);
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Called with city JSON from getCityResult the first time, and with "" on later taps, when only
   * the cached picker is shown.
   */
  private void selectAddress(String result) {
    if (optionsPickerView != null) {
      optionsPickerView.show();
      return;
    }
    initJsonData(result);

    optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Builds the address from the three wheel indices. For example, 0,1,2 gives "<province
        // 0>-<city 1 of it>-<district 2 of that city>". A placeholder district leaves a trailing
        // "-".
        String tx = options1Items.get(options1).getPickerViewText()
          + "-" + options2Items.get(options1).get(options2)
          + "-" + options3Items.get(options1).get(options2).get(options3);
        tvCompanyaddress.setText(tx);

        changeButtonStatus();
      }
    }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
      @Override
      public void customLayout(View v) {
        final TextView tvSubmit = v.findViewById(R.id.tv_pick_submit);
        final TextView tvCancle = v.findViewById(R.id.tv_pick_cancle);
        final TextView title = v.findViewById(R.id.tv_pick_title);
        title.setText("公司地址");
        tvSubmit.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // returnData fires onOptionsSelect with the current wheel positions before the dialog
            // closes. Cancel only dismisses, so the address stays unchanged.
            optionsPickerView.returnData();
            optionsPickerView.dismiss();
          }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            optionsPickerView.dismiss();
          }
        });
      }
    })
      .setOutSideCancelable(false)
      .setTypeface(Typeface.MONOSPACE)
      .setLabels("", "", "")
      .setOutSideCancelable(true)
      .setCyclic(false, false, false)
      .build();
    // The three lists must stay index-aligned, or the lookups in onOptionsSelect go out of range.
    optionsPickerView.setPicker(options1Items, options2Items, options3Items);//添加数据

    optionsPickerView.show();


  }

  /**
   * Shows "<length>/<max_content_size>" under the intention box. The count is refreshed from the
   * box's length only while the last recorded count is below max_content_size.
   */
  private void setContentSize() {
    etContent.addTextChangedListener(new TextWatcher() {
      private int context_size = 0;

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Repaints the last recorded count before each edit is applied.
        tvNumber.setText(context_size + "/" + max_content_size);
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (context_size < max_content_size) {
          context_size = etContent.getText().length();
          tvNumber.setText(context_size + "/" + max_content_size);


        }

      }


      @Override
      public void afterTextChanged(Editable editable) {
        tvNumber.setText(context_size + "/" + max_content_size);
      }
    });
  }

  @Override
  public void showLoading() {


  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void killMyself() {
    // Closes the screen; used by the back row and after a successful upload.
    this.finish();
  }

  @Override
  public void afterTextChanged(Editable s) {
    changeButtonStatus();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  /**
   * Trims each value, so a field holding only spaces counts as empty and keeps the button
   * disabled.
   */
  private void changeButtonStatus() {
    if (!TextUtils.isEmpty(etCompanyName.getText().toString().trim())
      && !TextUtils.isEmpty(tvCompanyaddress.getText().toString().trim())
      && !TextUtils.isEmpty(etUserName.getText().toString().trim())
      && !TextUtils.isEmpty(etMobile.getText().toString().trim())
      && !TextUtils.isEmpty(etContent.getText().toString().trim())
    ) {
      tvCommit.setEnabled(true);
    } else {
      tvCommit.setEnabled(false);
    }
  }

  @Override
  public void onUploadAvertisiongListen(String tip) {
    // Shows a fixed success message and ignores tip, then closes the screen.
    ToastUtils.show(this, "填写成功，期待与您的合作");
    killMyself();
  }

  @Override
  public void getCityResult(String strResult) {
    // Delivers the city JSON requested on the first address tap and opens the picker with it.
    selectAddress(strResult);
  }

  @Override
  public void launchActivity(Intent intent) {

  }


}
