package com.example.ktbaselib.view;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ktbaselib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.math.BigInteger;

/**
 * The quantity field of the start-order dialog, whose minimum is the
 * answer's minOrderQuantity, here 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class InputNumberViewTest {

    @Test
    public void aMinimumOfZeroShowsZero() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InputNumberView view = new InputNumberView(activity);
        view.setMinNumber(BigInteger.ZERO);
        view.setNumber(BigInteger.ZERO);
        assertEquals("0", ((EditText) view.findViewById(R.id.inputNumber)).getText().toString());
    }
}
