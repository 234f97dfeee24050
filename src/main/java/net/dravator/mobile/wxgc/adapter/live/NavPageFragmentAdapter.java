/*
 * Feeds a ViewPager with fragments from an internal list, and gives a CustomPagerSlidingTabStrip
 * its tab views, titled from a separate list of NavTabEntity. setFragments replaces the pages and
 * setTitle replaces the titles. The page count comes from the fragment list alone, and each tab's
 * text is looked up by position in the title list. Because getItemPosition always answers
 * POSITION_NONE, every notifyDataSetChanged rebuilds all pages. Tab views need mInflater, which
 * only the two-argument constructor sets.
 */
package net.dravator.mobile.wxgc.adapter.live;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lhh.apst.library.CustomPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.entity.NavTabEntity;

/**
 * 导航适配器
 * 
 */
public class NavPageFragmentAdapter extends FragmentStatePagerAdapter implements CustomPagerSlidingTabStrip.CustomTabProvider
{
	/**
	 * Fragment列表
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>();
	/**
	 * 通道列表
	 */
	private ArrayList<NavTabEntity> navTabEntities = new ArrayList<NavTabEntity>();

	/**
	 * LayoutInflater
	 */
	private LayoutInflater mInflater = null;
	private Context context;

	public NavPageFragmentAdapter(FragmentManager fm)
	{
		super(fm);
	}

	public NavPageFragmentAdapter(FragmentManager fm, Context context)
	{
		super(fm);
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
	}

	/**
	 * 设置导航标题
	 * 
	 * @param items
	 */
	public void setTitle(ArrayList<NavTabEntity> items)
	{
		// A null or empty list is ignored and the old titles stay, so titles cannot be cleared
		// through this method.
		if (items == null || items.size() == 0)
		{
			return;
		}
		// The items are copied into the adapter's own list, so later changes to the caller's list
		// do not change the titles.
		this.navTabEntities.clear();
		this.navTabEntities.addAll(items);
	}

	@Override
	public Fragment getItem(int position)
	{
		if (this.fragments != null)
		{
			// 越界时取最后一个
			if (position >= fragments.size())
			{
				// A position past the end is clamped to the last fragment. For example, with 3
				// fragments, position 5 returns index 2.
				position = fragments.size() - 1;
			}
			return this.fragments.get(position);
		}
		return new Fragment();
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		if (this.navTabEntities != null && this.navTabEntities.size() > 0)
		{
			// Titles are indexed apart from fragments, so tabs beyond the end of the title list
			// get an empty string.
			if (position < this.navTabEntities.size())
			{
				return this.navTabEntities.get(position).getName();
			}
		}
		return "";
	}

	@Override
	public int getCount()
	{
		return this.fragments != null ? this.fragments.size() : 0;
	}

	@Override
	public int getItemPosition(Object object)
	{
		// Reporting every page as gone makes the pager destroy and re-create all pages after each
		// notify, which lets setFragments swap in new fragment instances.
		return POSITION_NONE;
	}

	public List<Fragment> getFragments()
	{
		return fragments;
	}


	public void setFragments(List<Fragment> fragments)
	{
		this.fragments.clear();
		// Notifying while the list is empty makes the pager drop the old pages before the new ones
		// are added and announced. A null argument fails at addAll after the list is already
		// cleared.
		this.notifyDataSetChanged();


		this.fragments.addAll(fragments);

		this.notifyDataSetChanged();
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// An exception from the base removal is caught and printed, so it never leaves this
		// method.
		try{
			super.destroyItem(container, position,object);
		}catch(Exception e){
			System.out.println(e.toString());
		}

	}

	@Override
	public View getSelectTabView(int position, View view)
	{
		// A fresh view is inflated on every call and the passed-in view is ignored. The HolderView
		// lives only for this call.
		View v = this.mInflater.inflate(R.layout.nav_tab_select, null);
		HolderView hv = new HolderView();
		hv.rlRoot = (RelativeLayout) v.findViewById(R.id.rlTabRoot);
		hv.tvTab = (TextView) v.findViewById(R.id.tvTab);
		hv.tvTab.setText(getPageTitle(position));
		return v;
	}

	@Override
	public View getDisSelectTabView(int position, View view)
	{
		View v = this.mInflater.inflate(R.layout.nav_tab_normal, null);
		HolderView hv = new HolderView();
		hv.rlRoot = (RelativeLayout) v.findViewById(R.id.rlTabRoot);
		hv.tvTab = (TextView) v.findViewById(R.id.tvTab);
		hv.tvTab.setText(getPageTitle(position));
		return v;
	}

	class HolderView
	{
		/**
		 * 标签布局
		 */
		RelativeLayout rlRoot;
		/**
		 * 标签文本
		 */
		TextView tvTab;
	}

}
