// Stand-in for Tencent IM SDK: V2TIMElem, base of the message elements.
package com.tencent.imsdk.v2;

public class V2TIMElem {
}
