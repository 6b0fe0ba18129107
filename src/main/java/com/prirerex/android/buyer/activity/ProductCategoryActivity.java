/*
 * Lets the user pick a product category by drilling down through up to three levels, then returns
 * the chosen path to the caller. A stack of CategoryLevel entries tracks depth. initData pushes
 * the root, each click while fewer than three levels are stacked pushes another, and back presses
 * pop one and redisplay its cached list. Every list load first posts a protection-token request on
 * the EventBus. The token callback then calls execCategoriesGetList with the request id for the
 * current depth, and the CategoriesGetListEvent result fills both the list view and the top
 * level's cache.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.adapter.ProductCategoryAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ProductCategoryBean;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductCategoryActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {

	TextView tipsView;
	ListView categoryList;
	ProductCategoryAdapter adapter;
	List<ProductCategoryBean> categories = new ArrayList<ProductCategoryBean>();

	private LinearLayout noDataLayout;
	private TextView noDataText;

	@Override
	public int getLayoutId() {
		return R.layout.product_category_fragment;
	}

	@Override
	protected void setUp() {
		super.setUp();
		// Paired with unRegister in tearDown, so registration spans exactly setUp to tearDown.
		BaseHttpRequest.getHttpRequest().register();
		bindViews();
		initData();
	}

	@Override
	protected void onNavigationClick() {
		onBackPressed();
	}

	@Override
	protected boolean isHomeEnabled() {
		return true;
	}

	@Override
	protected boolean isActionBarEnabled() {
		return true;
	}

	@Override
	protected void tearDown() {
		super.tearDown();
		BaseHttpRequest.getHttpRequest().unRegister();
	}

	@Override
	public void onBackPressed() {
		// Pops the current level. If one remains, its cached list is shown again without a new
		// request; if none remains, the screen closes. For example, popping from three levels
		// leaves two: tips stay hidden and lastLevel becomes false.
		if (categoryStack.size() > 0) {
			categoryStack.remove(categoryStack.size() - 1);
			if (categoryStack.size() > 1) {
				tipsView.setVisibility(View.GONE);
			} else {
				tipsView.setVisibility(View.VISIBLE);
			}
			if (categoryStack.size() > 0) {
				CategoryLevel level = categoryStack.get(categoryStack.size() - 1);
				setToolbarTitle(level.title);
				if (categoryStack.size() < 3) {
					adapter.setLastLevel(false);
				} else {
					adapter.setLastLevel(true);
				}
				categories.clear();
				categories.addAll(level.categories);
				showCategories(categories, ListStatus.NO_DATAS.code);
				return;
			}
		}
		finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.CategoriesGetListEvent event) {

		CommonUtil.dismissLoading();

		// Result codes are compared as strings: "0" is success, "-1" and any unlisted code show
		// the failure text, and "5" asks for a new token.
		if (event.resultCode.equals("0")) {
			categories.clear();
			List<ProductCategoryBean> items = JSON.parseArray(event.resultMessage, ProductCategoryBean.class);
			categories.addAll(items);
			// Caches the parsed list on the top level so onBackPressed can restore it later
			// without refetching.
			categoryStack.get(categoryStack.size() - 1).categories = items;
			// A successful but empty result therefore shows the no-data text, not a failure
			// message.
			showCategories(categories, ListStatus.NO_DATAS.code);
		} else if (event.resultCode.equals("-1")) {
			showCategories(null, ListStatus.REQUEST_FAILDE.code);
		} else if (event.resultCode.equals("5")) {
			// fetch a new protection token, then retry the request
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.PRODUCT_CATEGORIES_GET_LIST_NULL));
		} else {
			showCategories(null, ListStatus.REQUEST_FAILDE.code);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
		if (event.httpEnum == HttpEnum.PRODUCT_CATEGORIES_GET_LIST) {
			// categoryStack.size() - 1 is the current depth (0 to 2) and selects the request id.
			// categoryId must already hold the parent chosen in onItemClick.
			BaseHttpRequest.getHttpRequest().execCategoriesGetList(
					requestIds.get(categoryStack.size() - 1), categoryId);
		} else if (event.httpEnum == HttpEnum.PRODUCT_CATEGORIES_GET_LIST_NULL) {
			// The root load passes no parent id.
			BaseHttpRequest.getHttpRequest().execCategoriesGetList(
					requestIds.get(categoryStack.size() - 1), null);
		}
	}

	/**
	 * Always clears the adapter first. The flag only picks the message for a null or empty list; a
	 * non-empty list ignores it.
	 */
	private void showCategories(List<ProductCategoryBean> list, int flag) {
		adapter.clear();
		noDataLayout.setVisibility(View.GONE);
		if (list == null || list.size() <= 0) {
			noDataLayout.setVisibility(View.VISIBLE);
			if (flag == ListStatus.NO_DATAS.code) {
				noDataText.setText(getString(ListStatus.NO_DATAS.messageId));
			} else if (flag == ListStatus.NO_INTERNET.code) {
				noDataText.setText(getString(ListStatus.NO_INTERNET.messageId));
			} else if (flag == ListStatus.REQUEST_FAILDE.code) {
				noDataText.setText(getString(ListStatus.REQUEST_FAILDE.messageId));
			}
		} else {
			adapter.addAll(list);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		if (adapter != null) {
			ProductCategoryBean category = adapter.getItem(position);
			// Traced: a root click makes the stack 2 (tips hidden, lastLevel false, request id for
			// depth 1). A second click makes it 3 (lastLevel true, depth 2). A third click falls
			// to the else branch and returns.
			if (categoryStack.size() < 3) {
				CategoryLevel level = new CategoryLevel();
				level.title = category.getCategoryName();
				level.category = category;
				categoryStack.add(level);
				setToolbarTitle(level.title);
				if (categoryStack.size() < 3) {
					adapter.setLastLevel(false);
				} else {
					adapter.setLastLevel(true);
				}
				if (categoryStack.size() > 1) {
					tipsView.setVisibility(View.GONE);
				} else {
					tipsView.setVisibility(View.VISIBLE);
				}

				CommonUtil.showLoading(this, getString(R.string.data_loading));

				// Must be set before posting, because the token callback reads it to build the
				// request.
				categoryId = category.getCategoryId();
				EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.PRODUCT_CATEGORIES_GET_LIST));

			} else {
				// the selected path: the chosen category of each level below the root, plus this item
				List<ProductCategoryBean> categories = new ArrayList<ProductCategoryBean>();
				// Reached only with three levels stacked, so i = 1 and 2 are the two chosen
				// parents. Adding the clicked item makes the "categorys" extra hold three
				// categories, root to leaf.
				for (int i = 1; i < 3; i++) {
					CategoryLevel level = categoryStack.get(i);
					categories.add(level.category);
				}
				categories.add(category);
				setResult(RESULT_OK, new Intent().putExtra("categorys", (Serializable) categories));
				finish();
			}
		}
	}

	private void bindViews() {
		tipsView = (TextView) findViewById(R.id.pc_tvTips);
		categoryList = (ListView) findViewById(R.id.pc_lvCategory);
		noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
		noDataText = (TextView) findViewById(R.id.noDataTv);
	}

	// request id per category level (index = depth)
	Map<Integer, Integer> requestIds = new HashMap<Integer, Integer>();
	/**
	 * Index 0 is the root level, whose category stays null. Pushes stop at three levels, so depth
	 * lookups stay within keys 0 to 2.
	 */
	List<CategoryLevel> categoryStack = new ArrayList<CategoryLevel>();
	/**
	 * Parent id for the next non-root request, written in onItemClick and read in the token
	 * callback.
	 */
	private String categoryId;

	private void initData() {
		requestIds.put(0, 1000022);
		requestIds.put(1, 1000024);
		requestIds.put(2, 1000025);

		adapter = new ProductCategoryAdapter(this.getApplicationContext(), R.layout.product_category_list_item);
		categoryList.setAdapter(adapter);
		categoryList.setOnItemClickListener(this);

		CategoryLevel level = new CategoryLevel();
		level.title = getString(R.string.product_category_title);
		// The root must be on the stack before the first response arrives, since the response
		// handler writes into the top level.
		categoryStack.add(level);

		if (categoryStack.size() < 3) {
			adapter.setLastLevel(false);
		} else {
			adapter.setLastLevel(true);
		}
		setToolbarTitle(level.title);

		CommonUtil.showLoading(this, getString(R.string.data_loading));
		// The root list is loaded through the same token round-trip as child levels.
		EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.PRODUCT_CATEGORIES_GET_LIST_NULL));
	}

	/**
	 * One stacked depth: its toolbar title, the category clicked to reach it (none for the root),
	 * and the list loaded for it.
	 */
	class CategoryLevel {
		String title;
		ProductCategoryBean category;
		List<ProductCategoryBean> categories;
	}

	/**
	 * code is the flag passed to showCategories; messageId is the string resource shown for an
	 * empty list.
	 */
	private enum ListStatus {
		NO_DATAS(0, R.string.no_datas), NO_INTERNET(1, R.string.no_internet), REQUEST_FAILDE(2,
				R.string.network_request_failed);

		int code;
		int messageId;

		ListStatus(int code, int messageId) {
			this.code = code;
			this.messageId = messageId;
		}
	}
}
