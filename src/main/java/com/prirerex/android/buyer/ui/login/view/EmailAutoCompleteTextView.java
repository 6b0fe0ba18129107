package com.prirerex.android.buyer.ui.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * E-mail input that, once "@" is typed, offers the address completed with common mail domains.
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private static final String[] EMAIL_DOMAINS = {"gmail.com", "yahoo.com", "hotmail.com",
            "outlook.com", "icloud.com", "aol.com", "163.com", "qq.com", "126.com", "sina.com"};

    private final ArrayAdapter<String> mAdapter;

    public EmailAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        setAdapter(mAdapter);
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSuggestions(s == null ? "" : s.toString());
            }
        });
    }

    private void updateSuggestions(String text) {
        int at = text.indexOf('@');
        List<String> suggestions = new ArrayList<>();
        if (at > 0 && text.indexOf('@', at + 1) < 0) {
            String name = text.substring(0, at);
            String typedDomain = text.substring(at + 1).toLowerCase();
            for (String domain : EMAIL_DOMAINS) {
                if (domain.startsWith(typedDomain) && !domain.equals(typedDomain)) {
                    suggestions.add(name + "@" + domain);
                }
            }
        }
        mAdapter.clear();
        mAdapter.addAll(suggestions);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean enoughToFilter() {
        return getText() != null && getText().toString().indexOf('@') > 0;
    }
}
