/*
 * Builds the side filter panel for a product search and keeps its picks in step with an
 * activity-scoped SearchProductViewModel. Four tag grids (location, business type, product
 * certificate, category) each show up to four tags, and a header or arrow tap opens a dialog with
 * the full list. A separate list of dynamic filter groups is driven by FilterProductAdapter. Grid
 * and dialog picks live in static fields until submit copies them, with the price and quantity
 * inputs, into the view model and hands the dynamic data to the listener; reset clears them all.
 * initData relies on the view model and the four adapters that setupView creates, so setupView
 * must run first.
 */
package com.prirerex.android.buyer.ui.product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.ktbaselib.util.SPUtil;
import com.example.ktbaselib.view.TagTextView;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentDialogProductFilterBinding;
import com.prirerex.android.kotlin.buyer.model.AggItemData;
import com.prirerex.android.kotlin.buyer.model.ChildrenItemData;
import com.prirerex.android.kotlin.buyer.ui.adapter.FilterProductAdapter;
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds to FragmentDialogProductFilterBinding and acts as the click listener for the select texts,
 * arrow icons, reset and submit buttons wired at the end of setupView.
 */
public class FilterProductMenuFragment extends BaseMvvmFragment
		<FragmentDialogProductFilterBinding> implements View.OnClickListener {

	/**
	 * Chosen location name, empty when none. Being static, it outlives this fragment and is shared
	 * by every instance. Grid tags whose value equals it are drawn selected, and submit writes it
	 * to country or province.
	 */
	public static String tempLocationName = "";

	/**
	 * Chosen business type, matched against each tag's value and sent as the business type on
	 * submit.
	 */
	public static String tempVbtName = "";

	/**
	 * Chosen product certificate, matched against each tag's value and sent on submit.
	 */
	public static String tempVpcName = "";

	/**
	 * Chosen category label, used both for display and for the highlight match. Submit applies a
	 * category only while this is non-empty.
	 */
	public static String tempCategoriesName = "";

	/**
	 * Category id sent as the category filter. It is written only together with a non-empty label.
	 */
	public static String tempCategoriesValue = "";

	/**
	 * Last name returned by the dynamic filter dialog, passed into the next one. The reset button
	 * leaves it unchanged.
	 */
	public static String tempDynamicName = "";

	/**
	 * Set by the location dialog. A grid tap resets it to a country, so submit uses the type
	 * from the dialog pick only while that pick is current.
	 */
	private String tempLocationType = "";

	/**
	 * Location grid adapter, filled from the view model's location results.
	 */
	private BaseCommonAdapter mCountryAdapter;

	/**
	 * Business type grid adapter, filled from the business type results.
	 */
	private BaseCommonAdapter mBusinessTypeAdapter;

	/**
	 * Certificate grid adapter, filled from the certificate results.
	 */
	private BaseCommonAdapter mProductCertificateTypeAdapter;

	/**
	 * Category grid adapter, which shows and matches each item by label rather than value.
	 */
	private BaseCommonAdapter mCategoriesAdapter;

	/**
	 * May be null; reset and submit check it before calling.
	 */
	private OnClickBtnCallBackListener mOnClickBtnCallBackListener;

	/**
	 * Same instance as the activity and any fragment that asks it for the same class, so picks
	 * written here are visible to them.
	 */
	private SearchProductViewModel mSearchModel;

	/**
	 * Holds the dynamic filter groups; its data list is what onSubmit receives.
	 */
	private FilterProductAdapter filterProductAdapter;

	/**
	 * Arguments are an empty Bundle, so every instance starts with the same state apart from the
	 * static fields.
	 */
	public static FilterProductMenuFragment newInstance() {
		Bundle args = new Bundle();
		FilterProductMenuFragment fragment = new FilterProductMenuFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_dialog_product_filter;
	}

	@Override
	public void setupView() {
		// Scoping to requireActivity() shares the model with the host activity; this throws if the
		// fragment is not attached.
		mSearchModel = ViewModelProviders.of(requireActivity()).get(SearchProductViewModel.class);

		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
		// Nested scrolling is turned off so the list does not run a scroll of its own inside the
		// panel.
		mDataBinding.rvProductFilter.setNestedScrollingEnabled(false);
		mDataBinding.rvProductFilter.setLayoutManager(mLinearLayoutManager);
		filterProductAdapter = new FilterProductAdapter();
		mDataBinding.rvProductFilter.setAdapter(filterProductAdapter);

		// A tap on a row's arrow or tip opens the dynamic dialog with that row's children, its
		// value, its position and the last picked dynamic name.
		filterProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			switch (view.getId()) {
				case R.id.ivProductFilterNext:
				case R.id.tvProductFilterTip:
					FilterProductDynamicDataDialogFragment productDynamicDataDialogFragment = FilterProductDynamicDataDialogFragment
							.newInstance((ArrayList<ChildrenItemData>) filterProductAdapter.getData()
											.get(position).getChildren(),
									filterProductAdapter.getData().get(position).getValue(), position, tempDynamicName);
					productDynamicDataDialogFragment.show(getActivity().getSupportFragmentManager(), "filterProductDynamicDataDialogFragment");

					// On a pick, the row's type takes the returned name, every child is
					// unselected, and then the picked child is flipped. Example: children [A
					// selected, B], pick 1 → both false, then B true. setAdapter(position) redraws
					// that row.
					productDynamicDataDialogFragment.setOnSelectedCallBackListener((currentPosition, mTempDynamicName) -> {
						filterProductAdapter.getData().get(position).setType(mTempDynamicName);
						tempDynamicName = mTempDynamicName;
						for (int i = 0; i < filterProductAdapter.getData().get(position).getChildren().size(); i++) {
							filterProductAdapter.getData().get(position).getChildren().get(i).setSelect(false);
						}
						// The loop just cleared every flag, so select is false here and the flip
						// always ends with the picked child selected.
						boolean select = filterProductAdapter.getData().get(position).
								getChildren().get(currentPosition).isSelect();
						filterProductAdapter.getData().get(position)
								.getChildren().get(currentPosition).setSelect(!select);

						filterProductAdapter.setAdapter(position);
					});
					break;
			}
		});

		// Earlier params let the adapter show the filter map already in use.
		if (mSearchModel.getParams() != null) {
			HashMap<String, String> params = mSearchModel.getParams();
			filterProductAdapter.setFilterMap(params);
		}
		// Only the dynamic results present at setup are loaded here; this list is not observed, so
		// later changes to that LiveData do not reach it.
		filterProductAdapter.setNewData(mSearchModel.getDynamicResultData().getValue());

		// Inputs are restored from the view model only when it holds a non-empty value, so blank
		// fields keep their layout default.
		if (!TextUtils.isEmpty(mSearchModel.getMinOrderQuantity())) {
			mDataBinding.filterEdtProductCountSearch.setText(mSearchModel.getMinOrderQuantity());
		}

		if (!TextUtils.isEmpty(mSearchModel.getMinPrice())) {
			mDataBinding.searchFilterPriceMin.setText(mSearchModel.getMinPrice());
		}

		if (!TextUtils.isEmpty(mSearchModel.getMaxPrice())) {
			mDataBinding.searchFilterPriceMax.setText(mSearchModel.getMaxPrice());
		}

		// Each grid starts with an empty list; the observers in initData fill it through
		// updateItems.
		ArrayList<AggItemData> mLocationList = new ArrayList<>();
		mCountryAdapter = new BaseCommonAdapter<AggItemData>(getContext(),
				mLocationList, R.layout.item_search_filter) {

			@Override
			public void convert(ViewHolder holder, AggItemData aggItemData, int position) {
				TagTextView mTagTextView = holder.getView(R.id.tvTagTextView);
				// Tag text is value then count, e.g. value "A" with count 12 gives "A (12)".
				mTagTextView.setText(String.format("%s (%s)", aggItemData.getValue(), aggItemData.getCount()));
				if (aggItemData.getValue().equals(tempLocationName)) {
					mTagTextView.setTagSelected(true);
				} else {
					mTagTextView.setTagSelected(false);
				}
			}

			// The grid shows at most four tags; the rest are picked in the dialog
			@Override
			public int getCount() {
				if (mData == null) {
					return 0;
				}
				return Math.min(mData.size(), 4);
			}
		};

		// Same tag layout and selection rule as the location grid, matched against tempVbtName.
		ArrayList<AggItemData> mBusinessTypeList = new ArrayList<>();
		mBusinessTypeAdapter = new BaseCommonAdapter<AggItemData>(getContext(),
				mBusinessTypeList, R.layout.item_search_filter) {

			@Override
			public void convert(ViewHolder holder, AggItemData aggItemData, int position) {
				TagTextView mTagTextView = holder.getView(R.id.tvTagTextView);
				mTagTextView.setText(String.format("%s (%s)", aggItemData.getValue(), aggItemData.getCount()));
				if (aggItemData.getValue().equals(tempVbtName)) {
					mTagTextView.setTagSelected(true);
				} else {
					mTagTextView.setTagSelected(false);
				}
			}

			// Same four-tag cap as the other grids: sizes 0 to 3 return the size, 4 or more return
			// 4.
			@Override
			public int getCount() {
				if (mData == null) {
					return 0;
				}
				if (mData.size() >= 4) {
					return 4;
				}
				return mData.size();
			}
		};

		ArrayList<AggItemData> mCategoriesList = new ArrayList<>();
		mCategoriesAdapter = new BaseCommonAdapter<AggItemData>(getContext(),
				mCategoriesList, R.layout.item_search_filter) {

			// Display and match use the label, and the null check on tempCategoriesName keeps the
			// comparison from throwing.
			@Override
			public void convert(ViewHolder holder, AggItemData aggItemData, int position) {
				TagTextView mTagTextView = holder.getView(R.id.tvTagTextView);
				mTagTextView.setText(String.format("%s (%s)", aggItemData.getLabel(), aggItemData.getCount()));
				if (tempCategoriesName != null && tempCategoriesName.equals(aggItemData.getLabel())) {
					mTagTextView.setTagSelected(true);
				} else {
					mTagTextView.setTagSelected(false);
				}
			}

			@Override
			public int getCount() {
				if (mData == null) {
					return 0;
				}
				return Math.min(mData.size(), 4);
			}
		};

		// Same tag layout and selection rule, matched against tempVpcName.
		ArrayList<AggItemData> mProductCertificateTypeList = new ArrayList<>();
		mProductCertificateTypeAdapter = new BaseCommonAdapter<AggItemData>(getContext(),
				mProductCertificateTypeList, R.layout.item_search_filter) {

			@Override
			public void convert(ViewHolder holder, AggItemData aggItemData, int position) {
				TagTextView mTagTextView = holder.getView(R.id.tvTagTextView);
				mTagTextView.setText(String.format("%s (%s)", aggItemData.getValue(), aggItemData.getCount()));
				if (aggItemData.getValue().equals(tempVpcName)) {
					mTagTextView.setTagSelected(true);
				} else {
					mTagTextView.setTagSelected(false);
				}
			}

			@Override
			public int getCount() {
				if (mData == null) {
					return 0;
				}
				return Math.min(mData.size(), 4);
			}
		};

		mDataBinding.filterGvProductLocation.setAdapter(mCountryAdapter);

		// Each tap acts as a toggle. With nothing chosen it picks the tapped name; tapping the
		// chosen name clears it; tapping another name switches to it. Example: chosen "A", tap "A"
		// → cleared; tap "B" → "B". The position indexes the view model's list directly, which
		// works because the grid shows the first four items of that list.
		mDataBinding.filterGvProductLocation.setOnItemClickListener((parent, view, position, id) -> {

			tempLocationType = "";
			if (TextUtils.isEmpty(tempLocationName)) {
				tempLocationName = mSearchModel.getSlsResultData().getValue().get(position).getValue();
				mDataBinding.filterTvProductCountrySelect
						.setText(mSearchModel.getSlsResultData().getValue().get(position).getValue());
			} else {
				if (tempLocationName.equals(mSearchModel.getSlsResultData().getValue().get(position).getValue())) {
					mDataBinding.filterTvProductCountrySelect.setText("");
					tempLocationName = "";
				} else {
					tempLocationName = mSearchModel.getSlsResultData().getValue().get(position).getValue();
					mDataBinding.filterTvProductCountrySelect.setText(mSearchModel.getSlsResultData().getValue().get(position).getValue());
				}
			}
			// Redrawing re-runs convert, so the highlight moves to the new pick.
			mCountryAdapter.notifyDataSetChanged();
			// Reports the grid tap to the analytics auto-track helper.
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
		});

		mDataBinding.filterGvProductType.setAdapter(mBusinessTypeAdapter);

		// Same three-way toggle as the location grid, for business type.
		mDataBinding.filterGvProductType.setOnItemClickListener((parent, view, position, id) -> {

			if (TextUtils.isEmpty(tempVbtName)) {
				tempVbtName = mSearchModel.getVbtResultData().getValue().get(position).getValue();
				mDataBinding.filterTvProductTypeSelect
						.setText(mSearchModel.getVbtResultData().getValue().get(position).getValue());
			} else {
				if (tempVbtName.equals(mSearchModel.getVbtResultData().getValue().get(position).getValue())) {
					tempVbtName = "";
					mDataBinding.filterTvProductTypeSelect.setText("");
				} else {
					tempVbtName = mSearchModel.getVbtResultData().getValue().get(position).getValue();
					mDataBinding.filterTvProductTypeSelect.setText(mSearchModel.getVbtResultData().getValue().get(position).getValue());
				}
			}
			mBusinessTypeAdapter.notifyDataSetChanged();
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
		});

		mDataBinding.filterGvProductVPC.setAdapter(mProductCertificateTypeAdapter);

		// Same three-way toggle, for the product certificate.
		mDataBinding.filterGvProductVPC.setOnItemClickListener((parent, view, position, id) -> {

			if (TextUtils.isEmpty(tempVpcName)) {
				tempVpcName = mSearchModel.getVpcResultData().getValue().get(position).getValue();
				mDataBinding.filterTvProductVPCSelect
						.setText(tempVpcName);
			} else {
				if (tempVpcName.equals(mSearchModel.getVpcResultData().getValue().get(position).getValue())) {
					mDataBinding.filterTvProductVPCSelect.setText("");
					tempVpcName = "";
				} else {
					tempVpcName = mSearchModel.getVpcResultData().getValue().get(position).getValue();
					mDataBinding.filterTvProductVPCSelect.setText(tempVpcName);
				}
			}
			mProductCertificateTypeAdapter.notifyDataSetChanged();
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
		});

		mDataBinding.filterGvProductCategories.setAdapter(mCategoriesAdapter);
		// Same toggle, but a pick sets both label and id. Clearing by a second tap empties only
		// the label; submit checks the label, so a cleared pick sends an empty id.
		mDataBinding.filterGvProductCategories.setOnItemClickListener((parent, view, position, id) -> {
			if (TextUtils.isEmpty(tempCategoriesName)) {
				tempCategoriesName = mSearchModel.getCategoryResultData().getValue().get(position).getLabel();
				tempCategoriesValue = mSearchModel.getCategoryResultData().getValue().get(position).getValue();
				mDataBinding.filterTvProductCategoriesSelect
						.setText(tempCategoriesName);
			} else {
				if (tempCategoriesName.equals(mSearchModel.getCategoryResultData().getValue().get(position).getLabel())) {
					tempCategoriesName = "";
					mDataBinding.filterTvProductCategoriesSelect.setText("");
				} else {
					tempCategoriesName = mSearchModel.getCategoryResultData().getValue().get(position).getLabel();
					tempCategoriesValue = mSearchModel.getCategoryResultData().getValue().get(position).getValue();
					mDataBinding.filterTvProductCategoriesSelect.setText(tempCategoriesName);
				}
			}
			mCategoriesAdapter.notifyDataSetChanged();
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
		});

		// Header texts and arrow icons open the full-list dialogs; reset and submit are handled in
		// onClick.
		mDataBinding.filterIvProductCountry.setOnClickListener(this);
		mDataBinding.filterTvProductCountrySelect.setOnClickListener(this);
		mDataBinding.filterTvProductTypeSelect.setOnClickListener(this);
		mDataBinding.filterTvProductVPCSelect.setOnClickListener(this);
		mDataBinding.filterIvProductType.setOnClickListener(this);
		mDataBinding.filterIvProductVPC.setOnClickListener(this);
		mDataBinding.filterTvProductCategoriesSelect.setOnClickListener(this);
		mDataBinding.filterIvProductCategories.setOnClickListener(this);
		mDataBinding.filterTvReset.setOnClickListener(this);
		mDataBinding.filterTvSubmit.setOnClickListener(this);

		// Tip visibility comes from a stored flag that submit turns off once a price is entered.
		mDataBinding.priceUsdNewTips.isVisibility(SPUtil.isShowPriceUsdNewTips());
	}

	@Override
	public void initData() {
		// Each observer is tied to this fragment's lifecycle. It shows its section only when there
		// is at least one item, refills the grid, and puts back the chosen name.
		mSearchModel.getSlsResultData().observe(this, aggItemData -> {
			mDataBinding.clLocation.setVisibility(aggItemData != null && aggItemData.size() > 0 ? View.VISIBLE : View.GONE);
			mCountryAdapter.updateItems(aggItemData);
			if (!TextUtils.isEmpty(tempLocationName)) {
				mDataBinding.filterTvProductCountrySelect.setText(tempLocationName);
			}
		});

		// The select text and arrow are enabled only with more than four items, since the grid
		// already shows up to four. With five items the dialog is reachable; with four or fewer it
		// is hidden and disabled. The location section has no such gate.
		mSearchModel.getCategoryResultData().observe(this, itemData -> {
			mCategoriesAdapter.updateItems(itemData);
			mDataBinding.clCategoryId.setVisibility(itemData != null && itemData.size() > 0 ? View.VISIBLE : View.GONE);
			if (!TextUtils.isEmpty(tempCategoriesName)) {
				mDataBinding.filterTvProductCategoriesSelect.setText(tempCategoriesName);
			}
			if (itemData != null && itemData.size() > 4) {
				mDataBinding.filterTvProductCategoriesSelect.setEnabled(true);
				mDataBinding.filterIvProductCategories.setEnabled(true);
				mDataBinding.filterIvProductCategories.setVisibility(View.VISIBLE);
			} else {
				mDataBinding.filterTvProductCategoriesSelect.setEnabled(false);
				mDataBinding.filterIvProductCategories.setEnabled(false);
				mDataBinding.filterIvProductCategories.setVisibility(View.GONE);
			}
		});

		// Same visibility and more-than-four gating, for business type.
		mSearchModel.getVbtResultData().observe(this, itemData -> {
			mDataBinding.clVBT.setVisibility(itemData != null && itemData.size() > 0 ? View.VISIBLE : View.GONE);
			mBusinessTypeAdapter.updateItems(itemData);
			if (!TextUtils.isEmpty(tempVbtName)) {
				mDataBinding.filterTvProductTypeSelect.setText(tempVbtName);
			}
			if (itemData != null && itemData.size() > 4) {
				mDataBinding.filterTvProductTypeSelect.setEnabled(true);
				mDataBinding.filterIvProductType.setEnabled(true);
				mDataBinding.filterIvProductType.setVisibility(View.VISIBLE);
			} else {
				mDataBinding.filterTvProductTypeSelect.setEnabled(false);
				mDataBinding.filterIvProductType.setEnabled(false);
				mDataBinding.filterIvProductType.setVisibility(View.GONE);
			}
		});

		// Same visibility and more-than-four gating, for the certificate.
		mSearchModel.getVpcResultData().observe(this, itemData -> {
			mDataBinding.clVPC.setVisibility(itemData != null && itemData.size() > 0 ? View.VISIBLE : View.GONE);
			mProductCertificateTypeAdapter.updateItems(itemData);
			if (!TextUtils.isEmpty(tempVpcName)) {
				mDataBinding.filterTvProductVPCSelect.setText(tempVpcName);
			}
			if (itemData != null && itemData.size() > 4) {
				mDataBinding.filterTvProductVPCSelect.setEnabled(true);
				mDataBinding.filterIvProductVPC.setEnabled(true);
				mDataBinding.filterIvProductVPC.setVisibility(View.VISIBLE);
			} else {
				mDataBinding.filterTvProductVPCSelect.setEnabled(false);
				mDataBinding.filterIvProductVPC.setEnabled(false);
				mDataBinding.filterIvProductVPC.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.filterIvProductCountry:
			case R.id.filterTvProductCountrySelect:
				// The dialog opens with the current location. Its callback also stores the type,
				// which decides at submit whether the name goes to province or country.
				FilterProductLocationDialogFragment productLocationDialogFragment =
						FilterProductLocationDialogFragment.newInstance(tempLocationName);
				productLocationDialogFragment
						.show(getActivity().getSupportFragmentManager(), "filterProductLocationDialogFragment");
				productLocationDialogFragment.setOnSelectedCallBackListener((type, locationName) -> {
					mDataBinding.filterTvProductCountrySelect.setText(locationName);
					tempLocationName = locationName;
					tempLocationType = type;
					mCountryAdapter.notifyDataSetChanged();
				});
				break;
			case R.id.filterIvProductType:
			case R.id.filterTvProductTypeSelect:
				// The dialog opens with the current business type and writes the picked name back
				// to the field, the label and the grid.
				FilterProductBusinessTypeDialogFragment selectItemDialogFragment =
						FilterProductBusinessTypeDialogFragment.newInstance(tempVbtName);
				selectItemDialogFragment
						.show(getActivity().getSupportFragmentManager(), "filterProductBusinessTypeDialogFragment");
				selectItemDialogFragment.setOnSelectedCallBackListener((position, businessName) -> {
					tempVbtName = businessName;
					mDataBinding.filterTvProductTypeSelect.setText(businessName);
					mBusinessTypeAdapter.notifyDataSetChanged();
				});
				break;
			case R.id.filterIvProductVPC:
			case R.id.filterTvProductVPCSelect:
				// The dialog opens with the current certificate and writes the pick back the same
				// way.
				FilterProductCertificateDialogFragment productCertificateDialogFragment =
						FilterProductCertificateDialogFragment.newInstance(tempVpcName);
				productCertificateDialogFragment
						.show(getActivity().getSupportFragmentManager(), "filterProductCertificateDialogFragment");
				productCertificateDialogFragment.setOnSelectedCallBackListener((position, vpcName) -> {
					tempVpcName = vpcName;
					mDataBinding.filterTvProductVPCSelect.setText(vpcName);
					mProductCertificateTypeAdapter.notifyDataSetChanged();
				});
				break;
			case R.id.filterIvProductCategories:
			case R.id.filterTvProductCategoriesSelect:
				// The callback returns both id and name, so label and id stay paired.
				FilterProductCategoriesDialogFragment categoriesDialogFragment = FilterProductCategoriesDialogFragment
						.newInstance(tempCategoriesName);
				categoriesDialogFragment
						.show(getActivity().getSupportFragmentManager(), "filterProductCategoriesDialogFragment");
				categoriesDialogFragment.setOnSelectedCallBackListener((categoryId, categoryName) -> {
					tempCategoriesName = categoryName;
					tempCategoriesValue = categoryId;
					mDataBinding.filterTvProductCategoriesSelect.setText(categoryName);
					mCategoriesAdapter.notifyDataSetChanged();
				});
				break;
			// Clears every static pick, the location type, all inputs and the matching view model
			// fields. The view model's category display value is not cleared here.
			case R.id.filterTvReset:
				tempLocationName = "";
				tempLocationType = "";
				tempVpcName = "";
				tempCategoriesName = "";
				tempCategoriesValue = "";
				tempVbtName = "";
				mDataBinding.filterEdtProductCountSearch.setText("");
				mDataBinding.filterTvProductCountrySelect.setText("");
				mDataBinding.filterTvProductTypeSelect.setText("");
				mDataBinding.filterTvProductVPCSelect.setText("");
				mDataBinding.filterTvProductCategoriesSelect.setText("");
				mDataBinding.searchFilterPriceMax.setText("");
				mDataBinding.searchFilterPriceMin.setText("");
				mSearchModel.setMinOrderQuantity("");
				mSearchModel.setMinPrice("");
				mSearchModel.setMaxPrice("");
				mSearchModel.setSupplierCountry("");
				mSearchModel.setSupplierProvince("");
				mSearchModel.setBusinessType("");
				mSearchModel.setCategoryId("");
				mSearchModel.setVerifiedProductCert("");

				// Unselects the dynamic filter rows.
				filterProductAdapter.clearStatus();

				if (mOnClickBtnCallBackListener != null) {
					mOnClickBtnCallBackListener.onReset();
				}
				break;
			case R.id.filterTvSubmit:
				// The quantity text is copied as typed, without trimming.
				mSearchModel.setMinOrderQuantity(mDataBinding.filterEdtProductCountSearch.getText().toString());

				String testMin = mDataBinding.searchFilterPriceMin.getText().toString().trim();
				String testMax = mDataBinding.searchFilterPriceMax.getText().toString().trim();
				// A trailing "." gets a "0" appended so the price parses as a number
				if (!TextUtils.isEmpty(testMin) || !testMax.isEmpty()) {
					// Once any price is entered, the stored flag is turned off, so the price tip
					// stays hidden from then on.
					SPUtil.setShowPriceUsdNewTips(false);
				}
				// Empty stays empty; otherwise "12." becomes "12.0" and "12" is kept.
				mSearchModel.setMinPrice(TextUtils.isEmpty(testMin) ? "":  testMin.endsWith(".") ? testMin+"0" :testMin);
				if (!TextUtils.isEmpty(testMax)) {
					SPUtil.setShowPriceUsdNewTips(false);
				}
				mSearchModel.setMaxPrice(TextUtils.isEmpty(testMax) ? "": testMax.endsWith(".") ? testMax+"0" : testMax);
				
				// Without a location, both country and province are emptied. With one, the field
				// that matches the type is written and the other is emptied.
				if (!TextUtils.isEmpty(tempLocationName)) {
					// Location type "2" is a province, anything else a country
					if ("2".equals(tempLocationType)) {
						// For a province pick the country is emptied, so only one location field
						// is ever sent.
						mSearchModel.setSupplierProvince(tempLocationName);
						mSearchModel.setSupplierCountry("");
					} else {
						mSearchModel.setSupplierCountry(tempLocationName);
						mSearchModel.setSupplierProvince("");
					}
				} else {
					mSearchModel.setSupplierCountry("");
					mSearchModel.setSupplierProvince("");
				}

				// Every pick is copied to the view model, or emptied when none, so a stale value
				// never survives a submit.
				if (!TextUtils.isEmpty(tempVbtName)) {
					mSearchModel.setBusinessType(tempVbtName);
				} else {
					mSearchModel.setBusinessType("");
				}

				// Both the id and the shown label are stored, keyed off the label being set.
				if (!TextUtils.isEmpty(tempCategoriesName)) {
					mSearchModel.setCategoryId(tempCategoriesValue);
					mSearchModel.setCategoryIdValue(tempCategoriesName);
				} else {
					mSearchModel.setCategoryId("");
					mSearchModel.setCategoryIdValue("");
				}

				// Certificate name sent as is, or emptied when none.
				if (!TextUtils.isEmpty(tempVpcName)) {
					mSearchModel.setVerifiedProductCert(tempVpcName);
				} else {
					mSearchModel.setVerifiedProductCert("");
				}

				// The dynamic data goes to the listener directly; every other filter travels
				// through the view model written above.
				if (mOnClickBtnCallBackListener != null)
					mOnClickBtnCallBackListener.onSubmit(filterProductAdapter.getData());
				break;
		}
		// Runs after the switch for every click, including ids that match no case.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Without a listener, reset and submit still update the view model but notify no one.
	 */
	public void setOnClickBtnCallBackListener(OnClickBtnCallBackListener onClickBtnCallBackListener) {
		mOnClickBtnCallBackListener = onClickBtnCallBackListener;
	}

	/**
	 * onReset fires after everything is cleared, and onSubmit after the view model holds the new
	 * filters.
	 */
	public interface OnClickBtnCallBackListener {
		void onReset();

		void onSubmit(List<AggItemData> list);
	}
}
