/*
 * Holds a count and a list of TradeShowConfirmationEntity items.
 */
package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.TradeShowConfirmationEntity;

import java.util.List;

public class TradeShowConfirmationListResp {

	/**
	 * count is a separate int, not derived from the list, so it can differ from
	 * listTrdshwPass.size(); it is 0 until set.
	 */
	private int count;
	private List<TradeShowConfirmationEntity> listTrdshwPass;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<TradeShowConfirmationEntity> getListTrdshwPass() {
		return listTrdshwPass;
	}

	public void setListTrdshwPass(List<TradeShowConfirmationEntity> listTrdshwPass) {
		this.listTrdshwPass = listTrdshwPass;
	}
}
