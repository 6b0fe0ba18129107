/*
 * Builds the country picker list. It loads country entries, either from the caller or by parsing
 * the bundled country.xml asset, and turns each one into a SortCountryModel keyed by the uppercase
 * first letter of its English name, sorted A–Z. Five named countries are also cloned into a
 * popular section, ordered by hot index and placed ahead of the alphabetical entries. The final
 * list and a parallel list of section headers are published through mSortModelData and
 * mSortLetterData.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.entity.CountryXmlEntity;
import com.prirerex.android.buyer.entity.SortCountryModel;
import com.prirerex.android.buyer.util.ParserXmlDataUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CountrySelectViewModel extends BaseViewModel {

    /**
     * Complete list shown to the user: the popular clones first, then each country whose name
     * starts with A–Z, sorted by letter.
     */
    public MutableLiveData<ArrayList<SortCountryModel>> mSortModelData = new MutableLiveData<>();
    /**
     * Section header of each entry in mSortModelData, position for position, so index n in both
     * lists describes the same row.
     */
    public MutableLiveData<ArrayList<String>> mSortLetterData = new MutableLiveData<>();

    /**
     * Source entries of the last sortCountry call, either the caller's list or the parsed asset.
     */
    public ArrayList<CountryXmlEntity> mCountryXmlList;

    public CountrySelectViewModel(@NonNull Application application) {
        super(application);
    }

    //Sort countries alphabetically
    public void sortCountry(ArrayList<CountryXmlEntity> countryXmlList) throws CloneNotSupportedException {
        // A null argument means the countries are read from the country.xml asset instead.
        if (countryXmlList == null) {
            try {
                InputStream inputStream = getApplication().getResources().getAssets()
                        .open("country.xml");
                mCountryXmlList = ParserXmlDataUtil.xmlPullCountry(inputStream);
            } catch (IOException e) {
                // If the asset can't be read, the method returns without setting either LiveData,
                // so observers keep their old values.
                return;
            }
        } else {
            mCountryXmlList = countryXmlList;
        }
        ArrayList<SortCountryModel> resList = new ArrayList<>();
        ArrayList<SortCountryModel> hotList = new ArrayList<>();
        ArrayList<String> letterList = new ArrayList<>();
        //Start cycling through a list of all countries
        for (int i = 0; i < mCountryXmlList.size(); i++) {
            CountryXmlEntity entity = mCountryXmlList.get(i);
            SortCountryModel sortModel = new SortCountryModel();
            //Fill the model with the country's name and code
            sortModel.setName(entity.getDescription_en());
            sortModel.setCode(entity.getCode());
            // Only the first character is taken. For example, 'albania' gives 'A', while a name
            // starting with a digit or with 'Å' fails the next test.
            String prefix = entity.getDescription_en().substring(0, 1).toUpperCase();

            // Entries whose first character is not A–Z are left out of the alphabetical section.
            if (prefix.matches("[A-Z]")) {
                //Set sort letters, uppercase the first letter
                sortModel.setSortLetters(prefix.toUpperCase());
                resList.add(sortModel);
            }

            SortCountryModel clone;
            // The popular check runs apart from the letter test, so a popular country appears
            // twice: once as a clone in the popular section and once as the original under its
            // letter.
            if (entity.getDescription_en().equalsIgnoreCase("United States")) {
                // A clone is used so that the popular header and hot index don't alter the model
                // already added under its letter.
                clone = sortModel.clone();
                clone.setHotIndex(1);
                clone.setSortLetters("Popular Countries/Regions");
                hotList.add(clone);
            } else if (entity.getDescription_en().equalsIgnoreCase("India")) {
                clone = sortModel.clone();
                clone.setHotIndex(2);
                clone.setSortLetters("Popular Countries/Regions");
                hotList.add(clone);
            } else if (entity.getDescription_en().equalsIgnoreCase("United Kingdom")) {
                clone = sortModel.clone();
                clone.setHotIndex(3);
                clone.setSortLetters("Popular Countries/Regions");
                hotList.add(clone);
            } else if (entity.getDescription_en().equalsIgnoreCase("South Africa")) {
                clone = sortModel.clone();
                clone.setHotIndex(4);
                clone.setSortLetters("Popular Countries/Regions");
                hotList.add(clone);
            } else if (entity.getDescription_en().equalsIgnoreCase("Australia")) {
                clone = sortModel.clone();
                clone.setHotIndex(5);
                clone.setSortLetters("Popular Countries/Regions");
                hotList.add(clone);
            }
        }
        //Sort according to A-Z ranking
        Collections.sort(resList, new LetterComparator());
        //Rank according to hot index
        Collections.sort(hotList, new HotComparator());
        // Popular entries are inserted at the front only after both lists are sorted, giving
        // United States, India, United Kingdom, South Africa, Australia, then the A entries.
        resList.addAll(0, hotList);

        for (SortCountryModel sortModel : resList) {
            letterList.add(sortModel.getSortLetters());
        }
        // Headers are set before the models, so an observer of mSortModelData can already read the
        // matching header list.
        mSortLetterData.setValue(letterList);
        mSortModelData.setValue(resList);
    }

    class LetterComparator implements Comparator<SortCountryModel> {
        @Override
        public int compare(SortCountryModel o1, SortCountryModel o2) {
            // Compares by header letter only. Collections.sort is stable, so countries with the
            // same letter keep their order from the source list.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

    class HotComparator implements Comparator<SortCountryModel> {

        @Override
        public int compare(SortCountryModel o1, SortCountryModel o2) {
            // Orders by ascending hot index; for example, United States (1) comes before India
            // (2).
            return o1.getHotIndex() > o2.getHotIndex() ? 1 : -1;
        }
    }
}
