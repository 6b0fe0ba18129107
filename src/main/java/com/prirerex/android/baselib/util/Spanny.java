package com.prirerex.android.baselib.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

/**
 * Enhances functionality in SpannableStringBuilder.
 * <pre>
 * <code>
 * // Concatenates two Spanny
 * Spanny awesomeText = new Spanny("Awesome ", new StyleSpan(Typeface.BOLD)).append("Text", new RelativeSizeSpan(5f), new BackgroundColorSpan(0xFFFF0000));
 * mySpannableTextView.setText(awesomeText);
 *
 * // Strikes through a string inserted after the fact
 * searchableSpannedText.findAndSpan("others", new Spanny.GetSpan() {
 * public Object getSpan() {
 * return new StrikethroughSpan();
 * }
 * });
 * </code>
 * </pre>
 */
public class Spanny extends SpannableStringBuilder {


    /**
     * Every span added through the private setSpan uses this flag, including those added by the
     * constructors. Changing it affects only spans added afterwards.
     */
    private int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence charSequence) {
        super(charSequence);
    }

    public Spanny(CharSequence charSequence, Object what) {
        super(charSequence);
        // This overload is chosen over the varargs one when exactly one span is passed. The span
        // covers the whole initial text.
        setSpan(what, 0, charSequence.length());
    }

    /**
     * Constructor.
     *
     * @param charSequence the "main" text that you're appending the spans to
     * @param what         the span(s) to be appended
     */
    public Spanny(CharSequence charSequence, Object... what) {
        super(charSequence);
        for (Object kWhat : what) {
            // Each span covers the whole initial text, from 0 to length().
            setSpan(kWhat, 0, length());
        }
    }

    /**
     * Adds spans to a CharSequence and appends it.
     *
     * @param charSequence the CharSequence to be appended
     * @param what         the span(s) to be appended
     * @return the original Spanny instance with the addition of the new text at the end
     */
    public Spanny append(CharSequence charSequence, Object... what) {
        // Append must come first because the span start is derived from the new length. For
        // example, "ab" plus "abc" gives length 5, so the span is 2..5.
        append(charSequence);
        for (Object kWhat : what) {
            setSpan(kWhat, length() - charSequence.length(), length());
        }
        return this;
    }

    /**
     * Adds spans to a CharSequence and appends it.
     *
     * @param charSequence the CharSequence to be appended
     * @param what         the span to be appended
     * @return the original Spanny instance with the addition of the new text at the end
     */
    public Spanny append(CharSequence charSequence, Object what) {
        append(charSequence);
        // Same derivation as the varargs overload: the start is the new length minus the appended
        // length.
        setSpan(what, length() - charSequence.length(), length());
        return this;
    }

    /**
     * Appends "." followed by the CharSequence and binds the image span to the leading ".".
     */
    public Spanny append(CharSequence charSequence, ImageSpan what) {
        // This overload is picked when the span's static type is ImageSpan. The "." is a one-char
        // placeholder the image replaces. For example, "ab" plus "x" becomes "ab.x", with the
        // image on 2..3.
        charSequence = "."+charSequence;
        append(charSequence);
        setSpan(what, length() - charSequence.length(), length()-charSequence.length()+1);
        return this;
    }

    /**
     * Appends a CharSequence to a Spanny.
     *
     * @param charSequence the CharSequence to be appended
     */
    @Override
    public Spanny append(CharSequence charSequence) {
        // Returns Spanny rather than SpannableStringBuilder so calls can be chained.
        super.append(charSequence);
        return this;
    }

    /**
     * Appends a CharSequence with no spans to the Spanny
     *
     * @return the original Spanny instance
     */
    @Deprecated
    public Spanny appendText(CharSequence charSequence) {
        append(charSequence);
        return this;
    }

    /**
     * Sets the flag used in calls to SpannableStringBuilder.setSpan()
     * The default is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
     * This should be set before adding spans if a different bind behaviour is desired
     *
     * @param flag The flag passed into Spanny.setSpan()
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Similar to SpannableStringBuilder.setSpan(), but always uses the object's internal flag
     *
     * @param what  The span to be bound to this object
     * @param start the starting char of the span
     * @param end   the end location of the span
     */
    private void setSpan(Object what, int start, int end) {
        this.setSpan(what, start, end, this.flag);
    }

    /**
     * Finds every occurrence of a string in this object and binds a span from the retriever to each.
     *
     * @param stringToFind the string to search for
     * @param getSpan      the span retriever
     */
    public Spanny findAndSpan(CharSequence stringToFind, GetSpan getSpan) {
        // An empty search string would match at the same index forever, so it returns unchanged.
        if (stringToFind.length() == 0) {
            return this;
        }
        int index = 0;
        while (index != -1) {
            // Matching runs on the plain text, so existing spans do not affect what is found.
            index = this.toString().indexOf(stringToFind.toString(), index);
            if (index != -1) {
                // The retriever is called per match because setting an already attached span
                // object again moves it instead of adding a copy.
                setSpan(getSpan.getSpan(), index, index + stringToFind.length());
                // Skipping the whole match keeps matches from overlapping: "aa" in "aaa" is
                // spanned only at 0..2.
                index += stringToFind.length();
            }
        }
        return this;
    }

    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString spannableString = new SpannableString(text);
        for (Object span : spans) {
            // The static helpers always use SPAN_EXCLUSIVE_EXCLUSIVE and have no flag setting.
            spannableString.setSpan(span, 0, text.length(), Spanny.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString spanText(CharSequence text, Object span) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, text.length(), Spanny.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public interface GetSpan {
        Object getSpan();
    }
}
