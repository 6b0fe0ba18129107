/*
 * Registers two DBFlow databases: a shared one named "app" and a per-user one whose name comes
 * from a user id. The per-user one is renamed when the user changes. init must run before
 * onChangeUserDB, which looks up the UserDB that init has already registered.
 */
package com.example.gsdb;

import android.content.Context;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

public class DBManager {
    private static final String DB_NAME_APP        = "app";
    private static final String DB_NAME_FORMAT_USER = "user_%s";
    public static void init(Context context, String userId) {
        FlowManager.init(FlowConfig.builder(context)
                .addDatabaseConfig(DatabaseConfig.builder(AppDB.class)
                        .databaseName(DB_NAME_APP)
                        .build())
                .addDatabaseConfig(DatabaseConfig.builder(UserDB.class)
                        .databaseName(getUserDbName(null))
                        .build())
                .build());

        // With an empty or null id, the user database keeps the name "user_null", which
        // String.format produces for a null argument.
        if (!TextUtils.isEmpty(userId)){
            onChangeUserDB(userId);
        }
    }

    private static String getUserDbName(String userId){
        return String.format(DB_NAME_FORMAT_USER,userId);
    }

    public static void onChangeUserDB(String userId){
        FlowManager.getDatabase(UserDB.class).reopen(DatabaseConfig.builder(UserDB.class)
                .databaseName(getUserDbName(userId))
                .build());
    }
}
