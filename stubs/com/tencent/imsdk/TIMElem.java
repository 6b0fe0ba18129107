// Stand-in for Tencent IM SDK: TIMElem, base of the older API's message elements.
package com.tencent.imsdk;

public class TIMElem {
}
