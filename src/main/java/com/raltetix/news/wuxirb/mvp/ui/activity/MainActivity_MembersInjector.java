/*
 * Fills a MainActivity's injected members from eighteen providers, one per field. injectMembers
 * first sets the presenter through the shared BaseActivity injector. It then calls this class's
 * static inject methods in a fixed order; each pulls one value from its provider and writes it
 * straight to the matching activity field. Tab data, fragments, broadcast receivers, sharing
 * objects, a dialog and drawing objects all arrive this way. No field is read back during
 * injection.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.graphics.ColorMatrix;
import android.graphics.Paint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raltetix.news.wuxirb.app.broadcast.NetStatusReceiver;
import com.raltetix.news.wuxirb.app.broadcast.ScreenStatusReceiver;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.MainPresenter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeWXGCFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.NewServiceFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.PoliticsFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.WXHNewFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<ArrayList<CustomTabEntity>> mTabEntitiesProvider;

  private final Provider<int[]> mTitlesProvider;

  private final Provider<int[]> mIconUnselectIdsProvider;

  private final Provider<int[]> mIconSelectIdsProvider;

  private final Provider<HomeWXGCFragment> homeFragmentProvider;

  private final Provider<NewServiceFragment> serviceFragmentProvider;

  private final Provider<WXHNewFragment> wxhNewFragmentProvider;

  private final Provider<PoliticsFragment> politicsFragmentProvider;

  private final Provider<NetStatusReceiver> netStatusReceiverProvider;

  private final Provider<UserBean> userBeanProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<List<BTShareBean>> listProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<ScreenStatusReceiver> screenStatusReceiverProvider;

  private final Provider<ProgresDialog> dialogProvider;

  private final Provider<Paint> paintProvider;

  private final Provider<ColorMatrix> cmProvider;

  /**
   * Each argument is stored in the field of the same name. create passes its parameters through in
   * the same order, so the two signatures must change together.
   */
  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<ArrayList<CustomTabEntity>> mTabEntitiesProvider, Provider<int[]> mTitlesProvider,
      Provider<int[]> mIconUnselectIdsProvider, Provider<int[]> mIconSelectIdsProvider,
      Provider<HomeWXGCFragment> homeFragmentProvider,
      Provider<NewServiceFragment> serviceFragmentProvider,
      Provider<WXHNewFragment> wxhNewFragmentProvider,
      Provider<PoliticsFragment> politicsFragmentProvider,
      Provider<NetStatusReceiver> netStatusReceiverProvider, Provider<UserBean> userBeanProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider, Provider<List<BTShareBean>> listProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ScreenStatusReceiver> screenStatusReceiverProvider,
      Provider<ProgresDialog> dialogProvider, Provider<Paint> paintProvider,
      Provider<ColorMatrix> cmProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTabEntitiesProvider = mTabEntitiesProvider;
    this.mTitlesProvider = mTitlesProvider;
    this.mIconUnselectIdsProvider = mIconUnselectIdsProvider;
    this.mIconSelectIdsProvider = mIconSelectIdsProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.serviceFragmentProvider = serviceFragmentProvider;
    this.wxhNewFragmentProvider = wxhNewFragmentProvider;
    this.politicsFragmentProvider = politicsFragmentProvider;
    this.netStatusReceiverProvider = netStatusReceiverProvider;
    this.userBeanProvider = userBeanProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.listProvider = listProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.screenStatusReceiverProvider = screenStatusReceiverProvider;
    this.dialogProvider = dialogProvider;
    this.paintProvider = paintProvider;
    this.cmProvider = cmProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<ArrayList<CustomTabEntity>> mTabEntitiesProvider, Provider<int[]> mTitlesProvider,
      Provider<int[]> mIconUnselectIdsProvider, Provider<int[]> mIconSelectIdsProvider,
      Provider<HomeWXGCFragment> homeFragmentProvider,
      Provider<NewServiceFragment> serviceFragmentProvider,
      Provider<WXHNewFragment> wxhNewFragmentProvider,
      Provider<PoliticsFragment> politicsFragmentProvider,
      Provider<NetStatusReceiver> netStatusReceiverProvider, Provider<UserBean> userBeanProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider, Provider<List<BTShareBean>> listProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ScreenStatusReceiver> screenStatusReceiverProvider,
      Provider<ProgresDialog> dialogProvider, Provider<Paint> paintProvider,
      Provider<ColorMatrix> cmProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mTabEntitiesProvider, mTitlesProvider, mIconUnselectIdsProvider, mIconSelectIdsProvider, homeFragmentProvider, serviceFragmentProvider, wxhNewFragmentProvider, politicsFragmentProvider, netStatusReceiverProvider, userBeanProvider, shareBottomSheetProvider, listProvider, localBroadcastManagerProvider, screenStatusReceiverProvider, dialogProvider, paintProvider, cmProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called once per field on every injectMembers call. Whether two activities share an
    // object depends on how each provider is bound, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each call is a plain assignment that does not depend on earlier fields. The order matters
    // only if a provider's get() has side effects of its own.
    injectMTabEntities(instance, mTabEntitiesProvider.get());
    injectMTitles(instance, mTitlesProvider.get());
    injectMIconUnselectIds(instance, mIconUnselectIdsProvider.get());
    injectMIconSelectIds(instance, mIconSelectIdsProvider.get());
    // Each fragment provider is asked exactly once here. The activity holds whatever instances
    // these calls return until it is injected again.
    injectHomeFragment(instance, homeFragmentProvider.get());
    injectServiceFragment(instance, serviceFragmentProvider.get());
    injectWxhNewFragment(instance, wxhNewFragmentProvider.get());
    injectPoliticsFragment(instance, politicsFragmentProvider.get());
    // The two receivers and the LocalBroadcastManager are only stored here. This class does not
    // register any receiver.
    injectNetStatusReceiver(instance, netStatusReceiverProvider.get());
    injectUserBean(instance, userBeanProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectList(instance, listProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectScreenStatusReceiver(instance, screenStatusReceiverProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectPaint(instance, paintProvider.get());
    injectCm(instance, cmProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so every field it writes must be visible
   * from this package. Each method can also be called alone to set just that member.
   */
  public static void injectMTabEntities(MainActivity instance,
      ArrayList<CustomTabEntity> mTabEntities) {
    instance.mTabEntities = mTabEntities;
  }

  /**
   * The qualifier marks which int[] binding feeds this field. The same name must be used where
   * that array is provided.
   */
  @Named("menu")
  public static void injectMTitles(MainActivity instance, int[] mTitles) {
    instance.mTitles = mTitles;
  }

  /**
   * This is the unselected-icon array. It is kept apart from the selected-icon array below only by
   * its qualifier string.
   */
  @Named("mIconUnselectIds")
  public static void injectMIconUnselectIds(MainActivity instance, int[] mIconUnselectIds) {
    instance.mIconUnselectIds = mIconUnselectIds;
  }

  @Named("mIconSelectIds")
  public static void injectMIconSelectIds(MainActivity instance, int[] mIconSelectIds) {
    instance.mIconSelectIds = mIconSelectIds;
  }

  public static void injectHomeFragment(MainActivity instance, HomeWXGCFragment homeFragment) {
    instance.homeFragment = homeFragment;
  }

  public static void injectServiceFragment(MainActivity instance,
      NewServiceFragment serviceFragment) {
    instance.serviceFragment = serviceFragment;
  }

  public static void injectWxhNewFragment(MainActivity instance, WXHNewFragment wxhNewFragment) {
    instance.wxhNewFragment = wxhNewFragment;
  }

  public static void injectPoliticsFragment(MainActivity instance,
      PoliticsFragment politicsFragment) {
    instance.politicsFragment = politicsFragment;
  }

  public static void injectNetStatusReceiver(MainActivity instance,
      NetStatusReceiver netStatusReceiver) {
    instance.netStatusReceiver = netStatusReceiver;
  }

  public static void injectUserBean(MainActivity instance, UserBean userBean) {
    instance.userBean = userBean;
  }

  public static void injectShareBottomSheet(MainActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  /**
   * The list is stored as given, so the activity and its provider hold the same reference and see
   * each other's changes.
   */
  public static void injectList(MainActivity instance, List<BTShareBean> list) {
    instance.list = list;
  }

  public static void injectLocalBroadcastManager(MainActivity instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectScreenStatusReceiver(MainActivity instance,
      ScreenStatusReceiver screenStatusReceiver) {
    instance.screenStatusReceiver = screenStatusReceiver;
  }

  public static void injectDialog(MainActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }

  /**
   * Paint and ColorMatrix are delivered as separate objects, and this class does not link them.
   * Any use of the matrix with the paint happens in the activity.
   */
  public static void injectPaint(MainActivity instance, Paint paint) {
    instance.paint = paint;
  }

  public static void injectCm(MainActivity instance, ColorMatrix cm) {
    instance.cm = cm;
  }
}
