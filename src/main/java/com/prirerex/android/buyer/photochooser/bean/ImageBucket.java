/*
 * Groups image items under one bucket name; count is set separately from imageList.
 */
package com.prirerex.android.buyer.photochooser.bean;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
