/*
 * Shows a list of countries read from the Country.xml asset, grouped by the first letter of each
 * English name and indexed by a letter side bar, and returns the tapped country to the caller.
 * initAll binds the views first and then loads the data. Loading parses the XML, turns each
 * country into a SortModel with a sort letter, sorts the list and hands it to the adapter. A tap
 * returns RESULT_OK with the code and name under EXTRA_CODE and EXTRA_DESCRIPTION, while back
 * finishes with RESULT_CANCELED.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.prirerex.android.buyer.util.CharacterParser;
import com.prirerex.android.buyer.util.CountryXmlParser;
import com.prirerex.android.buyer.util.SortLetterComparator2;
import com.prirerex.android.buyer.adapter.CountrySortAdapter;
import com.prirerex.android.buyer.bean.CountryBean;
import com.prirerex.android.buyer.bean.SortModel;
import com.prirerex.android.buyer.view.SideBar;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryTerritoryActivity extends BaseActivity2 {
    /**
     * Keys the caller uses to read the chosen country from the result intent.
     */
    public static String EXTRA_CODE = "country_territory_data_code";
    public static String EXTRA_DESCRIPTION = "country_territory_data_description";
    private ListView listView;
    private TextView toastTextView;
    private SideBar sideBar;
    private CountrySortAdapter adapter;
    private List<SortModel> sortedModels;
    private CharacterParser characterParser;
    private List<CountryBean> countries;
    private SortLetterComparator2 sortComparator;
    /**
     * Collects models whose sort letter is A to Z, while otherModels collects those filed under
     * "#".
     */
    List<SortModel> letterModels = new ArrayList<>();
    List<SortModel> otherModels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.country_territory_layout;
    }

    @Override
    protected void initAll() {
        super.initAll();
        bindViews();
        // Views must be bound before loading, because loadCountries sets the adapter on listView.
        loadCountries();
    }

    private void bindViews() {
        sideBar = (SideBar) findViewById(R.id.ct_sb);
        toastTextView = (TextView) findViewById(R.id.ct_toastTv);
        listView = (ListView) findViewById(R.id.ct_lv);
        sideBar.setTextView(toastTextView);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter maps the touched letter's first char to the first row of that
                // section, or -1 when no country starts with it, in which case the list does not
                // move.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter's sorted list, so the code and name returned are
                // those of the row the user saw.
                SortModel sortModel = adapter.getItem(i);
                String des = sortModel.getName();
                String code = sortModel.getCode();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_CODE, code);
                intent.putExtra(EXTRA_DESCRIPTION, des);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadCountries() {
        try {
            // Countries come from a bundled asset, and if opening or parsing it throws, the
            // activity is asked to finish.
            countries = CountryXmlParser.parse(getResources().getAssets().open("Country.xml"));
        } catch (Exception e) {
            finish();
        }
        setTitleText(getString(R.string.country_territory));
        characterParser = CharacterParser.getInstance();
        sortComparator = new SortLetterComparator2();
        sortedModels = buildSortedModels();
        // The combined list is sorted again with the same comparator, so the final order is
        // whatever SortLetterComparator2 gives across both the lettered and "#" entries.
        Collections.sort(sortedModels, sortComparator);
        adapter = new CountrySortAdapter(this, sortedModels);
        listView.setAdapter(adapter);
    }

    private List<SortModel> buildSortedModels() {
        List<SortModel> sortModels = new ArrayList<>();
        for (int i = 0; i < countries.size(); i++) {
            SortModel m = new SortModel();
            m.setName(countries.get(i).getDescription_en());
            m.setCode(countries.get(i).getCode());
            //取第一个字母（拼音的方式）表示所在的组
            String pinyin = characterParser.toPinyin(countries.get(i).getDescription_en());
            // For example, a name whose converted form starts with "a" gives "A", which matches
            // [A-Z] and files it under A. A first character that is not a Latin letter files the
            // country under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                m.setSortLetters(sortString.toUpperCase());
                letterModels.add(m);
            } else {
                m.setSortLetters("#");
                otherModels.add(m);
            }
        }

        SortLetterComparator2 letterComparator = new SortLetterComparator2();
        Collections.sort(letterModels, letterComparator);

        // Lettered entries are placed before the "#" entries in the list returned here.
        sortModels.addAll(letterModels);
        sortModels.addAll(otherModels);
        return sortModels;
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back and system back end here, so the caller sees RESULT_CANCELED with
        // no extras.
        setResult(RESULT_CANCELED);
        finish();
    }
}
