/*
 * Marker class declaring the DBFlow database UserDB, at schema version 1.
 */
package com.example.gsdb;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = "UserDB",version = 1)
public class UserDB {
}
