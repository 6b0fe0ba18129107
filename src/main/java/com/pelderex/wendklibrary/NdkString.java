package com.pelderex.wendklibrary;

public class NdkString {

    // Returns the AES key held by the native library.
    public static native String getAesKey();

    static {
        // Runs once at class load; a missing library throws UnsatisfiedLinkError.
        System.loadLibrary("wendklibrary");
    }
}
