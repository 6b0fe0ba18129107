package com.example.gsdb;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The app-wide database (not per user); DBManager stores it in the file "app".
 */
@Database(name = "AppDB", version = 1)
public class AppDB {
}
