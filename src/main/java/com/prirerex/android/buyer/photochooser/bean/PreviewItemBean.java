/*
 * Serializable holder for a preview state: a file name, a chosen position, a total count and the
 * whole list of image items, each set through the constructor or a setter.
 */
package com.prirerex.android.buyer.photochooser.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PreviewItemBean implements Serializable{

	/**
	 * Fixed serialization version id; changing it makes earlier serialized forms of this class
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String fileName;
	private int choosePosition;
	/**
	 * Stored as given; nothing here keeps it equal to the size of allImageItems.
	 */
	private int totalNum;
	private ArrayList<ImageItem> allImageItems;
	
	public PreviewItemBean(String fileName, int choosePosition, int totalNum, ArrayList<ImageItem> allImageItems){
		this.fileName = fileName;
		this.choosePosition = choosePosition;
		this.totalNum = totalNum;
		// Keeps the caller's list reference, so later changes to that list show through this bean.
		this.allImageItems = allImageItems;
	}

	public ArrayList<ImageItem> getAllImageItems() {
		return allImageItems;
	}

	public int getChoosePosition() {
		return choosePosition;
	}

	public String getFileName() {
		return fileName;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setAllImageItems(ArrayList<ImageItem> allImageItems) {
		this.allImageItems = allImageItems;
	}

	public void setChoosePosition(int choosePosition) {
		this.choosePosition = choosePosition;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	
}
