package com.prirerex.android.buyer.photochooser.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open photo chooser screens (so they can all be closed once a choice is made) and how many
 * photos may be chosen.
 */
public class ActivityStack {

    public static final List<Activity> activities = new ArrayList<>();

    public static int chooseLimit = 10;

    private ActivityStack() {
    }
}
