/*
 * Pairs each DataTyeEnum state with a numeric type and a string resource id. NONE uses type -1 and
 * id 0, which names no resource.
 */
package com.prirerex.android.buyer.bean;

import com.prirerex.prirerex_app.R;

public class ShowDataTypeEnum {
    public enum DataTyeEnum {
        NO_DATAS(0,R.string.no_datas),NO_INTERNET(1,R.string.no_internet),REQUEST_FAILDE(2,R.string.network_request_failed),NONE(-1,0);
        public int type;
        public int description;
        DataTyeEnum(int type,int description) {
            this.type = type;
            this.description = description;
        }
    }
}
