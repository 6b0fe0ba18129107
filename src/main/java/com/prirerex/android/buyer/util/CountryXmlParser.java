package com.prirerex.android.buyer.util;

import android.util.Xml;

import com.prirerex.android.buyer.bean.CountryBean;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the country list (assets/Country.xml) and the phone prefixes
 * (assets/CountryPhoneNumber.xml). Each record is an element whose fields are given as
 * attributes or as child elements (code, description_en, description_zh_CN, description_zh_TW,
 * parentCode; for phone numbers code and the prefix).
 */
public class CountryXmlParser {

    /** The records of the document: for every element that has a "code", its fields. */
    private static List<Map<String, String>> readRecords(InputStream in) throws IOException {
        List<Map<String, String>> records = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            List<Map<String, String>> stack = new ArrayList<>();
            StringBuilder text = new StringBuilder();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    Map<String, String> fields = new LinkedHashMap<>();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        fields.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    stack.add(fields);
                    text.setLength(0);
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    Map<String, String> fields = stack.remove(stack.size() - 1);
                    String value = text.toString().trim();
                    if (fields.containsKey("code")) {
                        if (!value.isEmpty() && !fields.containsKey("value")) {
                            fields.put("value", value);
                        }
                        records.add(fields);
                    } else if (!stack.isEmpty() && fields.isEmpty() && !value.isEmpty()) {
                        stack.get(stack.size() - 1).put(parser.getName(), value);
                    }
                    text.setLength(0);
                }
                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
        return records;
    }

    public static List<CountryBean> parseCountries(InputStream in) throws IOException {
        List<CountryBean> countries = new ArrayList<>();
        for (Map<String, String> record : readRecords(in)) {
            CountryBean bean = new CountryBean();
            bean.setCode(record.get("code"));
            bean.setDescription_en(record.get("description_en"));
            bean.setDescription_zh_CN(record.get("description_zh_CN"));
            bean.setDescription_zh_TW(record.get("description_zh_TW"));
            bean.setParentCode(record.get("parentCode"));
            countries.add(bean);
        }
        return countries;
    }

    public static List<CountryBean> parse(InputStream in) throws IOException {
        return parseCountries(in);
    }

    /** Country code to phone prefix. */
    public static Map<String, String> parseCountryPhoneCodes(InputStream in) throws IOException {
        Map<String, String> codes = new HashMap<>();
        for (Map<String, String> record : readRecords(in)) {
            String prefix = null;
            for (Map.Entry<String, String> e : record.entrySet()) {
                if (!"code".equals(e.getKey())) {
                    prefix = e.getValue();
                    if (e.getKey().toLowerCase().contains("phone") || e.getKey().toLowerCase().contains("number")) {
                        break;
                    }
                }
            }
            codes.put(record.get("code"), prefix);
        }
        return codes;
    }

    public static Map<String, String> parsePhoneCodes(InputStream in) throws IOException {
        return parseCountryPhoneCodes(in);
    }
}
