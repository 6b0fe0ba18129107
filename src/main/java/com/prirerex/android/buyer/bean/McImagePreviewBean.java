package com.prirerex.android.buyer.bean;

/**
 * The images an attachment preview opens with (paths, position, count): the same data as
 * ScannedImagePreviewBean, which the preview screen reads.
 */
public class McImagePreviewBean extends ScannedImagePreviewBean {
}
