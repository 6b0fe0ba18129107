package com.prirerex.android.buyer.util;

import com.prirerex.android.buyer.bean.CountryBean;
import com.prirerex.android.buyer.entity.CountryXmlEntity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * Reads the bundled country assets (country.xml, CountryPhoneNumber.xml) with {@link CountryXmlParser}
 * into the shapes the view-models keep.
 */
public class ParserXmlDataUtil {

    public static ArrayList<CountryXmlEntity> xmlPullCountry(InputStream inputStream) throws IOException {
        ArrayList<CountryXmlEntity> list = new ArrayList<>();
        for (CountryBean bean : CountryXmlParser.parseCountries(inputStream)) {
            CountryXmlEntity entity = new CountryXmlEntity();
            entity.setCode(bean.getCode());
            entity.setDescription_en(bean.getDescription_en());
            entity.setDescription_zh_CN(bean.getDescription_zh_CN());
            entity.setDescription_zh_TW(bean.getDescription_zh_TW());
            entity.setParentCode(bean.getParentCode());
            list.add(entity);
        }
        return list;
    }

    /** Country code to phone prefix. */
    public static Map<String, String> xmlPullCountryPhoneNumber(InputStream inputStream) throws IOException {
        return CountryXmlParser.parseCountryPhoneCodes(inputStream);
    }
}
