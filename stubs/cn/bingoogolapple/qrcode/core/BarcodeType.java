/*
 * Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): which barcode formats a QRCodeView reads.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONE_DIMENSION, TWO_DIMENSION, ONLY_QR_CODE, ONLY_CODE_128, ONLY_EAN_13, HIGH_FREQUENCY, CUSTOM
}
